// Stand-in for the game's net.minecraft.nbt.NBTUtil: tag comparison; not the game's code.
package net.minecraft.nbt;

public final class NBTUtil {
    private NBTUtil() {}

    /**
     * True when every tag in expected is also in actual (recursively for compounds). Lists: with
     * compareTagList each element of expected must match some element of actual; otherwise they must be equal.
     * A null expected matches anything.
     */
    public static boolean func_181123_a(NBTBase expected, NBTBase actual, boolean compareTagList) {
        if (expected == actual || expected == null) return true;
        if (actual == null || expected.getClass() != actual.getClass()) return false;
        if (expected instanceof NBTTagCompound) {
            NBTTagCompound e = (NBTTagCompound) expected, a = (NBTTagCompound) actual;
            for (String key : e.getKeySet())
                if (!func_181123_a(e.getTag(key), a.getTag(key), compareTagList)) return false;
            return true;
        }
        if (expected instanceof NBTTagList && compareTagList) {
            NBTTagList e = (NBTTagList) expected, a = (NBTTagList) actual;
            if (e.func_82582_d()) return a.func_82582_d();
            for (int i = 0; i < e.func_74745_c(); ++i) {
                boolean found = false;
                for (int j = 0; j < a.func_74745_c() && !found; ++j)
                    found = func_181123_a(e.get(i), a.get(j), true);
                if (!found) return false;
            }
            return true;
        }
        return expected.equals(actual);
    }
}
