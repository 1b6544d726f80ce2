// Stand-in for the game's net.minecraft.entity.monster.EntitySpider: a plain spider; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob {
    public EntitySpider(World world) { super(world); }
}
