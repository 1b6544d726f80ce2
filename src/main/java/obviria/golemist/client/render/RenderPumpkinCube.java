/*
 * Draws the pumpkin cube entity with its model and a single fixed texture, with no extra layers.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelPumpkinCube;
import obviria.golemist.common.entity.Item.EntityPumpkinCube;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderPumpkinCube extends RenderLiving<EntityPumpkinCube>
{

    public static final ResourceLocation TEXTURES = new ResourceLocation("golemist:textures/entity/pumpkin_cube.png");

    public RenderPumpkinCube(RenderManager manager)
    {
        // Shadow size is 0.0F here, where the other renderers in this package pass 0.2F or 0.5F.
        super(manager, new ModelPumpkinCube(), 0.0F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityPumpkinCube entity)
    {
        return TEXTURES;
    }

    @Override
    public ModelPumpkinCube func_177087_b()
    {
        // Narrows the inherited model to ModelPumpkinCube; the cast holds because the constructor
        // supplied that model.
        return (ModelPumpkinCube)super.func_177087_b();
    }
}
