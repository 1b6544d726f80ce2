/*
 * Drives a golem's melee pursuit and attack. It only starts while the golem is activated and has a
 * living target. The start check computes a path, and startExecuting then hands that path to the
 * navigator. Each update re-paths toward the target at a throttled rate. Once the target is in
 * reach and the cooldown is over, it either starts the golem's attack motion or, for a plain
 * zombie when the golem's trigger flag is set, removes the target outright. The hit itself lands
 * on the tick when the golem's attack timer equals the motion's hit time.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.util.golems.UniqueGolemUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class UniqueGolemAIMelee extends EntityAIBase {
	 World world;
	 protected EntityGolem golem;
	 /**
	  * Cooldown in ticks before another attack may start; set from the golem's attack delay and
	  * lowered by one per update, never below 0.
	  */
	 protected int attackTick;
	 double speedTowardsTarget;
	 boolean longMemory;
	 Path path;
	 /**
	  * Ticks left until the next re-path; startExecuting sets it to 0 so the first update re-paths
	  * at once.
	  */
	 private int delayCounter;
	 /**
	  * Target position used for the last re-path; all three at 0 means none has been recorded yet.
	  */
	 private double targetX;
	 private double targetY;
	 private double targetZ;
	 protected final int attackInterval;
	 private int failedPathFindingPenalty;
	 private boolean canPenalize;

	    public UniqueGolemAIMelee(EntityGolem golem, double speedIn, boolean useLongMemory)
	    {
	    	this.attackInterval = 20;
	    	this.failedPathFindingPenalty = 0;
	    	this.canPenalize = false;
	        this.golem = golem;
	        this.world = golem.field_70170_p;
	        this.speedTowardsTarget = speedIn;
	        this.longMemory = useLongMemory;
	        // Mutex bits 1 and 2 together, so no other task holding either bit runs alongside this
	        // one.
	        this.func_75248_a(3);
	    }

	    /**
	     * Returns whether the EntityAIBase should begin execution.
	     */
	    public boolean func_75250_a()
	    {
	    	EntityGolem golem = this.golem;
	        EntityLivingBase target = golem.func_70638_az();

            if(!golem.isActivate()) {
            return false;
            }else if (target == null) {
                return false;
            }
            else if (!target.func_70089_S()) {
                return false;
            }
            else
            {
                if (this.canPenalize)
                {
                    if (--this.delayCounter <= 0)
                    {
                        this.path = this.golem.func_70661_as().func_75494_a(target);
                        this.delayCounter = 4 + this.golem.func_70681_au().nextInt(7);
                        return this.path != null;
                    }
                    else
                    {
                        return true;
                    }
                }
                // The path found here is kept in the field because startExecuting passes it to the
                // navigator.
                this.path = this.golem.func_70661_as().func_75494_a(target);
                if (this.path != null)
                {
                    return true;
                }
                else
                {
                    // With no path, start only if the target is already within reach.
                    return this.getAttackReachSqr(target) >= golem.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
                }
            }
        }

	    /**
	     * Returns whether an in-progress EntityAIBase should continue executing
	     */
	    @Override
	    public boolean func_75253_b()
	    {
	        EntityLivingBase target = golem.func_70638_az();
	        if (target == null)
	        {
	            return false;
	        }
	        else if (!target.func_70089_S())
	        {
	            return false;
	        }
	        else if (!this.longMemory)
	        {
	            // Without long memory, the chase ends as soon as the navigator has no path left.
	            return !this.golem.func_70661_as().func_75500_f();
	        }
	        else if (!golem.func_180485_d(new BlockPos(target)))
	        {
	            return false;
	        }
	        else
	        {
	            return !(target instanceof EntityPlayer) || !((EntityPlayer)target).func_175149_v() && !((EntityPlayer)target).func_184812_l_();
	        }
	    }

	    /**
	     * Execute a one shot task or start executing a continuous task
	     */
	    @Override
	    public void func_75249_e()
	    {
	        this.golem.func_70661_as().func_75484_a(this.path, this.golem.canReachTarget() ? 0.0D : this.speedTowardsTarget);
	        this.delayCounter = 0;
	    }

	    /**
	     * Reset the task's internal state. Called when this task is interrupted by another one
	     */
	    public void func_75251_c()
	    {
	        EntityLivingBase target = this.golem.func_70638_az();
	        if (target instanceof EntityPlayer && (((EntityPlayer)target).func_175149_v() || ((EntityPlayer)target).func_184812_l_()))
	        {
	            this.golem.func_70624_b((EntityLivingBase)null);
	        }

	        this.golem.func_70661_as().func_75499_g();
	    }

	    /**
	     * Keep ticking a continuous task that has already been started
	     */
	    @Override
	    public void func_75246_d()
	    {
	        EntityLivingBase target = this.golem.func_70638_az();
	        this.golem.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
	        // Squared distance to the target's feet: its x and z, and the bottom of its bounding
	        // box.
	        double distanceSq = this.golem.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
	        --this.delayCounter;
	        // Re-path once the delay runs out, and only if the golem has long memory or sees the
	        // target. A further condition must also hold: no position is stored yet, the target
	        // has moved by one block or more, or a 5% random roll succeeds.
	        if ((this.longMemory || this.golem.func_70635_at().func_75522_a(target)) && this.delayCounter <= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || target.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.golem.func_70681_au().nextFloat() < 0.05F))
	        {
	            this.targetX = target.field_70165_t;
	            this.targetY = target.func_174813_aQ().field_72338_b;
	            this.targetZ = target.field_70161_v;
	            this.delayCounter = 4 + this.golem.func_70681_au().nextInt(7);

	            if (this.canPenalize)
	            {
	                this.delayCounter += this.failedPathFindingPenalty;
	                if (this.golem.func_70661_as().func_75505_d() != null)
	                {
	                    PathPoint finalPathPoint = this.golem.func_70661_as().func_75505_d().func_75870_c();
	                    if (finalPathPoint != null && target.func_70092_e((double)finalPathPoint.field_75839_a, (double)finalPathPoint.field_75837_b, (double)finalPathPoint.field_75838_c) < 1.0D)
	                    {
	                        this.failedPathFindingPenalty = 0;
	                    }
	                    else
	                    {
	                        this.failedPathFindingPenalty += 10;
	                    }
	                }
	                else
	                {
	                    this.failedPathFindingPenalty += 10;
	                }
	            }

	            // 1024 and 256 are 32² and 16² blocks. A target 20 blocks away gives 400, which
	            // adds 5, so the delay becomes 9 to 15 ticks.
	            if (distanceSq > 1024.0D)
	            {
	                this.delayCounter += 10;
	            }
	            else if (distanceSq > 256.0D)
	            {
	                this.delayCounter += 5;
	            }

	            // If the navigator rejects the new path, wait 15 more ticks before trying again.
	            if (!this.golem.func_70661_as().func_75497_a(target, this.golem.canReachTarget() ? 0.0D : this.speedTowardsTarget))
	            {
	                this.delayCounter += 15;
	            }
	        }

	        this.attackTick = Math.max(this.attackTick - 1, 0);
	        this.checkAndPerformAttack(target, distanceSq);
	    }

	    protected void checkAndPerformAttack(EntityLivingBase attackTarget, double distanceSq)
	    {
	        // For a golem 1.4 wide with weapon reach 1 and a target 0.6 wide: (1.4·2)² + 0.6 =
	        // 8.44.
	        double attackReach = this.getAttackReachSqr(attackTarget);
	        if (distanceSq < attackReach && this.attackTick <= 0)
	        {
	        	boolean canActivate = UniqueGolemUtils.nowIsTheTime(golem) || golem.getWeiser() > 0;
	            // Exact class match, so subclasses of the zombie do not count.
	            boolean isZombie = attackTarget.getClass() == EntityZombie.class;
	            // Same shape as the reach formula but with the weapon reach fixed at 1.
	            boolean inRange = distanceSq < (golem.field_70130_N*2)*(golem.field_70130_N*2)+attackTarget.field_70130_N;

	            // The flag lives on the golem and stays set until the removal branch below uses
	            // it. While it is set, no normal attack starts.
	            if(canActivate && isZombie){golem.nowIsTheTime = true;}
	        	if(golem.nowIsTheTime) {
	        	    // The removal needs the golem to be on the ground, not riding anything, and
	        	    // the target to be in range.
	        	    if (!golem.func_184218_aH() && golem.field_70122_E && inRange) {
	        	    	golem.nowIsTheTime = false;
	        	        golem.setActionTimer(37);
	        	        attackTarget.func_70106_y();
	        	        golem.func_184185_a(SoundEvents.field_187561_bM, 1.0F, 1.1F);
	        	        // Returning here skips the hit check below on this tick.
	        	        return;
	        	    }
	        	}else if(golem.getAttackTimer() <= 0){
		            // A normal attack starts only once the previous attack timer has run out;
		            // attackTick then holds off another start.
		            golem.setAttackTimer(golem.getAttackMotion().getAttackTime());

	                this.attackTick = golem.getAttackDelay();
	        	}

	            
	        }
	        // This sits outside the cooldown check, so a swing started earlier still hits on its
	        // hit tick if the target is still within reach.
	        if(golem.getAttackTimer() == golem.getAttackMotion().getHitTime() && distanceSq <= attackReach) {
	        	golem.func_70652_k(attackTarget);
	        }

	    }

	    protected double getAttackReachSqr(EntityLivingBase attackTarget)
	    {
	    	// Returns a squared distance that is compared with distanceSq, with the target's width
	    	// added after squaring.
	    	float reachScale = 2f*golem.getWeaponReach();
			return (golem.field_70130_N*reachScale)*(golem.field_70130_N*reachScale)+attackTarget.field_70130_N;
	    }
}
