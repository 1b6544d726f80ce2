// Stand-in for the game's net.minecraft.entity.ai.EntityLookHelper: keeps the point to look at and turns the head there each tick; not the game's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityLookHelper {
    private final EntityLiving entity;
    private double posX, posY, posZ;
    private float deltaYaw, deltaPitch;
    private boolean looking;

    public EntityLookHelper(EntityLiving entity) { this.entity = entity; }

    /** setLookPositionWithEntity: looks at the entity's eyes (a living one) or its middle. */
    public void func_75651_a(Entity e, float deltaYaw, float deltaPitch) {
        double y = e instanceof EntityLivingBase ? e.field_70163_u + e.func_70047_e() : e.field_70163_u + e.field_70131_O / 2.0D;
        func_75650_a(e.field_70165_t, y, e.field_70161_v, deltaYaw, deltaPitch);
    }

    /** setLookPosition */
    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x; this.posY = y; this.posZ = z;
        this.deltaYaw = deltaYaw; this.deltaPitch = deltaPitch;
        this.looking = true;
    }

    public boolean isLooking() { return looking; }
    public double getLookPosX() { return posX; }
    public double getLookPosY() { return posY; }
    public double getLookPosZ() { return posZ; }
    public float getDeltaYaw() { return deltaYaw; }
    public float getDeltaPitch() { return deltaPitch; }

    /** One tick: turns head yaw and pitch toward the point by at most the allowed step. */
    public void update() {
        // Unlike the game, this stub does not reset pitch to 0 first, and does not keep the head
        // within 75 degrees of the body while a path is followed.
        if (looking) {
            looking = false;
            double dx = posX - entity.field_70165_t, dy = posY - (entity.field_70163_u + entity.func_70047_e()), dz = posZ - entity.field_70161_v;
            double h = Math.sqrt(dx * dx + dz * dz);
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            float pitch = (float) -(Math.atan2(dy, h) * 180.0D / Math.PI);
            entity.field_70125_A = turn(entity.field_70125_A, pitch, deltaPitch);
            entity.field_70759_as = turn(entity.field_70759_as, yaw, deltaYaw);
        } else {
            entity.field_70759_as = turn(entity.field_70759_as, entity.field_70761_aq, 10.0F);
        }
    }

    private static float turn(float from, float to, float max) {
        float d = to - from;
        while (d < -180.0F) d += 360.0F;
        while (d >= 180.0F) d -= 360.0F;
        if (d > max) d = max;
        if (d < -max) d = -max;
        return from + d;
    }
}
