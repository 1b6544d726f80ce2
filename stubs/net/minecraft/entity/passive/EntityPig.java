// Stand-in for the game's net.minecraft.entity.passive.EntityPig: a plain pig; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
    public EntityPig(World world) { super(world); }
}
