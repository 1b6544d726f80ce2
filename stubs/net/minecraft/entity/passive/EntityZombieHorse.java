// Stand-in for the game's net.minecraft.entity.passive.EntityZombieHorse: a plain zombie horse; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityZombieHorse extends AbstractHorse {
    public EntityZombieHorse(World world) { super(world); }
    /** isEntityUndead */
    @Override public boolean func_70662_br() { return true; }
}
