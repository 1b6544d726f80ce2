package obviria.golemist;

import example.GolemistExample;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import org.junit.Before;
import org.junit.BeforeClass;

/** Loads the mod once, as the example does, and gives each test a fresh world with one player. */
public abstract class GolemistTestBase
{
	protected WorldServer world;
	protected EntityPlayerMP player;

	@BeforeClass
	public static void loadMod() throws Exception
	{
		GolemistExample.loadMod();
	}

	@Before
	public void newWorld()
	{
		world = new WorldServer(1L);
		player = new EntityPlayerMP(world, "Owner");
		spawn(player, 0.5D, 64.0D, 0.5D);
	}

	protected <T extends Entity> T spawn(T entity, double x, double y, double z)
	{
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	protected void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}
