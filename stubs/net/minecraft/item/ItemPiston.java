// Stand-in for the game's net.minecraft.item.ItemPiston: the item of a piston block; not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemPiston extends ItemBlock {
    /**
     * Inherits 0 as placed metadata; the game's piston item gives 7.
     */
    public ItemPiston(Block block) { super(block); }
}
