/*
 * Draws the hand entity's off-hand item attached to the model's Hand part. The renderer's typed
 * model getter supplies the part, and the item is drawn with the ground display transform inside
 * one pushed matrix.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.render.RenderHand;
import obviria.golemist.common.entity.EntityHand;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerHandHeldItem implements LayerRenderer<EntityHand> {

	private final RenderHand handRenderer;
	@SuppressWarnings("unused")
	private EnumHand hand;

	public LayerHandHeldItem(RenderHand handRendererIn) {
		this.handRenderer = handRendererIn;
	}

	@Override
	public void func_177141_a(EntityHand entity, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		
		// item held in the off hand
		ItemStack graspItem = entity.func_184592_cb();
		
		ItemStack bottle = new ItemStack(Item.func_150898_a(Blocks.field_150457_bL));

		// An empty off-hand stack draws nothing, so the push and pop below happen only together.
		if (!graspItem.func_190926_b()) {
			// The matrix is pushed before the Hand part transform is applied, so the pop undoes
			// that transform and the offsets below.
			GlStateManager.func_179094_E();

			// offset
			this.handRenderer.func_177087_b().Hand.func_78794_c(0.0625F);

			GlStateManager.func_179109_b(0F, 0.9F, 0.05F);

			// The two rotations compose in this order, so swapping them changes the final pose.
			GlStateManager.func_179114_b(-90F, 1F, 0F, 0F);
			GlStateManager.func_179114_b(180, 0F, 1F, 0F);
			// Shrinks the item to 0.6 of the size the ground transform gives it.
			GlStateManager.func_179152_a(0.6F, 0.6F, 0.6F);

			Minecraft.func_71410_x().func_175597_ag().func_178099_a(entity, graspItem,
					ItemCameraTransforms.TransformType.GROUND);

			GlStateManager.func_179121_F();
		}
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
