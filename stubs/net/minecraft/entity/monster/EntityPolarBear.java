// Stand-in for the game's net.minecraft.entity.monster.EntityPolarBear: a plain polar bear (an animal); not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityPolarBear extends EntityAnimal {
    public EntityPolarBear(World world) { super(world); }
}
