/*
 * Draws EntityBirchWoodCowGolem entities with a ModelCowGolem and one fixed birch texture, and
 * adds a LayerCowGolemHeldItem built around this renderer.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelCowGolem;
import obviria.golemist.client.render.layer.LayerCowGolemHeldItem;
import obviria.golemist.common.entity.EntityBirchWoodCowGolem;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderCowGolem extends RenderLiving<EntityBirchWoodCowGolem>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("golemist:textures/entity/cow_golem_birch.png");

    public RenderCowGolem(RenderManager renderManager)
    {
        super(renderManager, new ModelCowGolem(), 0.5F);
        // The layer is added once per renderer and receives this renderer as its parent.
        this.func_177094_a(new LayerCowGolemHeldItem(this));
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityBirchWoodCowGolem entity)
    {
        return TEXTURES;
    }

	@Override
	public ModelCowGolem func_177087_b() {
		// The cast is backed by the ModelCowGolem passed to super.
		return (ModelCowGolem) super.func_177087_b();
	}

}
