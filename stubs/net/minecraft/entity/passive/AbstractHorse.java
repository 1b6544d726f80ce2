// Stand-in for the game's net.minecraft.entity.passive.AbstractHorse: the horses' common parent; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class AbstractHorse extends EntityAnimal {
    public AbstractHorse(World world) { super(world); }
}
