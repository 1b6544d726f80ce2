/*
 * Draws the unique golem with its model, one fixed texture and a layer that draws its held item.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelUniqueGolem;
import obviria.golemist.client.render.layer.LayerUniqueGolemHeldItem;
import obviria.golemist.common.entity.unique.EntityGolem;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderUniqueGolem extends RenderLiving<EntityGolem> {
	
    public static final ResourceLocation TEXTURES = new ResourceLocation("golemist:textures/entity/unique_golem.png");

    public RenderUniqueGolem(RenderManager manager)
    {
        super(manager, new ModelUniqueGolem(), 0.5F);
        // The layer reads model parts through the typed getter below, so it relies on the model
        // set on the line above.
        this.func_177094_a(new LayerUniqueGolemHeldItem(this));
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityGolem entity)
    {
        return TEXTURES;
    }

	@Override
	public ModelUniqueGolem func_177087_b() {
		// Returns the model typed as ModelUniqueGolem for the held-item layer; the cast holds
		// because the constructor supplied that model.
		return (ModelUniqueGolem) super.func_177087_b();
	}
}
