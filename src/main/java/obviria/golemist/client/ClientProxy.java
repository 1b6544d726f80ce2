package obviria.golemist.client;

import obviria.golemist.client.render.tile.RenderBrickCauldron;
import obviria.golemist.common.CommonProxy;
import obviria.golemist.common.block.tile.TileBrickCauldron;
import obviria.golemist.common.library.LibraryMisc;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The client side of the proxy (named by LibraryMisc.CLIENT). It adds the renders and models on
 * top of the shared steps.
 */
public class ClientProxy extends CommonProxy
{

	/**
	 * The shared steps run first; the render factories must be registered in preInit, before the
	 * renderers are built.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent e)
	{
		super.preInit(e);
		// Entity renders, fluid block models and the cauldron's special renderer are all bound
		// here, after the shared steps.
		RenderHandler.registerEntityRenders();
		RenderHandler.registerFluidBlockRenders();
		// Every TileBrickCauldron is drawn by this one RenderBrickCauldron.
		ClientRegistry.bindTileEntitySpecialRenderer(TileBrickCauldron.class, new RenderBrickCauldron());
	}

	/**
	 * Gives the item the model named after its registry name, e.g. "golemist:pumpkin_medal#inventory".
	 */
	@Override
	public void registerItemRenderer(Item item, int meta, String id)
	{
		// meta is the item damage the model applies to, and id is the variant, such as
		// "inventory".
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
	}

	/**
	 * Same as registerItemRenderer, but the model file is named by filename instead of the registry
	 * name.
	 */
	@Override
	public void registerVariantRenderer(Item item, int meta, String filename, String id)
	{
		// For example, filename "pumpkin_medal_alt" with id "inventory" gives
		// MOD_ID:pumpkin_medal_alt#inventory for that meta.
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(new ResourceLocation(LibraryMisc.MOD_ID, filename), id));
	}
}
