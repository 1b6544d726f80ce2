// The example: does Forge's part of loading the mod, then plays a few steps on the stand-in world.
package example;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import obviria.golemist.Golemist;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.registry.GolemistItems;

public class GolemistExample
{
	/**
	 * The one mod instance; null until loadMod first runs, after which every later call returns it
	 * without loading again.
	 */
	private static Object mod;

	/** Loads the mod once, as Forge does on the client side. */
	public static synchronized Object loadMod() throws Exception
	{
		// The method is static synchronized, so two threads cannot both get past this check and
		// build the mod twice.
		if (mod != null)
			return mod;
		Class<?> modClass = Golemist.class;
		Mod info = modClass.getAnnotation(Mod.class);
		// The mod id is set before the instance is built and before any event is fired below.
		Loader.activeModId = info.modid();
		mod = modClass.newInstance();
		// Fills the fields Forge would inject. The @Mod.Instance field gets this instance, and
		// each @SidedProxy field gets a new object of its clientSide class, so the proxy is in
		// place before preInit. field.set with a null target works only on static fields.
		for (Field field : modClass.getDeclaredFields())
		{
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(proxy.clientSide()).newInstance());
		}
		// Subscriber classes are registered before the registry events are posted, or their
		// handlers would never see those events.
		for (Class<?> c : modClasses(modClass))
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(c);
		// The loading order is preInit, then the block, item and enchantment registry events in
		// that order, then init and postInit.
		fire(new FMLPreInitializationEvent());
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "blocks"), ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "items"), ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "enchantments"), ForgeRegistries.ENCHANTMENTS));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
		return mod;
	}

	private static void fire(Object event) throws Exception
	{
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
				m.invoke(mod, event);
	}

	/** Every class of the mod's package, found where the mod class was loaded from. */
	private static List<Class<?>> modClasses(Class<?> modClass) throws Exception
	{
		// Turns the package into a slash path, e.g. obviria.golemist becomes obviria/golemist,
		// which matches both directory paths and jar entry names.
		String pkg = modClass.getPackage().getName().replace('.', '/');
		List<String> names = new ArrayList<String>();
		// Where the mod class was loaded from decides the search. A directory of class files is
		// walked; anything else is opened as a jar.
		URL url = modClass.getProtectionDomain().getCodeSource().getLocation();
		File root = new File(url.toURI());
		if (root.isDirectory())
			walk(new File(root, pkg), pkg, names);
		else
			try (JarFile jar = new JarFile(root))
			{
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
				{
					String n = e.nextElement().getName();
					// The prefix match also takes subpackages. Cutting the six characters of
					// ".class" turns obviria/golemist/Golemist.class into
					// obviria/golemist/Golemist.
					if (n.startsWith(pkg) && n.endsWith(".class"))
						names.add(n.substring(0, n.length() - 6));
				}
			}
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (String n : names)
			classes.add(Class.forName(n.replace('/', '.'), false, modClass.getClassLoader()));
		return classes;
	}

	/**
	 * Collects class names under dir recursively, with path holding the slash-separated name so
	 * far. When listFiles returns null, for a missing or unreadable directory, nothing is added.
	 */
	private static void walk(File dir, String path, List<String> names)
	{
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files)
			if (f.isDirectory())
				walk(f, path + "/" + f.getName(), names);
			else if (f.getName().endsWith(".class"))
				names.add(path + "/" + f.getName().substring(0, f.getName().length() - 6));
	}

	public static void main(String[] args) throws Exception
	{
		loadMod();
		System.out.println("Loaded " + Golemist.class.getAnnotation(Mod.class).name() + ": "
				+ ForgeRegistries.ITEMS.getValues().size() + " items, "
				+ ForgeRegistries.BLOCKS.getValues().size() + " blocks, "
				+ ForgeRegistries.ENCHANTMENTS.getValues().size() + " enchantments, "
				+ EntityRegistry.getEntries().size() + " entities, "
				+ RenderingRegistry.getRenderFactories().size() + " entity renders");

		WorldServer world = new WorldServer(1L);
		EntityPlayerMP player = new EntityPlayerMP(world, "Alex");
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		world.func_72838_d(player);
		// Logging in twice shows, through the printed counts, whether the rod is given only on the
		// first login or again on the second.
		for (int login = 1; login <= 2; login++)
		{
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			System.out.println("Login " + login + ": pumpkin rods in the inventory = " + count(player, GolemistItems.PUMPKIN_ROD));
		}

		// A small pumpkin and four iron blocks lie on the ground; the player uses the rod on the block below them.
		BlockPos ground = new BlockPos(4, 63, 4);
		world.func_175656_a(ground, Blocks.field_150349_c.func_176223_P());
		drop(world, ground.func_177984_a(), new ItemStack(GolemistItems.SMALL_PUMPKIN));
		drop(world, ground.func_177984_a(), new ItemStack(Item.func_150898_a(Blocks.field_150339_S), 4));
		// useItemOn is called with the main hand, so the stack in slot 0 is the one used.
		player.field_71071_by.currentItem = 0;
		player.useItemOn(ground, EnumFacing.UP, EnumHand.MAIN_HAND);
		MaterialCreature golem = null;
		// If more than one MaterialCreature is in the list, the last one found is kept.
		for (Entity e : world.field_72996_f)
			if (e instanceof MaterialCreature)
				golem = (MaterialCreature) e;
		if (golem == null)
		{
			System.out.println("No golem was made.");
			return;
		}
		System.out.println("Made " + golem.getClass().getSimpleName() + ", owned by the player: " + player.func_110124_au().equals(golem.func_184753_b())
				+ ", health " + golem.func_110143_aJ() + ", activity " + golem.getActivityMode());
		// This is the same call as at the start but with x 20.5 instead of 0.5. The distance
		// printed after 40 ticks shows where the golem ended up relative to the player.
		player.func_70107_b(20.5D, 64.0D, 0.5D);
		for (int t = 0; t < 40; t++)
			world.tick();
		System.out.printf("After 40 ticks the golem stands at %.1f %.1f %.1f, %.1f blocks from the player%n",
				golem.field_70165_t, golem.field_70163_u, golem.field_70161_v, golem.func_70032_d(player));
	}

	private static void drop(WorldServer world, BlockPos pos, ItemStack stack)
	{
		// Adds 0.5 to the first and third coordinates so the item sits mid-block, e.g. 4 becomes
		// 4.5. The second coordinate is used as it is.
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, stack));
	}

	private static int count(EntityPlayerMP player, Item item)
	{
		int n = 0;
		// Adds across every main-inventory slot, so matching items split over several stacks are
		// counted together.
		for (ItemStack s : player.field_71071_by.mainInventory)
			if (s.func_77973_b() == item)
				n += s.func_190916_E();
		return n;
	}
}
