// Stand-in for the game's net.minecraft.nbt.NBTTagDouble: one double value; not the game's code.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
    private final double data;

    public NBTTagDouble(double data) { this.data = data; }

    @Override protected Number value() { return Double.valueOf(data); }
    @Override public byte getId() { return 6; }
    @Override public NBTBase copy() { return new NBTTagDouble(data); }
}
