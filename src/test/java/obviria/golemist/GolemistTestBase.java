package obviria.golemist;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
		// A plain date, so that no 3/16 pair of the clock starts a golem's special action.
		world.calendar = Calendar.getInstance();
		world.calendar.set(2020, Calendar.JANUARY, 1, 12, 0, 0);
		player = new EntityPlayerMP(world, "Owner");
		spawn(player, 0.5D, 64.0D, 0.5D);
	}

	protected <T extends Entity> T spawn(T entity, double x, double y, double z)
	{
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	/** The live entities of the given type in the world. */
	protected <T extends Entity> List<T> all(Class<T> type)
	{
		List<T> list = new ArrayList<T>();
		for (Entity e : world.field_72996_f)
			if (type.isInstance(e) && !e.field_70128_L)
				list.add(type.cast(e));
		return list;
	}

	/** The first live entity of the given type, or null. */
	protected <T extends Entity> T find(Class<T> type)
	{
		List<T> list = all(type);
		return list.isEmpty() ? null : list.get(0);
	}

	protected void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}
