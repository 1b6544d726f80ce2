// Stand-in for the game's net.minecraft.entity.monster.EntityGuardian: a plain guardian; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityGuardian extends EntityMob {
    public EntityGuardian(World world) { super(world); }
}
