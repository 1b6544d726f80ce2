// Stand-in for the game's net.minecraft.entity.monster.AbstractSkeleton: the skeletons' common parent; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public abstract class AbstractSkeleton extends EntityMob {
    public AbstractSkeleton(World world) { super(world); }
    /** isEntityUndead */
    @Override public boolean func_70662_br() { return true; }
}
