/*
 * Checks the inventory screens opened by right clicking a tamed golem with
 * GolemistItems.PUMPKIN_ROD, and shift-click transfers through the container that opens.
 * clickWithRod puts a rod in the main hand, asserts that the click was handled and returns the
 * player's field_71070_bA container. slot reads that container's slot list by index. Each
 * container has the golem's slots first, then 36 player slots.
 */
package obviria.golemist.common.entity.gui;

import static org.junit.Assert.*;

import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import org.junit.Test;

public class GolemInventoryScreensTest extends GolemistTestBase
{
	private Container clickWithRod(net.minecraft.entity.Entity golem)
	{
		// Overwrites whatever is in the main hand, so each call starts with exactly one rod.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.PUMPKIN_ROD));
		assertTrue(player.rightClickEntity(golem, EnumHand.MAIN_HAND));
		return player.field_71070_bA;
	}

	private Slot slot(Container c, int i)
	{
		return (Slot)c.field_75151_b.get(i);
	}

	@Test
	public void ownerOpensUniqueGolemScreenAndShiftClicks()
	{
		EntityGolem golem = new EntityGolem(world);
		// Tamed before spawning, unlike the helpers in other files, which spawn first.
		golem.setTamedBy(player);
		spawn(golem, 2.5D, 64.0D, 0.5D);
		golem.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(GolemistItems.STICK_IRON));
		Container c = clickWithRod(golem);
		assertTrue(c instanceof ContainerUniqueGolemInventory);
		assertTrue(player.openScreen instanceof GuiUniqueGolem);
		// Golem slots take indices 0 to 7 (3 and then 5) and player slots start at 8. Container
		// index 8 + k matches player inventory index 9 + k here, so container 8 is inventory 9 and
		// container 9 is inventory 10.
		assertEquals(3 + 5 + 36, c.field_75151_b.size());
		assertEquals(GolemistItems.STICK_IRON, slot(c, 0).func_75211_c().func_77973_b());
		// Slot 0 holds the main-hand weapon and rejects this item, while slot 3, the first of the
		// five, accepts it.
		assertFalse(slot(c, 0).func_75214_a(new ItemStack(Items.field_151145_ak)));
		assertTrue(slot(c, 3).func_75214_a(new ItemStack(Items.field_151145_ak)));

		// A shift click on slot 0 empties the golem's hand and the weapon lands at player
		// inventory index 8.
		c.func_82846_b(player, 0);
		assertTrue(golem.func_184614_ca().func_190926_b());
		assertEquals(GolemistItems.STICK_IRON, player.field_71071_by.func_70301_a(8).func_77973_b());

		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151145_ak, 4));
		// Container slot 8 is inventory index 9, so the 4 items move into the golem's inventory
		// slot 0 and leave index 9 empty.
		c.func_82846_b(player, 8);
		assertEquals(4, golem.getGolemInventory().func_70301_a(0).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
		player.field_71071_by.func_70299_a(10, new ItemStack(Item.func_150898_a(Blocks.field_150346_d)));
		// Container 9 is inventory index 10, and this item is refused, so it stays where it was.
		c.func_82846_b(player, 9);
		assertFalse(player.field_71071_by.func_70301_a(10).func_190926_b());
	}

	@Test
	public void ownerOpensWolfScreen()
	{
		EntityWolfGolem wolf = new EntityWolfGolem(world);
		wolf.setTamedBy(player);
		spawn(wolf, 2.5D, 64.0D, 0.5D);
		Container c = clickWithRod(wolf);
		assertTrue(c instanceof ContainerWolfGolemInventory);
		assertTrue(player.openScreen instanceof GuiWolfGolem);
		// 17 wolf slots come first, so container 17 is player inventory index 9.
		assertEquals(17 + 36, c.field_75151_b.size());
		// Slot 1 rejects the shield, yet a shift click from container 17 puts it into ropeSlot
		// entry 0. A shift click on container slot 2 then moves it back to inventory index 8.
		assertFalse(slot(c, 1).func_75214_a(new ItemStack(GolemistItems.SMALL_SHIELD_WOOD)));
		player.field_71071_by.func_70299_a(9, new ItemStack(GolemistItems.SMALL_SHIELD_WOOD));
		c.func_82846_b(player, 17);
		assertEquals(GolemistItems.SMALL_SHIELD_WOOD, wolf.getGolemInventory().ropeSlot.get(0).func_77973_b());
		c.func_82846_b(player, 2);
		assertTrue(wolf.getGolemInventory().ropeSlot.get(0).func_190926_b());
		assertEquals(GolemistItems.SMALL_SHIELD_WOOD, player.field_71071_by.func_70301_a(8).func_77973_b());
	}
}
