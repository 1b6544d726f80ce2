/*
 * Draws glass panes on a supply cube entity's body from its glass settings: one pane on the front
 * and a mirrored pair on the sides. Each pane is a glass block item stack, plain or stained with
 * the chosen colour, rendered as a ground item and flattened by scaling. Every draw pushes the
 * matrix, applies the body transform, places and squashes the item, then pops again, so the panes
 * do not affect each other.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.render.RenderSupplyCube;
import obviria.golemist.common.entity.EntitySupplyCube;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerSupplyCubeGlass implements LayerRenderer<EntitySupplyCube>
{
    private final RenderSupplyCube cubeRenderer;

    public LayerSupplyCubeGlass(RenderSupplyCube cubeRendererIn)
    {
        this.cubeRenderer = cubeRendererIn;
    }

    public void func_177141_a(EntitySupplyCube cube, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        cube.func_184614_ca();
        cube.func_184592_cb();
        // Both stacks start empty; a stack that stays empty has its pane skipped below.
        ItemStack frontGlass = ItemStack.field_190927_a;
        ItemStack sideGlass = ItemStack.field_190927_a;
        if(cube.getFrontGlass())
        {
            // Stained glass carries its colour as the item damage value, so the cube's colour
            // becomes the metadata; plain glass needs none.
            if(cube.getFrontGlassColored())
            {
                frontGlass = new ItemStack(Item.func_150898_a(Blocks.field_150399_cn));
                frontGlass.func_77964_b(cube.getFrontGlassColor());
            } else {
                frontGlass = new ItemStack(Item.func_150898_a(Blocks.field_150359_w));
            }
        }
        if(cube.getSideGlass())
        {
            if(cube.getSideGlassColored())
            {
                sideGlass = new ItemStack(Item.func_150898_a(Blocks.field_150399_cn));
                sideGlass.func_77964_b(cube.getSideGlassColor());
            } else {
                sideGlass = new ItemStack(Item.func_150898_a(Blocks.field_150359_w));
            }
        }
        if(!frontGlass.func_190926_b())
        {
            GlStateManager.func_179094_E();
            this.cubeRenderer.func_177087_b().CubeBody.func_78794_c(0.0625F);
            // -0.225 on Z moves the pane to the front; a 0.1 Z scale flattens the item into a thin
            // pane, drawn at half size in X and Y.
            GlStateManager.func_179109_b(0F, -0.1F, -0.225F);
            GlStateManager.func_179152_a(0.5F, 0.5F, 0.1F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(cube, frontGlass, ItemCameraTransforms.TransformType.GROUND);
            GlStateManager.func_179121_F();
        }
        if(!sideGlass.func_190926_b())
        {
            GlStateManager.func_179094_E();
            this.cubeRenderer.func_177087_b().CubeBody.func_78794_c(0.0625F);
            // The two side panes sit at X = +0.225 and -0.225 and are turned +90 and -90 degrees
            // about Y, so each lies along one side; the 1.5 scale makes them larger than the front
            // pane.
            GlStateManager.func_179109_b(0.225F, -0.28F, 0F);
            GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179152_a(1.5F, 1.5F, 0.1F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(cube, sideGlass, ItemCameraTransforms.TransformType.GROUND);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            this.cubeRenderer.func_177087_b().CubeBody.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(-0.225F, -0.28F, 0F);
            GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179152_a(1.5F, 1.5F, 0.1F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(cube, sideGlass, ItemCameraTransforms.TransformType.GROUND);
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Returns false, so the entity renderer does not combine this layer's textures.
     */
    public boolean func_177142_b()
    {
        return false;
    }
}
