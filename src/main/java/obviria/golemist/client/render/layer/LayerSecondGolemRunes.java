/*
 * Draws up to five rune stacks as a row on a humanoid golem's body. Slots 1 to 5 are read once per
 * frame, and each non-null stack is placed the same way: the body part's transform, a shared
 * height of 0.21 and depth of -0.17, a 180-degree flip about X and a 0.45 scale. Only the x offset
 * differs between slots. Each draw sits between its own save and restore of the matrix, so offsets
 * are measured from the body and never from the previous rune.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.render.RenderSecondGolem;
import obviria.golemist.common.entity.EntityGolemHumanoid;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerSecondGolemRunes implements LayerRenderer<EntityGolemHumanoid> {
    /**
     * Owning renderer; its main model supplies the body part that every rune is attached to.
     */
    private final RenderSecondGolem golemRenderer;

    public LayerSecondGolemRunes(RenderSecondGolem golemRendererIn)
    {
        this.golemRenderer = golemRendererIn;
    }

    public void func_177141_a(EntityGolemHumanoid golem, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Slots are numbered from 1, and all five are fetched before any drawing.
        ItemStack rune1 = golem.getRune(1);
        ItemStack rune2 = golem.getRune(2);
        ItemStack rune3 = golem.getRune(3);
        ItemStack rune4 = golem.getRune(4);
        ItemStack rune5 = golem.getRune(5);

        // A null slot draws nothing and leaves the other four positions unchanged, so gaps stay
        // visible in the row.
        if (rune1 != null) {
            GlStateManager.func_179094_E();
            golemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);

            // Slot 1 sits at x 0, the centre. Slots 2 and 3 sit at -0.1 and 0.1, and slots 4 and 5
            // at -0.2 and 0.2, giving five positions 0.1 apart.
            GlStateManager.func_179109_b(0, 0.21F, -0.17F);
            GlStateManager.func_179114_b(180, 1, 0, 0);
            // Scaling comes after the translate, so the 0.1 spacing stays in body units while the
            // item itself shrinks to 0.45.
            GlStateManager.func_179152_a(0.45f, 0.45f, 0.45f);

            // The left-hand third-person transform is used for every rune, so all five share one
            // orientation.
            Minecraft.func_71410_x().func_175597_ag().
                    func_178099_a(golem, rune1, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

            GlStateManager.func_179121_F();
        }

        if (rune2 != null) {
            GlStateManager.func_179094_E();
            golemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);

            GlStateManager.func_179109_b(-0.1F, 0.21F, -0.17F);
            GlStateManager.func_179114_b(180, 1, 0, 0);
            GlStateManager.func_179152_a(0.45f, 0.45f, 0.45f);

            Minecraft.func_71410_x().func_175597_ag().
                    func_178099_a(golem, rune2, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

            GlStateManager.func_179121_F();
        }

        if (rune3 != null) {
            GlStateManager.func_179094_E();
            golemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);

            GlStateManager.func_179109_b(0.1F, 0.21F, -0.17F);
            GlStateManager.func_179114_b(180, 1, 0, 0);
            GlStateManager.func_179152_a(0.45f, 0.45f, 0.45f);

            Minecraft.func_71410_x().func_175597_ag().
                    func_178099_a(golem, rune3, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

            GlStateManager.func_179121_F();
        }

        if (rune4 != null) {
            GlStateManager.func_179094_E();
            golemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);

            GlStateManager.func_179109_b(-0.2F, 0.21F, -0.17F);
            GlStateManager.func_179114_b(180, 1, 0, 0);
            GlStateManager.func_179152_a(0.45f, 0.45f, 0.45f);

            Minecraft.func_71410_x().func_175597_ag().
                    func_178099_a(golem, rune4, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

            GlStateManager.func_179121_F();
        }

        if (rune5 != null) {
            GlStateManager.func_179094_E();
            golemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);

            GlStateManager.func_179109_b(0.2F, 0.21F, -0.17F);
            GlStateManager.func_179114_b(180, 1, 0, 0);
            GlStateManager.func_179152_a(0.45f, 0.45f, 0.45f);

            Minecraft.func_71410_x().func_175597_ag().
                    func_178099_a(golem, rune5, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

            GlStateManager.func_179121_F();
        }
    }

    public boolean func_177142_b()
    {
        return false;
    }
}
