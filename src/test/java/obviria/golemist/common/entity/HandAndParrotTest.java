/*
 * Tests the hand entity, the pacpac and the paper parrot. Hands pick up, throw and plant items,
 * and also craft the other two from what the player holds. Here owned only tames the golem and
 * does not touch its initial flag, and drop spawns a single item entity at height 64. Tests tick
 * in a loop up to a cap where the AI decides the moment.
 */
package obviria.golemist.common.entity;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.Item.EntityThrownItem;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class HandAndParrotTest extends GolemistTestBase
{
	private <T extends MaterialCreature> T owned(T golem, double x, double z)
	{
		spawn(golem, x, 64.0D, z);
		golem.setTamedBy(player);
		return golem;
	}

	private EntityItem drop(Item item, double x, double z)
	{
		return spawn(new EntityItem(world, x, 64.0D, z, new ItemStack(item)), x, 64.0D, z);
	}

	@Test
	public void handTakesAdjacentItemAfterTwentyTicks()
	{
		// The item lies one block south of the hand. It must still be on the ground after 10
		// ticks, and by 50 ticks the hand must hold it and the item entity must be gone.
		EntityHand hand = owned(new EntityHand(world), 4.5D, 0.5D);
		EntityItem apple = drop(Items.field_151034_e, 4.5D, 1.5D);
		tick(10);
		assertTrue(hand.func_184592_cb().func_190926_b());
		tick(40);
		assertEquals(Items.field_151034_e, hand.func_184592_cb().func_77973_b());
		assertTrue(apple.field_70128_L);
	}

	@Test
	public void handThrowsItemAboveHopperAndPlantsAtWisdomTwo()
	{
		EntityHand hand = owned(new EntityHand(world), 4.5D, 0.5D);
		// The hopper sits three blocks east, one level below. The hand holds 2 items, and within
		// 40 ticks exactly one must be thrown without hitting an entity, leaving 1.
		world.func_175656_a(new BlockPos(7, 63, 0), Blocks.field_150438_bZ.func_176223_P());
		hand.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151034_e, 2));
		EntityThrownItem thrown = null;
		for (int t = 0; t < 40 && thrown == null; t++)
		{
			tick(1);
			thrown = find(EntityThrownItem.class);
		}
		assertNotNull(thrown);
		assertEquals(Items.field_151034_e, thrown.getThrownItem().func_77973_b());
		assertEquals(1, hand.func_184592_cb().func_190916_E());
		assertFalse(thrown.hitEntity);

		// A hand with wisdom 2, holding the item, must place the crop block on the spot above the
		// prepared block within 100 ticks, which empties its hand.
		EntityHand farmer = owned(new EntityHand(world), 4.5D, 8.5D);
		farmer.setWisdom(2);
		BlockPos crop = new BlockPos(7, 64, 8);
		world.func_175656_a(crop.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
		farmer.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151014_N));
		for (int t = 0; t < 100 && world.func_180495_p(crop).func_177230_c() != Blocks.field_150464_aj; t++)
			tick(1);
		assertEquals(Blocks.field_150464_aj, world.func_180495_p(crop).func_177230_c());
		assertTrue(farmer.func_184592_cb().func_190926_b());
	}

	@Test
	public void handCraftsPacpacAndPaperParrot()
	{
		EntityHand hand = owned(new EntityHand(world), 4.5D, 0.5D);
		// With these two items in the player's hands, one click on the hand makes a pacpac owned
		// by the player and uses up both.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151121_aF));
		player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(GolemistItems.BOTTLED_PUMPKIN_SOUL));
		assertTrue(player.rightClickEntity(hand, EnumHand.MAIN_HAND));
		EntityPacpac pacpac = find(EntityPacpac.class);
		assertTrue(pacpac.isOwner(player));
		assertTrue(player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b());

		// Without a loose item entity nearby, this pair of items makes no parrot. Once one is
		// dropped on the hand's spot, a click with the soul in the main hand and the other item
		// still in the off hand makes an owned parrot, uses up that entity and empties both hands.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.BOTTLED_PUMPKIN_SOUL));
		player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151008_G));
		player.rightClickEntity(hand, EnumHand.MAIN_HAND);
		assertNull(find(EntityPaperParrotGolem.class));
		EntityItem paper = drop(Items.field_151121_aF, 4.5D, 0.5D);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.BOTTLED_PUMPKIN_SOUL));
		assertTrue(player.rightClickEntity(hand, EnumHand.MAIN_HAND));
		assertTrue(find(EntityPaperParrotGolem.class).isOwner(player));
		assertTrue(paper.field_70128_L);
		assertTrue(player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b());
	}

	@Test
	public void pacpacCarriesItemToHandAndDropsIntoHopper()
	{
		EntityHand hand = owned(new EntityHand(world), 8.5D, 0.5D);
		EntityPacpac pacpac = owned(new EntityPacpac(world), 2.5D, 0.5D);
		// The item is dropped 3 blocks from the pacpac. The loop waits up to 400 ticks for the
		// hand, six blocks east, to hold it, by which point the pacpac's hand must be empty again.
		drop(Items.field_151034_e, 2.5D, 3.5D);
		for (int t = 0; t < 400 && hand.func_184592_cb().func_190926_b(); t++)
			tick(1);
		assertEquals(Items.field_151034_e, hand.func_184592_cb().func_77973_b());
		assertTrue(pacpac.func_184592_cb().func_190926_b());

		BlockPos below = new BlockPos(pacpac).func_177977_b();
		// With a hopper directly below, the pacpac's held item must reach the hopper's first slot
		// within one tick.
		world.func_175656_a(below, Blocks.field_150438_bZ.func_176223_P());
		pacpac.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151121_aF));
		tick(1);
		assertTrue(pacpac.func_184592_cb().func_190926_b());
		assertEquals(Items.field_151121_aF, ((TileEntityHopper) world.func_175625_s(below)).func_70301_a(0).func_77973_b());

		pacpac.func_70107_b(2.5D, 64.0D, 8.5D);
		pacpac.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151034_e));
		// Water is placed where the pacpac stands, and one tick later it must be dead. The list
		// from all must hold exactly two drops, with the paper-like item first and the carried
		// item second.
		world.func_175656_a(new BlockPos(pacpac), Blocks.field_150355_j.func_176223_P());
		tick(1);
		assertTrue(pacpac.field_70128_L);
		// The pacpac turns into paper and drops the item it carried.
		List<EntityItem> drops = all(EntityItem.class);
		assertEquals(2, drops.size());
		assertEquals(Items.field_151121_aF, drops.get(0).func_92059_d().func_77973_b());
		assertEquals(Items.field_151034_e, drops.get(1).func_92059_d().func_77973_b());
	}

	@Test
	public void paperParrotFollowsOwnerTakesShearsAndIgnoresFalls()
	{
		EntityPaperParrotGolem parrot = owned(new EntityPaperParrotGolem(world), 2.5D, 0.5D);
		// The player is moved 18 blocks east and 6 blocks up, and within 200 ticks the parrot must
		// be within 6 blocks of them.
		player.func_70107_b(20.5D, 70.0D, 0.5D);
		tick(200);
		assertTrue(parrot.func_70032_d(player) < 6.0F);

		// A sneaking click with this item gives the parrot its shears and empties the player's
		// hand.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151097_aZ));
		player.setSneaking(true);
		assertTrue(player.rightClickEntity(parrot, EnumHand.MAIN_HAND));
		assertTrue(parrot.getShears());
		assertTrue(player.func_184614_ca().func_190926_b());

		float health = parrot.func_110143_aJ();
		// The call with 30.0F and 1.0F must leave health exactly unchanged.
		parrot.func_180430_e(30.0F, 1.0F);
		assertEquals(health, parrot.func_110143_aJ(), 0.0F);
	}
}
