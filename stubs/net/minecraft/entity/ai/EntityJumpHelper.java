// Stand-in for the game's net.minecraft.entity.ai.EntityJumpHelper: keeps a jump request and hands it to the entity; not the game's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityJumpHelper {
    private final EntityLiving entity;
    private boolean jumping;

    public EntityJumpHelper(EntityLiving entity) { this.entity = entity; }

    public void setJumping() { this.jumping = true; }
    public boolean isJumping() { return jumping; }

    public void update() {
        entity.setJumping(jumping);
        jumping = false;
    }
}
