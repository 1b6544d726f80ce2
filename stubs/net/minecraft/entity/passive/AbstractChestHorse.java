// Stand-in for the game's net.minecraft.entity.passive.AbstractChestHorse: the chested horses' common parent; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class AbstractChestHorse extends AbstractHorse {
    public AbstractChestHorse(World world) { super(world); }
}
