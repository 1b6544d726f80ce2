// Stand-in for the game's net.minecraft.util.math.RayTraceResult: what a trace hit (block with side, or entity) and where; not the game's code.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    /** typeOfHit */
    public Type field_72313_a;
    /** sideHit */
    public EnumFacing field_178784_b;
    /** hitVec */
    public Vec3d field_72307_f;
    /** entityHit */
    public Entity field_72308_g;
    private BlockPos blockPos;

    public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) { this(Type.BLOCK, hit, side, pos); }
    public RayTraceResult(Vec3d hit, EnumFacing side) { this(Type.BLOCK, hit, side, BlockPos.field_177992_a); }
    public RayTraceResult(Type type, Vec3d hit, EnumFacing side, BlockPos pos) {
        field_72313_a = type; field_72307_f = hit; field_178784_b = side; blockPos = pos;
    }
    public RayTraceResult(Entity entity) { this(entity, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)); }
    public RayTraceResult(Entity entity, Vec3d hit) { field_72313_a = Type.ENTITY; field_72308_g = entity; field_72307_f = hit; }

    /** getBlockPos */
    public BlockPos func_178782_a() { return blockPos; }
    @Override public String toString() { return "HitResult{type=" + field_72313_a + ", blockpos=" + blockPos + ", side=" + field_178784_b + ", pos=" + field_72307_f + ", entity=" + field_72308_g + "}"; }
}
