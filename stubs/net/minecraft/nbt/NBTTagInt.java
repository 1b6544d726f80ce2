// Stand-in for the game's net.minecraft.nbt.NBTTagInt: one int value; not the game's code.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
    private final int data;

    public NBTTagInt(int data) { this.data = data; }

    @Override protected Number value() { return Integer.valueOf(data); }
    @Override public byte getId() { return 3; }
    @Override public NBTBase copy() { return new NBTTagInt(data); }
}
