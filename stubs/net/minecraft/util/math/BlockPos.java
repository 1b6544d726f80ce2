// Stand-in for the game's net.minecraft.util.math.BlockPos: an immutable integer position with neighbours and offsets; not the game's code.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

/**
 * Unlike the game's BlockPos, this does not extend Vec3i and has no mutable subclass.
 */
public class BlockPos {
    /** ORIGIN */
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos(double x, double y, double z) { this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }
    public BlockPos(Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    /** distanceSq to a point (no centring). */
    public double func_177954_c(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }
    /** Plain: squared distance between two positions. */
    public double distanceSq(BlockPos o) { return func_177954_c(o.x, o.y, o.z); }

    /** add */
    public BlockPos func_177982_a(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz); }
    /**
     * Unlike the int form and the game's version, a zero offset here still builds a new position.
     */
    public BlockPos func_177982_a(double dx, double dy, double dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    /** add */
    public BlockPos func_177971_a(BlockPos other) { return func_177982_a(other.x, other.y, other.z); }
    /** offset by one in a direction */
    public BlockPos func_177972_a(EnumFacing f) { return offset(f, 1); }
    /** Plain: offset by n in a direction */
    public BlockPos offset(EnumFacing f, int n) { return new BlockPos(x + f.dx * n, y + f.dy * n, z + f.dz * n); }
    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return new BlockPos(x, y + n, z); }
    public BlockPos func_177977_b() { return new BlockPos(x, y - 1, z); }
    public BlockPos func_177978_c() { return new BlockPos(x, y, z - 1); }
    public BlockPos func_177968_d() { return new BlockPos(x, y, z + 1); }
    public BlockPos func_177976_e() { return new BlockPos(x - 1, y, z); }
    public BlockPos func_177974_f() { return new BlockPos(x + 1, y, z); }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return p.x == x && p.y == y && p.z == z;
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
