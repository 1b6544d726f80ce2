// Stand-in for the game's net.minecraft.entity.monster.EntityCreeper: a plain creeper; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
    public EntityCreeper(World world) { super(world); }
}
