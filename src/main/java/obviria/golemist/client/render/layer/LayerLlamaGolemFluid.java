/*
 * Draws the liquid inside the llama golem's tank as one flat colored surface whose height follows
 * the entity's render height. The layer checks fluid type, render height and the client fluid,
 * aligns with the model's base part, binds the block texture atlas and hands the height and fluid
 * to renderFluid. renderFluid finds the fluid's still sprite in that atlas, reads the fluid color
 * and emits a single quad through the shared tessellator, with lighting off while it draws.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.model.ModelLlamaGolem;
import obviria.golemist.client.render.RenderLlamaGolem;
import obviria.golemist.common.entity.LlamaGolem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerLlamaGolemFluid implements LayerRenderer<LlamaGolem> {
	private static final Minecraft mc = Minecraft.func_71410_x();
	private final RenderLlamaGolem llamaGolemRenderer;
	private final ModelLlamaGolem llamaGolemModel = new ModelLlamaGolem();

	public LayerLlamaGolemFluid(RenderLlamaGolem llamaGolemRendererIn) {
		this.llamaGolemRenderer = llamaGolemRendererIn;
	}

	@Override
	public void func_177141_a(LlamaGolem llamaGolem, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {

		if (llamaGolem instanceof LlamaGolem) {
			// Fluid type numbers of 1 or less mean nothing to draw, so the layer returns before
			// touching any GL state.
			int fluidType = llamaGolem.getFluidType(null, null).getNumber();
			int fluidAmount = llamaGolem.getFluidAmount(null, null);
			if (fluidType <= 1) {
				return;
			} else {
				Fluid renderFluid = llamaGolem.getClientRenderFluid();

				// A zero render height or no client-side fluid also stops here, before the push,
				// so no pop is owed.
				if (llamaGolem.getRenderHeight() == 0.0F || renderFluid == null) {
					return;
				}
				GlStateManager.func_179094_E();

				// Follows the base part's transform, then flips 180 degrees about Z and shifts
				// -0.5 in X and Z, the frame in which renderFluid's fixed coordinates are given.
				this.llamaGolemRenderer.func_177087_b().base_b.func_78794_c(0.0625F);

				GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
				GlStateManager.func_179109_b(-0.5F, -0.21F, -0.5F);

				// Fluid sprites live on the block atlas, so it has to be bound before the quad is
				// drawn for the sprite UVs to sample the right texture.
				this.llamaGolemRenderer.func_177068_d().field_78724_e.func_110577_a(TextureMap.field_110575_b);
				
				this.renderFluid(llamaGolem, llamaGolem.getRenderHeight(), renderFluid, 0.0, 0.0, 0.0);

				GlStateManager.func_179121_F();
			}
		}
	}

	/**
	 * Scales the incoming height by 10/58 to fit the tank, so a render height of 29 becomes 5,
	 * then draws a horizontal quad at that height plus a 0.28 offset.
	 */
	public void renderFluid(LlamaGolem llamaGolem, float maxHeight, Fluid renderFluid, double x, double y, double z) {
		// scale the render height down to the tank's size
		maxHeight = maxHeight * 10F/58F;
		
		// Standard item lighting is switched off for the quad and switched back on after the draw
		// at the end.
		RenderHelper.func_74518_a();
		GlStateManager.func_179101_C();
		GlStateManager.func_179084_k();
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		// getting liquid texture
		TextureAtlasSprite fluid = (TextureAtlasSprite) Minecraft.func_71410_x().func_147117_R()
				.func_110572_b(renderFluid.getStill().toString());
		// A fluid whose still texture is not on the atlas falls back to the atlas's missing
		// sprite, so the quad still draws.
		fluid = (fluid == null ? mc.func_147117_R().func_174944_f() : fluid);

		// Mode 7 is GL_QUADS, so every four vertices below form one face; each vertex supplies
		// position, texture and color in that order.
		buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
		// setting the liquid color
		int rgbaColor = renderFluid.getColor();
		// Splits the packed ARGB color into bytes; e.g. 0x803366FF gives alpha 128, red 51, green
		// 102, blue 255.
		int rColor = (rgbaColor >> 16) & 0xFF;
		int gColor = (rgbaColor >> 8) & 0xFF;
		int bColor = (rgbaColor >> 0) & 0xFF;
		int aColor = (rgbaColor >> 24) & 0xFF;
		GlStateManager.func_179147_l();
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, ordinary alpha blending for the
		// liquid.
		GlStateManager.func_179112_b(770, 771);
		GlStateManager.func_179131_c((float) rColor, (float) gColor, (float) bColor, (float) aColor);
		float minU = fluid.func_94209_e();
		float minV = fluid.func_94206_g();
		float maxU = fluid.func_94212_f();
		float maxV = fluid.func_94210_h();
		// The quad spans 0.42 to 0.58 in X and Z, a 0.16-wide square in the layer's frame.
		double minPos = 0.42D;
		double maxPos = 0.58D;
		double heightOffset = 0.09D;
		heightOffset = 0.28f;
		// Only a positive scaled height emits vertices; otherwise the buffer is begun and drawn
		// with no quad.
		if (maxHeight > 0)
		{
			// U runs over the middle half of the sprite, from a quarter to three quarters of its
			// width, and the V offset grows with the height, using the sprite's U span as the
			// step.
			float refU = (maxU - minU);
			buffer.func_181662_b(minPos, maxHeight + heightOffset, minPos)
					.func_187315_a(minU + 0.75D * refU, minV + (maxHeight + 0.05D) * refU)
					.func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
			
			buffer.func_181662_b(minPos, maxHeight + heightOffset, maxPos)
					.func_187315_a(minU + 0.75D * refU, minV)
					.func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
			
			buffer.func_181662_b(maxPos, maxHeight + heightOffset, maxPos)
					.func_187315_a(minU + 0.25D * refU, minV)
					.func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
			
			buffer.func_181662_b(maxPos, maxHeight + heightOffset, minPos)
					.func_187315_a(minU + 0.25D * refU, minV + (maxHeight + 0.05D) * refU)
					.func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
		}
		
		// Draws the buffered quad; each begin has to be matched by this draw before the buffer is
		// started again.
		tessellator.func_78381_a();

		// Restores standard item lighting for whatever renders after this layer.
		RenderHelper.func_74519_b();
	}
	

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
