/*
 * Draws the liquid held by a supply cube entity as a tinted, textured box inside the cube's body
 * model. The layer callback checks the entity's fluid state, moves the matrix to follow the model
 * body, binds the block texture atlas and then hands off to renderFluid. renderFluid builds the
 * box from the fluid's still sprite and colour and flushes it through the shared tessellator. The
 * matrix push is undone after renderFluid returns, so its transforms do not carry into later
 * layers.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.model.ModelSupplyCube;
import obviria.golemist.client.render.RenderSupplyCube;
import obviria.golemist.common.entity.EntitySupplyCube;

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
public class LayerSupplyCubeFluid implements LayerRenderer<EntitySupplyCube>
{
    /**
     * Client singleton, fetched once; the field is read only for the fallback sprite lookup.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * The owning renderer, used each frame to reach its model body and texture manager.
     */
    private final RenderSupplyCube cubeRenderer;
    private final ModelSupplyCube cubeModel = new ModelSupplyCube();

    public LayerSupplyCubeFluid(RenderSupplyCube cubeRendererIn)
    {
        this.cubeRenderer = cubeRendererIn;
    }

    public void func_177141_a(EntitySupplyCube golem, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if(golem instanceof EntitySupplyCube)
        {
            EntitySupplyCube cube = (EntitySupplyCube)golem;

            // The fluid type number gates drawing: any value of 1 or less leaves the layer empty.
            int fluidType = cube.getFluidType(null, null).getNumber();
            cube.getFluidAmount(null, null);
            if(fluidType <= 1){
                return;
            }
            Fluid renderFluid = cube.getClientRenderFluid();
            // A zero render height or no client-side fluid also draws nothing; both early returns
            // happen before the matrix push, so nothing needs popping.
            if(cube.getRenderHeight() == 0f || renderFluid == null){
                return;
            }
            GlStateManager.func_179094_E();
            // Applies the body part's transform at 1/16 unit per model pixel, so the liquid
            // follows the cube body's position and rotation.
            this.cubeRenderer.func_177087_b().CubeBody.func_78794_c(0.0625F);
            // Flips 180 degrees about Z, then offsets by half a unit in X and Z so the box, which
            // spans 0.275 to 0.725, is centred on the body; -0.21 sets its vertical offset.
            GlStateManager.func_179114_b(180f, 0f, 0f, 1f);
            GlStateManager.func_179109_b(-0.5f, -0.21f, -0.5f);
            // Binds the block atlas, which the sprite UVs read in renderFluid index into.
            cubeRenderer.func_177068_d().field_78724_e.func_110577_a(TextureMap.field_110575_b);
            renderFluid(cube,cube.getRenderHeight(),renderFluid, 0, 0, 0);
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Expects the atlas to be bound and the matrix already placed by the caller; builds the box in
     * local units and draws it at once.
     */
    public void renderFluid(EntitySupplyCube cube,float maxHeight,Fluid renderFluid, double x, double y, double z)
    {
        // Scales the render height by 10/27: a height of 2.7 gives a box top at 1.0, plus the
        // 0.025 lip h.
        maxHeight = maxHeight*10f/27f;
        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
        GlStateManager.func_179084_k();
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        // Looks up the fluid's still texture in the atlas by name; a null result falls back to a
        // default atlas sprite so drawing still goes ahead.
        TextureAtlasSprite fluid = Minecraft.func_71410_x().func_147117_R().func_110572_b(renderFluid.getStill().toString());
        fluid = fluid==null?mc.func_147117_R().func_174944_f():fluid;
        // Each group of four vertices below is one face, with position, texture and colour given
        // per vertex in that order.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);

        int rgbaColor = renderFluid.getColor();
        // Colour is packed as ARGB: 0x80FF0000 gives a=128, r=255, g=0, b=0. The same four
        // channels are set as the global colour and on every vertex.
        int rColor = (rgbaColor >> 16) & 0xFF;
        int gColor = (rgbaColor >> 8) & 0xFF;
        int bColor = (rgbaColor) & 0xFF;
        int aColor = (rgbaColor >> 24) & 0xFF;
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179131_c(rColor, gColor, bColor, aColor);

        float u1 = fluid.func_94209_e();
        float v1 = fluid.func_94206_g();
        float u2 = fluid.func_94212_f();
        fluid.func_94210_h();
        // The box spans 0.275 to 0.725 on X and Z (0.45 wide); h lifts the top face slightly above
        // maxHeight.
        double r1 = 0.275;
        double r2 = 0.725;
        double h = 0.025;

        // A non-positive height adds no vertices, but the tessellator still flushes and lighting
        // is still restored.
        if(maxHeight > 0f) {
            // U covers the middle half of the sprite (0.25 to 0.75 of its width); V runs from v1
            // across (maxHeight + 0.05) sprite widths, so taller fluid shows more texture. For
            // maxHeight 1.0, V spans 1.05 widths.
            float texWidth = u2 - u1;
            // Top face followed by the four side faces
            buffer.func_181662_b(r1, maxHeight + h, r1).func_187315_a(u1 + 0.75 * texWidth, v1 + (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r1, maxHeight + h, r2).func_187315_a(u1 + 0.75 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, maxHeight + h, r2).func_187315_a(u1 + 0.25 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, maxHeight + h, r1).func_187315_a(u1 + 0.25 * texWidth, v1 + (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, maxHeight + h, r1).func_187315_a(u1 + 0.75 * texWidth, v1 + (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, 0, r1).func_187315_a(u1 + 0.75 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r1, 0, r1).func_187315_a(u1 + 0.25 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r1, maxHeight + h, r1).func_187315_a(u1 + 0.25 * texWidth, v1 + (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r1, maxHeight + h, r2).func_187315_a(u1 + 0.75 * texWidth, v1 + (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r1, 0, r2).func_187315_a(u1 + 0.75 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, 0, r2).func_187315_a(u1 + 0.25 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, maxHeight + h, r2).func_187315_a(u1 + 0.25 * texWidth, v1 + (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r1, 0, r2).func_187315_a(u1 + 0.75 * texWidth, v1+ (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r1, maxHeight + h, r2).func_187315_a(u1 + 0.75 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r1, maxHeight + h, r1).func_187315_a(u1 + 0.25 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r1, 0, r1).func_187315_a(u1 + 0.25 * texWidth, v1 + (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, maxHeight + h, r2).func_187315_a(u1 + 0.75 * texWidth, v1 + (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, 0, r2).func_187315_a(u1 + 0.75 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, 0, r1).func_187315_a(u1 + 0.25 * texWidth, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(r2, maxHeight + h, r1).func_187315_a(u1 + 0.25 * texWidth, v1 + (maxHeight+0.05) * texWidth).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
        }
        // Submits the buffered faces, then turns lighting back on to undo the switch made at the
        // start.
        tessellator.func_78381_a();
        RenderHelper.func_74519_b();
    }

    /**
     * Returns false, so the entity renderer does not combine this layer's textures.
     */
    public boolean func_177142_b()
    {
        return false;
    }
}
