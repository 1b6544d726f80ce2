// Stand-in for the game's net.minecraft.nbt.NBTTagList: an ordered list of tags of one type; not the game's code.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    /** Adds a tag; a tag of another type than the first one is refused, as in the game. */
    public void func_74742_a(NBTBase tag) {
        if (tag == null || tag.getId() == 0) return;
        if (tagType == 0) tagType = tag.getId();
        else if (tagType != tag.getId()) return;
        tagList.add(tag);
    }

    /**
     * An index out of range gives an empty compound here, where the game gives an end tag.
     */
    public NBTBase get(int i) { return i >= 0 && i < tagList.size() ? tagList.get(i) : new NBTTagCompound(); }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase t = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public int func_74745_c() { return tagList.size(); }
    public int getTagType() { return tagType; }
    @Override public boolean func_82582_d() { return tagList.isEmpty(); }
    @Override public byte getId() { return 9; }

    @Override public NBTBase copy() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase t : tagList) copy.tagList.add(t.copy());
        return copy;
    }
    @Override public boolean equals(Object o) { return o instanceof NBTTagList && tagType == ((NBTTagList) o).tagType && tagList.equals(((NBTTagList) o).tagList); }
    @Override public int hashCode() { return tagList.hashCode() ^ tagType; }
    @Override public String toString() { return tagList.toString(); }
}
