/*
 * Defines a small wooden creature that stays in place, picks up and throws items, and builds new
 * creatures for its owner. It registers two AI tasks and exposes throwItem and canBlockBeSeen.
 * After each parent update it zeroes field_70159_w and field_70179_y, and func_70653_a is
 * overridden with an empty body. When the owner clicks holding a bottled pumpkin soul and paper,
 * an EntityPacpac is spawned. A soul and a feather spawn an EntityPaperParrotGolem, which also
 * needs paper held by this creature or paper dropped on its box.
 */
package obviria.golemist.common.entity;

import obviria.golemist.common.entity.Item.EntityThrownItem;
import obviria.golemist.common.entity.ai.HandAIPickUpItem;
import obviria.golemist.common.entity.ai.HandAIThrowItem;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityHand extends MaterialCreature
{
	public EntityHand(World worldIn)
	{
		super(worldIn);
		this.setCreatureMaterial(MaterialCreature.CreatureMaterial.WOOD);
		this.setCreatureSize(MaterialCreature.CreatureSize.SMALL);
		this.reApplyEntityAttributes(this);
		this.func_70105_a(0.5F, 0.8F);
		this.setColorable(true);
		// AIに必要なフィールド
		this.wisdom = true;
		this.setWisdom(1);
	}

	protected void func_184651_r()
	{
		// Only two tasks are added, both to field_70714_bg, and no target tasks are registered.
		this.field_70714_bg.func_75776_a(3, new HandAIPickUpItem(this));
		this.field_70714_bg.func_75776_a(6, new HandAIThrowItem(this, 0.0D));
		
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
        // This runs after the parent's defaults, so 8.0D replaces that attribute's base value.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
    }

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// 勝手に動き回らないようにする
		this.field_70159_w = 0.0D;
		this.field_70179_y = 0.0D;
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		ItemStack itemstack = player.func_184586_b(hand);
		ItemStack mainHand = player.func_184614_ca();
		ItemStack offHand = player.func_184592_cb();
		
		// Pacpac is chosen when soul and paper are in the two hands, in either order. Parrot needs
		// soul and feather in either order, plus paper. The paper is looked for first in this
		// creature's func_184592_cb slot, which sets paper. Otherwise the first EntityItem holding
		// paper among those returned for this creature's box is used.
		if (this.isTamed() && this.isOwner(player))
		{
			EntityItem entityItem = null;
			boolean paper = false;
			boolean pacpac = false;
			boolean parrot = false;
			
			//Bottled Pumpkin Soul + Paper
			if (mainHand.func_77973_b() == GolemistItems.BOTTLED_PUMPKIN_SOUL &&
				offHand.func_77973_b() == Items.field_151121_aF)
			{
				pacpac = true;
			}
			else if (mainHand.func_77973_b() == Items.field_151121_aF &&
				offHand.func_77973_b() == GolemistItems.BOTTLED_PUMPKIN_SOUL)
			{
				pacpac = true;
			}
			//Bottled Pumpkin Soul + Feather
			else if (mainHand.func_77973_b() == GolemistItems.BOTTLED_PUMPKIN_SOUL &&
			offHand.func_77973_b() == Items.field_151008_G)
			{
				if (this.func_184592_cb().func_77973_b() == Items.field_151121_aF)
				{
					parrot = true;
					paper = true;
				}
				else
				{
					for (EntityItem nearItems : this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ()))
					{
						// Reuses itemstack for each nearby item. Its earlier hand value is not
						// read again.
						itemstack = nearItems.func_92059_d();
						if (itemstack.func_77973_b() == Items.field_151121_aF)
						{
							parrot = true;
							entityItem = nearItems;
							break;
						}
					}
				}
			}
			//Feather + Bottled Pumpkin Soul
			else if (mainHand.func_77973_b() == Items.field_151008_G &&
				offHand.func_77973_b() == GolemistItems.BOTTLED_PUMPKIN_SOUL)
			{
				if (this.func_184592_cb().func_77973_b() == Items.field_151121_aF)
				{
					parrot = true;
					paper = true;
				}
				else
				{
					for (EntityItem nearItems : this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ()))
					{
						itemstack = nearItems.func_92059_d();
						if (itemstack.func_77973_b() == Items.field_151121_aF)
						{
							parrot = true;
							entityItem = nearItems;
							break;
						}
					}
				}
			}
			
			if (pacpac)
			{
				EntityPacpac entityPacpac = new EntityPacpac(this.field_70170_p);
				// The spawn point uses the integer coordinates from func_180425_c plus one on Y,
				// with no 0.5 centring. The facing comes from player.func_70079_am().
				double posX = (double)this.func_180425_c().func_177958_n();
		        double posY = (double)this.func_180425_c().func_177956_o() + 1;
		        double posZ = (double)this.func_180425_c().func_177952_p();
		        
		        entityPacpac.func_70012_b(posX, posY, posZ, player.func_70079_am(), 0.0F);
		        entityPacpac.setTamedBy(player);
		        if (!this.field_70170_p.field_72995_K)
				{
					// Outside creative, one item is taken from each hand. The client only returns
					// true.
					if (!player.field_71075_bZ.field_75098_d)
					{
						mainHand.func_190918_g(1);
						offHand.func_190918_g(1);;
					}
					this.field_70170_p.func_72838_d(entityPacpac);
				}
				
				return true;
			}
			
			// entityItem is set only on the dropped-paper path and paper only on the held-paper
			// path, so exactly one paper source feeds paperStack.
			if (parrot && (entityItem != null || paper))
			{
				EntityPaperParrotGolem entityParrot = new EntityPaperParrotGolem(this.field_70170_p);
				double posX = (double)this.func_180425_c().func_177958_n();
		        double posY = (double)this.func_180425_c().func_177956_o() + 1;
		        double posZ = (double)this.func_180425_c().func_177952_p();
		        
		        entityParrot.func_70012_b(posX, posY, posZ, player.func_70079_am(), 0.0F);
		        entityParrot.setTamedBy(player);
		        ItemStack paperStack = null;
		        
		        if (paper)
		        {
		        	paperStack = this.func_184592_cb();
		        }
		        else
		        {
		        	paperStack = entityItem.func_92059_d();
		        }
		        
		        if (!this.field_70170_p.field_72995_K)
				{
					if (!player.field_71075_bZ.field_75098_d)
					{
						mainHand.func_190918_g(1);
						offHand.func_190918_g(1);
						paperStack.func_190918_g(1);
					}
					
					// Held paper needs no cleanup. A dropped stack that has reached zero has
					// func_70106_y called on its EntityItem.
					if (!paper && paperStack.func_190916_E() <= 0)
					{
						entityItem.func_70106_y();
					}
					this.field_70170_p.func_72838_d(entityParrot);
				}
				
				return true;
			}
			
		}
		return super.func_184645_a(player, hand);
	}

	
	
	/**
	 * Empty on purpose relative to the parent, so whatever the parent's func_70653_a does never
	 * happens to this creature.
	 */
	@Override
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio)
	{

    }

	public void throwItem(BlockPos targetPos, float distanceFactor)
	{
		// Throws from the func_184592_cb stack toward the centre of targetPos. For example,
		// standing at x 10.0 with target x 14 gives distanceX 4.5. With distanceZ 0.5 the distance
		// is about 4.53, which adds 2.26 to the vertical aim and gives a speed argument of 0.2 +
		// 4.53 × 0.045 ≈ 0.40.
		if (!this.func_184592_cb().func_190926_b())
		{
			ItemStack heldItem = this.func_184592_cb();
			EntityThrownItem entityThrownItem = new EntityThrownItem(this.field_70170_p, this);
			double targetY = (double)targetPos.func_177956_o();
			double distanceX = (double)targetPos.func_177958_n() - this.field_70165_t + 0.5D;
			double distanceY = targetY - this.field_70163_u;
			
			// A target at or below the creature's Y is aimed one block lower still.
			if (targetY <= this.field_70163_u)
			{
				distanceY -= 1.0D;
			}
			
			double distanceZ = (double)targetPos.func_177952_p() - this.field_70161_v + 0.5D;
			float distance = MathHelper.func_76133_a(distanceX * distanceX + distanceZ * distanceZ);
			// Subtracting -20.0F raises field_70125_A by 20.
			entityThrownItem.field_70125_A -= -20.0F;
			// The thrown entity gets a copy of the whole held stack. The held stack then shrinks
			// by one on the server only, while the spawn call runs on both sides.
			entityThrownItem.setProperty(this, heldItem.func_77946_l(), false, targetPos);
			entityThrownItem.func_70186_c(distanceX, distanceY + (double)(distance * 0.5F), distanceZ, 0.2F + distance * 0.045F, 0.0F);
			// The last argument varies from 0.8 up to just under 1.2 on each throw.
			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, this.func_184176_by(), 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
			this.field_70170_p.func_72838_d(entityThrownItem);
			
			if (!this.field_70170_p.field_72995_K)
			{
				heldItem.func_190918_g(1);
			}
		}
	}
	
	public boolean canBlockBeSeen(BlockPos pos)
	{
		// Traces from eye height (func_70047_e added to Y) to the centre of pos. A null result
		// means nothing blocked the line, so the block counts as seen.
		return this.field_70170_p.func_147447_a(new Vec3d(this.field_70165_t, this.field_70163_u
				+ (double)this.func_70047_e(), this.field_70161_v),
				new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D), false, true, false) == null;
	}
	
}
