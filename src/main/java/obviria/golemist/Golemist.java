package obviria.golemist;

import obviria.golemist.common.CommonProxy;
import obviria.golemist.common.event.AddLootTableEvent;
import obviria.golemist.common.library.LibraryMisc;
import obviria.golemist.common.registry.GolemistLootTables;
import obviria.golemist.util.handlers.LootTableHandler;

import java.util.Objects;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod class Forge creates. Every loading step is done by the proxy; RegistryHandler's
 * preInitRegistries/initRegistries repeat some of those steps and are not called, so nothing
 * registers twice.
 */
@Mod(modid = LibraryMisc.MOD_ID, name = LibraryMisc.MOD_NAME, version = LibraryMisc.VERSION, acceptedMinecraftVersions = LibraryMisc.ACCEPTED_VERSIONS)
public class Golemist
{
	/**
	 * Filled with the single mod instance, by Forge or by loadMod.
	 */
	@Mod.Instance(LibraryMisc.MOD_ID)
	public static Golemist instance;

	/**
	 * The class for each side is named in LibraryMisc; the field is static and set before preInit
	 * runs.
	 */
	@SidedProxy(clientSide = LibraryMisc.CLIENT, serverSide = LibraryMisc.COMMON)
	public static CommonProxy proxy;

	/**
	 * The one tab of the mod. Built when this class loads, before the blocks and items that join
	 * it.
	 */
	public static final CreativeTabs GOLEMIST_TAB = new GolemistTab("golemist_tab");

	static
	{
		// Forge gives the fluids buckets (GolemistFluids) only when this is called before preInit.
		FluidRegistry.enableUniversalBucket();
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The proxy's shared and side steps run before the loot tables and the loot event handler
		// are registered.
		proxy.preInit(event);

		// Both run once here: a loot table name can be registered only once, and a second handler
		// would add the fishing entry twice.
		GolemistLootTables.registerLootTables();
		MinecraftForge.EVENT_BUS.register(new AddLootTableEvent());
		// Reading FREEZE loads LootTableHandler, which registers the freeze's loot table once.
		Objects.requireNonNull(LootTableHandler.FREEZE);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Init and postInit are handled by the proxy alone.
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		proxy.postInit(event);
	}
}
