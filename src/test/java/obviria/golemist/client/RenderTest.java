/*
 * Checks the mod's client-side renderers by running them in the shared test world and inspecting
 * what they leave behind. Each test spawns an entity, sets the state a renderer reads, and calls
 * render. It then checks the recorded texture binding, a model part's pose, or the item stacks
 * collected in the drawn lists. client() installs the shared world and player in the client and
 * empties both lists before every test, so checks on list size and index see only that test's
 * draws.
 */
package obviria.golemist.client;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import obviria.golemist.GolemistTestBase;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import obviria.golemist.client.model.ModelFreeze;
import obviria.golemist.client.model.ModelPacpac;
import obviria.golemist.client.model.ModelParrotGolem;
import obviria.golemist.client.model.ModelUniqueGolem;
import obviria.golemist.common.block.tile.TileBrickCauldron;
import obviria.golemist.common.entity.*;
import obviria.golemist.common.entity.Item.EntityCatalyst;
import obviria.golemist.common.entity.Item.EntityIceFireball;
import obviria.golemist.common.entity.Item.EntityThrownItem;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.registry.GolemistBlocks;
import obviria.golemist.common.registry.GolemistFluids;
import obviria.golemist.common.registry.GolemistItems;
import org.junit.Before;
import org.junit.Test;

public class RenderTest extends GolemistTestBase
{
	private final Minecraft mc = Minecraft.func_71410_x();
	private final RenderManager manager = mc.func_175598_ae();
	/**
	 * Shared list filled by held-item drawing. Because client() clears it, drew() and the size
	 * checks only see stacks drawn in the current test.
	 */
	private final List<ItemStack> drawn = mc.func_175597_ag().rendered;

	@Before
	public void client()
	{
		// Renderers that read the world or player from the client instance then see the test
		// base's objects.
		mc.world = world;
		mc.field_71439_g = player;
		drawn.clear();
		// This second list collects stacks drawn as standalone items; the projectile checks at the
		// end read it by index.
		mc.func_175599_af().rendered.clear();
	}

	private ResourceLocation render(Entity e)
	{
		// Clearing the recorded binding first means a non-null result can only come from this
		// render call, not from an earlier test or render.
		manager.field_78724_e.bound = null;
		Render<Entity> r = manager.getRenderer(e);
		// The simple class name is the failure message, so a missing renderer names the entity
		// type.
		assertNotNull(e.getClass().getSimpleName(), r);
		// Draws the entity at offset 0,0,0; the binding it records in field_78724_e.bound is what
		// the caller receives.
		manager.func_188391_a(e, 0, 0, 0, 0, 1.0F, false);
		return manager.field_78724_e.bound;
	}

	/** Every registered entity has a render, which runs with its texture bound. */
	@Test
	public void everyRegisteredEntityRenders()
	{
		for (EntityRegistry.Entry e : EntityRegistry.getEntries().values())
		{
			// Each entry is created from its registry name and spawned at the same spot; the
			// registry name is the failure message, so a broken entry is identified.
			Entity made = spawn(EntityRegistry.createEntity(e.registryName, world), 2.5D, 64.0D, 2.5D);
			assertNotNull(e.registryName.toString(), render(made));
		}
	}

	/** Every mod item has a model; the fluid blocks share golemist:fluids; the cauldron's renderer is bound. */
	@Test
	public void itemsAndBlocksHaveModels()
	{
		// Only items whose registry name's func_110624_b() equals golemist are checked. An item
		// passes with either a metadata-0 model or a mesh definition.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if ("golemist".equals(item.getRegistryName().func_110624_b()))
				assertTrue(item.getRegistryName().toString(), ModelLoader.getModel(item, 0) != null || ModelLoader.getMeshDefinition(item) != null);
		// Both fluid blocks map to one fluids blockstate file, with the block's own name as the
		// variant.
		StateMapperBase beet = (StateMapperBase) ModelLoader.getStateMapper(GolemistBlocks.FLUID_BEETROOT);
		StateMapperBase life = (StateMapperBase) ModelLoader.getStateMapper(GolemistBlocks.FLUID_LIFE_ESSENCE);
		assertEquals("golemist:fluids#fluid_beetroot", beet.getModelLocation(GolemistBlocks.FLUID_BEETROOT.func_176223_P()).toString());
		assertEquals("golemist:fluids#fluid_life_essence", life.getModelLocation(GolemistBlocks.FLUID_LIFE_ESSENCE.func_176223_P()).toString());
		@SuppressWarnings("unchecked")
		TileEntitySpecialRenderer<TileBrickCauldron> tesr = (TileEntitySpecialRenderer<TileBrickCauldron>) ClientRegistry.getRenderer(TileBrickCauldron.class);
		// A fresh tile holding 500 of beetroot is drawn directly, without being placed in the
		// world; only the bound texture is checked.
		TileBrickCauldron tank = new TileBrickCauldron();
		tank.getTank().fill(new FluidStack(GolemistFluids.FLUID_BEETROOT, 500), true);
		manager.field_78724_e.bound = null;
		tesr.func_192841_a(tank, 0, 0, 0, 1.0F, -1, 1.0F);
		assertEquals(TextureMap.field_110575_b, manager.field_78724_e.bound);
	}

	/**
	 * Compares item identity only; count and metadata are ignored, and an empty list gives false.
	 */
	private boolean drew(Item item)
	{
		for (ItemStack s : drawn)
			if (s.func_77973_b() == item)
				return true;
		return false;
	}

	/** A staying unique golem sits; its off-hand item is drawn on its arm. */
	@Test
	public void uniqueGolemSitsAndShowsOffHand()
	{
		EntityGolem golem = spawn(new EntityGolem(world), 2.5D, 64.0D, 2.5D);
		golem.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151055_y));
		// The model instance belongs to the renderer, so its part fields keep the pose from the
		// last render and can be read after render(golem).
		ModelUniqueGolem model = (ModelUniqueGolem) ((RenderLivingBase<?>) manager.getRenderer(golem)).func_177087_b();
		golem.setActivityMode(MagicalCreature.ActivityMode.FOLLOW);
		render(golem);
		// The head's y offset goes from 11.5 in FOLLOW to 15.8 in STAY; that 4.3 drop is what
		// marks the golem as sitting.
		assertEquals(11.5F, model.GolemHead.field_78797_d, 0.001F);
		golem.setActivityMode(MagicalCreature.ActivityMode.STAY);
		render(golem);
		assertEquals(15.8F, model.GolemHead.field_78797_d, 0.001F);
		assertTrue(drew(Items.field_151055_y));
	}

	/** The wolf golem's mouth item and rope are drawn; the horse golem renders. */
	@Test
	public void wolfGolemShowsMouthItemAndRope()
	{
		EntityWolfGolem wolf = spawn(new EntityWolfGolem(world), 2.5D, 64.0D, 2.5D);
		wolf.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151103_aS));
		// The rope stack goes into index 1 of ropeSlot; it and the main-hand stack must both
		// appear in the drawn list.
		wolf.getGolemInventory().ropeSlot.set(1, new ItemStack(Items.field_151058_ca));
		render(wolf);
		assertTrue(drew(Items.field_151103_aS));
		assertTrue(drew(Items.field_151058_ca));
	}

	/** A rune golem's texture follows its material and dye; its layers draw its runes and off-hand item. */
	@Test
	public void runeGolemShowsRunesAndHeldItem()
	{
		EntityStoneGolem stone = spawn(new EntityStoneGolem(world), 2.5D, 64.0D, 2.5D);
		stone.setRune(2, new ItemStack(GolemistItems.RUNE_UR));
		stone.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151055_y));
		// The texture name follows material and, for dyed clay, colour: stone gives
		// golem_stone.png and red clay gives golem_clay_red.png.
		assertEquals("golemist:textures/entity/golem_stone.png", render(stone).toString());
		assertTrue(drew(GolemistItems.RUNE_UR));
		assertTrue(drew(Items.field_151055_y));
		EntityClayGolem clay = spawn(new EntityClayGolem(world), 4.5D, 64.0D, 2.5D);
		clay.setDyed(true);
		clay.setColor(EnumDyeColor.RED);
		assertEquals("golemist:textures/entity/golem_clay_red.png", render(clay).toString());
	}

	/** A llama golem with a beetroot filter shows a beetroot bottle. */
	@Test
	public void llamaGolemShowsFilterBottle()
	{
		EntityPrismarineLlamaGolem llama = spawn(new EntityPrismarineLlamaGolem(world), 2.5D, 64.0D, 2.5D);
		// The filter is set at the llama's own position; its renderer must then draw a
		// BOTTLED_BEETROOT stack.
		llama.setFluidFilterType(world, llama.func_180425_c(), FluidBase.FluidType.BEETROOT);
		render(llama);
		assertTrue(drew(GolemistItems.BOTTLED_BEETROOT));
	}

	/** A supply cube's coloured front glass is drawn as stained glass of its colour. */
	@Test
	public void supplyCubeShowsGlass()
	{
		EntityStoneSupplyCube cube = spawn(new EntityStoneSupplyCube(world), 2.5D, 64.0D, 2.5D);
		cube.setFrontGlass(true);
		cube.setFrontGlassColored(true);
		// With glass on, coloured and colour 14, exactly one stack is drawn: the item of
		// Blocks.field_150399_cn with metadata 14, so the colour index becomes the stack's damage
		// value.
		cube.setFrontGlassColor(14);
		render(cube);
		assertEquals(1, drawn.size());
		assertSame(Item.func_150898_a(Blocks.field_150399_cn), drawn.get(0).func_77973_b());
		assertEquals(14, drawn.get(0).func_77960_j());
	}

	/** The cow golem shows one daylight sensor per level, two at most. */
	@Test
	public void cowGolemShowsSensors()
	{
		EntityBirchWoodCowGolem cow = spawn(new EntityBirchWoodCowGolem(world), 2.5D, 64.0D, 2.5D);
		// Solar is set by writing the entity to NBT, replacing the Solar integer with 3 and
		// reading it back. Level 3 still yields two drawn stacks, and index 1 is the item of
		// Blocks.field_150453_bW.
		NBTTagCompound tag = new NBTTagCompound();
		cow.func_70109_d(tag);
		tag.func_74768_a("Solar", 3);
		cow.func_70020_e(tag);
		render(cow);
		assertEquals(2, drawn.size());
		assertSame(Item.func_150898_a(Blocks.field_150453_bW), drawn.get(1).func_77973_b());
	}

	/** The simple golem's texture follows its material. */
	@Test
	public void simpleGolemTextureByMaterial()
	{
		SimpleHumanoid golem = spawn(new SimpleHumanoid(world), 2.5D, 64.0D, 2.5D);
		golem.setCreatureMaterial(MaterialCreature.CreatureMaterial.IRON);
		ResourceLocation iron = render(golem);
		golem.setCreatureMaterial(MaterialCreature.CreatureMaterial.CLAY);
		ResourceLocation clay = render(golem);
		// Only substrings are checked, so any texture paths containing iron and clay pass.
		assertTrue(iron.toString().contains("iron"));
		assertTrue(clay.toString().contains("clay"));
	}

	/** The hand and the pacpac show their off-hand item; the pacpac's jaws follow its timer. */
	@Test
	public void handAndPacpacShowItemsAndChomp()
	{
		EntityHand hand = spawn(new EntityHand(world), 2.5D, 64.0D, 2.5D);
		hand.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151055_y));
		render(hand);
		assertTrue(drew(Items.field_151055_y));
		EntityPacpac pacpac = spawn(new EntityPacpac(world), 4.5D, 64.0D, 2.5D);
		pacpac.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151103_aS));
		ModelPacpac model = (ModelPacpac) ((RenderLivingBase<?>) manager.getRenderer(pacpac)).func_177087_b();
		// Timer 5 and then 9: Bone1's field_78796_g must grow between the two renders.
		pacpac.setPacPacTimer(5);
		render(pacpac);
		float open = model.Bone1.field_78796_g;
		pacpac.setPacPacTimer(9);
		render(pacpac);
		assertTrue(drew(Items.field_151103_aS));
		assertTrue(model.Bone1.field_78796_g > open);
	}

	/** The parrot's wings follow its flap; the Freeze's rods circle; projectiles show their own item. */
	@Test
	public void parrotFreezeAndProjectiles()
	{
		EntityPaperParrotGolem parrot = spawn(new EntityPaperParrotGolem(world), 2.5D, 64.0D, 2.5D);
		ModelParrotGolem wings = (ModelParrotGolem) ((RenderLivingBase<?>) manager.getRenderer(parrot)).func_177087_b();
		// Current and previous values are set alike, so the pose does not depend on which one the
		// model reads. With flap 0 and speed 0.5, the wings are expected at 0.6 and -0.6.
		parrot.flap = parrot.oFlap = 0.0F;
		parrot.flapSpeed = parrot.oFlapSpeed = 0.5F;
		render(parrot);
		assertEquals(0.6F, wings.rightWing.field_78808_h, 0.001F);
		assertEquals(-0.6F, wings.leftWing.field_78808_h, 0.001F);

		EntityFreeze freeze = spawn(new EntityFreeze(world), 4.5D, 64.0D, 2.5D);
		ModelFreeze rods = (ModelFreeze) ((RenderLivingBase<?>) manager.getRenderer(freeze)).func_177087_b();
		render(freeze);
		float x = rods.rods[0].field_78800_c;
		// Advancing field_70173_aa by 10 must move rods[0] by more than 0.01 on field_78800_c.
		freeze.field_70173_aa += 10;
		render(freeze);
		assertNotEquals(x, rods.rods[0].field_78800_c, 0.01F);

		List<ItemStack> items = mc.func_175599_af().rendered;
		EntityThrownItem thrown = spawn(new EntityThrownItem(world), 2.5D, 66.0D, 2.5D);
		thrown.setThrownItem(new ItemStack(Items.field_151145_ak));
		EntityCatalyst catalyst = spawn(new EntityCatalyst(world), 2.5D, 66.0D, 4.5D);
		catalyst.setThrownItem(new ItemStack(GolemistItems.CATALYST_STICK));
		render(thrown);
		render(catalyst);
		// The three projectiles render in order, so indices 0 to 2 match the thrown item, the
		// catalyst and the fireball. The fireball is given no item, so its ICE_FIREBALL stack
		// comes from its renderer.
		render(spawn(new EntityIceFireball(world), 4.5D, 66.0D, 4.5D));
		assertSame(Items.field_151145_ak, items.get(0).func_77973_b());
		assertSame(GolemistItems.CATALYST_STICK, items.get(1).func_77973_b());
		assertSame(GolemistItems.ICE_FIREBALL, items.get(2).func_77973_b());
	}
}
