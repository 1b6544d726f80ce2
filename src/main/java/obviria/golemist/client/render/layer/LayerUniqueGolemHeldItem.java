/*
 * Draws the golem's equipped items and a posed zombie figure over the golem's model. When the
 * action timer is 0 it draws the main-hand stack in a pose chosen first by attack motion and then
 * by weapon type, the off-hand stack on the left arm, and the chest-slot stack on the body. When
 * the timer is positive it instead poses and draws a temporary zombie. Each item draw sits between
 * a func_179094_E call and a func_179121_F call, attached to a model part that the renderer
 * supplies.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.render.RenderUniqueGolem;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.util.golems.GolemistEnums;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * this class renders the held Item of the golem
 */
@SideOnly(Side.CLIENT)
public class LayerUniqueGolemHeldItem implements LayerRenderer<EntityGolem> {
    /**
     * Renderer that owns this layer; its func_177087_b result supplies the GolemBody, GolemLeftArm
     * and GolemRightArm parts that the item draws attach to.
     */
    private final RenderUniqueGolem uniqueGolemRenderer;

    private EnumHand hand;

    public LayerUniqueGolemHeldItem(RenderUniqueGolem uniqueGolemRendererIn){
        this.uniqueGolemRenderer = uniqueGolemRendererIn;
    }

    /**
     * Runs one of two exclusive phases keyed on the action timer: 0 draws equipment, above 0 draws
     * the zombie figure, and a negative timer draws nothing. partial is subtracted from the
     * integer timers so the eased poses change smoothly between ticks.
     */
    @Override
    public void func_177141_a(EntityGolem golem, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale){

        ItemStack itemstack = golem.func_184614_ca();
        int actionTimer = golem.getActionTimer();
        float partial = partialTicks;
        int attackTimer = golem.getAttackTimer();
        if(actionTimer == 0) {
            // The main-hand stack is drawn only while isActivate is true; the off-hand and chest
            // draws below do not check it.
            if ((!itemstack.func_190926_b()) && (golem.isActivate())) {
                // Attack motion takes priority over weapon type: the STICK branch is reached only
                // when the motion is neither LONG_WEAPON_SWING nor LONG_WEAPON_PIERCING, and a
                // stack matching none of the three branches is not drawn.
                if (golem.getAttackMotion() == GolemistEnums.AttackMotion.LONG_WEAPON_SWING) {
                    GlStateManager.func_179094_E();

                    // Outside combat the weapon is carried on GolemBody, with a STAY pose (0.35,
                    // 0.35 offset and 135) that differs from the pose used in any other activity
                    // mode (0.17, 0.6 and 150).
                    if (!golem.fighting()) {
                        uniqueGolemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);
                        if(golem.getActivityMode() == MagicalCreature.ActivityMode.STAY) {
                            GlStateManager.func_179109_b(0.35F, 0.35F, 0.15F);
                            GlStateManager.func_179114_b(135.0F, 0.0F, 0.0F, 1.0F);
                        }
                        else {
                            GlStateManager.func_179109_b(0.17F, 0.6F, 0.15F);
                            GlStateManager.func_179114_b(150.0F, 0.0F, 0.0F, 1.0F);
                        }
                        GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
                    } else {
                        // In combat the weapon attaches to the left arm and follows attackTimer
                        // down through phases: above 18 a fixed wind-up, 13 to 18 easing, 6 to 12
                        // a held strike, 2 to 5 easing back, and 0 or 1 the rest values -65 and
                        // 10.
                        uniqueGolemRenderer.func_177087_b().GolemLeftArm.func_78794_c(0.0625F);
                        GlStateManager.func_179109_b(0.275F, 0.5F, 0.0F);
                        GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
                        GlStateManager.func_179114_b(180F, 0.0F, 1.0F, 0.0F);
                        if (attackTimer > 1) {
                            if (attackTimer > 18) {
                                GlStateManager.func_179114_b(-65F, 0.0F, 0.0F, 1.0F);
                                GlStateManager.func_179114_b(10F, 1.0F, 0.0F, 0.0F);
                            } else if (attackTimer > 12) {
                                // Each eased value is base + k/d with d = attackTimer - 11 -
                                // partial, which stays above 1 for timers of 13 or more. At d = 1
                                // the three values reach -90, 0 and 45, the held-strike constants;
                                // timer 13 with partial 0 gives d = 2 and -77.5, 5 and 22.5.
                                GlStateManager.func_179114_b(-65F + (-25F / (attackTimer - 11 -partial)), 0.0F, 0.0F, 1.0F);
                                GlStateManager.func_179114_b(10F + (-10F / (attackTimer - 11 -partial)), 1.0F, 0.0F, 0.0F);
                                GlStateManager.func_179114_b((0F + 45F / (attackTimer - 11 -partial)), 0.0F, 1.0F, 0.0F);
                            } else if (attackTimer > 5) {
                                GlStateManager.func_179114_b(-90F, 0.0F, 0.0F, 1.0F);
                                GlStateManager.func_179114_b(0F, 1.0F, 0.0F, 0.0F);
                                GlStateManager.func_179114_b((45F), 0.0F, 1.0F, 0.0F);
                            } else {
                                // Here d = attackTimer - partial, above 1 for timers of 2 or more,
                                // and the values head back to the rest pose as d falls: timer 5
                                // with partial 0 gives -85, 2 and 36, while d near 1 gives -65, 10
                                // and 0.
                                GlStateManager.func_179114_b(-90F + (25F / (attackTimer -partial)), 0.0F, 0.0F, 1.0F);
                                GlStateManager.func_179114_b((0F + 10F / (attackTimer -partial)), 1.0F, 0.0F, 0.0F);
                                GlStateManager.func_179114_b(45F + (-45F / (attackTimer -partial)), 0.0F, 1.0F, 0.0F);
                            }
                        } else {
                            GlStateManager.func_179114_b(-65F, 0.0F, 0.0F, 1.0F);
                            GlStateManager.func_179114_b(10F, 1.0F, 0.0F, 0.0F);
                        }
                    }

                    GlStateManager.func_179152_a(1.0F, 1.2F,1.0F);
                    Minecraft.func_71410_x().func_175597_ag().func_178099_a(golem, itemstack, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);
                    GlStateManager.func_179121_F();
                }else if(golem.getAttackMotion() == GolemistEnums.AttackMotion.LONG_WEAPON_PIERCING){
                    GlStateManager.func_179094_E();

                    if (!golem.fighting()) {
                        uniqueGolemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);
                        if(golem.getActivityMode() == MagicalCreature.ActivityMode.STAY) {
                            GlStateManager.func_179109_b(0.35F, 0.35F, 0.15F);
                            GlStateManager.func_179114_b(135.0F, 0.0F, 0.0F, 1.0F);
                        }
                        else {
                            GlStateManager.func_179109_b(0.17F, 0.6F, 0.15F);
                            GlStateManager.func_179114_b(150.0F, 0.0F, 0.0F, 1.0F);
                        }
                        GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
                    } else {
                        uniqueGolemRenderer.func_177087_b().GolemLeftArm.func_78794_c(0.0625F);
                        GlStateManager.func_179109_b(0.275F, 0.5F, 0.0F);
                        GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
                        GlStateManager.func_179114_b(180F, 0.0F, 1.0F, 0.0F);
                        if (attackTimer > 1) {
                            if (attackTimer > 15) {
                                GlStateManager.func_179114_b(-115F, 0.0F, 0.0F, 1.0F);
                                GlStateManager.func_179114_b(11F, 1.0F, 0.0F, 0.0F);
                            } else if (attackTimer > 12) {
                                // At d = 1 these reach -70, 8 and 45, the held values; timer 15
                                // with partial 0 gives d = 4 and -103.75, 10.25 and 11.25.
                                GlStateManager.func_179114_b(-115F + (45F / (attackTimer - 11 -partial)), 0.0F, 0.0F, 1.0F);
                                GlStateManager.func_179114_b(11F + (-3F / (attackTimer - 11 -partial)), 1.0F, 0.0F, 0.0F);
                                GlStateManager.func_179114_b((0F + 45F / (attackTimer - 11 -partial)), 0.0F, 1.0F, 0.0F);
                            } else if (attackTimer > 8) {
                                GlStateManager.func_179114_b(-70F, 0.0F, 0.0F, 1.0F);
                                GlStateManager.func_179114_b((8F), 1.0F, 0.0F, 0.0F);
                                GlStateManager.func_179114_b((45F), 0.0F, 1.0F, 0.0F);
                            } else {
                                // Timer 8 with partial 0 gives -75.625, 8.375 and 39.375; as d
                                // nears 1 the values return to -115, 11 and 0.
                                GlStateManager.func_179114_b(-70F + (-45F / (attackTimer -partial)), 0.0F, 0.0F, 1.0F);
                                GlStateManager.func_179114_b((8F + 3F / (attackTimer -partial)), 1.0F, 0.0F, 0.0F);
                                GlStateManager.func_179114_b(45F + (-45F / (attackTimer -partial)), 0.0F, 1.0F, 0.0F);
                            }
                        } else {
                            GlStateManager.func_179114_b(-115F, 0.0F, 0.0F, 1.0F);
                            GlStateManager.func_179114_b((11F), 1.0F, 0.0F, 0.0F);
                        }
                    }

                    GlStateManager.func_179152_a(1.0F, 1.2F,1.0F);
                    Minecraft.func_71410_x().func_175597_ag().func_178099_a(golem, itemstack, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);
                    GlStateManager.func_179121_F();
                }

                else if(golem.getWeaponType() == GolemistEnums.WeaponType.STICK) {
                    // A stick is carried on GolemBody outside combat and held on GolemRightArm in
                    // combat, both with the second scale value doubled; unlike the long weapons,
                    // this pose does not vary with attackTimer.
                    if (!golem.fighting()) {
                        GlStateManager.func_179094_E();

                        //動き
                        uniqueGolemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);
                        GlStateManager.func_179109_b(0.13F, 0.35F, 0.1F);
                        GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
                        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 0.0F);
                        GlStateManager.func_179114_b(-30.0F, 1.0F, 2.0F, 0.0F);

                        //大きさ
                        GlStateManager.func_179152_a(1.0F, 2.0F, 1.0F);

                        Minecraft.func_71410_x().func_175597_ag().func_178099_a(golem, itemstack, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);

                        //おわり
                        GlStateManager.func_179121_F();
                    }
                    else {
                        GlStateManager.func_179094_E();

                        //動き
                        uniqueGolemRenderer.func_177087_b().GolemRightArm.func_78794_c(0.0625F);
                        GlStateManager.func_179109_b(-0.276F, 0.5F, -0.25F);
                        GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
                        GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

                        //大きさ
                        GlStateManager.func_179152_a(1.0F, 2.0F, 1.0F);

                        Minecraft.func_71410_x().func_175597_ag().func_178099_a(golem, itemstack, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);

                        //おわり
                        GlStateManager.func_179121_F();
                    }
                }
            }
            // The off-hand stack from func_184592_cb goes on the left arm at 0.6 scale; it is
            // drawn whenever the timer is 0, even if the main hand is empty.
            itemstack = golem.func_184592_cb();
            if (!itemstack.func_190926_b()) {
            float shieldOffset = 0F;
                // A ShieldBase whose isFramed is true moves the first offset from 0.08 to 0.09;
                // any other item keeps 0.08.
                if(itemstack.func_77973_b() instanceof ShieldBase){
                    ShieldBase shield = (ShieldBase) itemstack.func_77973_b();
                    shieldOffset = shield.isFramed() ? (float)0.01 : 0F;
                }
                GlStateManager.func_179094_E();

                uniqueGolemRenderer.func_177087_b().GolemLeftArm.func_78794_c(0.0625F);
                GlStateManager.func_179109_b(0.08F + shieldOffset, 0.3F,0.0F);
                GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);

                GlStateManager.func_179152_a(0.6F, 0.6F, 0.6F);

                Minecraft.func_71410_x().func_175597_ag().func_178099_a(golem, itemstack, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

                GlStateManager.func_179121_F();
            }

            // The chest-slot stack is drawn against GolemBody, flattened by the 0.2, 0.2, 1.0
            // scale.
            itemstack = golem.func_184582_a(EntityEquipmentSlot.CHEST);
            if (!itemstack.func_190926_b()) {
                GlStateManager.func_179094_E();

                uniqueGolemRenderer.func_177087_b().GolemBody.func_78794_c(0.0625F);
                GlStateManager.func_179109_b(0.0F, 0.001F, -0.21F);

                GlStateManager.func_179152_a(0.2F, 0.2F, 1.0F);

                Minecraft.func_71410_x().func_175597_ag().func_178099_a(golem, itemstack, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);

                GlStateManager.func_179121_F();
            }
        }

        // A new EntityZombie is built in the golem's world on every call while the timer is
        // positive; this method only poses and draws it and never adds it to the world.
        if(actionTimer > 0){
            EntityZombie entity = new EntityZombie(golem.field_70170_p);

            // Timers 1 to 7 clear the entity, so only timers of 8 and above draw it.
            if(actionTimer <= 7) {
                entity = null;
            }

            float t = 0F;
            if (entity != null) {
                // Timers 26 to 37 hold a fixed pose; timers above 37 match none of the three
                // ranges and are drawn with no extra pose calls.
                if (actionTimer <= 37 && actionTimer > 25) {
                    GlStateManager.func_179109_b(0F, 1.4F, -1.0F);
                    GlStateManager.func_179114_b(180F, 0.0F, 1.0F, 0.0F);
                    GlStateManager.func_179114_b(180F, 1.0F, 0.0F, 0.0F);
                }
                // For timers 10 to 25, t = actionTimer - 8 - partial stays above 1, so 20/t
                // shrinks as the timer grows: timer 25 with partial 0 gives t = 17 and about
                // 181.2, and timer 10 with partial 0.5 gives t = 1.5 and about 193.3.
                // field_70737_aN runs from -5 at timer 10 to 10 at timer 25.
                if (actionTimer <= 25 && actionTimer > 9) {
                    entity.field_70737_aN = actionTimer - 15;

                    t = actionTimer - 8;
                    t -= partial;

                    GlStateManager.func_179109_b(0F, 1.4F, -1.0F);
                    GlStateManager.func_179114_b(180F, 0.0F, 1.0F, 0.0F);
                    GlStateManager.func_179114_b(180F + (20F / t), 1.0F, 0.0F, 0.0F);
                }
                // For timers 8 and 9, t = actionTimer - 7 - partial can drop below 1, so it is
                // clamped to 1, which caps 40/t at 40: timer 9 with partial 0 gives 220, and timer
                // 8 gives 240 for any partial.
                if (actionTimer <= 9 && actionTimer > 7) {
                    t = actionTimer - 7;
                    t -= partial;
                    if (t < 1F) {
                        t = 1F;
                    }
                    GlStateManager.func_179109_b(0F, 1.4F, -1.5F);
                    GlStateManager.func_179114_b(180F, 0.0F, 1.0F, 0.0F);
                    GlStateManager.func_179114_b(200F + (40F / t), 1.0F, 0.0F, 0.0F);
                }

                // The position comes from func_180425_c as whole-number components widened to
                // double, and the zombie is placed there before func_188391_a draws it with zero
                // offsets and this frame's partialTicks.
                double posX = golem.func_180425_c().func_177958_n();
                double posY = golem.func_180425_c().func_177956_o();
                double posZ = golem.func_180425_c().func_177952_p();
                GlStateManager.func_179152_a(1F, 1F, 1F);

                entity.func_70012_b(posX, posY, posZ, 0F, 0F);
                Minecraft.func_71410_x().func_175598_ae().func_188391_a(entity, 0, 0, 0, 0, partialTicks, false);
            }
        }
    }

    public boolean func_177142_b(){
        return false;
    }
}
