// Stand-in for the game's net.minecraft.entity.passive.EntityParrot: a plain tameable parrot; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityParrot extends EntityTameable {
    public EntityParrot(World world) { super(world); }
}
