/*
 * Holds recipe setup: crafting registration is empty, and smelting turns catalyst powder into one
 * catalyst stick, giving 0.5 experience.
 */
package obviria.golemist.util.handlers;

import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class RecipesHandler 
{
	public static void registerCrafting()
	{
		
	}
	
	public static void registerSmelting()
	{
		GameRegistry.addSmelting(GolemistItems.CATALYST_POWDER, new ItemStack(GolemistItems.CATALYST_STICK), 0.5F);
	}
}
