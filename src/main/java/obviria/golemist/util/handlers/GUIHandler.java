/*
 * Builds the server-side container and the client-side screen for the two golem inventory GUIs,
 * chosen by comparing ID with constants from LibraryEntities. Both methods follow one pattern:
 * pass x to func_73045_a on player.field_70170_p, check the type of the result, and wrap that
 * golem's getGolemInventory() together with player.field_71071_by. An unknown ID or a wrong entity
 * type gives null, so no GUI is produced. The server and client branches must stay paired per ID.
 */
package obviria.golemist.util.handlers;

import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.entity.gui.ContainerUniqueGolemInventory;
import obviria.golemist.common.entity.gui.ContainerWolfGolemInventory;
import obviria.golemist.common.entity.gui.GuiUniqueGolem;
import obviria.golemist.common.entity.gui.GuiWolfGolem;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.library.LibraryEntities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GUIHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) 
	{
		if(ID == LibraryEntities.UNIQUE_GOLEM_GUI)
		{
			Entity target = player.field_70170_p.func_73045_a(x);

			// A missing or wrong entity returns null here rather than failing with a
			// ClassCastException at the cast below.
			if(!(target instanceof EntityGolem))
			{
				return null;
			}
			
			EntityGolem uniqueGolem = (EntityGolem) target;
			
			return new ContainerUniqueGolemInventory(player.field_71071_by, uniqueGolem.getGolemInventory(), uniqueGolem, player);
		}
		if(ID == LibraryEntities.WOLF_GOLEM_GUI)
		{
			Entity target = player.field_70170_p.func_73045_a(x);

			if(!(target instanceof EntityWolfGolem))
			{
				return null;
			}

			EntityWolfGolem wolfGolem = (EntityWolfGolem) target;

			return new ContainerWolfGolemInventory(player.field_71071_by, wolfGolem.getGolemInventory(), wolfGolem, player);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) 
	{
		if(ID == LibraryEntities.UNIQUE_GOLEM_GUI)
		{
			Entity target = player.field_70170_p.func_73045_a(x);

			if(!(target instanceof EntityGolem))
			{
				return null;
			}
			
			EntityGolem uniqueGolem = (EntityGolem) target;
			
			// Unlike the server container built for the same ID, the client screen takes no player
			// argument.
			return new GuiUniqueGolem(player.field_71071_by, uniqueGolem.getGolemInventory(), uniqueGolem);
		}
		if(ID == LibraryEntities.WOLF_GOLEM_GUI)
		{
			Entity target = player.field_70170_p.func_73045_a(x);

			if(!(target instanceof EntityWolfGolem))
			{
				return null;
			}

			EntityWolfGolem wolfGolem = (EntityWolfGolem) target;

			return new GuiWolfGolem(player.field_71071_by, wolfGolem.getGolemInventory(), wolfGolem);
		}
		return null;
	}
}
