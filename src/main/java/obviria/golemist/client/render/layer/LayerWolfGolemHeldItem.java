/*
 * Draws the items a wolf golem carries on its model: the main-hand stack at a part named Item,
 * then up to two rope-slot stacks and six wedge-slot stacks from the golem's inventory, each fixed
 * to its own part. Every draw follows the same sequence: a func_179094_E call, attaching to the
 * part, an offset, one or two func_179114_b calls, a scale, the item draw, and a closing
 * func_179121_F call. The inventory draws differ only in part, offsets, scale and transform type.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.render.RenderWolfGolem;
import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.util.golems.UniqueGolemUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerWolfGolemHeldItem implements LayerRenderer<EntityWolfGolem> {
    /**
     * Renderer whose func_177087_b result supplies the Item, rope and wedge model parts used
     * below.
     */
    private final RenderWolfGolem wolfGolemRenderer;

    private EnumHand hand;

    public LayerWolfGolemHeldItem(RenderWolfGolem wolfGolemRendererIn){
        this.wolfGolemRenderer = wolfGolemRendererIn;
    }

    @Override
    public void func_177141_a(EntityWolfGolem wolf, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The main-hand stack is skipped when func_190926_b is true; otherwise it is drawn at half
        // scale with the GROUND transform type.
        ItemStack itemstack = wolf.func_184614_ca();
        if (!itemstack.func_190926_b()) {
            GlStateManager.func_179094_E();
            wolfGolemRenderer.func_177087_b().Item.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(0.0F, 0.165F, -0.05F);
            GlStateManager.func_179114_b(0F, 0F, 0F, 0F);
            GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, itemstack, ItemCameraTransforms.TransformType.GROUND);
            GlStateManager.func_179121_F();
        }

        // Slot indices are fixed: ropeSlot 0 goes on HipRope1 and 1 on BodyRope1. wedgeSlot 0 and
        // 1 form the hip pair, 2 and 3 the first body pair, and 4 and 5 the second body pair, each
        // pair left first and then right.
        ItemStack small = wolf.getGolemInventory().ropeSlot.get(0);
        ItemStack large = wolf.getGolemInventory().ropeSlot.get(1);
        ItemStack hipWedge1 = wolf.getGolemInventory().wedgeSlot.get(0);
        ItemStack hipWedge2 = wolf.getGolemInventory().wedgeSlot.get(1);
        ItemStack bodyWedge1 = wolf.getGolemInventory().wedgeSlot.get(2);
        ItemStack bodyWedge2 = wolf.getGolemInventory().wedgeSlot.get(3);
        ItemStack bodyWedge3 = wolf.getGolemInventory().wedgeSlot.get(4);
        ItemStack bodyWedge4 = wolf.getGolemInventory().wedgeSlot.get(5);
        if(small != null){
            // A stack that UniqueGolemUtils.isFramedShield accepts is drawn smaller, at 0.4
            // instead of 0.5, and offset to -0.005, -0.1 instead of 0.095, -0.04 on the same part.
            if(UniqueGolemUtils.isFramedShield(small)){
                GlStateManager.func_179094_E();
                wolfGolemRenderer.func_177087_b().HipRope1.func_78794_c(0.0625F);
                GlStateManager.func_179109_b(-0.005F, -0.1F, 0.065F);
                GlStateManager.func_179114_b(90F, 0F, 0F, 1F);
                GlStateManager.func_179152_a(0.4F, 0.4F, 0.4F);
                Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, small, ItemCameraTransforms.TransformType.GROUND);
                GlStateManager.func_179121_F();
            }
            else{
                GlStateManager.func_179094_E();
                wolfGolemRenderer.func_177087_b().HipRope1.func_78794_c(0.0625F);
                GlStateManager.func_179109_b(0.095F, -0.04F, 0.065F);
                GlStateManager.func_179114_b(90F, 0F, 0F, 1F);
                GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
                Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, small, ItemCameraTransforms.TransformType.GROUND);
                GlStateManager.func_179121_F();
            }
        }
        // The large rope stack goes on BodyRope1 at 0.4 scale and has no framed-shield variant.
        if(large != null) {
            GlStateManager.func_179094_E();
            wolfGolemRenderer.func_177087_b().BodyRope1.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(0.005F, -0.13F, 0.0F);
            GlStateManager.func_179114_b(90F, 0F, 0F, 1F);
            GlStateManager.func_179152_a(0.4F, 0.4F, 0.4F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, large, ItemCameraTransforms.TransformType.GROUND);
            GlStateManager.func_179121_F();
        }

        // Every wedge uses the same -90 and -45 func_179114_b values, 0.3 scale and
        // THIRD_PERSON_LEFT_HAND type; only the part and the first two offsets change. The two
        // parts of a pair take first offsets of opposite sign, such as 0.1345 and -0.095 at the
        // hip.
        if(hipWedge1 != null) {
            GlStateManager.func_179094_E();
            wolfGolemRenderer.func_177087_b().LeftHipWedge1.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(0.1345F, -0.115F, 0.02F);
            GlStateManager.func_179114_b(-90F, 0F, 1F, 0F);
            GlStateManager.func_179114_b(-45F, 0F, 0F, 1F);
            GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, hipWedge1, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
            GlStateManager.func_179121_F();
        }
        if(hipWedge2 != null) {
            GlStateManager.func_179094_E();
            wolfGolemRenderer.func_177087_b().RightHipWedge1.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(-0.095F, -0.115F, 0.02F);
            GlStateManager.func_179114_b(-90F, 0F, 1F, 0F);
            GlStateManager.func_179114_b(-45F, 0F, 0F, 1F);
            GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, hipWedge2, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
            GlStateManager.func_179121_F();
        }
        // Both body pairs use first offsets of 0.1625 and -0.125 and differ only in the second
        // offset: -0.05 for wedgeSlot 2 and 3, and 0.01 for 4 and 5.
        if(bodyWedge1 != null) {
            GlStateManager.func_179094_E();
            wolfGolemRenderer.func_177087_b().LeftBodyWedge1.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(0.1625F, -0.05F, -0.05F);
            GlStateManager.func_179114_b(-90F, 0F, 1F, 0F);
            GlStateManager.func_179114_b(-45F, 0F, 0F, 1F);
            GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, bodyWedge1, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
            GlStateManager.func_179121_F();
        }
        if(bodyWedge2 != null) {
            GlStateManager.func_179094_E();
            wolfGolemRenderer.func_177087_b().RightBodyWedge1.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(-0.125F, -0.05F, -0.05F);
            GlStateManager.func_179114_b(-90F, 0F, 1F, 0F);
            GlStateManager.func_179114_b(-45F, 0F, 0F, 1F);
            GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, bodyWedge2, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
            GlStateManager.func_179121_F();
        }
        // wedgeSlot 4 and 5 attach to LeftBodyWedge3 and RightBodyWedge3, not to a part numbered
        // 2.
        if(bodyWedge3 != null) {
            GlStateManager.func_179094_E();
            wolfGolemRenderer.func_177087_b().LeftBodyWedge3.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(0.1625F, 0.01F, -0.05F);
            GlStateManager.func_179114_b(-90F, 0F, 1F, 0F);
            GlStateManager.func_179114_b(-45F, 0F, 0F, 1F);
            GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, bodyWedge3, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
            GlStateManager.func_179121_F();
        }
        if(bodyWedge4 != null) {
            GlStateManager.func_179094_E();
            wolfGolemRenderer.func_177087_b().RightBodyWedge3.func_78794_c(0.0625F);
            GlStateManager.func_179109_b(-0.125F, 0.01F, -0.05F);
            GlStateManager.func_179114_b(-90F, 0F, 1F, 0F);
            GlStateManager.func_179114_b(-45F, 0F, 0F, 1F);
            GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
            Minecraft.func_71410_x().func_175597_ag().func_178099_a(wolf, bodyWedge4, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
            GlStateManager.func_179121_F();
        }
    }

    public boolean func_177142_b(){
        return false;
    }
}
