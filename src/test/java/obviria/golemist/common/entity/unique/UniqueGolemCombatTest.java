/*
 * Checks the combat behaviour of the unique EntityGolem: melee defence with a held weapon, a
 * date-dependent action against zombies, throwing ammunition, throwing a catalyst when
 * outnumbered, and heading home when FREE. golem() tames a new golem to the shared player and
 * spawns it at (1.5, 64, 0.5). count tallies loaded entities of a class to detect spawned
 * projectiles or mobs. Most fights begin by damaging the player with the zombie named as the
 * source.
 */
package obviria.golemist.common.entity.unique;

import static org.junit.Assert.*;

import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.Item.EntityCatalyst;
import obviria.golemist.common.entity.Item.EntityThrownItem;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import java.util.Calendar;

import org.junit.Test;

public class UniqueGolemCombatTest extends GolemistTestBase
{
	private EntityGolem golem()
	{
		EntityGolem golem = new EntityGolem(world);
		golem.setTamedBy(player);
		return spawn(golem, 1.5D, 64.0D, 0.5D);
	}

	/**
	 * Counts each entity in world.field_72996_f that is an instance of type, subclasses included.
	 */
	private int count(Class<?> type)
	{
		int n = 0;
		for (Entity e : world.field_72996_f)
			if (type.isInstance(e)) n++;
		return n;
	}

	@Test
	public void defendsOwnerInMeleeWearingWeapon()
	{
		EntityGolem golem = golem();
		ItemStack weapon = new ItemStack(GolemistItems.STICK_IRON);
		golem.func_184201_a(EntityEquipmentSlot.MAINHAND, weapon);
		EntityZombie zombie = spawn(new EntityZombie(world), 4.5D, 64.0D, 0.5D);
		tick(1);
		player.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
		for (int i = 0; i < 100 && zombie.func_110143_aJ() >= zombie.func_110138_aP(); i++)
			tick(1);
		assertSame(zombie, golem.func_70638_az());
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
		// The weapon must read 1 on func_77952_i afterwards, and no EntityThrownItem may exist, so
		// the golem fought only in melee.
		assertEquals(1, weapon.func_77952_i());
		assertEquals(0, count(EntityThrownItem.class));
	}

	@Test
	public void zombieActionOnMarchSixteenth()
	{
		// Replaces world.calendar and fixes it to the date set on the next line, so the outcome
		// does not depend on when the test runs.
		world.calendar = Calendar.getInstance();
		world.calendar.set(2020, Calendar.MARCH, 16, 12, 0, 0);
		EntityGolem golem = golem();
		EntityZombie zombie = spawn(new EntityZombie(world), 4.5D, 64.0D, 0.5D);
		tick(1);
		player.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
		for (int i = 0; i < 100 && !zombie.field_70128_L; i++)
			tick(1);
		// The zombie is gone but still reads its full maximum, so it was not removed by damage.
		assertTrue(zombie.field_70128_L);
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 0.0F);
		assertTrue(golem.isActioning());
		int zombies = count(EntityZombie.class);
		tick(40);
		// After 40 more ticks the action has ended and there is one more zombie than before, and
		// every zombie then reads 0 or less on func_110143_aJ.
		assertFalse(golem.isActioning());
		assertEquals(zombies + 1, count(EntityZombie.class));
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityZombie) assertTrue(((EntityZombie)e).func_110143_aJ() <= 0.0F);
	}

	@Test
	public void throwsAmmunitionWhenOwnerIsLowAndTargetFar()
	{
		EntityGolem golem = golem();
		// Eight items go into the golem's inventory slot 0, and any throw lowers that count.
		golem.getGolemInventory().addItem(new ItemStack(Items.field_151145_ak, 8));
		EntityZombie zombie = spawn(new EntityZombie(world), 9.5D, 64.0D, 0.5D);
		// The two stay apart, so the golem keeps to throwing.
		zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		golem.func_70661_as().unreachable = true;
		tick(1);
		// Unlike the other tests, the owner takes 15.0F here rather than 1.0F.
		player.func_70097_a(DamageSource.func_76358_a(zombie), 15.0F);
		for (int i = 0; i < 100 && count(EntityThrownItem.class) == 0; i++)
			tick(1);
		assertTrue(count(EntityThrownItem.class) > 0);
		assertTrue(golem.getGolemInventory().func_70301_a(0).func_190916_E() < 8);
	}

	@Test
	public void throwsCatalystWhenOutnumbered()
	{
		EntityGolem golem = golem();
		golem.changeActivityMode(MagicalCreature.ActivityMode.STAY, false);
		// Two catalysts. Exactly one is thrown within the first tick, leaving 1.
		golem.getGolemInventory().addItem(new ItemStack(GolemistItems.MAGIC_STICK_1, 2));
		// Three spiders at z 3.5, 4.5 and 5.5, plus one at z 0.5, all target the player, giving
		// four enemies.
		for (int i = 0; i < 3; i++)
			spawn(new EntitySpider(world), 6.5D, 64.0D, 3.5D + i).func_70624_b(player);
		EntitySpider spider = spawn(new EntitySpider(world), 6.5D, 64.0D, 0.5D);
		spider.func_70624_b(player);
		golem.func_70624_b(spider);
		tick(1);
		assertEquals(1, count(EntityCatalyst.class));
		assertEquals(1, golem.getGolemInventory().func_70301_a(0).func_190916_E());
	}

	@Test
	public void freeGolemWalksHomeBeyondThirtyBlocks()
	{
		EntityGolem golem = golem();
		player.setSneaking(true);
		// A sneaking right click by the owner puts the golem into STAY, as the assertion shows. It
		// is then set to FREE directly.
		player.rightClickEntity(golem, EnumHand.MAIN_HAND);
		assertEquals(MagicalCreature.ActivityMode.STAY, golem.getActivityMode());
		golem.changeActivityMode(MagicalCreature.ActivityMode.FREE, false);
		// At x 21.5, 20 blocks from its spawn x of 1.5, the FREE golem must not move at all in 20
		// ticks.
		golem.func_70107_b(21.5D, 64.0D, 0.5D);
		tick(20);
		assertEquals(21.5D, golem.field_70165_t, 1e-6);
		// At x 41.5, 40 blocks from spawn, 20 ticks must bring it back below x 40.0.
		golem.func_70107_b(41.5D, 64.0D, 0.5D);
		tick(20);
		assertTrue(golem.field_70165_t < 40.0D);
	}
}
