/*
 * Checks which targets golem combat AI picks and when. Each test tames golems to the shared player
 * through tamed. It provokes them by applying damage with DamageSource.func_76358_a naming an
 * attacker, then waits with tickUntilHurt for a bounded number of ticks for a victim to lose
 * value. Scenes within one test are placed at separate x ranges, so the golems of one scene are
 * not near the mobs of another.
 */
package obviria.golemist.common.entity.ai;

import static org.junit.Assert.*;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.EntityClayGolem;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.entity.EntityPrismarineGolem;
import obviria.golemist.common.entity.EntityStoneGolem;
import obviria.golemist.common.entity.MagicalCreature.ActivityMode;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.entity.SimpleHumanoid;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class GolemCombatAITest extends GolemistTestBase
{
	/**
	 * Spawns first and then tames, so the golem is already in the world when its owner is set.
	 * Returns the same instance, typed as the caller's class.
	 */
	private <T extends EntityGolemBase> T tamed(T golem, double x, double z)
	{
		spawn(golem, x, 64.0D, z);
		golem.setTamedBy(player);
		return golem;
	}

	/**
	 * Returns true on the first tick where the victim's func_110143_aJ is below its
	 * func_110138_aP, and false after max ticks. A victim that already starts below its maximum
	 * returns true after one tick.
	 */
	private boolean tickUntilHurt(EntityLivingBase victim, int max)
	{
		for (int i = 0; i < max; i++)
		{
			tick(1);
			if (victim.func_110143_aJ() < victim.func_110138_aP())
				return true;
		}
		return false;
	}

	@Test
	public void tirGolemFightsWhoeverHurtsItsOwnerOrItself()
	{
		EntityIronGolem revenger = tamed(new EntityIronGolem(world), -12.5D, 0.5D);
		EntityZombie other = spawn(new EntityZombie(world), -16.5D, 64.0D, -4.5D);
		tick(2);
		// The golem itself is hit, with other named as the source, so only the golem answering for
		// itself can explain other being hurt later.
		revenger.func_70097_a(DamageSource.func_76358_a(other), 1.0F);
		assertTrue(tickUntilHurt(other, 100));

		EntityIronGolem iron = tamed(new EntityIronGolem(world), 2.5D, 0.5D);
		EntityClayGolem clay = tamed(new EntityClayGolem(world), -2.5D, 0.5D);
		EntityZombie zombie = spawn(new EntityZombie(world), 5.5D, 64.0D, 4.5D);
		tick(5);
		// This time the owner is hit instead: the iron golem must answer, while the clay golem
		// must not.
		player.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
		assertTrue(tickUntilHurt(zombie, 100));
		// Clay must have no func_70638_az target and must stay beyond 9.0 on func_70068_e from the
		// zombie.
		assertNull(clay.func_70638_az());
		assertTrue(clay.func_70068_e(zombie) > 9.0D);

	}

	@Test
	public void urGolemHuntsMobsAndWithFeohFarmAnimals()
	{
		EntityStoneGolem stone = tamed(new EntityStoneGolem(world), 2.5D, 0.5D);
		EntityCow cow = spawn(new EntityCow(world), 2.5D, 64.0D, 3.5D);
		EntityZombie zombie = spawn(new EntityZombie(world), 6.5D, 64.0D, 0.5D);
		// The zombie 4 blocks away on x is hurt, while the cow only 3 blocks away on z must stay
		// at its maximum, since this stone golem has no Feoh rune.
		assertTrue(tickUntilHurt(zombie, 100));
		assertEquals(cow.func_110138_aP(), cow.func_110143_aJ(), 0.001F);

		// Compared with the stone golem, an iron golem 4 blocks from a zombie must ignore it:
		// after 60 ticks it has no target and the zombie is unhurt.
		EntityIronGolem iron = tamed(new EntityIronGolem(world), -12.5D, 0.5D);
		EntityZombie far = spawn(new EntityZombie(world), -16.5D, 64.0D, 0.5D);
		tick(60);
		assertNull(iron.func_70638_az());
		assertEquals(far.func_110138_aP(), far.func_110143_aJ(), 0.001F);

		// At x 30.5 this farmer is far from the earlier scenes.
		EntityStoneGolem farmer = tamed(new EntityStoneGolem(world), 30.5D, 0.5D);
		farmer.setRune(5, new ItemStack(GolemistItems.RUNE_FEOH));
		EntityCow prey = spawn(new EntityCow(world), 33.5D, 64.0D, 0.5D);
		// A golem of wisdom 1 hunts only a herd of more than two.
		spawn(new EntityCow(world), 33.5D, 64.0D, 2.5D);
		spawn(new EntityCow(world), 33.5D, 64.0D, -1.5D);
		assertTrue(tickUntilHurt(prey, 100));
	}

	@Test
	public void eolhGolemWithMannProtectsVillagers()
	{
		EntityIronGolem guard = tamed(new EntityIronGolem(world), 2.5D, 0.5D);
		guard.setRune(5, new ItemStack(GolemistItems.RUNE_MANN));
		// In STAY mode with home at (2, 64, 0) the guard is kept near its spawn, so going after
		// the zombie has to come from the Mann rune and not from following the owner.
		guard.changeActivityMode(ActivityMode.STAY, false);
		guard.setHomeXYZ(2, 64, 0);
		tick(5);
		// The owner has never been hurt; the guard still defends the villager.
		EntityVillager villager = spawn(new EntityVillager(world), 8.5D, 64.0D, 0.5D);
		EntityZombie zombie = spawn(new EntityZombie(world), 6.5D, 64.0D, 4.5D);
		// idle stands closer to the guard (about 4.5 blocks) than zombie does (about 5.7 blocks).
		// The guard choosing zombie therefore shows that it picks the villager's attacker, not the
		// nearest mob.
		EntityZombie idle = spawn(new EntityZombie(world), 0.5D, 64.0D, 4.5D);
		tick(5);
		villager.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
		assertTrue(tickUntilHurt(zombie, 100));
		assertEquals(idle.func_110138_aP(), idle.func_110143_aJ(), 0.001F);
	}

	@Test
	public void eohGolemCarriesADefeatedAllyUntilTheOwnerClicks()
	{
		EntityPrismarineGolem carrier = new EntityPrismarineGolem(world);
		carrier.setInitial(true);
		tamed(carrier, 2.5D, 0.5D);
		EntityIronGolem fallen = tamed(new EntityIronGolem(world), 6.5D, 0.5D);
		// wild takes the same hit but was never tamed, and it must end up riding nothing.
		EntityIronGolem wild = spawn(new EntityIronGolem(world), 3.5D, 64.0D, 0.5D);
		EntityZombie zombie = spawn(new EntityZombie(world), 4.5D, 70.0D, 0.5D);
		// A hit of 1000.0F brings each golem down in a single blow.
		wild.func_70097_a(DamageSource.func_76358_a(zombie), 1000.0F);
		fallen.func_70097_a(DamageSource.func_76358_a(zombie), 1000.0F);
		// Checked right after the hit, before any tick runs.
		assertEquals(ActivityMode.DEFEATED, fallen.getActivityMode());
		// Removing the zombie leaves no hostile mob nearby while the loop waits for isCarry.
		zombie.func_70106_y();
		for (int i = 0; i < 100 && !carrier.isCarry(); i++)
			tick(1);
		assertTrue(carrier.isCarry());
		assertSame(carrier, fallen.func_184187_bx());
		assertFalse(wild.func_184218_aH());

		// The owner's right click must free the rider at once, with no tick in between.
		player.rightClickEntity(carrier, EnumHand.MAIN_HAND);
		assertFalse(fallen.func_184218_aH());
		assertTrue(carrier.func_184188_bt().isEmpty());
	}

	@Test
	public void simpleGolemGetsItsMaterialTasksAndSizeOnFirstSpawn()
	{
		SimpleHumanoid iron = new SimpleHumanoid(world);
		iron.setCreatureMaterial(MaterialCreature.CreatureMaterial.IRON);
		iron.setCreatureSize(MaterialCreature.CreatureSize.MEDIUM);
		tamed(iron, 2.5D, 0.5D);
		// Called with two nulls, and the assertions rely on this call to apply size, maximum and
		// tasks from the material.
		iron.func_180482_a(null, null);
		// MEDIUM gives field_70130_N of 1.4F × 0.6F = 0.84F, and func_110138_aP of 100.0 × 1.0 ×
		// 0.5 = 50.0.
		assertEquals(1.4F * 0.6F, iron.field_70130_N, 0.001F);
		assertEquals(100.0D * 1.0D * 0.5D, iron.func_110138_aP(), 0.001D);
		EntityZombie zombie = spawn(new EntityZombie(world), 5.5D, 64.0D, 4.5D);
		tick(5);
		player.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
		assertTrue(tickUntilHurt(zombie, 100));

		SimpleHumanoid clay = new SimpleHumanoid(world);
		clay.setCreatureMaterial(MaterialCreature.CreatureMaterial.CLAY);
		tamed(clay, -2.5D, 0.5D);
		clay.func_180482_a(null, null);
		// The clay version, hit directly by other, must not strike back: other is still at its
		// maximum after 60 ticks.
		EntityZombie other = spawn(new EntityZombie(world), -6.5D, 64.0D, 0.5D);
		tick(2);
		clay.func_70097_a(DamageSource.func_76358_a(other), 1.0F);
		tick(60);
		assertEquals(other.func_110138_aP(), other.func_110143_aJ(), 0.001F);
	}
}
