// Stand-in for the game's net.minecraft.util.math.Vec3d: an immutable 3D vector; not the game's code.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }

    /** dotProduct */
    public double func_72430_b(Vec3d o) { return field_72450_a * o.field_72450_a + field_72448_b * o.field_72448_b + field_72449_c * o.field_72449_c; }
    /** normalize (zero stays zero) */
    public Vec3d func_72432_b() {
        double l = func_72433_c();
        return l < 1.0E-4D ? new Vec3d(0, 0, 0) : new Vec3d(field_72450_a / l, field_72448_b / l, field_72449_c / l);
    }
    /** lengthVector */
    public double func_72433_c() { return Math.sqrt(func_72430_b(this)); }
    /** addVector */
    public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    /** rotateYaw by an angle in radians */
    public Vec3d func_178785_b(float yaw) {
        // Exact double sine and cosine are used here, while the game's rotateYaw takes
        // MathHelper's float lookup-table values, so results can differ in the low digits.
        double c = Math.cos(yaw), s = Math.sin(yaw);
        return new Vec3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
    }
    public Vec3d add(Vec3d o) { return func_72441_c(o.field_72450_a, o.field_72448_b, o.field_72449_c); }
    public Vec3d subtract(Vec3d o) { return func_72441_c(-o.field_72450_a, -o.field_72448_b, -o.field_72449_c); }
    public Vec3d scale(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
    public double squareDistanceTo(Vec3d o) { return subtract(o).func_72430_b(subtract(o)); }
    @Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
