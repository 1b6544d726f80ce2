/*
 * Client-side wiring that tells Forge how to draw the mod's entities and fluid blocks.
 * registerEntityRenders pairs each entity class with an anonymous IRenderFactory whose
 * createRenderFor builds the renderer once Forge supplies the RenderManager. Several golem kinds
 * share RenderSecondGolem and the two llama golems share RenderLlamaGolem, but every factory calls
 * new, so each registration gets its own instance. registerFluidBlockRenders sends both fluid
 * blocks through registerCustomMesheAndState, which points their item form and every block state
 * at one variant of the golemist:fluids model. The methods are static and keep no state; they only
 * hand registrations to RenderingRegistry and ModelLoader, which must receive them before entities
 * are drawn and models are loaded.
 */
package obviria.golemist.client;

import obviria.golemist.client.render.RenderBasicGolem;
import obviria.golemist.client.render.RenderCowGolem;
import obviria.golemist.client.render.RenderFreeze;
import obviria.golemist.client.render.RenderHand;
import obviria.golemist.client.render.RenderHorseGolem;
import obviria.golemist.client.render.RenderLlamaGolem;
import obviria.golemist.client.render.RenderPacpac;
import obviria.golemist.client.render.RenderParrotGolem;
import obviria.golemist.client.render.RenderPumpkinCube;
import obviria.golemist.client.render.RenderSecondGolem;
import obviria.golemist.client.render.RenderSupplyCube;
import obviria.golemist.client.render.RenderUniqueGolem;
import obviria.golemist.client.render.RenderWolfGolem;
import obviria.golemist.client.render.projectile.RenderCatalyst;
import obviria.golemist.client.render.projectile.RenderIceFireball;
import obviria.golemist.client.render.projectile.RenderLlamaGolemSpit;
import obviria.golemist.client.render.projectile.RenderThrownItem;
import obviria.golemist.common.entity.EntityAndesiteGolem;
import obviria.golemist.common.entity.EntityBirchWoodCowGolem;
import obviria.golemist.common.entity.EntityClayGolem;
import obviria.golemist.common.entity.EntityDioriteGolem;
import obviria.golemist.common.entity.EntityFreeze;
import obviria.golemist.common.entity.EntityGraniteGolem;
import obviria.golemist.common.entity.EntityHand;
import obviria.golemist.common.entity.EntityHorseGolem;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.entity.EntityNetherBrickLlamaGolem;
import obviria.golemist.common.entity.EntityPacpac;
import obviria.golemist.common.entity.EntityPaperParrotGolem;
import obviria.golemist.common.entity.EntityPrismarineGolem;
import obviria.golemist.common.entity.EntityPrismarineLlamaGolem;
import obviria.golemist.common.entity.EntitySandstoneGolem;
import obviria.golemist.common.entity.EntityStoneGolem;
import obviria.golemist.common.entity.EntityStoneSupplyCube;
import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.entity.EntityWoodGolem;
import obviria.golemist.common.entity.Item.EntityCatalyst;
import obviria.golemist.common.entity.Item.EntityIceFireball;
import obviria.golemist.common.entity.Item.EntityLlamaGolemSpit;
import obviria.golemist.common.entity.Item.EntityPumpkinCube;
import obviria.golemist.common.entity.Item.EntityThrownItem;
import obviria.golemist.common.entity.SimpleHumanoid;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.registry.GolemistBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderHandler
{

	/**
	 * Forge consults these factories when it builds its renderer table, so this must run before
	 * that happens; RenderingRegistry keeps one factory per class, and a second registration for
	 * the same class would replace the first.
	 */
	public static void registerEntityRenders()
	{
		// EntityGolem here is the mod's class from the unique package, so this import decides
		// which class gets RenderUniqueGolem.
		RenderingRegistry.registerEntityRenderingHandler(EntityGolem.class, new IRenderFactory<EntityGolem>()
		{
			// The ? super wildcard in the return type lets a factory return a renderer declared
			// for a supertype of the entity, which is what allows one renderer class to serve
			// several entity classes.
			@Override
			public Render<? super EntityGolem> createRenderFor(RenderManager manager)
			{
				return new RenderUniqueGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityWolfGolem.class, new IRenderFactory<EntityWolfGolem>()
		{
			@Override
			public Render<? super EntityWolfGolem> createRenderFor(RenderManager manager)
			{
				return new RenderWolfGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityHorseGolem.class, new IRenderFactory<EntityHorseGolem>()
		{
			@Override
			public Render<? super EntityHorseGolem> createRenderFor(RenderManager manager)
			{
				return new RenderHorseGolem(manager);
			}
		});

		//SecondGolems
		RenderingRegistry.registerEntityRenderingHandler(EntityIronGolem.class, new IRenderFactory<EntityIronGolem>()
		{
			@Override
			public Render<? super EntityIronGolem> createRenderFor(RenderManager manager)
			{
				// The iron, prismarine, wood, stone, sandstone, andesite, diorite, granite and
				// clay golems each get a separate RenderSecondGolem from their own factory, so no
				// renderer instance is shared between these entity classes.
				return new RenderSecondGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityPrismarineGolem.class, new IRenderFactory<EntityPrismarineGolem>()
		{
			@Override
			public Render<? super EntityPrismarineGolem> createRenderFor(RenderManager manager)
			{
				return new RenderSecondGolem(manager);
			}
		});
		// Both llama golems use RenderLlamaGolem rather than the RenderSecondGolem used by the
		// prismarine golem above.
		RenderingRegistry.registerEntityRenderingHandler(EntityPrismarineLlamaGolem.class, new IRenderFactory<EntityPrismarineLlamaGolem>()
		{
			@Override
			public Render<? super EntityPrismarineLlamaGolem> createRenderFor(RenderManager manager)
			{
				return new RenderLlamaGolem(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityNetherBrickLlamaGolem.class, new IRenderFactory<EntityNetherBrickLlamaGolem>()
		{
			@Override
			public Render<? super EntityNetherBrickLlamaGolem> createRenderFor(RenderManager manager)
			{
				return new RenderLlamaGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityWoodGolem.class, new IRenderFactory<EntityWoodGolem>()
		{
			@Override
			public Render<? super EntityWoodGolem> createRenderFor(RenderManager manager)
			{
				return new RenderSecondGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityBirchWoodCowGolem.class, new IRenderFactory<EntityBirchWoodCowGolem>()
		{
			@Override
			public Render<? super EntityBirchWoodCowGolem> createRenderFor(RenderManager manager)
			{
				return new RenderCowGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityStoneGolem.class, new IRenderFactory<EntityStoneGolem>()
		{
			@Override
			public Render<? super EntityStoneGolem> createRenderFor(RenderManager manager)
			{
				return new RenderSecondGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntitySandstoneGolem.class, new IRenderFactory<EntitySandstoneGolem>()
		{
			@Override
			public Render<? super EntitySandstoneGolem> createRenderFor(RenderManager manager)
			{
				return new RenderSecondGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityAndesiteGolem.class, new IRenderFactory<EntityAndesiteGolem>()
		{
			@Override
			public Render<? super EntityAndesiteGolem> createRenderFor(RenderManager manager)
			{
				return new RenderSecondGolem(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityDioriteGolem.class, new IRenderFactory<EntityDioriteGolem>()
		{
			@Override
			public Render<? super EntityDioriteGolem> createRenderFor(RenderManager manager)
			{
				return new RenderSecondGolem(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityGraniteGolem.class, new IRenderFactory<EntityGraniteGolem>()
		{
			@Override
			public Render<? super EntityGraniteGolem> createRenderFor(RenderManager manager)
			{
				return new RenderSecondGolem(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityClayGolem.class, new IRenderFactory<EntityClayGolem>()
		{
			@Override
			public Render<? super EntityClayGolem> createRenderFor(RenderManager manager)
			{
				return new RenderSecondGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityStoneSupplyCube.class, new IRenderFactory<EntityStoneSupplyCube>()
		{
			@Override
			public Render<? super EntityStoneSupplyCube> createRenderFor(RenderManager manager)
			{
				return new RenderSupplyCube(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityPaperParrotGolem.class, new IRenderFactory<EntityPaperParrotGolem>()
		{
			@Override
			public Render<? super EntityPaperParrotGolem> createRenderFor(RenderManager manager)
			{
				return new RenderParrotGolem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityHand.class, new IRenderFactory<EntityHand>()
		{
			@Override
			public Render<? super EntityHand> createRenderFor(RenderManager manager)
			{
				return new RenderHand(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityPacpac.class, new IRenderFactory<EntityPacpac>()
		{
			@Override
			public Render<? super EntityPacpac> createRenderFor(RenderManager manager)
			{
				return new RenderPacpac(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityFreeze.class, new IRenderFactory<EntityFreeze>()
		{
			@Override
			public Render<? super EntityFreeze> createRenderFor(RenderManager manager)
			{
				// The diamond lets the compiler infer RenderFreeze's type argument from the
				// declared return type.
				return new RenderFreeze<>(manager);
			}
		});

		// SimpleHumanoid gets its own entry with RenderBasicGolem, separate from every golem class
		// above.
		RenderingRegistry.registerEntityRenderingHandler(SimpleHumanoid.class, new IRenderFactory<SimpleHumanoid>()
		{
			@Override
			public Render<? super SimpleHumanoid> createRenderFor(RenderManager manager)
			{
				return new RenderBasicGolem(manager);
			}
		});


		//Item

		RenderingRegistry.registerEntityRenderingHandler(EntityPumpkinCube.class, new IRenderFactory<EntityPumpkinCube>()
		{
			@Override
			public Render<? super EntityPumpkinCube> createRenderFor(RenderManager manager)
			{
				// From here on, the registrations cover thrown and projectile entities rather than
				// creatures.
				return new RenderPumpkinCube(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityThrownItem.class, new IRenderFactory<EntityThrownItem>()
		{
			@Override
			public Render<? super EntityThrownItem> createRenderFor(RenderManager manager)
			{
				return new RenderThrownItem(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityCatalyst.class, new IRenderFactory<EntityCatalyst>()
		{
			@Override
			public Render<? super EntityCatalyst> createRenderFor(RenderManager manager)
			{
				return new RenderCatalyst(manager);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityIceFireball.class, new IRenderFactory<EntityIceFireball>()
		{
			@Override
			public Render<? super EntityIceFireball> createRenderFor(RenderManager manager)
			{
				// This is the only factory that passes an argument besides the manager, so
				// changing 0.5F affects this renderer alone.
				return new RenderIceFireball(manager, 0.5F);
			}
		});

		RenderingRegistry.registerEntityRenderingHandler(EntityLlamaGolemSpit.class, new IRenderFactory<EntityLlamaGolemSpit>()
		{
			@Override
			public Render<? super EntityLlamaGolemSpit> createRenderFor(RenderManager manager)
			{
				return new RenderLlamaGolemSpit(manager);
			}
		});

	}

	/**
	 * Both fluids go through the same helper, so a new fluid needs one more call here and a
	 * matching variant in the golemist:fluids blockstate, or Minecraft shows its missing-model
	 * texture.
	 */
	public static void registerFluidBlockRenders()
	{
		registerCustomMesheAndState(GolemistBlocks.FLUID_BEETROOT, "fluid_beetroot");
		registerCustomMesheAndState(GolemistBlocks.FLUID_LIFE_ESSENCE, "fluid_life_essence");
	}

	/**
	 * name must be final because both anonymous classes below capture it; the block must already
	 * be registered, since its item form is looked up here.
	 */
	public static void registerCustomMesheAndState(Block block, final String name)
	{
		// The mesh definition ignores the stack it receives, so every stack of the block's item,
		// whatever its metadata or NBT, resolves to the single variant given by name.
		ModelLoader.setCustomMeshDefinition(Item.func_150898_a(block), new ItemMeshDefinition()
	    {
			@Override
			public ModelResourceLocation func_178113_a(ItemStack stack)
			{
				return new ModelResourceLocation("golemist:fluids", name);
			}
	    });
	    // The state mapper ignores the IBlockState, so every state of the block resolves to the
	    // same variant whatever its properties. Without this mapper, Forge would look for a
	    // blockstate file named after the block's own registry name, with a variant built from its
	    // property values.
	    ModelLoader.setCustomStateMapper(block,  new StateMapperBase()
	    {
	    	@Override
	    	public ModelResourceLocation func_178132_a(IBlockState state)
	        {
	    		return new ModelResourceLocation("golemist:fluids", name);
	        }
	    });
	}
}
