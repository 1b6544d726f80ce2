// Stand-in for the game's net.minecraft.entity.monster.EntityGhast: a plain ghast (living, hostile); not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGhast extends EntityLiving implements IMob {
    public EntityGhast(World world) { super(world); }
}
