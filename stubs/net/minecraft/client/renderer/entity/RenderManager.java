// Stand-in for the game's net.minecraft.client.renderer.entity.RenderManager: builds each entity class's render from RenderingRegistry and runs it; draws nothing; not the game's code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager
{
	public TextureManager field_78724_e = new TextureManager();
	/** The camera's yaw and pitch. */
	public float field_78735_i, field_78732_j;
	private final Map<Class<?>, Render<?>> renders = new HashMap<Class<?>, Render<?>>();

	/** The render registered for the entity's own class (built once), or null. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> getRenderer(Entity entity)
	{
		// Exact class only here; the game falls back to superclass renders.
		Render<?> render = renders.get(entity.getClass());
		if (render == null)
		{
			IRenderFactory<?> factory = RenderingRegistry.getRenderFactory(entity.getClass());
			if (factory == null)
			{
				return null;
			}
			render = factory.createRenderFor(this);
			renders.put(entity.getClass(), render);
		}
		return (Render<T>) render;
	}

	/** renderEntity */
	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debugBoundingBox)
	{
		Render<Entity> render = this.getRenderer(entity);
		if (render != null)
		{
			render.func_76986_a(entity, x, y, z, yaw, partialTicks);
		}
	}
}
