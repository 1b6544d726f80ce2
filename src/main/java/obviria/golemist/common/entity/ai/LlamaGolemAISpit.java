/*
 * Makes a llama golem move toward its stored spit target and fire ranged attacks at it on a
 * distance-scaled timer. func_75250_a and func_75253_b both read the target from the golem and
 * check it with checkSpitTarget, while func_75249_e copies it into spitTarget for func_75246_d to
 * use. func_75251_c clears the target on both this class and the golem and resets the timer
 * fields, so the next run starts fresh.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityPrismarineLlamaGolem;
import obviria.golemist.common.entity.EntitySupplyCube;
import obviria.golemist.common.entity.LlamaGolem;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.fluid.FluidBase.FluidType;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;

public class LlamaGolemAISpit extends EntityAIBase {
	private final LlamaGolem llamaGolem;
    private final IRangedAttackMob rangedAttackEntityHost;
    private EntityLivingBase spitTarget;
    /**
     * Countdown to the next shot; -1 means no shot is scheduled, and the first func_75246_d call
     * then sets it from the current distance.
     */
    private int rangedAttackTime = -1;
    private final double entityMoveSpeed;
    /**
     * Number of consecutive func_75246_d calls in which the target was seen; it drops to 0 as soon
     * as sight is lost.
     */
    private int seeTime;
    private final int attackIntervalMin;
    private final int maxRangedAttackTime;
    private final float attackRadius;
    private final float maxAttackDistance;
    
    /**
     * @param attacker 攻撃主
     */
    public LlamaGolemAISpit(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn)
    {
        this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
    }

    /**
     * @param attacker 攻撃主
     */
    public LlamaGolemAISpit(IRangedAttackMob attacker, double movespeed, int attackIntervalMinIn, int maxAttackTime, float maxAttackDistanceIn) {
    	if (!(attacker instanceof EntityLivingBase)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
    	}
        else {
            this.rangedAttackEntityHost = attacker;
            this.llamaGolem = (LlamaGolem) attacker;
            this.entityMoveSpeed = movespeed;
            this.attackIntervalMin = attackIntervalMinIn;
            this.maxRangedAttackTime = maxAttackTime;
            this.attackRadius = maxAttackDistanceIn;
            // Kept squared so that it can be compared directly with the squared distance in
            // func_75246_d; an input of 10 gives 100.
            this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
            this.func_75248_a(3);
        }
    }
    
    @Override
    public boolean func_75250_a() {
    	LlamaGolem llamaGolem = this.llamaGolem;
    	EntityLivingBase spitTarget = llamaGolem.getSpitTarget();
    	if (!llamaGolem.isActivate()) return false;
    	if (!llamaGolem.canChangeFluids()) return false;
        if (llamaGolem.getFluidAmount(null, null) < 100) return false;
    	if (spitTarget == null) return false;
        return checkSpitTarget(llamaGolem, spitTarget);
    }

    public boolean func_75253_b() {
    	// Runs the same checks as func_75250_a, then also requires func_75522_a to report the
    	// target as seen.
    	if(func_75250_a()) {
	        LlamaGolem llamaGolem = this.llamaGolem;
	    	EntityLivingBase spitTarget = llamaGolem.getSpitTarget();
	        return llamaGolem.func_70635_at().func_75522_a(spitTarget);
    	}
    	else return false;
    }

    public void func_75249_e()
    {
        spitTarget = this.llamaGolem.getSpitTarget();
    }

    public void func_75251_c() {
        this.spitTarget = null;
        this.llamaGolem.setSpitTarget(null);
        this.seeTime = 0;
        this.rangedAttackTime = -1;
        
    }

    public void func_75246_d()
    {
        double distanceSq = this.llamaGolem.func_70092_e(spitTarget.field_70165_t, spitTarget.func_174813_aQ().field_72338_b, spitTarget.field_70161_v);
        boolean canSee = this.llamaGolem.func_70635_at().func_75522_a(spitTarget);

        if (canSee)
        {
            ++this.seeTime;
        }
        else
        {
            this.seeTime = 0;
        }

        // The golem stops moving only when it is inside the attack radius and has seen the target
        // for at least 10 calls in a row; otherwise it keeps heading toward the target.
        if (distanceSq <= (double) this.maxAttackDistance && this.seeTime >= 10)
        {
            this.llamaGolem.func_70661_as().func_75499_g();
        }
        else
        {
            this.llamaGolem.func_70661_as().func_75497_a(this.spitTarget, this.entityMoveSpeed);
        }

        this.llamaGolem.func_70671_ap().func_75651_a(this.spitTarget, 30.0F, 30.0F);

        --rangedAttackTime;
        // At 0 with the target in sight it fires and reschedules; if sight is lost at that moment,
        // the next call takes the counter to -1 and the branch below schedules a new shot.
        if (rangedAttackTime == 0)
        {
            if (!canSee) return;
            float f = MathHelper.func_76133_a(distanceSq) / this.attackRadius;
            float lvt_5_1_ = MathHelper.func_76131_a(f, 0.1F, 1.0F);
            this.rangedAttackEntityHost.func_82196_d(this.spitTarget, lvt_5_1_);
            // The delay is f * (max - min) + min, so f = 0 gives the minimum and f = 1 the
            // maximum; with a minimum of 20, a maximum of 60 and f = 0.5 it is 0.5 * 40 + 20 = 40.
            // f itself is not clamped here.
            this.rangedAttackTime = MathHelper.func_76141_d(f * (float) (this.maxRangedAttackTime - this.attackIntervalMin) + (float) this.attackIntervalMin);
        }
        else if (rangedAttackTime < 0)
        {
            float f2 = MathHelper.func_76133_a(distanceSq) / this.attackRadius;
            this.rangedAttackTime = MathHelper.func_76141_d(f2 * (float) (this.maxRangedAttackTime - this.attackIntervalMin) + (float) this.attackIntervalMin);
        }

    }
    /**
     * Unlike the search check, this one has no line-of-sight test and adds LAVA, which accepts any
     * target for which func_70089_S is true. The WATER, BEETROOT and LIFE_ESSENCE rules match the
     * search, but each accepted case also needs func_70089_S to be true.
     */
    private static final boolean checkSpitTarget(LlamaGolem llamaGolem, EntityLivingBase target) {	
    	FluidType fluidType = llamaGolem.getFluidType(null, null);
    	if(fluidType == FluidType.WATER) {
	        if(!(target instanceof EntityPlayer || target instanceof EntityVillager)) {
	        	if(target instanceof MaterialCreature) {
	    			MaterialCreature mc = (MaterialCreature)target;
	    			if(!mc.func_70027_ad()) return false;
	    			if(llamaGolem.getOwner() != mc.getOwner()) return false;
	    			else return target.func_70089_S();
	    		}
	    		else return false;
	    	}
	    	if(!target.func_70027_ad()) return false;
	    	return target.func_70089_S();
    	} else if(fluidType == FluidType.LAVA) {
    		return target.func_70089_S();
    	} else if(fluidType == FluidType.BEETROOT || fluidType == FluidType.LIFE_ESSENCE) {
    		if(target instanceof MaterialCreature) {
    			MaterialCreature material = (MaterialCreature)target;
    			if(material instanceof EntityPrismarineLlamaGolem) return false;
    			if(material.getOwner() != llamaGolem.getOwner()) return false;
    			if(material.func_110143_aJ() < material.func_110138_aP()) {
    				return target.func_70089_S();
    			} else if(material instanceof EntitySupplyCube) {
    				EntitySupplyCube cube = (EntitySupplyCube) material;
    				if(cube.canPumpFluids(100) && (llamaGolem.getFluidType(null, null) == cube.getFluidType(null, null) || cube.getFluidAmount(null, null) == 0)) {
    					return target.func_70089_S();
    				}
    			}
    			else return false;
    		}
    		else return false;
    	}
    	else {
    		return false;
    	}
    	return false;
    }
}
