/*
 * Checks two event handlers by posting events straight onto the Forge event bus. A login gives a
 * player one pumpkin rod, and only once. Loading the fishing fish loot table adds the mod's table
 * to that table's main pool, while other tables stay untouched.
 */
package obviria.golemist;

import static org.junit.Assert.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.common.registry.GolemistLootTables;
import org.junit.Test;

public class EventsTest extends GolemistTestBase
{
	/**
	 * Adds up pumpkin rods across every stack of the main inventory, so a second gift still raises
	 * the count even if it lands in another slot.
	 */
	private static int rods(EntityPlayer p)
	{
		int n = 0;
		for (ItemStack s : p.field_71071_by.mainInventory)
			if (s.func_77973_b() == GolemistItems.PUMPKIN_ROD)
				n += s.func_190916_E();
		return n;
	}

	/** A player's first login gives one pumpkin rod, a second login none; each player gets their own. */
	@Test
	public void firstLoginGivesOneRod()
	{
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(1, rods(player));
		// The second login must leave the count at 1, so the gift is kept track of per player and
		// not given again on each login.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(1, rods(player));
		// A second player spawned beside the first must still get a rod of their own.
		EntityPlayerMP other = spawn(new EntityPlayerMP(world, "Other"), 3.5D, 64.0D, 0.5D);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(other));
		assertEquals(1, rods(other));
	}

	/** Loading the fishing fish table adds the mod's table to its main pool once; other tables are left alone. */
	@Test
	public void fishingTableGetsModEntry()
	{
		LootTable fish = new LootTable(new LootPool("main"));
		MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", "gameplay/fishing/fish"), fish));
		LootPool main = fish.getPool("main");
		assertEquals(1, main.getEntries().size());
		// The added entry is found by the name "test", and the cast holds only if that entry is a
		// table entry.
		LootEntryTable entry = (LootEntryTable) main.getEntry("test");
		assertEquals(GolemistLootTables.FISHING_FISH, entry.getTable());
		assertEquals(85, entry.getWeight());
		assertEquals(0, entry.getQuality());

		LootTable junk = new LootTable(new LootPool("main"));
		MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", "gameplay/fishing/junk"), junk));
		assertTrue(junk.getPool("main").getEntries().isEmpty());
	}
}
