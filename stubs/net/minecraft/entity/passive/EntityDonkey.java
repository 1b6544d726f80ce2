// Stand-in for the game's net.minecraft.entity.passive.EntityDonkey: a plain donkey; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityDonkey extends AbstractChestHorse {
    public EntityDonkey(World world) { super(world); }
}
