/*
 * Gathers the mod's registration steps. Enchantments from GolemistEnchantments are added on
 * Forge's registry event, which reaches this class through the EventBusSubscriber annotation.
 * preInitRegistries and initRegistries must be called by hand to add the structure generator,
 * entities, smelting and the GUI handler.
 */
package obviria.golemist.util.handlers;

import obviria.golemist.common.registry.GolemistEnchantments;
import obviria.golemist.common.registry.GolemistEntities;
import obviria.golemist.common.world.gen.StructureGen;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber
public class RegistryHandler 
{
	@SubscribeEvent
	public static void onEnchantmentRegister(RegistryEvent.Register<Enchantment> event)
	{
		// An empty ENCHANTMENTS list registers nothing; the zero-length array only sets the
		// element type for toArray.
		event.getRegistry().registerAll(GolemistEnchantments.ENCHANTMENTS.toArray(new Enchantment[0]));
	}
	
	public static void preInitRegistries()
	{
		GameRegistry.registerWorldGenerator(new StructureGen(), 0);
		GolemistEntities.init();
	}
	
	public static void initRegistries()
	{
		RecipesHandler.registerSmelting();
		NetworkRegistry.INSTANCE.registerGuiHandler("golemist", new GUIHandler());
	}
}
