/*
 * Base behaviour for walking a MagicalCreature to a block chosen by a subclass. searchForTarget
 * has to fill targetPos and destinationPos; func_75249_e and func_75246_d steer to destinationPos
 * plus the subclass's offsets, and func_75253_b keeps the run going while the block at targetPos
 * still passes isAppropriateBlock and the timeout bounds hold.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.MagicalCreature;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

public abstract class MCAIMoveToBlock extends EntityAIBase {

	private final MagicalCreature creature;
    private final double movementSpeed;
    /**
     * Protected so that subclasses can set it; it is counted down only in func_75250_a, one step
     * per call.
     */
    protected int runDelay;
    /**
     * Rises on each call while away from the destination and falls while at it, so time spent at
     * the destination runs it negative toward -maxStayTicks.
     */
    private int timeoutCounter;
    private int maxStayTicks;
    protected int requiredTime;
	protected BlockPos targetPos = BlockPos.field_177992_a;
	protected BlockPos destinationPos = BlockPos.field_177992_a;
	private boolean isAboveDestination;

    protected final int searchLength;

    public MCAIMoveToBlock(MagicalCreature creature, double speedIn, int length) {
        this.creature = creature;
        this.movementSpeed = speedIn;
        this.searchLength = length;
        this.func_75248_a(5);
    }

    public boolean func_75250_a() {
    	if (this.runDelay > 0) { this.runDelay--; return false; }
    	return this.searchForTarget();
    }

	public boolean func_75253_b() {
        // Ends after more than 1200 net calls spent away from the destination, or after staying at
        // it long enough to pass -maxStayTicks.
        return this.timeoutCounter >= -this.maxStayTicks && this.timeoutCounter <= 1200 && this.isAppropriateBlock(this.creature.field_70170_p.func_180495_p(this.targetPos).func_177230_c(), this.targetPos, false);
    }

    public void func_75249_e(){
        BlockPos blockpos = this.destinationPos;
        double x = (double)blockpos.func_177958_n() + this.getDestinationEstimatedX();
        double y = (double)blockpos.func_177956_o() + this.getDestinationEstimatedY();
        double z = (double)blockpos.func_177952_p() + this.getDestinationEstimatedZ();
        this.creature.func_70661_as().func_75492_a(x, y, z, this.movementSpeed);
        this.timeoutCounter = 0;
        // The inner nextInt gives 1200 to 2399, so the total ranges from 1200 to 3598.
        this.maxStayTicks = this.creature.func_70681_au().nextInt(this.creature.func_70681_au().nextInt(1200) + 1200) + 1200;
    }

    public void func_75246_d()
    {
        BlockPos blockpos = this.destinationPos;

        if (this.creature.func_174831_c(blockpos) > 1.0D)
        {
            this.isAboveDestination = false;
            ++this.timeoutCounter;

            // Re-sends the move call on every 40th call while away from the destination.
            if (this.timeoutCounter % 40 == 0)
            {
            	double x = (double)blockpos.func_177958_n() + this.getDestinationEstimatedX();
                double y = (double)blockpos.func_177956_o() + this.getDestinationEstimatedY();
                double z = (double)blockpos.func_177952_p() + this.getDestinationEstimatedZ();
                
                this.creature.func_70661_as().func_75492_a(x, y, z, this.movementSpeed);
            }
        }
        else
        {
            this.isAboveDestination = true;
            --this.timeoutCounter;
        }
    }

    
    /**
     * Whether the creature has reached the destination
     */
    protected boolean getIsAboveDestination() {
    	return this.isAboveDestination;
    }

    protected abstract boolean searchForTarget();
	protected abstract boolean isAppropriateBlock(Block blockBelow, BlockPos pos, boolean B);
	protected abstract double getDestinationEstimatedX();
	protected abstract double getDestinationEstimatedY();
	protected abstract double getDestinationEstimatedZ();
}
