// Stand-in for the game's net.minecraft.nbt.NBTTagLong: one long value; not the game's code.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
    private final long data;

    public NBTTagLong(long data) { this.data = data; }

    @Override protected Number value() { return Long.valueOf(data); }
    @Override public byte getId() { return 4; }
    @Override public NBTBase copy() { return new NBTTagLong(data); }
}
