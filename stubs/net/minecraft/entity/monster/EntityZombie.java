// Stand-in for the game's net.minecraft.entity.monster.EntityZombie: a plain hostile zombie (EntityMob); not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
    public EntityZombie(World world) { super(world); }
    /** isEntityUndead */
    @Override public boolean func_70662_br() { return true; }
}
