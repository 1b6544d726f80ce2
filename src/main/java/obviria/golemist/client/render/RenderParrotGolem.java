/*
 * Draws the paper parrot golem with one fixed texture and replaces the value fed to the model's
 * animation with a wing-flap bob computed from the entity's flap fields.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelParrotGolem;
import obviria.golemist.common.entity.EntityPaperParrotGolem;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public class RenderParrotGolem extends RenderLiving<EntityPaperParrotGolem>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("golemist:textures/entity/parrot_golem_paper.png");

    public RenderParrotGolem(RenderManager manager)
    {
        super(manager, new ModelParrotGolem(), 0.5F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityPaperParrotGolem entity)
    {
        return TEXTURES;
    }

    @Override
    public ModelParrotGolem func_177087_b()
    {
      return (ModelParrotGolem)super.func_177087_b();
    }

    @Override
    public float func_77044_a(EntityPaperParrotGolem livingBase, float partialTicks)
    {
        // The returned float reaches the model as its age input for this frame, so the model
        // animates from the flap bob instead of the entity's tick count.
        return this.getCustomBob(livingBase, partialTicks);
    }

    /**
     * Blends the previous and current tick flap angle and flap speed by partialTicks, then returns
     * (sin(flap) + 1) * speed, which runs from 0 to twice the speed; e.g. oFlap 0, flap 2,
     * oFlapSpeed 0.5, flapSpeed 1.5 at partialTicks 0.5 gives f1 = 1, f2 = 1 and about 1.84.
     */
    private float getCustomBob(EntityPaperParrotGolem parrot, float partialTicks) {
    	float f1 = parrot.oFlap + (parrot.flap - parrot.oFlap) * partialTicks;
    	float f2 = parrot.oFlapSpeed + (parrot.flapSpeed - parrot.oFlapSpeed) * partialTicks;
    	return (MathHelper.func_76126_a(f1) + 1.0F) * f2;
    }
}
