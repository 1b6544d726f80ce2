// Stand-in for the game's net.minecraft.dispenser.BlockSourceImpl: a dispenser position in a world; not the game's code.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSourceImpl implements IBlockSource {
    private final World world;
    private final BlockPos pos;

    public BlockSourceImpl(World world, BlockPos pos) { this.world = world; this.pos = pos; }

    @Override public BlockPos func_180699_d() { return pos; }
    @Override public IBlockState func_189992_e() { return world.func_180495_p(pos); }
    @Override public World func_82618_k() { return world; }
}
