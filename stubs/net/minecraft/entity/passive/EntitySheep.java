// Stand-in for the game's net.minecraft.entity.passive.EntitySheep: a plain sheep; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
    public EntitySheep(World world) { super(world); }
}
