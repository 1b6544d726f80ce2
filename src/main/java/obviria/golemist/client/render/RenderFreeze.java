/*
 * A generic renderer for EntityFreeze and its subtypes, drawing all of them with a ModelFreeze and
 * the same single texture, whatever T is.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelFreeze;
import obviria.golemist.common.entity.EntityFreeze;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderFreeze<T extends EntityFreeze> extends RenderLiving<T>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("golemist:textures/entity/entity_freeze.png");

    public RenderFreeze(RenderManager renderManager)
    {
        super(renderManager, new ModelFreeze(), 0.5F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(T entity)
    {
        // The entity argument is ignored, so every instance of T gets this texture.
        return TEXTURES;
    }

}
