/*
 * Shows which fluid the llama golem filters for by drawing a matching bottle at its head. The
 * filter type picks the item stack, and the renderer's typed model supplies the head part to
 * follow. The stack is drawn with the third-person left-hand transform inside one pushed matrix.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.render.RenderLlamaGolem;
import obviria.golemist.common.entity.LlamaGolem;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerLlamaGolemHeldItem implements LayerRenderer<LlamaGolem> {
	private final RenderLlamaGolem golemRenderer;

	public LayerLlamaGolemHeldItem(RenderLlamaGolem golemRendererIn) {
		this.golemRenderer = golemRendererIn;
	}

	@Override
	public void func_177141_a(LlamaGolem golem, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		
		// A NONE filter draws nothing and leaves GL state untouched.
		if(golem.getFluidFilterType(null, null) == FluidBase.FluidType.NONE) {
			return;
		} else {
			ItemStack bottle;
			FluidBase.FluidType fluidFilterType = golem.getFluidFilterType(null, null);
			// WATER maps to a potion stack tagged with a potion type, BEETROOT and LIFE_ESSENCE
			// map to the mod's bottled items, and any other filter type falls to the default
			// stack.
			switch(fluidFilterType) {
			case WATER:
				bottle = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b);
				break;
			case BEETROOT:
				bottle = new ItemStack(GolemistItems.BOTTLED_BEETROOT);
				break;
			case LIFE_ESSENCE:
				bottle = new ItemStack(GolemistItems.BOTTLED_LIFE_ESSENCE);
				break;
			default:
				bottle = new ItemStack(Items.field_151069_bo);
			}

			// Pushed after the stack is chosen and popped after drawing, so the head offsets stay
			// within this layer.
			GlStateManager.func_179094_E();

			// offset with head
			this.golemRenderer.func_177087_b().head.func_78794_c(0.0625F);

			// Small offsets from the head origin, then a 180-degree flip about X and a 0.4 scale,
			// all applied in the head's frame.
			GlStateManager.func_179109_b(-0.007F, -0.15F, -0.17F);
			GlStateManager.func_179114_b(180, 1F, 0F, 0F);
			GlStateManager.func_179152_a(0.4F, 0.4F, 0.4F);
			// Draws the stack with the item model's third-person left-hand display transform.
			Minecraft.func_71410_x().func_175597_ag().func_178099_a(golem, bottle, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
			GlStateManager.func_179121_F();
			
		}
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
