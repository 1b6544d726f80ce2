// Stand-in for the game's net.minecraft.entity.EntityAreaEffectCloud: a cloud with radius, wait time and duration that goes away when done; not the game's code.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity {
    /**
     * Radius starts at 0.5 in this stub, while the game's cloud starts at radius 3.0.
     */
    private float radius = 0.5F, radiusOnUse, radiusPerTick;
    private int waitTime = 20, duration = 600;

    public EntityAreaEffectCloud(World world) {
        super(world);
        this.func_70105_a(6.0F, 0.5F);
    }

    public EntityAreaEffectCloud(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
    }

    /** setRadius */
    public void func_184483_a(float radius) { this.radius = radius; this.func_70105_a(radius * 2.0F, 0.5F); }
    /** getRadius */
    public float func_184490_j() { return radius; }
    /** setRadiusOnUse */
    public void func_184495_b(float v) { this.radiusOnUse = v; }
    public float getRadiusOnUse() { return radiusOnUse; }
    /** setWaitTime */
    public void func_184485_d(int ticks) { this.waitTime = ticks; }
    public int getWaitTime() { return waitTime; }
    /** setDuration */
    public void func_184486_b(int ticks) { this.duration = ticks; }
    /** getDuration */
    public int func_184489_o() { return duration; }
    /** setRadiusPerTick */
    public void func_184487_c(float v) { this.radiusPerTick = v; }
    public float getRadiusPerTick() { return radiusPerTick; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70173_aa >= waitTime + duration) { this.func_70106_y(); return; }
        // This stub never applies effects to entities inside the cloud, unlike the game's cloud,
        // so radiusOnUse goes unused.
        if (this.field_70173_aa >= waitTime && radiusPerTick != 0.0F) {
            this.func_184483_a(radius + radiusPerTick);
            if (radius < 0.5F) this.func_70106_y();
        }
    }
}
