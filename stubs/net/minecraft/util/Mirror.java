// Stand-in for the game's net.minecraft.util.Mirror: the three mirrors and the turn a mirror gives a facing; not the game's code.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** toRotation: LEFT_RIGHT flips north/south, FRONT_BACK flips east/west. */
    public Rotation func_185800_a(EnumFacing facing) {
        if (this == LEFT_RIGHT && (facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH)) return Rotation.CLOCKWISE_180;
        if (this == FRONT_BACK && (facing == EnumFacing.EAST || facing == EnumFacing.WEST)) return Rotation.CLOCKWISE_180;
        return Rotation.NONE;
    }

    /** Plain: mirror a facing. */
    public EnumFacing mirror(EnumFacing facing) { return func_185800_a(facing) == Rotation.NONE ? facing : facing.func_176734_d(); }
}
