// Stand-in for the game's net.minecraft.entity.effect.EntityWeatherEffect: the parent of weather entities; not the game's code.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityWeatherEffect extends Entity {
    public EntityWeatherEffect(World world) { super(world); }
}
