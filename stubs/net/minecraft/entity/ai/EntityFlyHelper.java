// Stand-in for the game's net.minecraft.entity.ai.EntityFlyHelper: moves toward the target in all three directions at the flying speed; not the game's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;

public class EntityFlyHelper extends EntityMoveHelper {
    public EntityFlyHelper(EntityLiving entity) { super(entity); }

    @Override protected boolean vertical() { return true; }
    @Override protected IAttribute speedAttribute() {
        return entity.field_70122_E && Math.abs(posY - entity.field_70163_u) < 0.5D ? SharedMonsterAttributes.field_111263_d : SharedMonsterAttributes.field_193334_e;
    }

    @Override
    public void update() {
        boolean was = updating;
        super.update();
        if (was) { entity.setNoGravity(true); entity.field_70181_x = 0.0D; }
        else entity.setNoGravity(false);
    }
}
