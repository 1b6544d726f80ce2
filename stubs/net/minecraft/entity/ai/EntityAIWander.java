// Stand-in for the game's net.minecraft.entity.ai.EntityAIWander: now and then walks to a random nearby place; not the game's code.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIWander extends EntityAIBase {
    /** entity */
    protected final EntityCreature field_75457_a;
    /** x, y, z of the chosen place */
    protected double field_75455_b, field_75456_c, field_75453_d;
    protected final double speed;
    /** executionChance: 1 in this many tries starts */
    protected int field_179481_f;
    /** mustUpdate: start at the next try regardless of chance */
    protected boolean field_179482_g;

    public EntityAIWander(EntityCreature creature, double speed) { this(creature, speed, 120); }

    public EntityAIWander(EntityCreature creature, double speed, int chance) {
        this.field_75457_a = creature;
        this.speed = speed;
        this.field_179481_f = chance;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (!field_179482_g) {
            if (field_75457_a.func_70654_ax() >= 100) return false;
            if (field_75457_a.func_70681_au().nextInt(field_179481_f) != 0) return false;
        }
        Vec3d v = this.func_190864_f();
        if (v == null) return false;
        field_75455_b = v.field_72450_a; field_75456_c = v.field_72448_b; field_75453_d = v.field_72449_c;
        field_179482_g = false;
        return true;
    }

    /** getPosition: where to wander. */
    @Nullable
    protected Vec3d func_190864_f() { return RandomPositionGenerator.findRandomTarget(field_75457_a, 10, 7); }

    @Override public boolean func_75253_b() { return !field_75457_a.func_70661_as().func_75500_f(); }

    @Override public void func_75249_e() { field_75457_a.func_70661_as().func_75492_a(field_75455_b, field_75456_c, field_75453_d, speed); }

    public void makeUpdate() { this.field_179482_g = true; }
    public void setExecutionChance(int chance) { this.field_179481_f = chance; }
}
