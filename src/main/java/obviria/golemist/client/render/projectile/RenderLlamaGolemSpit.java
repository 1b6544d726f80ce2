package obviria.golemist.client.render.projectile;

import obviria.golemist.common.entity.Item.EntityLlamaGolemSpit;

import net.minecraft.client.model.ModelLlamaSpit;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the llama golem's spit with the vanilla llama spit model and texture.
 */
public class RenderLlamaGolemSpit extends Render<EntityLlamaGolemSpit>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("textures/entity/llama/spit.png");
	/**
	 * One model per renderer, shared by every spit it draws.
	 */
	private final ModelLlamaSpit model = new ModelLlamaSpit();

	public RenderLlamaGolemSpit(RenderManager renderManager)
	{
		super(renderManager);
	}

	/**
	 * Renders the desired {@code T} type Entity.
	 */
	@Override
	public void func_76986_a(EntityLlamaGolemSpit entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// Push and pop keep these transforms from reaching other entities.
		GlStateManager.func_179094_E();
		// Lifted a little so the blob flies at the entity's centre, then turned along its flight.
		GlStateManager.func_179137_b(x, y + 0.15D, z);
		// The 90-degree offset lines the model's length up with the entity's yaw. The pitch then
		// tilts it about z.
		GlStateManager.func_179114_b(entity.field_70177_z - 90.0F, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(entity.field_70125_A, 0.0F, 0.0F, 1.0F);
		this.func_180548_c(entity);
		// 0.0625 is 1/16, one model pixel per sixteenth of a block.
		this.model.func_78088_a(entity, partialTicks, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GlStateManager.func_179121_F();
		// Runs after the matrix is restored, so its drawing is not moved or turned.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityLlamaGolemSpit entity)
	{
		return TEXTURES;
	}
}
