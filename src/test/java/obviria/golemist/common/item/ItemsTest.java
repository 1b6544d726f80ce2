/*
 * Exercises the mod's items from the player's side in the test world: registry names and creative
 * tab, tooltips, and what using an item on a block produces. Most tests put a stack in the main
 * hand with hold and call useItemOn on ground (0, 63, 3) or on the block above it. They then check
 * the returned EnumActionResult, the entities that all finds and what is left of the held stack.
 * The registry test looks items and blocks up by ResourceLocation in ForgeRegistries, so the mod's
 * registration must have run first.
 */
package obviria.golemist.common.item;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import obviria.golemist.Golemist;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.block.BlockPumpkinLantern;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityHand;
import obviria.golemist.common.entity.EntityHorseGolem;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.entity.Item.EntityCatalyst;
import obviria.golemist.common.entity.Item.EntityPumpkinCube;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.entity.SimpleHumanoid;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.registry.GolemistBlocks;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class ItemsTest extends GolemistTestBase
{
	/**
	 * Target block for most uses; its top face is at y 64, where the cube test expects its entity.
	 */
	private final BlockPos ground = new BlockPos(0, 63, 3);

	/**
	 * Returns the same stack that was placed in the hand, so a test can read how a use changed it.
	 */
	private ItemStack hold(Item item, int count)
	{
		ItemStack stack = new ItemStack(item, count);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	@Test
	public void itemsAndBlocksRegisterWithNamesAndTab()
	{
		Item medal = ForgeRegistries.ITEMS.getValue(new ResourceLocation("golemist", "pumpkin_medal"));
		assertSame(GolemistItems.PUMPKIN_MEDAL, medal);
		assertSame(Golemist.GOLEMIST_TAB, medal.getCreativeTab());
		assertSame(GolemistItems.MAGIC_STICK_2, ForgeRegistries.ITEMS.getValue(new ResourceLocation("golemist", "magic_stick_2")));
		// GLASS_TUBE is registered as glass_tube_empty, so the field name and the registry path
		// differ; BUCKET is expected to have no creative tab.
		assertSame(GolemistItems.GLASS_TUBE, ForgeRegistries.ITEMS.getValue(new ResourceLocation("golemist", "glass_tube_empty")));
		assertNull(GolemistItems.BUCKET.getCreativeTab());
		assertSame(GolemistBlocks.BRICK_CAULDRON, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("golemist", "brick_cauldron")));
		assertSame(GolemistBlocks.FLUID_BEETROOT, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("golemist", "fluid_beetroot")));
		// brick_cauldron must also exist in the item registry, while fluid_beetroot must have no
		// item there.
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("golemist", "brick_cauldron")));
		assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("golemist", "fluid_beetroot")));
	}

	@Test
	public void describedItemShowsTooltipLine()
	{
		List<String> lines = new ArrayList<String>();
		GolemistItems.PUMPKIN_MEDAL.func_77624_a(new ItemStack(GolemistItems.PUMPKIN_MEDAL), world, lines, null);
		assertEquals(1, lines.size());
		// Only the end of the line is checked, so text before the untranslated key is allowed;
		// FREEZE_ROD is expected to add no line at all.
		assertTrue(lines.get(0).endsWith("item.pumpkin_medal.description"));
		lines.clear();
		GolemistItems.FREEZE_ROD.func_77624_a(new ItemStack(GolemistItems.FREEZE_ROD), world, lines, null);
		assertTrue(lines.isEmpty());
	}

	@Test
	public void rodMakesSimpleGolemFromDroppedPumpkinAndBlocks()
	{
		// Both dropped stacks sit at y 64.2 inside block (0, 64, 3), just above ground, where the
		// rod is used. The asserts expect 1 left of each: 2 - 1 = 1 pumpkin and 5 - 4 = 1 of the
		// Blocks.field_150339_S item are used up to make one LARGE IRON SimpleHumanoid.
		BlockPos at = ground.func_177984_a();
		EntityItem pumpkin = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(GolemistItems.SMALL_PUMPKIN, 2)), 0.5, at.func_177956_o() + 0.2, 3.5);
		EntityItem iron = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(Item.func_150898_a(Blocks.field_150339_S), 5)), 0.5, at.func_177956_o() + 0.2, 3.5);
		hold(GolemistItems.PUMPKIN_ROD, 1);
		assertEquals(EnumActionResult.SUCCESS, player.useItemOn(ground, EnumFacing.UP, EnumHand.MAIN_HAND));
		List<SimpleHumanoid> golems = all(SimpleHumanoid.class);
		assertEquals(1, golems.size());
		SimpleHumanoid golem = golems.get(0);
		assertEquals(MaterialCreature.CreatureSize.LARGE, golem.getCreatureSize());
		assertEquals(MaterialCreature.CreatureMaterial.IRON, golem.getCreatureMaterial());
		assertTrue(golem.isTamed());
		assertSame(player, golem.getOwner());
		assertEquals(1, pumpkin.func_92059_d().func_190916_E());
		assertEquals(1, iron.func_92059_d().func_190916_E());
	}

	@Test
	public void spawnGolemItemMakesTamedGolemAndIsUsedUp()
	{
		ItemStack stack = hold(GolemistItems.SPAWN_GOLEM, 2);
		player.useItemOn(ground, EnumFacing.UP, EnumHand.MAIN_HAND);
		List<EntityGolemBase> golems = all(EntityGolemBase.class);
		assertEquals(1, golems.size());
		assertSame(player, golems.get(0).getOwner());
		assertEquals(1, stack.func_190916_E());
		// With field_75098_d of field_71075_bZ set to true, the second use must still add a golem,
		// 2 in all, while the held stack stays at 1.
		player.field_71075_bZ.field_75098_d = true;
		player.useItemOn(ground, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(2, all(EntityGolemBase.class).size());
		assertEquals(1, stack.func_190916_E());
	}

	@Test
	public void spawnUniqueGolemItemMakesTrioOnceAndBecomesRod()
	{
		hold(GolemistItems.SPAWN_UNIQUE_GOLEM, 1);
		assertEquals(EnumActionResult.SUCCESS, player.useItemOn(ground, EnumFacing.UP, EnumHand.MAIN_HAND));
		assertEquals(1, all(EntityGolem.class).size());
		assertEquals(1, all(EntityWolfGolem.class).size());
		assertEquals(1, all(EntityHorseGolem.class).size());
		// After the first use the main hand holds PUMPKIN_ROD in place of the spawn item, and
		// every golem found must be tamed and in FOLLOW.
		assertSame(GolemistItems.PUMPKIN_ROD, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		for (EntityGolemBase golem : all(EntityGolemBase.class))
			assertTrue(golem.isTamed() && golem.getActivityMode() == MaterialCreature.ActivityMode.FOLLOW);
		assertEquals(all(EntityGolem.class).get(0).func_110124_au(), player.getEntityData().func_74775_l("PlayerPersisted").func_186857_a("GolemID"));
		ItemStack again = hold(GolemistItems.SPAWN_UNIQUE_GOLEM, 1);
		// A second SPAWN_UNIQUE_GOLEM use while the first trio exists must return FAIL, add no
		// EntityGolem and leave the new stack at 1.
		assertEquals(EnumActionResult.FAIL, player.useItemOn(ground, EnumFacing.UP, EnumHand.MAIN_HAND));
		assertEquals(1, all(EntityGolem.class).size());
		assertEquals(1, again.func_190916_E());
	}

	@Test
	public void bottledSoulTurnsDeadBushPotIntoHand()
	{
		BlockPos pot = ground.func_177984_a();
		world.func_175656_a(pot, Blocks.field_150457_bL.func_176223_P());
		ItemStack soul = hold(GolemistItems.BOTTLED_PUMPKIN_SOUL, 1);
		// With the pot as placed, the soul must fail. Once the pot tile's contents are set to the
		// Blocks.field_150330_I stack, the use must succeed, replace the pot with
		// Blocks.field_150350_a and add one tamed EntityHand.
		assertEquals(EnumActionResult.FAIL, player.useItemOn(pot, EnumFacing.UP, EnumHand.MAIN_HAND));
		((TileEntityFlowerPot) world.func_175625_s(pot)).contents = new ItemStack(Blocks.field_150330_I);
		assertEquals(EnumActionResult.SUCCESS, player.useItemOn(pot, EnumFacing.UP, EnumHand.MAIN_HAND));
		assertSame(Blocks.field_150350_a, world.func_180495_p(pot).func_177230_c());
		List<EntityHand> hands = all(EntityHand.class);
		assertEquals(1, hands.size());
		assertTrue(hands.get(0).isTamed());
		assertTrue(soul.func_190926_b());
	}

	@Test
	public void pumpkinCubeItemSpawnsCube()
	{
		ItemStack stack = hold(GolemistItems.PUMPKIN_CUBE, 1);
		assertEquals(EnumActionResult.SUCCESS, player.useItemOn(ground, EnumFacing.UP, EnumHand.MAIN_HAND));
		List<EntityPumpkinCube> cubes = all(EntityPumpkinCube.class);
		assertEquals(1, cubes.size());
		// Used on ground's top face, the cube is expected at y 64.
		assertEquals(64.0D, cubes.get(0).field_70163_u, 1e-6);
		assertTrue(stack.func_190926_b());
		world.func_175656_a(new BlockPos(0, 62, 0), Blocks.field_150355_j.func_176223_P());
		player.field_70125_A = 90.0F;
		hold(GolemistItems.PUMPKIN_CUBE, 1);
		assertEquals(EnumActionResult.SUCCESS, player.useItem(EnumHand.MAIN_HAND).getType());
		assertEquals(2, all(EntityPumpkinCube.class).size());
		// For the second cube, field_70125_A is 90 and Blocks.field_150355_j is placed at (0, 62,
		// 0). useItem, with no block target, must succeed and put the cube at y 62.5, the middle
		// of that block.
		assertEquals(62.5D, all(EntityPumpkinCube.class).get(1).field_70163_u, 1e-6);
	}

	@Test
	public void lanternItemPlacesStandingHangingAndWallLanterns()
	{
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		hold(GolemistItems.PUMPKIN_LANTERN, 3);
		assertEquals(EnumActionResult.SUCCESS, player.useItemOn(ground, EnumFacing.UP, EnumHand.MAIN_HAND));
		// MODEL is expected to be 1 on top of ground, 2 below it and 0 on its east side; the three
		// clicks use up the stack of 3.
		assertEquals(Integer.valueOf(1), world.func_180495_p(ground.func_177984_a()).func_177229_b(BlockPumpkinLantern.MODEL));
		player.useItemOn(ground, EnumFacing.DOWN, EnumHand.MAIN_HAND);
		assertEquals(Integer.valueOf(2), world.func_180495_p(ground.func_177977_b()).func_177229_b(BlockPumpkinLantern.MODEL));
		player.useItemOn(ground, EnumFacing.EAST, EnumHand.MAIN_HAND);
		net.minecraft.block.state.IBlockState wall = world.func_180495_p(ground.func_177974_f());
		assertSame(GolemistBlocks.BLOCK_PUMPKIN_LANTERN, wall.func_177230_c());
		assertEquals(Integer.valueOf(0), wall.func_177229_b(BlockPumpkinLantern.MODEL));
		// The wall lantern faces WEST, opposite the clicked EAST face. 15 is what the stub's
		// func_149715_a stores for an argument of 1.0, since (int) (15.0 * 1.0) = 15.
		assertEquals(EnumFacing.WEST, wall.func_177229_b(BlockPumpkinLantern.FACING));
		assertEquals(15, wall.func_177230_c().getLightValue());
		assertTrue(player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
	}

	@Test
	public void playerThrowsHealingCatalyst()
	{
		ItemStack sticks = hold(GolemistItems.MAGIC_STICK_2, 2);
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 0.5, 64, 2.5);
		// The golem loses 10 health before the throw. A wall of Blocks.field_150348_b fills x -1
		// to 1 and y 62 to 70 at z 3, just past the golem at z 2.5.
		golem.func_70097_a(new DamageSource("generic"), 10.0F);
		for (int z = -1; z <= 1; z++)
			for (int y = 62; y <= 70; y++)
				world.func_175656_a(new BlockPos(z, y, 3), Blocks.field_150348_b.func_176223_P());
		player.useItem(EnumHand.MAIN_HAND);
		assertEquals(1, sticks.func_190916_E());
		List<EntityCatalyst> thrown = all(EntityCatalyst.class);
		assertEquals(1, thrown.size());
		EntityCatalyst catalyst = thrown.get(0);
		assertTrue(catalyst.heal);
		assertSame(player, catalyst.func_85052_h());
		assertSame(GolemistItems.MAGIC_STICK_2, catalyst.getThrownItem().func_77973_b());
		float health = golem.func_110143_aJ();
		// Waits at most 40 ticks for field_70128_L on the catalyst, then requires at least 4 more
		// health than was read after the throw.
		for (int i = 0; i < 40 && !catalyst.field_70128_L; i++)
			tick(1);
		assertTrue(catalyst.field_70128_L);
		assertTrue(golem.func_110143_aJ() >= health + 4.0F);
	}
}
