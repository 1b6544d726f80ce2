/*
 * Draws the liquid in a brick cauldron tile as one flat, tinted, textured quad. The entry point
 * returns early when there is nothing to show. Otherwise it shifts the origin into the cauldron
 * interior and passes the tile's render height and fluid to renderFluid. renderFluid scales the
 * height, looks up the sprite and colour, and emits the quad.
 */
package obviria.golemist.client.render.tile;

import obviria.golemist.common.block.tile.TileBrickCauldron;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraftforge.fluids.Fluid;

public class RenderBrickCauldron extends TileEntitySpecialRenderer<TileBrickCauldron>
{
    private static final Minecraft mc = Minecraft.func_71410_x();

    public RenderBrickCauldron() {
    }


    @Override
    public void func_192841_a(TileBrickCauldron tank, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        if (tank == null)
            return;

        Fluid renderFluid = tank.getClientRenderFluid();

        // A render height of exactly zero or a null client fluid means nothing is drawn and no
        // state is saved.
        if (tank.getRenderHeight() == 0 || renderFluid == null)
            return;
        GlStateManager.func_179094_E();
        func_147499_a(TextureMap.field_110575_b);
        //Задаем координаты для жидкости, чтобы она была не во всю ширину блока


        double d0 = 16;
        // These offsets are in sixteenths of a block: 2/16 in from the x and z edges and 4/16
        // above the block's base.
        double startX  = 2/d0;
        double startY  = 4/d0;
        double startZ  = 2/d0;

        renderFluid(tank.getRenderHeight(), renderFluid, x + startX, y + startY, z + startZ);

        GlStateManager.func_179121_F();
    }

    public void renderFluid(float maxHeight, Fluid renderFluid, double x, double y, double z) {
        // Scales the height into the 10/16 of a block above the 4/16 offset, so a height of 1.0
        // becomes 0.625 and puts the surface at 14/16.
        maxHeight = maxHeight * 10 / 16;

        GlStateManager.func_179137_b(x, y, z);

        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();

        GlStateManager.func_179084_k();


        Tessellator tessellator = Tessellator.func_178181_a();

        BufferBuilder buffer = tessellator.func_178180_c();

        TextureAtlasSprite fluid =
                Minecraft.func_71410_x().func_147117_R()
                        .func_110572_b(renderFluid.getStill().toString());

        // If the atlas has no sprite under the fluid's still texture name, the texture map's
        // fallback sprite is used instead, so the UV reads below still work.
        fluid = fluid == null ? mc.func_147117_R().func_174944_f(): fluid;

        float u1;
        float v1;
        float u2;
        float texWidth;

        buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);

        int rgbaColor = renderFluid.getColor();
        // Unpacks the colour as ARGB; for example, 0x803F76E4 gives alpha 128, red 63, green 118
        // and blue 228.
        int rColor = (rgbaColor >> 16) & 255;
        int gColor = (rgbaColor >> 8) & 255;
        int bColor = rgbaColor & 255;
        int aColor = (rgbaColor >> 24) & 255;

        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);

        GlStateManager.func_179131_c(rColor, gColor, bColor, aColor);

        u1 = fluid.func_94209_e();
        v1 = fluid.func_94206_g();
        u2 = fluid.func_94212_f();
        fluid.func_94210_h();

        //Рисуем жидкость
        //Верх
        if(maxHeight > 0) {
            // The quad spans 0 to 0.75 on x and z, which is 2/16 to 14/16 after the offset. It
            // samples the sprite from 75% to 25% of its u range, and its v extent is the u width
            // times (height + 0.05).
            texWidth = u2 - u1;
            buffer.func_181662_b(0, maxHeight, 0)           .func_187315_a(u1 + texWidth * 0.75d, v1 + texWidth * (maxHeight + 0.05d)).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(0, maxHeight, 0.75d)            .func_187315_a(u1 + texWidth * 0.75d, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(0.75d, maxHeight, 0.75d)       .func_187315_a(u1 + texWidth * 0.25d, v1).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
            buffer.func_181662_b(0.75d, maxHeight, 0)      .func_187315_a(u1 + texWidth * 0.25d, v1 + texWidth * (maxHeight + 0.05d)).func_181669_b(rColor, gColor, bColor, aColor).func_181675_d();
        }

        tessellator.func_78381_a();

        RenderHelper.func_74519_b();
    }
}
