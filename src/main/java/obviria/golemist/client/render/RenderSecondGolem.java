package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelSecondGolem;
import obviria.golemist.client.render.layer.LayerSecondGolemFluid;
import obviria.golemist.client.render.layer.LayerSecondGolemHeldItem;
import obviria.golemist.client.render.layer.LayerSecondGolemRunes;
import obviria.golemist.common.entity.EntityGolemHumanoid;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Shared by the nine rune golems; the texture follows the golem's material (and a clay golem's
 * dye), as in RenderBasicGolem.
 */
@SideOnly(Side.CLIENT)
public class RenderSecondGolem extends RenderLiving<EntityGolemHumanoid>
{
	/**
	 * No extra scaling here: ModelSecondGolem already draws every part at half size.
	 */
	public RenderSecondGolem(RenderManager renderManager)
	{
		// The shadow radius is 0.5 blocks.
		super(renderManager, new ModelSecondGolem(), 0.5F);
		// The order sets the drawing order: held item, then fluid, then runes on top.
		this.func_177094_a(new LayerSecondGolemHeldItem(this));
		this.func_177094_a(new LayerSecondGolemFluid(this));
		this.func_177094_a(new LayerSecondGolemRunes(this));
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityGolemHumanoid entity) {
		// Texture choice is shared with RenderBasicGolem, so the rune golems match the basic
		// golems of the same material.
		return RenderBasicGolem.getTexture(entity);
	}

	/**
	 * Narrowed return type lets the three layers reach the model parts without a cast.
	 */
	@Override
	public ModelSecondGolem func_177087_b() {
		// The cast holds while the model is the ModelSecondGolem given to the constructor.
		return (ModelSecondGolem) super.func_177087_b();
	}
}
