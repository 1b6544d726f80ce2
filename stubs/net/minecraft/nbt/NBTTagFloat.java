// Stand-in for the game's net.minecraft.nbt.NBTTagFloat: one float value; not the game's code.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
    private final float data;

    public NBTTagFloat(float data) { this.data = data; }

    @Override protected Number value() { return Float.valueOf(data); }
    @Override public byte getId() { return 5; }
    @Override public NBTBase copy() { return new NBTTagFloat(data); }
}
