// Stand-in for the game's net.minecraft.client.renderer.entity.Render: an entity renderer with its texture; draws nothing; not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
	protected final RenderManager renderManager;
	/** The texture bound by the last render, or null. */
	public ResourceLocation lastTexture;

	protected Render(RenderManager renderManager)
	{
		this.renderManager = renderManager;
	}

	/** getEntityTexture */
	protected abstract ResourceLocation func_110775_a(T entity);

	/** bindEntityTexture */
	protected boolean func_180548_c(T entity)
	{
		this.lastTexture = this.func_110775_a(entity);
		if (this.lastTexture == null)
		{
			return false;
		}
		this.renderManager.field_78724_e.func_110577_a(this.lastTexture);
		return true;
	}

	/** doRender */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {}

	/** getRenderManager */
	public RenderManager func_177068_d() { return renderManager; }
}
