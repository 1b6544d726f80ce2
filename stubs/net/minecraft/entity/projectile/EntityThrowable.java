// Stand-in for the game's net.minecraft.entity.projectile.EntityThrowable: a thrown thing that flies by its motion with gravity and calls func_70184_a on the first entity or non-air block in its path; not the game's code.
package net.minecraft.entity.projectile;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    /** thrower */
    protected EntityLivingBase field_70192_c;
    /** Plain: ticks flown so far (the thrower can't be hit during the first few). */
    public int ticksInAir;

    public EntityThrowable(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        this.field_70192_c = thrower;
    }

    /** getThrower */
    public EntityLivingBase func_85052_h() { return field_70192_c; }

    /** shoot: sets the motion along (x, y, z) at the given speed, spread by the inaccuracy. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len < 1.0E-7D) len = 1.0D;
        x = x / len + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / len + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / len + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        this.field_70159_w = x * velocity;
        this.field_70181_x = y * velocity;
        this.field_70179_y = z * velocity;
        float h = (float) Math.sqrt(x * x + z * z);
        this.field_70177_z = (float) (Math.atan2(x, z) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(y, h) * (180D / Math.PI));
    }

    /** shoot from the shooter's facing (pitch, yaw in degrees), plus the shooter's own horizontal motion. */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw), po = Math.toRadians(pitch + pitchOffset);
        func_70186_c(-Math.sin(y) * Math.cos(p), -Math.sin(po), Math.cos(y) * Math.cos(p), velocity, inaccuracy);
        // When the shooter is off the ground, the game also adds the shooter's vertical motion,
        // which this stub never does.
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;
    }

    /** getGravityVelocity */
    protected float func_70185_h() { return 0.03F; }

    /** onImpact */
    protected abstract void func_70184_a(RayTraceResult result);

    @Override
    public void func_70071_h_() {
        RayTraceResult hit = findImpact(this, ticksInAir < 5 ? field_70192_c : null);
        if (hit != null) this.func_70184_a(hit);
        if (this.field_70128_L) return;
        fly(this);
        ticksInAir++;
        // Drag here is always 0.99, while the game's throwable uses 0.8 in water.
        this.field_70159_w *= 0.99D;
        this.field_70181_x = this.field_70181_x * 0.99D - this.func_70185_h();
        this.field_70179_y *= 0.99D;
    }

    /** Plain: a projectile's tick of flight: ticks existed +1 and a free move by the motion (no ground rules). */
    public static void fly(Entity e) {
        e.field_70173_aa++;
        e.func_70107_b(e.field_70165_t + e.field_70159_w, e.field_70163_u + e.field_70181_x, e.field_70161_v + e.field_70179_y);
    }

    /**
     * Plain: what the entity meets moving by its motion this tick: the nearest collidable entity (not
     * itself, not {@code ignore}) or non-air block on the way; null when nothing.
     */
    public static RayTraceResult findImpact(Entity self, Entity ignore) {
        World w = self.field_70170_p;
        Vec3d from = new Vec3d(self.field_70165_t, self.field_70163_u, self.field_70161_v);
        Vec3d to = new Vec3d(self.field_70165_t + self.field_70159_w, self.field_70163_u + self.field_70181_x, self.field_70161_v + self.field_70179_y);
        double len = dist(from, to);
        RayTraceResult block = w.func_147447_a(from, to, false, true, false);
        double best = block != null && block.field_72307_f != null ? dist(from, block.field_72307_f) / Math.max(len, 1.0E-9D) : 2.0D;
        if (block != null && block.field_72313_a != RayTraceResult.Type.BLOCK) { block = null; best = 2.0D; }
        Entity hitEntity = null;
        double m = 1.0D;
        AxisAlignedBB area = new AxisAlignedBB(Math.min(from.field_72450_a, to.field_72450_a) - 3, Math.min(from.field_72448_b, to.field_72448_b) - 3, Math.min(from.field_72449_c, to.field_72449_c) - 3,
                Math.max(from.field_72450_a, to.field_72450_a) + 3, Math.max(from.field_72448_b, to.field_72448_b) + 3, Math.max(from.field_72449_c, to.field_72449_c) + 3);
        List<Entity> list = w.func_72872_a(Entity.class, area);
        for (Entity e : list) {
            if (e == self || e == ignore || e.field_70128_L || !e.func_70067_L()) continue;
            double hw = e.field_70130_N / 2.0D + 0.3D;
            double t = segmentHitsBox(from, to, e.field_70165_t - hw, e.field_70163_u - 0.3D, e.field_70161_v - hw,
                    e.field_70165_t + hw, e.field_70163_u + e.field_70131_O + 0.3D, e.field_70161_v + hw);
            if (t >= 0 && t < best) { best = t; hitEntity = e; }
        }
        if (hitEntity != null) return new RayTraceResult(hitEntity);
        return block;
    }

    static double dist(Vec3d a, Vec3d b) {
        double x = a.field_72450_a - b.field_72450_a, y = a.field_72448_b - b.field_72448_b, z = a.field_72449_c - b.field_72449_c;
        return Math.sqrt(x * x + y * y + z * z);
    }

    /** Plain: the fraction (0..1) of the segment where it first enters the box, or -1 when it misses. */
    static double segmentHitsBox(Vec3d a, Vec3d b, double x0, double y0, double z0, double x1, double y1, double z1) {
        double[] s = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] d = {b.field_72450_a - s[0], b.field_72448_b - s[1], b.field_72449_c - s[2]};
        double[] lo = {x0, y0, z0}, hi = {x1, y1, z1};
        double tmin = 0.0D, tmax = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-12D) {
                if (s[i] < lo[i] || s[i] > hi[i]) return -1;
            } else {
                double t1 = (lo[i] - s[i]) / d[i], t2 = (hi[i] - s[i]) / d[i];
                tmin = Math.max(tmin, Math.min(t1, t2));
                tmax = Math.min(tmax, Math.max(t1, t2));
                if (tmin > tmax) return -1;
            }
        }
        return tmin;
    }
}
