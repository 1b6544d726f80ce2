// Stand-in for the game's net.minecraft.entity.player.EntityPlayerMP: the server's player; there is no connection to send anything over; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, String name) { super(world, name); }

    /** sendContainerToPlayer: one world stands for both sides, so nothing to send. */
    public void func_71120_a(Container container) { }
}
