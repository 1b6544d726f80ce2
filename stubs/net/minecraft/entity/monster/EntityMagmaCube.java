// Stand-in for the game's net.minecraft.entity.monster.EntityMagmaCube: a slime kind; not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityMagmaCube extends EntitySlime {
    public EntityMagmaCube(World world) { super(world); }
}
