// Stand-in for the game's net.minecraft.entity.ai.EntityMoveHelper: keeps the position it was told and walks the entity there at its speed; not the game's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class EntityMoveHelper {
    protected final EntityLiving entity;
    protected double posX, posY, posZ, speed;
    protected boolean updating;

    public EntityMoveHelper(EntityLiving entity) {
        this.entity = entity;
        this.posX = entity.field_70165_t; this.posY = entity.field_70163_u; this.posZ = entity.field_70161_v;
    }

    /** Where to go and the speed factor (times the movement-speed attribute = blocks per tick). */
    public void setMoveTo(double x, double y, double z, double speed) {
        this.posX = x; this.posY = y; this.posZ = z; this.speed = speed;
        this.updating = true;
    }

    public boolean isUpdating() { return updating; }
    public double getX() { return posX; }
    public double getY() { return posY; }
    public double getZ() { return posZ; }
    public double getSpeed() { return speed; }

    protected IAttribute speedAttribute() { return SharedMonsterAttributes.field_111263_d; }
    protected boolean vertical() { return false; }

    protected double stepLength() {
        IAttributeInstance inst = entity.func_110148_a(speedAttribute());
        if (inst == null) inst = entity.func_110148_a(SharedMonsterAttributes.field_111263_d);
        return speed * (inst == null ? 0.1D : inst.func_111126_e());
    }

    /** One tick: a step of up to the speed straight toward the target, facing that way. */
    public void update() {
        // Unlike the game, which sets a forward speed for the entity's own travel and turns at
        // most 90 degrees a tick, this stub moves the entity directly and snaps its yaw.
        if (!updating) return;
        updating = false;
        double dx = posX - entity.field_70165_t, dy = vertical() ? posY - entity.field_70163_u : 0.0D, dz = posZ - entity.field_70161_v;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist < 1.0E-7D) return;
        if (dx * dx + dz * dz > 1.0E-7D) {
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            entity.field_70177_z = yaw;
            entity.field_70761_aq = yaw;
        }
        double step = Math.min(stepLength(), dist);
        if (step <= 0.0D) return;
        entity.move(MoverType.SELF, dx / dist * step, dy / dist * step, dz / dist * step);
    }
}
