// Stand-in for the game's net.minecraft.entity.passive.EntityHorse: a plain horse; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityHorse extends AbstractHorse {
    public EntityHorse(World world) { super(world); }
}
