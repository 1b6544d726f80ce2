/*
 * Builds a llama-shaped golem from boxes, with optional hopper and bucket pieces on its back, and
 * draws it each frame. The constructor lays out every box once. The angle method stores the head
 * turn and the leg swing on those shared box fields, and the draw method renders with whatever
 * angles were stored last. The draw method reads the entity's hopper and bucket flags to choose
 * the extra pieces. Most parts are drawn at half size about their own pivot, while the hopper
 * pieces and the bucket floor are drawn directly.
 */
package obviria.golemist.client.model;

import obviria.golemist.common.entity.LlamaGolem;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * The public box fields are the only state, shared between the constructor, the angle method and
 * the draw method.
 */
public class ModelLlamaGolem extends ModelBase {
    public ModelRenderer head; //頭
    public ModelRenderer leftEar; //左耳
    public ModelRenderer rightEar; //右耳
    public ModelRenderer mouse; //口
    public ModelRenderer body; //胴体
    public ModelRenderer frontLeftLeg; //前左脚
    public ModelRenderer frontRightLeg; //前右脚
    public ModelRenderer backLeftLeg; //後左脚
    public ModelRenderer backRightLeg; //後右脚
    public ModelRenderer leftChest; //左鞄
    public ModelRenderer rightChest; //右鞄
    public ModelRenderer left_h; //左ホッパー横面
    public ModelRenderer right_h; //右ホッパー横面
    public ModelRenderer front_h; //ホッパー前面
    public ModelRenderer back_h; //ホッパー後面
    public ModelRenderer base_h; //ホッパー底面
    public ModelRenderer left_b; //左バケツ横面
    public ModelRenderer right_b; //右バケツ横面
    public ModelRenderer front_b; //バケツ前面
    public ModelRenderer back_b; //バケツ後面
    public ModelRenderer base_b; //バケツ底面

    /**
     * Ears and mouth use the head's pivot of 0, 15.5, -2, so any angle given to all four turns
     * them as one unit. The hopper and bucket walls share a pivot of 0, 14, 2 on the back.
     */
    public ModelLlamaGolem() {
        // The two numbers and the texture start given to each part are positions on one 128 by 64
        // sheet. Parts that are given the same start, such as the four legs at 29, 29, reuse one
        // texture region.
        field_78090_t = 128;
        field_78089_u = 64;

        // The head box rises from -16 to 2 above its pivot, so the neck and head stand upright
        // over the body.
        head = new ModelRenderer(this, 0, 14);
        head.func_78793_a(0.0F, 15.5F, -2.0F);
        head.func_78790_a(-4.0F, -16.0F, -6.0F, 8, 18, 6, 0.0F);

        // The ears are mirrored about X zero: the left one spans 1 to 4 and the right one spans -4
        // to -1, each three units wide.
        leftEar = new ModelRenderer(this, 17, 0);
        leftEar.func_78793_a(0.0F, 15.5F, -2.0F);
        leftEar.func_78790_a(1.0F, -19.0F, -4.0F, 3, 3, 2, 0.0F);

        rightEar = new ModelRenderer(this, 17, 0);
        rightEar.func_78793_a(0.0F, 15.5F, -2.0F);
        rightEar.func_78790_a(-4.0F, -19.0F, -4.0F, 3, 3, 2, 0.0F);

        // The mouth box reaches forward to Z -10, in front of the head's front face at Z -6, which
        // makes the snout.
        mouse = new ModelRenderer(this, 0, 0);
        mouse.func_78793_a(0.0F, 15.5F, -2.0F);
        mouse.func_78790_a(-2.0F, -14.0F, -10.0F, 4, 4, 9, 0.0F);

        // The body box is 18 tall in Y. Turning it by pi/2 about the first axis tips it so that it
        // lies along the length of the golem.
        body = new ModelRenderer(this, 29, 0);
        body.func_78793_a(0.0F, 14.5F, 2.0F);
        body.func_78790_a(-6.0F, -10.0F, -7.0F, 12, 18, 10, 0.0F);
        // setRotateAngle writes all three angles. The third is given as zero here.
        setRotateAngle(body, 1.5707964F, 0.0F, 00.0F);

        // All four legs use the same box, hanging 14 down from a pivot at height 17. Only the
        // pivots differ: X is 1.5 or -1.5, and Z is -1.5 at the front or 4.0 at the back.
        frontLeftLeg = new ModelRenderer(this, 29, 29);
        frontLeftLeg.func_78793_a(1.5F, 17.0F, -1.5F);
        frontLeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F);

        frontRightLeg = new ModelRenderer(this, 29, 29);
        frontRightLeg.func_78793_a(-1.5F, 17.0F, -1.5F);
        frontRightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F);

        backLeftLeg = new ModelRenderer(this, 29, 29);
        backLeftLeg.func_78793_a(1.5F, 17.0F, 4.0F);
        backLeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F);

        backRightLeg = new ModelRenderer(this, 29, 29);
        backRightLeg.func_78793_a(-1.5F, 17.0F, 4.0F);
        backRightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F);

        // The two chests differ only in their X pivot, 3.0 or -4.5, and in their texture rows, 41
        // or 28.
        leftChest = new ModelRenderer(this, 45, 41);
        leftChest.func_78793_a(3.0F, 13.5F, 2.5F);
        leftChest.func_78790_a(-3.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F);
        // A quarter turn about Y swings the chest's 8-wide face to run along the side of the body.
        setRotateAngle(leftChest, 0.0F, 1.5707964F, 0.0F);

        rightChest = new ModelRenderer(this, 45, 28);
        rightChest.func_78793_a(-4.5F, 13.5F, 2.5F);
        rightChest.func_78790_a(-3.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F);
        setRotateAngle(rightChest, 0.0F, 1.5707964F, 0.0F);

        // The hopper is built from four one-unit-thick walls and a floor at Y -1.1, around an
        // opening from about -1.5 to 1.5 in X.
        left_h = new ModelRenderer(this, 79, 2);
        left_h.func_78793_a(0.0f, 14.0f, 2.0f);
        left_h.func_78790_a(1.5f, -2.0f, -3.0f, 1, 1, 5, 0.0f);

        right_h = new ModelRenderer(this, 79, 2);
        right_h.func_78793_a(0.0f, 14.0f, 2.0f);
        right_h.func_78790_a(-2.5f, -2.0f, -3.0f, 1, 1, 5, 0.0f);

        front_h = new ModelRenderer(this, 79, 2);
        front_h.func_78793_a(0.0f, 14.0f, 2.0f);
        front_h.func_78790_a(-1.5f, -2.0f, -3.0f, 3, 1, 1, 0.0f);

        back_h = new ModelRenderer(this, 79, 2);
        back_h.func_78793_a(0.0f, 14.0f, 2.0f);
        back_h.func_78790_a(-1.5f, -2.0f, 1.0f, 3, 1, 1, 0.0f);

        base_h = new ModelRenderer(this, 80, 2);
        base_h.func_78793_a(0.0f, 14.0f, 2.0f);
        base_h.func_78790_a(-1.5f, -1.1f, -2.0f, 3, 1, 3, 0.0f);

        // The bucket walls sit higher than the hopper, from Y -8 to -2 on the same pivot. The side
        // walls are at X 2 and X -3.
        left_b = new ModelRenderer(this, 94, 0);
        left_b.func_78793_a(0.0f, 14.0f, 2.0f);
        left_b.func_78790_a(2.0f, -8.0f, -4.0f, 1, 6, 6, 0.0f);

        right_b = new ModelRenderer(this, 94, 0);
        right_b.func_78793_a(0.0f, 14.0f, 2.0f);
        right_b.func_78790_a(-3.0f, -8.0f, -4.0f, 1, 6, 6, 0.0f);

        front_b = new ModelRenderer(this, 99, 5);
        front_b.func_78793_a(0.0f, 14.0f, 2.0f);
        front_b.func_78790_a(-2.0f, -8.0f, -4.0f, 4, 6, 1, 0.0f);

        back_b = new ModelRenderer(this, 99, 5);
        back_b.func_78793_a(0.0f, 14.0f, 2.0f);
        back_b.func_78790_a(-2.0f, -8.0f, 1.0f, 5, 6, 1, 0.0f);

        // The bucket floor is the only back piece whose pivot Z is 1.5 and not 2.0.
        base_b = new ModelRenderer(this, 99, 2);
        base_b.func_78793_a(0.0f, 14.0f, 1.5f);
        base_b.func_78790_a(-1.0f, -1.2f, -1.0f, 2, 1, 2, 0.0f);
    }

    /**
     * Runs once per frame with the current pose inputs. It only stores angles on the boxes, and
     * the draw method consumes them afterwards.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // Pitch and yaw arrive in degrees and are multiplied by pi/180. For example, a yaw of 90
        // becomes about 1.5708 radians. The ears and mouth get the same two values, so they follow
        // the head.
        head.field_78795_f = headPitch * 0.017453292F;
        head.field_78796_g = netHeadYaw * 0.017453292F;
        leftEar.field_78795_f = headPitch * 0.017453292F;
        leftEar.field_78796_g = netHeadYaw * 0.017453292F;
        rightEar.field_78795_f = headPitch * 0.017453292F;
        rightEar.field_78796_g = netHeadYaw * 0.017453292F;
        mouse.field_78795_f = headPitch * 0.017453292F;
        mouse.field_78796_g = netHeadYaw * 0.017453292F;

        // The body is set to the same quarter turn as in the constructor on every call, so its
        // lying pose stays the same from frame to frame.
        body.field_78795_f = 1.5707964F;
        // The legs swing in diagonal pairs: back-left matches front-right, and the other two are
        // offset by pi. With limbSwing 0 and limbSwingAmount 1, back-left gets cos(0)*1.4 = 1.4
        // and front-left gets cos(pi)*1.4 = -1.4. With limbSwingAmount 0, every leg is 0.
        backLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        frontLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        backRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        frontRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }

    /**
     * Overwrites all three angles at once. Any angle the caller passes as zero clears the earlier
     * value on that axis.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    /**
     * Picks the optional pieces from the entity, then draws the head group, body and legs, and
     * after them the hopper and bucket only when their flags are set.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Both flags start false, so any entity that is not a LlamaGolem gets only the head group,
        // body and legs.
        boolean hopper = false;
        boolean bucket = false;

        if(entity instanceof LlamaGolem) {
            LlamaGolem llamaGolem = (LlamaGolem)entity;
            if(llamaGolem.getHopper()) {
                hopper = true;
                // The bucket flag is checked only inside the hopper branch, so a golem that has a
                // bucket but no hopper shows neither piece.
                if(llamaGolem.getBucket()) bucket = true;
            }
        }

        // This opening call and the closing call after the part is rendered bracket each half-size
        // part, so the halving applies only to that part.
        GlStateManager.func_179094_E();
        // The part's offset and its pivot times scale are applied before the 0.5 step, and the
        // negated amounts after it. Together they make the halving happen about the pivot, so the
        // part shrinks in place and does not drift toward the model origin.
        GlStateManager.func_179109_b(head.field_82906_o, head.field_82908_p, head.field_82907_q);
        GlStateManager.func_179109_b(head.field_78800_c * scale, head.field_78797_d * scale, head.field_78798_e * scale);
        // The factor 0.5 applies on all three axes. For example, the 18-tall head box is drawn 9
        // units tall.
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-head.field_82906_o, -head.field_82908_p, -head.field_82907_q);
        GlStateManager.func_179109_b(-head.field_78800_c * scale, -head.field_78797_d * scale, -head.field_78798_e * scale);
        // Rendering uses the angles last stored by the angle method, so the head turns inside the
        // halved space.
        head.func_78785_a(scale);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(leftEar.field_82906_o, leftEar.field_82908_p, leftEar.field_82907_q);
        GlStateManager.func_179109_b(leftEar.field_78800_c * scale, leftEar.field_78797_d * scale, leftEar.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-leftEar.field_82906_o, -leftEar.field_82908_p, -leftEar.field_82907_q);
        GlStateManager.func_179109_b(-leftEar.field_78800_c * scale, -leftEar.field_78797_d * scale, -leftEar.field_78798_e * scale);
        leftEar.func_78785_a(scale);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(rightEar.field_82906_o, rightEar.field_82908_p, rightEar.field_82907_q);
        GlStateManager.func_179109_b(rightEar.field_78800_c * scale, rightEar.field_78797_d * scale, rightEar.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-rightEar.field_82906_o, -rightEar.field_82908_p, -rightEar.field_82907_q);
        GlStateManager.func_179109_b(-rightEar.field_78800_c * scale, -rightEar.field_78797_d * scale, -rightEar.field_78798_e * scale);
        rightEar.func_78785_a(scale);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(mouse.field_82906_o, mouse.field_82908_p, mouse.field_82907_q);
        GlStateManager.func_179109_b(mouse.field_78800_c * scale, mouse.field_78797_d * scale, mouse.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-mouse.field_82906_o, -mouse.field_82908_p, -mouse.field_82907_q);
        GlStateManager.func_179109_b(-mouse.field_78800_c * scale, -mouse.field_78797_d * scale, -mouse.field_78798_e * scale);
        mouse.func_78785_a(scale);
        GlStateManager.func_179121_F();

        // The body follows the same steps as the head. Its stored quarter turn is applied inside
        // the halved space.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(body.field_82906_o, body.field_82908_p, body.field_82907_q);
        GlStateManager.func_179109_b(body.field_78800_c * scale, body.field_78797_d * scale, body.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-body.field_82906_o, -body.field_82908_p, -body.field_82907_q);
        GlStateManager.func_179109_b(-body.field_78800_c * scale, -body.field_78797_d * scale, -body.field_78798_e * scale);
        body.func_78785_a(scale);
        GlStateManager.func_179121_F();

        // Each leg repeats the pivot-centred halving with its own pivot, so the swing computed in
        // the angle method plays out about the hip point.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(frontLeftLeg.field_82906_o, frontLeftLeg.field_82908_p, frontLeftLeg.field_82907_q);
        GlStateManager.func_179109_b(frontLeftLeg.field_78800_c * scale, frontLeftLeg.field_78797_d * scale, frontLeftLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-frontLeftLeg.field_82906_o, -frontLeftLeg.field_82908_p, -frontLeftLeg.field_82907_q);
        GlStateManager.func_179109_b(-frontLeftLeg.field_78800_c * scale, -frontLeftLeg.field_78797_d * scale, -frontLeftLeg.field_78798_e * scale);
        frontLeftLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(frontRightLeg.field_82906_o, frontRightLeg.field_82908_p, frontRightLeg.field_82907_q);
        GlStateManager.func_179109_b(frontRightLeg.field_78800_c * scale, frontRightLeg.field_78797_d * scale, frontRightLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-frontRightLeg.field_82906_o, -frontRightLeg.field_82908_p, -frontRightLeg.field_82907_q);
        GlStateManager.func_179109_b(-frontRightLeg.field_78800_c * scale, -frontRightLeg.field_78797_d * scale, -frontRightLeg.field_78798_e * scale);
        frontRightLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(backLeftLeg.field_82906_o, backLeftLeg.field_82908_p, backLeftLeg.field_82907_q);
        GlStateManager.func_179109_b(backLeftLeg.field_78800_c * scale, backLeftLeg.field_78797_d * scale, backLeftLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-backLeftLeg.field_82906_o, -backLeftLeg.field_82908_p, -backLeftLeg.field_82907_q);
        GlStateManager.func_179109_b(-backLeftLeg.field_78800_c * scale, -backLeftLeg.field_78797_d * scale, -backLeftLeg.field_78798_e * scale);
        backLeftLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(backRightLeg.field_82906_o, backRightLeg.field_82908_p, backRightLeg.field_82907_q);
        GlStateManager.func_179109_b(backRightLeg.field_78800_c * scale, backRightLeg.field_78797_d * scale, backRightLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-backRightLeg.field_82906_o, -backRightLeg.field_82908_p, -backRightLeg.field_82907_q);
        GlStateManager.func_179109_b(-backRightLeg.field_78800_c * scale, -backRightLeg.field_78797_d * scale, -backRightLeg.field_78798_e * scale);
        backRightLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();

        // The hopper pieces are rendered straight at the given scale, without the pivot and
        // halving steps used for the other parts.
        if(hopper) {
            left_h.func_78785_a(scale);
            right_h.func_78785_a(scale);
            front_h.func_78785_a(scale);
            back_h.func_78785_a(scale);
            base_h.func_78785_a(scale);
        }

        // The four bucket walls go through the same halving about their shared pivot of 0, 14, 2.
        // This block is reached only when the hopper flag was also set.
        if(bucket) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(left_b.field_82906_o, left_b.field_82908_p, left_b.field_82907_q);
            GlStateManager.func_179109_b(left_b.field_78800_c * scale, left_b.field_78797_d * scale, left_b.field_78798_e * scale);
            GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
            GlStateManager.func_179109_b(-left_b.field_82906_o, -left_b.field_82908_p, -left_b.field_82907_q);
            GlStateManager.func_179109_b(-left_b.field_78800_c * scale, -left_b.field_78797_d * scale, -left_b.field_78798_e * scale);
            left_b.func_78785_a(scale);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(right_b.field_82906_o, right_b.field_82908_p, right_b.field_82907_q);
            GlStateManager.func_179109_b(right_b.field_78800_c * scale, right_b.field_78797_d * scale, right_b.field_78798_e * scale);
            GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
            GlStateManager.func_179109_b(-right_b.field_82906_o, -right_b.field_82908_p, -right_b.field_82907_q);
            GlStateManager.func_179109_b(-right_b.field_78800_c * scale, -right_b.field_78797_d * scale, -right_b.field_78798_e * scale);
            right_b.func_78785_a(scale);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(front_b.field_82906_o, front_b.field_82908_p, front_b.field_82907_q);
            GlStateManager.func_179109_b(front_b.field_78800_c * scale, front_b.field_78797_d * scale, front_b.field_78798_e * scale);
            GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
            GlStateManager.func_179109_b(-front_b.field_82906_o, -front_b.field_82908_p, -front_b.field_82907_q);
            GlStateManager.func_179109_b(-front_b.field_78800_c * scale, -front_b.field_78797_d * scale, -front_b.field_78798_e * scale);
            front_b.func_78785_a(scale);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(back_b.field_82906_o, back_b.field_82908_p, back_b.field_82907_q);
            GlStateManager.func_179109_b(back_b.field_78800_c * scale, back_b.field_78797_d * scale, back_b.field_78798_e * scale);
            GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
            GlStateManager.func_179109_b(-back_b.field_82906_o, -back_b.field_82908_p, -back_b.field_82907_q);
            GlStateManager.func_179109_b(-back_b.field_78800_c * scale, -back_b.field_78797_d * scale, -back_b.field_78798_e * scale);
            back_b.func_78785_a(scale);
            GlStateManager.func_179121_F();

            // The bucket floor is rendered directly, outside the halving steps, at its own pivot.
            base_b.func_78785_a(scale);
        }
    }
}
