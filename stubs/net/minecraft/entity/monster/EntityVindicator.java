// Stand-in for the game's net.minecraft.entity.monster.EntityVindicator: a plain vindicator; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityVindicator extends EntityMob {
    public EntityVindicator(World world) { super(world); }
}
