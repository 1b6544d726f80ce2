// Stand-in for the game's net.minecraft.entity.passive.EntityRabbit: a plain rabbit; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityRabbit extends EntityAnimal {
    public EntityRabbit(World world) { super(world); }
}
