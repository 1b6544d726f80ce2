// Stand-in for the game's net.minecraft.entity.projectile.EntityFireball: a fireball pushed by a steady acceleration, calling func_70227_a on the first entity or non-air block in its path; not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    /** shootingEntity */
    public EntityLivingBase field_70235_a;
    /** Plain: the acceleration added to the motion each tick. */
    public double accelX, accelY, accelZ;
    /** Plain: ticks flown so far. */
    public int ticksInAir;

    public EntityFireball(World world) {
        super(world);
        this.func_70105_a(1.0F, 1.0F);
    }

    public EntityFireball(World world, double x, double y, double z, double ax, double ay, double az) {
        this(world);
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        this.func_70107_b(x, y, z);
        setAcceleration(ax, ay, az);
    }

    public EntityFireball(World world, EntityLivingBase shooter, double ax, double ay, double az) {
        this(world);
        this.field_70235_a = shooter;
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
        // The game's constructor adds Gaussian noise to the acceleration before scaling it, but
        // this stub aims exactly along (ax, ay, az).
        setAcceleration(ax, ay, az);
    }

    /** Plain: the acceleration is the direction scaled to 0.1 a tick. */
    public void setAcceleration(double ax, double ay, double az) {
        double len = Math.sqrt(ax * ax + ay * ay + az * az);
        if (len < 1.0E-7D) { accelX = accelY = accelZ = 0.0D; return; }
        accelX = ax / len * 0.1D;
        accelY = ay / len * 0.1D;
        accelZ = az / len * 0.1D;
    }

    /** registerFixesFireball: nothing to register here. */
    public static void func_189743_a(DataFixer fixer, String name) { }

    /** isFireballFiery: whether it burns (kept as the flag only). */
    protected boolean func_184564_k() { return true; }

    /** onImpact */
    protected abstract void func_70227_a(RayTraceResult result);

    @Override
    public void func_70071_h_() {
        RayTraceResult hit = EntityThrowable.findImpact(this, ticksInAir < 25 ? field_70235_a : null);
        if (hit != null) this.func_70227_a(hit);
        if (this.field_70128_L) return;
        EntityThrowable.fly(this);
        ticksInAir++;
        // Drag here is always 0.95, while the game's fireball uses 0.8 in water.
        this.field_70159_w = (this.field_70159_w + accelX) * 0.95D;
        this.field_70181_x = (this.field_70181_x + accelY) * 0.95D;
        this.field_70179_y = (this.field_70179_y + accelZ) * 0.95D;
    }

    @Override
    public boolean func_70067_L() { return true; }
}
