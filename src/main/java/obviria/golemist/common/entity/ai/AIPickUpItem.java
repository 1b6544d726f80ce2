/*
 * Task that walks its owner to the item entity returned by getPickUpTarget and calls
 * pickUpEntityItem once in reach. On top of AIMoveToEntity's start and continue checks, it needs
 * the owner's func_184592_cb stack to be empty and the target to be non-null, to hold a non-empty
 * stack and to return false from func_174874_s. Resetting clears the pick-up target and stops
 * navigation.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.MaterialCreature;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;

public class AIPickUpItem extends AIMoveToEntity
{
    public AIPickUpItem(MaterialCreature taskOwner, double speedIn, boolean useLongMemory)
    {
    	super(taskOwner, speedIn, useLongMemory);
    }
    
    @Override
	public boolean func_75250_a()
    {
    	// The base check runs first and may build the path, so the checks below only filter its
    	// result.
    	if(super.func_75250_a()){
    		if (!this.taskOwner.func_184592_cb().func_190926_b())
            {
                return false;
            }
            else
            {
                EntityItem entityItem = this.taskOwner.getPickUpTarget();

                if (entityItem == null)
                {
                    return false;
                }
                else if (entityItem.func_92059_d().func_190926_b())
                {
                    return false;
                }
                else if (entityItem.func_174874_s())
                {
                    return false;
                }
                else
                {
                    return true;
                }
            }
    	}
    	return false;
    }

    @Override
    public boolean func_75253_b()
    {
    	if(super.func_75253_b()){
    		if (!this.taskOwner.func_184592_cb().func_190926_b())
            {
                return false;
            }
            else
            {
                EntityItem entityItem = this.taskOwner.getPickUpTarget();

                if (entityItem == null)
                {
                    return false;
                }
                else if (entityItem.func_92059_d().func_190926_b())
                {
                    return false;
                }
                else
                {
                    // Same conditions as the start check, but applied on top of the base class's
                    // continue rule.
                    return !entityItem.func_174874_s();
                }
            }
    	}
    	return false;
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
	public void func_75251_c()
    {
        // Once the target is cleared, getTaskTarget returns null, so neither check passes until
        // setPickUpTarget is called again.
        this.taskOwner.setPickUpTarget((EntityItem)null);
        this.taskOwner.func_70661_as().func_75499_g();
    }
    
    @Override
	protected Entity getTaskTarget() {
		return (EntityItem) this.taskOwner.getPickUpTarget();
	}
    
    @Override
	protected void checkAndPerform(Entity target, double distance)
	{
    	// A target of any other type passes through without any action.
    	if(target instanceof EntityItem){
    		EntityItem entityItem = (EntityItem)target;
	        double d0 = this.getReachSqr(target);
	        // Uses a strict <, unlike the <= in AIAttackMelee and AICarry. The empty-stack check
	        // is repeated because the stack may have changed since the start check.
	        if (distance < d0 && this.taskOwner.func_184592_cb().func_190926_b())
	        {
	        	this.taskOwner.pickUpEntityItem(entityItem);
	        }
    	}
	}
}
