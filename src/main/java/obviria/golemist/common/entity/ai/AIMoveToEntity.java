/*
 * Base task that paths the owner toward whatever getTaskTarget returns and passes the squared
 * distance to checkAndPerform on each update. Starting needs a live target and either a path or
 * the owner already being within getReachSqr, and how long the task continues depends on
 * longMemory. func_75246_d faces the target, repaths on a randomized delay that grows with
 * distance and failures, counts attackTick down and then calls checkAndPerform. Subclasses supply
 * the target and the action, and they share attackTick as a cooldown.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.MaterialCreature;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class AIMoveToEntity extends EntityAIBase{
    World world;
    protected MaterialCreature taskOwner;
    /**
     * Cooldown for subclasses, lowered by one per func_75246_d call and never below 0.
     */
    protected int attackTick;
    double speedTowardsTarget;
    boolean longMemory;
    Path path;
    /**
     * Number of calls left until the next repath. func_75249_e resets it to 0, so the first update
     * repaths.
     */
    private int delayCounter;
    /**
     * Target position at the last repath. All three coordinates at 0.0 mean that no position has
     * been recorded yet.
     */
    private double targetX;
    private double targetY;
    private double targetZ;
    /**
     * Extra delay used in the canPenalize branch. It grows by 10 for each path that fails to reach
     * the target and resets to 0 when a path ends within squared distance 1 of the target.
     */
    private int failedPathFindingPenalty = 0;
    private boolean canPenalize = false;

    public AIMoveToEntity(MaterialCreature materialCreature, double speedIn, boolean useLongMemory)
    {
    	this.taskOwner = materialCreature;
        this.world = materialCreature.field_70170_p;
        this.speedTowardsTarget = speedIn;
        this.longMemory = useLongMemory;
        this.func_75248_a(3);
    }
    
    public boolean func_75250_a()
    {
        Entity target = this.getTaskTarget();

        if (target == null)
        {
            return false;
        }
        else if (!target.func_70089_S())
        {
        	return false;
        }
        else if (this.canPenalize)
        {
            if (--this.delayCounter <= 0)
            {
                this.path = this.taskOwner.func_70661_as().func_75494_a(target);
                this.delayCounter = 4 + this.taskOwner.func_70681_au().nextInt(7);
                return this.path != null;
            }
            else
            {
                return true;
            }
        }
        else
        {
            this.path = this.taskOwner.func_70661_as().func_75494_a(target);

            if (this.path != null)
            {
                return true;
            }
            else
            {
                // With no path, the task still starts if the owner already stands within reach,
                // comparing getReachSqr with the squared distance.
                return this.getReachSqr(target) >= this.taskOwner.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
            }
        }
    }
    
    @Override
    public boolean func_75253_b()
    {
        Entity target = this.getTaskTarget();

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
            // Without longMemory, the task ends when the navigator's func_75500_f returns true.
            // With longMemory, it ends when func_180485_d rejects the target's block.
            return !this.taskOwner.func_70661_as().func_75500_f();
        }
        else if (!this.taskOwner.func_180485_d(new BlockPos(target)))
        {
            return false;
        }
        else
        {

            return true;
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void func_75249_e()
    {
        this.taskOwner.func_70661_as().func_75484_a(this.path, this.speedTowardsTarget);
        this.delayCounter = 0;
    }

    @Override
    public void func_75246_d()
    {
        // getTaskTarget is not null-checked here; this relies on the start and continue checks
        // having found a target.
        Entity entitylivingbase = this.getTaskTarget();
        this.taskOwner.func_70671_ap().func_75651_a(entitylivingbase, 30.0F, 30.0F);
        // Squared distance to the target's x, bounding-box field_72338_b and z. getReachSqr and
        // the 256 and 1024 thresholds below use the same measure.
        double d0 = this.taskOwner.func_70092_e(entitylivingbase.field_70165_t, entitylivingbase.func_174813_aQ().field_72338_b, entitylivingbase.field_70161_v);
        --this.delayCounter;

        // A repath happens only when the owner has longMemory or can see the target, the delay has
        // run out, and the target either has no recorded position, has moved at least squared
        // distance 1 from it, or passes a 5% random roll.
        if ((this.longMemory || this.taskOwner.func_70635_at().func_75522_a(entitylivingbase)) && this.delayCounter <= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || entitylivingbase.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.taskOwner.func_70681_au().nextFloat() < 0.05F))
        {
            this.targetX = entitylivingbase.field_70165_t;
            this.targetY = entitylivingbase.func_174813_aQ().field_72338_b;
            this.targetZ = entitylivingbase.field_70161_v;
            // The base delay is 4 to 10 calls. For example, d0 = 400 adds 5 and a failed
            // func_75497_a adds 15, giving 24 to 30 calls until the next repath.
            this.delayCounter = 4 + this.taskOwner.func_70681_au().nextInt(7);

            if (this.canPenalize)
            {
                this.delayCounter += this.failedPathFindingPenalty;
                if (this.taskOwner.func_70661_as().func_75505_d() != null)
                {
                    PathPoint finalPathPoint = this.taskOwner.func_70661_as().func_75505_d().func_75870_c();
                    if (finalPathPoint != null && entitylivingbase.func_70092_e(finalPathPoint.field_75839_a, finalPathPoint.field_75837_b, finalPathPoint.field_75838_c) < 1)
                        failedPathFindingPenalty = 0;
                    else
                        failedPathFindingPenalty += 10;
                }
                else
                {
                    failedPathFindingPenalty += 10;
                }
            }

            if (d0 > 1024.0D)
            {
                this.delayCounter += 10;
            }
            else if (d0 > 256.0D)
            {
                this.delayCounter += 5;
            }

            if (!this.taskOwner.func_70661_as().func_75497_a(entitylivingbase, this.speedTowardsTarget))
            {
                this.delayCounter += 15;
            }
        }

        // attackTick is lowered before checkAndPerform runs, so a value of 20 set there lets the
        // action fire again on the 20th following call.
        this.attackTick = Math.max(this.attackTick - 1, 0);
        this.checkAndPerform(entitylivingbase, d0);
    }

    protected abstract void checkAndPerform(Entity target, double distance);
    
    protected abstract Entity getTaskTarget();

    protected double getReachSqr(Entity attackTarget)
    {
        // The owner's width doubled and squared, plus the target's width. For example, an owner
        // width of 0.6 and a target width of 0.25 give 1.44 + 0.25 = 1.69, which is compared
        // against squared distances.
        return (double)(this.taskOwner.field_70130_N * 2.0F * this.taskOwner.field_70130_N * 2.0F + attackTarget.field_70130_N);
    }
}
