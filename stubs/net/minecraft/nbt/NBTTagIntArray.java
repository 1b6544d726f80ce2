// Stand-in for the game's net.minecraft.nbt.NBTTagIntArray: an int array; not the game's code.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
    private final int[] data;

    public NBTTagIntArray(int[] data) { this.data = data; }

    public int[] getIntArray() { return data; }
    @Override public byte getId() { return 11; }
    @Override public NBTBase copy() { return new NBTTagIntArray(data.clone()); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagIntArray && Arrays.equals(data, ((NBTTagIntArray) o).data); }
    @Override public int hashCode() { return Arrays.hashCode(data); }
    @Override public String toString() { return Arrays.toString(data); }
}
