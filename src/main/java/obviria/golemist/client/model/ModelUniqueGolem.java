/*
 * Draws a golem as textured boxes in two separate skeletons and poses them from the golem's state.
 * func_78086_a writes positions and angles into the shared part fields using the activation flag,
 * the action and attack timers, the activity mode and the attack motion. func_78087_a adds the
 * head's yaw and pitch, and func_78088_a draws whatever those fields hold when it runs. When the
 * golem is not actioning, the first skeleton is drawn together with a small carrier cube whose yaw
 * grows with gol.field_70173_aa, an optional parachute of cloth and lead pieces, and an optional
 * cushion; while it is actioning, only the second skeleton is drawn, animated by a 37-count
 * keyframe sequence. All three methods cast their entity to EntityGolem, so a non-null entity of
 * another type throws ClassCastException.
 */
package obviria.golemist.client.model;

import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.util.golems.GolemistEnums;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Every part is a public field, so the pose methods and the draw method share one set of
 * ModelRenderer instances. A value written by one call stays in its field until a later call
 * overwrites it, so any branch that does not reset a part leaves it as it was last posed.
 */
public class ModelUniqueGolem extends ModelBase
{
    /**
     * First skeleton: drawn by func_78088_a when isActioning is false, and posed by the lie-down,
     * sit, stand, walk, stance and swing branches of func_78086_a. func_78087_a also sets
     * GolemHead's angles.
     */
    public ModelRenderer GolemHead;
    public ModelRenderer GolemBody;
    public ModelRenderer GolemLeftArm;
    public ModelRenderer GolemRightArm;
    public ModelRenderer GolemHip;
    public ModelRenderer GolemLeftFoot;
    public ModelRenderer GolemRightFoot;
    public ModelRenderer GolemRightWeapon;

    /**
     * Second skeleton, posed only by the keyframe branch of func_78086_a. Its head and arms are
     * passed to GolemBody2.func_78792_a and its feet to GolemHip2.func_78792_a at the end of the
     * constructor; func_78088_a draws only GolemBody2 and GolemHip2 directly.
     */
    public ModelRenderer GolemHead2;
    public ModelRenderer GolemBody2;
    public ModelRenderer GolemHip2;
    public ModelRenderer GolemLeftFoot2;
    public ModelRenderer GolemRightFoot2;
    public ModelRenderer GolemLeftArm2;
    public ModelRenderer GolemRightArm2;

    /**
     * Wool and Frame are drawn together, and only when the golem is in STAY mode and has a
     * cushion.
     */
    public ModelRenderer Wool;
    public ModelRenderer Frame;


    /**
     * A one-unit cube whose angles func_78086_a rewrites on every call, whatever the golem's
     * state: a fixed pitch of π/2 and a yaw taken from gol.field_70173_aa.
     */
    public ModelRenderer Carrier;

    /**
     * Four leads and nine cloth pieces form the parachute. They are drawn only when the parachute
     * flag and isActivate are both true and the golem is not actioning, and their angles are set
     * once in the constructor and never changed afterwards.
     */
    public ModelRenderer LeadFrontLeft;
    public ModelRenderer LeadFrontRight;
    public ModelRenderer LeadBackLeft;
    public ModelRenderer LeadBackRight;
    public ModelRenderer ClothCenter;
    public ModelRenderer ClothFront;
    public ModelRenderer ClothBack;
    public ModelRenderer ClothLeft;
    public ModelRenderer ClothRight;
    public ModelRenderer ClothFrontLeft;
    public ModelRenderer ClothFrontRight;
    public ModelRenderer ClothBackLeft;
    public ModelRenderer ClothBackRight;

    /**
     * Each part is built in three steps: the ModelRenderer constructor sets its texture offset,
     * func_78793_a sets its position, and func_78790_a sets its box (origin, size and 0
     * inflation). Fixed angles are then set on the parachute pieces, and child parts are linked
     * last. The first skeleton's positions match the standing pose that func_78086_a restores in
     * its active branch: head at y 11.5; body, arms and hip at 12.0; feet at x ±2, y 19.0.
     */
    public ModelUniqueGolem() {
        // Both values are set to 256 before any part is created. The texture offsets used below
        // stay within that range, the largest being 60 on the first axis and 74 on the second.
        this.field_78090_t = 256;
        this.field_78089_u = 256;


        // The head box spans y -11 to -1 around its point (0, 11.5, 0), which puts it at 0.5 to
        // 10.5 in the same space as the body.
        this.GolemHead = new ModelRenderer(this, 0, 0);
        this.GolemHead.func_78793_a(0.0f, 11.5f, 0.0f);
        this.GolemHead.func_78790_a(-4.0f, -11.0f, -4.0f, 8, 10, 8, 0.0f);

        // The body box spans y -2 to 10 around y 12, which is 10 to 22. Its x range is -9 to 9,
        // and the arm boxes start exactly at those edges.
        this.GolemBody = new ModelRenderer(this, 0, 22);
        this.GolemBody.func_78793_a(0.0f, 12.0f, 0.0f);
        this.GolemBody.func_78790_a(-9.0f, -2.0f, -6.0f, 18, 12, 11, 0.0f);

        // The arms share the body's position (0, 12, 0) and differ from it only by box origin. The
        // left arm box runs from x 9 to 13 and the right from -13 to -9, so both hang flush
        // against the body's sides and turn about the body's point, not a shoulder of their own.
        this.GolemLeftArm = new ModelRenderer(this, 60, 54);
        this.GolemLeftArm.func_78793_a(0.0f, 12.0f, 0.0f);
        this.GolemLeftArm.func_78790_a(9.0f, -2.5f, -3.0f, 4, 25, 6, 0.0f);

        this.GolemRightArm = new ModelRenderer(this, 60, 22);
        this.GolemRightArm.func_78793_a(0.0f, 12.0f, 0.0f);
        this.GolemRightArm.func_78790_a(-13.0f, -2.5f, -3.0f, 4, 25, 6, 0.0f);

        // The hip box begins 10 below its point. With y 12 it spans 22 to 27, directly under the
        // body box, which ends at 22.
        this.GolemHip = new ModelRenderer(this, 0, 46);
        this.GolemHip.func_78793_a(0.0f, 12.0f, 0.0f);
        this.GolemHip.func_78790_a(-4.5f, 10.0f, -3.0f, 9, 5, 6, 0.0f);

        // Unlike the arms, each foot has its own position (±2, 19, 0), with a box running from y
        // -3 to 13 relative to that point. The pitches that func_78086_a writes into field_78795_f
        // therefore act on each foot separately.
        this.GolemLeftFoot = new ModelRenderer(this, 60, 0);
        this.GolemLeftFoot.func_78793_a(2.0f, 19.0f, 0.0f);
        this.GolemLeftFoot.func_78790_a(-3.5f, -3.0f, -3.0f, 6, 16, 5, 0.0f);

        this.GolemRightFoot = new ModelRenderer(this, 37, 0);
        this.GolemRightFoot.func_78793_a(-2.0f, 19.0f, 0.0f);
        this.GolemRightFoot.func_78790_a(-3.5f, -3.0f, -3.0f, 6, 16, 5, 0.0f);

        // Built at (-11, 20, 0) and linked under GolemRightArm at the end of the constructor.
        // func_78088_a never draws it by itself.
        this.GolemRightWeapon = new ModelRenderer(this, 0, 0);
        this.GolemRightWeapon.func_78793_a(-11.0f, 20.0f, 0.0f);
        this.GolemRightWeapon.func_78790_a(0, 0, 0, 0, 0, 0, 0.0f);

        // The second skeleton's head and arms get small positions, such as y -11 for the head and
        // x ±11 for the arms, instead of the first skeleton's 11.5 and 12. They are passed to
        // GolemBody2.func_78792_a below, and nothing in this class draws them on their own.
        this.GolemHead2 = new ModelRenderer(this, 0, 0);
        this.GolemHead2.func_78793_a(0.0f, -11.0f, 0.0f);
        this.GolemHead2.func_78790_a(-4.0f, -11.0f, -4.0f, 8, 10, 8, 0.0f);

        // GolemBody2 and GolemHip2 share the point (0, 15.5, 0). The body box spans y -12 to 0
        // from that point and the hip box 0 to 5, so the two meet at 15.5. Phase 0 of the keyframe
        // sequence sets both back to this point, and phase 13 approaches it.
        this.GolemBody2 = new ModelRenderer(this, 0, 22);
        this.GolemBody2.func_78793_a(0.0f, 15.5f, 0.0f);
        this.GolemBody2.func_78790_a(-9.0f, -12.0f, -6.0f, 18, 12, 11, 0.0f);

        // The arms2 boxes are centred on x around their own points, unlike the first skeleton's
        // arms, whose boxes are offset to the body's sides.
        this.GolemLeftArm2 = new ModelRenderer(this, 60, 54);
        this.GolemLeftArm2.func_78793_a(11.0f, -10.0f, 0.0f);
        this.GolemLeftArm2.func_78790_a(-2.0f, -3.0f, -3.0f, 4, 25, 6, 0.0f);

        this.GolemRightArm2 = new ModelRenderer(this, 60, 22);
        this.GolemRightArm2.func_78793_a(-11.0f, -9.9f, 0.0f);
        this.GolemRightArm2.func_78790_a(-2.0f, -3.0f, -3.0f, 4, 25, 6, 0.0f);

        // The hip2 box starts at 0 and runs 5 down, and the feet2 hang from it at (±4.5, 5, 0)
        // once linked.
        this.GolemHip2 = new ModelRenderer(this, 0, 46);
        this.GolemHip2.func_78793_a(0.0f, 15.5f, 0.0f);
        this.GolemHip2.func_78790_a(-4.5f, 0, -3.0f, 9, 5, 6, 0.0f);

        this.GolemLeftFoot2 = new ModelRenderer(this, 60, 0);
        this.GolemLeftFoot2.func_78793_a(4.5f, 5.0f, 0.0f);
        this.GolemLeftFoot2.func_78790_a(-3.0F, 0, -2.5f, 6, 16, 5, 0.0f);

        this.GolemRightFoot2 = new ModelRenderer(this, 37, 0);
        this.GolemRightFoot2.func_78793_a(-4.5f, 5.0f, 0.0f);
        this.GolemRightFoot2.func_78790_a(-3.0f, 0, -2.5f, 6, 16, 5, 0.0f);

        // Frame and Wool are placed by position alone, with boxes starting at 0. Their x and z
        // positions are half their widths negated, which centres them: -4 for the 8-wide frame and
        // -3.5 for the 7-wide wool.
        this.Frame = new ModelRenderer(this,0,69);
        this.Frame.func_78793_a(-4.0f, 22.3f, -4.0f);
        this.Frame.func_78790_a(0,0,0, 8, 1, 8, 0);

        this.Wool = new ModelRenderer(this, 0,58);
        this.Wool.func_78793_a(-3.5f, 21f, -3.5f);
        this.Wool.func_78790_a(0,0,0, 7, 3, 7, 0);

        // Carrier centres its 1×1×1 box the same way, using -0.5 on each axis.
        this.Carrier = new ModelRenderer(this,0,0);
        this.Carrier.func_78793_a(-0.5f, -0.5f, -0.5f);
        this.Carrier.func_78790_a(0,0,0, 1,1,1, 0);

        // Shared texture offsets. The leads use (31, 46). The centre and the four side cloths
        // subtract one from each cloth value, giving (35, 45). The four corner cloths use (36,
        // 46), except ClothBackRight, whose second value is 46 + 28 = 74.
        int leadTextureX  = 31;
        int leadTextureY  = 46;
        int clothTextureX = 36;
        int clothTextureY = 46;

        // The four leads share one box shape, 14 long and running from y -14.5 to -0.5 above their
        // point, and all start at (±4, 12, 0). The left pair's box spans x 0 to 1 and the right
        // pair's -1 to 0. Only the signs of their fixed angles differ: ±0.91053826 rad (about
        // 52.2°) on x, positive for the front pair, and ±0.22759093 rad (about 13.0°) on y.
        this.LeadFrontLeft = new ModelRenderer(this, leadTextureX,leadTextureY);
        this.LeadFrontLeft.func_78793_a(4f,12f,0f);
        this.LeadFrontLeft.func_78790_a(0,-14.5f,-0.5f, 1, 14, 1, 0);
        this.setRotateAngle(LeadFrontLeft, 0.91053826F,
                -0.22759093F,0);

        this.LeadFrontRight = new ModelRenderer(this, leadTextureX,leadTextureY);
        this.LeadFrontRight.func_78793_a(-4f,12f,0f);
        this.LeadFrontRight.func_78790_a(-1,-14.5f,-0.5f, 1, 14, 1, 0);
        this.setRotateAngle(LeadFrontRight, 0.91053826F,
                0.22759093F,0);

        this.LeadBackLeft = new ModelRenderer(this, leadTextureX,leadTextureY);
        this.LeadBackLeft.func_78793_a(4f,12f,0f);
        this.LeadBackLeft.func_78790_a(0,-14.5f,-0.5f, 1, 14, 1, 0);
        this.setRotateAngle(LeadBackLeft, -0.91053826F,
                0.22759093F,0);

        this.LeadBackRight = new ModelRenderer(this, leadTextureX,leadTextureY);
        this.LeadBackRight.func_78793_a(-4f,12f,0f);
        this.LeadBackRight.func_78790_a(-1,-14.5f,-0.5f, 1, 14, 1, 0);
        this.setRotateAngle(LeadBackRight, -0.91053826F,
                -0.22759093F,0);

        // The centre cloth is a flat 6×1×6 slab at the origin. The front, back, left and right
        // slabs are the same box moved 4.5 out and 1 along y, each tilted by ±π/4 (45°): a pitch
        // for front and back, a roll for left and right.
        this.ClothCenter = new ModelRenderer(this, clothTextureX-1,clothTextureY-1);
        this.ClothCenter.func_78793_a(0.0f,0f,0f);
        this.ClothCenter.func_78790_a(-3f,-0.5f,-3f,6,1,6,0.0f);

        this.ClothFront = new ModelRenderer(this, clothTextureX-1,clothTextureY-1);
        this.ClothFront.func_78793_a(0.0f,1f,-4.5f);
        this.ClothFront.func_78790_a(-3f,-0.5f,-3f,6,1,6,0.0f);
        this.setRotateAngle(ClothFront, (float)Math.PI*0.25f,0,0);

        this.ClothBack = new ModelRenderer(this, clothTextureX-1,clothTextureY-1);
        this.ClothBack.func_78793_a(0.0f,1f,4.5f);
        this.ClothBack.func_78790_a(-3f,-0.5f,-3f,6,1,6,0.0f);
        this.setRotateAngle(ClothBack, -(float)Math.PI*0.25f,0,0);

        this.ClothLeft = new ModelRenderer(this, clothTextureX-1,clothTextureY-1);
        this.ClothLeft.func_78793_a(4.5f,1f,0f);
        this.ClothLeft.func_78790_a(-3f,-0.5f,-3f,6,1,6,0.0f);
        this.setRotateAngle(ClothLeft, 0,0,(float)Math.PI*0.25f);

        this.ClothRight = new ModelRenderer(this, clothTextureX-1,clothTextureY-1);
        this.ClothRight.func_78793_a(-4.5f,1f,0f);
        this.ClothRight.func_78790_a(-3f,-0.5f,-3f,6,1,6,0.0f);
        this.setRotateAngle(ClothRight, 0,0,-(float)Math.PI*0.25f);

        // The corner cloths are smaller 5×1×5 slabs at (±4.3, 2, ±4.3). Each is tilted on all
        // three axes, ±0.61086524 rad (35°) on x and z and ±0.17453292 rad (10°) on y, with the
        // signs chosen by corner.
        this.ClothFrontLeft = new ModelRenderer(this,clothTextureX,clothTextureY);
        this.ClothFrontLeft.func_78793_a(4.3f,2f,-4.3f);
        this.ClothFrontLeft.func_78790_a(-2.5f,-0.5f,-2.5f,5,1,5,0.0f);
        this.setRotateAngle(ClothFrontLeft, 0.61086524F,
                -0.17453292F,0.61086524F);

        this.ClothFrontRight = new ModelRenderer(this,clothTextureX,clothTextureY);
        this.ClothFrontRight.func_78793_a(-4.3f,2f,-4.3f);
        this.ClothFrontRight.func_78790_a(-2.5f,-0.5f,-2.5f,5,1,5,0.0f);
        this.setRotateAngle(ClothFrontRight, 0.61086524F,
                0.17453292F,-0.61086524F);

        this.ClothBackLeft = new ModelRenderer(this,clothTextureX,clothTextureY);
        this.ClothBackLeft.func_78793_a(4.3f,2f,4.3f);
        this.ClothBackLeft.func_78790_a(-2.5f,-0.5f,-2.5f,5,1,5,0.0f);
        this.setRotateAngle(ClothBackLeft, -0.61086524F,
                0.17453292F,0.61086524F);

        this.ClothBackRight = new ModelRenderer(this,clothTextureX,clothTextureY+28);
        this.ClothBackRight.func_78793_a(-4.3f,2f,4.3f);
        this.ClothBackRight.func_78790_a(-2.5f,-0.5f,-2.5f,5,1,5,0.0f);
        this.setRotateAngle(ClothBackRight, -0.61086524F,
                -0.17453292F,-0.61086524F);

        // Linking runs after every part exists. The weapon part goes under GolemRightArm, the
        // second skeleton's head and arms under GolemBody2, and its feet under GolemHip2. Apart
        // from these calls, none of these seven parts is passed to func_78785_a anywhere in this
        // class.
        this.GolemRightArm.func_78792_a(this.GolemRightWeapon);

        this.GolemBody2.func_78792_a(this.GolemHead2);
        this.GolemBody2.func_78792_a(this.GolemLeftArm2);
        this.GolemBody2.func_78792_a(this.GolemRightArm2);
        this.GolemHip2.func_78792_a(this.GolemLeftFoot2);
        this.GolemHip2.func_78792_a(this.GolemRightFoot2);
    }

    /**
     * Picks what to draw from three flags read at the start. If isActioning is false, it draws the
     * carrier, the parachute when that flag is set, the cushion when bCushion holds, and then all
     * seven first-skeleton parts. If isActioning is true, it draws only GolemBody2 and GolemHip2.
     * The pose is not computed here; every angle and position comes from the fields as
     * func_78086_a and func_78087_a last left them.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        EntityGolem gol = (EntityGolem) entity;
        // bCushion needs both STAY mode and a cushion; a golem that has a cushion in any other
        // mode does not show it.
        boolean bCushion = gol.getActivityMode() == MagicalCreature.ActivityMode.STAY && gol.hasCushion();
        boolean parachute = gol.getParachuteJump();
        boolean action = gol.isActioning();

        // Each part below is drawn inside the same bracket. It opens with func_179094_E, then
        // calls func_179109_b with the part's field_82906_o, field_82908_p and field_82907_q, and
        // again with its position fields times scaleFactor. Next comes func_179139_a with the
        // factors, then the same two func_179109_b calls with every value negated, then the part's
        // func_78785_a, and finally func_179121_F. Because the same values surround func_179139_a,
        // the factors apply about the part's own point. Every opening call is matched in its own
        // block, so one part's factors never carry into the next.
        if(!action)
        {
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.Carrier.field_82906_o, this.Carrier.field_82908_p, this.Carrier.field_82907_q);
            GlStateManager.func_179109_b(this.Carrier.field_78800_c * scaleFactor, this.Carrier.field_78797_d * scaleFactor,
                    this.Carrier.field_78798_e * scaleFactor);
            // Factors of 1 on every axis leave the carrier at its built size.
            GlStateManager.func_179139_a(1.0, 1.0, 1.0);
            GlStateManager.func_179109_b(-this.Carrier.field_82906_o, -this.Carrier.field_82908_p, -this.Carrier.field_82907_q);
            GlStateManager.func_179109_b(-this.Carrier.field_78800_c * scaleFactor, -this.Carrier.field_78797_d * scaleFactor,
                    -this.Carrier.field_78798_e * scaleFactor);
            // The carrier is drawn on every non-actioning frame, before the parachute and the
            // cushion.
            this.Carrier.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();

            // The parachute also needs isActivate, so a deactivated golem never shows it, even
            // while getParachuteJump is true. Its thirteen pieces are drawn one by one, in a fixed
            // order of cloths and leads.
            if(parachute && gol.isActivate()) {
                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.ClothFrontLeft.field_82906_o, this.ClothFrontLeft.field_82908_p,
                        this.ClothFrontLeft.field_82907_q);
                GlStateManager.func_179109_b(this.ClothFrontLeft.field_78800_c * scaleFactor, this.ClothFrontLeft.field_78797_d * scaleFactor,
                        this.ClothFrontLeft.field_78798_e * scaleFactor);
                // Cloth pieces use factors (1, 0.5, 1), halving them only along y, about each
                // piece's own point.
                GlStateManager.func_179139_a(1.0, 0.5, 1.0);
                GlStateManager.func_179109_b(-this.ClothFrontLeft.field_82906_o,
                        -this.ClothFrontLeft.field_82908_p, -this.ClothFrontLeft.field_82907_q);
                GlStateManager.func_179109_b(-this.ClothFrontLeft.field_78800_c * scaleFactor,
                        -this.ClothFrontLeft.field_78797_d * scaleFactor,
                        -this.ClothFrontLeft.field_78798_e * scaleFactor);
                this.ClothFrontLeft.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.ClothFront.field_82906_o, this.ClothFront.field_82908_p,
                        this.ClothFront.field_82907_q);
                GlStateManager.func_179109_b(this.ClothFront.field_78800_c * scaleFactor, this.ClothFront.field_78797_d * scaleFactor,
                        this.ClothFront.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(1.0, 0.5, 1.0);
                GlStateManager.func_179109_b(-this.ClothFront.field_82906_o,
                        -this.ClothFront.field_82908_p, -this.ClothFront.field_82907_q);
                GlStateManager.func_179109_b(-this.ClothFront.field_78800_c * scaleFactor,
                        -this.ClothFront.field_78797_d * scaleFactor,
                        -this.ClothFront.field_78798_e * scaleFactor);
                this.ClothFront.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.ClothBack.field_82906_o, this.ClothBack.field_82908_p,
                        this.ClothBack.field_82907_q);
                GlStateManager.func_179109_b(this.ClothBack.field_78800_c * scaleFactor, this.ClothBack.field_78797_d * scaleFactor,
                        this.ClothBack.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(1.0, 0.5, 1.0);
                GlStateManager.func_179109_b(-this.ClothBack.field_82906_o,
                        -this.ClothBack.field_82908_p, -this.ClothBack.field_82907_q);
                GlStateManager.func_179109_b(-this.ClothBack.field_78800_c * scaleFactor,
                        -this.ClothBack.field_78797_d * scaleFactor,
                        -this.ClothBack.field_78798_e * scaleFactor);
                this.ClothBack.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.LeadFrontRight.field_82906_o, this.LeadFrontRight.field_82908_p,
                        this.LeadFrontRight.field_82907_q);
                GlStateManager.func_179109_b(this.LeadFrontRight.field_78800_c * scaleFactor, this.LeadFrontRight.field_78797_d * scaleFactor,
                        this.LeadFrontRight.field_78798_e * scaleFactor);
                // Leads use different factors from the cloths: 0.5 on x and z and 1 on y, so they
                // keep their 14-unit length but are drawn thinner.
                GlStateManager.func_179139_a(0.5, 1.0, 0.5);
                GlStateManager.func_179109_b(-this.LeadFrontRight.field_82906_o,
                        -this.LeadFrontRight.field_82908_p, -this.LeadFrontRight.field_82907_q);
                GlStateManager.func_179109_b(-this.LeadFrontRight.field_78800_c * scaleFactor,
                        -this.LeadFrontRight.field_78797_d * scaleFactor,
                        -this.LeadFrontRight.field_78798_e * scaleFactor);
                this.LeadFrontRight.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();


                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.ClothBackRight.field_82906_o, this.ClothBackRight.field_82908_p,
                        this.ClothBackRight.field_82907_q);
                GlStateManager.func_179109_b(this.ClothBackRight.field_78800_c * scaleFactor, this.ClothBackRight.field_78797_d * scaleFactor,
                        this.ClothBackRight.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(1.0, 0.5, 1.0);
                GlStateManager.func_179109_b(-this.ClothBackRight.field_82906_o,
                        -this.ClothBackRight.field_82908_p, -this.ClothBackRight.field_82907_q);
                GlStateManager.func_179109_b(-this.ClothBackRight.field_78800_c * scaleFactor,
                        -this.ClothBackRight.field_78797_d * scaleFactor,
                        -this.ClothBackRight.field_78798_e * scaleFactor);
                this.ClothBackRight.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();


                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.ClothFrontRight.field_82906_o, this.ClothFrontRight.field_82908_p,
                        this.ClothFrontRight.field_82907_q);
                GlStateManager.func_179109_b(this.ClothFrontRight.field_78800_c * scaleFactor, this.ClothFrontRight.field_78797_d * scaleFactor,
                        this.ClothFrontRight.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(1.0, 0.5, 1.0);
                GlStateManager.func_179109_b(-this.ClothFrontRight.field_82906_o,
                        -this.ClothFrontRight.field_82908_p, -this.ClothFrontRight.field_82907_q);
                GlStateManager.func_179109_b(-this.ClothFrontRight.field_78800_c * scaleFactor,
                        -this.ClothFrontRight.field_78797_d * scaleFactor,
                        -this.ClothFrontRight.field_78798_e * scaleFactor);
                this.ClothFrontRight.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.ClothCenter.field_82906_o, this.ClothCenter.field_82908_p,
                        this.ClothCenter.field_82907_q);
                GlStateManager.func_179109_b(this.ClothCenter.field_78800_c * scaleFactor, this.ClothCenter.field_78797_d * scaleFactor,
                        this.ClothCenter.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(1.0, 0.5, 1.0);
                GlStateManager.func_179109_b(-this.ClothCenter.field_82906_o,
                        -this.ClothCenter.field_82908_p, -this.ClothCenter.field_82907_q);
                GlStateManager.func_179109_b(-this.ClothCenter.field_78800_c * scaleFactor,
                        -this.ClothCenter.field_78797_d * scaleFactor,
                        -this.ClothCenter.field_78798_e * scaleFactor);
                this.ClothCenter.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.LeadBackLeft.field_82906_o, this.LeadBackLeft.field_82908_p,
                        this.LeadBackLeft.field_82907_q);
                GlStateManager.func_179109_b(this.LeadBackLeft.field_78800_c * scaleFactor, this.LeadBackLeft.field_78797_d * scaleFactor,
                        this.LeadBackLeft.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(0.5, 1.0, 0.5);
                GlStateManager.func_179109_b(-this.LeadBackLeft.field_82906_o,
                        -this.LeadBackLeft.field_82908_p, -this.LeadBackLeft.field_82907_q);
                GlStateManager.func_179109_b(-this.LeadBackLeft.field_78800_c * scaleFactor,
                        -this.LeadBackLeft.field_78797_d * scaleFactor,
                        -this.LeadBackLeft.field_78798_e * scaleFactor);
                this.LeadBackLeft.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.LeadFrontLeft.field_82906_o, this.LeadFrontLeft.field_82908_p,
                        this.LeadFrontLeft.field_82907_q);
                GlStateManager.func_179109_b(this.LeadFrontLeft.field_78800_c * scaleFactor, this.LeadFrontLeft.field_78797_d * scaleFactor,
                        this.LeadFrontLeft.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(0.5, 1.0, 0.5);
                GlStateManager.func_179109_b(-this.LeadFrontLeft.field_82906_o,
                        -this.LeadFrontLeft.field_82908_p, -this.LeadFrontLeft.field_82907_q);
                GlStateManager.func_179109_b(-this.LeadFrontLeft.field_78800_c * scaleFactor,
                        -this.LeadFrontLeft.field_78797_d * scaleFactor,
                        -this.LeadFrontLeft.field_78798_e * scaleFactor);
                this.LeadFrontLeft.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.ClothBackLeft.field_82906_o, this.ClothBackLeft.field_82908_p,
                        this.ClothBackLeft.field_82907_q);
                GlStateManager.func_179109_b(this.ClothBackLeft.field_78800_c * scaleFactor, this.ClothBackLeft.field_78797_d * scaleFactor,
                        this.ClothBackLeft.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(1.0, 0.5, 1.0);
                GlStateManager.func_179109_b(-this.ClothBackLeft.field_82906_o,
                        -this.ClothBackLeft.field_82908_p, -this.ClothBackLeft.field_82907_q);
                GlStateManager.func_179109_b(-this.ClothBackLeft.field_78800_c * scaleFactor,
                        -this.ClothBackLeft.field_78797_d * scaleFactor,
                        -this.ClothBackLeft.field_78798_e * scaleFactor);
                this.ClothBackLeft.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.ClothLeft.field_82906_o, this.ClothLeft.field_82908_p,
                        this.ClothLeft.field_82907_q);
                GlStateManager.func_179109_b(this.ClothLeft.field_78800_c * scaleFactor, this.ClothLeft.field_78797_d * scaleFactor,
                        this.ClothLeft.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(1.0, 0.5, 1.0);
                GlStateManager.func_179109_b(-this.ClothLeft.field_82906_o,
                        -this.ClothLeft.field_82908_p, -this.ClothLeft.field_82907_q);
                GlStateManager.func_179109_b(-this.ClothLeft.field_78800_c * scaleFactor,
                        -this.ClothLeft.field_78797_d * scaleFactor,
                        -this.ClothLeft.field_78798_e * scaleFactor);
                this.ClothLeft.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.ClothRight.field_82906_o, this.ClothRight.field_82908_p,
                        this.ClothRight.field_82907_q);
                GlStateManager.func_179109_b(this.ClothRight.field_78800_c * scaleFactor, this.ClothRight.field_78797_d * scaleFactor,
                        this.ClothRight.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(1.0, 0.5, 1.0);
                GlStateManager.func_179109_b(-this.ClothRight.field_82906_o,
                        -this.ClothRight.field_82908_p, -this.ClothRight.field_82907_q);
                GlStateManager.func_179109_b(-this.ClothRight.field_78800_c * scaleFactor,
                        -this.ClothRight.field_78797_d * scaleFactor,
                        -this.ClothRight.field_78798_e * scaleFactor);
                this.ClothRight.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();

                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(this.LeadBackRight.field_82906_o, this.LeadBackRight.field_82908_p,
                        this.LeadBackRight.field_82907_q);
                GlStateManager.func_179109_b(this.LeadBackRight.field_78800_c * scaleFactor, this.LeadBackRight.field_78797_d * scaleFactor,
                        this.LeadBackRight.field_78798_e * scaleFactor);
                GlStateManager.func_179139_a(0.5, 1.0, 0.5);
                GlStateManager.func_179109_b(-this.LeadBackRight.field_82906_o,
                        -this.LeadBackRight.field_82908_p, -this.LeadBackRight.field_82907_q);
                GlStateManager.func_179109_b(-this.LeadBackRight.field_78800_c * scaleFactor,
                        -this.LeadBackRight.field_78797_d * scaleFactor,
                        -this.LeadBackRight.field_78798_e * scaleFactor);
                this.LeadBackRight.func_78785_a(scaleFactor);
                GlStateManager.func_179121_F();
            }

            // Frame and Wool are drawn directly, without a bracket, so they appear at their built
            // size, unlike the body parts drawn next.
            if(bCushion) {
                this.Frame.func_78785_a(scaleFactor);
                this.Wool.func_78785_a(scaleFactor);
            }

            // Each first-skeleton part is drawn at factor 0.4 on all three axes about its own
            // point. For example, the head's 8×10×8 box comes out 3.2×4×3.2, while the points that
            // func_78086_a writes still place each part where that method put it.
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.GolemHead.field_82906_o, this.GolemHead.field_82908_p,
                    this.GolemHead.field_82907_q);
            GlStateManager.func_179109_b(this.GolemHead.field_78800_c * scaleFactor,
                    this.GolemHead.field_78797_d * scaleFactor,
                    this.GolemHead.field_78798_e * scaleFactor);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            GlStateManager.func_179109_b(-this.GolemHead.field_82906_o,
                    -this.GolemHead.field_82908_p, -this.GolemHead.field_82907_q);
            GlStateManager.func_179109_b(-this.GolemHead.field_78800_c * scaleFactor,
                    -this.GolemHead.field_78797_d * scaleFactor,
                    -this.GolemHead.field_78798_e * scaleFactor);
            this.GolemHead.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.GolemBody.field_82906_o, this.GolemBody.field_82908_p,
                    this.GolemBody.field_82907_q);
            GlStateManager.func_179109_b(this.GolemBody.field_78800_c * scaleFactor,
                    this.GolemBody.field_78797_d * scaleFactor,
                    this.GolemBody.field_78798_e * scaleFactor);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            GlStateManager.func_179109_b(-this.GolemBody.field_82906_o,
                    -this.GolemBody.field_82908_p, -this.GolemBody.field_82907_q);
            GlStateManager.func_179109_b(-this.GolemBody.field_78800_c * scaleFactor,
                    -this.GolemBody.field_78797_d * scaleFactor,
                    -this.GolemBody.field_78798_e * scaleFactor);
            this.GolemBody.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.GolemLeftArm.field_82906_o, this.GolemLeftArm.field_82908_p,
                    this.GolemLeftArm.field_82907_q);
            GlStateManager.func_179109_b(this.GolemLeftArm.field_78800_c * scaleFactor,
                    this.GolemLeftArm.field_78797_d * scaleFactor,
                    this.GolemLeftArm.field_78798_e * scaleFactor);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            GlStateManager.func_179109_b(-this.GolemLeftArm.field_82906_o,
                    -this.GolemLeftArm.field_82908_p, -this.GolemLeftArm.field_82907_q);
            GlStateManager.func_179109_b(-this.GolemLeftArm.field_78800_c * scaleFactor,
                    -this.GolemLeftArm.field_78797_d * scaleFactor,
                    -this.GolemLeftArm.field_78798_e * scaleFactor);
            this.GolemLeftArm.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.GolemRightArm.field_82906_o, this.GolemRightArm.field_82908_p,
                    this.GolemRightArm.field_82907_q);
            GlStateManager.func_179109_b(this.GolemRightArm.field_78800_c * scaleFactor,
                    this.GolemRightArm.field_78797_d * scaleFactor,
                    this.GolemRightArm.field_78798_e * scaleFactor);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            GlStateManager.func_179109_b(-this.GolemRightArm.field_82906_o,
                    -this.GolemRightArm.field_82908_p, -this.GolemRightArm.field_82907_q);
            GlStateManager.func_179109_b(-this.GolemRightArm.field_78800_c * scaleFactor,
                    -this.GolemRightArm.field_78797_d * scaleFactor,
                    -this.GolemRightArm.field_78798_e * scaleFactor);
            this.GolemRightArm.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.GolemHip.field_82906_o, this.GolemHip.field_82908_p,
                    this.GolemHip.field_82907_q);
            GlStateManager.func_179109_b(this.GolemHip.field_78800_c * scaleFactor,
                    this.GolemHip.field_78797_d * scaleFactor,
                    this.GolemHip.field_78798_e * scaleFactor);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            GlStateManager.func_179109_b(-this.GolemHip.field_82906_o,
                    -this.GolemHip.field_82908_p, -this.GolemHip.field_82907_q);
            GlStateManager.func_179109_b(-this.GolemHip.field_78800_c * scaleFactor,
                    -this.GolemHip.field_78797_d * scaleFactor,
                    -this.GolemHip.field_78798_e * scaleFactor);
            this.GolemHip.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.GolemLeftFoot.field_82906_o, this.GolemLeftFoot.field_82908_p,
                    this.GolemLeftFoot.field_82907_q);
            GlStateManager.func_179109_b(this.GolemLeftFoot.field_78800_c * scaleFactor,
                    this.GolemLeftFoot.field_78797_d * scaleFactor,
                    this.GolemLeftFoot.field_78798_e * scaleFactor);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            GlStateManager.func_179109_b(-this.GolemLeftFoot.field_82906_o,
                    -this.GolemLeftFoot.field_82908_p, -this.GolemLeftFoot.field_82907_q);
            GlStateManager.func_179109_b(-this.GolemLeftFoot.field_78800_c * scaleFactor,
                    -this.GolemLeftFoot.field_78797_d * scaleFactor,
                    -this.GolemLeftFoot.field_78798_e * scaleFactor);
            this.GolemLeftFoot.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.GolemRightFoot.field_82906_o, this.GolemRightFoot.field_82908_p,
                    this.GolemRightFoot.field_82907_q);
            GlStateManager.func_179109_b(this.GolemRightFoot.field_78800_c * scaleFactor,
                    this.GolemRightFoot.field_78797_d * scaleFactor,
                    this.GolemRightFoot.field_78798_e * scaleFactor);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            GlStateManager.func_179109_b(-this.GolemRightFoot.field_82906_o,
                    -this.GolemRightFoot.field_82908_p, -this.GolemRightFoot.field_82907_q);
            GlStateManager.func_179109_b(-this.GolemRightFoot.field_78800_c * scaleFactor,
                    -this.GolemRightFoot.field_78797_d * scaleFactor,
                    -this.GolemRightFoot.field_78798_e * scaleFactor);
            this.GolemRightFoot.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();
        }
        else {
            // While actioning, only these two parts are drawn, at the same 0.4 factor as the first
            // skeleton. The carrier, parachute, cushion and first skeleton are all skipped in this
            // state.
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.GolemBody2.field_82906_o, this.GolemBody2.field_82908_p,
                    this.GolemBody2.field_82907_q);
            GlStateManager.func_179109_b(this.GolemBody2.field_78800_c * scaleFactor,
                    this.GolemBody2.field_78797_d * scaleFactor,
                    this.GolemBody2.field_78798_e * scaleFactor);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            GlStateManager.func_179109_b(-this.GolemBody2.field_82906_o,
                    -this.GolemBody2.field_82908_p, -this.GolemBody2.field_82907_q);
            GlStateManager.func_179109_b(-this.GolemBody2.field_78800_c * scaleFactor,
                    -this.GolemBody2.field_78797_d * scaleFactor,
                    -this.GolemBody2.field_78798_e * scaleFactor);
            this.GolemBody2.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.GolemHip2.field_82906_o, this.GolemHip2.field_82908_p,
                    this.GolemHip2.field_82907_q);
            GlStateManager.func_179109_b(this.GolemHip2.field_78800_c * scaleFactor,
                    this.GolemHip2.field_78797_d * scaleFactor,
                    this.GolemHip2.field_78798_e * scaleFactor);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            GlStateManager.func_179109_b(-this.GolemHip2.field_82906_o,
                    -this.GolemHip2.field_82908_p, -this.GolemHip2.field_82907_q);
            GlStateManager.func_179109_b(-this.GolemHip2.field_78800_c * scaleFactor,
                    -this.GolemHip2.field_78797_d * scaleFactor,
                    -this.GolemHip2.field_78798_e * scaleFactor);
            this.GolemHip2.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();
        }
    }

    //回転角度の設定
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Overwrites all three angles of the part at once: x into field_78795_f, y into
        // field_78796_g and z into field_78808_h. Other code here also writes a single one of
        // these fields directly, and such a write replaces only that axis and keeps the other two.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    //頭の動き
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // Casts to EntityGolem like the other two methods, so a non-golem entity throws
        // ClassCastException here as well.
        EntityGolem golem = ((EntityGolem) entityIn);

        // Only an activated golem turns its head. When isActivate is false, GolemHead keeps the
        // angles last written elsewhere, such as the -π/2 pitch from the inactive branch of
        // func_78086_a.
        if(golem.isActivate()) {
            // netHeadYaw and headPitch are multiplied by π/180, so they are taken in degrees; a
            // yaw of 90 becomes about 1.571 rad. Only the first skeleton's head is turned, never
            // GolemHead2.
            this.GolemHead.field_78796_g = netHeadYaw * (float) (Math.PI / 180.0f);
            this.GolemHead.field_78795_f = headPitch * (float) (Math.PI / 180.0f);
        }
    }

    //動きの設定
    @Override
    public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount,
                                    float partialTickTime)
    {
        // Poses both skeletons for one frame in priority order. A deactivated golem lies flat.
        // Otherwise, an action timer of 0 selects the sit, stand or walk pose, with fighting
        // stances and attack swings written over it. Any other action timer runs the keyframe
        // sequence on the second skeleton only. Many branches subtract partialTickTime from a
        // whole timer count, so their results change within a count and not only when a timer
        // steps.
        EntityGolem gol = (EntityGolem) entitylivingbaseIn;
        // attackMotion is read once, so the stance and swing branches below all test the same
        // value.
        GolemistEnums.AttackMotion attackMotion = gol.getAttackMotion();
        // True when the item returned by gol.func_184592_cb() is a ShieldBase. It matters only in
        // the fighting stance, and only after both long-weapon motions have been ruled out.
        boolean bShield = gol.func_184592_cb().func_77973_b() instanceof ShieldBase;
        gol.func_184614_ca();
        gol.func_184592_cb();

        // Most angles below are fractions of these two values; for example, pi2_1/3 = -π/3 ≈
        // -1.047 and -(pi1_1/4) = π/8 ≈ 0.393.
        float pi1_1 = -(float) Math.PI * 0.5f; //-90°
        float pi2_1 = -(float) Math.PI;        //-180°

        // action selects between the normal poses (0) and the keyframe sequence (anything else);
        // attack drives the swing curves. Both are only read here.
        int action = gol.getActionTimer();
        int attack = gol.getAttackTimer();
        float pai = partialTickTime;

        // Written on every call: a pitch of π/2 and a yaw equal to gol.field_70173_aa divided by
        // 2π, so a value of 63 gives about 10.03 rad. The yaw is not wrapped and keeps growing
        // with that value.
        this.Carrier.field_78795_f = (float)Math.PI*0.5f;
        this.Carrier.field_78796_g = 1*gol.field_70173_aa/(2f*(float) Math.PI);

        // Deactivated: every first-skeleton part is pitched to -π/2 and moved to y 22.8, except
        // the feet, which go to 23.3. Head, body, hip and arms move to z 6 to 6.5, and the feet to
        // z -1. The second skeleton is left unchanged.
        if(!gol.isActivate()){
            this.GolemHead.func_78793_a(0.0f, 22.8f, 6.5f);
            this.setRotateAngle(this.GolemHead, pi1_1, 0f, 0f);
            this.GolemBody.func_78793_a(0.0f, 22.8f, 6.0f);
            this.setRotateAngle(this.GolemBody, pi1_1, 0f, 0f);
            this.GolemHip.func_78793_a(0.0f, 22.8f, 6.0f);
            this.setRotateAngle(this.GolemHip, pi1_1, 0f, 0f);

            this.GolemLeftFoot.func_78793_a(2f, 23.3f, -1.0f);
            this.setRotateAngle(this.GolemLeftFoot, pi1_1, 0f, 0f);
            this.GolemRightFoot.func_78793_a(-1.5f, 23.3f, -1.0f);
            this.setRotateAngle(this.GolemRightFoot, pi1_1, 0f, 0f);

            this.GolemLeftArm.func_78793_a(0.0f, 22.8f, 6.0f);
            this.setRotateAngle(this.GolemLeftArm, pi1_1, 0f, 0f);
            this.GolemRightArm.func_78793_a(0.0f, 22.8f, 6.0f);
            this.setRotateAngle(this.GolemRightArm, pi1_1, 0f, 0f);
        }
        else if(action == 0){
            // Sitting applies in STAY mode when the golem is not fighting. Fighting in STAY mode
            // uses the standing branch, so the stance and swings still apply there.
            if(gol.getActivityMode() == MagicalCreature.ActivityMode.STAY && !gol.fighting()) {
                // The cushion variant gives each part a y value 3 less than the plain variant:
                // 13.3 against 16.3 for body, arms and hip, 12.8 against 15.8 for the head, and
                // 20.3 against 23.3 for the feet. The feet also move to z -1 in both variants.
                if(gol.hasCushion()) {
                    this.GolemHead.func_78793_a(0.0f, 12.8f, 0.0f);
                    this.GolemBody.func_78793_a(0.0f, 13.3f, 0.0f);
                    this.GolemLeftArm.func_78793_a(0.0f, 13.3f, 0.0f);
                    this.GolemRightArm.func_78793_a(0.0f, 13.3f, 0.0f);
                    this.GolemHip.func_78793_a(0.0f, 13.3f, 0.0f);
                    this.GolemLeftFoot.func_78793_a(2f, 20.3f, -1.0f);
                    this.GolemRightFoot.func_78793_a(-2f, 20.3f, -1.0f);
                }
                else{
                    this.GolemHead.func_78793_a(0.0f, 15.8f, 0.0f);
                    this.GolemBody.func_78793_a(0.0f, 16.3f, 0.0f);
                    this.GolemLeftArm.func_78793_a(0.0f, 16.3f, 0.0f);
                    this.GolemRightArm.func_78793_a(0.0f, 16.3f, 0.0f);
                    this.GolemHip.func_78793_a(0.0f, 16.3f, 0.0f);
                    this.GolemLeftFoot.func_78793_a(2f, 23.3f, -1.0f);
                    this.GolemRightFoot.func_78793_a(-2f, 23.3f, -1.0f);
                }
                // Body, hip and arms are zeroed here because the stance and swing branches leave
                // yaw and pitch on them, and those values would otherwise remain in the sitting
                // pose.
                this.setRotateAngle(this.GolemBody, 0.0f, 0f, 0f);
                this.setRotateAngle(this.GolemHip, 0.0f, 0f, 0f);
                this.setRotateAngle(this.GolemLeftArm, 0, 0, 0f);
                this.setRotateAngle(this.GolemRightArm, 0, 0, 0f);
                // The sitting feet pitch is written directly rather than through setRotateAngle,
                // so their y and z angles keep whatever values they held before.
                this.GolemLeftFoot.field_78795_f = -(float) Math.PI * 0.5f;
                this.GolemRightFoot.field_78795_f = -(float) Math.PI * 0.5f;
            }
            else{
                // Standing or walking: the positions are exactly those set in the constructor.
                // Body, hip and arms are zeroed first, and the walk, stance and swing values are
                // then written over them in that order, so the last matching branch decides each
                // angle.
                this.GolemHead.func_78793_a(0.0f, 11.5f, 0.0f);
                this.GolemBody.func_78793_a(0.0f, 12.0f, 0.0f);
                this.GolemLeftArm.func_78793_a(0.0f, 12.0f, 0.0f);
                this.GolemRightArm.func_78793_a(0.0f, 12.0f, 0.0f);

                this.GolemHip.func_78793_a(0.0f, 12.0f, 0.0f);
                this.GolemLeftFoot.func_78793_a(2f, 19.0f, 0.0f);
                this.GolemRightFoot.func_78793_a(-2f, 19.0f, 0.0f);
                this.setRotateAngle(this.GolemBody, 0.0f, 0f, 0f);
                this.setRotateAngle(this.GolemHip, 0.0f, 0f, 0f);
                this.setRotateAngle(this.GolemLeftArm, 0, 0, 0f);
                this.setRotateAngle(this.GolemRightArm, 0, 0, 0f);

                // When gol.func_184218_aH() returns true, both feet hold a fixed pitch of
                // -1.2566371 rad (-0.4π, -72°) instead of swinging.
                if(gol.func_184218_aH()) {
                    this.GolemLeftFoot.field_78795_f = -1.2566371F;
                    this.GolemRightFoot.field_78795_f = -1.2566371F;
                }
                else {
                    // Walk cycle: triangleWave with period 13 gives the two feet opposite pitches,
                    // scaled by limbSwingAmount, so both are 0 when that amount is 0. At limbSwing
                    // 0 and amount 1 the wave is 1, giving -1.5 for the left foot and 1.5 for the
                    // right; at limbSwing 6.5 the signs swap.
                    this.GolemLeftFoot.field_78795_f = -1.5f * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
                    this.GolemRightFoot.field_78795_f = 1.5f * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
                }

                // The arms swing opposite each other with a bias of -0.2. With the same inputs,
                // the right arm gets (-0.2 + 1.5) × 1 = 1.3 and the left -1.7. The bias is also
                // multiplied by limbSwingAmount, so it vanishes when that amount is 0.
                this.GolemRightArm.field_78795_f = (-0.2f + 1.5f * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
                this.GolemLeftArm.field_78795_f = (-0.2f - 1.5f * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;

                // The stance replaces the walk values on body and arms while fighting, except
                // during a parachute jump; the feet keep their walk pitch. Both long-weapon
                // motions are tested before the shield, so a shield shapes the stance only for
                // other motions, and a golem with none of the three keeps its walk values.
                if(gol.fighting() && !gol.getParachuteJump())
                {
                    // Swing stance: body yaw π/4, left arm pitch -π/3 and right arm pitch -π/2,
                    // with both arms sharing the body's yaw.
                    if(attackMotion == GolemistEnums.AttackMotion.LONG_WEAPON_SWING) {
                        this.setRotateAngle(this.GolemBody, 0.0f, -(pi2_1 / 4.0f), 0f);
                        this.setRotateAngle(this.GolemLeftArm, (pi2_1 / 3.0f), -(pi2_1 / 4.0f), 0f);
                        this.setRotateAngle(this.GolemRightArm, (pi2_1 / 2.0f),-(pi2_1 / 4.0f), 0);
                    }
                    else if(attackMotion == GolemistEnums.AttackMotion.LONG_WEAPON_PIERCING)
                    {
                        // The piercing stance turns the other way: body and arm yaw -π/3, left arm
                        // pitch -π/2 and right arm pitch -π/3.
                        this.setRotateAngle(this.GolemBody, 0.0f, (pi2_1 / 3.0f), 0f);
                        this.setRotateAngle(this.GolemLeftArm, (pi2_1 / 2.0f), (pi2_1 / 3.0f), 0f);
                        this.setRotateAngle(this.GolemRightArm, (pi2_1 / 3.0f), (pi2_1 / 3.0f), 0);
                    }
                    else if(bShield)
                    {
                        // Shield stance: yaw π/8 on body and arms, with the left arm at pitch -π/3
                        // and the right arm at 0.
                        this.setRotateAngle(this.GolemBody, 0.0f, -(pi1_1 / 4.0f), 0f);
                        this.setRotateAngle(this.GolemLeftArm, (pi2_1 / 3.0f), -(pi1_1 / 4.0f), 0f);
                        this.setRotateAngle(this.GolemRightArm, (0f),-(pi1_1 / 4.0f), 0);
                    }
                }

                // Swing curves apply only while attack is above 1; values of 0 or 1 keep the walk
                // and stance angles. The branches that divide by attack - pai then have a divisor
                // of at least 2 - pai, which stays above 1 for pai below 1. Many curves have the
                // form base + delta / (n - pai). The added term shrinks as n grows and is largest
                // at the lowest n of its band.
                if (attack > 1)
                {
                    // Downward swings set only the arm pitch. The ONE_ variants move only the
                    // right arm; SWING_DOWN gives the left arm the same value.
                    if (attackMotion == GolemistEnums.AttackMotion.ONE_SWING_DOWN || attackMotion == GolemistEnums.AttackMotion.SWING_DOWN) {
                        // For attack above 4, the pitch is 0.8π divided by (attack - 4 - pai).
                        // Attack 8 at pai 0 gives 0.8π/4 ≈ 0.628 rad, and the value grows as
                        // attack approaches 5.
                        if (attack > 4) {
                            this.GolemRightArm.field_78795_f = 0.0f + (-pi2_1 * 0.8f) / ((float) (attack - 4) - pai);
                            if(attackMotion == GolemistEnums.AttackMotion.SWING_DOWN)
                                this.GolemLeftArm.field_78795_f = 0.0f + (-pi2_1 * 0.8f) / ((float) (attack - 4) - pai);
                        } else {
                            // For attack 2 to 4, the pitch is -1.2π + 1.2π/(attack - pai). Attack
                            // 4 at pai 0 gives -0.9π ≈ -2.827, and at attack 2 with pai near 1 it
                            // approaches 0.
                            this.GolemRightArm.field_78795_f = (pi2_1 * 1.2f) - (pi2_1 * 1.2f) / ((float) attack - pai);
                            if(attackMotion == GolemistEnums.AttackMotion.SWING_DOWN)
                                this.GolemLeftArm.field_78795_f = (pi2_1 * 1.2f) - (pi2_1 * 1.2f) / ((float) (attack) - pai);
                        }
                    }
                    else if (attackMotion == GolemistEnums.AttackMotion.ONE_SWING_UP || attackMotion == GolemistEnums.AttackMotion.SWING_UP)
                    {
                        {
                            // Upward swings read the period-10 triangle wave at attack - pai,
                            // scale it by 1.5 and offset it by -2, so the pitch runs from -3.5 to
                            // -0.5. Attack 10 at pai 0 gives -0.5, and attack 5 gives -3.5;
                            // SWING_UP copies the value to the left arm.
                            this.GolemRightArm.field_78795_f = -2.0f + (1.5f) * this.triangleWave(((float) attack - pai), 10);
                            if(attackMotion == GolemistEnums.AttackMotion.SWING_UP)
                                this.GolemLeftArm.field_78795_f = -2.0f + (1.5f) * this.triangleWave(((float) attack - pai), 10);
                        }
                    }
                    else if (attackMotion == GolemistEnums.AttackMotion.LONG_WEAPON_SWING)
                    {
                        // LONG_WEAPON_SWING moves body yaw and both arms together through five
                        // bands of attack: above 17, 16 to 17, 13 to 15, 9 to 12, and 2 to 8. The
                        // second and fourth bands hold fixed values. At the lowest attack of each
                        // easing band with pai near 1, the yaw equals what the band below holds,
                        // and the last band ends at the stance yaw of π/4.
                        if (attack > 17) {
                            // Worked example: attack 20 at pai 0 gives a body yaw of π/4 + (π/6)/4
                            // = 7π/24 ≈ 0.916. Attack 18 with pai near 1 gives π/4 + π/6 = 5π/12 ≈
                            // 1.309, the yaw the next band holds.
                            this.setRotateAngle(this.GolemBody, 0, -(pi2_1/4.0f) + (-pi2_1/6.0f)/((float) (attack - 16) - pai), 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/3.0f),-(pi2_1/4.0f) + (-pi2_1/6.0f)/((float) (attack - 16) - pai),0f);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/2.0f),-(pi2_1/4.0f) + (-pi2_1/6.0f)/((float) (attack - 16) - pai),0);
                        }
                        else if (attack > 15) {
                            // Hold band: yaw 5π/12 ≈ 1.309 for body and both arms, with the stance
                            // pitches of -π/3 and -π/2.
                            this.setRotateAngle(this.GolemBody, 0, (-pi2_1/12.0f)*5.0f, 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/3.0f),(-pi2_1/12.0f)*5.0f,0f);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/2.0f),(-pi2_1/12.0f)*5.0f,0);
                        }
                        else if (attack > 12) {
                            // (pi2_1/6) × 5.5 is -11π/12, so attack 13 with pai near 1 gives a yaw
                            // of 5π/12 - 11π/12 = -π/2, which the 9 to 12 band holds. The arm
                            // pitches gain smaller terms over the same divisor: +π/12 on the left
                            // arm and +π/4 on the right.
                            this.setRotateAngle(this.GolemBody, 0, (-pi2_1/12.0f)*5.0f + (pi2_1/6.0f)*5.5f/((float) (attack - 11) - pai), 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/3.0f) + (-pi2_1/12.0f)/((float) (attack - 11) - pai),
                                    (-pi2_1/12.0f)*5.0f + (pi2_1/6.0f)*5.5f/((float) (attack - 11) - pai),0f);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/2.0f) + (-pi2_1/4.0f)/((float) (attack - 11) - pai),
                                    (-pi2_1/12.0f)*5.0f + (pi2_1/6.0f)*5.5f/((float) (attack - 11) - pai),0);
                        }
                        else if (attack > 8)
                        {
                            // Hold band: yaw -π/2 on body and arms, with both arm pitches at -π/4.
                            this.setRotateAngle(this.GolemBody, 0, (pi2_1/2.0f), 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/4.0f),(pi2_1/2.0f),0);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/4.0f),(pi2_1/2.0f),0);
                        }
                        else
                        {
                            // Return band: yaw -π/2 + (3π/4)/(attack - pai). Attack 8 at pai 0
                            // gives -π/2 + 3π/32 ≈ -1.276, and attack 2 with pai near 1 gives π/4,
                            // the stance yaw.
                            this.setRotateAngle(this.GolemBody, 0, (pi2_1/2.0f) + (-pi2_1/4.0f)*3.0f/((float) (attack) - pai), 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/4.0f) + (pi2_1/12.0f)/((float) (attack) - pai), (pi2_1/2.0f)
                                    + (-pi2_1/4.0f)*3.0f/((float) (attack) - pai),0f);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/4.0f) + (pi2_1/4.0f)/((float) (attack) - pai), (pi2_1/2.0f) + (-pi2_1/4.0f)*3.0f/((float) (attack) - pai),0);
                        }
                    }
                    else if (attackMotion == GolemistEnums.AttackMotion.LONG_WEAPON_PIERCING) {
                        // Piercing uses the same five bands with its own targets. Above 17, the
                        // body yaw eases from the stance value of -π/3 toward -π/2, which 16 to 17
                        // holds. From 13 to 15 it turns to π/6, which 9 to 12 holds. From 2 to 8
                        // it returns, reaching -π/4 at attack 2 with pai near 1.
                        if (attack > 17) {
                            // Worked example: attack 20 at pai 0 gives a body yaw of -π/3 -
                            // (π/6)/4 = -3π/8 ≈ -1.178. Attack 18 with pai near 1 gives -π/3 - π/6
                            // = -π/2.
                            this.setRotateAngle(this.GolemBody, 0, (pi2_1/3.0f) + (pi2_1/6.0f)/((float) (attack - 16) - pai), 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/2.0f),(pi2_1/3.0f) + (pi2_1/6.0f)/((float) (attack - 16) - pai),0f);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/3.0f),(pi2_1/3.0f) + (pi2_1/6.0f)/((float) (attack - 16) - pai),0);
                        }
                        else if (attack > 15) {
                            // Hold band: yaw -π/2 on body and arms, with the stance pitches of
                            // -π/2 on the left arm and -π/3 on the right.
                            this.setRotateAngle(this.GolemBody, 0, (pi2_1/2.0f), 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/2.0f),(pi2_1/2.0f),0f);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/3.0f),(pi2_1/2.0f),0);
                        }
                        else if (attack > 12) {
                            // (-pi2_1/3) × 2.0 is 2π/3, so attack 13 with pai near 1 gives a yaw
                            // of -π/2 + 2π/3 = π/6, the value the next band holds.
                            this.setRotateAngle(this.GolemBody, 0, (pi2_1/2.0f) + (-pi2_1/3.0f)*2.0f/((float) (attack - 11) - pai), 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/2.0f) + (-pi2_1/6.0f)/((float) (attack - 11) - pai),(pi2_1/2.0f) + (-pi2_1/3.0f)*2.0f/((float) (attack - 11) - pai),0f);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/3.0f) + (pi2_1/6.0f)/((float) (attack - 11) - pai),(pi2_1/2.0f) + (-pi2_1/3.0f)*2.0f/((float) (attack - 11) - pai),0);
                        }
                        else if (attack > 8) {
                            // Hold band: yaw π/6, with the arm pitches the reverse of the piercing
                            // stance: -π/3 on the left arm and -π/2 on the right.
                            this.setRotateAngle(this.GolemBody, 0, (-pi2_1/6.0f), 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/3.0f),(-pi2_1/6.0f),0f);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/2.0f),(-pi2_1/6.0f),0);
                        }
                        else {
                            // (pi2_1/12) × 6.0 is -π/2. Attack 8 at pai 0 gives a yaw of π/4 -
                            // π/16 = 3π/16 ≈ 0.589, and attack 2 with pai near 1 gives π/4 - π/2 =
                            // -π/4.
                            this.setRotateAngle(this.GolemBody, 0, (-pi2_1/4.0f) + (pi2_1/12.0f)*6.0f/((float) (attack) - pai), 0);
                            this.setRotateAngle(this.GolemLeftArm, (pi2_1/3.0f) + (pi2_1/6.0f)/((float) (attack) - pai),(-pi2_1/4.0f)
                                    + (pi2_1/12.0f)*6.0f/((float) (attack) - pai),0);
                            this.setRotateAngle(this.GolemRightArm, (pi2_1/2.0f) + (-pi2_1/6.0f)/((float) (attack) - pai),(-pi2_1/4.0f)
                                    + (pi2_1/12.0f)*6.0f/((float) (attack) - pai),0f);
                        }
                    }
                }
            }
        }
        else{
            // Keyframe sequence for the second skeleton. frames holds the lengths of 14 phases in
            // timer counts, and their sum, numFrame, is recomputed on every call as
            // 3+5+2+2+2+4+2+4+2+2+2+2+2+3 = 37.
            int numFrame = 0;
            int[] frames = {3,5,2,2,2,4,2,4,2,2,2,2,2,3};
            for(int i=0;i<frames.length;i++){
                numFrame += frames[i];
            }

            // Counts above 37 skip the whole sequence, which leaves the second skeleton as last
            // posed.
            if(action <= numFrame)
            {
                // abc (5.5) and def (-3.0) are shared offsets. def is the z value the body and hip
                // keep through phases 4 to 12, and abc is the rise in y used in phase 7.
                float abc = 5.5f;
                float def = -3.0f;
                // actionPhase starts at 37 and drops by each phase's length, so phase k covers the
                // counts from actionPhase - frames[k] + 1 up to actionPhase. Phase 0 covers 35 to
                // 37, phase 1 covers 30 to 34, phase 2 covers 28 to 29, and so on down to phase 13
                // at 1 to 3. The bands do not overlap, so at most one phase writes on each call.
                int actionPhase = numFrame;
                // Phase 0 sets body, hip and feet back to their constructor positions and zeroes
                // the angles of all seven second-skeleton parts.
                if(action > actionPhase - frames[0] && action <= actionPhase){          //0
                    this.GolemBody2.func_78793_a(0f,15.5f,0f);
                    this.GolemHip2.func_78793_a(0f,15.5f,0f);
                    this.GolemLeftFoot2.func_78793_a(4.5f,5f,0);
                    this.GolemRightFoot2.func_78793_a(-4.5f,5f,0);

                    this.setRotateAngle(this.GolemHead2, 0,0f,0f);
                    this.setRotateAngle(this.GolemBody2, 0,0f,0f);
                    this.setRotateAngle(this.GolemHip2, 0,0f,0f);
                    this.setRotateAngle(this.GolemLeftArm2, 0,0f, 0);
                    this.setRotateAngle(this.GolemRightArm2, 0,0f,0);
                    this.setRotateAngle(this.GolemLeftFoot2, 0,0f,0);
                    this.setRotateAngle(this.GolemRightFoot2, 0,0f,0);
                }
                // Each phase subtracts its own length before the next test. The subtractions must
                // follow the order of frames, or the bands would no longer tile the counts 1 to
                // 37.
                actionPhase -= frames[0];
                // The phase divisor is action - (actionPhase - frames[k] - 1). It runs from 2 at
                // the phase's lowest count up to frames[k] + 1 at its highest. Phases 1 to 3 use
                // this whole divisor without pai, so they change in steps, once per count.
                if(action > actionPhase - frames[1] && action <= actionPhase){          //1
                    // Example: action 30 has divisor 2 and puts the body at z def/2 = -1.5, while
                    // action 34 has divisor 6 and gives -0.5.
                    this.GolemBody2.func_78793_a(0f,15.5f,0f + (def/(float)(action - (actionPhase - frames[1] - 1))));
                    this.GolemHip2.func_78793_a(0f,15.5f,0f + (def/(float)(action - (actionPhase - frames[1] - 1))));

                    this.setRotateAngle(this.GolemBody2, 0+ ((pi1_1 * 0.2f)/(float)(action - (actionPhase - frames[1] - 1))),0f,0f);
                    this.setRotateAngle(this.GolemHip2, 0 + ((pi1_1 * 0.3f)/(float)(action - (actionPhase - frames[1] - 1))),0f,0f);
                    this.GolemHead2.field_78795_f = 0 + ((pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[1] - 1)));
                    this.GolemLeftArm2.field_78795_f = 0 + ((pi1_1 * 1.2f)/(float)(action - (actionPhase - frames[1] - 1)));
                    this.GolemRightArm2.field_78795_f = 0 + ((pi1_1 * 0.2f)/(float)(action - (actionPhase - frames[1] - 1)));
                    this.GolemLeftFoot2.field_78795_f = 0 - ((pi1_1 * 0.3f)/(float)(action - (actionPhase - frames[1] - 1)));
                    this.GolemRightFoot2.field_78795_f = 0 + ((pi1_1 * 1.1f)/(float)(action - (actionPhase - frames[1] - 1)));
                }
                actionPhase -= frames[1];
                if(action > actionPhase - frames[2] && action <= actionPhase){          //2
                    // Phase 2 starts from phase 1's targets (z def, body pitch 0.2·pi1_1) and adds
                    // a further -1, or ±0.1·pi1_1, over the divisor. It also moves GolemRightFoot2
                    // in z, which phases 3 and 4 write again, with phase 4 setting it back to 0.
                    this.GolemBody2.func_78793_a(0f,15.5f, def + (-1.0f/(float)(action - (actionPhase - frames[2] - 1))));
                    this.GolemHip2.func_78793_a(0f,15.5f,def + (-1.0f/(float)(action - (actionPhase - frames[2] - 1))));
                    this.GolemRightFoot2.func_78793_a(-4.5f,5f,0f + (-1.0f/(float)(action - (actionPhase - frames[2] - 1))));
                    this.setRotateAngle(this.GolemBody2, (pi1_1 * 0.2f) + (pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[2] - 1)),0f,0f);
                    this.setRotateAngle(this.GolemHip2, (pi1_1 * 0.3f) - (pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[2] - 1)),0f,0f);
                    this.GolemHead2.field_78795_f = (pi1_1 * 0.1f);
                    this.GolemLeftArm2.field_78795_f = (pi1_1 * 1.2f)+(pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[2] - 1));
                    this.GolemRightArm2.field_78795_f = (pi1_1 * 0.2f) + (pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[2] - 1));
                    this.GolemLeftFoot2.field_78795_f = (pi1_1 * -0.3f);
                    this.GolemRightFoot2.field_78795_f = (pi1_1 * 1.1f) - (pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[2] - 1));
                }
                actionPhase -= frames[2];
                if(action > actionPhase - frames[3] && action <= actionPhase){          //3
                    // Phase 3 uses -4 in z, one beyond def. At its lowest count (action 26,
                    // divisor 2) the body z is -4 + 0.5 = -3.5.
                    this.GolemBody2.func_78793_a(0f,15.5f,-4f - (-1.0f/(float)(action - (actionPhase - frames[3] - 1))));
                    this.GolemHip2.func_78793_a(0f,15.5f, -4f - (-1.0f/(float)(action - (actionPhase - frames[3] - 1))));
                    this.GolemRightFoot2.func_78793_a(-4.5f,5,-3f - (-1.0f/(float)(action - (actionPhase - frames[3] - 1))));
                    this.setRotateAngle(this.GolemBody2, (pi1_1 * 0.3f) - (pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[3] - 1)),0f,0f);
                    this.setRotateAngle(this.GolemHip2, (pi1_1 * 0.2f) + (pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[3] - 1)),0f,0f);
                    this.GolemHead2.field_78795_f = (pi1_1 * 0.1f);
                    this.GolemLeftArm2.field_78795_f = (pi1_1 * 1.3f)-(pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[3] - 1 ));
                    this.GolemRightArm2.field_78795_f = (pi1_1 * 0.3f) - (pi1_1 * 0.1f)/(float)(action - (actionPhase - frames[3] - 1));
                    this.GolemLeftFoot2.field_78795_f = (pi1_1 * -0.3f);
                    this.GolemRightFoot2.field_78795_f = (pi1_1*1.0f);
                }
                actionPhase -= frames[3];
                if (action >actionPhase - frames[4] && action <= actionPhase) {            //4
                    // Phase 4 holds fixed values with no divisor: body and hip at z def, the right
                    // foot back at z 0, and pitches at the base fractions of pi1_1.
                    this.GolemBody2.func_78793_a(0f,15.5f,def);
                    this.GolemHip2.func_78793_a(0f,15.5f,def);
                    this.GolemRightFoot2.func_78793_a(-4.5f,5f,0.0f);

                    this.setRotateAngle(this.GolemBody2, pi1_1 * 0.2f,0f,0f);
                    this.setRotateAngle(this.GolemHip2, pi1_1 * 0.3f,0f,0f);
                    this.GolemHead2.field_78795_f = (pi1_1 * 0.1f);
                    this.GolemLeftArm2.field_78795_f = (pi1_1 * 1.2f);
                    this.GolemRightArm2.field_78795_f = (pi1_1 * 0.2f);
                    this.GolemLeftFoot2.field_78795_f = (pi1_1 * -0.3f);
                    this.GolemRightFoot2.field_78795_f = (pi1_1*0.9f);
                }
                actionPhase -= frames[4];
                if (action >actionPhase - frames[5] && action <= actionPhase) {            //5
                    // From phase 5 on, tmp3 is the phase divisor minus pai, so it can fall toward
                    // 1 and changes within a count. Phase 5 eases each pitch from phase 4's value
                    // toward 0 while adding a yaw of pi2_1/tmp3. Action 20 at pai 0 gives tmp3 2
                    // and a yaw of -π/2; as tmp3 nears 1 the yaw reaches -π, which phase 6 holds.
                    float tmp3 = ((float)(action - (actionPhase - frames[5] - 1)) - pai);
                    this.GolemBody2.func_78793_a(0f,15.5f,def);
                    this.GolemHip2.func_78793_a(0f,15.5f,def);
                    this.GolemRightFoot2.func_78793_a(-4.5f,5f,0.0f);

                    this.setRotateAngle(this.GolemBody2, pi1_1 * 0.2f - (pi1_1*0.2f)/(tmp3),0f + (pi2_1/tmp3),0f);
                    this.setRotateAngle(this.GolemHip2, pi1_1 * 0.3f - (pi1_1*0.3f)/(tmp3),0f + (pi2_1/tmp3),0f);
                    this.GolemHead2.field_78795_f = (pi1_1 * 0.1f - (pi1_1 * 0.1f)/(float)tmp3);
                    this.GolemLeftArm2.field_78795_f = (pi1_1 * 1.2f) - (pi1_1*1.2f)/(float)tmp3;
                    this.GolemRightArm2.field_78795_f = (pi1_1 * 0.2f) - (pi1_1 * 0.2f)/(float)tmp3;
                    this.GolemLeftFoot2.field_78795_f = (pi1_1 * -0.3f) + (pi1_1 * 0.3f)/(float)tmp3;
                    this.GolemRightFoot2.field_78795_f = (pi1_1*0.9f) - (pi1_1 * 0.9f)/(float)tmp3;
                }
                actionPhase -= frames[5];
                if (action >actionPhase - frames[6] && action <= actionPhase) {            //6
                    this.GolemBody2.func_78793_a(0f,15.5f,def);
                    this.GolemHip2.func_78793_a(0f,15.5f,def);
                    this.GolemRightFoot2.func_78793_a(-4.5f,5f,0.0f);

                    // Phase 6 holds body and hip at yaw -π with every pitch at 0.
                    this.setRotateAngle(this.GolemBody2, 0.0f,(pi2_1), 0f);
                    this.setRotateAngle(this.GolemHip2, 0,(pi2_1), 0f);
                    this.GolemHead2.field_78795_f = 0f;
                    this.GolemLeftArm2.field_78795_f = 0f;
                    this.GolemRightArm2.field_78795_f = 0f;
                    this.GolemLeftFoot2.field_78795_f = 0f;
                    this.GolemRightFoot2.field_78795_f = 0f;
                }
                actionPhase -= frames[6];
                if (action >actionPhase - frames[7] && action <= actionPhase) {            //7
                    // Phase 7 raises body and hip by abc/tmp3 from 15.5, and swings the arms
                    // toward pi2_1/tmp3 and the feet toward pi1_1/tmp3. Action 14 at pai 0 gives
                    // tmp3 2 and y = 15.5 - 2.75 = 12.75. As tmp3 nears 1, y reaches 10 and the
                    // arms reach -π, the bases phase 8 starts from.
                    float tmp3 = (float)(action - (actionPhase - frames[7] - 1)) - pai;
                    this.GolemBody2.func_78793_a(0f,15.5f + -abc / (float)tmp3,def);
                    this.GolemHip2.func_78793_a(0f,15.5f + -abc / (float)tmp3,def);
                    this.setRotateAngle(this.GolemBody2, 0f, (pi2_1), 0f);
                    this.setRotateAngle(this.GolemHip2, 0f, (pi2_1), 0f);
                    this.GolemHead2.field_78795_f = 0f;
                    this.GolemLeftArm2.field_78795_f = (0f + (pi2_1/(float)tmp3));
                    this.GolemRightArm2.field_78795_f = (0f + (pi2_1/(float)tmp3));
                    this.GolemLeftFoot2.field_78795_f = (0f + (pi1_1/(float)tmp3));
                    this.GolemRightFoot2.field_78795_f = (0f + (pi1_1/(float)tmp3));
                }
                actionPhase -= frames[7];
                if (action > actionPhase - frames[8] && action <= actionPhase) {           //8
                    float tmp3 = (float)(action - (actionPhase - frames[8] - 1)) - pai;
                    // Phase 8's y is 10 - 1/tmp3 and phase 9's is 9 + 1/tmp3. With tmp3 near 1,
                    // phase 8 reaches 9 and phase 9 reaches 10. The arm pitch works the same way:
                    // it reaches -1.1π in phase 8 and returns to -π in phase 9.
                    this.GolemBody2.func_78793_a(0f, 10.0F + -1f / (tmp3),def);
                    this.GolemHip2.func_78793_a(0f, 10.0F + -1f / (tmp3),def);
                    this.setRotateAngle(this.GolemBody2, 0f + ((pi1_1 * 0.1f)/tmp3), (pi2_1),0f);
                    this.setRotateAngle(this.GolemHip2, 0, (pi2_1), 0f);
                    this.GolemHead2.field_78795_f = 0f;
                    this.GolemLeftArm2.field_78795_f = (pi2_1 + (pi2_1 * 0.1f)/(tmp3));
                    this.GolemRightArm2.field_78795_f = (pi2_1 + (pi2_1 * 0.1f)/tmp3);
                    this.GolemLeftFoot2.field_78795_f = pi1_1;
                    this.GolemRightFoot2.field_78795_f = pi1_1;
                }
                actionPhase -= frames[8];
                if (action > actionPhase - frames[9] && action <= actionPhase) {           //9
                    float tmp3 =(float)(action - (actionPhase - frames[9] - 1)) - pai;
                    // Phase 9 also eases the body's pitch from 0.1·pi1_1 back toward 0 as tmp3
                    // nears 1.
                    this.GolemBody2.func_78793_a(0f, 9.0F - (-1f/tmp3),def);
                    this.GolemHip2.func_78793_a(0f, 9.0F - (-1f/tmp3),def);
                    this.setRotateAngle(this.GolemBody2, (pi1_1 * 0.1f) - ((pi1_1 * 0.1f)/tmp3), (pi2_1),0f);
                    this.setRotateAngle(this.GolemHip2, 0, (pi2_1), 0f);
                    this.GolemHead2.field_78795_f = 0f;
                    this.GolemLeftArm2.field_78795_f = (pi2_1 * 1.1f)-((pi2_1 * 0.1f)/tmp3);
                    this.GolemRightArm2.field_78795_f = (pi2_1 * 1.1f) - ((pi2_1 * 0.1f)/tmp3);
                    this.GolemLeftFoot2.field_78795_f = pi1_1;
                    this.GolemRightFoot2.field_78795_f = pi1_1;
                }
                actionPhase -= frames[9];
                if (action > actionPhase - frames[10] && action <= actionPhase) {           //10
                    float tmp3 = (float)(action - (actionPhase - frames[10] - 1)) - pai;
                    // Phase 10 moves the body y from 10 + 11/tmp3. At its top count (action 9,
                    // tmp3 3 at pai 0) this is about 13.67, and it reaches 21, phase 11's base, as
                    // tmp3 nears 1.
                    this.GolemBody2.func_78793_a(0f, 10.0F + (11f/tmp3),def);
                    this.GolemHip2.func_78793_a(0f, 10.0F + (11f/tmp3),def);
                    this.setRotateAngle(this.GolemBody2, 0, (pi2_1),0f);
                    this.setRotateAngle(this.GolemHip2, 0, (pi2_1), 0f);
                    this.GolemHead2.field_78795_f = 0f;
                    this.GolemLeftArm2.field_78795_f = (pi2_1);
                    this.GolemRightArm2.field_78795_f = (pi2_1);
                    this.GolemLeftFoot2.field_78795_f = pi1_1;
                    this.GolemRightFoot2.field_78795_f = pi1_1;
                }
                actionPhase -= frames[10];
                if(action > actionPhase - frames[11] && action <= actionPhase){          //11
                    float tmp3 = (float)(action - (actionPhase - frames[11] - 1)) - pai;
                    // Phases 11 and 12 make a small dip: 21 - 1/tmp3 reaches 20 as tmp3 nears 1,
                    // then 20 + 1/tmp3 climbs back to 21. Throughout, the arms stay at -π and the
                    // feet at -π/2.
                    this.GolemBody2.func_78793_a(0f, 21.0F + (-1f/tmp3),def);
                    this.GolemHip2.func_78793_a(0f, 21.0F + (-1f/tmp3),def);
                    this.setRotateAngle(this.GolemBody2, 0, (pi2_1),0);
                    this.setRotateAngle(this.GolemHip2, 0, (pi2_1), 0f);
                    this.GolemHead2.field_78795_f = 0f;
                    this.GolemLeftArm2.field_78795_f = (pi2_1);
                    this.GolemRightArm2.field_78795_f = (pi2_1);
                    this.GolemLeftFoot2.field_78795_f = pi1_1;
                    this.GolemRightFoot2.field_78795_f = pi1_1;
                }
                actionPhase -= frames[11];
                if(action > actionPhase - frames[12] && action <= actionPhase){          //12
                    float tmp3 = (float)(action - (actionPhase - frames[12] - 1)) - pai;
                    this.GolemBody2.func_78793_a(0f, 20.0F - (-1f/tmp3),def);
                    this.GolemHip2.func_78793_a(0f, 20.0F - (-1f/tmp3),def);
                    this.setRotateAngle(this.GolemBody2, 0,(pi2_1), 0f);
                    this.setRotateAngle(this.GolemHip2, 0,(pi2_1), 0f);
                    this.GolemHead2.field_78795_f = 0f;
                    this.GolemLeftArm2.field_78795_f = (pi2_1);
                    this.GolemRightArm2.field_78795_f =(pi2_1);
                    this.GolemLeftFoot2.field_78795_f = pi1_1;
                    this.GolemRightFoot2.field_78795_f = pi1_1;
                }
                actionPhase -= frames[12];
                if(action > actionPhase - frames[13] && action <= actionPhase) {         //13
                    // Phase 13 returns to the start. As tmp3 nears 1, the body y of 21 - 5.5/tmp3
                    // reaches 15.5 and the z of -3 + 3/tmp3 reaches 0, the constructor point. Arm
                    // and foot pitches reach 0, and the yaw pi2_1 + pi2_1/tmp3 reaches -2π, a full
                    // turn that faces the same way as phase 0's zero yaw.
                    float tmp3 = (float) (action - (actionPhase - frames[13] - 1)) - pai;
                    this.GolemBody2.func_78793_a(0f, 21.0F - (5.5f / tmp3), -3f - (-3f / tmp3));
                    this.GolemHip2.func_78793_a(0f, 21.0F - (5.5f / tmp3), -3f - (-3f / tmp3));
                    this.GolemLeftFoot2.func_78793_a(4.5f, 5f, 0);
                    this.GolemRightFoot2.func_78793_a(-4.5f, 5f, 0);

                    this.setRotateAngle(this.GolemBody2, 0f, pi2_1 + ((pi2_1) / tmp3), 0f);
                    this.setRotateAngle(this.GolemHip2, 0f, pi2_1 + ((pi2_1) / tmp3), 0f);
                    this.setRotateAngle(this.GolemHead2, 0f, 0, 0f);
                    this.setRotateAngle(this.GolemLeftArm2, pi2_1 - ((pi2_1) / tmp3), 0, 0);
                    this.setRotateAngle(this.GolemRightArm2, (pi2_1) - ((pi2_1) / tmp3), 0, 0);
                    this.setRotateAngle(this.GolemLeftFoot2, pi1_1 - pi1_1 / tmp3, 0, 0);
                    this.setRotateAngle(this.GolemRightFoot2, pi1_1 - pi1_1 / tmp3, 0, 0);
                }
            }
        }
    }

    /**
     *
     * @param value the number where the wave is being calculated for
     * @param period the number of passed units required to complete a cycle
     * @return float between -1 and 1; NaN if period is 0
     * */
    private float triangleWave(float value, float period){
        // Folds value into one period with %, measures its distance from the half period, and maps
        // that distance linearly. For a value in [0, period), the result falls from 1 at 0 to -1
        // at period/2 and rises back toward 1. With period 13, value 0 gives (6.5 - 3.25)/3.25 =
        // 1, value 3.25 gives 0, and value 6.5 gives -1.
        return (Math.abs((value % period)-(period/2)) - (period/4))/(period/4);
    }
}
