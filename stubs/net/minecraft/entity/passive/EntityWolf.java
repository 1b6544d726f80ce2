// Stand-in for the game's net.minecraft.entity.passive.EntityWolf: a plain tameable wolf; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    public EntityWolf(World world) { super(world); }
}
