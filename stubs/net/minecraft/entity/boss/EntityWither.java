// Stand-in for the game's net.minecraft.entity.boss.EntityWither: a plain wither (EntityMob); not the game's code.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob {
    public EntityWither(World world) { super(world); }
    /** isEntityUndead */
    @Override public boolean func_70662_br() { return true; }
}
