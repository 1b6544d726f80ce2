// Stand-in for the game's net.minecraft.entity.boss.EntityDragon: a plain ender dragon (living, hostile); not the game's code.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving implements IMob {
    public EntityDragon(World world) { super(world); }
}
