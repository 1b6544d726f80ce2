/*
 * Exercises the brick cauldron, the prismarine llama golem's pumping from it, the flower pots
 * block and the fluid blocks through player clicks and world ticks. Most tests place a cauldron at
 * pos with cauldron() and fill or empty it with clickWith or pipeIn. clickWith right-clicks with a
 * held stack and returns what remains in hand; pipeIn fills through the capability. The tests then
 * read the result back from the tank and from comparator(). The tank holds 1000, a bottle moves
 * 100, and the other filled containers here move 1000.
 */
package obviria.golemist.common.block;

import static org.junit.Assert.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.block.tile.TileBrickCauldron;
import obviria.golemist.common.entity.EntityPrismarineLlamaGolem;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.registry.GolemistBlocks;
import obviria.golemist.common.registry.GolemistFluids;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class BlocksTest extends GolemistTestBase
{
	/**
	 * All cauldron tests share this spot; cauldron() places the block here and every helper reads
	 * it.
	 */
	private final BlockPos pos = new BlockPos(3, 64, 0);

	/**
	 * Asserts the click's result equals expected and returns whatever is then in the main hand,
	 * which can be a different stack from the one passed in.
	 */
	private ItemStack clickWith(ItemStack stack, boolean expected)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		assertEquals(expected, player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND));
		return player.func_184586_b(EnumHand.MAIN_HAND);
	}

	private int comparator()
	{
		// Asks the cauldron block for func_180641_l at pos, the value these tests treat as
		// comparator output; cauldron() must have run first.
		return GolemistBlocks.BRICK_CAULDRON.func_180641_l(world.func_180495_p(pos), world, pos);
	}

	private TileBrickCauldron cauldron()
	{
		world.func_175656_a(pos, GolemistBlocks.BRICK_CAULDRON.func_176223_P());
		// The cast fails if placing the default state produced no TileBrickCauldron.
		return (TileBrickCauldron) world.func_175625_s(pos);
	}

	private void pipeIn(Fluid fluid, int amount)
	{
		IFluidHandler handler = world.func_175625_s(pos).getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.NORTH);
		// Filling from the north face must accept the whole amount, so a partial or refused fill
		// fails here rather than later.
		assertEquals(amount, handler.fill(new FluidStack(fluid, amount), true));
	}

	@Test
	public void cauldronFillsFromBottleRefusesOtherFluidAndDrainsBack()
	{
		TileBrickCauldron tile = cauldron();
		// A BOTTLED_BEETROOT click leaves Items.field_151069_bo in hand, adds 100 and gives a
		// reading of 15. With beetroot inside, both following stacks are refused and stay in hand.
		assertSame(Items.field_151069_bo, clickWith(new ItemStack(GolemistItems.BOTTLED_BEETROOT), true).func_77973_b());
		assertEquals(100, tile.getTank().getFluidAmount());
		assertEquals(15, comparator());
		assertEquals(FluidBase.FluidType.BEETROOT, ((BrickCauldron) GolemistBlocks.BRICK_CAULDRON).getFluidType(world, pos));
		assertSame(GolemistItems.GLASS_TUBE_WATER, clickWith(new ItemStack(GolemistItems.GLASS_TUBE_WATER), false).func_77973_b());
		assertSame(Items.field_151131_as, clickWith(new ItemStack(Items.field_151131_as), false).func_77973_b());
		assertEquals(100, tile.getTank().getFluidAmount());
		// Clicking with field_151069_bo takes the 100 back as BOTTLED_BEETROOT, leaving 0 and a
		// reading of 0.
		assertSame(GolemistItems.BOTTLED_BEETROOT, clickWith(new ItemStack(Items.field_151069_bo), true).func_77973_b());
		assertEquals(0, tile.getTank().getFluidAmount());
		assertEquals(0, comparator());
	}

	@Test
	public void cauldronBucketsAndComparatorFollowLevel()
	{
		TileBrickCauldron tile = cauldron();
		assertEquals(0, comparator());
		// The field_151131_as stack fills the empty tank to 1000, reading 10, and leaves
		// field_151133_ar. field_151129_at is then refused while 1000 is held.
		assertSame(Items.field_151133_ar, clickWith(new ItemStack(Items.field_151131_as), true).func_77973_b());
		assertEquals(1000, tile.getTank().getFluidAmount());
		assertEquals(10, comparator());
		assertSame(Items.field_151129_at, clickWith(new ItemStack(Items.field_151129_at), false).func_77973_b());
		// field_151133_ar takes all 1000 back as field_151131_as, so the reading drops to 0.
		assertSame(Items.field_151131_as, clickWith(new ItemStack(Items.field_151133_ar), true).func_77973_b());
		assertEquals(0, comparator());
		// 500 of lava reads 5. field_151133_ar is refused with only 500 present, but after a
		// second 500 it takes the full 1000 as field_151129_at.
		pipeIn(FluidRegistry.LAVA, 500);
		assertEquals(5, comparator());
		clickWith(new ItemStack(Items.field_151133_ar), false);
		pipeIn(FluidRegistry.LAVA, 500);
		assertSame(Items.field_151129_at, clickWith(new ItemStack(Items.field_151133_ar), true).func_77973_b());
		assertEquals(0, tile.getTank().getFluidAmount());
	}

	/**
	 * Builds a tamed llama and, while sneaking, clicks it with four stacks in order, each of which
	 * must be accepted. CreatureInteractionTest shows field_151133_ar is refused before the hopper
	 * item, so the order matters. The result must be a beetroot filter.
	 */
	private EntityPrismarineLlamaGolem beetrootLlama()
	{
		EntityPrismarineLlamaGolem llama = new EntityPrismarineLlamaGolem(world);
		llama.setTamedBy(player);
		spawn(llama, 3.5, 64, 3.5);
		player.setSneaking(true);
		for (ItemStack stack : new ItemStack[] {new ItemStack(Item.func_150898_a(Blocks.field_150438_bZ)), new ItemStack(Items.field_151133_ar), new ItemStack(Items.field_151069_bo), new ItemStack(GolemistItems.BOTTLED_BEETROOT)})
		{
			player.func_184611_a(EnumHand.MAIN_HAND, stack);
			assertTrue(player.rightClickEntity(llama, EnumHand.MAIN_HAND));
		}
		// Unsneaking keeps the caller's later clicks from being taken as sneaking clicks.
		player.setSneaking(false);
		assertEquals(FluidBase.FluidType.BEETROOT, llama.getFluidFilterType(null, null));
		return llama;
	}

	@Test
	public void llamaGolemWithHopperAndBucketPumpsMatchingFluid()
	{
		TileBrickCauldron tile = cauldron();
		pipeIn(GolemistFluids.FLUID_BEETROOT, 300);
		EntityPrismarineLlamaGolem llama = beetrootLlama();
		// Ticks one at a time until the level moves off 300, at most 1200 times. The loop stops at
		// the first change, so the asserts check that one transfer moved exactly 100.
		for (int i = 0; i < 1200 && tile.getTank().getFluidAmount() == 300; i++)
			tick(1);
		assertEquals(200, tile.getTank().getFluidAmount());
		assertEquals(100, llama.getFluidAmount(null, null));
		assertEquals(FluidBase.FluidType.BEETROOT, llama.getFluidType(null, null));
	}

	@Test
	public void cauldronKeepsItsFluidThroughSaveAndLoad()
	{
		TileBrickCauldron tile = cauldron();
		pipeIn(GolemistFluids.FLUID_LIFE_ESSENCE, 400);
		// A fresh tile reads the NBT written by the filled one, and amount, fluid and capacity
		// must carry over. The drained copy is then saved and loaded again to show that an empty
		// tank comes back as 0.
		TileBrickCauldron loaded = new TileBrickCauldron();
		loaded.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
		assertEquals(400, loaded.getTank().getFluidAmount());
		assertSame(GolemistFluids.FLUID_LIFE_ESSENCE, loaded.getTank().getFluid().getFluid());
		assertEquals(1000, loaded.getTank().getCapacity());
		loaded.getTank().drain(400, true);
		TileBrickCauldron empty = new TileBrickCauldron();
		empty.func_145839_a(loaded.func_189515_b(new NBTTagCompound()));
		assertEquals(0, empty.getTank().getFluidAmount());
	}

	@Test
	public void llamaGolemLeavesOtherFluid()
	{
		TileBrickCauldron tile = cauldron();
		clickWith(new ItemStack(Items.field_151131_as), true);
		EntityPrismarineLlamaGolem llama = beetrootLlama();
		// With 1000 of another fluid in the cauldron and a beetroot filter, 600 ticks leave both
		// sides unchanged.
		tick(600);
		assertEquals(1000, tile.getTank().getFluidAmount());
		assertEquals(0, llama.getFluidAmount(null, null));
	}

	@Test
	public void flowerPotGrowsAndYieldsSmallPumpkins()
	{
		BlockPos at = new BlockPos(0, 64, 3);
		world.func_175656_a(at.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.FLOWER_POTS));
		// Using the item on the top of the block below puts the pot at at, with MODEL 0.
		player.useItemOn(at.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertSame(GolemistBlocks.BLOCK_FLOWER_POTS, world.func_180495_p(at).func_177230_c());
		assertEquals(Integer.valueOf(0), world.func_180495_p(at).func_177229_b(BlockFlowerPots.MODEL));
		// One of the two field_151080_bb items is used up and MODEL becomes 1.
		ItemStack seeds = new ItemStack(Items.field_151080_bb, 2);
		player.func_184611_a(EnumHand.MAIN_HAND, seeds);
		player.rightClickBlock(at, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(Integer.valueOf(1), world.func_180495_p(at).func_177229_b(BlockFlowerPots.MODEL));
		assertEquals(1, seeds.func_190916_E());
		// Random ticks are forced until MODEL leaves 1, capped at 2000, so a pot that never grows
		// fails the next assert instead of looping forever.
		for (int i = 0; i < 2000 && world.func_180495_p(at).func_177229_b(BlockFlowerPots.MODEL) == 1; i++)
			world.randomTick(at);
		assertEquals(Integer.valueOf(2), world.func_180495_p(at).func_177229_b(BlockFlowerPots.MODEL));
		// Clicking the grown pot sets it back to MODEL 1 and spawns SMALL_PUMPKIN items; their
		// counts, summed over every world entity, must total 4.
		assertTrue(player.rightClickBlock(at, EnumFacing.UP, EnumHand.MAIN_HAND));
		assertEquals(Integer.valueOf(1), world.func_180495_p(at).func_177229_b(BlockFlowerPots.MODEL));
		int pumpkins = 0;
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == GolemistItems.SMALL_PUMPKIN)
				pumpkins += ((EntityItem) e).func_92059_d().func_190916_E();
		assertEquals(4, pumpkins);
		// Removing the block below must turn the pot into Blocks.field_150350_a and leave a
		// FLOWER_POTS item entity.
		world.func_175698_g(at.func_177977_b());
		assertSame(Blocks.field_150350_a, world.func_180495_p(at).func_177230_c());
		boolean dropped = false;
		for (Entity e : world.field_72996_f)
			dropped |= e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == GolemistItems.FLOWER_POTS;
		assertTrue(dropped);
	}

	@Test
	public void fluidBlocksHoldTheirFluids()
	{
		assertSame(GolemistFluids.FLUID_BEETROOT, ((BlockFluidClassic) GolemistBlocks.FLUID_BEETROOT).getFluid());
		assertSame(GolemistFluids.FLUID_LIFE_ESSENCE, ((BlockFluidClassic) GolemistBlocks.FLUID_LIFE_ESSENCE).getFluid());
	}
}
