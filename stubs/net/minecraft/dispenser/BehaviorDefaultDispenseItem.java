// Stand-in for the game's net.minecraft.dispenser.BehaviorDefaultDispenseItem: drops one item in front of the dispenser; not the game's code.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {
    @Override
    public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) { return func_82487_b(source, stack); }

    /** Splits one item off and spawns it as an item entity in the block the dispenser faces. */
    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        BlockPos pos = source.func_180699_d().func_177972_a((EnumFacing) source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a));
        ItemStack one = stack.func_77979_a(1);
        // Dropped still at block centre; the game throws it.
        source.func_82618_k().func_72838_d(new EntityItem(source.func_82618_k(), pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, one));
        return stack;
    }
}
