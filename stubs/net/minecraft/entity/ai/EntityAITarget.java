// Stand-in for the game's net.minecraft.entity.ai.EntityAITarget: base of targeting tasks (suitability, keeping the target while valid); not the game's code.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/**
 * Base of targeting tasks: picks suitable targets and keeps the owner's target while it stays
 * valid.
 */
public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature taskOwner;
    protected boolean shouldCheckSight;
    /**
     * This stub never reads this field; the game limits such tasks to targets the owner can path
     * to.
     */
    protected boolean nearbyOnly;
    protected EntityLivingBase target;
    protected int unseenMemoryTicks = 60;
    private int targetUnseenTicks;

    public EntityAITarget(EntityCreature creature, boolean checkSight) { this(creature, checkSight, false); }

    public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
        this.taskOwner = creature;
        this.shouldCheckSight = checkSight;
        this.nearbyOnly = onlyNearby;
    }

    /** Keeps going while the owner's target is alive, in range, not a teammate and (if checked) seen lately. */
    @Override
    public boolean func_75253_b() {
        EntityLivingBase t = taskOwner.func_70638_az();
        if (t == null) t = target;
        if (t == null || !t.func_70089_S()) return false;
        if (taskOwner.func_184191_r(t)) return false;
        double range = getTargetDistance();
        if (taskOwner.func_70068_e(t) > range * range) return false;
        if (shouldCheckSight) {
            if (taskOwner.func_70635_at().func_75522_a(t)) targetUnseenTicks = 0;
            else if (++targetUnseenTicks > unseenMemoryTicks) return false;
        }
        if (t instanceof EntityPlayer && ((EntityPlayer) t).field_71075_bZ.field_75098_d) return false;
        taskOwner.func_70624_b(t);
        return true;
    }

    protected double getTargetDistance() {
        IAttributeInstance inst = taskOwner.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return inst == null ? 16.0D : inst.func_111126_e();
    }

    @Override
    public void func_75249_e() { this.targetUnseenTicks = 0; }

    @Override
    public void func_75251_c() {
        taskOwner.func_70624_b(null);
        target = null;
    }

    /** isSuitableTarget */
    protected boolean func_75296_a(@Nullable EntityLivingBase t, boolean includeInvincibles) {
        if (t == null || t == taskOwner || !t.func_70089_S()) return false;
        // The game also rejects owner-related targets for tamed owners; this stub does not.
        if (taskOwner.func_184191_r(t)) return false;
        if (t instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) t).field_71075_bZ.field_75098_d) return false;
        if (!taskOwner.func_180485_d(new BlockPos(t))) return false;
        return !shouldCheckSight || taskOwner.func_70635_at().func_75522_a(t);
    }
}
