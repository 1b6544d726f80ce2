// Stand-in for the game's net.minecraft.entity.ai.EntityAIWanderAvoidWaterFlying: wanders through the air or to dry land; not the game's code.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIWanderAvoidWaterFlying extends EntityAIWanderAvoidWater {
    public EntityAIWanderAvoidWaterFlying(EntityCreature creature, double speed) { super(creature, speed); }

    @Nullable
    @Override
    protected Vec3d func_190864_f() {
        Vec3d v = null;
        if (field_75457_a.func_70090_H() || field_75457_a.func_70681_au().nextFloat() < 0.5F) v = RandomPositionGenerator.func_191377_b(field_75457_a, 15, 15);
        if (v == null) v = RandomPositionGenerator.findRandomTargetInAir(field_75457_a, 8, 4);
        return v == null ? super.func_190864_f() : v;
    }
}
