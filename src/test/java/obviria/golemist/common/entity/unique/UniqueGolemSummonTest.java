/*
 * Follows the unique golem through one test driven by useRod. The first use makes one EntityGolem
 * with one wolf and one horse, all tamed, owned by the player and linked as partners, and records
 * the golem under PlayerPersisted. A second use moves that same golem instead of adding one. Once
 * it is removed, the next use makes a new golem, and a further use still leaves only one.
 */
package obviria.golemist.common.entity.unique;

import static org.junit.Assert.*;

import java.util.List;

import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.EntityHorseGolem;
import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class UniqueGolemSummonTest extends GolemistTestBase
{
	/**
	 * Each call holds a new rod stack and uses it on the UP face of block (x, 63, z).
	 */
	private void useRod(int x, int z)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.PUMPKIN_ROD));
		player.useItemOn(new BlockPos(x, 63, z), EnumFacing.UP, EnumHand.MAIN_HAND);
	}

	@Test
	public void rodSummonsTrioThenRecallsSameGolem()
	{
		useRod(3, 3);
		assertEquals(1, all(EntityGolem.class).size());
		EntityGolem golem = all(EntityGolem.class).get(0);
		EntityWolfGolem wolf = all(EntityWolfGolem.class).get(0);
		EntityHorseGolem horse = all(EntityHorseGolem.class).get(0);
		assertEquals(1, all(EntityWolfGolem.class).size());
		assertEquals(1, all(EntityHorseGolem.class).size());
		assertTrue(golem.isOwner(player) && wolf.isOwner(player) && horse.isOwner(player));
		assertTrue(golem.isTamed() && wolf.isTamed() && horse.isTamed());
		assertSame(wolf, golem.getPartner());
		assertSame(golem, wolf.getPartner());
		assertSame(golem, horse.getPartner());
		// Type 10 in the UniqueGolem check is the NBT compound tag type.
		NBTTagCompound persist = player.getEntityData().func_74775_l("PlayerPersisted");
		assertEquals(golem.func_110124_au(), persist.func_186857_a("GolemID"));
		assertTrue(persist.func_150297_b("UniqueGolem", 10));

		useRod(10, -4);
		assertEquals(1, all(EntityGolem.class).size());
		assertSame(golem, all(EntityGolem.class).get(0));
		assertEquals(1, all(EntityWolfGolem.class).size());
		assertEquals(1, all(EntityHorseGolem.class).size());
		// The expected position comes from block (10, 63, -4): x and z are its centre, 10.5 and
		// -3.5, and y is 63 + 1.5 = 64.5.
		assertEquals(10.5D, golem.field_70165_t, 1e-6);
		assertEquals(64.5D, golem.field_70163_u, 1e-6);
		assertEquals(-3.5D, golem.field_70161_v, 1e-6);

		golem.func_70106_y();
		tick(1);
		useRod(0, 5);
		List<EntityGolem> golems = all(EntityGolem.class);
		assertEquals(1, golems.size());
		assertNotSame(golem, golems.get(0));
		assertTrue(golems.get(0).isOwner(player));
		useRod(2, 2);
		assertEquals(1, all(EntityGolem.class).size());
	}
}
