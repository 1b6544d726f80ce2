package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.MaterialCreature;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base for tasks that look for a nearby block to act on; subclasses supply shouldAction and their
 * own start condition.
 */
public abstract class AICheckBlock extends EntityAIBase{
    /** The entity using this AI. */
    private final MaterialCreature creature;
    /** Counted down each time the task checks whether it should run. */
    protected int runDelay;
    /** Used to time out the task. */
    protected int timeoutCounter;
    private int maxStayTicks;
    /** The position of the block which the entity is walking toward. */
    protected BlockPos destinationPos = BlockPos.field_177992_a;
    protected final double movementSpeed;
    protected Block destinationBlock;
    
    public AICheckBlock(MaterialCreature creature, double speedIn){
        this.creature = creature;
        this.movementSpeed = speedIn;
        // Mutex bits 1 and 4: movement and jumping.
        this.func_75248_a(5);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        // As written, this never starts; it only counts runDelay down.
        if (this.runDelay > 0)
        {
            --this.runDelay;
            return false;
        }else{
        	return false;
        }
    }

    @Override
    public boolean func_75253_b()
    {
        // Keeps running while timeoutCounter stays within [-maxStayTicks, 1200] and the
        // destination still qualifies.
        return this.timeoutCounter >= -this.maxStayTicks && this.timeoutCounter <= 1200 && this.shouldAction(this.creature.field_70170_p, this.destinationPos, this.destinationBlock);
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void func_75249_e()
    {
    	this.timeoutCounter = 0;
        // maxStayTicks ranges from 1200 to 3598, for example nextInt(1200) giving 500 leads to
        // nextInt(1700) + 1200.
        this.maxStayTicks = this.creature.func_70681_au().nextInt(this.creature.func_70681_au().nextInt(1200) + 1200) + 1200;
    }

    /**
     * Search for destination block in a limited distance
     */
    protected boolean searchForDestination(int y, Block targetBlock, boolean home)
    {
    	BlockPos blockpos;
    	blockpos = new BlockPos(this.creature);
    	// With home set, the search is centred on a golem's home rather than on the creature.
    	if(creature instanceof EntityGolemBase && home){
    		EntityGolemBase golem = (EntityGolemBase)creature;
    		blockpos = new BlockPos(golem.getHomeX(), golem.getHomeY(), golem.getHomeZ());
    	}
        int i = this.creature.getSenseRange(); /** Range */
        int h = i / 2; /** Height */

        // Scan rings of growing size around the center, layer by layer from the top
        for (int k = h; k >= -h; --k)
        {
            for (int l = 0; l <= i; ++l)
            {
                // i1 steps 0, 1, -1, 2, -2 and so on, so nearer columns are tested first inside
                // each ring.
                for (int i1 = 0; i1 <= l; i1 = i1 > 0 ? -i1 : 1 - i1)
                {
                    // For inner rows only the ring edges ±l are visited; for the outer rows the
                    // whole row is, so each ring is walked once.
                    for (int j1 = i1 < l && i1 > -l ? l : 0; j1 <= l; j1 = j1 > 0 ? -j1 : 1 - j1)
                    {
                        BlockPos blockpos1 = blockpos.func_177982_a(i1, k + y, j1);

                        // The position must also lie inside the creature's home range.
                        if (this.creature.func_180485_d(blockpos1) && this.shouldAction(this.creature.field_70170_p, blockpos1, targetBlock))
                        {
                            this.destinationPos = blockpos1;
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
    
    /**
     * Whether the AI should execute it's action
     */
    protected boolean shouldAction(World worldIn, BlockPos pos, Block targetBlock)
    {
        return false;
    }
}
