/*
 * Small golem that spits at a target through the ranged-attack callback, and each subclass
 * supplies the actual spit. Its fluid upgrades are gated in a set order: a hopper is allowed only
 * without one, a bucket only with one, and changing fluids only with a bucket. If the owner
 * strikes it with an empty main hand while a fluid filter is set, the filter is reset to NONE, an
 * item goes into the owner's hand and the hit deals no damage. The liquid unit comes from the
 * config.
 */
package obviria.golemist.common.entity;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.fluid.FluidBase;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Llama Golem Abstract class.
 * - Has various skills.
 * - Can spit the target.
 */
public abstract class LlamaGolem extends EntityGolemBase implements IRangedAttackMob
{
	/**
	 * Neither field is saved, and both are set by callers.
	 */
	private EntityLivingBase spitTarget;
	private boolean didSpit;
	
    public LlamaGolem(World worldIn) {
        super(worldIn);
        this.setCreatureSize(CreatureSize.SMALL);
        // The hitbox is 0.7 by 0.8, and the eye height is the full height.
        this.func_70105_a(0.7F, 0.8F);
        this.attackable = false;
        this.setBeamDuration(100);
	}
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
    }
    
	@Override
	public boolean canChangeFluids() {
		return this.getBucket();
	}
	
	@Override
	public boolean canFluidFilter() {
		// A filter can be added only while the type is EMPTY, while removal in the damage handler
		// checks against NONE.
		return this.getFluidFilterType(null, null) == FluidBase.FluidType.EMPTY;
	}
	
	@Override
	public boolean canHopper() {
		return !this.getHopper();
	}
	
	@Override
	public boolean canBucket() {
		// The bucket becomes available only after the hopper, as canHopper is its inverse.
		return this.getHopper();
	}
    
	@Override
    public float func_70047_e() {
        return this.field_70131_O;
    }
    
    public EntityLivingBase getSpitTarget() {
        return this.spitTarget;
    }
    
    public void setSpitTarget(EntityLivingBase spitTarget) {
        this.spitTarget = spitTarget;
    }
    
    @Override
    public int getUnitLiquid() {
    	return GolemistConfig.llamaGolem.liquidUnit;
    }
    
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		Entity entity = source.func_76346_g();
		
		if (this.getOwner() != null && entity == this.getOwner()) {
			EntityPlayer owner = (EntityPlayer)entity;
			if (this.getFluidFilterType(null, null) != FluidBase.FluidType.NONE && owner.func_184614_ca().func_190926_b()) {
	    		ItemStack dropItem = new ItemStack(Items.field_151069_bo);
	    		// Only the server changes state, but both sides return false, so the owner's hit
	    		// is cancelled everywhere.
	    		if (!this.field_70170_p.field_72995_K) {
	    			this.setFluidFilterType(null, null, FluidBase.FluidType.NONE);
	    			owner.func_184611_a(EnumHand.MAIN_HAND, dropItem);
	    			this.func_184185_a(SoundEvents.field_187629_cO, 1.0F, 1.0F);
	    		}
	    		return false;
			}
		}
		
		return super.func_70097_a(source, amount);
	}

	public boolean func_82171_bF() {
		return false;
	}
	
	@Override
	protected boolean func_70610_aX() {
		// Returns true only once health is zero or below.
		return this.func_110143_aJ() <= 0.0f;
	}
	
	protected SoundEvent getAngrySound() {
		return SoundEvents.field_191250_dA;
	}
	
    protected SoundEvent func_184615_bR() {
		return SoundEvents.field_191252_dC;
    }
    
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_191254_dE;
    }
    
    protected void func_180429_a(BlockPos pos, Block blockIn) {
        this.func_184185_a(SoundEvents.field_191256_dG, 0.15F, 1.0F);
    }
    
    public void makeMad() {
    	SoundEvent sound = this.getAngrySound();
    	// A null sound simply plays nothing.
    	if (sound != null) {
            this.func_184185_a(sound, this.func_70599_aP(), this.func_70647_i());
    	}
    }
    
    protected abstract void spit(EntityLivingBase target);
    
    public boolean getDidSpit() {
    	return this.didSpit;
    }
    
    public void setDidSpit(boolean didSpitIn) {
    	this.didSpit = didSpitIn;
    }
    
    @Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
    	// distanceFactor is ignored, and every ranged attack goes straight to spit.
    	this.spit(target);
	}
    
	public void func_184724_a(boolean swingingArms){
        
    }
}
