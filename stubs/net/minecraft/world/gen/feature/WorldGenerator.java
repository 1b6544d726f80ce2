// Stand-in for the game's net.minecraft.world.gen.feature.WorldGenerator: a feature that places itself at a position; not the game's code.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenerator {
    private final boolean doBlockNotify;

    public WorldGenerator() { this(false); }
    public WorldGenerator(boolean notify) { this.doBlockNotify = notify; }

    /** generate */
    public abstract boolean func_180709_b(World world, Random rand, BlockPos position);

    public boolean doesNotify() { return doBlockNotify; }
}
