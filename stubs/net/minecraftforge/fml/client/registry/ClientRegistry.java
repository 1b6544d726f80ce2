// Stand-in for Forge's net.minecraftforge.fml.client.registry.ClientRegistry: keeps one special renderer per tile entity class; not Forge's code.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>>();

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer)
	{
		// Only kept in this map, while Forge also binds it to the renderer dispatcher.
		RENDERERS.put(tileEntityClass, specialRenderer);
	}

	/** The renderer bound to exactly this class, or null. */
	public static TileEntitySpecialRenderer<?> getRenderer(Class<? extends TileEntity> tileEntityClass) { return RENDERERS.get(tileEntityClass); }
}
