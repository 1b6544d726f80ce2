/*
 * An item that turns a flower pot holding a certain block, or a liquid block it is aimed at, into
 * an EntityHand tamed by the user. Right-clicking a block goes through func_180614_a, which clears
 * the pot and spawns at its position. Using the item in the air goes through func_77659_a, which
 * runs a ray trace that includes liquids and spawns on the liquid block it hits. Both paths call
 * spawnCreature, act only on the server, and take one item unless the player is in creative mode.
 */
package obviria.golemist.common.item;

import obviria.golemist.common.entity.EntityHand;

import net.minecraft.block.BlockFlowerPot;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class BottledPumpkinSoul extends ItemBase
{
	public BottledPumpkinSoul(String itemName, boolean description, boolean addCreativeTab)
	{
		super(itemName, description, addCreativeTab);
		func_77625_d(1); //スタックの最大数
	}

	@Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = player.func_184586_b(hand);

        // The client reports SUCCESS without acting and leaves the spawn to the server; a player
        // who may not edit the space next to the clicked face gets FAIL.
        if (worldIn.field_72995_K)
        {
            return EnumActionResult.SUCCESS;
        }
        else if (!player.func_175151_a(pos.func_177972_a(facing), facing, itemstack))
        {
            return EnumActionResult.FAIL;
        }
        else
        {
            IBlockState iblockstate = worldIn.func_180495_p(pos);

            if (iblockstate.func_177230_c() instanceof BlockFlowerPot)
            {
            	BlockFlowerPot pot = (BlockFlowerPot)iblockstate.func_177230_c();

            	// Only a pot whose content is the item form of that block passes; any other block
            	// or pot content ends in FAIL.
            	if (pot.func_185473_a(worldIn, pos, iblockstate).func_77973_b() == Item.func_150898_a(Blocks.field_150330_I))
            	{
            		// The pot is replaced by air before the hand is spawned in its place.
            		worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);

            		// The hand stands at the pot's centre at floor height: a pot at (4, 70, 9)
            		// gives (4.5, 70.0, 9.5).
            		Entity entity = spawnCreature(worldIn, (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5D, player);

            		// Swings the main hand even when the item was used from the off hand.
            		player.func_184609_a(EnumHand.MAIN_HAND);

                    if (entity != null && !player.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);
                    }

                    return EnumActionResult.SUCCESS;
            	}
            }

            return EnumActionResult.FAIL;
        }
    }

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack itemStack = playerIn.func_184586_b(handIn);

        if (worldIn.field_72995_K)
        {
            return new ActionResult(EnumActionResult.PASS, itemStack);
        }
        else
        {
            // The true flag lets the ray stop on liquid blocks, so the hit can be water or lava.
            RayTraceResult raytraceresult = func_77621_a(worldIn, playerIn, true);

            if (raytraceresult != null && raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK)
            {
                BlockPos blockpos = raytraceresult.func_178782_a();

                // A hit on anything other than a liquid returns PASS, so normal use goes on; a
                // liquid the player may not modify returns FAIL.
                if (!(worldIn.func_180495_p(blockpos).func_177230_c() instanceof BlockLiquid))
                {
                    return new ActionResult(EnumActionResult.PASS, itemStack);
                }
                else if (worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos, raytraceresult.field_178784_b, itemStack))
                {
                	// On this path the hand sits at the block's centre, half a block higher than
                	// on the pot path.
                	Entity entity = spawnCreature(worldIn, (double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o() + 0.5D, (double)blockpos.func_177952_p() + 0.5D, playerIn);

                	if (entity == null)
                    {
                        return new ActionResult(EnumActionResult.PASS, itemStack);
                    }
                    else
                    {
                        if (!playerIn.field_71075_bZ.field_75098_d)
                        {
                            itemStack.func_190918_g(1);
                        }

                        // Only this path records an item use in the player's statistics.
                        playerIn.func_71029_a(StatList.func_188057_b(this));
                        return new ActionResult(EnumActionResult.SUCCESS, itemStack);
                    }
                }
                else
                {
                    return new ActionResult(EnumActionResult.FAIL, itemStack);
                }
            }
            else
            {
                return new ActionResult(EnumActionResult.PASS, itemStack);
            }
        }
	}

	/**
	 * Places the hand facing the way the player's head is turned with pitch 0, sets the player as
	 * its tamer, and adds it to the world; both callers reach this only on the server.
	 */
	public Entity spawnCreature(World worldIn, double x, double y, double z, EntityPlayer playerIn)
	{
		EntityHand hand = new EntityHand(worldIn);

		hand.func_70012_b(x, y, z, playerIn.func_70079_am(), 0.0F);
		hand.setTamedBy(playerIn);

		worldIn.func_72838_d((Entity)hand);

        return (Entity)hand;
    }
}
