package obviria.golemist.client.render.projectile;

import obviria.golemist.common.entity.Item.EntityIceFireball;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the ice fireball as the ice_fireball item sprite, turned to face the camera and scaled by
 * the size given to the constructor.
 */
public class RenderIceFireball extends Render<EntityIceFireball>
{
	/**
	 * Size factor for the sprite; 1 draws it at the item's own ground size.
	 */
	private final float scale;

	public RenderIceFireball(RenderManager renderManager, float scale)
	{
		super(renderManager);
		this.scale = scale;
	}

	/**
	 * Renders the desired {@code T} type Entity.
	 */
	@Override
	public void func_76986_a(EntityIceFireball entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// Push and pop bracket every transform, so the scale and rotations do not carry over to
		// later entities.
		GlStateManager.func_179094_E();
		// Moving to the entity first makes the scale shrink the sprite about its own centre.
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
		// Yaw then pitch of the camera, so the flat sprite always faces the viewer.
		GlStateManager.func_179114_b(-this.func_177068_d().field_78735_i, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(this.func_177068_d().field_78732_j, 1.0F, 0.0F, 0.0F);
		// Binds the block atlas given by func_110775_a before the item is drawn.
		this.func_180548_c(entity);
		// Every ice fireball shows the ICE_FIREBALL item, whatever the entity.
		Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(GolemistItems.ICE_FIREBALL), ItemCameraTransforms.TransformType.GROUND);
		GlStateManager.func_179121_F();
		// The base class runs after the matrix is restored, so its drawing is not scaled or
		// turned.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	/**
	 * The item sprite lives in the block atlas.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityIceFireball entity)
	{
		return TextureMap.field_110575_b;
	}
}
