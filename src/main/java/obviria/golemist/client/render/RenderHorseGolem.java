/*
 * Draws EntityHorseGolem entities with a ModelHorseGolem and one texture shared by all of them,
 * and narrows the inherited model getter to ModelHorseGolem.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelHorseGolem;
import obviria.golemist.common.entity.EntityHorseGolem;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderHorseGolem extends RenderLiving<EntityHorseGolem>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("golemist:textures/entity/horse_golem.png");

    public RenderHorseGolem(RenderManager renderManager)
    {
        super(renderManager, new ModelHorseGolem(), 0.5F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityHorseGolem entity)
    {
        // The entity is never consulted, so every horse golem gets the same texture.
        return TEXTURES;
    }

	@Override
	public ModelHorseGolem func_177087_b() {
		// The cast is backed by the ModelHorseGolem passed to super.
		return (ModelHorseGolem) super.func_177087_b();
	}
}
