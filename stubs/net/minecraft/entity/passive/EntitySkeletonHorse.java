// Stand-in for the game's net.minecraft.entity.passive.EntitySkeletonHorse: a plain skeleton horse; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySkeletonHorse extends AbstractHorse {
    public EntitySkeletonHorse(World world) { super(world); }
    /** isEntityUndead */
    @Override public boolean func_70662_br() { return true; }
}
