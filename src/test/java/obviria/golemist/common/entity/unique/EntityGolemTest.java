/*
 * Exercises EntityGolem with the test player as owner. golem() tames one and places it one block
 * east of the player. click sets both hands before a main-hand right click, so an offhand item
 * takes part in the interaction. Tests cover equipping from the hands, cushion and parachute, item
 * pickup with NBT round trips, shield guarding, survival and regeneration, rune weapons, kill
 * experience and idea progress. Two tests change static GolemistConfig.first fields and restore
 * them in finally, since those values are shared by every test in the run.
 */
package obviria.golemist.common.entity.unique;

import static org.junit.Assert.*;

import obviria.golemist.GolemistConfig;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.registry.GolemistEnchantments;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.util.golems.UniqueGolemIdeas;
import obviria.golemist.util.golems.UniqueGolemUtils;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import org.junit.Test;

public class EntityGolemTest extends GolemistTestBase
{
	private EntityGolem golem()
	{
		// Taming happens before spawn, so the golem already has its owner when it joins the world.
		EntityGolem golem = new EntityGolem(world);
		golem.setTamedBy(player);
		return spawn(golem, 1.5D, 64.0D, 0.5D);
	}

	private boolean click(EntityGolem golem, ItemStack main, ItemStack off)
	{
		// Both hands are overwritten on each call, so an offhand item from one click never carries
		// into the next.
		player.func_184611_a(EnumHand.MAIN_HAND, main);
		player.func_184611_a(EnumHand.OFF_HAND, off);
		return player.rightClickEntity(golem, EnumHand.MAIN_HAND);
	}

	@Test
	public void sneakingOwnerEquipsWeaponAndShieldInStay()
	{
		EntityGolem golem = golem();
		player.setSneaking(true);
		ItemStack sticks = new ItemStack(Items.field_151055_y, 2);
		click(golem, sticks, ItemStack.field_190927_a);
		// Outside STAY the sneaking click does nothing, and the golem's main hand stays empty.
		assertTrue(golem.func_184614_ca().func_190926_b());

		golem.changeActivityMode(MagicalCreature.ActivityMode.STAY, false);
		// In STAY, one of the two sticks is used and the golem holds STICK_WOOD in its place.
		assertTrue(click(golem, sticks, ItemStack.field_190927_a));
		assertEquals(GolemistItems.STICK_WOOD, golem.func_184614_ca().func_77973_b());
		assertEquals(1, sticks.func_190916_E());
		ItemStack plate = new ItemStack(Item.func_150898_a(Blocks.field_150452_aw));
		// The one-item plate stack becomes SMALL_SHIELD_WOOD in the offhand and is used up
		// completely.
		assertTrue(click(golem, plate, ItemStack.field_190927_a));
		assertEquals(GolemistItems.SMALL_SHIELD_WOOD, golem.func_184592_cb().func_77973_b());
		assertTrue(plate.func_190926_b());
	}

	@Test
	public void cushionAndParachute()
	{
		EntityGolem golem = golem();
		golem.changeActivityMode(MagicalCreature.ActivityMode.STAY, false);
		player.setSneaking(true);
		ItemStack wool = new ItemStack(Item.func_150898_a(Blocks.field_150325_L), 3);
		assertTrue(click(golem, wool, ItemStack.field_190927_a));
		assertTrue(golem.hasCushion());
		// The cushion takes one wool from a stack of three.
		assertEquals(2, wool.func_190916_E());
		// The parachute uses both hands together, and the offhand stack is used up.
		assertTrue(click(golem, new ItemStack(Items.field_151058_ca), new ItemStack(Item.func_150898_a(Blocks.field_150404_cg))));
		assertTrue(golem.hasParachute());
		assertTrue(player.func_184592_cb().func_190926_b());

		// Falling state is set directly before one call to func_70636_d, and with the parachute a
		// downward motion of -1.0 must come out as -0.75.
		golem.field_70143_R = 4.0F;
		golem.field_70122_E = false;
		golem.field_70181_x = -1.0D;
		golem.func_70636_d();
		assertEquals(-0.75D, golem.field_70181_x, 1e-6);
		float health = golem.func_110143_aJ();
		// The first 5.0 fall hit is fully absorbed (false, value unchanged), while the identical
		// second hit gets through, so the cushion works only once.
		assertFalse(golem.func_70097_a(DamageSource.field_76379_h, 5.0F));
		assertEquals(health, golem.func_110143_aJ(), 0.0F);
		golem.func_70097_a(DamageSource.field_76379_h, 5.0F);
		assertTrue(golem.func_110143_aJ() < health);
	}

	@Test
	public void picksUpAmmunitionAndKeepsInventoryThroughNbt()
	{
		EntityGolem golem = golem();
		EntityItem flint = spawn(new EntityItem(world, 1.5D, 64.0D, 0.5D, new ItemStack(Items.field_151145_ak, 3)), 1.5D, 64.0D, 0.5D);
		EntityItem dirt = spawn(new EntityItem(world, 1.5D, 64.0D, 0.5D, new ItemStack(Item.func_150898_a(Blocks.field_150346_d))), 1.5D, 64.0D, 0.5D);
		// One tick picks up the flint into slot 0 and leaves the dirt, so pickup depends on the
		// kind of item.
		tick(1);
		assertTrue(flint.field_70128_L);
		assertFalse(dirt.field_70128_L);
		assertEquals(Items.field_151145_ak, golem.getGolemInventory().func_70301_a(0).func_77973_b());
		assertEquals(3, golem.getGolemInventory().func_70301_a(0).func_190916_E());

		golem.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(GolemistItems.STICK_IRON));
		golem.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(GolemistItems.SMALL_SHIELD_IRON));
		golem.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(GolemistItems.ARMOR_RING_IRON));
		// The golem is written with func_70109_d and read into a fresh golem with func_70020_e.
		// The chest piece ends up in inventory slot 7, next to the flint still in slot 0.
		NBTTagCompound tag = new NBTTagCompound();
		golem.func_70109_d(tag);
		EntityGolem copy = new EntityGolem(world);
		copy.func_70020_e(tag);
		assertEquals(GolemistItems.STICK_IRON, copy.func_184614_ca().func_77973_b());
		assertEquals(GolemistItems.SMALL_SHIELD_IRON, copy.func_184592_cb().func_77973_b());
		assertEquals(GolemistItems.ARMOR_RING_IRON, copy.getGolemInventory().func_70301_a(7).func_77973_b());
		assertEquals(3, copy.getGolemInventory().func_70301_a(0).func_190916_E());
		// A save without the skill counts keeps the golem able to strike.
		copy.func_70037_a(new NBTTagCompound());
		copy.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(GolemistItems.STICK_IRON));
		assertTrue(copy.getDamage(new EntityZombie(world)) > 0.0D);
	}

	@Test
	public void shieldGuardCutsDamageAndWearsShield()
	{
		// The old value is saved so finally can restore it even when an assertion fails.
		int chance = GolemistConfig.first.shieldGuardChance;
		try
		{
			// At 1000 the guard is expected on this single 0.5 hit: no value is lost and the
			// shield's damage goes from 0 to 1.
			GolemistConfig.first.shieldGuardChance = 1000;
			EntityGolem golem = golem();
			ItemStack shield = new ItemStack(GolemistItems.SMALL_SHIELD_IRON);
			golem.func_184201_a(EntityEquipmentSlot.OFFHAND, shield);
			EntityZombie zombie = spawn(new EntityZombie(world), 3.5D, 64.0D, 0.5D);
			float health = golem.func_110143_aJ();
			assertFalse(golem.func_70097_a(DamageSource.func_76358_a(zombie), 0.5F));
			assertEquals(health, golem.func_110143_aJ(), 0.0F);
			assertEquals(1, shield.func_77952_i());
		}
		finally
		{
			GolemistConfig.first.shieldGuardChance = chance;
		}
	}

	@Test
	public void tamedGolemSurvivesAndRegenerates()
	{
		int ticks = GolemistConfig.first.autoHealingTicks;
		try
		{
			// With autoHealingTicks at 1, a single tick is enough to show regeneration.
			GolemistConfig.first.autoHealingTicks = 1;
			EntityGolem golem = golem();
			EntityZombie zombie = spawn(new EntityZombie(world), 3.5D, 64.0D, 0.5D);
			zombie.func_70624_b(golem);
			// A 1000 hit leaves the tamed golem alive at 2.0 after func_70636_d and clears the
			// zombie's target, and the next tick adds 1.0.
			golem.func_70097_a(DamageSource.func_76358_a(zombie), 1000.0F);
			golem.func_70636_d();
			assertFalse(golem.field_70128_L);
			assertEquals(2.0F, golem.func_110143_aJ(), 0.0F);
			assertNull(zombie.func_70638_az());
			tick(1);
			assertEquals(3.0F, golem.func_110143_aJ(), 0.0F);
		}
		finally
		{
			GolemistConfig.first.autoHealingTicks = ticks;
		}
	}

	@Test
	public void runeWeaponBurnsSlowsAndHealsOnHit()
	{
		EntityGolem golem = golem();
		ItemStack weapon = new ItemStack(GolemistItems.STICK_IRON);
		// Three runes sit on one weapon. One hit must set the zombie burning, give it
		// field_76421_d, lift the golem above 5.0 and add one point of damage to the weapon.
		weapon.addEnchantment(GolemistEnchantments.RUNE_OF_KEN, 1);
		weapon.addEnchantment(GolemistEnchantments.RUNE_OF_IS, 1);
		weapon.addEnchantment(GolemistEnchantments.RUNE_OF_BEORC, 1);
		golem.func_184201_a(EntityEquipmentSlot.MAINHAND, weapon);
		golem.func_70606_j(5.0F);
		EntityZombie zombie = spawn(new EntityZombie(world), 2.5D, 64.0D, 0.5D);
		golem.func_70652_k(zombie);
		assertTrue(zombie.func_70027_ad());
		assertTrue(zombie.func_70644_a(MobEffects.field_76421_d));
		assertTrue(golem.func_110143_aJ() > 5.0F);
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
		assertEquals(1, weapon.func_77952_i());
	}

	@Test
	public void killsRaiseLevelAndTally()
	{
		EntityGolem golem = golem();
		// Two kills give Level 1 with Experience 0 and NextExperience 10.5, as written by
		// func_70014_b, and they also add entries to the kill tally.
		golem.func_70074_a(new EntityZombie(world));
		golem.func_70074_a(new EntityZombie(world));
		NBTTagCompound tag = new NBTTagCompound();
		golem.func_70014_b(tag);
		assertEquals(1, tag.func_74762_e("Level"));
		assertEquals(0, tag.func_74762_e("Experience"));
		assertEquals(10.5F, tag.func_74760_g("NextExperience"), 1e-4F);
		assertFalse(golem.getKillCount().isEmpty());
	}

	@Test
	public void ideaProgressIsStoredUpToTheLimit()
	{
		EntityGolem golem = golem();
		// Three updates with a last argument of 2 stop at 2 and store it as the string Stick,2,
		// not 3.
		for (int i = 0; i < 3; i++)
			UniqueGolemUtils.updateIdeas(golem, UniqueGolemIdeas.EnumIdeas.STICK, 0, 2);
		assertEquals("Stick,2", golem.getIdeas());
	}
}
