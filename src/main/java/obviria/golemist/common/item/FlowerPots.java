/*
 * An item that places the mod's flower pots block, turned to the player's horizontal facing and
 * set to model 0, and uses up one item when it succeeds.
 */
package obviria.golemist.common.item;

import obviria.golemist.common.block.BlockFlowerPots;
import obviria.golemist.common.registry.GolemistBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FlowerPots extends ItemBase
{
	public FlowerPots(String itemName, boolean description, boolean addCreativeTab)
	{
		super(itemName, description, addCreativeTab);
		func_77656_e(0); //耐久度
	}

	//ブロックを右クリックした際に呼び出されるメソッド
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();

        // A snow layer whose layer value is below 1 is targeted in place with the facing forced to
        // UP; any other block that cannot be replaced moves the target to its neighbour on the
        // clicked face.
        if (block == Blocks.field_150431_aC && ((Integer)iblockstate.func_177229_b((IProperty) BlockSnow.field_176315_a)).intValue() < 1)
        {
            facing = EnumFacing.UP;
        }
        else if (!block.func_176200_f(worldIn, pos))
        {
            pos = pos.func_177972_a(facing);
        }

        ItemStack stack = player.func_184586_b(hand);
        // This is the player's horizontal facing, not the clicked face, so the pot turns toward
        // where the player looks.
        EnumFacing enumfacing = player.func_174811_aO();

        // Fails when the player may not edit the space next to the target, or when the target
        // block cannot be replaced, for example clicking a stone wall with another solid block
        // behind that face.
        if (!player.func_175151_a(pos.func_177972_a(facing), facing, stack) || !worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos))
        {
            return EnumActionResult.FAIL;
        }
        else
        {
        	//ブロックが置かれるところ
        	worldIn.func_175656_a(pos, GolemistBlocks.BLOCK_FLOWER_POTS.func_176223_P().func_177226_a((IProperty) BlockFlowerPots.FACING, enumfacing).func_177226_a((IProperty) BlockFlowerPots.MODEL, Integer.valueOf(0)));
        	// The stack shrinks by one in every game mode, creative included.
        	stack.func_190918_g(1);
            return EnumActionResult.SUCCESS;
        }
	}
}
