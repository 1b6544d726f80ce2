package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.unique.EntityGolem;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.MathHelper;

/**
 * Ranged attack goal for a golem that must also implement IRangedAttackMob and be an EntityGolem;
 * it runs only while the golem is activated and has a target.
 */
public class UniqueGolemAIAttackRanged extends EntityAIBase {
    /** The entity the AI instance has been applied to */
    private final EntityGolem golem;
    /** The entity iface of the ranged attack to be used */ 
    private final IRangedAttackMob rangedAttackEntityHost;
    /** The entity currently being attacked. */
    private EntityLivingBase attackTarget;
    /**
     * A decrementing tick that spawns a ranged attack once this value reaches 0. It is then reset to a value
     * between attackIntervalMin and maxRangedAttackTime, scaled by the distance to the target.
     */
    private int rangedAttackTime = -1;
    private final double entityMoveSpeed;
    private int seeTime;

    /** The minimum time in ticks to elapse between ranged attacks. */
    private final int attackIntervalMin;
    /** The maximum time the AI has to wait before peforming another ranged attack. */
    private final int maxRangedAttackTime;
    /** The maximum attack radius, attack will not be performed if target is too far away. */
    private final float attackRadius;
    /** The squared maximum attack radius, attack will not be performed if target is too far away. */
    private final float maxAttackDistance;
    
    private int seeStateTime;

    public UniqueGolemAIAttackRanged(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
        this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
    }

    /**
     * Throws IllegalArgumentException if the attacker is not an EntityLivingBase; the later cast
     * to EntityGolem throws ClassCastException for any other living entity.
     */
    public UniqueGolemAIAttackRanged(IRangedAttackMob attacker, double movespeed, int attackIntervalMinIn, int maxAttackTime, float maxAttackDistanceIn) {
        if (!(attacker instanceof EntityLivingBase)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        } else {
            this.rangedAttackEntityHost = attacker;
            this.golem = (EntityGolem)attacker;
            this.entityMoveSpeed = movespeed;
            this.attackIntervalMin = attackIntervalMinIn;
            this.maxRangedAttackTime = maxAttackTime;
            this.attackRadius = maxAttackDistanceIn;
            // Stored squared so it can be compared with squared distances without a square root,
            // e.g. radius 15 gives 225.
            this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
            // Mutex bits 1 and 2 together, so this goal excludes other goals that claim movement
            // or looking.
            this.func_75248_a(3);
        }
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a() {
    	EntityGolem golem = this.golem;
        EntityLivingBase target = golem.func_70638_az();
        if(!golem.isActivate()) {
        	return false;
        }else if (target == null) {
            return false;
        } else {
            this.attackTarget = target;
            return true;
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    @Override
    public boolean func_75253_b() {
        // Keeps running while a target exists or while the golem still has an unfinished path.
        return this.func_75250_a() || !this.golem.func_70661_as().func_75500_f();
    }

    /**
     * Resets the task
     */
    public void func_75251_c() {
        this.attackTarget = null;
        this.seeTime = 0;
        // -1 makes the next tick take the negative branch and schedule the first shot from the
        // distance instead of firing at once.
        this.rangedAttackTime = -1;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void func_75246_d() {
        double distanceSq = this.golem.func_70092_e(this.attackTarget.field_70165_t, this.attackTarget.func_174813_aQ().field_72338_b, this.attackTarget.field_70161_v);
        boolean canSee = this.golem.func_70635_at().func_75522_a(this.attackTarget);
        if (canSee) {
            this.seeTime++;
        } else {
            this.seeTime = 0;
        }

        // The golem stops moving only when the target is within range and has been seen for at
        // least 20 consecutive ticks (one second).
        if (distanceSq <= (double)this.maxAttackDistance && this.seeTime >= 20) {
            this.golem.func_70661_as().func_75499_g();
        } else {
            this.seeStateTime++;
            if (this.seeStateTime >= 100 && this.golem.func_110143_aJ() > this.golem.func_110138_aP() / 2.0F) {
            }
        }

        this.golem.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
        --this.rangedAttackTime;
        // Exactly zero fires; the counter then stays at zero only by the reset below, so a blocked
        // line of sight skips this shot and the counter goes negative and is rescheduled on the
        // next tick.
        if (this.rangedAttackTime == 0) {
            if (!canSee) {
                return;
            }

            // Ratio of distance to radius, clamped to 0.1..1 for the shot power; e.g. a target 7.5
            // blocks away with radius 15 gives 0.5.
            float distanceRatio = MathHelper.func_76133_a(distanceSq) / this.attackRadius;
            float clampedPower = MathHelper.func_76131_a(distanceRatio, 0.1F, 1.0F);
            this.rangedAttackEntityHost.func_82196_d(this.attackTarget, clampedPower);
            // The delay uses the unclamped ratio, so for min 20 and max 60 a ratio of 0.5 gives 40
            // ticks, and a target beyond the radius gives more than the maximum.
            this.rangedAttackTime = MathHelper.func_76141_d(distanceRatio * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
            this.seeStateTime = 0;
            
        } else if (this.rangedAttackTime < 0) {
        	float ratio = MathHelper.func_76133_a(distanceSq) / this.attackRadius; 
            this.rangedAttackTime = MathHelper.func_76141_d(ratio * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
        }

    }
}
