// Stand-in for the game's net.minecraft.nbt.NBTTagByte: one byte value; not the game's code.
package net.minecraft.nbt;

/**
 * Prints the plain number, without the game's "b" suffix.
 */
public class NBTTagByte extends NBTPrimitive {
    private final byte data;

    public NBTTagByte(byte data) { this.data = data; }

    @Override protected Number value() { return Byte.valueOf(data); }
    @Override public byte getId() { return 1; }
    @Override public NBTBase copy() { return new NBTTagByte(data); }
}
