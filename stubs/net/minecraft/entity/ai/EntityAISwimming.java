// Stand-in for the game's net.minecraft.entity.ai.EntityAISwimming: jumps (floats up) while in water; not the game's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.pathfinding.PathNavigateGround;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entity) {
        this.entity = entity;
        this.func_75248_a(4);
        if (entity.func_70661_as() instanceof PathNavigateGround) ((PathNavigateGround) entity.func_70661_as()).setCanSwim(true);
    }

    /**
     * Only water counts here; the game also floats the entity in lava.
     */
    @Override public boolean func_75250_a() { return entity.func_70090_H(); }

    @Override
    public void func_75246_d() {
        if (entity.func_70681_au().nextFloat() < 0.8F) entity.getJumpHelper().setJumping();
    }
}
