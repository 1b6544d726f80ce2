// Stand-in for the game's net.minecraft.entity.monster.EntityBlaze: a plain blaze; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityBlaze extends EntityMob {
    public EntityBlaze(World world) { super(world); }
}
