// Stand-in for the game's net.minecraft.entity.monster.EntityWitch: a plain witch; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityWitch extends EntityMob {
    public EntityWitch(World world) { super(world); }
}
