/*
 * Follows the owner with the same pathing and teleport flow as GolemAIFollowOwner, but uses its
 * own rule for where a teleport may land.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class GolemAIFollowOwnerFlying extends GolemAIFollowOwner {
    public GolemAIFollowOwnerFlying(EntityGolemBase golem, double speed, float minDist, float maxDist) {
        super(golem, speed, minDist, maxDist);
    }

    @Override
    protected boolean isTeleportFriendlyBlock(int baseX, int baseZ, int y, int offsetX, int offsetZ) {
        // Accepts a cell if the block below passes func_185896_q or has material field_151584_j,
        // and the positions at y and y + 1 pass func_175623_d; unlike the parent, there is no
        // face-shape or func_189884_a test.
        IBlockState iblockstate = world.func_180495_p(new BlockPos(baseX + offsetX, y - 1, baseZ + offsetZ));
        return (iblockstate.func_185896_q() || iblockstate.func_185904_a() == Material.field_151584_j)
                && world.func_175623_d(new BlockPos(baseX + offsetX, y, baseZ + offsetZ))
                && world.func_175623_d(new BlockPos(baseX + offsetX, y + 1, baseZ + offsetZ));
    }
}
