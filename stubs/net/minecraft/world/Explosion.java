// Stand-in for the game's net.minecraft.world.Explosion: where and how strong; a terrain-damaging one clears the non-liquid blocks within its radius (no entity damage); not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class Explosion {
    public final World world;
    @Nullable public final Entity exploder;
    public final double x, y, z;
    public final float size;
    public final boolean flaming, damagesTerrain;
    public final List<BlockPos> affectedBlocks = new ArrayList<BlockPos>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z;
        this.size = size; this.flaming = flaming; this.damagesTerrain = damagesTerrain;
    }

    /** Plain: remove the blocks within the radius when the explosion damages terrain. */
    public void explode() {
        if (!damagesTerrain) return;
        int r = MathHelper.func_76128_c(size);
        BlockPos c = new BlockPos(x, y, z);
        for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
            if (dx * dx + dy * dy + dz * dz > size * size) continue;
            BlockPos p = c.func_177982_a(dx, dy, dz);
            IBlockState s = world.func_180495_p(p);
            if (world.func_175623_d(p) || s.func_185904_a().liquid) continue;
            affectedBlocks.add(p);
            // Every block drops here; the game drops each with chance 1/size.
            world.func_175655_b(p, true);
        }
    }
}
