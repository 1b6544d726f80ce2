// Stand-in for the game's net.minecraft.entity.ai.RandomPositionGenerator: random nearby places to wander to; not the game's code.
package net.minecraft.entity.ai;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class RandomPositionGenerator {
    /** A random place within xz blocks across and y up or down (inside the home area when there is one). */
    @Nullable
    public static Vec3d findRandomTarget(EntityCreature entity, int xz, int y) {
        Random rand = entity.func_70681_au();
        // This stub returns the first try inside the home area, while the game scores every try by
        // the creature's path weight and keeps the best.
        for (int i = 0; i < 10; i++) {
            BlockPos pos = new BlockPos(entity.field_70165_t + rand.nextInt(2 * xz + 1) - xz, entity.field_70163_u + rand.nextInt(2 * y + 1) - y,
                    entity.field_70161_v + rand.nextInt(2 * xz + 1) - xz);
            if (entity.func_180485_d(pos)) return new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        }
        return null;
    }

    /** getLandPos: a random place on solid ground, not in water (null when none is found). */
    @Nullable
    public static Vec3d func_191377_b(EntityCreature entity, int xz, int y) {
        Random rand = entity.func_70681_au();
        World world = entity.field_70170_p;
        for (int i = 0; i < 10; i++) {
            int x = (int) Math.floor(entity.field_70165_t) + rand.nextInt(2 * xz + 1) - xz;
            int z = (int) Math.floor(entity.field_70161_v) + rand.nextInt(2 * xz + 1) - xz;
            int by = (int) Math.floor(entity.field_70163_u);
            BlockPos pos = surface(world, new BlockPos(x, by, z), y);
            if (pos == null || !entity.func_180485_d(pos)) continue;
            if (material(world, pos) == Material.field_151586_h || material(world, pos.func_177977_b()) == Material.field_151586_h) continue;
            return new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        }
        return null;
    }

    /** A random air place for flyers, a few blocks around. */
    @Nullable
    public static Vec3d findRandomTargetInAir(EntityCreature entity, int xz, int y) {
        Random rand = entity.func_70681_au();
        for (int i = 0; i < 10; i++) {
            BlockPos pos = new BlockPos(entity.field_70165_t + rand.nextInt(2 * xz + 1) - xz, entity.field_70163_u + rand.nextInt(2 * y + 1) - y,
                    entity.field_70161_v + rand.nextInt(2 * xz + 1) - xz);
            if (entity.field_70170_p.func_175623_d(pos) && entity.func_180485_d(pos)) return new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        }
        return null;
    }

    private static Material material(World world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a(); }

    private static boolean solid(World world, BlockPos pos) {
        if (world.func_175623_d(pos)) return false;
        Material m = material(world, pos);
        return m != Material.field_151579_a && m != Material.field_151586_h;
    }

    /** The free place standing on ground nearest the given height (the height itself when no ground is in reach). */
    @Nullable
    private static BlockPos surface(World world, BlockPos pos, int range) {
        BlockPos p = pos;
        for (int i = 0; i <= range && solid(world, p); i++) p = p.func_177984_a();
        if (solid(world, p)) return null;
        BlockPos q = p;
        for (int i = 0; i <= range; i++) {
            if (solid(world, q.func_177977_b())) return q;
            q = q.func_177977_b();
        }
        return p;
    }
}
