// Stand-in for the game's net.minecraft.dispenser.IBehaviorDispenseItem: what a dispenser does with a stack; not the game's code.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IBehaviorDispenseItem {
    /** Dispenses from stack; returns what is left in the dispenser slot. */
    ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
