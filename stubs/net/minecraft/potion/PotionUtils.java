// Stand-in for the game's net.minecraft.potion.PotionUtils: a brew kept by name in a stack's tag; not the game's code.
package net.minecraft.potion;

import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils {
    /** addPotionToItemStack: stores the brew's name under "Potion" and returns the same stack. */
    public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) { tag = new NBTTagCompound(); stack.func_77982_d(tag); }
        // The empty brew is written here too. The game removes the "Potion" tag for it instead.
        tag.func_74778_a("Potion", type.getName());
        return stack;
    }

    /** getPotionFromItem: the stored brew, or the empty one. */
    public static PotionType func_185191_c(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) return PotionTypes.EMPTY;
        PotionType type = PotionType.getByName(tag.func_74779_i("Potion"));
        return type == null ? PotionTypes.EMPTY : type;
    }
}
