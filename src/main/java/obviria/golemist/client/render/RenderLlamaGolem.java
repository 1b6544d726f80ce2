package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelLlamaGolem;
import obviria.golemist.client.render.layer.LayerLlamaGolemFluid;
import obviria.golemist.client.render.layer.LayerLlamaGolemHeldItem;
import obviria.golemist.common.entity.LlamaGolem;
import obviria.golemist.common.entity.MaterialCreature;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Shared by the prismarine and nether brick llama golems; the texture follows the material.
 */
@SideOnly(Side.CLIENT)
public class RenderLlamaGolem extends RenderLiving<LlamaGolem>
{
	/**
	 * One texture per material; see func_110775_a for which material gets which.
	 */
	private static final ResourceLocation PRISMARINE = new ResourceLocation("golemist:textures/entity/llama_golem_prismarine.png");
	private static final ResourceLocation NETHER_BRICK = new ResourceLocation("golemist:textures/entity/llama_golem_nether_brick.png");

	public RenderLlamaGolem(RenderManager renderManager)
	{
		// The shadow radius is 0.5 blocks.
		super(renderManager, new ModelLlamaGolem(), 0.5F);
		// The fluid layer draws the liquid in the back tank; the held-item layer draws the filter
		// bottle on the head.
		this.func_177094_a(new LayerLlamaGolemFluid(this));
		// Layers are drawn in the order they are added, so the held item is drawn after the fluid.
		this.func_177094_a(new LayerLlamaGolemHeldItem(this));
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(LlamaGolem entity)
	{
		// Any material other than nether brick falls back to prismarine.
		if (entity.getCreatureMaterial() == MaterialCreature.CreatureMaterial.NETHER_BRICK) {
			return NETHER_BRICK;
		}
		return PRISMARINE;
	}

	/**
	 * Narrowed return type lets the layers reach head and base_b without a cast.
	 */
	@Override
	public ModelLlamaGolem func_177087_b() {
		// The cast holds while the model is the ModelLlamaGolem given to the constructor.
		return (ModelLlamaGolem) super.func_177087_b();
	}
}
