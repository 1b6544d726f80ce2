/*
 * Places a BLOCK_PUMPKIN_LANTERN when the item is used on a block. It first picks a target: either
 * the clicked block, if it passes func_176200_f or is a snow block with layer value below 1, or
 * else the block next to the clicked face. From the clicked face it then derives the FACING and
 * MODEL state. It returns FAIL if the target fails the test or the player check fails, and
 * otherwise consumes one item.
 */
package obviria.golemist.common.item;

import obviria.golemist.common.block.BlockPumpkinLantern;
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

public class PumpkinLantern extends ItemBase
{
    public PumpkinLantern(String name, boolean description, boolean addCreativeTab)
    {
        super(name, description, addCreativeTab);
        this.func_77656_e(0);
    }

    /**
     * Called when a Block is right-clicked with this Item
     */
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
    	IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();

        if (block == Blocks.field_150431_aC && ((Integer)iblockstate.func_177229_b((IProperty) BlockSnow.field_176315_a)).intValue() < 1)
        {
            // Forcing UP makes this case use MODEL 1 and the player's facing, the same as a click
            // on a top face.
            facing = EnumFacing.UP;
        }
        else if (!block.func_176200_f(worldIn, pos))
        {
            // Example: a click on the north face of a block that fails the test moves the target
            // one block north, and its state is read again for the second test.
            pos = pos.func_177972_a(facing);
            iblockstate = worldIn.func_180495_p(pos);
            block = iblockstate.func_177230_c();
        }

        if (block.func_176200_f(worldIn, pos))
        {
        	ItemStack stack = player.func_184586_b(hand);
            EnumFacing enumfacing = player.func_174811_aO();
            int model = 0;
            
            // A top face gives MODEL 1 and a bottom face MODEL 2, both keeping the player's
            // facing. A side face gives MODEL 0 and faces the opposite way, so a click on a north
            // face stores SOUTH.
            if (facing == EnumFacing.UP)
            {
                model = 1;
            } else if (facing == EnumFacing.DOWN) {
                model = 2;
            } else {
                enumfacing = facing.func_176734_d();
            }

            if (!player.func_175151_a(pos.func_177972_a(facing), facing, stack))
            {
                return EnumActionResult.FAIL;
            }
            else
            {
                worldIn.func_175656_a(pos, GolemistBlocks.BLOCK_PUMPKIN_LANTERN.func_176223_P().func_177226_a((IProperty) BlockPumpkinLantern.FACING, enumfacing).func_177226_a((IProperty) BlockPumpkinLantern.MODEL, Integer.valueOf(model)));
                stack.func_190918_g(1);
                return EnumActionResult.SUCCESS;
            }
        }
        else
        {
            return EnumActionResult.FAIL;
        }
    }
}
