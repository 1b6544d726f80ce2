// Stand-in for the game's net.minecraft.entity.passive.EntityAnimal: the animals' common parent (EntityAgeable); not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
    public EntityAnimal(World world) { super(world); }
}
