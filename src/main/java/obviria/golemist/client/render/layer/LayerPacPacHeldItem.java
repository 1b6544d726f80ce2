/*
 * Draws the Pacpac's off-hand item attached to the model's Base part, flipped and shrunk to a
 * quarter size, inside one pushed matrix.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.render.RenderPacpac;
import obviria.golemist.common.entity.EntityPacpac;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerPacPacHeldItem implements LayerRenderer<EntityPacpac> {

	private final RenderPacpac pacpacRenderer;
	@SuppressWarnings("unused")
	private EnumHand pacpac;

	public LayerPacPacHeldItem(RenderPacpac pacpacRendererIn) {
		this.pacpacRenderer = pacpacRendererIn;
	}

	@Override
	public void func_177141_a(EntityPacpac pacpac, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		
		ItemStack pacpacItem = pacpac.func_184592_cb();

		// An empty off-hand stack skips the draw and the matrix push and pop.
		if (!pacpacItem.func_190926_b()) {
			GlStateManager.func_179094_E();

			// Follows the Base part's position and rotation, at 0.0625 so model pixel units become
			// block units.
			this.pacpacRenderer.func_177087_b().Base.func_78794_c(0.0625F);

			// Fine offsets in the Base frame, then a 180-degree flip about X and a 0.25 scale; the
			// order fixes the final pose.
			GlStateManager.func_179109_b(-0.025F, 0.03F, -0.15F);
			GlStateManager.func_179114_b(180F, 1F, 0.0F, 0.0F);
			GlStateManager.func_179152_a(0.25F, 0.25F, 0.25F);
			
			// Uses the ground display transform for the item model, and the pop after it restores
			// the matrix for later layers.
			Minecraft.func_71410_x().func_175597_ag().func_178099_a(pacpac, pacpacItem,
					ItemCameraTransforms.TransformType.GROUND);

			GlStateManager.func_179121_F();
		}
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
