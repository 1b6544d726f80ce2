// Stand-in for the game's net.minecraft.client.renderer.entity.RenderSnowball: draws an entity as its item through RenderItem, drawing nothing; not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball<T extends Entity> extends Render<T>
{
	protected final Item item;
	private final RenderItem itemRenderer;

	public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer)
	{
		super(renderManager);
		this.item = item;
		this.itemRenderer = itemRenderer;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		this.func_180548_c(entity);
		// The game first translates to the entity and turns the item to face the camera by the
		// render manager's view angles; here nothing is transformed before the item is passed on.
		this.itemRenderer.func_181564_a(this.func_177082_d(entity), ItemCameraTransforms.TransformType.GROUND);
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	/** getStackToRender */
	public ItemStack func_177082_d(T entity) { return new ItemStack(this.item); }

	@Override
	protected ResourceLocation func_110775_a(T entity) { return TextureMap.field_110575_b; }
}
