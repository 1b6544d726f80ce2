// Stand-in for the game's net.minecraft.entity.monster.EntityWitherSkeleton: a plain wither skeleton; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityWitherSkeleton extends AbstractSkeleton {
    public EntityWitherSkeleton(World world) { super(world); }
}
