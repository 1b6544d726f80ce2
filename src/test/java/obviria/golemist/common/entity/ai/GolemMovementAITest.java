/*
 * Checks how tamed iron golems move relative to their owner and to their home: following with and
 * without a path, with teleport turned off and on, and a staying golem returning home.
 * GolemistConfig.golems.followTeleport is global state, so it is set back in a finally block.
 */
package obviria.golemist.common.entity.ai;

import static org.junit.Assert.*;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import obviria.golemist.GolemistConfig;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.entity.MagicalCreature.ActivityMode;
import org.junit.Test;

public class GolemMovementAITest extends GolemistTestBase
{
	private EntityIronGolem tamedIron(double x, double z)
	{
		EntityIronGolem iron = spawn(new EntityIronGolem(world), x, 64.0D, z);
		iron.setTamedBy(player);
		return iron;
	}

	@Test
	public void followingGolemWalksToItsOwnerAndTeleportsWhenNoPath()
	{
		EntityIronGolem walker = tamedIron(15.5D, 0.5D);
		// Stops once func_70068_e to the player drops under 100.0, or after 200 ticks.
		for (int i = 0; i < 200 && walker.func_70068_e(player) >= 100.0D; i++)
			tick(1);
		assertTrue(walker.func_70068_e(player) < 100.0D);
		walker.func_70106_y();

		// Solid ground at y 63, from -2 to 2 on both x and z.
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
		EntityIronGolem stuck = tamedIron(-20.5D, 0.5D);
		// With unreachable set and followTeleport off, the golem must stay within 0.5 of x -20.5
		// for 20 ticks.
		stuck.func_70661_as().unreachable = true;
		GolemistConfig.golems.followTeleport = false;
		try
		{
			tick(20);
			assertEquals(-20.5D, stuck.field_70165_t, 0.5D);
		}
		finally
		{
			// Set back to true even if the assertion above fails, so later tests see teleport
			// enabled.
			GolemistConfig.golems.followTeleport = true;
		}
		for (int i = 0; i < 20 && stuck.func_70068_e(player) >= 9.0D; i++)
			tick(1);
		assertTrue(stuck.func_70068_e(player) < 9.0D);
		// After the teleport, y must be exactly 64.0, the top of the y 63 floor.
		assertEquals(64.0D, stuck.field_70163_u, 1.0E-6D);

		EntityIronGolem staying = tamedIron(-20.5D, 10.5D);
		staying.func_70661_as().unreachable = true;
		// Same unreachable setup, but in STAY mode. After 40 ticks x must not have moved at all,
		// so this golem neither teleports nor walks toward its owner.
		staying.changeActivityMode(ActivityMode.STAY, false);
		staying.setHomeXYZ(-21, 64, 10);
		tick(40);
		assertEquals(-20.5D, staying.field_70165_t, 1.0E-6D);
	}

	@Test
	public void stayingGolemWalksBackHome()
	{
		EntityIronGolem iron = tamedIron(3.5D, 0.5D);
		iron.changeActivityMode(ActivityMode.STAY, false);
		iron.setHomeXYZ(3, 64, 0);
		// Moved 9.5 blocks on x and 6.5 on z away from its home at (3, 64, 0).
		iron.func_70107_b(12.5D, 64.0D, 6.5D);
		// Stops once func_174831_c to home is 4.0 or less, or after 300 ticks.
		for (int i = 0; i < 300 && iron.func_174831_c(iron.getHomePos()) > 4.0D; i++)
			tick(1);
		assertTrue(iron.func_174831_c(iron.getHomePos()) <= 4.0D);
	}
}
