/*
 * Melee task that reuses AIMoveToEntity's pathing toward the owner's func_70638_az target and
 * strikes once the target is within reach. Starting also requires canAttackEntity on the golem,
 * and continuing is refused for a player matching func_175149_v or func_184812_l_. attackTick,
 * which the base class counts down on each update, limits how often it swings.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.HumanoidBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

public class AIAttackMelee extends AIMoveToEntity
{
    /**
     * Same object as the inherited taskOwner, kept with the HumanoidBase type so that
     * canAttackEntity can be called on it.
     */
    private HumanoidBase golem;

    public AIAttackMelee(HumanoidBase golem, double speedIn, boolean useLongMemory)
    {
    	super(golem, speedIn, useLongMemory);
        this.golem = golem;
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    @Override
    public boolean func_75250_a()
    {
        return !this.golem.canAttackEntity() ? false : super.func_75250_a();
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    @Override
    public boolean func_75253_b()
    {
        EntityLivingBase entitylivingbase = this.taskOwner.func_70638_az();

        if (entitylivingbase instanceof EntityPlayer && (((EntityPlayer)entitylivingbase).func_175149_v() || ((EntityPlayer)entitylivingbase).func_184812_l_()))
        {
            return false;
        }
        else
        {
            return super.func_75253_b();
        }
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void func_75251_c()
    {
        // Once the target is cleared, getTaskTarget returns null, so func_75250_a fails until a
        // new target is set.
        this.taskOwner.func_70624_b((EntityGolemBase)null);
        this.taskOwner.func_70661_as().func_75499_g();
    }
    
    @Override
	protected Entity getTaskTarget() {
		return this.taskOwner.func_70638_az();
	}

	@Override
	protected void checkAndPerform(Entity target, double distance)
    {
        double d0 = this.getReachSqr(target);

        if (distance <= d0 && this.attackTick <= 0)
        {
            // Sets a cooldown of 20. The base class lowers attackTick by one per func_75246_d call
            // before calling this method, so the next hit can come 20 calls later at the earliest.
            this.attackTick = 20;
            this.taskOwner.func_184609_a(EnumHand.MAIN_HAND);
            this.taskOwner.func_70652_k(target);
        }
	}
}
