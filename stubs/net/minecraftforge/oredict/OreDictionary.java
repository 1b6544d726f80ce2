// Stand-in for Forge's net.minecraftforge.oredict.OreDictionary: the wildcard metadata and stack matching; not Forge's code.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    /** Same item and metadata; a target with wildcard metadata matches any metadata unless strict. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (target == null || input == null) return target == input;
        if (target.func_77973_b() != input.func_77973_b()) return false;
        return (!strict && target.func_77960_j() == WILDCARD_VALUE) || target.func_77960_j() == input.func_77960_j();
    }
}
