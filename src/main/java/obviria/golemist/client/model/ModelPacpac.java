/*
 * Builds and animates a client-side box model of a four-lipped mouth hung from one root part,
 * drawn at 0.15 scale. The constructor lays out every part and links them into a tree under Base,
 * so rendering Base draws the whole model. Before each frame the living-animation hook reads the
 * entity's timer and turns and shifts the four bones, so the lips open and spread most when the
 * timer is near 4. The render method then draws the tree scaled about Base's pivot.
 */
package obviria.golemist.client.model;

import obviria.golemist.common.entity.EntityPacpac;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ModelPacpac extends ModelBase {

    /**
     * Root part with a zero-sized box; its pivot sets the model's height, and it is the only part
     * rendered directly.
     */
    public ModelRenderer Base;
    /**
     * Four empty-box joints, each 4 units forward on z and turned 120 degrees so its lip faces
     * outward; Bone1 and Bone2 turn about Y, Bone3 and Bone4 about X.
     */
    public ModelRenderer Bone1;
    public ModelRenderer Bone2;
    public ModelRenderer Bone3;
    public ModelRenderer Bone4;
    /**
     * Each lip is three plates: the _in plate is a 16 by 16 back, while _1 and _2 are 15-deep side
     * walls. All three are turned 45 degrees about Z and sit at the same pivot offset from their
     * bone.
     */
    public ModelRenderer Lip1_in;
    public ModelRenderer Lip1_1;
    public ModelRenderer Lip1_2;
    public ModelRenderer Lip2_in;
    public ModelRenderer Lip2_1;
    public ModelRenderer Lip2_2;
    public ModelRenderer Lip3_in;
    public ModelRenderer Lip3_1;
    public ModelRenderer Lip3_2;
    public ModelRenderer Lip4_in;
    public ModelRenderer Lip4_1;
    public ModelRenderer Lip4_2;


    public ModelPacpac() {
        // The texture sheet is 128 by 64 pixels; the two numbers given to each new ModelRenderer
        // below are its texture offsets on this sheet.
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        // 0.7853981633974483 is pi/4 (45 degrees) and 2.0943951023931953 is 2*pi/3 (120 degrees);
        // all angles are in radians.
        this.Base = new ModelRenderer(this, 0, 0);
        this.Base.func_78793_a(0.0F, 20.0F, 0.0F);
        // A zero-sized box draws nothing, so Base only carries a pivot and a rotation for its
        // children.
        this.Base.func_78790_a(0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F);
        this.setRotateAngle(Base, 0.0F, 0.0F, 0.7853981633974483F);
        this.Bone1 = new ModelRenderer(this, 0, 0);
        this.Bone1.func_78793_a(3.0F, 0.0F, -4.0F);
        this.Bone1.func_78790_a(0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F);
        this.setRotateAngle(Bone1, 0.0F, 2.0943951023931953F, 0.0F);
        this.Bone2 = new ModelRenderer(this, 0, 0);
        this.Bone2.func_78793_a(-3.0F, 0.0F, -4.0F);
        this.Bone2.func_78790_a(0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F);
        this.setRotateAngle(Bone2, 0.0F, -2.0943951023931953F, 0.0F);
        this.Bone3 = new ModelRenderer(this, 0, 0);
        this.Bone3.func_78793_a(0.0F, -3.0F, -4.0F);
        this.Bone3.func_78790_a(0.0F, 4.0F, 0.0F, 0, 0, 0, 0.0F);
        this.setRotateAngle(Bone3, 2.0943951023931953F, 0.0F, 0.0F);
        this.Bone4 = new ModelRenderer(this, 0, 0);
        this.Bone4.func_78793_a(0.0F, 3.0F, -4.0F);
        this.Bone4.func_78790_a(0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F);
        this.setRotateAngle(Bone4, -2.0943951023931953F, 0.0F, 0.0F);
        this.Lip1_in = new ModelRenderer(this, 35, 0);
        this.Lip1_in.func_78793_a(5.0F, 0.0F, 0.0F);
        this.Lip1_in.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 16, 1, 0.0F);
        this.setRotateAngle(Lip1_in, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip2_in = new ModelRenderer(this, 35, 0);
        this.Lip2_in.func_78793_a(-5.0F, 0.0F, 0.0F);
        this.Lip2_in.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 16, 1, 0.0F);
        this.setRotateAngle(Lip2_in, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip3_in = new ModelRenderer(this, 0, 0);
        this.Lip3_in.func_78793_a(0.0F, -5.0F, 0.0F);
        this.Lip3_in.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 16, 1, 0.0F);
        this.setRotateAngle(Lip3_in, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip4_in = new ModelRenderer(this, 0, 0);
        this.Lip4_in.func_78793_a(0.0F, 5.0F, 0.0F);
        this.Lip4_in.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 16, 1, 0.0F);
        this.setRotateAngle(Lip4_in, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip1_1 = new ModelRenderer(this, 0, 35);
        this.Lip1_1.func_78793_a(5.0F, 0.0F, 0.0F);
        this.Lip1_1.func_78790_a(-8.0F, -8.0F, -23.0F, 16, 1, 15, 0.0F);
        this.setRotateAngle(Lip1_1, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip2_1 = new ModelRenderer(this, 0, 18);
        this.Lip2_1.func_78793_a(-5.0F, 0.0F, 0.0F);
        this.Lip2_1.func_78790_a(-8.0F, 7.0F, -23.0F, 16, 1, 15, 0.0F);
        this.setRotateAngle(Lip2_1, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip3_1 = new ModelRenderer(this, 0, 18);
        this.Lip3_1.func_78793_a(0.0F, -5.0F, 0.0F);
        this.Lip3_1.func_78790_a(-8.0F, -8.0F, -23.0F, 16, 1, 15, 0.0F);
        this.setRotateAngle(Lip3_1, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip4_1 = new ModelRenderer(this, 0, 35);
        this.Lip4_1.func_78793_a(0.0F, 5.0F, 0.0F);
        this.Lip4_1.func_78790_a(-8.0F, 7.0F, -23.0F, 16, 1, 15, 0.0F);
        this.setRotateAngle(Lip4_1, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip1_2 = new ModelRenderer(this, 70, 31);
        this.Lip1_2.func_78793_a(5.0F, 0.0F, 0.0F);
        this.Lip1_2.func_78790_a(7.0F, -7.0F, -23.0F, 1, 15, 15, 0.0F);
        this.setRotateAngle(Lip1_2, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip2_2 = new ModelRenderer(this, 70, 0);
        this.Lip2_2.func_78793_a(-5.0F, 0.0F, 0.0F);
        this.Lip2_2.func_78790_a(-8.0F, -8.0F, -23.0F, 1, 15, 15, 0.0F);
        this.setRotateAngle(Lip2_2, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip3_2 = new ModelRenderer(this, 70, 31);
        this.Lip3_2.func_78793_a(0.0F, -5.0F, 0.0F);
        this.Lip3_2.func_78790_a(-8.0F, -7.0F, -23.0F, 1, 15, 15, 0.0F);
        this.setRotateAngle(Lip3_2, 0.0F, 0.0F, 0.7853981633974483F);
        this.Lip4_2 = new ModelRenderer(this, 70, 0);
        this.Lip4_2.func_78793_a(0.0F, 5.0F, 0.0F);
        this.Lip4_2.func_78790_a(7.0F, -8.0F, -23.0F, 1, 15, 15, 0.0F);
        this.setRotateAngle(Lip4_2, 0.0F, 0.0F, 0.7853981633974483F);
        // The order of these links does not affect drawing. Each lip plate goes under its matching
        // bone and all four bones go under Base, so child pivots are relative to their parent and
        // the animation only has to move the bones.
        this.Bone2.func_78792_a(this.Lip2_in);
        this.Bone1.func_78792_a(this.Lip1_2);
        this.Bone2.func_78792_a(this.Lip2_2);
        this.Bone4.func_78792_a(this.Lip4_2);
        this.Base.func_78792_a(this.Bone4);
        this.Base.func_78792_a(this.Bone3);
        this.Bone3.func_78792_a(this.Lip3_1);
        this.Bone2.func_78792_a(this.Lip2_1);
        this.Bone4.func_78792_a(this.Lip4_in);
        this.Base.func_78792_a(this.Bone1);
        this.Bone1.func_78792_a(this.Lip1_in);
        this.Bone3.func_78792_a(this.Lip3_2);
        this.Bone4.func_78792_a(this.Lip4_1);
        this.Bone1.func_78792_a(this.Lip1_1);
        this.Bone3.func_78792_a(this.Lip3_in);
        this.Base.func_78792_a(this.Bone2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The matrix is pushed here and popped at the end so the 0.15 scale does not leak into
        // later rendering.
        GlStateManager.func_179094_E();
        // Moving to Base's offset and scaled pivot, scaling, then moving back shrinks the tree
        // about Base's pivot rather than the origin, so the smaller model stays at that point.
        GlStateManager.func_179109_b(this.Base.field_82906_o, this.Base.field_82908_p, this.Base.field_82907_q);
        GlStateManager.func_179109_b(this.Base.field_78800_c * scale, this.Base.field_78797_d * scale, this.Base.field_78798_e * scale);
        GlStateManager.func_179139_a(0.15D, 0.15D, 0.15D);
        GlStateManager.func_179109_b(-this.Base.field_82906_o, -this.Base.field_82908_p, -this.Base.field_82907_q);
        GlStateManager.func_179109_b(-this.Base.field_78800_c * scale, -this.Base.field_78797_d * scale, -this.Base.field_78798_e * scale);
        this.Base.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    @Override
    public void func_78086_a(EntityLivingBase entityLivingBase, float limbSwing, float limbSwingAmount, float partialTickTime) {
        // Throws ClassCastException if this model is given any other kind of living entity.
        final EntityPacpac pacpac = (EntityPacpac) entityLivingBase;
        final int i = pacpac.getPacPacTimer();
        // time is never below 1. It equals 1 when the timer minus the partial tick is 4 and grows
        // by 1 per tick away from that, so each term divided by it peaks there and fades on both
        // sides.
        final float time = Math.abs(i - 4 - partialTickTime) + 1;
        // These are 120 and 30 degrees in radians, and a pivot shift in model units.
        final float rotation = 2.0943952F;
        final float swing = 0.5235988F;
        final float shift = 4F;

        //口を開閉させる。
        Bone1.field_78796_g = rotation - (swing / time);
        // At time 1, Bone1's yaw is 2.094 - 0.524 = 1.571 (90 degrees) and Bone2's is -1.571. At
        // time 5 they are about 1.990 and -1.990, near the resting 120 degrees, so each lip opens
        // by up to 30 degrees; Bone3 and Bone4 do the same about X.
        Bone2.field_78796_g = -rotation - (-swing / time);
        Bone3.field_78795_f = rotation - (swing / time);
        Bone4.field_78795_f = -rotation - (-swing / time);
        //移動させる。
        Bone1.func_78793_a(3 + (shift / time), 0, -4);
        // Pivots move outward by 4/time beyond the constructor's 3. At time 1, Bone1 sits at x 7
        // and Bone2 at x -7; at time 5 they sit at 3.8 and -3.8. Bone3 and Bone4 move the same way
        // on y.
        Bone2.func_78793_a(-3 + +(-shift / time), 0, -4);
        Bone3.func_78793_a(0, -3 + +(-shift / time), -4);
        Bone4.func_78793_a(0, 3 + (shift / time), -4);
        // Base moves only while activated, from y 20 at time 1 down toward 16 as time grows;
        // otherwise it keeps the pivot it last had.
        if (pacpac.isActivate()) {
            Base.func_78793_a(0, 16 + (shift / time), 0);
        }
    }

    /**
     * Sets the rotation angles of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Overwrites all three angles, in radians, instead of adding to the part's current
        // rotation.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
