// Stand-in for the game's net.minecraft.item.ItemBlockSpecial: an item that places a block without being its ItemBlock (e.g. the flower pot); not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlockSpecial extends Item {
    private final Block block;

    /**
     * Places nothing on use in this stub. The game places the block.
     */
    public ItemBlockSpecial(Block block) { this.block = block; }

    /** Forge's name. */
    public Block getBlock() { return block; }
}
