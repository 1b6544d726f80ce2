/*
 * Lets a player with no unique golem yet summon one, either by using this item on a block face or
 * by aiming it at a liquid. Both paths act only on the server. Both fail when the player's
 * persisted data already yields a partner id, and both call spawnCreature at a spot centred on a
 * block. spawnCreature places a golem, a wolf golem and a horse golem together, cross-links their
 * partner ids and records the golem in the player's persisted data. Outside creative mode the used
 * item is swapped for a pumpkin rod in the same hand.
 */
package obviria.golemist.common.item;

import java.util.UUID;

import obviria.golemist.client.render.IHasModel;
import obviria.golemist.common.entity.EntityHorseGolem;
import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.entity.unique.UniqueUtils;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class SpawnUniqueGolem extends ItemBase implements IHasModel {

	public SpawnUniqueGolem(String name, boolean description, boolean addCreativeTab) {
		super(name, description, addCreativeTab);
	}

	@Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = player.func_184586_b(hand);

        // The client side reports success without spawning anything; the partner check and all
        // entity creation happen only on the server.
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

            // A non-null partner id in the player's persisted tag blocks any further spawn from
            // this item, in this path and in the right-click path alike.
            NBTTagCompound persistTag = UniqueUtils.getPlayerPersistTag(player);
            UUID uuid = UniqueUtils.getPartnerUniqueID(persistTag);

            if (uuid != null) {
            	return EnumActionResult.FAIL;
            }

            // The spawn goes into the block next to the clicked face, e.g. clicking the top of
            // (10, 64, -3) gives (10, 65, -3) and a spawn point of (10.5, 65.0, -2.5).
            pos = pos.func_177972_a(facing);
            double d0 = 0.0D;

            // iblockstate was read before pos moved, so this tests the clicked block; only the top
            // face of a fence raises the spawn, e.g. a fence at y 64 gives a spawn y of 65.5.
            if (facing == EnumFacing.UP && iblockstate.func_177230_c() instanceof BlockFence)
            {
                d0 = 0.5D;
            }

            Entity entity = spawnCreature(worldIn, (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + d0, (double)pos.func_177952_p() + 0.5D, player, persistTag);

            // In creative mode the item stays in hand; otherwise one is consumed and the hand is
            // set to a new pumpkin rod.
            if (entity != null && !player.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
                player.func_184611_a(hand, new ItemStack(GolemistItems.PUMPKIN_ROD));
            }

            return EnumActionResult.SUCCESS;
        }
    }

	@Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand)
    {
        ItemStack itemStack = player.func_184586_b(hand);

        if (worldIn.field_72995_K) {
            return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStack);
        }
        else
        {
            NBTTagCompound persistTag = UniqueUtils.getPlayerPersistTag(player);
            UUID uuid = UniqueUtils.getPartnerUniqueID(persistTag);

            if (uuid != null) {
            	return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemStack);
            }

            // The ray trace includes liquids, so aiming at water or lava returns the liquid block
            // itself rather than what lies beneath it.
            RayTraceResult raytraceresult = this.func_77621_a(worldIn, player, true);
            if (raytraceresult != null && raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK)
            {
                BlockPos blockpos = raytraceresult.func_178782_a();

                // Hits on non-liquid blocks return PASS; this path only spawns inside a liquid
                // block, centred in it at y + 0.5.
                if (!(worldIn.func_180495_p(blockpos).func_177230_c() instanceof BlockLiquid))
                {
                    return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStack);
                }
                else if (worldIn.func_175660_a(player, blockpos) && player.func_175151_a(blockpos, raytraceresult.field_178784_b, itemStack))
                {
                    Entity entity = spawnCreature(worldIn, (double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o() + 0.5D, (double)blockpos.func_177952_p() + 0.5D, player, persistTag);

                    if (entity == null) {
                        return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStack);
                    } else {
                        if (!player.field_71075_bZ.field_75098_d)
                        {
                            itemStack.func_190918_g(1);
                            player.func_184611_a(hand, new ItemStack(GolemistItems.PUMPKIN_ROD));
                        }

                        player.func_71029_a(StatList.func_188057_b(this));
                        // The result carries whatever the hand holds now, which is the pumpkin rod
                        // whenever the item was swapped.
                        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
                    }
                }
                else
                {
                    return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemStack);
                }
            }
            else {
                return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStack);
            }
        }
	}

	/**
	 * Always builds all three entities and returns the golem. Each one gets a random yaw, with
	 * head and body yaw copied from it so all three face the same way. Each is then tamed by the
	 * player, added to the world and made to play its idle sound. The golem stores the wolf's id,
	 * while the wolf and horse store the golem's id. The wolf's id can be read before the wolf is
	 * spawned because the object already exists.
	 */
	public Entity spawnCreature(World worldIn, double x, double y, double z, EntityPlayer player, NBTTagCompound persistTag) {
		EntityGolem golem = new EntityGolem(worldIn);
		EntityWolfGolem wolf = new EntityWolfGolem(worldIn);
		EntityHorseGolem horse = new EntityHorseGolem(worldIn);

        // The golem is offset 0.2 below the given x and z, and the wolf and horse 0.2 above, e.g.
        // centre (10.5, 65, -2.5) puts the golem at (10.3, 65, -2.7) and the other two at (10.7,
        // 65, -2.3).
        double d0 = 0.2;

        // Unique Golem
    	golem.func_70012_b(x - d0, y, z - d0, MathHelper.func_76142_g(worldIn.field_73012_v.nextFloat() * 360.0F), 0.0F);
    	golem.field_70759_as = golem.field_70177_z;
    	golem.field_70761_aq = golem.field_70177_z;
    	golem.setTamedBy(player);
    	golem.setPartnerId(wolf.func_110124_au());

        worldIn.func_72838_d(golem);
        golem.func_70642_aH();
        // Saving comes after the golem has been added to the world, so the tag records the golem
        // that was actually spawned.
        UniqueUtils.saveUniqueGolem(persistTag, golem);

        // Wolf
        wolf.func_70012_b(x + d0, y, z + d0, MathHelper.func_76142_g(worldIn.field_73012_v.nextFloat() * 360.0F), 0.0F);
        wolf.field_70759_as = wolf.field_70177_z;
        wolf.field_70761_aq = wolf.field_70177_z;
        wolf.setTamedBy(player);
        wolf.setPartnerId(golem.func_110124_au());
        worldIn.func_72838_d(wolf);
        wolf.func_70642_aH();

        // Horse
        horse.func_70012_b(x + d0, y, z + d0, MathHelper.func_76142_g(worldIn.field_73012_v.nextFloat() * 360.0F), 0.0F);
        horse.field_70759_as = horse.field_70177_z;
        horse.field_70761_aq = horse.field_70177_z;
        horse.setTamedBy(player);
        horse.setPartnerId(golem.func_110124_au());
        worldIn.func_72838_d(horse);
        horse.func_70642_aH();

        return golem;
	}
}
