/*
 * Draws the wolf golem with one fixed texture and a held-item layer. The model's animation input
 * is the entity's tail rotation. A wet golem is darkened by a color tint that is set before the
 * normal render runs.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelWolfGolem;
import obviria.golemist.client.render.layer.LayerWolfGolemHeldItem;
import obviria.golemist.common.entity.EntityWolfGolem;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderWolfGolem extends RenderLiving<EntityWolfGolem> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("golemist:textures/entity/wolf_golem.png");

    public RenderWolfGolem(RenderManager manager)
    {
        super(manager, new ModelWolfGolem(), 0.5F);
        this.func_177094_a(new LayerWolfGolemHeldItem(this));
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityWolfGolem entity)
    {
        return TEXTURES;
    }

    @Override
    protected float func_77044_a(EntityWolfGolem livingBase, float partialTicks)
    {
        // Whatever this returns reaches the model as its age input, so the model gets the tail
        // angle rather than a tick count.
        return livingBase.getTailRotation();
    }
    
    /**
     * Renders the desired {@code T} type Entity.
     */
    @Override
    public void func_76986_a(EntityWolfGolem entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        if (entity.isWolfWet())
        {
            // Multiplies the entity brightness by the wet shading for this partial tick and
            // applies it equally to red, green and blue; e.g. brightness 1.0 and shading 0.7 scale
            // all three channels to 0.7.
            float f = entity.func_70013_c() * entity.getShadingWhileWet(partialTicks);
            GlStateManager.func_179124_c(f, f, f);
        }

        // The tint has to be set before this call, because the parent render draws the model and
        // layers with whatever color is current.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

	@Override
	public ModelWolfGolem func_177087_b() {
		// Typed model access for the held-item layer; the cast holds because the constructor
		// supplied ModelWolfGolem.
		return (ModelWolfGolem) super.func_177087_b();
	}
}
