// Stand-in for the game's net.minecraft.tileentity.TileEntityFlowerPot: the stack planted in a pot; not the game's code.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityFlowerPot extends TileEntity {
    public ItemStack contents = ItemStack.field_190927_a;
}
