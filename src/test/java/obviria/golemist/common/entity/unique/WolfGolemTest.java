/*
 * Checks EntityWolfGolem in three tests. Only a wolf tamed to the player raises getInterestedAngle
 * above 0 while the player holds the Items.field_151103_aS item. A tamed wolf given a golem's id
 * as its partner comes within 5 blocks of that golem in 60 ticks. Owner right-clicks fill its rope
 * and wedge slots.
 */
package obviria.golemist.common.entity.unique;

import static org.junit.Assert.*;

import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import org.junit.Test;

public class WolfGolemTest extends GolemistTestBase
{
	@Test
	public void tameWolfBegsAtPlayerHoldingBone()
	{
		// The untamed wolf is the control: with the same item in the player's hand, its angle must
		// stay at exactly 0.
		EntityWolfGolem untamed = spawn(new EntityWolfGolem(world), 2.5D, 64.0D, 0.5D);
		EntityWolfGolem wolf = spawn(new EntityWolfGolem(world), 0.5D, 64.0D, 3.5D);
		wolf.setTamedBy(player);
		tick(3);
		assertEquals(0.0F, wolf.getInterestedAngle(1.0F), 0.0F);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151103_aS));
		tick(3);
		assertTrue(wolf.getInterestedAngle(1.0F) > 0.0F);
		assertEquals(0.0F, untamed.getInterestedAngle(1.0F), 0.0F);
	}

	@Test
	public void wolfFollowsItsPartner()
	{
		EntityGolem golem = new EntityGolem(world);
		golem.setTamedBy(player);
		spawn(golem, 12.5D, 64.0D, 0.5D);
		// With the golem set to STAY at x 12.5, the wolf starts at x 0.5 and must close the
		// 12-block gap to under 5.
		golem.changeActivityMode(MagicalCreature.ActivityMode.STAY, false);
		EntityWolfGolem wolf = new EntityWolfGolem(world);
		wolf.setTamedBy(player);
		wolf.setPartnerId(golem.func_110124_au());
		spawn(wolf, 0.5D, 64.0D, 0.5D);
		tick(60);
		assertTrue(wolf.func_70032_d(golem) < 5.0F);
	}

	@Test
	public void ownerFitsRopeAndWedge()
	{
		EntityWolfGolem wolf = spawn(new EntityWolfGolem(world), 2.5D, 64.0D, 0.5D);
		wolf.setTamedBy(player);
		ItemStack rope = new ItemStack(GolemistItems.ROPE);
		player.func_184611_a(EnumHand.MAIN_HAND, rope);
		assertTrue(player.rightClickEntity(wolf, EnumHand.MAIN_HAND));
		assertSame(GolemistItems.ROPE, wolf.getGolemInventory().ropeInventory.get(0).func_77973_b());
		assertTrue(rope.func_190926_b());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.WEDGE));
		player.rightClickEntity(wolf, EnumHand.MAIN_HAND);
		assertSame(GolemistItems.WEDGE, wolf.getGolemInventory().wedgeInventory.get(0).func_77973_b());
		// The wedge must not land in the second rope slot.
		assertTrue(wolf.getGolemInventory().ropeInventory.get(1).func_190926_b());
	}
}
