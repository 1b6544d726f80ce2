// Stand-in for the game's net.minecraft.util.Rotation: the four quarter turns and how they turn a facing; not the game's code.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** add */
    public Rotation func_185830_a(Rotation other) { return values()[(ordinal() + other.ordinal()) % 4]; }

    /** rotate a facing; up and down stay. */
    public EnumFacing func_185831_a(EnumFacing facing) {
        EnumFacing f = facing;
        for (int i = 0; i < ordinal(); i++) f = f.rotateY();
        return f;
    }
}
