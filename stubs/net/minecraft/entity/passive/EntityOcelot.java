// Stand-in for the game's net.minecraft.entity.passive.EntityOcelot: a plain tameable ocelot; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityOcelot extends EntityTameable {
    public EntityOcelot(World world) { super(world); }
}
