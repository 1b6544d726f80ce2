// Stand-in for the game's net.minecraft.entity.projectile.EntityArrow: an arrow that flies by its motion with gravity, hurts the first entity it meets and stops at blocks; not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
    /** Plain: who shot it, the damage it deals, whether it is stuck in a block, ticks flown. */
    public Entity shooter;
    public double damage = 2.0D;
    public boolean inGround;
    public int ticksInAir;

    public EntityArrow(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, EntityLivingBase shooter) {
        this(world);
        this.shooter = shooter;
        this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
    }

    @Override
    public void func_70071_h_() {
        if (!inGround) {
            RayTraceResult hit = EntityThrowable.findImpact(this, ticksInAir < 5 ? shooter : null);
            if (hit != null) onHit(hit);
        }
        if (this.field_70128_L) return;
        // A stuck arrow stays forever in this stub, while the game's arrow is removed after 1200
        // ticks in the ground.
        if (inGround) { this.field_70173_aa++; return; }
        EntityThrowable.fly(this);
        ticksInAir++;
        this.field_70159_w *= 0.99D;
        this.field_70181_x = this.field_70181_x * 0.99D - 0.05D;
        this.field_70179_y *= 0.99D;
    }

    /** Plain: an entity hit takes the damage (scaled by speed) and the arrow is gone; a block hit stops it. */
    protected void onHit(RayTraceResult hit) {
        if (hit.field_72308_g != null) {
            double v = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            float amount = (float) Math.ceil(v * damage);
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, shooter), amount);
            this.func_70106_y();
        } else {
            if (hit.field_72307_f != null) this.func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
            this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
            inGround = true;
        }
    }
}
