// Stand-in for the game's net.minecraft.entity.monster.EntitySlime: a plain slime (living, hostile); not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob {
    public EntitySlime(World world) { super(world); }
}
