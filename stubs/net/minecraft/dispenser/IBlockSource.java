// Stand-in for the game's net.minecraft.dispenser.IBlockSource: where a dispenser is; not the game's code.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockSource {
    BlockPos func_180699_d();
    IBlockState func_189992_e();
    World func_82618_k();
}
