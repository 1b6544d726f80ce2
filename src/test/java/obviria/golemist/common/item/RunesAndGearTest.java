/*
 * Tests fitting and using the mod's gear on golems, most of them made by owned and clicked through
 * click. It covers the rod bottling a DEFEATED golem's soul and making owned golems glow, and a
 * llama golem's tank taking bottled fluid. It also covers runes in slot 5, rune enchantments at
 * the table, weapon and shield numbers, and armour rings, flint spikes and guardian eyes going
 * onto golems, once through a dispenser. Several cases call player.setSneaking(true) first,
 * because the expected result differs with sneaking.
 */
package obviria.golemist.common.item;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.entity.EntityPrismarineLlamaGolem;
import obviria.golemist.common.entity.EntityStoneGolem;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.item.golems.GolemArmorBase;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.common.registry.GolemistEnchantments;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class RunesAndGearTest extends GolemistTestBase
{
	/**
	 * Tames the golem before spawning it, so every golem from owned belongs to player and stands
	 * at (2.5, 64, 0.5); the guardian eye test puts two golems on that one spot.
	 */
	private <T extends MaterialCreature> T owned(T golem)
	{
		golem.setTamedBy(player);
		return spawn(golem, 2.5, 64, 0.5);
	}

	/**
	 * Holds the given stack itself, so the caller can read what the click took from it; returns
	 * rightClickEntity's answer for the asserts.
	 */
	private boolean click(MaterialCreature golem, ItemStack stack)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return player.rightClickEntity(golem, EnumHand.MAIN_HAND);
	}

	@Test
	public void rodBottlesSoulOfDefeatedGolemOnly()
	{
		EntityIronGolem golem = owned(new EntityIronGolem(world));
		player.setSneaking(true);
		player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151069_bo, 2));
		click(golem, new ItemStack(GolemistItems.PUMPKIN_ROD));
		// A sneaking rod click on a golem that is not DEFEATED must leave its field_70128_L false.
		assertFalse(golem.field_70128_L);
		golem.func_70097_a(new DamageSource("generic"), 1000.0F);
		assertEquals(MagicalCreature.ActivityMode.DEFEATED, golem.getActivityMode());
		// After 1000 damage puts the golem in DEFEATED, the same click must succeed and set
		// field_70128_L. It must take one of the two off-hand Items.field_151069_bo and leave a
		// BOTTLED_PUMPKIN_SOUL in the main inventory.
		assertTrue(click(golem, new ItemStack(GolemistItems.PUMPKIN_ROD)));
		assertTrue(golem.field_70128_L);
		assertEquals(1, player.func_184592_cb().func_190916_E());
		boolean soul = false;
		// Any slot may hold the soul, so the flag is ORed over all of them.
		for (ItemStack s : player.field_71071_by.mainInventory)
			soul |= s.func_77973_b() == GolemistItems.BOTTLED_PUMPKIN_SOUL;
		assertTrue(soul);
	}

	@Test
	public void rodHighlightsOwnGolemsWhileSneaking()
	{
		EntityIronGolem golem = owned(new EntityIronGolem(world));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.PUMPKIN_ROD));
		// isGlowing is checked one tick after each change: the rod without sneaking gives false,
		// the rod while sneaking gives true, and an emptied main hand gives false again.
		tick(1);
		assertFalse(golem.isGlowing());
		player.setSneaking(true);
		tick(1);
		assertTrue(golem.isGlowing());
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		tick(1);
		assertFalse(golem.isGlowing());
	}

	@Test
	public void bottleFillsGolemTankWithItsFluid()
	{
		EntityPrismarineLlamaGolem llama = owned(new EntityPrismarineLlamaGolem(world));
		player.setSneaking(true);
		// Order matters here: the Items.field_151133_ar click fails until the
		// Blocks.field_150438_bZ item has been given, and after both, getHopper and getBucket read
		// true.
		assertFalse(click(llama, new ItemStack(Items.field_151133_ar)));
		assertTrue(click(llama, new ItemStack(Item.func_150898_a(Blocks.field_150438_bZ))));
		assertTrue(click(llama, new ItemStack(Items.field_151133_ar)));
		assertTrue(llama.getHopper() && llama.getBucket());
		player.setSneaking(false);
		// Without sneaking, BOTTLED_BEETROOT must put 100 of BEETROOT in the tank and hand back
		// Items.field_151069_bo; both getters are called with null for each argument.
		assertTrue(click(llama, new ItemStack(GolemistItems.BOTTLED_BEETROOT)));
		assertSame(Items.field_151069_bo, player.func_184614_ca().func_77973_b());
		assertEquals(100, llama.getFluidAmount(null, null));
		assertEquals(FluidBase.FluidType.BEETROOT, llama.getFluidType(null, null));
		// A GLASS_TUBE_LIFE_ESSENCE click on the BEETROOT tank must leave the tube in hand and the
		// amount at 100.
		click(llama, new ItemStack(GolemistItems.GLASS_TUBE_LIFE_ESSENCE));
		assertSame(GolemistItems.GLASS_TUBE_LIFE_ESSENCE, player.func_184614_ca().func_77973_b());
		assertEquals(100, llama.getFluidAmount(null, null));
	}

	@Test
	public void ownerPutsRuneIntoEmptySlotFive()
	{
		EntityIronGolem golem = owned(new EntityIronGolem(world));
		ItemStack rune = new ItemStack(GolemistItems.RUNE_TIR, 2);
		// One rune of the two goes into slot 5, leaving 1 in the stack; with slot 5 taken, a
		// RUNE_FEOH click must change neither the slot nor the FEOH stack.
		assertTrue(click(golem, rune));
		assertSame(GolemistItems.RUNE_TIR, golem.getRune(5).func_77973_b());
		assertEquals(1, rune.func_190916_E());
		ItemStack other = new ItemStack(GolemistItems.RUNE_FEOH);
		click(golem, other);
		assertSame(GolemistItems.RUNE_TIR, golem.getRune(5).func_77973_b());
		assertEquals(1, other.func_190916_E());
	}

	@Test
	public void runeEnchantmentsFitTheirGearAtTheTable()
	{
		ItemStack stick = new ItemStack(GolemistItems.STICK_IRON), spike = new ItemStack(GolemistItems.FLINT_SPIKE);
		ItemStack shield = new ItemStack(GolemistItems.SMALL_SHIELD_IRON), twin = new ItemStack(GolemistItems.TWIN_SHIELDS_IRON);
		ItemStack ring = new ItemStack(GolemistItems.ARMOR_RING_IRON), plainStick = new ItemStack(Items.field_151055_y);
		// Expected fits: THORN on the small shield but not the stick or twin shields; KEN on the
		// iron stick and the ring but not the flint spike or Items.field_151055_y; TIR on the
		// stick but not the ring; EOLH on the ring. KEN is barred from books, and func_191560_c
		// gives false with IS but true with TIR.
		assertTrue(GolemistEnchantments.RUNE_OF_THORN.canApplyAtEnchantingTable(shield));
		assertFalse(GolemistEnchantments.RUNE_OF_THORN.canApplyAtEnchantingTable(stick));
		assertFalse(GolemistEnchantments.RUNE_OF_THORN.canApplyAtEnchantingTable(twin));
		assertTrue(GolemistEnchantments.RUNE_OF_KEN.canApplyAtEnchantingTable(stick));
		assertTrue(GolemistEnchantments.RUNE_OF_KEN.canApplyAtEnchantingTable(ring));
		assertFalse(GolemistEnchantments.RUNE_OF_KEN.canApplyAtEnchantingTable(spike));
		assertFalse(GolemistEnchantments.RUNE_OF_KEN.canApplyAtEnchantingTable(plainStick));
		assertTrue(GolemistEnchantments.RUNE_OF_TIR.canApplyAtEnchantingTable(stick));
		assertFalse(GolemistEnchantments.RUNE_OF_TIR.canApplyAtEnchantingTable(ring));
		assertTrue(GolemistEnchantments.RUNE_OF_EOLH.canApplyAtEnchantingTable(ring));
		assertFalse(GolemistEnchantments.RUNE_OF_KEN.isAllowedOnBooks());
		assertFalse(GolemistEnchantments.RUNE_OF_KEN.func_191560_c(GolemistEnchantments.RUNE_OF_IS));
		assertTrue(GolemistEnchantments.RUNE_OF_KEN.func_191560_c(GolemistEnchantments.RUNE_OF_TIR));
	}

	@Test
	public void weaponGivesDamageWearsAndListsRunes()
	{
		// Each line reads the first modifier under field_111264_e's key in the MAINHAND map. The
		// iron value must beat the wood value, wood must be above 0, and the OFFHAND map must be
		// empty.
		double iron = GolemistItems.STICK_IRON.func_111205_h(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a()).iterator().next().getAmount();
		double wood = GolemistItems.STICK_WOOD.func_111205_h(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a()).iterator().next().getAmount();
		assertTrue(iron > wood && wood > 0);
		assertTrue(GolemistItems.STICK_IRON.func_111205_h(EntityEquipmentSlot.OFFHAND).isEmpty());
		EntityIronGolem golem = owned(new EntityIronGolem(world));
		ItemStack stick = new ItemStack(GolemistItems.STICK_IRON);
		GolemistItems.STICK_IRON.func_77644_a(stick, player, golem);
		// One func_77644_a with the player as attacker is expected to take func_77952_i of the new
		// stack from 0 to 1.
		assertEquals(1, stick.func_77952_i());
		NBTTagCompound tag = new NBTTagCompound();
		// The test expects Rune1 id 17 with Rune1 Level 2 to give a single tooltip line ending in
		// Rune of Tir II.
		tag.func_74768_a("Rune1", 17);
		tag.func_74768_a("Rune1 Level", 2);
		stick.func_77982_d(tag);
		List<String> lines = new ArrayList<String>();
		GolemistItems.STICK_IRON.func_77624_a(stick, world, lines, null);
		assertEquals(1, lines.size());
		assertTrue(lines.get(0), lines.get(0).endsWith("Rune of Tir II"));
	}

	@Test
	public void framedShieldCutsMoreAndLastsLonger()
	{
		ShieldBase plain = (ShieldBase) GolemistItems.SMALL_SHIELD_IRON, framed = (ShieldBase) GolemistItems.SMALL_SHIELD_FRAMED_IRON;
		assertTrue(framed.getReduceDamage() > plain.getReduceDamage());
		// Framing must raise getReduceDamage and add exactly 50 to getMaxDamage; the large shield
		// must also reduce more than the small plain one.
		assertEquals(plain.getMaxDamage() + 50, framed.getMaxDamage());
		assertTrue(((ShieldBase) GolemistItems.LARGE_SHIELD_IRON).getReduceDamage() > plain.getReduceDamage());
	}

	@Test
	public void sneakingOwnerFitsArmourRingOnGolem()
	{
		EntityIronGolem golem = owned(new EntityIronGolem(world));
		ItemStack rings = new ItemStack(GolemistItems.ARMOR_RING_DIAMOND, 2);
		player.setSneaking(true);
		assertTrue(click(golem, rings));
		// A sneaking click puts one of the two rings in the CHEST slot. After a tick, the
		// field_188791_g value must equal the ring's damageReduceAmount within 1e-6.
		assertSame(GolemistItems.ARMOR_RING_DIAMOND, golem.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertEquals(1, rings.func_190916_E());
		tick(1);
		assertEquals(((GolemArmorBase) GolemistItems.ARMOR_RING_DIAMOND).damageReduceAmount, golem.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 1e-6);
		player.func_184611_a(EnumHand.MAIN_HAND, rings);
		// Using the remaining ring from the player's own hand must not consume it.
		player.useItem(EnumHand.MAIN_HAND);
		assertEquals(1, rings.func_190916_E());
	}

	@Test
	public void dispenserPutsArmourRingOnGolem()
	{
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 1.5D, 64.0D, 0.5D);
		final BlockPos at = new BlockPos(0, 64, 0);
		IBlockSource source = new IBlockSource()
		{
			public BlockPos func_180699_d() { return at; }
			// The source is a dispenser at (0, 64, 0) facing EAST. The untamed golem stands at
			// (1.5, 64, 0.5), in the block east of it, and must end with the ring in CHEST, an
			// empty main hand and an emptied ring stack.
			public IBlockState func_189992_e() { return Blocks.DISPENSER.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.EAST); }
			public World func_82618_k() { return world; }
		};
		ItemStack ring = new ItemStack(GolemistItems.ARMOR_RING_IRON);
		BlockDispenser.field_149943_a.get(GolemistItems.ARMOR_RING_IRON).func_82482_a(source, ring);
		assertSame(GolemistItems.ARMOR_RING_IRON, golem.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertTrue(golem.func_184614_ca().func_190926_b());
		assertTrue(ring.func_190926_b());
	}

	@Test
	public void sneakingOwnerArmsStoneGolemWithFlintSpike()
	{
		EntityStoneGolem golem = owned(new EntityStoneGolem(world));
		ItemStack spikes = new ItemStack(GolemistItems.FLINT_SPIKE, 1);
		click(golem, spikes);
		// A plain click must not arm the stone golem; only the sneaking click fits the single
		// spike, which empties its stack.
		assertTrue(golem.func_184614_ca().func_190926_b());
		player.setSneaking(true);
		assertTrue(click(golem, spikes));
		assertSame(GolemistItems.FLINT_SPIKE, golem.func_184614_ca().func_77973_b());
		assertTrue(spikes.func_190926_b());
	}

	@Test
	public void guardianEyeFitsIronGolemButNotStoneGolem()
	{
		EntityIronGolem iron = owned(new EntityIronGolem(world));
		EntityStoneGolem stone = owned(new EntityStoneGolem(world));
		player.setSneaking(true);
		ItemStack eyes = new ItemStack(GolemistItems.GUARDIAN_EYE, 2);
		assertTrue(click(iron, eyes));
		assertTrue(iron.getGuardianEye());
		assertEquals(1, eyes.func_190916_E());
		// The stone golem must refuse the eye: getGuardianEye stays false and the stack stays at
		// the 1 left after the iron golem's click.
		click(stone, eyes);
		assertFalse(stone.getGuardianEye());
		assertEquals(1, eyes.func_190916_E());
	}
}
