// Stand-in for the game's net.minecraft.nbt.NBTPrimitive: a numeric tag readable as any number type; not the game's code.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    protected abstract Number value();

    public long getLong() { return value().longValue(); }
    public int getInt() { return value().intValue(); }
    public short getShort() { return value().shortValue(); }
    public byte getByte() { return value().byteValue(); }
    public double getDouble() { return value().doubleValue(); }
    public float getFloat() { return value().floatValue(); }

    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && value().equals(((NBTPrimitive) o).value()); }
    @Override public int hashCode() { return value().hashCode() ^ getId(); }
    @Override public String toString() { return String.valueOf(value()); }
}
