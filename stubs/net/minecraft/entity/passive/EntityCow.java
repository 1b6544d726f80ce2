// Stand-in for the game's net.minecraft.entity.passive.EntityCow: a plain cow; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
    public EntityCow(World world) { super(world); }
}
