// Stand-in for the game's net.minecraft.entity.monster.EntityEnderman: a plain enderman; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
    public EntityEnderman(World world) { super(world); }
}
