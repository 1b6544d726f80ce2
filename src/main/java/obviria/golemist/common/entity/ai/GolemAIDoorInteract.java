/*
 * Detects that the golem has bumped into a wooden door along its ground path and holds that door
 * for other steps to use. The start check scans the next few path points near the golem, then
 * falls back to the block above the golem's own position. Start clears the stop flag and records
 * the horizontal offset from the golem to the door's centre. The task then continues until
 * hasStoppedDoorInteraction is set. Nothing here opens the door; it only supplies doorPosition,
 * doorBlock and that offset.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.math.BlockPos;

public class GolemAIDoorInteract extends EntityAIBase
{
    protected EntityGolemBase entity;
    protected BlockPos doorPosition = BlockPos.field_177992_a;
    protected BlockDoor doorBlock;
    boolean hasStoppedDoorInteraction;
    float entityPositionX;
    float entityPositionZ;

    public GolemAIDoorInteract(EntityGolemBase entityIn)
    {
        this.entity = entityIn;

        // Detection reads the ground navigator's path and door settings, so any other navigator
        // type is rejected at construction.
        if (!(entityIn.func_70661_as() instanceof PathNavigateGround))
        {
            throw new IllegalArgumentException("Unsupported mob type for DoorInteractGoal");
        }
    }

    public boolean func_75250_a()
    {
        // Only a horizontal collision makes a door check worth doing.
        if (!this.entity.field_70123_F)
        {
            return false;
        }
        else
        {
            PathNavigateGround pathnavigateground = (PathNavigateGround)this.entity.func_70661_as();
            Path path = pathnavigateground.func_75505_d();

            // A door check needs a path that is not finished and a navigator that is allowed to
            // enter doors.
            if (path != null && !path.func_75879_b() && pathnavigateground.func_179686_g())
            {
                // Points from the start of the path up to two past the current index are scanned,
                // capped at the path length; for example, at index 3 of 10, points 0 to 4 are
                // checked.
                for (int i = 0; i < Math.min(path.func_75873_e() + 2, path.func_75874_d()); ++i)
                {
                    PathPoint pathpoint = path.func_75877_a(i);
                    // The candidate is one block above each path point, and doorPosition keeps the
                    // last candidate tried even when no door matches.
                    this.doorPosition = new BlockPos(pathpoint.field_75839_a, pathpoint.field_75837_b + 1, pathpoint.field_75838_c);

                    // The squared horizontal distance must be at most 2.25 (1.5 blocks), using the
                    // golem's own Y so height is ignored and the door's corner rather than its
                    // centre.
                    if (this.entity.func_70092_e((double)this.doorPosition.func_177958_n(), this.entity.field_70163_u, (double)this.doorPosition.func_177952_p()) <= 2.25D)
                    {
                        this.doorBlock = this.getBlockDoor(this.doorPosition);

                        if (this.doorBlock != null)
                        {
                            return true;
                        }
                    }
                }

                this.doorPosition = (new BlockPos(this.entity)).func_177984_a();
                this.doorBlock = this.getBlockDoor(this.doorPosition);
                return this.doorBlock != null;
            }
            else
            {
                return false;
            }
        }
    }
    
    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b()
    {
        return !this.hasStoppedDoorInteraction;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e()
    {
        this.hasStoppedDoorInteraction = false;
        // These offsets point from the golem to the door's centre; for example, a golem at x 4.2
        // and a door at x 5 give 1.3.
        this.entityPositionX = (float)((double)((float)this.doorPosition.func_177958_n() + 0.5F) - this.entity.field_70165_t);
        this.entityPositionZ = (float)((double)((float)this.doorPosition.func_177952_p() + 0.5F) - this.entity.field_70161_v);
    }

    private BlockDoor getBlockDoor(BlockPos pos)
    {
        IBlockState iblockstate = this.entity.field_70170_p.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();
        // Only door blocks whose material is wood count; anything else yields null.
        return block instanceof BlockDoor && iblockstate.func_185904_a() == Material.field_151575_d ? (BlockDoor)block : null;
    }
}
