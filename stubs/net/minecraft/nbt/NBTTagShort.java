// Stand-in for the game's net.minecraft.nbt.NBTTagShort: one short value; not the game's code.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
    private final short data;

    public NBTTagShort(short data) { this.data = data; }

    @Override protected Number value() { return Short.valueOf(data); }
    @Override public byte getId() { return 2; }
    @Override public NBTBase copy() { return new NBTTagShort(data); }
}
