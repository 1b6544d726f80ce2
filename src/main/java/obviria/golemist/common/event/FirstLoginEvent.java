/*
 * Gives each player one pumpkin rod on the first login whose persist tag does not yet have the
 * firstLoggedIn flag.
 */
package obviria.golemist.common.event;

import obviria.golemist.common.entity.unique.UniqueUtils;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class FirstLoginEvent
{
	@SubscribeEvent
    public void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
    {
		EntityPlayer player = event.player;

		NBTTagCompound persistTag = UniqueUtils.getPlayerPersistTag(player);
		// The flag is stored in the player's persisted data and set before the gift, so every
		// later login reads it as true and gives nothing.
		if (!persistTag.func_74767_n("firstLoggedIn"))
		{
			persistTag.func_74757_a("firstLoggedIn", true);
            player.field_71071_by.func_70441_a(new ItemStack(GolemistItems.PUMPKIN_ROD)); //最初はカボチャの杖を配ることにする
		}
    }
}
