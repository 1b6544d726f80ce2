/*
 * Drives player interactions with the mod's golems by holding stacks and right-clicking: taming,
 * mode toggles, dyeing, fluid handling, healing, pulling, damage rules and NBT round-trips. hold()
 * puts a fresh stack in the main hand and returns that same stack, so its count shows what a click
 * used. count() totals an item across the main inventory for results that land there. tamed()
 * spawns a golem at x on z 0.5 and makes the player its owner. Each test compares golem state and
 * stacks before and after clicks, and later clicks depend on what earlier ones changed.
 */
package obviria.golemist.common.entity;

import static org.junit.Assert.*;

import java.util.UUID;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import obviria.golemist.GolemistConfig;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.MagicalCreature.ActivityMode;
import obviria.golemist.common.fluid.FluidBase.FluidType;
import obviria.golemist.common.item.RuneBase;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class CreatureInteractionTest extends GolemistTestBase
{
	private ItemStack hold(Item item, int count, int meta)
	{
		// The returned stack is the one in hand, so count checks on it see what a click consumed.
		ItemStack stack = new ItemStack(item, count, meta);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	private int count(Item item)
	{
		int n = 0;
		// Only mainInventory is summed; stacks in other slots are not counted.
		for (ItemStack stack : player.field_71071_by.mainInventory)
			n += stack.func_77973_b() == item ? stack.func_190916_E() : 0;
		return n;
	}

	private boolean click(MaterialCreature golem)
	{
		return player.rightClickEntity(golem, EnumHand.MAIN_HAND);
	}

	private <T extends MaterialCreature> T tamed(T golem, double x)
	{
		spawn(golem, x, 64.0D, 0.5D);
		golem.setTamedBy(player);
		return golem;
	}

	@Test
	public void poppyTamesAGolemButNotAStoneGolem()
	{
		// Metadata 1 of this item is refused, leaving the golem untamed and the stack untouched.
		// Two at metadata 0 tame it, set FOLLOW, raise health from 2 to max and use one.
		Item flower = Item.func_150898_a(Blocks.field_150328_O);
		EntityIronGolem iron = spawn(new EntityIronGolem(world), 3.5D, 64.0D, 0.5D);
		iron.func_70606_j(2.0F);
		ItemStack blueOrchid = hold(flower, 1, 1);
		assertFalse(click(iron));
		assertFalse(iron.isTamed());
		assertEquals(1, blueOrchid.func_190916_E());

		ItemStack poppies = hold(flower, 2, 0);
		assertTrue(click(iron));
		assertTrue(iron.isTamed());
		assertSame(player, iron.getOwner());
		assertEquals(ActivityMode.FOLLOW, iron.getActivityMode());
		assertEquals(iron.func_110138_aP(), iron.func_110143_aJ(), 0.001F);
		assertEquals(1, poppies.func_190916_E());

		// EntityStoneGolem is not tamed by the same stack, and its count stays 1.
		EntityStoneGolem stone = spawn(new EntityStoneGolem(world), -3.5D, 64.0D, 0.5D);
		click(stone);
		assertFalse(stone.isTamed());
		assertEquals(1, poppies.func_190916_E());
	}

	@Test
	public void sneakingOwnerTogglesFollowAndStay()
	{
		EntityIronGolem iron = tamed(new EntityIronGolem(world), 5.5D);
		// A sneaking owner toggles modes. The first click sets STAY with home at the golem's block
		// (5,64,0) from x 5.5, and the second sets FOLLOW with home reset to
		// BlockPos.field_177992_a.
		player.setSneaking(true);
		assertTrue(click(iron));
		assertEquals(ActivityMode.STAY, iron.getActivityMode());
		assertEquals(new BlockPos(5, 64, 0), iron.getHomePos());
		assertTrue(click(iron));
		assertEquals(ActivityMode.FOLLOW, iron.getActivityMode());
		assertEquals(BlockPos.field_177992_a, iron.getHomePos());

		EntityAndesiteGolem captain = tamed(new EntityAndesiteGolem(world), 8.5D);
		EntityStoneGolem member = tamed(new EntityStoneGolem(world), -5.5D);
		// With a captain id set, the click still returns true but the member stays in FOLLOW.
		member.setCaptainId(captain.func_110124_au());
		assertTrue(click(member));
		assertEquals(ActivityMode.FOLLOW, member.getActivityMode());

		EntityIronGolem other = tamed(new EntityIronGolem(world), -8.5D);
		// A random owner id makes the player a non-owner, so the sneaking click leaves FOLLOW as
		// it was.
		other.setOwnerId(UUID.randomUUID());
		click(other);
		assertEquals(ActivityMode.FOLLOW, other.getActivityMode());
	}

	@Test
	public void dyeColoursAndWaterBucketWashes()
	{
		EntityClayGolem clay = tamed(new EntityClayGolem(world), 3.5D);
		player.setSneaking(true);
		// Dye metadata 1 sets RED and uses one of three; a second click on the red golem uses
		// none.
		ItemStack dye = hold(Items.field_151100_aR, 3, 1);
		assertTrue(click(clay));
		assertTrue(clay.isDyed());
		assertEquals(EnumDyeColor.RED, clay.getColor());
		assertEquals(2, dye.func_190916_E());
		click(clay);
		assertEquals(2, dye.func_190916_E());

		// field_151131_as washes the dye off and becomes field_151133_ar in hand.
		hold(Items.field_151131_as, 1, 0);
		assertTrue(click(clay));
		assertFalse(clay.isDyed());
		assertEquals(Items.field_151133_ar, player.func_184614_ca().func_77973_b());

		EntityIronGolem iron = tamed(new EntityIronGolem(world), -3.5D);
		hold(Items.field_151100_aR, 1, 1);
		click(iron);
		assertFalse(iron.isDyed());
	}

	@Test
	public void llamaTakesHopperThenBucketThenFillsAndDrains()
	{
		EntityPrismarineLlamaGolem llama = tamed(new EntityPrismarineLlamaGolem(world), 3.5D);
		player.setSneaking(true);
		// The field_151133_ar stack is refused until the hopper item is accepted; after that the
		// same stack is taken and canChangeFluids turns true.
		ItemStack bucket = hold(Items.field_151133_ar, 1, 0);
		click(llama);
		assertFalse(llama.getBucket());
		assertEquals(1, bucket.func_190916_E());
		hold(Item.func_150898_a(Blocks.field_150438_bZ), 1, 0);
		assertTrue(click(llama));
		assertTrue(llama.getHopper());
		player.func_184611_a(EnumHand.MAIN_HAND, bucket);
		assertTrue(click(llama));
		assertTrue(llama.getBucket());
		assertTrue(llama.canChangeFluids());

		// Unsneaked clicks handle fluid. field_151129_at is refused, and two water tube clicks add
		// 100 each for 200 WATER, leaving two GLASS_TUBE in the inventory.
		player.setSneaking(false);
		ItemStack lava = hold(Items.field_151129_at, 1, 0);
		click(llama);
		assertEquals(0, llama.getFluidAmount(null, null));
		assertEquals(1, lava.func_190916_E());
		hold(GolemistItems.GLASS_TUBE_WATER, 2, 0);
		assertTrue(click(llama));
		assertTrue(click(llama));
		assertEquals(200, llama.getFluidAmount(null, null));
		assertEquals(FluidType.WATER, llama.getFluidType(null, null));
		assertEquals(2, count(GolemistItems.GLASS_TUBE));

		// field_151069_bo takes 100 out as one Items.field_151068_bn stack with potion type
		// PotionTypes.field_185230_b. Beetroot is then refused while water remains.
		hold(Items.field_151069_bo, 1, 0);
		assertTrue(click(llama));
		assertEquals(100, llama.getFluidAmount(null, null));
		assertEquals(1, count(Items.field_151068_bn));
		for (ItemStack stack : player.field_71071_by.mainInventory)
			if (stack.func_77973_b() == Items.field_151068_bn)
				assertSame(PotionTypes.field_185230_b, PotionUtils.func_185191_c(stack));
		ItemStack beetrootForLlama = hold(GolemistItems.BOTTLED_BEETROOT, 1, 0);
		click(llama);
		assertEquals(100, llama.getFluidAmount(null, null));
		assertEquals(FluidType.WATER, llama.getFluidType(null, null));
		assertEquals(1, beetrootForLlama.func_190916_E());

		EntityStoneSupplyCube cube = tamed(new EntityStoneSupplyCube(world), -3.5D);
		ItemStack beetroot = hold(GolemistItems.BOTTLED_BEETROOT, 2, 0);
		// The first click opens the cube's hatch and uses nothing; only the second pours 100
		// beetroot and uses one bottle.
		assertTrue(click(cube));
		assertTrue(cube.getHatch());
		assertEquals(0, cube.getFluidAmount(null, null));
		assertEquals(2, beetroot.func_190916_E());
		assertTrue(click(cube));
		assertEquals(100, cube.getFluidAmount(null, null));
		assertEquals(FluidType.BEETROOT, cube.getFluidType(null, null));
		assertEquals(1, beetroot.func_190916_E());
	}

	@Test
	public void healingItemsHealAndReviveOwnGolems()
	{
		EntityIronGolem iron = tamed(new EntityIronGolem(world), 3.5D);
		// At full health field_151123_aH is refused and kept; at 10 health one item heals 1, to
		// 11.
		ItemStack slime = hold(Items.field_151123_aH, 2, 0);
		assertFalse(click(iron));
		assertEquals(2, slime.func_190916_E());
		iron.func_70606_j(10.0F);
		assertTrue(click(iron));
		assertEquals(11.0F, iron.func_110143_aJ(), 0.001F);
		assertEquals(1, slime.func_190916_E());

		// A 1000 hit from a zombie source leaves the golem DEFEATED. BOTTLED_LIFE_ESSENCE restores
		// FOLLOW at 11 health and leaves field_151069_bo in hand.
		iron.func_70097_a(DamageSource.func_76358_a(spawn(new EntityZombie(world), 5.5D, 64.0D, 0.5D)), 1000.0F);
		assertEquals(ActivityMode.DEFEATED, iron.getActivityMode());
		hold(GolemistItems.BOTTLED_LIFE_ESSENCE, 1, 0);
		assertTrue(click(iron));
		assertEquals(11.0F, iron.func_110143_aJ(), 0.001F);
		assertEquals(ActivityMode.FOLLOW, iron.getActivityMode());
		assertEquals(Items.field_151069_bo, player.func_184614_ca().func_77973_b());

		// An untamed golem gains no health from the same item.
		EntityIronGolem wild = spawn(new EntityIronGolem(world), -3.5D, 64.0D, 0.5D);
		wild.func_70606_j(10.0F);
		hold(Items.field_151123_aH, 1, 0);
		click(wild);
		assertEquals(10.0F, wild.func_110143_aJ(), 0.001F);
	}

	@Test
	public void emptyHandedOwnerPullsGolemToThem()
	{
		EntityIronGolem iron = tamed(new EntityIronGolem(world), 6.5D);
		// With the player at (-3.2, 64, 7.7), an empty-hand click moves the golem to x -3.5 and z
		// 7.5, the centre of the player's block column.
		player.func_70107_b(-3.2D, 64.0D, 7.7D);
		assertTrue(click(iron));
		assertEquals(-3.5D, iron.field_70165_t, 1.0E-6D);
		assertEquals(7.5D, iron.field_70161_v, 1.0E-6D);

		EntityStoneSupplyCube cube = tamed(new EntityStoneSupplyCube(world), 6.5D);
		// A cube with its hatch open is not pulled and stays at x 6.5.
		cube.setHatch(true);
		click(cube);
		assertEquals(6.5D, cube.field_70165_t, 1.0E-6D);
	}

	@Test
	public void ownerCannotHurtAndAlliesShareTheOwner()
	{
		EntityIronGolem iron = tamed(new EntityIronGolem(world), 3.5D);
		float full = iron.func_110143_aJ();
		// The owner's hit is rejected and health is unchanged, while a zombie's hit lands.
		assertFalse(iron.func_70097_a(DamageSource.func_76365_a(player), 5.0F));
		assertEquals(full, iron.func_110143_aJ(), 0.001F);
		EntityZombie zombie = spawn(new EntityZombie(world), 5.5D, 64.0D, 0.5D);
		assertTrue(iron.func_70097_a(DamageSource.func_76358_a(zombie), 5.0F));
		assertTrue(iron.func_110143_aJ() < full);

		EntityClayGolem mate = tamed(new EntityClayGolem(world), -3.5D);
		EntityClayGolem wild = spawn(new EntityClayGolem(world), -5.5D, 64.0D, 0.5D);
		// func_184191_r is true for the owner and a golem of the same owner, and false for an
		// untamed golem and the zombie.
		assertTrue(iron.func_184191_r(player));
		assertTrue(iron.func_184191_r(mate));
		assertFalse(iron.func_184191_r(wild));
		assertFalse(iron.func_184191_r(zombie));

		// A DEFEATED golem's health is unchanged by the zombie's hit.
		wild.changeActivityMode(ActivityMode.DEFEATED, false);
		float wildHealth = wild.func_110143_aJ();
		wild.func_70097_a(DamageSource.func_76358_a(zombie), 5.0F);
		assertEquals(wildHealth, wild.func_110143_aJ(), 0.001F);

		// With noExclusivePotionEffects off, MobEffects.field_76421_d does not stick; with it on,
		// that effect sticks while field_76436_u still does not. The flag is a shared static, so
		// finally restores it for other tests.
		iron.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100));
		assertFalse(iron.func_70644_a(MobEffects.field_76421_d));
		GolemistConfig.general.noExclusivePotionEffects = true;
		try
		{
			iron.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100));
			iron.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100));
			assertTrue(iron.func_70644_a(MobEffects.field_76421_d));
			assertFalse(iron.func_70644_a(MobEffects.field_76436_u));
		}
		finally
		{
			GolemistConfig.general.noExclusivePotionEffects = false;
		}
	}

	@Test
	public void golemStateSurvivesSaveAndLoad()
	{
		EntityPrismarineLlamaGolem llama = tamed(new EntityPrismarineLlamaGolem(world), 3.5D);
		UUID partner = UUID.randomUUID();
		llama.setPartnerId(partner);
		llama.setHopper(true);
		llama.setBucket(true);
		llama.setFluidType(null, null, FluidType.BEETROOT);
		llama.setFluidAmount(null, null, 300);
		llama.setFluidFilterType(null, null, FluidType.BEETROOT);
		llama.changeActivityMode(ActivityMode.STAY, false);
		llama.setHomeXYZ(3, 64, 7);
		llama.setWisdom(2);
		llama.setDyed(true);
		llama.setColor(EnumDyeColor.BLUE);
		llama.func_70606_j(4.0F);
		NBTTagCompound tag = new NBTTagCompound();
		// Every value set above goes into one tag and is read into a fresh llama, which must also
		// come back PRISMARINE and SMALL with the same max health.
		llama.func_70109_d(tag);

		EntityPrismarineLlamaGolem copy = new EntityPrismarineLlamaGolem(world);
		copy.func_70020_e(tag);
		assertTrue(copy.isTamed());
		assertEquals(player.func_110124_au(), copy.func_184753_b());
		assertEquals(partner, copy.getPartnerId());
		assertEquals(MaterialCreature.CreatureMaterial.PRISMARINE, copy.getCreatureMaterial());
		assertEquals(MaterialCreature.CreatureSize.SMALL, copy.getCreatureSize());
		assertEquals(4.0F, copy.func_110143_aJ(), 0.001F);
		assertEquals(llama.func_110138_aP(), copy.func_110138_aP(), 0.001F);
		assertTrue(copy.getHopper() && copy.getBucket());
		assertEquals(FluidType.BEETROOT, copy.getFluidType(null, null));
		assertEquals(300, copy.getFluidAmount(null, null));
		assertEquals(FluidType.BEETROOT, copy.getFluidFilterType(null, null));
		assertEquals(ActivityMode.STAY, copy.getActivityMode());
		assertEquals(new BlockPos(3, 64, 7), copy.getHomePos());
		assertEquals(2, copy.getWisdom());
		assertTrue(copy.isDyed());
		assertEquals(EnumDyeColor.BLUE, copy.getColor());

		EntityIronGolem iron = tamed(new EntityIronGolem(world), -3.5D);
		// RUNE_UR in slot 5 reloads with hasRune true for both UR and TIR, though TIR was never
		// set here.
		iron.setRune(5, new ItemStack(GolemistItems.RUNE_UR));
		tag = new NBTTagCompound();
		iron.func_70109_d(tag);
		EntityIronGolem ironCopy = new EntityIronGolem(world);
		ironCopy.func_70020_e(tag);
		assertTrue(ironCopy.hasRune(RuneBase.Rune.UR));
		assertTrue(ironCopy.hasRune(RuneBase.Rune.TIR));
	}
}
