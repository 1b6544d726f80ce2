/*
 * Runs the mod's shared setup across the loader's lifecycle phases. Pre-initialisation registers
 * the structure generator with weight 0, then fluids, entities and tile entity types.
 * Initialisation adds smelting recipes, the GUI handler under the "golemist" id and the event
 * listeners.
 */
package obviria.golemist.common;

import obviria.golemist.common.event.BlockHarvestEvent;
import obviria.golemist.common.event.EntityJoinEvent;
import obviria.golemist.common.event.FirstLoginEvent;
import obviria.golemist.common.registry.GolemistBlocks;
import obviria.golemist.common.registry.GolemistEntities;
import obviria.golemist.common.registry.GolemistFluids;
import obviria.golemist.common.world.gen.StructureGen;
import obviria.golemist.util.handlers.GUIHandler;
import obviria.golemist.util.handlers.RecipesHandler;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent e) {
        GameRegistry.registerWorldGenerator(new StructureGen(), 0);
        GolemistFluids.registerFluids();
        GolemistEntities.init();;
        GolemistBlocks.registerTileEntities();
    }
    public void init(FMLInitializationEvent e) {
        RecipesHandler.registerSmelting();

        NetworkRegistry.INSTANCE.registerGuiHandler("golemist", new GUIHandler());

        registerEventHandlers();
    }
    /**
     * postInit and both renderer hooks do nothing in this class. BlockBase.registerModels reaches
     * registerItemRenderer through Golemist.proxy, so item models are registered only where a
     * subclass overrides it.
     */
    public void postInit(FMLPostInitializationEvent e) {

    }

    public void registerItemRenderer(Item item, int meta, String id) {

    }

    public void registerVariantRenderer(Item item, int meta, String filename, String id) {

    }

    /**
     * This method is protected so a subclass can add listeners. Each listener here is a fresh
     * instance registered on the Forge event bus.
     */
    protected void registerEventHandlers(){
        MinecraftForge.EVENT_BUS.register(new EntityJoinEvent());
        MinecraftForge.EVENT_BUS.register(new BlockHarvestEvent());
        MinecraftForge.EVENT_BUS.register(new FirstLoginEvent());
    }

}
