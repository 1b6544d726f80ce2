/*
 * Tests single golem behaviours in the fresh world the base class builds. Each test spawns a
 * golem, cube or hand near the player at height 64 and sets it up through its setters: runes, held
 * items, fluid, modes or home. It then either calls one method directly or ticks the world until a
 * condition holds. The waiting loops stop after a fixed number of ticks, so a broken behaviour
 * fails the test and does not hang it; the assertion after each loop checks the same condition
 * again. Entities are placed a few blocks apart along x and z, so each target is near the golem
 * under test.
 */
package obviria.golemist;

import static org.junit.Assert.*;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import obviria.golemist.common.entity.Item.EntityCatalyst;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.fluid.FluidBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import obviria.golemist.common.entity.*;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class SlipsTest extends GolemistTestBase
{
	/**
	 * Adds up one item across every stack of the player's main inventory, so returned or filled
	 * items are counted wherever they land.
	 */
	private int count(net.minecraft.item.Item item)
	{
		int n = 0;
		for (ItemStack s : player.field_71071_by.mainInventory) if (s.func_77973_b() == item) n += s.func_190916_E();
		return n;
	}

	@Test
	public void slimeballGivesTheRuneBack()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 2.5D, 64.0D, 0.5D);
		golem.setTamedBy(player);
		// Two runes are held. One goes into rune slot 5 and one stays in hand until the hand is
		// set to 64 of the second item, which replaces it. So the rune count of 1 afterwards can
		// only be the rune taken back out of slot 5, and 63 shows that exactly one of the 64 was
		// used.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.RUNE_KEN, 2));
		assertTrue(player.rightClickEntity(golem, EnumHand.MAIN_HAND));
		assertEquals(1, golem.getRune(5).func_190916_E());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151123_aH, 64));
		assertTrue(player.rightClickEntity(golem, EnumHand.MAIN_HAND));
		assertTrue(golem.getRune(5).func_190926_b());
		assertEquals(1, count(GolemistItems.RUNE_KEN));
		assertEquals(63, count(Items.field_151123_aH));
	}

	@Test
	public void twinShieldsBlockAnAttackerInFront()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 2.5D, 64.0D, 0.5D);
		golem.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.TWIN_SHIELDS_IRON));
		EntityZombie zombie = spawn(new EntityZombie(world), 2.5D, 64.0D, 2.5D);
		// The golem and the zombie get opposite yaws, with the zombie two blocks along z, so the
		// hit comes from the side the golem faces.
		golem.field_70177_z = 0.0F;
		zombie.field_70177_z = 180.0F;
		float health = golem.func_110143_aJ();
		// A blocked hit returns false, leaves health exactly as it was and wears the held shields,
		// so their damage value rises above 0.
		assertFalse(golem.func_70097_a(DamageSource.func_76358_a(zombie), 3.0F));
		assertEquals(health, golem.func_110143_aJ(), 0.0F);
		assertTrue(golem.func_184614_ca().func_77952_i() > 0);
	}

	@Test
	public void ironGolemWithSigelDigsIce()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 0.5D, 64.0D, 0.5D);
		// Three runes fill slots 1 to 3. One tick must be enough for the golem to choose the ice
		// block one step along x as the position it digs.
		golem.setRune(1, new ItemStack(GolemistItems.RUNE_HAGALL));
		golem.setRune(2, new ItemStack(GolemistItems.RUNE_IS));
		golem.setRune(3, new ItemStack(GolemistItems.RUNE_SIGEL));
		BlockPos ice = new BlockPos(1, 64, 0);
		world.func_175656_a(ice, Blocks.field_150432_aD.func_176223_P());
		tick(1);
		assertEquals(ice, golem.getDestroyPos());
	}

	@Test
	public void appleRaisesWisdom()
	{
		EntityHand hand = spawn(new EntityHand(world), 2.5D, 64.0D, 0.5D);
		hand.setTamedBy(player);
		player.setSneaking(true);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151034_e, 2));
		// Used while sneaking with two held, the tamed hand is expected to reach wisdom 2 and
		// leave the player holding one, so exactly one item is used.
		player.rightClickEntity(hand, EnumHand.MAIN_HAND);
		assertEquals(2, hand.getWisdom());
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	@Test
	public void homelessGolemStaysOffTheOrigin()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 8.5D, 64.0D, 8.5D);
		// An empty rune slot 4 leaves the golem with no home. After 40 ticks it must still be
		// within 1.0 of its spawn point at 8.5, 64, 8.5, and not drawn off toward the origin.
		golem.setRune(4, ItemStack.field_190927_a);
		tick(40);
		assertTrue(golem.func_70092_e(8.5D, 64.0D, 8.5D) < 1.0D);
	}

	@Test
	public void placingUsesUpTheHeldBlock()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 0.5D, 64.0D, 0.5D);
		golem.setRune(4, new ItemStack(GolemistItems.RUNE_ING));
		// Two blocks are held in the off hand. The golem must place one next to the marked target
		// block within 100 ticks and keep the other, so the placing uses up the held stack.
		golem.func_184611_a(EnumHand.OFF_HAND, new ItemStack(net.minecraft.item.Item.func_150898_a(Blocks.field_150347_e), 2));
		BlockPos target = new BlockPos(5, 63, 0);
		world.func_175656_a(target, Blocks.field_150348_b.func_176223_P());
		golem.setPlacePos(target);
		golem.setTargetBlock(Blocks.field_150348_b);
		for (int i = 0; i < 100 && world.func_180495_p(target.func_177984_a()).func_177230_c() != Blocks.field_150347_e; i++) tick(1);
		assertEquals(Blocks.field_150347_e, world.func_180495_p(target.func_177984_a()).func_177230_c());
		assertEquals(1, golem.func_184592_cb().func_190916_E());
	}

	@Test
	public void beamHealsTheCaptain()
	{
		EntityAndesiteGolem captain = spawn(new EntityAndesiteGolem(world), 2.5D, 64.0D, 0.5D);
		EntityStoneSupplyCube cube = spawn(new EntityStoneSupplyCube(world), 0.5D, 64.0D, 2.5D);
		// The cube is tied to the captain by id and has the guardian eye. With the captain hurt
		// and 500 beetroot in the tank, the loop waits for the amount to change, and exactly 100
		// must be spent, taking 500 down to 400.
		cube.setCaptainId(captain.func_110124_au());
		cube.setGuardianEye(true);
		cube.setFluidType(null, null, FluidBase.FluidType.BEETROOT);
		cube.setFluidAmount(null, null, 500);
		captain.func_70606_j(10.0F);
		for (int i = 0; i < 100 && cube.getFluidAmount(null, null) == 500; i++) tick(1);
		assertEquals(400, cube.getFluidAmount(null, null));
	}

	private EntityGolem uniqueGolem()
	{
		EntityGolem golem = spawn(new EntityGolem(world), 2.5D, 64.0D, 0.5D);
		golem.setTamedBy(player);
		return golem;
	}

	@Test
	public void healCatalystHealsTheOwner()
	{
		EntityCatalyst catalyst = new EntityCatalyst(world, uniqueGolem());
		catalyst.setProperty(new ItemStack(GolemistItems.MAGIC_STICK_2));
		// The catalyst, owned by a tamed golem, is placed just beside the player and given a speed
		// so that it reaches them within three ticks; the player's health must then rise above 4.
		spawn(catalyst, 0.5D, 65.0D, -1.0D).field_70179_y = 1.0D;
		player.func_70606_j(4.0F);
		tick(3);
		assertTrue(player.func_110143_aJ() > 4.0F);
	}

	@Test
	public void lastHealStickIsThrownOnce()
	{
		EntityGolem golem = uniqueGolem();
		// One heal stick sits in slot 0 while both the owner and the golem are low and a zombie is
		// the target. After one tick, exactly one catalyst may exist within 8 blocks of the golem,
		// so the single stick is not thrown twice.
		golem.getGolemInventory().func_70299_a(0, new ItemStack(GolemistItems.MAGIC_STICK_2));
		EntityZombie zombie = spawn(new EntityZombie(world), 6.5D, 64.0D, 0.5D);
		player.func_70606_j(2.0F);
		golem.func_70606_j(2.0F);
		golem.func_70624_b(zombie);
		tick(1);
		assertEquals(1, world.func_72872_a(EntityCatalyst.class, golem.func_174813_aQ().func_72314_b(8, 8, 8)).size());
	}

	@Test
	public void hammerBonusCountsAgainstSkeletons()
	{
		EntityGolem golem = uniqueGolem();
		golem.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.HAMMER_WOOD));
		EntityZombie zombie = spawn(new EntityZombie(world), 3.5D, 64.0D, 0.5D);
		EntitySkeleton skeleton = spawn(new EntitySkeleton(world), 3.5D, 64.0D, 1.5D);
		// Both mobs are set high so that they survive the hit, and loss is measured from max
		// health. The skeleton must lose 4 more than the zombie, with a tolerance of 0.5.
		zombie.func_70606_j(1000.0F);
		skeleton.func_70606_j(1000.0F);
		golem.func_70652_k(zombie);
		golem.func_70652_k(skeleton);
		float zombieLoss = zombie.func_110138_aP() - zombie.func_110143_aJ();
		float skeletonLoss = skeleton.func_110138_aP() - skeleton.func_110143_aJ();
		assertEquals(4.0F, skeletonLoss - zombieLoss, 0.5F);
	}

	@Test
	public void paperParrotHarvestsLeaves()
	{
		EntityPaperParrotGolem parrot = spawn(new EntityPaperParrotGolem(world), 0.5D, 64.0D, 0.5D);
		parrot.setTamedBy(player);
		// The parrot stays at its home at 0, 64, 0 with shears, and has up to 300 ticks to clear
		// the leaves two blocks away.
		parrot.setActivityMode(MagicalCreature.ActivityMode.STAY);
		parrot.setHomeXYZ(0, 64, 0);
		parrot.setShears(true);
		BlockPos leaves = new BlockPos(2, 64, 0);
		world.func_175656_a(leaves, Blocks.LEAVES.func_176223_P());
		for (int i = 0; i < 300 && world.func_180495_p(leaves).func_177230_c() != Blocks.field_150350_a; i++) tick(1);
		assertEquals(Blocks.field_150350_a, world.func_180495_p(leaves).func_177230_c());
	}

	/**
	 * Spawns a drop of one item of the block's item form at the given x, on the row at z 0.5 and
	 * height 64.
	 */
	private EntityItem drop(net.minecraft.block.Block block, double x)
	{
		return spawn(new EntityItem(world, x, 64.0D, 0.5D, new ItemStack(net.minecraft.item.Item.func_150898_a(block))), x, 64.0D, 0.5D);
	}

	@Test
	public void clayGolemPicksOnlyTheFramedItem()
	{
		EntityClayGolem golem = spawn(new EntityClayGolem(world), 0.5D, 64.0D, 0.5D);
		golem.setFrame(true);
		golem.setItemInFrame(new ItemStack(net.minecraft.item.Item.func_150898_a(Blocks.field_150347_e)));
		// The unwanted drop lies nearer, at x 2.5, yet the framed item's drop at 4.5 must be the
		// one chosen after one tick, so distance alone does not decide.
		drop(Blocks.field_150346_d, 2.5D);
		EntityItem wanted = drop(Blocks.field_150347_e, 4.5D);
		tick(1);
		assertSame(wanted, golem.getPickUpTarget());
	}

	/**
	 * Builds a golem of the given material and runs its spawn setup at the difficulty of the
	 * origin, without adding it to the world.
	 */
	private SimpleHumanoid simple(MaterialCreature.CreatureMaterial material)
	{
		SimpleHumanoid golem = new SimpleHumanoid(world);
		golem.setCreatureMaterial(material);
		golem.func_180482_a(world.func_175649_E(new BlockPos(0, 64, 0)), null);
		return golem;
	}

	@Test
	public void reloadedSimpleGolemFightsBack()
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The golem is saved and read into a new instance before it spawns, so its targeting must
		// survive the reload. After five settling ticks, damage from the zombie must make the
		// zombie its target.
		simple(MaterialCreature.CreatureMaterial.IRON).func_70109_d(tag);
		SimpleHumanoid golem = new SimpleHumanoid(world);
		golem.func_70020_e(tag);
		spawn(golem, 2.5D, 64.0D, 0.5D);
		EntityZombie zombie = spawn(new EntityZombie(world), 4.5D, 64.0D, 0.5D);
		tick(5);
		golem.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
		tick(1);
		assertSame(zombie, golem.func_70638_az());
	}

	@Test
	public void simpleClayGolemPicksUpItems()
	{
		SimpleHumanoid golem = spawn(simple(MaterialCreature.CreatureMaterial.CLAY), 0.5D, 64.0D, 0.5D);
		drop(Blocks.field_150346_d, 3.5D);
		// A simple clay golem with nothing else set must pick up the block drop 3 blocks away
		// within 100 ticks, which shows in its off hand.
		for (int i = 0; i < 100 && golem.func_184592_cb().func_190926_b(); i++) tick(1);
		assertFalse(golem.func_184592_cb().func_190926_b());
	}

	@Test
	public void wiseGolemClosesTheDoor()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 0.5D, 64.0D, 0.5D);
		// With no home and wisdom 2, the golem walks through a two-high door toward x 6.5. The
		// loop records that the door was first seen open and later shut again, all within 80
		// ticks.
		golem.setRune(4, ItemStack.field_190927_a);
		golem.setWisdom(2);
		BlockPos door = new BlockPos(2, 65, 0);
		world.func_175656_a(door.func_177977_b(), Blocks.field_180413_ao.func_176223_P());
		world.func_175656_a(door, Blocks.field_180413_ao.func_176223_P());
		golem.func_70661_as().func_75492_a(6.5D, 64.0D, 0.5D, 1.0D);
		boolean opened = false, closed = false;
		for (int i = 0; i < 80 && !closed; i++)
		{
			tick(1);
			boolean open = net.minecraft.block.BlockDoor.isOpen(world, door);
			closed = opened && !open;
			opened |= open;
		}
		assertTrue(opened);
		assertTrue(closed);
	}

	@Test
	public void drainingATankFillsTheContainer()
	{
		EntitySupplyCube cube = spawn(new EntitySupplyCube(world), 2.5D, 64.0D, 0.5D);
		cube.setTamedBy(player);
		cube.setHatch(true);
		cube.setFluidType(null, null, FluidBase.FluidType.BEETROOT);
		cube.setFluidAmount(null, null, 500);
		// Two tubes, then two of a second container, are used on the cube with its hatch open and
		// 500 beetroot inside. Setting the hand again discards the empty tube left over, so one
		// filled tube and one filled bottle show that each use fills one.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.GLASS_TUBE, 2));
		player.rightClickEntity(cube, EnumHand.MAIN_HAND);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151069_bo, 2));
		player.rightClickEntity(cube, EnumHand.MAIN_HAND);
		assertEquals(1, count(GolemistItems.GLASS_TUBE_BEETROOT));
		assertEquals(1, count(GolemistItems.BOTTLED_BEETROOT));
	}

	@Test
	public void guardTicksWhileItsOwnerIsAway()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 0.5D, 64.0D, 4.5D);
		golem.setTamedBy(player);
		golem.setActivityMode(MagicalCreature.ActivityMode.STAY);
		golem.setRune(5, new ItemStack(GolemistItems.RUNE_MANN));
		// This test has no assertion. The owner is removed first, then a villager near the golem
		// with the guard rune is hurt by the zombie, and the test passes as long as the following
		// ticks run without throwing.
		player.func_70106_y();
		tick(1);
		EntityVillager villager = spawn(new EntityVillager(world), 2.5D, 64.0D, 4.5D);
		EntityZombie zombie = spawn(new EntityZombie(world), 4.5D, 64.0D, 4.5D);
		villager.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
		tick(2);
	}

	@Test
	public void stayingGolemDefendsItsOwner()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 2.5D, 64.0D, 0.5D);
		golem.setTamedBy(player);
		golem.setActivityMode(MagicalCreature.ActivityMode.STAY);
		// The staying golem is two blocks from the player. Damage to the player from the zombie
		// must make the zombie the golem's target one tick later.
		golem.setHomeXYZ(2, 64, 0);
		EntityZombie zombie = spawn(new EntityZombie(world), 0.5D, 64.0D, 3.5D);
		tick(5);
		player.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
		tick(1);
		assertSame(zombie, golem.func_70638_az());
	}

	@Test
	public void revivedCarriedGolemGoesBackToFollowing()
	{
		EntityIronGolem carried = spawn(new EntityIronGolem(world), 2.5D, 64.0D, 0.5D);
		EntityIronGolem carrier = spawn(new EntityIronGolem(world), 2.5D, 64.0D, 2.5D);
		carried.setTamedBy(player);
		EntityZombie zombie = spawn(new EntityZombie(world), 6.5D, 64.0D, 6.5D);
		// Damage of 1000 drops the golem to DEFEATED. It is set riding the carrier and then given
		// life essence, and one tick later it must be off the carrier and back in FOLLOW.
		carried.func_70097_a(DamageSource.func_76358_a(zombie), 1000.0F);
		assertEquals(MagicalCreature.ActivityMode.DEFEATED, carried.getActivityMode());
		carrier.setCarry(true);
		carried.func_184220_m(carrier);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.BOTTLED_LIFE_ESSENCE));
		player.rightClickEntity(carried, EnumHand.MAIN_HAND);
		tick(1);
		assertFalse(carried.func_184218_aH());
		assertEquals(MagicalCreature.ActivityMode.FOLLOW, carried.getActivityMode());
	}

	@Test
	public void llamaFromATamedPrismarineGolemStaysTamed()
	{
		EntityPrismarineLlamaGolem llama = null;
		// Each try spawns a tamed prismarine golem one block further along x and ticks once, for
		// up to 40 tries, until a llama golem appears around one. That llama must carry over the
		// same owner and follow them.
		for (int i = 0; i < 40 && llama == null; i++)
		{
			EntityPrismarineGolem golem = spawn(new EntityPrismarineGolem(world), 2.5D + i, 64.0D, 0.5D);
			golem.setTamedBy(player);
			tick(1);
			java.util.List<EntityPrismarineLlamaGolem> found = world.func_72872_a(EntityPrismarineLlamaGolem.class, golem.func_174813_aQ().func_72314_b(0.5D, 0.5D, 0.5D));
			if (!found.isEmpty()) llama = found.get(0);
		}
		assertTrue(llama.isTamed());
		assertSame(player, llama.getOwner());
		assertEquals(MagicalCreature.ActivityMode.FOLLOW, llama.getActivityMode());
	}
}
