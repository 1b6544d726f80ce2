// Stand-in for Forge's net.minecraftforge.fml.client.registry.RenderingRegistry: keeps one render factory per entity class; not Forge's code.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry
{
	private static final Map<Class<? extends Entity>, IRenderFactory<?>> FACTORIES = new HashMap<Class<? extends Entity>, IRenderFactory<?>>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory)
	{
		FACTORIES.put(entityClass, renderFactory);
	}

	/** The factory registered for exactly this class, or null. */
	public static IRenderFactory<?> getRenderFactory(Class<?> entityClass) { return FACTORIES.get(entityClass); }

	/** Every registered factory by entity class. */
	public static Map<Class<? extends Entity>, IRenderFactory<?>> getRenderFactories() { return FACTORIES; }
}
