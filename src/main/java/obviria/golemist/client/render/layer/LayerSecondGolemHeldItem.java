/*
 * Renders items on a golem's body each frame: held items on the arms, the chest-slot stack, a clay
 * golem's frame and framed item, and a bucket. Every item follows the same sequence. It saves the
 * matrix, applies one model part's transform at 0.0625 per unit, and then offsets, rotates and
 * scales. It then renders the stack through the game's item renderer and restores the matrix, so
 * each placement starts from the model's base transform and none builds on another. The checks are
 * independent ifs, so one golem can show several of these items in the same frame.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.render.RenderSecondGolem;
import obviria.golemist.common.entity.EntityClayGolem;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.entity.ITeamable;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.util.golems.GolemsUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerSecondGolemHeldItem implements LayerRenderer<EntityGolemBase> {
    /**
     * Owning renderer; every placement reads an arm or body part from its main model.
     */
    private final RenderSecondGolem golemRenderer;

    private final ModelResourceLocation itemFrameModel = new ModelResourceLocation("item_frame", "normal");


    public LayerSecondGolemHeldItem(RenderSecondGolem golemRendererIn)
    {
        this.golemRenderer = golemRendererIn;
    }

    public void func_177141_a(EntityGolemBase golem, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        ItemStack mainHand = golem.func_184614_ca();

        // An empty main hand skips both main-hand branches; the offhand, chest, frame and bucket
        // checks below still run.
        if (!(mainHand.func_190926_b())) {
            // A teamable golem holding a flint spike gets four copies of the same main-hand stack,
            // two per arm. Within each pair the copies are 0.06 apart on x, and every copy is
            // flattened to a quarter depth. The left-hand copies mirror the right with opposite x
            // offsets and rotations.
            if ((golem instanceof ITeamable) && (golem.func_184614_ca().func_77973_b() == GolemistItems.FLINT_SPIKE)) {
                //Right hand
                GlStateManager.func_179094_E();
                // Placing the item on the arm part makes it follow that arm's current pose.
                golemRenderer.func_177087_b().GolemRightArm.func_78794_c(0.0625F);
                GlStateManager.func_179109_b(-0.36F, 0.63F, 0.133F);
                GlStateManager.func_179114_b(-90, 0, 1, 0);
                GlStateManager.func_179114_b(45, 0, 0, 1);
                // Scaling z to 0.25 flattens the item along its own depth.
                GlStateManager.func_179152_a(1, 1, 0.25f);

                Minecraft.func_71410_x().func_175597_ag().
                        func_178099_a(golem, mainHand, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);

                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                golemRenderer.func_177087_b().GolemRightArm.func_78794_c(0.0625F);
                GlStateManager.func_179109_b(-0.30F, 0.63F, 0.133F);
                GlStateManager.func_179114_b(-90, 0, 1, 0);
                GlStateManager.func_179114_b(45, 0, 0, 1);
                GlStateManager.func_179152_a(1, 1, 0.25f);

                Minecraft.func_71410_x().func_175597_ag().
                        func_178099_a(golem, mainHand, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);

                GlStateManager.func_179121_F();

                //Left hand
                GlStateManager.func_179094_E();
                golemRenderer.func_177087_b().GolemLeftArm.func_78794_c(0.0625F);
                GlStateManager.func_179109_b(0.36F, 0.63F, 0.133F);
                GlStateManager.func_179114_b(90, 0, 1, 0);
                GlStateManager.func_179114_b(-45, 0, 0, 1);
                GlStateManager.func_179152_a(1, 1, 0.25f);

                Minecraft.func_71410_x().func_175597_ag().
                        func_178099_a(golem, mainHand, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                golemRenderer.func_177087_b().GolemLeftArm.func_78794_c(0.0625F);
                GlStateManager.func_179109_b(0.30F, 0.63F, 0.133F);
                GlStateManager.func_179114_b(90, 0, 1, 0);
                GlStateManager.func_179114_b(-45, 0, 0, 1);
                GlStateManager.func_179152_a(1, 1, 0.25f);

                Minecraft.func_71410_x().func_175597_ag().
                        func_178099_a(golem, mainHand, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

                GlStateManager.func_179121_F();
            }

            // This check is not exclusive with the branch above, so a golem matching both draws
            // both. The stack returned by the conversion is drawn instead of the held one, and
            // that same converted stack appears on both arms.
            if (golem instanceof EntityIronGolem) {
                ItemStack shield = golem.func_184614_ca();
                ItemStack renderShields = GolemsUtils.ConvertIonnGolemShields(shield);

                //Right hand
                GlStateManager.func_179094_E();
                golemRenderer.func_177087_b().GolemRightArm.func_78794_c(0.0625F);
                // The right arm uses an x offset of -0.38 and the left uses 0. Both are turned 180
                // degrees about Z, and the unit scale leaves the size unchanged.
                GlStateManager.func_179109_b(-0.38F, 0.35F, 0.0f);
                GlStateManager.func_179114_b(180, 0, 0, 1);
                GlStateManager.func_179152_a(1, 1, 1);

                Minecraft.func_71410_x().func_175597_ag().
                        func_178099_a(golem, renderShields, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);

                GlStateManager.func_179121_F();

                //Left hand
                GlStateManager.func_179094_E();
                golemRenderer.func_177087_b().GolemLeftArm.func_78794_c(0.0625F);
                GlStateManager.func_179109_b(0.0F, 0.35F, 0.0f);
                GlStateManager.func_179114_b(180, 0, 0, 1);
                GlStateManager.func_179152_a(1, 1, 1);

                Minecraft.func_71410_x().func_175597_ag().
                        func_178099_a(golem, renderShields, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

                GlStateManager.func_179121_F();
            }
        }

        ItemStack offHand = golem.func_184592_cb();

        // The offhand stack is always drawn on the left arm, whatever the golem kind.
        if (!(offHand.func_190926_b()))
        {
            GlStateManager.func_179094_E();
            golemRenderer.func_177087_b().GolemLeftArm.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(0.35F, 0.8F, -0.12F);
            // The item is tipped -90 degrees about X and then turned 180 degrees about Y.
            GlStateManager.func_179114_b(-90, 1, 0, 0);
            GlStateManager.func_179114_b(180, 0, 1, 0);
            GlStateManager.func_179152_a(1, 1, 1);

            Minecraft.func_71410_x().func_175597_ag().
                    func_178099_a(golem, offHand, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

            GlStateManager.func_179121_F();
        }


        ItemStack chest = golem.func_184582_a(EntityEquipmentSlot.CHEST);

        // The chest-slot stack is shrunk to 0.2 in x and y but keeps its full depth, and it sits
        // 0.24 off the body on z.
        if (!(chest.func_190926_b()))
        {
            GlStateManager.func_179094_E();
            golemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);

            GlStateManager.func_179109_b(0, 0.0F, -0.24F);
            GlStateManager.func_179152_a(0.2f, 0.2f, 1);

            Minecraft.func_71410_x().func_175597_ag().
                    func_178099_a(golem, chest, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

            GlStateManager.func_179121_F();
        }

        // A clay golem can show a frame and a framed item. These two checks are separate, so a
        // non-empty framed item is drawn even when the frame flag is false.
        if (golem instanceof EntityClayGolem) {
            EntityClayGolem standard = (EntityClayGolem) golem;

            if (standard.getFrame()) {
                // A new one-item stack is built on every frame instead of being kept in a field.
                ItemStack frame = new ItemStack(GolemistItems.ITEM_FRAME);

                GlStateManager.func_179094_E();
                golemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);

                GlStateManager.func_179109_b(0, 0.13F, -0.03F);
                GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);

                Minecraft.func_71410_x().func_175597_ag().
                        func_178099_a(standard, frame, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

                GlStateManager.func_179121_F();
            }

            // The framed item is drawn with the fixed transform, flipped 180 degrees about X,
            // scaled to a quarter and placed 0.17 on z from the body origin.
            ItemStack frameInItem = standard.getItemInFrame();
            if (!frameInItem.func_190926_b()) {
                GlStateManager.func_179094_E();
                golemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);

                GlStateManager.func_179109_b(0, 0.1F, 0.17F);
                GlStateManager.func_179114_b(180, 1, 0, 0);
                GlStateManager.func_179152_a(0.25f, 0.25f, 0.25f);

                Minecraft.func_71410_x().func_175597_ag().
                        func_178099_a(standard, frameInItem, ItemCameraTransforms.TransformType.FIXED);

                GlStateManager.func_179121_F();
            }
        }

        // The bucket flag is read from the base golem type, so any golem kind can show it. The
        // stack is made fresh each frame and drawn with the fixed transform at unit scale.
        if (golem.getBucket()) {
            ItemStack bucket = new ItemStack(GolemistItems.BUCKET);

            GlStateManager.func_179094_E();
            golemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);

            GlStateManager.func_179109_b(-0.01F, -0.185F, 0.345F);
            GlStateManager.func_179114_b(180, 1, 0, 0);
            GlStateManager.func_179152_a(1, 1, 1);

            Minecraft.func_71410_x().func_175597_ag().
                    func_178099_a(golem, bucket, ItemCameraTransforms.TransformType.FIXED);

            GlStateManager.func_179121_F();
        }

    }

    public boolean func_177142_b()
    {
        return false;
    }
}
