/*
 * Checks the golems' work behaviours: picking items up, dropping them into a hopper or beside a
 * block, handing items to an EntityHand of the same colour, breaking flowers, wandering, opening
 * doors, and answering the follow or stay order with a sound. The helpers tamed and staying both
 * make the shared player the owner. staying also switches to STAY and sets home to the floored
 * spawn block, so 2.5, 0.5 becomes (2, 64, 0). Most tests advance one tick at a time until the
 * expected change or a tick cap, then assert.
 */
package obviria.golemist.common.entity.ai;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockDoor;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.EntityClayGolem;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityHand;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.entity.EntitySandstoneGolem;
import obviria.golemist.common.entity.MagicalCreature.ActivityMode;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class GolemWorkAITest extends GolemistTestBase
{
	/**
	 * The item form of this block serves as ordinary cargo throughout.
	 */
	private static final Item COBBLE = Item.func_150898_a(Blocks.field_150347_e);

	private <T extends MaterialCreature> T tamed(T golem, double x, double z)
	{
		spawn(golem, x, 64.0D, z);
		golem.setTamedBy(player);
		return golem;
	}

	/**
	 * Math.floor is used instead of a plain int cast, so a negative coordinate such as -6.5 gives
	 * -7 rather than -6.
	 */
	private <T extends EntityGolemBase> T staying(T golem, double x, double z)
	{
		tamed(golem, x, z);
		golem.changeActivityMode(ActivityMode.STAY, false);
		golem.setHomeXYZ((int)Math.floor(x), 64, (int)Math.floor(z));
		return golem;
	}

	@Test
	public void niedGolemPicksOneItemOffTheGround()
	{
		EntityClayGolem clay = staying(new EntityClayGolem(world), 2.5D, 0.5D);
		// A stack of 3. After the pickup the golem should hold 1 and 2 should remain on the
		// ground, so only one item is taken.
		EntityItem stack = spawn(new EntityItem(world, 6.5D, 64.0D, 2.5D, new ItemStack(COBBLE, 3)), 6.5D, 64.0D, 2.5D);
		// The iron golem stands 2 blocks from its own item, but it must pick nothing up.
		EntityIronGolem iron = staying(new EntityIronGolem(world), -6.5D, 0.5D);
		EntityItem other = spawn(new EntityItem(world, -4.5D, 64.0D, 0.5D, new ItemStack(COBBLE, 1)), -4.5D, 64.0D, 0.5D);
		for (int i = 0; i < 200 && clay.func_184592_cb().func_190926_b(); i++)
			tick(1);
		assertEquals(COBBLE, clay.func_184592_cb().func_77973_b());
		assertEquals(1, clay.func_184592_cb().func_190916_E());
		assertEquals(2, stack.func_92059_d().func_190916_E());
		assertTrue(iron.func_184592_cb().func_190926_b());
		assertFalse(other.field_70128_L);
	}

	@Test
	public void geofuGolemDropsItsItemOnAHopperOrItsRuneBlock()
	{
		EntityClayGolem clay = staying(new EntityClayGolem(world), 2.5D, 0.5D);
		clay.func_184611_a(EnumHand.OFF_HAND, new ItemStack(COBBLE, 1));
		BlockPos hopper = new BlockPos(6, 64, 0);
		world.func_175656_a(hopper, Blocks.field_150438_bZ.func_176223_P());
		// Waits until the golem's off-hand stack is empty. One more tick then passes before slot 0
		// of the hopper's tile entity is read.
		for (int i = 0; i < 200 && !clay.func_184592_cb().func_190926_b(); i++)
			tick(1);
		assertTrue(clay.func_184592_cb().func_190926_b());
		tick(1);
		assertEquals(COBBLE, ((TileEntityHopper)world.func_175625_s(hopper)).func_70301_a(0).func_77973_b());

		// The hopper is still present, yet this second item must end up beside the block at door:
		// exactly one item entity within 0.5 blocks of it.
		BlockPos door = new BlockPos(2, 64, 6);
		world.func_175656_a(door, Blocks.field_150415_aT.func_176223_P());
		clay.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151034_e, 1));
		for (int i = 0; i < 200 && !clay.func_184592_cb().func_190926_b(); i++)
			tick(1);
		List<EntityItem> dropped = world.func_72872_a(EntityItem.class, new AxisAlignedBB(door).func_72314_b(0.5D, 0.5D, 0.5D));
		assertEquals(1, dropped.size());
		assertEquals(Items.field_151034_e, dropped.get(0).func_92059_d().func_77973_b());
	}

	@Test
	public void geofuGolemHandsItsItemToAHandOfItsColour()
	{
		EntityClayGolem clay = tamed(new EntityClayGolem(world), 2.5D, 0.5D);
		clay.func_184611_a(EnumHand.OFF_HAND, new ItemStack(COBBLE, 2));
		clay.setDyed(true);
		clay.setColor(EnumDyeColor.RED);
		// The blue hand is 2 blocks away and the red one 5, so the item going to red shows that
		// colour, not distance, picks the receiver.
		EntityHand blue = tamed(new EntityHand(world), 4.5D, 0.5D);
		blue.setDyed(true);
		blue.setColor(EnumDyeColor.BLUE);
		EntityHand red = tamed(new EntityHand(world), 2.5D, 5.5D);
		red.setDyed(true);
		red.setColor(EnumDyeColor.RED);
		for (int i = 0; i < 200 && red.func_184592_cb().func_190926_b(); i++)
			tick(1);
		assertEquals(COBBLE, red.func_184592_cb().func_77973_b());
		// Clay started with 2 and keeps 1, so exactly one item is handed over.
		assertEquals(1, clay.func_184592_cb().func_190916_E());
		assertTrue(blue.func_184592_cb().func_190926_b());
	}

	@Test
	public void hagallGolemBreaksFlowersNearHome()
	{
		EntityIronGolem iron = staying(new EntityIronGolem(world), 2.5D, 0.5D);
		iron.setRune(5, new ItemStack(GolemistItems.RUNE_HAGALL));
		BlockPos poppy = new BlockPos(5, 64, 2);
		world.func_175656_a(poppy, Blocks.field_150328_O.func_176223_P());
		// This block sits closer to home than the poppy and must survive, so only the flower is
		// broken.
		BlockPos stone = new BlockPos(3, 64, 1);
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		// Runs up to 400 ticks, until func_175623_d reports the poppy's position as empty.
		for (int i = 0; i < 400 && !world.func_175623_d(poppy); i++)
			tick(1);
		assertTrue(world.func_175623_d(poppy));
		assertEquals(Blocks.field_150348_b, world.func_180495_p(stone).func_177230_c());
	}

	@Test
	public void radGolemWandersAndOthersStandStill()
	{
		EntityClayGolem clay = tamed(new EntityClayGolem(world), -2.5D, 0.5D);
		// Over 200 ticks the clay golem's x and z must not change by more than 1.0E-6.
		tick(200);
		assertEquals(-2.5D, clay.field_70165_t, 1.0E-6D);
		assertEquals(0.5D, clay.field_70161_v, 1.0E-6D);
		// Removed, so it cannot stand in the iron golem's way.
		clay.func_70106_y();
		EntityIronGolem iron = tamed(new EntityIronGolem(world), 2.5D, 0.5D);
		// Runs up to 3000 ticks. Any move of 1.0 or more, measured by func_70092_e from the spawn
		// point, counts as wandering.
		for (int i = 0; i < 3000 && iron.func_70092_e(2.5D, 64.0D, 0.5D) < 1.0D; i++)
			tick(1);
		assertTrue(iron.func_70092_e(2.5D, 64.0D, 0.5D) >= 1.0D);
	}

	@Test
	public void wiseGolemOpensADoorOnItsWay()
	{
		BlockPos lower = new BlockPos(-6, 64, 0);
		// Door blocks are placed at lower and at lower.func_177984_a(), and only the second one is
		// checked for being open.
		world.func_175656_a(lower, Blocks.field_180413_ao.func_176223_P());
		world.func_175656_a(lower.func_177984_a(), Blocks.field_180413_ao.func_176223_P());
		// The golem spawns at x -12.5, six blocks past the door at x -6.
		tamed(new EntityIronGolem(world), -12.5D, 0.5D);
		for (int i = 0; i < 100 && !BlockDoor.isOpen(world, lower.func_177984_a()); i++)
			tick(1);
		assertTrue(BlockDoor.isOpen(world, lower.func_177984_a()));
	}

	/**
	 * Records pitches only for sound field_193807_ew, so other sounds the golem plays do not
	 * change the counts.
	 */
	private static class Heard
	{
		final List<Float> pitches = new ArrayList<Float>();

		void hear(SoundEvent sound, float pitch)
		{
			if (sound == SoundEvents.field_193807_ew)
				pitches.add(pitch);
		}
	}

	@Test
	public void ansurGolemAnswersTheFollowStayOrder()
	{
		final Heard sandstoneHeard = new Heard(), ironHeard = new Heard();
		// Each anonymous subclass overrides func_184185_a to hand the sound and pitch to its Heard
		// instance, which is why both Heard locals are final.
		EntitySandstoneGolem sandstone = tamed(new EntitySandstoneGolem(world)
		{
			@Override
			public void func_184185_a(SoundEvent sound, float volume, float pitch)
			{
				sandstoneHeard.hear(sound, pitch);
			}
		}, 2.5D, 0.5D);
		EntityIronGolem iron = tamed(new EntityIronGolem(world)
		{
			@Override
			public void func_184185_a(SoundEvent sound, float volume, float pitch)
			{
				ironHeard.hear(sound, pitch);
			}
		}, -2.5D, 0.5D);
		// The player sneaks, then right clicks the sandstone golem twice and the iron golem once.
		player.setSneaking(true);
		player.rightClickEntity(sandstone, EnumHand.MAIN_HAND);
		player.rightClickEntity(sandstone, EnumHand.MAIN_HAND);
		player.rightClickEntity(iron, EnumHand.MAIN_HAND);
		assertEquals(2, sandstoneHeard.pitches.size());
		// The first answer comes at pitch 0.0F and the second at 1.0F, and the iron golem answers
		// neither click.
		assertEquals(0.0F, sandstoneHeard.pitches.get(0), 0.0F);
		assertEquals(1.0F, sandstoneHeard.pitches.get(1), 0.0F);
		assertTrue(ironHeard.pitches.isEmpty());
	}
}
