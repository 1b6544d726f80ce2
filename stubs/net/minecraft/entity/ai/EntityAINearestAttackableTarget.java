// Stand-in for the game's net.minecraft.entity.ai.EntityAINearestAttackableTarget: targets the nearest suitable entity of a class in range; not the game's code.
package net.minecraft.entity.ai;

import java.util.List;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Targets the nearest suitable entity of one class.
 */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> targetClass;
    protected T targetEntity;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> targetClass, boolean checkSight) {
        this(creature, targetClass, checkSight, false);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> targetClass, boolean checkSight, boolean onlyNearby) {
        super(creature, checkSight, onlyNearby);
        this.targetClass = targetClass;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        // The game searches on about one tick in ten by default; this stub searches every call.
        double r = getTargetDistance();
        List<T> list = taskOwner.field_70170_p.func_72872_a(targetClass, taskOwner.func_174813_aQ().func_72314_b(r, 4.0D, r));
        T best = null;
        double bestD = Double.MAX_VALUE;
        for (T e : list) {
            if (!this.func_75296_a(e, false)) continue;
            double d = taskOwner.func_70068_e(e);
            if (d < bestD) { bestD = d; best = e; }
        }
        targetEntity = best;
        return best != null;
    }

    @Override
    public void func_75249_e() {
        taskOwner.func_70624_b(targetEntity);
        this.target = targetEntity;
        super.func_75249_e();
    }
}
