// Stand-in for the game's net.minecraft.entity.passive.EntityChicken: a plain chicken; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
    public EntityChicken(World world) { super(world); }
}
