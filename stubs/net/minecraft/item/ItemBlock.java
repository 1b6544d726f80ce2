// Stand-in for the game's net.minecraft.item.ItemBlock: the item of a block; making one links it to its block for Item.func_150898_a; not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        // The game links block and item when the item is registered, not in this constructor.
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() { return field_150939_a; }

    /** Blocks with variants place the damage value as metadata. */
    @Override public int func_77647_b(int damage) { return field_77787_bX ? damage : 0; }
}
