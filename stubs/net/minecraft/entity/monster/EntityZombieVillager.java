// Stand-in for the game's net.minecraft.entity.monster.EntityZombieVillager: a zombie kind; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombieVillager extends EntityZombie {
    public EntityZombieVillager(World world) { super(world); }
}
