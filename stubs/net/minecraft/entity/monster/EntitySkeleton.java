// Stand-in for the game's net.minecraft.entity.monster.EntitySkeleton: a plain skeleton; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends AbstractSkeleton {
    public EntitySkeleton(World world) { super(world); }
}
