/*
 * Checks what loading the mod leaves in the game and Forge registries: the mod instance and proxy,
 * the world generator, items and the creative tab, blocks, fluids and buckets, the tile entity,
 * entities and eggs, the freeze's spawn entry, enchantments, loot tables, smelting and the GUI
 * handler. The base class loads the mod once per class, so each test reads the same registry
 * state. The exact counts pin how many entries the mod adds, so they must change whenever an entry
 * is added or removed.
 */
package obviria.golemist;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import obviria.golemist.client.ClientProxy;
import obviria.golemist.common.block.tile.TileBrickCauldron;
import obviria.golemist.common.entity.EntityFreeze;
import obviria.golemist.common.registry.GolemistBlocks;
import obviria.golemist.common.registry.GolemistFluids;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.common.world.gen.StructureGen;
import obviria.golemist.util.handlers.GUIHandler;
import org.junit.Test;

public class LoadingTest extends GolemistTestBase
{
	/**
	 * Counts only entries whose registry name has the golemist namespace, leaving out the game's
	 * own entries in the same registry.
	 */
	private static int golemist(Iterable<? extends IForgeRegistryEntry<?>> entries)
	{
		int n = 0;
		for (IForgeRegistryEntry<?> e : entries)
			if ("golemist".equals(e.getRegistryName().func_110624_b()))
				n++;
		return n;
	}

	/** The mod instance and client proxy are filled, the world generator registered once. */
	@Test
	public void lifecycleRunsEachStepOnce()
	{
		assertNotNull(Golemist.instance);
		assertTrue(Golemist.proxy instanceof ClientProxy);
		// The generators are counted, not just found, so a generator registered twice would fail
		// the check against 1.
		int gens = 0;
		for (IWorldGenerator g : GameRegistry.getWorldGenerators())
			if (g instanceof StructureGen)
				gens++;
		assertEquals(1, gens);
	}

	/** Every static item of GolemistItems is registered; the mod's tab shows the pumpkin medal. */
	@Test
	public void itemsRegisteredInTab() throws Exception
	{
		int fields = 0;
		// Reflection walks every static field of an Item type, so an item field that was never
		// registered fails with the field's name as the message. The floor of more than 100 keeps
		// the check from passing when the loop finds no fields at all.
		for (Field f : GolemistItems.class.getDeclaredFields())
			if (Modifier.isStatic(f.getModifiers()) && Item.class.isAssignableFrom(f.getType()))
			{
				Item item = (Item) f.get(null);
				assertNotNull(f.getName(), item.getRegistryName());
				assertSame(f.getName(), item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
				fields++;
			}
		assertTrue(fields > 100);
		assertSame(Golemist.GOLEMIST_TAB, GolemistItems.PUMPKIN_ROD.getCreativeTab());
		// The stack the tab returns here must hold the pumpkin medal.
		assertSame(GolemistItems.PUMPKIN_MEDAL, Golemist.GOLEMIST_TAB.func_78016_d().func_77973_b());
	}

	/** Blocks, their item forms, fluids with buckets and the cauldron's tile entity. */
	@Test
	public void blocksFluidsAndTileEntity()
	{
		// Exactly five blocks carry the golemist namespace, and the cauldron is found under its
		// own name.
		assertEquals(5, golemist(ForgeRegistries.BLOCKS.getValues()));
		assertSame(GolemistBlocks.BRICK_CAULDRON, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("golemist", "brick_cauldron")));
		// The cauldron's item form is registered under the same name as the block.
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("golemist", "brick_cauldron")));
		assertSame(Golemist.GOLEMIST_TAB, GolemistBlocks.BRICK_CAULDRON.getCreativeTab());
		assertSame(GolemistFluids.FLUID_BEETROOT, FluidRegistry.getFluid("fluid_beetroot"));
		assertSame(GolemistFluids.FLUID_LIFE_ESSENCE, FluidRegistry.getFluid("fluid_life_essence"));
		assertTrue(FluidRegistry.isUniversalBucketEnabled());
		assertTrue(FluidRegistry.getBucketFluids().contains(GolemistFluids.FLUID_BEETROOT));
		assertTrue(FluidRegistry.getBucketFluids().contains(GolemistFluids.FLUID_LIFE_ESSENCE));
		assertTrue(GameRegistry.getTileEntities().containsValue(TileBrickCauldron.class));
	}

	/** Every registered entity can be built by its name; the eggs as listed. */
	@Test
	public void entitiesRegisteredAndBuildable()
	{
		int eggs = 0;
		// Each entry is built by its registry name and must come out as exactly the registered
		// class, not a subclass, and must belong to the mod.
		for (EntityRegistry.Entry e : EntityRegistry.getEntries().values())
		{
			Entity made = EntityRegistry.createEntity(e.registryName, world);
			assertSame(e.registryName.toString(), e.entityClass, made.getClass());
			assertEquals("golemist", e.modId);
			if (e.hasEgg)
				eggs++;
		}
		// 26 entities in all, 17 of them with spawn eggs.
		assertEquals(26, EntityRegistry.getEntries().size());
		assertEquals(17, eggs);
	}

	/** The freeze keeps the configured spawn weight after every entity is registered. */
	@Test
	public void freezeSpawnsWithConfiguredWeight()
	{
		// The freeze's weight is compared with the config value itself, so changing the config
		// does not break the test, and the first spawn entry allows groups of up to 2.
		assertEquals(GolemistConfig.spawns.spawnFreezeWeight, EntityRegistry.getSpawnWeight(EntityFreeze.class));
		assertEquals(2, EntityRegistry.getSpawns(EntityFreeze.class).get(0).maxGroupCount);
	}

	/** Enchantments, both loot tables, smelting and the GUI handler. */
	@Test
	public void enchantmentsLootSmeltingGui()
	{
		assertEquals(7, golemist(ForgeRegistries.ENCHANTMENTS.getValues()));
		assertTrue(LootTableList.isRegistered(new ResourceLocation("golemist", "freeze")));
		assertTrue(LootTableList.isRegistered(new ResourceLocation("golemist", "gameplay/fishing/test")));
		// Smelting catalyst powder must give a catalyst stick and exactly 0.5 experience; the
		// tolerance is zero.
		ItemStack out = GameRegistry.getSmeltingResult(new ItemStack(GolemistItems.CATALYST_POWDER));
		assertSame(GolemistItems.CATALYST_STICK, out.func_77973_b());
		assertEquals(0.5F, GameRegistry.getSmeltingExperience(new ItemStack(GolemistItems.CATALYST_POWDER)), 0F);
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(Golemist.instance) instanceof GUIHandler);
	}
}
