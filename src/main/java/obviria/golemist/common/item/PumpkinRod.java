/*
 * Lets a rod create golems, on the server only. It first looks for dropped item entities in the
 * block space next to the clicked face. A SMALL_PUMPKIN stack plus a block stack listed in
 * GOLEM_MATERIAL yields a SimpleHumanoid, whose size comes from getCosumeCount and whose material
 * comes from that block, and the used items are taken from the ground. If no such golem is made,
 * it hands the player's persistent tag to UniqueUtils.summonGolem and fires an advancement trigger
 * instead.
 */
package obviria.golemist.common.item;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.entity.SimpleHumanoid;
import obviria.golemist.common.entity.unique.UniqueUtils;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PumpkinRod extends ItemBase
{
	public PumpkinRod(String name, boolean description, boolean addCreativeTab)
	{
		super(name, description, addCreativeTab);
		this.func_77625_d(1);
	}
	
    /**
     * Called when a Block is right-clicked with this Item
     */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // All spawning runs only when field_72995_K is false, and either way the method ends with
        // SUCCESS.
        if (!world.field_72995_K)
        {
            ItemStack itemstack = player.func_184586_b(hand);
            // Spawning targets the block next to the clicked face. A fence just below that block
            // raises the spawn height by 0.5.
            pos = pos.func_177972_a(facing);
            IBlockState iblockstate = world.func_180495_p(pos.func_177977_b());
            double d0 = 0.0D;

            if (iblockstate.func_177230_c() instanceof BlockFence)
            {
            	d0 = 0.5D;
            }
            
            // 落ちている小さいカボチャと素材ブロックから簡易ゴーレムを召喚
            List<EntityItem> entityItems = new ArrayList<EntityItem>();
            // The search box is the unit cube of that block, so only items lying inside that one
            // space count.
            entityItems = PumpkinRod.getDropItems(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            if (!entityItems.isEmpty())
            {
            	EntityItem entityPumpkin = null;
            	ItemStack pumpkin = ItemStack.field_190927_a;
            	// Only the first SMALL_PUMPKIN stack found is used; any other pumpkin stacks are
            	// left alone.
            	for (EntityItem entityItem : entityItems)
            	{
            		if (entityItem.func_92059_d().func_77973_b()==GolemistItems.SMALL_PUMPKIN)
            		{
            			entityPumpkin = entityItem;
            			pumpkin = entityItem.func_92059_d();
            			break;
            		}
            	}
            	
            	// pumpkin stays the EMPTY reference unless the loop found a match, so this
            	// identity test tells whether a pumpkin was found.
            	if (pumpkin != ItemStack.field_190927_a)
            	{
            		ItemStack material = ItemStack.field_190927_a;
            		Item item = null;
            		// Stacks are checked in list order, and the first one whose block is in
            		// GOLEM_MATERIAL is used. So even with several materials on the ground, only
            		// one golem is made per use.
            		for (EntityItem entityItem : entityItems)
            		{
            			material = entityItem.func_92059_d();
            			if (material.func_190916_E() > 0)
            			{
            				item = material.func_77973_b();
            				if (item instanceof ItemBlock)
            				{
            					ItemBlock itemBlock = (ItemBlock)item;
            					if (PumpkinRod.containGolemMaterial(itemBlock.func_179223_d()))
            					{
            						// Example: a stack of 3 of the STONE block gives a consume
            						// count of 2, so a MEDIUM golem is made and 1 block stays on
            						// the ground.
            						int consumeCount = getCosumeCount(material.func_190916_E());
            						SimpleHumanoid golem = this.summonSimpleGolem(world, itemBlock.func_179223_d(), consumeCount);
            						if (golem != null)
            						{
            						    // The position must be set before func_180482_a, because
            						    // the BlockPos passed to the difficulty lookup is built
            						    // from the golem's own position.
            						    golem.func_70107_b((double)pos.func_177958_n()+0.5D, (double)pos.func_177956_o() + d0, (double)pos.func_177952_p()+0.5D);
            						    golem.setTamedBy(player);
            						    golem.setOwnerId(player.func_110124_au());
            						    golem.func_180482_a(world.func_175649_E(new BlockPos(golem)), (IEntityLivingData)null);
            						    world.func_72838_d(golem);

            						    // Stacks are shrunk only after the golem is added, and an
            						    // item entity whose stack reaches zero is removed with
            						    // func_70106_y.
            						    pumpkin.func_190918_g(1);
            						    material.func_190918_g(consumeCount);
            						    if (material.func_190916_E() <= 0)
            						    	entityItem.func_70106_y();
            						    if (pumpkin.func_190916_E() <= 0)
            						    	entityPumpkin.func_70106_y();
                                	    // Returning here skips both the UniqueUtils summon and the
                                	    // advancement trigger below.
                                	    return EnumActionResult.SUCCESS;
            						}
            					}
            				}
            			}
            		}
            	}
            }

            // Reached when there is no item entity, no pumpkin or no listed material. The summon
            // gets the same position and height offset a simple golem would.
            NBTTagCompound persistTag = UniqueUtils.getPlayerPersistTag(player);
            UniqueUtils.summonGolem(player, persistTag, pos, d0);
            
            // 実績を更新する
    		if (player instanceof EntityPlayerMP)
    			CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP)player, itemstack);
        }

        return EnumActionResult.SUCCESS;
    }

	private final static List<EntityItem> getDropItems(World worldIn, double x, double y, double z)
	{
        return worldIn.func_175647_a(EntityItem.class, new AxisAlignedBB(x, y, z, x+1.0D, y+1.0D, z+1.0D), EntitySelectors.field_94557_a);
    }
	
	/**
	 * Holds the three blocks that summonSimpleGolem maps to IRON, STONE and CLAY;
	 * containGolemMaterial is the public membership test.
	 */
	private static final Set<Block> GOLEM_MATERIAL = Sets.newHashSet(Blocks.field_150339_S, Blocks.field_150348_b, Blocks.field_150405_ch);
	
	public final static boolean containGolemMaterial(Block block)
	{
		return GOLEM_MATERIAL.contains(block);
	}
	
	/**
	 * Rounds a stack count down to 4, 2 or 1, so 9 gives 4, 3 gives 2 and 1 gives 1.
	 */
	private final static int getCosumeCount(int count)
	{
		if (count >= 4)
			return 4;
		else if (count >= 2)
			return 2;
		return 1;
	}
	
	/**
	 * 簡易ゴーレムを召喚します.
	 * @return 召喚されたゴーレム (count が 0 以下なら null)
	 */
	private final SimpleHumanoid summonSimpleGolem(World world, Block material, int count)
	{
		if (count > 0)
		{
			SimpleHumanoid golem = new SimpleHumanoid(world);
            // A count of 4 selects LARGE and 2 selects MEDIUM; any other positive count, in
            // practice 1, selects SMALL. A block other than the three below leaves the material
            // unset.
            if (count == 4)
            	golem.setCreatureSize(MaterialCreature.CreatureSize.LARGE);
            else if (count == 2)
            	golem.setCreatureSize(MaterialCreature.CreatureSize.MEDIUM);
            else
            	golem.setCreatureSize(MaterialCreature.CreatureSize.SMALL);
	        if (material == Blocks.field_150339_S)
	        {
	        	// 鉄
	        	golem.setCreatureMaterial(MaterialCreature.CreatureMaterial.IRON);
	        }
	        else if (material == Blocks.field_150348_b)
	        {
	        	// 石
	        	golem.setCreatureMaterial(MaterialCreature.CreatureMaterial.STONE);
	        }
	        else if (material == Blocks.field_150405_ch)
	        {
	        	// 粘土
	        	golem.setCreatureMaterial(MaterialCreature.CreatureMaterial.CLAY);
	        }
	        return golem;
		}
		return null;
	}
}
