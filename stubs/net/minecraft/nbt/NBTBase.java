// Stand-in for the game's net.minecraft.nbt.NBTBase: a tag with a type id, copy and equality; not the game's code.
package net.minecraft.nbt;

public abstract class NBTBase {
    /** Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 9 list, 10 compound, 11 int[]. */
    public abstract byte getId();
    public abstract NBTBase copy();
    public boolean func_82582_d() { return false; }
}
