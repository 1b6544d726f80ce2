/*
 * Tests shared golem behaviour: melee damage and the attack timer, the DEFEATED state and revival,
 * despawning of untamed golems, saving to NBT, and owners taking held items. The three fields copy
 * GolemistConfig golem switches when JUnit builds each test instance, and restore() writes them
 * back after each test, so a test that changes a switch does not affect later tests. hitTaken
 * measures a single blow against a fresh zombie. defeated drives a stone golem into the DEFEATED
 * state and checks it before any test goes on.
 */
package obviria.golemist.common.entity;

import static org.junit.Assert.*;

import obviria.golemist.GolemistConfig;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import org.junit.After;
import org.junit.Test;

public class EntityGolemBaseTest extends GolemistTestBase
{
	/**
	 * Read when the test instance is constructed, so these hold the config as it was before the
	 * test body changed it.
	 */
	private final boolean recovery = GolemistConfig.golems.autoRecovery;
	private final boolean autoDeath = GolemistConfig.golems.otherGolemsAutoDeath;
	private final int deathTime = GolemistConfig.golems.otherGolemsDeathiTime;

	@After
	public void restore()
	{
		GolemistConfig.golems.autoRecovery = recovery;
		GolemistConfig.golems.otherGolemsAutoDeath = autoDeath;
		GolemistConfig.golems.otherGolemsDeathiTime = deathTime;
	}

	/**
	 * Spawns the zombie one block east of where the melee test puts the golem, and lifts both the
	 * attribute and the current value to 100 so one hit cannot kill it. The difference from 100 is
	 * the damage dealt: an attack of 7 leaves 93 and returns 7. The zombie is removed afterwards
	 * so a second call measures against a new one.
	 */
	private float hitTaken(EntityIronGolem golem)
	{
		EntityZombie zombie = spawn(new EntityZombie(world), 41.5D, 64.0D, 40.5D);
		zombie.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		zombie.func_70606_j(100.0F);
		golem.func_70652_k(zombie);
		zombie.func_70106_y();
		return 100.0F - zombie.func_110143_aJ();
	}

	@Test
	public void meleeDealsAttackDamagePlusPoweredBonusAndSwingRunsOut()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 40.5D, 64.0D, 40.5D);
		double attack = golem.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		assertTrue(attack >= 1.0D);
		// The expected damage is the attack value cut to an int with zero tolerance, so an attack
		// value of 7.5 must deal exactly 7.
		assertEquals((int)attack, hitTaken(golem), 0.0F);
		// The hit sets attackTimer to 10, and it must reach 0 after exactly 10 ticks before the
		// powered hit is measured.
		assertEquals(10, golem.attackTimer);
		tick(10);
		assertEquals(0, golem.attackTimer);
		// After the lightning bolt the next hit must deal the attack value plus 2, cut to an int.
		golem.func_70077_a(new EntityLightningBolt(world, 40.5D, 64.0D, 40.5D, false));
		assertEquals((int)(attack + 2.0D), hitTaken(golem), 0.0F);
	}

	/**
	 * The 1000 damage is far above any golem's health, yet after 30 ticks the golem must still be
	 * alive and DEFEATED with health held at 1. Every caller here sets autoRecovery to false
	 * first. tamed chooses whether the player owns it, which the despawn test needs to be false.
	 */
	private EntityStoneGolem defeated(boolean tamed)
	{
		EntityStoneGolem golem = spawn(new EntityStoneGolem(world), 2.5D, 64.0D, 0.5D);
		if (tamed) golem.setTamedBy(player);
		golem.func_70097_a(DamageSource.func_76358_a(new EntityZombie(world)), 1000.0F);
		tick(30);
		assertFalse(golem.field_70128_L);
		assertEquals(MagicalCreature.ActivityMode.DEFEATED, golem.getActivityMode());
		assertEquals(1.0F, golem.func_110143_aJ(), 0.0F);
		return golem;
	}

	@Test
	public void tameGolemIsDefeatedThenRevivedByLifeEssenceOrPumpkinSoul()
	{
		GolemistConfig.golems.autoRecovery = false;
		// Each revival item gets its own freshly defeated golem, so the second pass does not start
		// from the state the first one left behind.
		for (Item revival : new Item[] {GolemistItems.BOTTLED_LIFE_ESSENCE, GolemistItems.BOTTLED_PUMPKIN_SOUL})
		{
			EntityStoneGolem golem = defeated(true);
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(revival));
			assertTrue(player.rightClickEntity(golem, EnumHand.MAIN_HAND));
			assertTrue(golem.isActivate());
			assertTrue(golem.func_110143_aJ() > 1.0F);
		}
	}

	@Test
	public void defeatedUntamedGolemDespawnsAfterConfiguredTime()
	{
		// Counting from the hit, the checks fall at 30+5=35 ticks, when the golem must still be
		// alive, and at 45 ticks, when it must be dead. The configured time of 40 lies between
		// them.
		GolemistConfig.golems.autoRecovery = false;
		GolemistConfig.golems.otherGolemsAutoDeath = true;
		GolemistConfig.golems.otherGolemsDeathiTime = 40;
		EntityStoneGolem golem = defeated(false);
		tick(5);
		assertFalse(golem.field_70128_L);
		tick(10);
		assertTrue(golem.field_70128_L);
	}

	@Test
	public void golemSavedWhileDefeatedRevivesIntoItsMode()
	{
		GolemistConfig.golems.autoRecovery = false;
		// The golem is saved while DEFEATED and loaded into a new instance before that instance is
		// spawned. The revived copy must come back in FOLLOW mode.
		NBTTagCompound tag = new NBTTagCompound();
		defeated(true).func_70109_d(tag);
		EntityStoneGolem copy = new EntityStoneGolem(world);
		copy.func_70020_e(tag);
		spawn(copy, 4.5D, 64.0D, 0.5D);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.BOTTLED_LIFE_ESSENCE));
		assertTrue(player.rightClickEntity(copy, EnumHand.MAIN_HAND));
		assertEquals(MagicalCreature.ActivityMode.FOLLOW, copy.getActivityMode());
	}

	@Test
	public void emptyHandedOwnerTakesOneOfTheHeldItems()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 2.5D, 64.0D, 0.5D);
		golem.setTamedBy(player);
		// The golem holds a stack of 2 in its off hand. One right-click from the owner's empty
		// main hand must move exactly one item, leaving 1 in each hand.
		golem.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151034_e, 2));
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		assertTrue(player.rightClickEntity(golem, EnumHand.MAIN_HAND));
		assertEquals(Items.field_151034_e, player.func_184614_ca().func_77973_b());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(1, golem.func_184592_cb().func_190916_E());
	}

	@Test
	public void onlyUniqueGolemsGoThroughTheGameDeath()
	{
		// The zombie only serves as the damage source for both golems. The llama golem must end up
		// DEFEATED without its dead flag set, while the wolf golem takes the same 1000 damage and
		// gets the flag.
		EntityZombie zombie = spawn(new EntityZombie(world), 6.5D, 64.0D, 0.5D);
		EntityNetherBrickLlamaGolem llama = spawn(new EntityNetherBrickLlamaGolem(world), 2.5D, 64.0D, 0.5D);
		llama.func_70097_a(DamageSource.func_76358_a(zombie), 1000.0F);
		assertEquals(MagicalCreature.ActivityMode.DEFEATED, llama.getActivityMode());
		assertFalse(llama.isDeadFlagSet());
		EntityWolfGolem wolf = spawn(new EntityWolfGolem(world), 4.5D, 64.0D, 0.5D);
		wolf.func_70097_a(DamageSource.func_76358_a(zombie), 1000.0F);
		assertTrue(wolf.isDeadFlagSet());
	}
}
