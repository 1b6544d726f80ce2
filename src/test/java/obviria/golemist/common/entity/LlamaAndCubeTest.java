/*
 * Exercises supply cubes and llama golems owned by the test player. Each test builds its golems
 * with owned and llama, drives them with simulated right clicks through click, then runs the world
 * one tick at a time until a condition holds or a tick cap runs out. llama depends on call order:
 * owned comes first, then the sneaking hopper and bucket clicks, and only then the filling clicks.
 * Fluid amounts are checked in steps of 100 per bottle or tube click, as the 300 after three
 * beetroot bottles shows, but the single fill click in the nether brick test gives 1000.
 */
package obviria.golemist.common.entity;

import static org.junit.Assert.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;
import obviria.golemist.GolemistConfig;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.block.tile.TileBrickCauldron;
import obviria.golemist.common.fluid.FluidBase.FluidType;
import obviria.golemist.common.registry.GolemistBlocks;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class LlamaAndCubeTest extends GolemistTestBase
{
	/**
	 * Places the golem at height 64, tames it to the test player and calls setInitial(true). It
	 * returns the same instance, so a call can wrap the constructor directly.
	 */
	private <T extends MaterialCreature> T owned(T golem, double x, double z)
	{
		spawn(golem, x, 64.0D, z);
		golem.setTamedBy(player);
		golem.setInitial(true);
		return golem;
	}

	private boolean click(Entity target, Item main, boolean sneak)
	{
		// A null item means the empty stack; otherwise a fresh one-item stack is put in the main
		// hand, replacing whatever the last click left there.
		player.func_184611_a(EnumHand.MAIN_HAND, main == null ? ItemStack.field_190927_a : new ItemStack(main));
		player.setSneaking(sneak);
		// The result is rightClickEntity's own answer, and tests assert on it to confirm the golem
		// accepted the click.
		return player.rightClickEntity(target, EnumHand.MAIN_HAND);
	}

	/** An owned llama golem fitted with hopper and bucket by its sneaking owner, then filled with bottles. */
	private <T extends LlamaGolem> T llama(T llama, double x, double z, Item fill, int clicks)
	{
		owned(llama, x, z);
		assertTrue(click(llama, Item.func_150898_a(Blocks.field_150438_bZ), true));
		assertTrue(click(llama, Items.field_151133_ar, true));
		// Filling clicks come after this check, so every llama under test already has both hopper
		// and bucket.
		assertTrue(llama.getHopper() && llama.getBucket());
		// Each fill click is a non-sneaking use of the fill item, so twelve clicks of a 100 item
		// give 1200.
		for (int i = 0; i < clicks; i++)
			assertTrue(click(llama, fill, false));
		return llama;
	}

	@Test
	public void supplyCubeHatchUpgradesAndTank()
	{
		EntityStoneSupplyCube cube = owned(new EntityStoneSupplyCube(world), 2.5D, 0.5D);
		// The stick click opens the hatch and an empty-hand click shuts it, leaving the cube at x
		// 2.5.
		assertTrue(click(cube, Items.field_151055_y, false));
		assertTrue(cube.getHatch());
		assertTrue(click(cube, null, false));
		assertFalse(cube.getHatch());
		assertEquals(2.5D, cube.field_70165_t, 1.0E-6D);
		// A second empty-hand click with the hatch shut moves the cube 2.0 west, to x 0.5, where
		// the player stands.
		assertTrue(click(cube, null, false));
		assertEquals(0.5D, cube.field_70165_t, 1.0E-6D);

		assertTrue(click(cube, Items.field_151137_ax, true));
		assertTrue(cube.getRedstone());
		assertTrue(click(cube, GolemistItems.GUARDIAN_EYE, true));
		assertTrue(cube.getGuardianEye());
		// click only makes undamaged one-item stacks, so this stack is built directly with damage
		// value 5, which getFrontGlassColor must then report.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_150898_a(Blocks.field_150397_co), 1, 5));
		assertTrue(player.rightClickEntity(cube, EnumHand.MAIN_HAND));
		assertTrue(cube.getFrontGlass() && cube.getFrontGlassColored());
		assertEquals(5, cube.getFrontGlassColor());
		// Capacity is liquidUnit times 1000, so a unit of 2 would give 2000.
		assertEquals(GolemistConfig.supplyCube.liquidUnit * 1000, cube.getCapacity());
	}

	@Test
	public void stoneSupplyCubeHealsTouchingCaptain()
	{
		EntityAndesiteGolem captain = owned(new EntityAndesiteGolem(world), 2.5D, 0.5D);
		// Captain and cube share one spot, so they touch from the first tick.
		EntityStoneSupplyCube cube = owned(new EntityStoneSupplyCube(world), 2.5D, 0.5D);
		cube.setCaptainId(captain.func_110124_au());
		cube.setFluidAmount(null, null, 300);
		cube.setFluidType(null, null, FluidType.BEETROOT);
		captain.func_70606_j(1.0F);
		// One tick must spend exactly one 100 step, from 300 to 200, and raise the captain from
		// 1.0 by beetrootItemsHealAmount times healMagnification.
		tick(1);
		assertEquals(1.0F + GolemistConfig.golems.beetrootItemsHealAmount * (float) GolemistConfig.supplyCube.healMagnification, captain.func_110143_aJ(), 1.0E-4F);
		assertEquals(200, cube.getFluidAmount(null, null));
	}

	@Test
	public void llamaTankFilterIsSetAndTakenBack()
	{
		EntityPrismarineLlamaGolem llama = llama(new EntityPrismarineLlamaGolem(world), 2.5D, 0.5D, null, 0);
		assertEquals(GolemistConfig.llamaGolem.liquidUnit * 1000, llama.getCapacity());
		// A sneaking click with field_151069_bo sets the filter to EMPTY, and a later sneaking
		// click with a bottled fluid replaces it with that fluid's type.
		assertTrue(click(llama, Items.field_151069_bo, true));
		assertEquals(FluidType.EMPTY, llama.getFluidFilterType(null, null));
		assertTrue(click(llama, GolemistItems.BOTTLED_LIFE_ESSENCE, true));
		assertEquals(FluidType.LIFE_ESSENCE, llama.getFluidFilterType(null, null));

		// With an empty main hand, the owner's attack is refused (false). It clears the filter to
		// NONE and puts field_151069_bo back in the hand, and the llama's func_110143_aJ value
		// stays the same.
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		float health = llama.func_110143_aJ();
		assertFalse(llama.func_70097_a(DamageSource.func_76365_a(player), 1.0F));
		assertEquals(FluidType.NONE, llama.getFluidFilterType(null, null));
		assertEquals(Items.field_151069_bo, player.func_184614_ca().func_77973_b());
		assertEquals(health, llama.func_110143_aJ(), 1.0E-4F);
	}

	@Test
	public void llamaPumpsMatchingFluidFromCauldron()
	{
		EntityPrismarineLlamaGolem llama = llama(new EntityPrismarineLlamaGolem(world), 1.5D, 0.5D, GolemistItems.GLASS_TUBE_WATER, 1);
		BlockPos pos = new BlockPos(5, 64, 0);
		world.func_175656_a(pos, GolemistBlocks.BRICK_CAULDRON.func_176223_P());
		((TileBrickCauldron) world.func_175625_s(pos)).getTank().setFluid(new FluidStack(FluidType.WATER.getFluid(), 1000));
		// The loop stops as soon as 200 is reached, so only one 100 transfer is expected.
		for (int t = 0; t < 200 && llama.getFluidAmount(null, null) < 200; t++)
			tick(1);
		assertEquals(200, llama.getFluidAmount(null, null));
		// The cauldron loses exactly what the llama gained: 1000 minus 100 is 900.
		assertEquals(900, ((TileBrickCauldron) world.func_175625_s(pos)).getTank().getFluidAmount());
	}

	@Test
	public void llamaPumpsFromCowGolemWithHopper()
	{
		EntityPrismarineLlamaGolem llama = llama(new EntityPrismarineLlamaGolem(world), 1.5D, 0.5D, GolemistItems.BOTTLED_BEETROOT, 1);
		EntityBirchWoodCowGolem cow = owned(new EntityBirchWoodCowGolem(world), 5.5D, 0.5D);
		assertTrue(click(cow, Item.func_150898_a(Blocks.field_150438_bZ), true));
		for (int i = 0; i < 3; i++)
			assertTrue(click(cow, GolemistItems.BOTTLED_BEETROOT, false));
		// The hopper alone is enough for the cow to take three 100 bottles.
		assertEquals(300, cow.getFluidAmount(null, null));
		// The cow stands still against a wall, so the llama coming from the west can't push it away.
		cow.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		world.func_175656_a(new BlockPos(6, 64, 0), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(new BlockPos(6, 65, 0), Blocks.field_150348_b.func_176223_P());
		// The llama may wander off between transfers; a fixed seed makes its walk the same on every run.
		llama.func_70681_au().setSeed(1L);
		for (int t = 0; t < 300 && llama.getFluidAmount(null, null) < 200; t++)
			tick(1);
		// After one 100 transfer, 100 plus 100 on the llama side and 300 minus 100 on the cow side
		// leave both at 200.
		assertEquals(200, llama.getFluidAmount(null, null));
		assertEquals(200, cow.getFluidAmount(null, null));
	}

	@Test
	public void prismarineLlamaSpitsWaterOnBurningAllyAndEssenceOnHurtOne()
	{
		EntityClayGolem ally = owned(new EntityClayGolem(world), 6.5D, 0.5D);
		// Twelve tubes give 1200, so any spit of at least 100 brings the amount to 1100 or lower.
		EntityPrismarineLlamaGolem llama = llama(new EntityPrismarineLlamaGolem(world), 1.5D, 0.5D, GolemistItems.GLASS_TUBE_WATER, 12);
		ally.func_70015_d(100);
		for (int t = 0; t < 1000 && ally.func_70027_ad(); t++)
			tick(1);
		assertFalse(ally.func_70027_ad());
		assertTrue(llama.getFluidAmount(null, null) <= 1100);
		ally.func_70606_j(ally.func_110138_aP());

		// The second pair stands at x -4.5, well west of the first, with the hurt golem five
		// blocks north of its healer.
		EntityClayGolem hurt = owned(new EntityClayGolem(world), -4.5D, 5.5D);
		EntityPrismarineLlamaGolem healer = llama(new EntityPrismarineLlamaGolem(world), -4.5D, 0.5D, GolemistItems.BOTTLED_LIFE_ESSENCE, 12);
		hurt.func_70606_j(1.0F);
		for (int t = 0; t < 1000 && hurt.func_110143_aJ() <= 1.0F; t++)
			tick(1);
		// The loop stops at the first rise, so exactly one lifeEssenceHealAmount above 1.0 is
		// expected.
		assertEquals(1.0F + GolemistConfig.golems.lifeEssenceHealAmount, hurt.func_110143_aJ(), 1.0E-4F);
		assertTrue(healer.getFluidAmount(null, null) <= 1100);
	}

	@Test
	public void prismarineLlamaSpitsEssenceIntoSupplyCube()
	{
		EntityStoneSupplyCube cube = owned(new EntityStoneSupplyCube(world), 6.5D, 0.5D);
		llama(new EntityPrismarineLlamaGolem(world), 1.5D, 0.5D, GolemistItems.BOTTLED_LIFE_ESSENCE, 12);
		// The loop waits only for the first transfer, so the cube must hold one 100 step of
		// LIFE_ESSENCE.
		for (int t = 0; t < 1000 && cube.getFluidAmount(null, null) == 0; t++)
			tick(1);
		assertEquals(100, cube.getFluidAmount(null, null));
		assertEquals(FluidType.LIFE_ESSENCE, cube.getFluidType(null, null));
	}

	@Test
	public void netherBrickLlamaSpitsLavaAtWhatTheOwnerAttacked()
	{
		EntityNetherBrickLlamaGolem llama = llama(new EntityNetherBrickLlamaGolem(world), 1.5D, 2.5D, Items.field_151129_at, 1);
		assertEquals(1000, llama.getFluidAmount(null, null));
		EntityZombie zombie = spawn(new EntityZombie(world), 7.5D, 64.0D, 2.5D);
		// A damage source naming the player makes the zombie something the owner attacked.
		zombie.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
		float health = zombie.func_110143_aJ();
		for (int t = 0; t < 400 && zombie.func_110143_aJ() >= health; t++)
			tick(1);
		// The loop ends at the first drop, which must be exactly 4.0, set the zombie burning, and
		// cost at least 100 of the 1000.
		assertEquals(health - 4.0F, zombie.func_110143_aJ(), 1.0E-4F);
		assertTrue(zombie.func_70027_ad());
		assertTrue(llama.getFluidAmount(null, null) <= 900);
	}

	@Test
	public void llamasTakeCareOfThemselves()
	{
		EntityPrismarineLlamaGolem llama = llama(new EntityPrismarineLlamaGolem(world), 1.5D, 2.5D, GolemistItems.BOTTLED_LIFE_ESSENCE, 1);
		llama.func_70606_j(1.0F);
		// One tick spends the only 100 bottle on the llama itself, leaving 0.
		tick(1);
		assertTrue(llama.func_110143_aJ() > 1.0F);
		assertEquals(0, llama.getFluidAmount(null, null));
		llama.func_70015_d(10);
		tick(1);
		assertFalse(llama.func_70027_ad());

		EntityNetherBrickLlamaGolem nether = owned(new EntityNetherBrickLlamaGolem(world), 4.5D, 2.5D);
		// No tick runs between setting fire and the check, so the nether brick llama must refuse
		// to burn within the call itself.
		nether.func_70015_d(10);
		assertFalse(nether.func_70027_ad());
	}
}
