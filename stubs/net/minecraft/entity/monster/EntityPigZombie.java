// Stand-in for the game's net.minecraft.entity.monster.EntityPigZombie: a zombie kind; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie {
    public EntityPigZombie(World world) { super(world); }
}
