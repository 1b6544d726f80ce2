// Stand-in for the game's net.minecraft.entity.ai.EntityAIWanderAvoidWater: wanders to dry land; not the game's code.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIWanderAvoidWater extends EntityAIWander {
    protected final float probability;

    public EntityAIWanderAvoidWater(EntityCreature creature, double speed) { this(creature, speed, 0.001F); }

    public EntityAIWanderAvoidWater(EntityCreature creature, double speed, float probability) {
        super(creature, speed);
        this.probability = probability;
    }

    @Nullable
    @Override
    protected Vec3d func_190864_f() {
        if (field_75457_a.func_70090_H()) {
            Vec3d v = RandomPositionGenerator.func_191377_b(field_75457_a, 15, 7);
            return v == null ? super.func_190864_f() : v;
        }
        return field_75457_a.func_70681_au().nextFloat() >= probability ? RandomPositionGenerator.func_191377_b(field_75457_a, 10, 7) : super.func_190864_f();
    }
}
