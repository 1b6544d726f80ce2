/*
 * Subscribes an instance handler to block harvest-drop events and leaves each event as it arrives.
 */
package obviria.golemist.common.event;

import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BlockHarvestEvent
{
	@SubscribeEvent
	public void blockHarvestEvent(BlockEvent.HarvestDropsEvent event)
	{
	}
}
