/*
 * Exercises the mod's projectile entities in a world set up by GolemistTestBase, whose spawn and
 * tick helpers place entities and advance time. Each test builds a small scene and advances ticks,
 * either a fixed count or in a loop that stops early once the expected change appears. It then
 * asserts on entity and block state. Entities registered in the golemist namespace are created
 * through byName, and one test also checks that a name maps to the expected class.
 */
package obviria.golemist.common.entity.Item;

import static org.junit.Assert.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import obviria.golemist.GolemistTestBase;
import obviria.golemist.common.entity.EntityFreeze;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Test;

public class ProjectilesTest extends GolemistTestBase
{
	/**
	 * Builds an entity from its registry entry in the golemist namespace. It is not in the world
	 * until passed to spawn. The cast at each caller throws ClassCastException if the name maps to
	 * another class.
	 */
	private Entity byName(String name)
	{
		return EntityRegistry.createEntity(new ResourceLocation("golemist", name), world);
	}

	@Test
	public void freezeTargetsNearbyPlayerAndItsIceFireballHurtsWithoutFire()
	{
		EntityFreeze freeze = spawn((EntityFreeze) byName("freeze"), 8.5D, 64.0D, 0.5D);
		// Baseline read before any tick. The loop below runs at most 200 ticks and stops right
		// after the first tick that lowers this value, so the assertions see the state just after
		// the first hit.
		float health = player.func_110143_aJ();
		for (int t = 0; t < 200 && player.func_110143_aJ() >= health; t++)
			tick(1);
		assertSame(player, freeze.func_70638_az());
		// The 1.0E-4F delta only absorbs float rounding. The hit must lower the value by exactly
		// 5.0F, so a baseline of 20.0F must read 15.0F.
		assertEquals(health - 5.0F, player.func_110143_aJ(), 1.0E-4F);
		assertFalse(player.func_70027_ad());
	}

	@Test
	public void iceFireballStopsAtBlockWithoutFireOrBlast()
	{
		// The ball starts at z 4.5 heading (0, 0, 1), so it meets the wall block at z 8 after
		// about four blocks, well inside the 40 ticks.
		BlockPos wall = new BlockPos(0, 66, 8);
		world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		EntityIceFireball ball = spawn(new EntityIceFireball(world, 0.5D, 66.5D, 4.5D, 0.0D, 0.0D, 1.0D), 0.5D, 66.5D, 4.5D);
		tick(40);
		assertTrue(ball.field_70128_L);
		assertEquals(Blocks.field_150348_b, world.func_180495_p(wall).func_177230_c());
		// The position from func_177978_c still holding field_150350_a shows that the impact left
		// nothing next to the wall.
		assertEquals(Blocks.field_150350_a, world.func_180495_p(wall.func_177978_c()).func_177230_c());
	}

	@Test
	public void thrownItemHurtsOnlyThrowersTargetAndPlantsOnFarmland()
	{
		// Thrower, passer and target stand in a line along x at 2.5, 5.5 and 8.5. A throw along +x
		// passes the passer before it reaches the target, so the passer staying at its maximum
		// shows that the item hits only the thrower's chosen target.
		EntityZombie thrower = spawn(new EntityZombie(world), 2.5D, 64.0D, 4.5D);
		EntitySpider passer = spawn(new EntitySpider(world), 5.5D, 64.0D, 4.5D);
		EntitySpider target = spawn(new EntitySpider(world), 8.5D, 64.0D, 4.5D);
		thrower.func_70624_b(target);
		EntityThrownItem brick = new EntityThrownItem(world, thrower);
		brick.setProperty(thrower, new ItemStack(Items.field_151130_bT), true, null);
		// Direction (1, 0, 0) with speed 1.0 and zero spread keeps the flight straight along the
		// line of mobs.
		brick.func_70186_c(1.0D, 0.0D, 0.0D, 1.0F, 0.0F);
		// Spawned at its own current coordinates rather than fixed ones, so it keeps the start
		// point the constructor gave it.
		spawn(brick, brick.field_70165_t, brick.field_70163_u, brick.field_70161_v);
		// Stops as soon as field_70128_L is set on the item, or after 40 ticks.
		for (int t = 0; t < 40 && !brick.field_70128_L; t++)
			tick(1);
		// The target must be exactly 4.0F below its maximum, so one hit of 4.0F and no more.
		assertEquals(target.func_110138_aP() - 4.0F, target.func_110143_aJ(), 1.0E-4F);
		assertEquals(passer.func_110138_aP(), passer.func_110143_aJ(), 1.0E-4F);

		// The block under crop is set before the seeds spawn, so it is in place on the single tick
		// that follows.
		BlockPos crop = new BlockPos(4, 64, 8);
		world.func_175656_a(crop.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
		EntityThrownItem seeds = new EntityThrownItem(world, thrower);
		seeds.setProperty(thrower, new ItemStack(Items.field_151014_N), false, crop);
		spawn(seeds, 4.5D, 64.5D, 8.5D);
		// Only one tick is allowed: within it the seeds must place the crop block and be marked
		// dead.
		tick(1);
		assertEquals(Blocks.field_150464_aj, world.func_180495_p(crop).func_177230_c());
		assertTrue(seeds.field_70128_L);
	}

	@Test
	public void harmCatalystHurtsEnemiesNotGolemsOrPlayers()
	{
		EntitySpider spider = spawn(new EntitySpider(world), 0.5D, 64.0D, 4.5D);
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 2.5D, 64.0D, 4.5D);
		// Both baselines are read before the item is used, so any later loss is measured against
		// them.
		float golemHealth = golem.func_110143_aJ(), playerHealth = player.func_110143_aJ();
		player.field_70125_A = 20.0F;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.MAGIC_STICK_1, 2));
		player.useItem(EnumHand.MAIN_HAND);
		// The stack of 2 drops to 1, so one use consumes exactly one item.
		assertEquals(1, player.func_184614_ca().func_190916_E());
		tick(20);
		assertTrue(spider.func_110143_aJ() < spider.func_110138_aP());
		assertEquals(golemHealth, golem.func_110143_aJ(), 1.0E-4F);
		assertEquals(playerHealth, player.func_110143_aJ(), 1.0E-4F);
	}

	@Test
	public void pumpkinCubeItemPlacesCubeFacingPlayer()
	{
		assertTrue(byName("pumpkin_cube") instanceof EntityPumpkinCube);
		// The ground block is at y 63 and the click is on its UP face, so the cube is expected one
		// block higher, at (3, 64, 0).
		BlockPos ground = new BlockPos(3, 63, 0);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// The cube's field_70177_z must later equal this 90.0F.
		player.field_70759_as = 90.0F;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(GolemistItems.PUMPKIN_CUBE, 2));
		player.useItemOn(ground, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		EntityPumpkinCube cube = null;
		// Keeps the last EntityPumpkinCube found among loaded entities. If none was placed, cube
		// stays null and the assertions below throw NullPointerException.
		for (Entity e : world.field_72996_f)
			cube = e instanceof EntityPumpkinCube ? (EntityPumpkinCube) e : cube;
		// The 20 ticks let the cube settle before its position is read, and func_70089_S must
		// still hold afterwards.
		tick(20);
		assertEquals(new BlockPos(3, 64, 0), new BlockPos(cube));
		assertEquals(90.0F, cube.field_70177_z, 1.0E-4F);
		assertTrue(cube.func_70089_S());
	}
}
