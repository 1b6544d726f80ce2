// Stand-in for the game's net.minecraft.util.math.AxisAlignedBB: an immutable box with grow, offset, intersection and a segment intercept; not the game's code.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    /** minY keeps the game's name (the mod reads it); the other bounds have plain names. */
    public final double minX, field_72338_b, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2); field_72338_b = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }
    public AxisAlignedBB(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1); }

    public double minY() { return field_72338_b; }

    /** grow on each side */
    public AxisAlignedBB func_72314_b(double x, double y, double z) { return new AxisAlignedBB(minX - x, field_72338_b - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
    public AxisAlignedBB offset(double x, double y, double z) { return new AxisAlignedBB(minX + x, field_72338_b + y, minZ + z, maxX + x, maxY + y, maxZ + z); }
    public AxisAlignedBB offset(BlockPos p) { return offset(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
    public boolean intersects(AxisAlignedBB o) {
        return minX < o.maxX && maxX > o.minX && field_72338_b < o.maxY && maxY > o.field_72338_b && minZ < o.maxZ && maxZ > o.minZ;
    }
    public boolean contains(Vec3d v) {
        return v.field_72450_a > minX && v.field_72450_a < maxX && v.field_72448_b > field_72338_b && v.field_72448_b < maxY && v.field_72449_c > minZ && v.field_72449_c < maxZ;
    }

    /** Plain: where the segment from a to b first enters this box, or null; the side is the face it enters by. */
    public RayTraceResult intercept(Vec3d a, Vec3d b) {
        double[] lo = {minX, field_72338_b, minZ}, hi = {maxX, maxY, maxZ};
        double[] s = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] d = {b.field_72450_a - s[0], b.field_72448_b - s[1], b.field_72449_c - s[2]};
        double tIn = 0, tOut = 1; int axis = -1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9D) { if (s[i] < lo[i] || s[i] > hi[i]) return null; continue; }
            double t1 = (lo[i] - s[i]) / d[i], t2 = (hi[i] - s[i]) / d[i];
            if (t1 > t2) { double t = t1; t1 = t2; t2 = t; }
            if (t1 > tIn) { tIn = t1; axis = i; }
            tOut = Math.min(tOut, t2);
            if (tIn > tOut) return null;
        }
        // A segment that starts inside the box gives its start point and UP here. The game reports
        // where the segment leaves the box.
        EnumFacing side;
        if (axis == 0) side = d[0] > 0 ? EnumFacing.WEST : EnumFacing.EAST;
        else if (axis == 1) side = d[1] > 0 ? EnumFacing.DOWN : EnumFacing.UP;
        else if (axis == 2) side = d[2] > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
        else side = EnumFacing.UP;
        return new RayTraceResult(new Vec3d(s[0] + d[0] * tIn, s[1] + d[1] * tIn, s[2] + d[2] * tIn), side);
    }
    @Override public String toString() { return "box[" + minX + ", " + field_72338_b + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]"; }
}
