/*
 * Draws a flat, tinted fluid surface inside a wood golem's pot as an extra render layer of the
 * second golem renderer. The layer entry method checks the golem kind, its fluid type number, its
 * render height and its client fluid. It then moves the matrix onto the pot part, binds the block
 * atlas and hands off to renderFluid, which builds one textured quad whose height follows the
 * golem's render height. The matrix is saved before and restored after, so the quad's transforms
 * never leak into later layers.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.model.ModelSecondGolem;
import obviria.golemist.client.render.RenderSecondGolem;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityWoodGolem;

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
public class LayerSecondGolemFluid implements LayerRenderer<EntityGolemBase> {
    /**
     * Shared client instance, used in renderFluid to reach the block atlas's missing sprite.
     */
    private final static Minecraft mc = Minecraft.func_71410_x();
    /**
     * Owning renderer; its main model supplies the pot part and its render manager supplies the
     * texture binder.
     */
    private final RenderSecondGolem golemRenderer;
    private final ModelSecondGolem golemolemModel = new ModelSecondGolem();

    public LayerSecondGolemFluid(RenderSecondGolem golemRendererIn)
    {
        this.golemRenderer = golemRendererIn;
    }

    public void func_177141_a(EntityGolemBase golem, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Golems of any other kind draw nothing in this layer.
        if (golem instanceof EntityWoodGolem) {
            EntityWoodGolem woodGolem = (EntityWoodGolem) golem;
            int fluidType = woodGolem.getFluidType(null, null).getNumber();
            woodGolem.getFluidAmount(null, null);

            // Type numbers of 1 or below draw nothing. A zero render height or a null client fluid
            // below also skips drawing, and both checks run before any matrix is saved.
            if (fluidType <= 1) {
                return;
            }

            Fluid renderFluid = woodGolem.getClientRenderFluid();

            if (woodGolem.getRenderHeight() == 0 || renderFluid == null) {
                return;
            }

            GlStateManager.func_179094_E();
            // Applies the pot part's transform at 0.0625 per model unit, flips 180 degrees about
            // Z, then shifts by half a block so the quad's 0.35 to 0.65 span ends up centred on
            // the pot.
            golemRenderer.func_177087_b().PotBase.func_78794_c(0.0625F);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179109_b(-0.5F, -0.21F, -0.5F);

            // The sprite UVs used in renderFluid index the block atlas, so the atlas has to be
            // bound first.
            golemRenderer.func_177068_d().field_78724_e.func_110577_a(TextureMap.field_110575_b);

            renderFluid(woodGolem, woodGolem.getRenderHeight(), renderFluid, 0, 0, 0);

            GlStateManager.func_179121_F();
        }
    }

    /**
     * Expects the caller to have placed the matrix on the pot and bound the block atlas.
     */
    public void renderFluid(EntityGolemBase golem, float maxHeight, Fluid renderFluid, double x, double y, double z) {
        // Scales the render height to a third: a render height of 0.6 gives 0.2, which puts the
        // surface at 0.2 + 0.18 = 0.38 above the flipped origin.
        maxHeight = maxHeight * 10.0f / 30.f;

        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
        GlStateManager.func_179084_k();

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        TextureAtlasSprite fluid = Minecraft.func_71410_x().func_147117_R().func_110572_b(renderFluid.getStill().toString());
        // Falls back to the atlas's missing-texture sprite when the still-texture lookup returns
        // null, so the UV reads below always have a sprite.
        fluid = fluid == null ? mc.func_147117_R().func_174944_f() : fluid;
        // Starts a quad batch with position, texture and colour per vertex; it is drawn below even
        // when no vertices are added.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        int rgbaColor = renderFluid.getColor();
        // Unpacks the fluid colour as ARGB bytes: 0x80FF8800 gives r 255, g 136, b 0, a 128.
        int rColor = (rgbaColor >> 16) & 0xFF;
        int gColor = (rgbaColor >> 8) & 0xFF;
        int bColor = rgbaColor & 0xFF;
        int aColor = (rgbaColor >> 24) & 0xFF;

        GlStateManager.func_179147_l();
        // Source-alpha blending lets the fluid's alpha channel show through.
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179131_c(rColor, gColor, bColor, aColor);

        float u1 = fluid.func_94209_e();
        float v1 = fluid.func_94206_g();
        float u2 = fluid.func_94212_f();
        float v2 = fluid.func_94210_h();

        double r1 = 0.35;
        double r2 = 0.65;
        double h = 0.09;
        h = 0.18f;

        // A non-positive scaled height adds no vertices, so an empty batch is drawn.
        if (maxHeight > 0) {
            float texWidth = u2 - u1;
            // One square from 0.35 to 0.65 on x and z. U runs from 75% to 25% of the sprite width,
            // and v grows with the height: a scaled height of 0.2 spans 0.25 sprite widths in v.
            buffer.func_181662_b( r1, maxHeight + h,  r1).func_187315_a(u1 + 0.75 * texWidth, v1 + (maxHeight + 0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b( r1, maxHeight + h,  r2).func_187315_a(u1 + 0.75 * texWidth,                           v1 ).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b( r2, maxHeight + h,  r2).func_187315_a(u1 + 0.25 * texWidth,                           v1 ).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b( r2, maxHeight + h,  r1).func_187315_a(u1 + 0.25 * texWidth, v1 + (maxHeight + 0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
        }

        // Submits the batch, then restores the item lighting that was switched off at the start.
        tessellator.func_78381_a();
        RenderHelper.func_74519_b();
    }

    public boolean func_177142_b()
    {
        return false;
    }
}
