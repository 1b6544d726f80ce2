// Stand-in for the game's net.minecraft.entity.ai.EntityAIHurtByTarget: targets whoever last hurt the owner, optionally calling same-kind helpers; not the game's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Targets whoever last hurt the owner and can rally same-class neighbours.
 */
public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean callForHelp;
    private final Class<?>[] excluded;
    private int revengeTimerOld;

    public EntityAIHurtByTarget(EntityCreature creature, boolean callForHelp, Class<?>... excluded) {
        super(creature, true);
        this.callForHelp = callForHelp;
        this.excluded = excluded;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        return taskOwner.func_142015_aE() != revengeTimerOld && this.func_75296_a(taskOwner.func_70643_av(), false);
    }

    @Override
    public void func_75249_e() {
        EntityLivingBase attacker = taskOwner.func_70643_av();
        taskOwner.func_70624_b(attacker);
        this.target = attacker;
        // The game also raises unseenMemoryTicks to 300 here; this stub keeps 60.
        revengeTimerOld = taskOwner.func_142015_aE();
        if (callForHelp && attacker != null) {
            double r = getTargetDistance();
            AxisAlignedBB box = new AxisAlignedBB(taskOwner.field_70165_t - r, taskOwner.field_70163_u - 10.0D, taskOwner.field_70161_v - r,
                    taskOwner.field_70165_t + r, taskOwner.field_70163_u + 10.0D, taskOwner.field_70161_v + r);
            for (EntityCreature other : taskOwner.field_70170_p.func_72872_a(taskOwner.getClass(), box)) {
                // This stub has no tamed-owner check, unlike the game.
                if (other == taskOwner || other.func_70638_az() != null || other.func_184191_r(attacker)) continue;
                boolean skip = false;
                for (Class<?> c : excluded) if (c.isInstance(other)) skip = true;
                if (!skip) other.func_70624_b(attacker);
            }
        }
        super.func_75249_e();
    }
}
