package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelSupplyCube;
import obviria.golemist.client.render.layer.LayerSupplyCubeFluid;
import obviria.golemist.client.render.layer.LayerSupplyCubeGlass;
import obviria.golemist.common.entity.EntitySupplyCube;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the supply cube with its model, a fluid column layer and a glass layer over it.
 */
@SideOnly(Side.CLIENT)
public class RenderSupplyCube extends RenderLiving<EntitySupplyCube>
{
	// Only the stone supply cube exists, so every cube uses the stone texture.
	public static final ResourceLocation TEXTURES = new ResourceLocation("golemist:textures/entity/supply_cube_stone.png");

	public RenderSupplyCube(RenderManager renderManager)
	{
		// The shadow radius is 0.5 blocks.
		super(renderManager, new ModelSupplyCube(), 0.5F);
		// The fluid column goes first, so the glass panes on the front and sides are drawn over it.
		this.func_177094_a(new LayerSupplyCubeFluid(this));
		this.func_177094_a(new LayerSupplyCubeGlass(this));
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntitySupplyCube entity)
	{
		return TEXTURES;
	}

	/**
	 * Narrowed return type lets the layers reach CubeBody without a cast.
	 */
	@Override
	public ModelSupplyCube func_177087_b() {
		// The cast holds while the model is the ModelSupplyCube given to the constructor.
		return (ModelSupplyCube) super.func_177087_b();
	}
}
