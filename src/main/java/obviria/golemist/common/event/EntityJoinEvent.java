package obviria.golemist.common.event;

import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The annotation registers the class on the golemist mod's event bus, so the static handler
 * receives every entity-join-world event without being registered by hand.
 */
@Mod.EventBusSubscriber(modid = "golemist")
public class EntityJoinEvent
{
	@SubscribeEvent
	public static void spawnEvent(EntityJoinWorldEvent event)
	{
	}
}
