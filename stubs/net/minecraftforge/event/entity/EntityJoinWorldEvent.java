// Stand-in for Forge's net.minecraftforge.event.entity.EntityJoinWorldEvent: an entity about to join a world (cancelling keeps it out); not Forge's code.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class EntityJoinWorldEvent extends EntityEvent {
    private final World world;

    public EntityJoinWorldEvent(Entity entity, World world) { super(entity); this.world = world; }

    public World getWorld() { return world; }
}
