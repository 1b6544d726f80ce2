/*
 * Tests the behaviour of each golem kind: iron golem shields, power and heads; prismarine
 * conversion; the wood golem's pot and bucket and its cow; stone squads led by an andesite
 * captain; sandstone blasts and regrowth; the clay golem's frame and home; and diorite or granite
 * golems built by registry name. The owned helper tames a golem and sets its initial flag. The
 * click helper sets both hands and sneaking on each call, so no earlier call leaks into the next.
 * Where AI timing is loose, tests tick in a loop until a condition holds or a cap is reached,
 * rather than asserting at a fixed tick.
 */
package obviria.golemist.common.entity;

import static org.junit.Assert.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import obviria.golemist.GolemistConfig;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.MagicalCreature.ActivityMode;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class GolemKindsTest extends GolemistTestBase
{
	/**
	 * Spawns at height 64, tames the golem to the test player and sets the initial flag before any
	 * tick. Tests that check what happens on the first tick use a plain spawn instead.
	 */
	private <T extends MaterialCreature> T owned(T golem, double x, double z)
	{
		spawn(golem, x, 64.0D, z);
		golem.setTamedBy(player);
		golem.setInitial(true);
		return golem;
	}

	/**
	 * A null item means an empty stack. Both hands are overwritten on every call, and the result
	 * is whether the main-hand right-click was handled.
	 */
	private boolean click(Entity target, Item main, Item off, boolean sneak)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, main == null ? ItemStack.field_190927_a : new ItemStack(main));
		player.func_184611_a(EnumHand.OFF_HAND, off == null ? ItemStack.field_190927_a : new ItemStack(off));
		player.setSneaking(sneak);
		return player.rightClickEntity(target, EnumHand.MAIN_HAND);
	}

	/**
	 * Sets both the attribute and the current value to the requested health, so a fight is not cut
	 * short at the default maximum.
	 */
	private EntityZombie zombie(double x, double z, double health)
	{
		EntityZombie zombie = spawn(new EntityZombie(world), x, 64.0D, z);
		zombie.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		zombie.func_70606_j((float) health);
		return zombie;
	}

	@Test
	public void ironGolemTakesTwinShieldFromSneakingOwnerOnly()
	{
		EntityIronGolem golem = owned(new EntityIronGolem(world), 2.5D, 0.5D);
		assertTrue(click(golem, GolemistItems.TWIN_SHIELDS_IRON, null, true));
		assertEquals(GolemistItems.TWIN_SHIELDS_IRON, golem.func_184614_ca().func_77973_b());
		assertTrue(player.func_184614_ca().func_190926_b());
		// A second shield takes the first one's place, and the first one drops.
		assertTrue(click(golem, GolemistItems.TWIN_SHIELDS_IRON, null, true));
		assertEquals(GolemistItems.TWIN_SHIELDS_IRON, find(EntityItem.class).func_92059_d().func_77973_b());

		// This golem is not tamed, so the same sneaking click must leave its hand empty.
		EntityIronGolem other = spawn(new EntityIronGolem(world), 4.5D, 64.0D, 0.5D);
		click(other, GolemistItems.TWIN_SHIELDS_IRON, null, true);
		assertTrue(other.func_184614_ca().func_190926_b());
	}

	@Test
	public void lightningPowersIronGolemForDamageHeadsAndSave()
	{
		EntityIronGolem golem = owned(new EntityIronGolem(world), 2.5D, 0.5D);
		EntityZombie zombie = zombie(4.5D, 0.5D, 20.0D);
		// The damage against the zombie is recorded before the lightning, and after it must be
		// exactly 2 higher. The unpowered kill just before must drop nothing.
		double base = golem.getDamage(zombie);
		golem.func_70074_a(new EntitySkeleton(world));
		assertNull(find(EntityItem.class));

		golem.func_70077_a(new EntityLightningBolt(world, 2.5D, 64.0D, 0.5D, true));
		assertEquals(base + 2.0D, golem.getDamage(zombie), 1.0E-6D);
		// metas runs in step with victims: each kill must drop the same item, with damage value 0,
		// 1, 2 and 4 in turn. Each drop is removed so that find returns the next kill's drop.
		EntityLivingBase[] victims = {new EntitySkeleton(world), new EntityWitherSkeleton(world), new EntityZombie(world), new EntityCreeper(world)};
		int[] metas = {0, 1, 2, 4};
		for (int i = 0; i < victims.length; i++)
		{
			golem.func_70074_a(victims[i]);
			EntityItem drop = find(EntityItem.class);
			assertEquals(Items.field_151144_bL, drop.func_92059_d().func_77973_b());
			assertEquals(metas[i], drop.func_92059_d().func_77960_j());
			drop.func_70106_y();
		}

		// Loading the saved tag into a fresh instance must keep the powered state.
		EntityIronGolem loaded = new EntityIronGolem(world);
		loaded.func_70020_e(golem.func_70109_d(new NBTTagCompound()));
		assertTrue(loaded.getPowered());
	}

	@Test
	public void ironGolemWithGuardianEyeProvokesItsTarget()
	{
		EntityIronGolem golem = owned(new EntityIronGolem(world), 2.5D, 0.5D);
		assertTrue(click(golem, GolemistItems.GUARDIAN_EYE, null, true));
		assertTrue(golem.getGuardianEye());
		EntityZombie zombie = zombie(8.5D, 0.5D, 200.0D);
		golem.func_70624_b(zombie);
		// The golem's target is set directly. The loop waits up to 80 ticks for the zombie to turn
		// on the golem and stops as soon as it does.
		for (int t = 0; t < 80 && zombie.func_70638_az() != golem; t++)
			tick(1);
		assertSame(golem, zombie.func_70638_az());
	}

	@Test
	public void prismarineGolemTurnsIntoLlamaOnFirstTickAndPutsOutFire()
	{
		EntityPrismarineLlamaGolem llama = null;
		// The first-tick conversion does not happen on every spawn, so up to 64 golems are tried,
		// each 3 blocks further along x. In every attempt the golem's dead flag must match whether
		// a llama appeared, and a llama must share the golem's x.
		for (int i = 0; i < 64 && llama == null; i++)
		{
			EntityPrismarineGolem golem = spawn(new EntityPrismarineGolem(world), 10.5D + i * 3, 64.0D, 10.5D);
			tick(1);
			assertTrue(golem.getInitial());
			llama = find(EntityPrismarineLlamaGolem.class);
			assertEquals(llama != null, golem.field_70128_L);
			if (llama != null)
				assertEquals(golem.field_70165_t, llama.field_70165_t, 1.0E-6D);
		}
		assertNotNull(llama);

		// This golem goes through owned, so its initial flag is already set and it stays a
		// prismarine golem. Both it and the player are set burning for 5, and both must be out
		// after one tick.
		EntityPrismarineGolem golem = owned(new EntityPrismarineGolem(world), 0.5D, 0.5D);
		golem.func_70015_d(5);
		player.func_70015_d(5);
		tick(1);
		assertFalse(golem.func_70027_ad());
		assertFalse(player.func_70027_ad());
	}

	@Test
	public void woodGolemHealsFromSlimeKillAndBringsItsCowGolem()
	{
		EntityWoodGolem golem = owned(new EntityWoodGolem(world), 2.5D, 0.5D);
		// At health 1 a kill must heal the golem. Once the item is given and getPot is true, the
		// same kill stores 100 fluid instead. The next tick at health 1 spends all of it and
		// heals.
		golem.func_70606_j(1.0F);
		golem.func_70074_a(new EntitySlime(world));
		assertTrue(golem.func_110143_aJ() > 1.0F);
		assertTrue(click(golem, Items.field_151162_bE, null, true));
		assertTrue(golem.getPot());
		golem.func_70074_a(new EntitySlime(world));
		assertEquals(100, golem.getFluidAmount(null, null));
		golem.func_70606_j(1.0F);
		tick(1);
		assertTrue(golem.func_110143_aJ() > 1.0F);
		assertEquals(0, golem.getFluidAmount(null, null));

		EntityBirchWoodCowGolem cow = null;
		// Same retry pattern as the prismarine loop: the cow only appears on some first ticks, and
		// it must appear at the wood golem's x.
		for (int i = 0; i < 64 && cow == null; i++)
		{
			EntityWoodGolem wood = spawn(new EntityWoodGolem(world), 10.5D + i * 3, 64.0D, 10.5D);
			tick(1);
			cow = find(EntityBirchWoodCowGolem.class);
			if (cow != null)
				assertEquals(wood.field_70165_t, cow.field_70165_t, 1.0E-6D);
		}
		assertNotNull(cow);
		assertTrue(EntityRegistry.createEntity(new ResourceLocation("golemist", "birch_cow_golem"), world) instanceof EntityBirchWoodCowGolem);

		// A non-sneaking click with this block item tames the cow. A sneaking click with the
		// hopper item then gives it a hopper and empties the player's hand.
		assertTrue(click(cow, Item.func_150898_a(Blocks.field_150328_O), null, false));
		assertTrue(cow.isOwner(player));
		assertTrue(click(cow, Item.func_150898_a(Blocks.field_150438_bZ), null, true));
		assertTrue(cow.getHopper());
		assertTrue(player.func_184614_ca().func_190926_b());
		cow.setFluidType(null, null, obviria.golemist.common.fluid.FluidBase.FluidType.WATER);
		// The amount is capped at liquidUnit * 1000. With liquidUnit 4, for example, the 1000000
		// set here reads back as 4000.
		cow.setFluidAmount(null, null, 1000000);
		assertEquals(GolemistConfig.cowGolem.liquidUnit * 1000, cow.getFluidAmount(null, null));
	}

	@Test
	public void woodGolemBucketGathersLifeEssenceFromRipeCropsOnly()
	{
		EntityWoodGolem golem = owned(new EntityWoodGolem(world), 2.5D, 0.5D);
		BlockPos crop = new BlockPos(4, 64, 4);
		net.minecraft.block.BlockCrops wheat = (net.minecraft.block.BlockCrops) Blocks.field_150464_aj;
		// Before the golem has a bucket, a crop at age 7 yields nothing.
		world.func_175656_a(crop, wheat.withAge(7));
		golem.destroyTargetBlock(crop);
		assertEquals(0, golem.getFluidAmount(null, null));
		assertTrue(click(golem, Items.field_151133_ar, null, true));
		assertTrue(golem.getBucket());
		// With the bucket, an age-3 crop still yields nothing. An age-7 crop is cleared to air and
		// adds 10 LIFE_ESSENCE.
		world.func_175656_a(crop, wheat.withAge(3));
		golem.destroyTargetBlock(crop);
		assertEquals(0, golem.getFluidAmount(null, null));
		world.func_175656_a(crop, wheat.withAge(7));
		golem.destroyTargetBlock(crop);
		assertTrue(world.func_175623_d(crop));
		assertEquals(10, golem.getFluidAmount(null, null));
		assertEquals(obviria.golemist.common.fluid.FluidBase.FluidType.LIFE_ESSENCE, golem.getFluidType(null, null));
	}

	@Test
	public void stoneGolemFollowsItsCaptain()
	{
		EntityAndesiteGolem captain = owned(new EntityAndesiteGolem(world), 2.5D, 0.5D);
		EntityStoneGolem member = owned(new EntityStoneGolem(world), 3.5D, 0.5D);
		// The link is made in both directions by UUID. Three fighting spirits on the captain must
		// raise the member's damage by exactly 3.
		member.setCaptainId(captain.func_110124_au());
		captain.setMember1Id(member.func_110124_au());
		EntityZombie zombie = zombie(12.5D, 0.5D, 200.0D);
		double base = member.getDamage(zombie);
		captain.setFightingSpirits(3);
		assertEquals(base + 3.0D, member.getDamage(zombie), 1.0E-6D);

		// One tick after the captain targets the zombie, the member must share that target. The
		// member's kill counts one achievement on the captain.
		captain.func_70624_b(zombie);
		tick(1);
		assertSame(zombie, member.func_70638_az());
		member.func_70074_a(zombie);
		assertEquals(1, captain.getAchievements());

		ActivityMode mode = member.getActivityMode();
		// A sneaking, empty-handed owner click must not change the member's mode. A wild stone
		// golem clicked with the block item that tames a cow must stay untamed.
		click(member, null, null, true);
		assertEquals(mode, member.getActivityMode());
		EntityStoneGolem wild = spawn(new EntityStoneGolem(world), 6.5D, 64.0D, 0.5D);
		click(wild, Item.func_150898_a(Blocks.field_150328_O), null, false);
		assertFalse(wild.isTamed());
	}

	@Test
	public void wildAndesiteCaptainSpawnsSquadThatTamingRevives()
	{
		EntityAndesiteGolem captain = spawn(new EntityAndesiteGolem(world), 4.5D, 64.0D, 4.5D);
		// One tick after a wild captain spawns it must have two members and a supply cube. All
		// four must be DEFEATED at health 1.
		tick(1);
		EntityStoneGolem m1 = captain.getMember1(), m2 = captain.getMember2();
		EntityStoneSupplyCube cube = captain.getCube();
		assertNotNull(m1);
		assertNotNull(m2);
		assertNotNull(cube);
		for (MaterialCreature c : new MaterialCreature[] {captain, m1, m2, cube})
		{
			assertEquals(ActivityMode.DEFEATED, c.getActivityMode());
			assertEquals(1.0F, c.func_110143_aJ(), 1.0E-4F);
		}
		assertSame(captain, m1.getCaptain());

		// Taming the captain must carry over to the whole squad: each one owned, tamed, in FOLLOW
		// mode and at full health.
		assertTrue(click(captain, Item.func_150898_a(Blocks.field_150328_O), null, false));
		for (MaterialCreature c : new MaterialCreature[] {captain, m1, m2, cube})
		{
			assertTrue(c.isOwner(player) && c.isTamed());
			assertEquals(ActivityMode.FOLLOW, c.getActivityMode());
			assertEquals(c.func_110138_aP(), c.func_110143_aJ(), 1.0E-4F);
		}

		// m1 is moved 10 blocks away and must return within 3 blocks of the captain (squared
		// distance under 9) within 100 ticks.
		m1.func_70107_b(14.5D, 64.0D, 4.5D);
		tick(100);
		assertTrue(m1.func_70068_e(captain) < 9.0D);
		// Without its first member the column closes up: the cube follows the second member.
		m1.func_70106_y();
		// The cube is moved 12 blocks away and must end up within 3 blocks of m2.
		cube.func_70107_b(4.5D, 64.0D, 16.5D);
		tick(100);
		assertTrue(cube.func_70068_e(m2) < 9.0D);

		EntityZombie zombie = zombie(20.5D, 20.5D, 20.0D);
		double base = captain.getDamage(zombie);
		// Kills equal to increaseFightingSpiritiRatio must earn exactly one spirit and one more
		// point of damage. With a ratio of 5, five kills give one spirit.
		for (int i = 0; i < GolemistConfig.stone.increaseFightingSpiritiRatio; i++)
			captain.func_70074_a(zombie);
		tick(1);
		assertEquals(1, captain.getFightingSpirits());
		assertEquals(base + 1.0D, captain.getDamage(zombie), 1.0E-6D);
	}

	@Test
	public void sandstoneGolemBlastsWithTriggerAndGunpowder()
	{
		EntitySandstoneGolem golem = owned(new EntitySandstoneGolem(world), 2.5D, 0.5D);
		EntityZombie zombie = zombie(3.5D, 0.5D, 200.0D);
		double base = golem.getDamage(zombie);
		// The block item sets the trigger. The first gunpowder is stored and taken from the hand.
		// A second one is refused, and the count stays 1.
		assertTrue(click(golem, Item.func_150898_a(Blocks.field_150430_aB), null, true));
		assertTrue(golem.getTrigger());
		assertTrue(click(golem, Items.field_151016_H, null, true));
		assertEquals(1, golem.getGunpowders());
		assertTrue(player.func_184614_ca().func_190926_b());
		assertFalse(click(golem, Items.field_151016_H, null, true));
		assertEquals(1, golem.getGunpowders());

		// The blast must deal at least base + 10. Afterwards the golem has one arm, no gunpowder
		// and its base damage again. A further gunpowder is not taken, and the player keeps it.
		golem.func_70652_k(zombie);
		assertTrue(zombie.func_110143_aJ() <= 200.0F - (base + 10.0D) + 1.0E-4D);
		assertEquals(1, golem.getArms());
		assertEquals(0, golem.getGunpowders());
		assertEquals(base, golem.getDamage(zombie), 1.0E-6D);
		click(golem, Items.field_151016_H, null, true);
		assertEquals(0, golem.getGunpowders());
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	@Test
	public void sandstoneGolemRegrowsOnSandAndRevealsMobsFromCover()
	{
		int ticks = GolemistConfig.sandstone.sandstoneGolemHealTicks;
		// Heal ticks are cut to 2 so the test runs quickly, and the finally block restores them
		// even if an assertion fails.
		GolemistConfig.sandstone.sandstoneGolemHealTicks = 2;
		try
		{
			EntitySandstoneGolem golem = owned(new EntitySandstoneGolem(world), 2.5D, 0.5D);
			// The block goes under the golem, which starts one arm short and one point below full
			// health. With nothing above it, the zombie must not gain the effect.
			world.func_175656_a(new BlockPos(2, 63, 0), Blocks.field_150354_m.func_176223_P());
			golem.setArms(1);
			golem.func_70606_j(golem.func_110138_aP() - 1.0F);
			EntityZombie zombie = zombie(6.5D, 0.5D, 20.0D);
			tick(1);
			assertFalse(zombie.func_70644_a(MobEffects.field_188423_x));
			// Once a block sits above the golem, one tick restores health but not the arm. Two
			// more ticks, matching the heal ticks of 2, give the second arm, and the zombie now
			// has the effect.
			world.func_175656_a(new BlockPos(2, 67, 0), Blocks.field_150348_b.func_176223_P());
			tick(1);
			assertEquals(golem.func_110138_aP(), golem.func_110143_aJ(), 1.0E-4F);
			assertEquals(1, golem.getArms());
			tick(2);
			assertEquals(2, golem.getArms());
			assertTrue(zombie.func_70644_a(MobEffects.field_188423_x));
		}
		finally
		{
			GolemistConfig.sandstone.sandstoneGolemHealTicks = ticks;
		}
	}

	@Test
	public void clayGolemFramesOneItemAndGivesItBack()
	{
		EntityClayGolem golem = owned(new EntityClayGolem(world), 2.5D, 0.5D);
		// Before the golem has a frame, clicking with an item must frame nothing. The two-item
		// click then gives it a frame.
		click(golem, Items.field_151034_e, null, true);
		assertTrue(golem.getItemInFrame().func_190926_b());
		assertTrue(click(golem, Items.field_151160_bD, Items.field_151123_aH, true));
		assertTrue(golem.getFrame());
		player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		// From a stack of 5 only one item is framed, and the player keeps 4.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151034_e, 5));
		assertTrue(player.rightClickEntity(golem, EnumHand.MAIN_HAND));
		assertEquals(Items.field_151034_e, golem.getItemInFrame().func_77973_b());
		assertEquals(1, golem.getItemInFrame().func_190916_E());
		assertEquals(4, player.func_184614_ca().func_190916_E());

		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		float health = golem.func_110143_aJ();
		// A player hit with an empty hand returns false. It gives the framed item back and leaves
		// health unchanged.
		assertFalse(golem.func_70097_a(DamageSource.func_76365_a(player), 1.0F));
		assertEquals(Items.field_151034_e, player.func_184614_ca().func_77973_b());
		assertTrue(golem.getItemInFrame().func_190926_b());
		assertEquals(health, golem.func_110143_aJ(), 1.0E-4F);
	}

	@Test
	public void clayGolemWalksBackToSecondHomeAfterReload()
	{
		EntityClayGolem golem = owned(new EntityClayGolem(world), 20.5D, 0.5D);
		NBTTagCompound tag = golem.func_70109_d(new NBTTagCompound());
		// The saved tag is edited to FREE mode with a second home at block (10, 64, 0) and loaded
		// back. The golem starts at x 20.5 and must be within 4 blocks of that block's centre,
		// 10.5, within 100 ticks.
		tag.func_74768_a("ActivityMode", ActivityMode.FREE.getNumber());
		tag.func_74768_a("HomeX2", 10);
		tag.func_74768_a("HomeY2", 64);
		tag.func_74768_a("HomeZ2", 0);
		golem.func_70020_e(tag);
		tick(100);
		assertTrue(Math.abs(golem.field_70165_t - 10.5D) < 4.0D);
	}

	@Test
	public void dioriteAndGraniteGolemsSpawnByRegisteredName()
	{
		// Entities built by registry name must already carry their rune in slot 4 before they are
		// spawned, and must still be alive 5 ticks after spawning.
		Entity diorite = EntityRegistry.createEntity(new ResourceLocation("golemist", "diorite_golem"), world);
		Entity granite = EntityRegistry.createEntity(new ResourceLocation("golemist", "granite_golem"), world);
		assertEquals(GolemistItems.RUNE_BEORC, ((EntityDioriteGolem) diorite).getRune(4).func_77973_b());
		assertEquals(GolemistItems.RUNE_SIGEL, ((EntityGraniteGolem) granite).getRune(4).func_77973_b());
		spawn(diorite, 2.5D, 64.0D, 0.5D);
		spawn(granite, 4.5D, 64.0D, 0.5D);
		tick(5);
		assertTrue(diorite.func_70089_S() && granite.func_70089_S());
	}
}
