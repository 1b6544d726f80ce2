// Stand-in for the game's net.minecraft.nbt.NBTTagCompound: tags by key; a missing key reads as zero, empty or false; not the game's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    /**
     * Keys keep insertion order here, so getKeySet and toString list them in the order they were
     * set, unlike the game, which keeps them in a HashMap with no set order.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    public Set<String> getKeySet() { return tagMap.keySet(); }

    public void func_74782_a(String key, NBTBase value) { if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key); tagMap.put(key, value); }
    public void func_74774_a(String key, byte v) { tagMap.put(key, new NBTTagByte(v)); }
    public void setShort(String key, short v) { tagMap.put(key, new NBTTagShort(v)); }
    public void func_74768_a(String key, int v) { tagMap.put(key, new NBTTagInt(v)); }
    public void setLong(String key, long v) { tagMap.put(key, new NBTTagLong(v)); }
    public void func_74776_a(String key, float v) { tagMap.put(key, new NBTTagFloat(v)); }
    public void func_74778_a(String key, String v) { tagMap.put(key, new NBTTagString(v)); }
    public void func_74783_a(String key, int[] v) { tagMap.put(key, new NBTTagIntArray(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

    /** Stores a UUID as two longs, key + "Most" and key + "Least". */
    public void func_186854_a(String key, UUID v) { setLong(key + "Most", v.getMostSignificantBits()); setLong(key + "Least", v.getLeastSignificantBits()); }
    public UUID func_186857_a(String key) { return new UUID(getLong(key + "Most"), getLong(key + "Least")); }
    public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99); }

    public NBTBase getTag(String key) { return tagMap.get(key); }
    public byte getTagId(String key) { NBTBase t = tagMap.get(key); return t == null ? 0 : t.getId(); }
    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    /** Type 99 means any number. */
    public boolean func_150297_b(String key, int type) {
        int t = getTagId(key);
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    private NBTPrimitive number(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTPrimitive ? (NBTPrimitive) t : null; }
    public byte func_74771_c(String key) { NBTPrimitive p = number(key); return p == null ? 0 : p.getByte(); }
    public short func_74765_d(String key) { NBTPrimitive p = number(key); return p == null ? 0 : p.getShort(); }
    public int func_74762_e(String key) { NBTPrimitive p = number(key); return p == null ? 0 : p.getInt(); }
    public long getLong(String key) { NBTPrimitive p = number(key); return p == null ? 0L : p.getLong(); }
    public float func_74760_g(String key) { NBTPrimitive p = number(key); return p == null ? 0.0F : p.getFloat(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTTagString ? ((NBTTagString) t).getString() : ""; }
    public int[] func_74759_k(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTTagIntArray ? ((NBTTagIntArray) t).getIntArray() : new int[0]; }
    public NBTTagCompound func_74775_l(String key) { NBTBase t = tagMap.get(key); return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound(); }

    /** The list under key if its element type matches (or it is empty); otherwise a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase t = tagMap.get(key);
        if (t instanceof NBTTagList) {
            NBTTagList l = (NBTTagList) t;
            if (l.func_82582_d() || l.getTagType() == type) return l;
        }
        return new NBTTagList();
    }

    @Override public boolean func_82582_d() { return tagMap.isEmpty(); }

    @Override public byte getId() { return 10; }
    @Override public NBTTagCompound copy() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) c.tagMap.put(e.getKey(), e.getValue().copy());
        return c;
    }
    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap); }
    @Override public int hashCode() { return tagMap.hashCode(); }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Keys are written as they stand, unlike the game, which puts quotes around any key made
        // of characters other than letters, digits and . _ + -.
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) { if (sb.length() > 1) sb.append(','); sb.append(e.getKey()).append(':').append(e.getValue()); }
        return sb.append('}').toString();
    }
}
