// Stand-in for the game's net.minecraft.entity.passive.EntityMule: a plain mule; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityMule extends AbstractChestHorse {
    public EntityMule(World world) { super(world); }
}
