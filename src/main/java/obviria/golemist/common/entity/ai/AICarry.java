/*
 * Task that walks a humanoid to its carry target and, once in reach, sets its carry flag and calls
 * func_184220_m on the target with the humanoid. Both the start and continue checks reject a null
 * target, and for an EntityGolemBase target they also reject one that isActivate or has a
 * different owner. Only start additionally needs canCarry and rejects targets matching
 * func_184207_aI, while continue rejects targets matching func_184218_aH. Path handling and timing
 * come from AIMoveToEntity.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.HumanoidBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class AICarry extends AIMoveToEntity
{
    /**
     * Hides the inherited taskOwner field. Both fields hold the same humanoid, typed here as
     * HumanoidBase so the carry methods can be called.
     */
    protected HumanoidBase taskOwner;
    
    public AICarry(HumanoidBase humanoid, double speedIn, boolean useLongMemory)
    {
    	super(humanoid, speedIn, useLongMemory);
    	this.taskOwner = (HumanoidBase)humanoid;
    	this.world = humanoid.field_70170_p;
    }
    
    @Override
    public boolean func_75250_a()
    {
    	HumanoidBase golem = this.taskOwner;
    	if (!golem.canCarry())
        {
            return false;
        }
        else
        {
            EntityLiving carryTarget = golem.getCarryTarget();

            if (carryTarget == null)
            {
                return false;
            }
            else if (carryTarget.func_184207_aI())
            {
                return false;
            }
            else
            {
            	if(carryTarget instanceof EntityGolemBase){
            		EntityGolemBase golemBase = (EntityGolemBase)carryTarget;
            		if(golemBase.isActivate()){
            			return false;
            		}else if(golemBase.getOwner() != golem.getOwner()){
            			return false;
            		}
            	}
            	return super.func_75250_a();
            }
        }
    }
    
    @Override
    public boolean func_75253_b()
    {
        EntityLiving carryTarget = this.taskOwner.getCarryTarget();

        if (carryTarget == null)
        {
            return false;
        }
        else if (carryTarget.func_184218_aH())
        {
            return false;
        }
        else
        {
        	if(carryTarget instanceof EntityGolemBase){
        		EntityGolemBase golemBase = (EntityGolemBase)carryTarget;
        		if(golemBase.isActivate()){
        			return false;
        		}else if(golemBase.getOwner() != this.taskOwner.getOwner()){
        			return false;
        		}
        	}
        	return super.func_75253_b();
        }
    }
    
    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void func_75251_c()
    {
        // Once the carry target is cleared, getTaskTarget returns null, so neither check passes
        // until a new target is set.
        this.taskOwner.setCarryTarget((EntityGolemBase)null);
        this.taskOwner.func_70661_as().func_75499_g();
    }
    
    @Override
	protected Entity getTaskTarget() {
		return (Entity) this.taskOwner.getCarryTarget();
	}
    
    @Override
	protected void checkAndPerform(Entity target, double distance)
    {
    	double d0 = this.getReachSqr(target);
    	// Unlike AIAttackMelee, there is no cooldown here, so every update within reach repeats
    	// both calls.
    	if (distance <= d0)
        {
            this.taskOwner.setCarry(true);
            target.func_184220_m(this.taskOwner);
        }
	}
}
