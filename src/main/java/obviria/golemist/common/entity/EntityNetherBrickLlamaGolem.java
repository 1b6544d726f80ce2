/*
 * Defines a nether-brick llama golem that is immune to fire, can be attacked, and holds only lava.
 * Its action tasks pump fluid from blocks and entities, follow the owner, spit, wander and look
 * around, and its single target task searches for something to spit at. While it has an owner,
 * each server tick sets the spit target to whatever the owner last attacked. Each spit fires a
 * lava projectile on an arc, costs 100 units of fluid and clears the target. Without an owner, the
 * beam target is reset before the AI updates.
 */
package obviria.golemist.common.entity;

import obviria.golemist.common.entity.Item.EntityLlamaGolemSpit;
import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
import obviria.golemist.common.entity.ai.GolemAIReturnHome;
import obviria.golemist.common.entity.ai.GolemAIWanderAvoidWater;
import obviria.golemist.common.entity.ai.LlamaGolemAIPumpFluidBlock;
import obviria.golemist.common.entity.ai.LlamaGolemAIPumpFluidEntity;
import obviria.golemist.common.entity.ai.LlamaGolemAISearchSpitTarget;
import obviria.golemist.common.entity.ai.LlamaGolemAISpit;
import obviria.golemist.common.entity.ai.MCAILookIdle;
import obviria.golemist.common.entity.ai.MCAIWatchClosest;
import obviria.golemist.common.fluid.FluidBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityNetherBrickLlamaGolem extends LlamaGolem {
	
	public EntityNetherBrickLlamaGolem(World worldIn) {
		super(worldIn);
		this.setCreatureMaterial(CreatureMaterial.NETHER_BRICK);
		this.reApplyEntityAttributes(this);
		// Marked as attackable and immune to fire damage.
		this.attackable = true;
		this.field_70178_ae = true;
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
		// Both pump tasks share the PUMP_UP priority and read the sense range only once, when they
		// are built.
		this.field_70714_bg.func_75776_a(AITask.PUMP_UP.getPriority(), new LlamaGolemAIPumpFluidBlock(this, 1.0D, this.getSenseRange()));
		this.field_70714_bg.func_75776_a(AITask.PUMP_UP.getPriority(), new LlamaGolemAIPumpFluidEntity(this, 1.0D, this.getSenseRange()));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
		this.field_70714_bg.func_75776_a(AITask.SPIT.getPriority(), new LlamaGolemAISpit(this, 1.0D, 40, 20.0F));
		this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAILookIdle(this));
		this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
		
		this.field_70715_bh.func_75776_a(AITask.SEARCH_SPIT.getPriority(), new LlamaGolemAISearchSpitTarget(this, true));
	}
	
	@Override
	protected void func_70619_bc() {
		// An ownerless golem resets its beam target to 0 before the parent updates the AI tasks,
		// so it keeps no beam without an owner.
		if(this.getOwner() == null && this.getBeamTargetedEntity() != null) {
			this.setBeamTarget(0);
		}
		super.func_70619_bc();
	}
	
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
    	player.func_184614_ca();
        
    	if(this.isTamed() && this.isOwner(player)) {
    		if(player.func_70093_af()) {
    			if(this.isActivate() && this.getHopper() && this.getBucket()) {
    				
    			}
    		}
    	}
    	
        return super.func_184645_a(player, hand);
    }
	
	@Override
	public void func_70636_d()
    {
		super.func_70636_d();
        // While it is active, burning is put out every tick after the parent's update.
        if (this.func_70027_ad() && this.isActivate())
        {
            this.func_70066_B();
        }
        
		// Server only: the spit target is overwritten each tick with the owner's last attacked
		// entity, which may be null, so a target set elsewhere lasts only until the next tick.
		if(this.getOwner() != null && !this.field_70170_p.field_72995_K) {
			this.setSpitTarget(this.getOwner().func_110144_aD());
		}
    }
	
	@Override
	protected void spit(EntityLivingBase target)
    {
		// The projectile carries the fluid type read with null arguments, the same arguments the
		// amount calls below use.
		FluidBase.FluidType fluidType = this.getFluidType(null, null);
		EntityLlamaGolemSpit entitySpit = new EntityLlamaGolemSpit(this.field_70170_p, this, fluidType, target);

        // The aim point is one third of the target's height above its feet, and dy gets 0.2 times
        // the horizontal distance added for an arc. For dx 3 and dz 4 the distance is 5, so 1.0 is
        // added; the shot has speed 1.5 and inaccuracy 10.
        double d0 = target.field_70165_t - this.field_70165_t;
        double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entitySpit.field_70163_u;
        double d2 = target.field_70161_v - this.field_70161_v;
        float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
        entitySpit.func_70186_c(d0, d1 + (double)f, d2, 1.5F, 10.0F);
        // Spit sound at pitch 1.0, varied randomly by up to 0.2 either way.
        this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191255_dF, this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
        this.field_70170_p.func_72838_d(entitySpit);
        // Each spit costs 100 units of fluid and clears the target, so the next spit needs a new
        // target.
        this.setFluidAmount(null, null, this.getFluidAmount(null, null) - 100);
        this.setSpitTarget(null);
    }

	/**
	 * Attack the specified entity using a ranged attack.
	 */
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		// Every ranged attack goes through spit.
		this.spit(target);
	}
    
	@Override
	public boolean canContainFluid(FluidBase.FluidType type) {
		// Lava is the only fluid accepted.
		return type == FluidBase.FluidType.LAVA ? true : false;
	}
	
    @Override
    public void func_184724_a(boolean swingingArms) {}
}
