/*
 * Spawns one randomly chosen golem when the item is used on a block, on the server only. The use
 * handler picks the block next to the clicked face and lifts the spawn by 0.5 when a fence is
 * below it. It passes that block's centre to spawnCreature, which builds and positions the golem,
 * calls setTamedBy and setOwnerId with the player, and adds it to the world. One item is consumed
 * unless the player's field_75098_d capability flag is set.
 */
package obviria.golemist.common.item;

import java.util.Random;

import obviria.golemist.common.entity.EntityClayGolem;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.entity.EntityPrismarineGolem;
import obviria.golemist.common.entity.EntitySandstoneGolem;
import obviria.golemist.common.entity.EntityStoneGolem;
import obviria.golemist.common.entity.EntityWoodGolem;

import net.minecraft.block.BlockFence;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnGolem extends ItemBase
{
	public SpawnGolem(String name, boolean description, boolean addCreativeTab)
	{
		super(name, description, addCreativeTab);
	}
	
    /**
     * Called when a Block is right-clicked with this Item
     */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // On the client side nothing happens, but SUCCESS is still returned.
        if (!world.field_72995_K)
        {
            ItemStack itemstack = player.func_184586_b(hand);
            pos = pos.func_177972_a(facing);
            IBlockState iblockstate = world.func_180495_p(pos.func_177977_b());
            double d0 = 0.0D;

            if (iblockstate.func_177230_c() instanceof BlockFence)
            {
            	d0 = 0.5D;
            }

            // Example: a click on the top of a fence at (10, 64, 5) targets (10, 65, 5) and spawns
            // at (10.5, 65.5, 5.5).
            Entity entity = this.spawnCreature(world, (double)pos.func_177958_n()+0.5D, (double)pos.func_177956_o() + d0, (double)pos.func_177952_p()+0.5D, player);

            if (entity != null && !player.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
            }
        }

        return EnumActionResult.SUCCESS;
    }

    public Entity spawnCreature(World worldIn, double x, double y, double z, EntityPlayer playerIn)
    {
    	// 20% で粘土ゴーレム、それ以外は他の素材から等確率で選ぶ
    	EntityGolemBase golem = new EntityClayGolem(worldIn);
        Random rand = new Random();

    	// A roll of 0 to 19, that is 20 of 100, keeps the clay golem. Otherwise nextInt(5) picks
    	// one of five types with equal chance, 16% each overall.
    	if (rand.nextInt(100) >= 20)
    	{
        	int type = rand.nextInt(5);
        	
            switch(type)
            {
                case 0:
                	golem = new EntityIronGolem(worldIn);
                    break;
                case 1:
                	golem = new EntityPrismarineGolem(worldIn);
                    break;
                case 2:
                	golem = new EntityWoodGolem(worldIn);
                    break;
                case 3:
                	golem = new EntityStoneGolem(worldIn);
                    break;
                case 4:
                	golem = new EntitySandstoneGolem(worldIn);
                    break;
                default:
                    break;
            }
    	}
        
        // The position must come first, because the difficulty lookup for func_180482_a uses a
        // BlockPos built from the golem's position. func_70642_aH is called only after the golem
        // has been added to the world.
        golem.func_70107_b((double)x, (double)y, (double)z);
        golem.setTamedBy(playerIn);
        golem.setOwnerId(playerIn.func_110124_au());
        golem.func_180482_a(worldIn.func_175649_E(new BlockPos(golem)), (IEntityLivingData)null);
        worldIn.func_72838_d(golem);
        golem.func_70642_aH();
        return golem;
    }   
}
