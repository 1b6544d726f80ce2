// Stand-in for the game's net.minecraft.nbt.NBTTagString: one string value; not the game's code.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString() { this(""); }
    public NBTTagString(String data) { if (data == null) throw new NullPointerException("Null string not allowed"); this.data = data; }

    public String getString() { return data; }
    @Override public byte getId() { return 8; }
    @Override public NBTBase copy() { return new NBTTagString(data); }
    @Override public boolean func_82582_d() { return data.isEmpty(); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagString && data.equals(((NBTTagString) o).data); }
    @Override public int hashCode() { return data.hashCode(); }
    /**
     * Adds quotes but escapes nothing inside; the game escapes inner quote marks.
     */
    @Override public String toString() { return "\"" + data + "\""; }
}
