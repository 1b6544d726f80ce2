// Stand-in for the game's net.minecraft.entity.passive.EntityVillager: a plain villager (EntityAgeable); not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
    public EntityVillager(World world) { super(world); }
}
