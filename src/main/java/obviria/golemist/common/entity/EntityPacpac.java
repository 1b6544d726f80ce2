/*
 * Defines the pacpac, a small, dyeable paper creature that goes after item entities and carries
 * one in its off-hand slot. Its tasks target the nearest item, deliver, pick up, wander and look,
 * and a synced timer cycles every tick. Each tick it first turns into a paper item if it is in
 * water, then slows down while wet, then steps the timer. When standing on an enabled hopper, it
 * drops its carried item into that hopper. Handing items to another creature depends on matching
 * dye colours.
 */
package obviria.golemist.common.entity;

import obviria.golemist.common.entity.ai.AINearestEntityItemTarget;
import obviria.golemist.common.entity.ai.AIPickUpItem;
import obviria.golemist.common.entity.ai.PacpacAIDeliverItem;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHopper;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPacpac extends MaterialCreature {
	
	/**
	 * Synced countdown that cycles from 9 down to 1, one step per tick; it starts at 0.
	 */
	private static final DataParameter<Integer> PAC_PAC_TIME = EntityDataManager.func_187226_a(EntityPacpac.class, DataSerializers.field_187192_b);
	
	public EntityPacpac(World worldIn) {
		super(worldIn);
		this.setCreatureMaterial(CreatureMaterial.PAPER);
		this.setCreatureSize(CreatureSize.SMALL);
		this.reApplyEntityAttributes(this);
		this.setColorable(true);
		this.setColor(EnumDyeColor.WHITE);
		this.func_70105_a(0.3F, 0.3F);
	}
	
	@Override
	protected void func_184651_r() {
		// Lower numbers win: delivering beats picking up, and both beat wandering and the watch
		// and look tasks at 7 and 8.
		this.field_70714_bg.func_75776_a(2, new PacpacAIDeliverItem(this));
		this.field_70714_bg.func_75776_a(3, new AIPickUpItem(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D, 0.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// The only target task, which picks the nearest item entity.
		this.field_70715_bh.func_75776_a(1, new AINearestEntityItemTarget(this, true, true));
	}
	
	@Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(PAC_PAC_TIME, Integer.valueOf(0));
    }
	
	public int getPacPacTimer() {
		return ((Integer)this.field_70180_af.func_187225_a(PAC_PAC_TIME)).intValue();
	}
	
	public void setPacPacTimer(int time) {
		this.field_70180_af.func_187227_b(PAC_PAC_TIME, Integer.valueOf(time));
    }
	
	@Override
	public boolean canWisdom() {
		return false;
	}
	
	@Override
	public boolean canRedeemItem(MaterialCreature receiver) {
		// The parent's rule must pass first. An undyed receiver always accepts; a dyed receiver
		// accepts only if this pacpac is dyed the same colour, so an undyed pacpac cannot hand
		// over to a dyed one.
		if(super.canRedeemItem(receiver)) {
			// 非着色の素材なら可能
			if(!receiver.isDyed()) {
				return true;
			}
			else {
				// 着色素材の場合は、色が同じなら可能
				if(this.isDyed() && this.getColor() == receiver.getColor()) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	 public void func_70071_h_()
    {
		
		// Touching water turns the pacpac into one paper item and drops what it carried; the
		// removal and spawns are server-only, and there the rest of this tick is skipped, so the
		// removed pacpac picks nothing up.
		if(this.func_70090_H()) {
			// The paper item is built on both sides but spawned only on the server.
			EntityItem entityItem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
            ItemStack paper = new ItemStack(Items.field_151121_aF);
            paper.func_190920_e(1);
            entityItem.func_92058_a(paper);
            if(!this.field_70170_p.field_72995_K) {
            	this.func_70106_y();
            	this.field_70170_p.func_72838_d(entityItem);
            	// The carried off-hand item drops at the same spot, and the slot is then emptied.
            	ItemStack heldItem = this.func_184592_cb();
            	if(!heldItem.func_190926_b()) {
            		this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, heldItem));
            		this.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
            	}
            	return;
            }
		}
		
		super.func_70071_h_();
		
		// Wet ticks cut horizontal speed to a tenth after the parent's update; vertical speed is
		// left unchanged.
		if (this.func_70026_G())
        {
			this.field_70159_w *= 0.1;
			this.field_70179_y *= 0.1;
        }
		
		// The timer steps 9, 8 and so on down to 1, and the step to 0 resets it to 9, so it
		// repeats every 9 ticks; the starting 0 becomes -1 and resets to 9 on the first tick.
		this.setPacPacTimer(this.getPacPacTimer() - 1);
        if(this.getPacPacTimer() < 1) {
        	this.setPacPacTimer(9);
        }
        if(!this.func_184592_cb().func_190926_b()) {
        	// Only the block directly below counts, and the tile entity there is cast to a hopper
        	// because the block matched.
        	BlockPos pos = this.func_180425_c().func_177977_b();
        	Block block = this.field_70170_p.func_180495_p(pos).func_177230_c();
        	if(block == Blocks.field_150438_bZ) {
        		BlockHopper hopper = (BlockHopper) block;
        		TileEntity tile = this.field_70170_p.func_175625_s(pos);
        		TileEntityHopper tileHopper = (TileEntityHopper) tile;
        		// Skipped when the hopper's metadata marks it as disabled.
        		if(BlockHopper.func_149917_c(tileHopper.func_145832_p())) {
	        		ItemStack pickedItem = this.func_184592_cb();
	        		// A new stack copies the item, count and metadata and is placed at the
	        		// hopper's centre with no motion and no pickup delay.
	        		ItemStack recieveItem  = new ItemStack(pickedItem.func_77973_b(), pickedItem.func_190916_E(), pickedItem.func_77960_j());
	        		EntityItem entityItem = new EntityItem(this.field_70170_p, pos.func_177958_n()+0.5D, pos.func_177956_o()+0.5D, pos.func_177952_p()+0.5D, recieveItem);
	                entityItem.field_70159_w = 0;
	                entityItem.field_70181_x = 0;
	                entityItem.field_70179_y = 0;
	                entityItem.func_174867_a(0);
	                if(!this.field_70170_p.field_72995_K) {
		                this.field_70170_p.func_72838_d(entityItem);
		                // On the server the held stack shrinks by one, and the slot is then
		                // emptied either way.
		                pickedItem.func_190918_g(1);
		                this.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
	                }
        		}
	        }
		}
	}
	
	@Override
	public boolean func_145773_az() {
        return false;
    }
}
