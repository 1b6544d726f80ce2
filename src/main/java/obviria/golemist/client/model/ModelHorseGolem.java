/*
 * Defines, poses and draws a client-only horse-shaped model for EntityHorseGolem on a 128x128
 * texture. The constructor builds each part with its texture offset, pivot, box and starting
 * angles, and attaches the two mouth pieces to the head as children. Before drawing, func_78086_a
 * reads the entity's interpolated yaw and pitch, walk swing, rearing, grass-eating, mouth,
 * tail-counter and riding state, and writes pivots and angles into the part fields. Many parts
 * copy the head, body, saddle-bottom or tail-base values. func_78088_a then draws parts one at a
 * time at about half size around their own pivots, adding the face ropes only while the entity is
 * ridden, so what it shows is whatever pose func_78086_a last stored.
 */
package obviria.golemist.client.model;

import obviria.golemist.common.entity.EntityHorseGolem;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Exists only on the client; referring to this class from server-side code would fail there, since
 * the annotation strips it from that side.
 */
@SideOnly(Side.CLIENT)
public class ModelHorseGolem extends ModelBase {
    /**
     * Parent of upperMouth and lowerMouth, so their pivots are relative to the head's pivot and
     * they are drawn inside the head's draw call. func_78086_a copies the head's final pivot and
     * angles onto the neck, mane, ears, face metal and face ropes, and its pivot and yaw onto the
     * reins.
     */
    private final ModelRenderer head;
    private final ModelRenderer upperMouth;
    private final ModelRenderer lowerMouth;
    private final ModelRenderer horseLeftEar;
    private final ModelRenderer horseRightEar;
    private final ModelRenderer muleLeftEar;
    private final ModelRenderer muleRightEar;
    private final ModelRenderer neck;
    /**
     * Drawn by func_78088_a only while func_184207_aI() returns true, but func_78086_a still makes
     * it follow the head's pivot and angles every frame, so it is already in place when riding
     * starts.
     */
    private final ModelRenderer horseFaceRopes;
    private final ModelRenderer mane;
    /**
     * The pitch func_78086_a gives the body, up to -0.7853982 rad when fully rearing, is copied
     * onto the three flat saddle pieces so they tilt with the back.
     */
    private final ModelRenderer body;
    /**
     * Source for the other tail pieces: at the end of func_78086_a, tailMiddle and tailTip take
     * its pivot y and z and its yaw, so the three pieces swing as one chain.
     */
    private final ModelRenderer tailBase;
    private final ModelRenderer tailMiddle;
    private final ModelRenderer tailTip;
    /**
     * Its pivot is set only in the constructor; func_78086_a changes just its pitch, and
     * backLeftShin and backLeftHoof copy that pivot and pitch, which keeps the three boxes
     * together.
     */
    private final ModelRenderer backLeftLeg;
    private final ModelRenderer backLeftShin;
    private final ModelRenderer backLeftHoof;
    private final ModelRenderer backRightLeg;
    private final ModelRenderer backRightShin;
    private final ModelRenderer backRightHoof;
    /**
     * Its pivot is recomputed from the rearing amount each frame; frontRightLeg copies it, and
     * each front shin and hoof copies its leg in turn, so all six front pieces move their pivot
     * together.
     */
    private final ModelRenderer frontLeftLeg;
    private final ModelRenderer frontLeftShin;
    private final ModelRenderer frontLeftHoof;
    private final ModelRenderer frontRightLeg;
    private final ModelRenderer frontRightShin;
    private final ModelRenderer frontRightHoof;
    private final ModelRenderer muleLeftChest;
    /**
     * Its pivot is blended toward a rearing position and then copied onto muleLeftChest, so the
     * left chest keeps only its own constructor x of 2.25.
     */
    private final ModelRenderer muleRightChest;
    /**
     * Its pivot is the one the saddle front, saddle back, both saddle ropes and both saddle metals
     * copy each frame, so moving this one moves the whole saddle.
     */
    private final ModelRenderer horseSaddleBottom;
    private final ModelRenderer horseSaddleFront;
    private final ModelRenderer horseSaddleBack;
    private final ModelRenderer horseLeftSaddleRope;
    private final ModelRenderer horseLeftSaddleMetal;
    private final ModelRenderer horseRightSaddleRope;
    private final ModelRenderer horseRightSaddleMetal;
    private final ModelRenderer horseLeftFaceMetal;
    private final ModelRenderer horseRightFaceMetal;
    private final ModelRenderer horseLeftRein;
    private final ModelRenderer horseRightRein;

    public ModelHorseGolem() {
        // Sets the texture sheet to 128 by 128; every texture offset passed to the ModelRenderer
        // constructors below assumes this size, so changing it moves where each part samples its
        // texture.
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        // The body box runs 10 wide, 10 high and 24 long, from z -19 to z 5 relative to a pivot at
        // y 17.5, so most of it lies in front of the pivot, toward the head.
        this.body = new ModelRenderer(this, 0, 34);
        this.body.func_78793_a(0.0F, 17.5F, 2.5F);
        this.body.func_78790_a(-5.0F, -8.0F, -19.0F, 10, 10, 24, 0.0F);
        this.tailBase = new ModelRenderer(this, 44, 0);
        // All three tail pieces share the pivot (0, 13.5, 5), and their boxes start at z 0, 3 and
        // 9, so they line up end to end along one axis. The base and middle share one pitch, while
        // the tip is bent a little further down.
        this.tailBase.func_78793_a(0.0F, 13.5F, 5.0F);
        this.tailBase.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 3, 0.0F);
        this.tailBase.field_78795_f = -1.134464F;
        this.tailMiddle = new ModelRenderer(this, 38, 7);
        this.tailMiddle.func_78793_a(0.0F, 13.5F, 5.0F);
        this.tailMiddle.func_78790_a(-1.5F, -2.0F, 3.0F, 3, 4, 7, 0.0F);
        this.tailMiddle.field_78795_f = -1.134464F;
        this.tailTip = new ModelRenderer(this, 24, 3);
        this.tailTip.func_78793_a(0.0F, 13.5F, 5.0F);
        this.tailTip.func_78790_a(-1.5F, -4.5F, 9.0F, 3, 4, 7, 0.0F);
        this.tailTip.field_78795_f = -1.3962634F;
        // Each limb is three boxes on one pivot: the leg spans y -2 to 7 (front legs -1 to 7), the
        // shin y 7 to 12 and the hoof y 12.1 to 15.1. Because the pivot is shared, giving all
        // three the same pitch swings the limb as one rigid piece.
        this.backLeftLeg = new ModelRenderer(this, 78, 29);
        this.backLeftLeg.func_78793_a(2.0F, 16.5F, 3.5F);
        this.backLeftLeg.func_78790_a(-2.5F, -2.0F, -2.5F, 4, 9, 5, 0.0F);
        this.backLeftShin = new ModelRenderer(this, 78, 43);
        this.backLeftShin.func_78793_a(2.0F, 16.5F, 3.5F);
        this.backLeftShin.func_78790_a(-2.0F, 7.0F, -1.5F, 3, 5, 3, 0.0F);
        this.backLeftHoof = new ModelRenderer(this, 78, 51);
        this.backLeftHoof.func_78793_a(2.0F, 16.5F, 3.5F);
        this.backLeftHoof.func_78790_a(-2.5F, 12.1F, -2.0F, 4, 3, 4, 0.0F);
        this.backRightLeg = new ModelRenderer(this, 96, 29);
        this.backRightLeg.func_78793_a(-2.0F, 16.5F, 3.5F);
        this.backRightLeg.func_78790_a(-1.5F, -2.0F, -2.5F, 4, 9, 5, 0.0F);
        this.backRightShin = new ModelRenderer(this, 96, 43);
        this.backRightShin.func_78793_a(-2.0F, 16.5F, 3.5F);
        this.backRightShin.func_78790_a(-1.0F, 7.0F, -1.5F, 3, 5, 3, 0.0F);
        this.backRightHoof = new ModelRenderer(this, 96, 51);
        this.backRightHoof.func_78793_a(-2.0F, 16.5F, 3.5F);
        this.backRightHoof.func_78790_a(-1.5F, 12.1F, -2.0F, 4, 3, 4, 0.0F);
        this.frontLeftLeg = new ModelRenderer(this, 44, 29);
        this.frontLeftLeg.func_78793_a(2.0F, 16.5F, -6.0F);
        this.frontLeftLeg.func_78790_a(-1.9F, -1.0F, -2.1F, 3, 8, 4, 0.0F);
        this.frontLeftShin = new ModelRenderer(this, 44, 41);
        this.frontLeftShin.func_78793_a(2.0F, 16.5F, -6.0F);
        this.frontLeftShin.func_78790_a(-1.9F, 7.0F, -1.6F, 3, 5, 3, 0.0F);
        this.frontLeftHoof = new ModelRenderer(this, 44, 51);
        this.frontLeftHoof.func_78793_a(2.0F, 16.5F, -6.0F);
        this.frontLeftHoof.func_78790_a(-2.4F, 12.1F, -2.1F, 4, 3, 4, 0.0F);
        this.frontRightLeg = new ModelRenderer(this, 60, 29);
        this.frontRightLeg.func_78793_a(-2.0F, 16.5F, -6.0F);
        this.frontRightLeg.func_78790_a(-1.1F, -1.0F, -2.1F, 3, 8, 4, 0.0F);
        this.frontRightShin = new ModelRenderer(this, 60, 41);
        this.frontRightShin.func_78793_a(-2.0F, 16.5F, -6.0F);
        this.frontRightShin.func_78790_a(-1.1F, 7.0F, -1.6F, 3, 5, 3, 0.0F);
        this.frontRightHoof = new ModelRenderer(this, 60, 51);
        this.frontRightHoof.func_78793_a(-2.0F, 16.5F, -6.0F);
        this.frontRightHoof.func_78790_a(-1.6F, 12.1F, -2.1F, 4, 3, 4, 0.0F);
        // The head pivot (0, 14, -7) is also given to the ears, neck, mane, face metal, reins and
        // face ropes below, so these parts turn about the same point once func_78086_a copies the
        // head's angles onto them.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 14.0F, -7.0F);
        this.head.func_78790_a(-2.5F, -10.0F, -1.5F, 5, 5, 7, 0.0F);
        // Sets all three angles of the head at once; 0.5235988 is the same resting pitch given to
        // the ears, neck, mane and face parts below, and func_78086_a later recomputes it as
        // 0.5235988 plus the head pitch.
        this.setRotateAngle(this.head, 0.5235988F, 0.0F, 0.0F);
        this.upperMouth = new ModelRenderer(this, 24, 18);
        // The mouth pivots are offsets from the head's pivot, because both pieces are added to the
        // head as children just below. func_78086_a resets them each frame to these same values
        // (0.02 and 0), with z shifted by the mouth openness.
        this.upperMouth.func_78793_a(0.0F, 0.02F, 0.02F);
        this.upperMouth.func_78790_a(-2.0F, -10.0F, -7.0F, 4, 3, 6, 0.0F);
        this.lowerMouth = new ModelRenderer(this, 24, 27);
        this.lowerMouth.func_78793_a(0.0F, 0.0F, 0.0F);
        this.lowerMouth.func_78790_a(-2.0F, -7.0F, -6.5F, 4, 2, 5, 0.0F);
        // Attaching the mouth parts as children is why func_78088_a has no draw block of its own
        // for them: drawing the head draws them under the head's rotation and half-size scale.
        this.head.func_78792_a(this.lowerMouth);
        this.head.func_78792_a(this.upperMouth);
        this.horseLeftEar = new ModelRenderer(this, 0, 0);
        this.horseLeftEar.func_78793_a(0.0F, 14.0F, -7.0F);
        this.horseLeftEar.func_78790_a(0.45F, -12.0F, 4.0F, 2, 3, 1, 0.0F);
        this.horseLeftEar.field_78795_f = 0.5235988F;
        this.horseRightEar = new ModelRenderer(this, 0, 0);
        this.horseRightEar.func_78793_a(0.0F, 14.0F, -7.0F);
        this.horseRightEar.func_78790_a(-2.45F, -12.0F, 4.0F, 2, 3, 1, 0.0F);
        this.horseRightEar.field_78795_f = 0.5235988F;
        // The mule ears get a sideways roll of 0.2617994 with opposite signs. func_78086_a later
        // overwrites only their pitch, yaw and pivot, so this roll from the constructor is kept.
        this.muleLeftEar = new ModelRenderer(this, 0, 12);
        this.muleLeftEar.func_78793_a(0.0F, 14.0F, -7.0F);
        this.muleLeftEar.func_78790_a(-2.0F, -16.0F, 4.0F, 2, 7, 1, 0.0F);
        this.muleLeftEar.field_78795_f = 0.5235988F;
        this.muleLeftEar.field_78808_h = 0.2617994F;
        this.muleRightEar = new ModelRenderer(this, 0, 12);
        this.muleRightEar.func_78793_a(0.0F, 14.0F, -7.0F);
        this.muleRightEar.func_78790_a(0.0F, -16.0F, 4.0F, 2, 7, 1, 0.0F);
        this.muleRightEar.field_78795_f = 0.5235988F;
        this.muleRightEar.field_78808_h = -0.2617994F;
        this.neck = new ModelRenderer(this, 0, 12);
        this.neck.func_78793_a(0.0F, 14.0F, -7.0F);
        this.neck.func_78790_a(-2.05F, -9.8F, -2.0F, 4, 14, 8, 0.0F);
        this.neck.field_78795_f = 0.5235988F;
        // Both chest boxes are turned a quarter turn (1.5707964 rad) about y, so their 3-unit
        // depth points sideways from the body. The right chest's pivot is later blended for
        // rearing and copied to the left one.
        this.muleLeftChest = new ModelRenderer(this, 0, 47);
        this.muleLeftChest.func_78793_a(2.25F, 13.6F, 3.0F);
        this.muleLeftChest.func_78790_a(-3.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F);
        this.muleLeftChest.field_78796_g = 1.5707964F;
        this.muleRightChest = new ModelRenderer(this, 0, 34);
        this.muleRightChest.func_78793_a(-3.75F, 13.6F, 3.0F);
        this.muleRightChest.func_78790_a(-3.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F);
        this.muleRightChest.field_78796_g = 1.5707964F;
        // These saddle pivots hold only until the first func_78086_a call, which sets y and z for
        // every saddle piece from the saddle-bottom formula; at zero rearing that gives y 13 and z
        // 0 rather than the -2 written here.
        this.horseSaddleBottom = new ModelRenderer(this, 80, 0);
        this.horseSaddleBottom.func_78793_a(0.0F, 13.0F, -2.0F);
        this.horseSaddleBottom.func_78790_a(-5.0F, 0.0F, -3.0F, 10, 1, 8, 0.0F);
        this.horseSaddleFront = new ModelRenderer(this, 106, 9);
        this.horseSaddleFront.func_78793_a(0.0F, 13.0F, -1.0F);
        this.horseSaddleFront.func_78790_a(-1.5F, -1.0F, -3.0F, 3, 1, 2, 0.0F);
        this.horseSaddleBack = new ModelRenderer(this, 80, 9);
        this.horseSaddleBack.func_78793_a(0.0F, 13.0F, -1.0F);
        this.horseSaddleBack.func_78790_a(-4.0F, -1.0F, 3.0F, 8, 1, 2, 0.0F);
        // Each saddle metal box starts at y 6 below the same pivot as its rope, whose box runs y 0
        // to 6, so the metal hangs at the rope's end and follows the rope's angles, which
        // func_78086_a sets identically for both.
        this.horseLeftSaddleMetal = new ModelRenderer(this, 74, 0);
        this.horseLeftSaddleMetal.func_78793_a(2.5F, 13.5F, -1.0F);
        this.horseLeftSaddleMetal.func_78790_a(-0.5F, 6.0F, -1.0F, 1, 2, 2, 0.0F);
        this.horseLeftSaddleRope = new ModelRenderer(this, 70, 0);
        this.horseLeftSaddleRope.func_78793_a(2.5F, 13.5F, -1.0F);
        this.horseLeftSaddleRope.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 6, 1, 0.0F);
        this.horseRightSaddleMetal = new ModelRenderer(this, 74, 4);
        this.horseRightSaddleMetal.func_78793_a(-2.5F, 13.5F, -1.0F);
        this.horseRightSaddleMetal.func_78790_a(-0.5F, 6.0F, -1.0F, 1, 2, 2, 0.0F);
        this.horseRightSaddleRope = new ModelRenderer(this, 80, 0);
        this.horseRightSaddleRope.func_78793_a(-2.5F, 13.5F, -1.0F);
        this.horseRightSaddleRope.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 6, 1, 0.0F);
        this.horseLeftFaceMetal = new ModelRenderer(this, 74, 13);
        this.horseLeftFaceMetal.func_78793_a(0.0F, 14.0F, -7.0F);
        this.horseLeftFaceMetal.func_78790_a(1.5F, -8.0F, -4.0F, 1, 2, 2, 0.0F);
        this.horseLeftFaceMetal.field_78795_f = 0.5235988F;
        this.horseRightFaceMetal = new ModelRenderer(this, 74, 13);
        this.horseRightFaceMetal.func_78793_a(0.0F, 14.0F, -7.0F);
        this.horseRightFaceMetal.func_78790_a(-2.5F, -8.0F, -4.0F, 1, 2, 2, 0.0F);
        this.horseRightFaceMetal.field_78795_f = 0.5235988F;
        this.horseLeftRein = new ModelRenderer(this, 44, 10);
        this.horseLeftRein.func_78793_a(0.0F, 14.0F, -7.0F);
        // The reins are boxes of zero width in x, so they draw as flat sheets 3 high and 16 long
        // on each side of the head, at x 2.6 and -2.6.
        this.horseLeftRein.func_78790_a(2.6F, -6.0F, -6.0F, 0, 3, 16, 0.0F);
        this.horseRightRein = new ModelRenderer(this, 44, 5);
        this.horseRightRein.func_78793_a(0.0F, 14.0F, -7.0F);
        this.horseRightRein.func_78790_a(-2.6F, -6.0F, -6.0F, 0, 3, 16, 0.0F);
        this.mane = new ModelRenderer(this, 58, 0);
        this.mane.func_78793_a(0.0F, 14.0F, -7.0F);
        this.mane.func_78790_a(-1.0F, -11.5F, 5.0F, 2, 16, 4, 0.0F);
        this.mane.field_78795_f = 0.5235988F;
        // The face-rope box is the head's 5 by 5 cross-section stretched to 12 long, from z -7 to
        // 5, enclosing the head box and upper mouth; its pivot and pitch match the head's so it
        // sits around them.
        this.horseFaceRopes = new ModelRenderer(this, 80, 12);
        this.horseFaceRopes.func_78793_a(0.0F, 14.0F, -7.0F);
        this.horseFaceRopes.func_78790_a(-2.5F, -10.1F, -7.0F, 5, 5, 12, 0.0F);
        this.horseFaceRopes.field_78795_f = 0.5235988F;
    }

    // Every part is drawn at half size, scaled around its own rotation point.
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The cast is unchecked, so passing any entity that is not an EntityHorseGolem throws
        // ClassCastException; the renderer using this model must only hand it golem horses.
        EntityHorseGolem horse = (EntityHorseGolem) entity;
        horse.getGrassEatingAmount(0);
        // Read once per draw; it decides whether the face ropes are drawn, while func_78086_a uses
        // the same test to pose the saddle ropes.
        boolean ridden = horse.func_184207_aI();

        // Each part is drawn in its own push/pop pair. The matrix moves to the part's offset plus
        // its pivot times scale, shrinks, then moves back by the same amounts. When ModelRenderer
        // then renders the part, it translates to that same point again, so the net effect is a
        // scale about the pivot. For example, with scale 0.0625 the body pivot y 17.5 lands at
        // 1.09375, and the body's top edge, 0.5 units above that pivot, ends up only 0.25 above
        // it.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseRightEar.field_82906_o, this.horseRightEar.field_82908_p, this.horseRightEar.field_82907_q);
        // The offset fields are used as-is while the pivot is multiplied by scale. This matches
        // how the part's own render call positions itself, so both translations point at the exact
        // spot the part will be drawn from.
        GlStateManager.func_179109_b(this.horseRightEar.field_78800_c * scale, this.horseRightEar.field_78797_d * scale, this.horseRightEar.field_78798_e * scale);
        // Half size on each axis. If this were applied without the surrounding translations, the
        // part would shrink toward the model origin and drift away from the rest of the body
        // instead of staying on its pivot.
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        // The reverse translations must come after the scale, not before, so they are themselves
        // scaled by 0.5 and cancel exactly against the part's own forward translation during
        // rendering.
        GlStateManager.func_179109_b(-this.horseRightEar.field_82906_o, -this.horseRightEar.field_82908_p, -this.horseRightEar.field_82907_q);
        GlStateManager.func_179109_b(-this.horseRightEar.field_78800_c * scale, -this.horseRightEar.field_78797_d * scale, -this.horseRightEar.field_78798_e * scale);
        this.horseRightEar.func_78785_a(scale);
        // Popping here keeps the 0.5 scale from compounding. Without it, the second part would be
        // drawn at 0.25, the third at 0.125, and so on, with every translation stacking up.
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.mane.field_82906_o, this.mane.field_82908_p, this.mane.field_82907_q);
        GlStateManager.func_179109_b(this.mane.field_78800_c * scale, this.mane.field_78797_d * scale, this.mane.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.mane.field_82906_o, -this.mane.field_82908_p, -this.mane.field_82907_q);
        GlStateManager.func_179109_b(-this.mane.field_78800_c * scale, -this.mane.field_78797_d * scale, -this.mane.field_78798_e * scale);
        this.mane.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseSaddleBack.field_82906_o, this.horseSaddleBack.field_82908_p, this.horseSaddleBack.field_82907_q);
        GlStateManager.func_179109_b(this.horseSaddleBack.field_78800_c * scale, this.horseSaddleBack.field_78797_d * scale, this.horseSaddleBack.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseSaddleBack.field_82906_o, -this.horseSaddleBack.field_82908_p, -this.horseSaddleBack.field_82907_q);
        GlStateManager.func_179109_b(-this.horseSaddleBack.field_78800_c * scale, -this.horseSaddleBack.field_78797_d * scale, -this.horseSaddleBack.field_78798_e * scale);
        this.horseSaddleBack.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseLeftSaddleMetal.field_82906_o, this.horseLeftSaddleMetal.field_82908_p, this.horseLeftSaddleMetal.field_82907_q);
        GlStateManager.func_179109_b(this.horseLeftSaddleMetal.field_78800_c * scale, this.horseLeftSaddleMetal.field_78797_d * scale, this.horseLeftSaddleMetal.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseLeftSaddleMetal.field_82906_o, -this.horseLeftSaddleMetal.field_82908_p, -this.horseLeftSaddleMetal.field_82907_q);
        GlStateManager.func_179109_b(-this.horseLeftSaddleMetal.field_78800_c * scale, -this.horseLeftSaddleMetal.field_78797_d * scale, -this.horseLeftSaddleMetal.field_78798_e * scale);
        this.horseLeftSaddleMetal.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.backRightHoof.field_82906_o, this.backRightHoof.field_82908_p, this.backRightHoof.field_82907_q);
        GlStateManager.func_179109_b(this.backRightHoof.field_78800_c * scale, this.backRightHoof.field_78797_d * scale, this.backRightHoof.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.backRightHoof.field_82906_o, -this.backRightHoof.field_82908_p, -this.backRightHoof.field_82907_q);
        GlStateManager.func_179109_b(-this.backRightHoof.field_78800_c * scale, -this.backRightHoof.field_78797_d * scale, -this.backRightHoof.field_78798_e * scale);
        this.backRightHoof.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseLeftEar.field_82906_o, this.horseLeftEar.field_82908_p, this.horseLeftEar.field_82907_q);
        GlStateManager.func_179109_b(this.horseLeftEar.field_78800_c * scale, this.horseLeftEar.field_78797_d * scale, this.horseLeftEar.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseLeftEar.field_82906_o, -this.horseLeftEar.field_82908_p, -this.horseLeftEar.field_82907_q);
        GlStateManager.func_179109_b(-this.horseLeftEar.field_78800_c * scale, -this.horseLeftEar.field_78797_d * scale, -this.horseLeftEar.field_78798_e * scale);
        this.horseLeftEar.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseLeftFaceMetal.field_82906_o, this.horseLeftFaceMetal.field_82908_p, this.horseLeftFaceMetal.field_82907_q);
        GlStateManager.func_179109_b(this.horseLeftFaceMetal.field_78800_c * scale, this.horseLeftFaceMetal.field_78797_d * scale, this.horseLeftFaceMetal.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseLeftFaceMetal.field_82906_o, -this.horseLeftFaceMetal.field_82908_p, -this.horseLeftFaceMetal.field_82907_q);
        GlStateManager.func_179109_b(-this.horseLeftFaceMetal.field_78800_c * scale, -this.horseLeftFaceMetal.field_78797_d * scale, -this.horseLeftFaceMetal.field_78798_e * scale);
        this.horseLeftFaceMetal.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.frontLeftHoof.field_82906_o, this.frontLeftHoof.field_82908_p, this.frontLeftHoof.field_82907_q);
        GlStateManager.func_179109_b(this.frontLeftHoof.field_78800_c * scale, this.frontLeftHoof.field_78797_d * scale, this.frontLeftHoof.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.frontLeftHoof.field_82906_o, -this.frontLeftHoof.field_82908_p, -this.frontLeftHoof.field_82907_q);
        GlStateManager.func_179109_b(-this.frontLeftHoof.field_78800_c * scale, -this.frontLeftHoof.field_78797_d * scale, -this.frontLeftHoof.field_78798_e * scale);
        this.frontLeftHoof.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseRightSaddleRope.field_82906_o, this.horseRightSaddleRope.field_82908_p, this.horseRightSaddleRope.field_82907_q);
        GlStateManager.func_179109_b(this.horseRightSaddleRope.field_78800_c * scale, this.horseRightSaddleRope.field_78797_d * scale, this.horseRightSaddleRope.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseRightSaddleRope.field_82906_o, -this.horseRightSaddleRope.field_82908_p, -this.horseRightSaddleRope.field_82907_q);
        GlStateManager.func_179109_b(-this.horseRightSaddleRope.field_78800_c * scale, -this.horseRightSaddleRope.field_78797_d * scale, -this.horseRightSaddleRope.field_78798_e * scale);
        this.horseRightSaddleRope.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        // The front legs, unlike their shins and hoofs, are scaled by 0.502 instead of 0.5, so
        // they come out very slightly larger around the same pivot.
        GlStateManager.func_179109_b(this.frontLeftLeg.field_82906_o, this.frontLeftLeg.field_82908_p, this.frontLeftLeg.field_82907_q);
        GlStateManager.func_179109_b(this.frontLeftLeg.field_78800_c * scale, this.frontLeftLeg.field_78797_d * scale, this.frontLeftLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.502D, 0.502D, 0.502D);
        GlStateManager.func_179109_b(-this.frontLeftLeg.field_82906_o, -this.frontLeftLeg.field_82908_p, -this.frontLeftLeg.field_82907_q);
        GlStateManager.func_179109_b(-this.frontLeftLeg.field_78800_c * scale, -this.frontLeftLeg.field_78797_d * scale, -this.frontLeftLeg.field_78798_e * scale);
        this.frontLeftLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();

        // Only the face ropes depend on riding here. The saddle pieces, saddle ropes, reins and
        // face metal are drawn in every case; riding changes only how func_78086_a angles the
        // saddle ropes and metal.
        if (ridden) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.horseFaceRopes.field_82906_o, this.horseFaceRopes.field_82908_p, this.horseFaceRopes.field_82907_q);
            GlStateManager.func_179109_b(this.horseFaceRopes.field_78800_c * scale, this.horseFaceRopes.field_78797_d * scale, this.horseFaceRopes.field_78798_e * scale);
            // The face ropes use the same 0.502 scale as the front legs rather than 0.5.
            GlStateManager.func_179139_a(0.502D, 0.502D, 0.502D);
            GlStateManager.func_179109_b(-this.horseFaceRopes.field_82906_o, -this.horseFaceRopes.field_82908_p, -this.horseFaceRopes.field_82907_q);
            GlStateManager.func_179109_b(-this.horseFaceRopes.field_78800_c * scale, -this.horseFaceRopes.field_78797_d * scale, -this.horseFaceRopes.field_78798_e * scale);
            this.horseFaceRopes.func_78785_a(scale);
            GlStateManager.func_179121_F();
        }

        // The saddle bottom is drawn at the pivot func_78086_a computed from the rearing amount.
        // The saddle front, back, ropes and metal have copied that pivot, so at half scale they
        // still meet where they did at full size.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseSaddleBottom.field_82906_o, this.horseSaddleBottom.field_82908_p, this.horseSaddleBottom.field_82907_q);
        GlStateManager.func_179109_b(this.horseSaddleBottom.field_78800_c * scale, this.horseSaddleBottom.field_78797_d * scale, this.horseSaddleBottom.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseSaddleBottom.field_82906_o, -this.horseSaddleBottom.field_82908_p, -this.horseSaddleBottom.field_82907_q);
        GlStateManager.func_179109_b(-this.horseSaddleBottom.field_78800_c * scale, -this.horseSaddleBottom.field_78797_d * scale, -this.horseSaddleBottom.field_78798_e * scale);
        this.horseSaddleBottom.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        // Tail pieces are drawn in no particular order relative to each other. Each one is scaled
        // about its own pivot, and func_78086_a gave all three the same pivot, so they stay joined
        // after shrinking.
        GlStateManager.func_179109_b(this.tailMiddle.field_82906_o, this.tailMiddle.field_82908_p, this.tailMiddle.field_82907_q);
        GlStateManager.func_179109_b(this.tailMiddle.field_78800_c * scale, this.tailMiddle.field_78797_d * scale, this.tailMiddle.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.tailMiddle.field_82906_o, -this.tailMiddle.field_82908_p, -this.tailMiddle.field_82907_q);
        GlStateManager.func_179109_b(-this.tailMiddle.field_78800_c * scale, -this.tailMiddle.field_78797_d * scale, -this.tailMiddle.field_78798_e * scale);
        this.tailMiddle.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.tailBase.field_82906_o, this.tailBase.field_82908_p, this.tailBase.field_82907_q);
        GlStateManager.func_179109_b(this.tailBase.field_78800_c * scale, this.tailBase.field_78797_d * scale, this.tailBase.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.tailBase.field_82906_o, -this.tailBase.field_82908_p, -this.tailBase.field_82907_q);
        GlStateManager.func_179109_b(-this.tailBase.field_78800_c * scale, -this.tailBase.field_78797_d * scale, -this.tailBase.field_78798_e * scale);
        this.tailBase.func_78785_a(scale);
        GlStateManager.func_179121_F();
        // The chests are shrunk about their shared y and z pivot. Their x pivots stay apart as set
        // in the constructor, 2.25 and -3.75, so they keep their distance from the body's centre
        // line at half size.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.muleLeftChest.field_82906_o, this.muleLeftChest.field_82908_p, this.muleLeftChest.field_82907_q);
        GlStateManager.func_179109_b(this.muleLeftChest.field_78800_c * scale, this.muleLeftChest.field_78797_d * scale, this.muleLeftChest.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.muleLeftChest.field_82906_o, -this.muleLeftChest.field_82908_p, -this.muleLeftChest.field_82907_q);
        GlStateManager.func_179109_b(-this.muleLeftChest.field_78800_c * scale, -this.muleLeftChest.field_78797_d * scale, -this.muleLeftChest.field_78798_e * scale);
        this.muleLeftChest.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.backLeftHoof.field_82906_o, this.backLeftHoof.field_82908_p, this.backLeftHoof.field_82907_q);
        GlStateManager.func_179109_b(this.backLeftHoof.field_78800_c * scale, this.backLeftHoof.field_78797_d * scale, this.backLeftHoof.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.backLeftHoof.field_82906_o, -this.backLeftHoof.field_82908_p, -this.backLeftHoof.field_82907_q);
        GlStateManager.func_179109_b(-this.backLeftHoof.field_78800_c * scale, -this.backLeftHoof.field_78797_d * scale, -this.backLeftHoof.field_78798_e * scale);
        this.backLeftHoof.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.frontRightHoof.field_82906_o, this.frontRightHoof.field_82908_p, this.frontRightHoof.field_82907_q);
        GlStateManager.func_179109_b(this.frontRightHoof.field_78800_c * scale, this.frontRightHoof.field_78797_d * scale, this.frontRightHoof.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.frontRightHoof.field_82906_o, -this.frontRightHoof.field_82908_p, -this.frontRightHoof.field_82907_q);
        GlStateManager.func_179109_b(-this.frontRightHoof.field_78800_c * scale, -this.frontRightHoof.field_78797_d * scale, -this.frontRightHoof.field_78798_e * scale);
        this.frontRightHoof.func_78785_a(scale);
        GlStateManager.func_179121_F();
        // Drawing the head also draws upperMouth and lowerMouth, because they are its children.
        // They are scaled about the head's pivot, not their own, which is why their pivots can
        // stay as small offsets.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.head.field_82906_o, this.head.field_82908_p, this.head.field_82907_q);
        GlStateManager.func_179109_b(this.head.field_78800_c * scale, this.head.field_78797_d * scale, this.head.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.head.field_82906_o, -this.head.field_82908_p, -this.head.field_82907_q);
        GlStateManager.func_179109_b(-this.head.field_78800_c * scale, -this.head.field_78797_d * scale, -this.head.field_78798_e * scale);
        this.head.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseSaddleFront.field_82906_o, this.horseSaddleFront.field_82908_p, this.horseSaddleFront.field_82907_q);
        GlStateManager.func_179109_b(this.horseSaddleFront.field_78800_c * scale, this.horseSaddleFront.field_78797_d * scale, this.horseSaddleFront.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseSaddleFront.field_82906_o, -this.horseSaddleFront.field_82908_p, -this.horseSaddleFront.field_82907_q);
        GlStateManager.func_179109_b(-this.horseSaddleFront.field_78800_c * scale, -this.horseSaddleFront.field_78797_d * scale, -this.horseSaddleFront.field_78798_e * scale);
        this.horseSaddleFront.func_78785_a(scale);
        GlStateManager.func_179121_F();
        // The front shins and hoofs are scaled by 0.5, not the legs' 0.502. They share the leg's
        // pivot, so the small difference shows as a slight size mismatch, not a gap at the pivot.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.frontLeftShin.field_82906_o, this.frontLeftShin.field_82908_p, this.frontLeftShin.field_82907_q);
        GlStateManager.func_179109_b(this.frontLeftShin.field_78800_c * scale, this.frontLeftShin.field_78797_d * scale, this.frontLeftShin.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.frontLeftShin.field_82906_o, -this.frontLeftShin.field_82908_p, -this.frontLeftShin.field_82907_q);
        GlStateManager.func_179109_b(-this.frontLeftShin.field_78800_c * scale, -this.frontLeftShin.field_78797_d * scale, -this.frontLeftShin.field_78798_e * scale);
        this.frontLeftShin.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.backRightShin.field_82906_o, this.backRightShin.field_82908_p, this.backRightShin.field_82907_q);
        GlStateManager.func_179109_b(this.backRightShin.field_78800_c * scale, this.backRightShin.field_78797_d * scale, this.backRightShin.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.backRightShin.field_82906_o, -this.backRightShin.field_82908_p, -this.backRightShin.field_82907_q);
        GlStateManager.func_179109_b(-this.backRightShin.field_78800_c * scale, -this.backRightShin.field_78797_d * scale, -this.backRightShin.field_78798_e * scale);
        this.backRightShin.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseRightSaddleMetal.field_82906_o, this.horseRightSaddleMetal.field_82908_p, this.horseRightSaddleMetal.field_82907_q);
        GlStateManager.func_179109_b(this.horseRightSaddleMetal.field_78800_c * scale, this.horseRightSaddleMetal.field_78797_d * scale, this.horseRightSaddleMetal.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseRightSaddleMetal.field_82906_o, -this.horseRightSaddleMetal.field_82908_p, -this.horseRightSaddleMetal.field_82907_q);
        GlStateManager.func_179109_b(-this.horseRightSaddleMetal.field_78800_c * scale, -this.horseRightSaddleMetal.field_78797_d * scale, -this.horseRightSaddleMetal.field_78798_e * scale);
        this.horseRightSaddleMetal.func_78785_a(scale);
        GlStateManager.func_179121_F();
        // frontRightLeg gets the same 0.502 scale as frontLeftLeg.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.frontRightLeg.field_82906_o, this.frontRightLeg.field_82908_p, this.frontRightLeg.field_82907_q);
        GlStateManager.func_179109_b(this.frontRightLeg.field_78800_c * scale, this.frontRightLeg.field_78797_d * scale, this.frontRightLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.502D, 0.502D, 0.502D);
        GlStateManager.func_179109_b(-this.frontRightLeg.field_82906_o, -this.frontRightLeg.field_82908_p, -this.frontRightLeg.field_82907_q);
        GlStateManager.func_179109_b(-this.frontRightLeg.field_78800_c * scale, -this.frontRightLeg.field_78797_d * scale, -this.frontRightLeg.field_78798_e * scale);
        this.frontRightLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();
        // The reins are drawn every frame. Their pitch comes straight from the head pitch, not the
        // head's blended rearing or grazing pitch, so they can point differently from the head
        // while it grazes or rears.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseLeftRein.field_82906_o, this.horseLeftRein.field_82908_p, this.horseLeftRein.field_82907_q);
        GlStateManager.func_179109_b(this.horseLeftRein.field_78800_c * scale, this.horseLeftRein.field_78797_d * scale, this.horseLeftRein.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseLeftRein.field_82906_o, -this.horseLeftRein.field_82908_p, -this.horseLeftRein.field_82907_q);
        GlStateManager.func_179109_b(-this.horseLeftRein.field_78800_c * scale, -this.horseLeftRein.field_78797_d * scale, -this.horseLeftRein.field_78798_e * scale);
        this.horseLeftRein.func_78785_a(scale);
        GlStateManager.func_179121_F();
        // The body's pitch, non-zero only while rearing, comes from func_78086_a. Its pivot is
        // never changed after construction, so the body always tilts about y 17.5, z 2.5.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.body.field_82906_o, this.body.field_82908_p, this.body.field_82907_q);
        GlStateManager.func_179109_b(this.body.field_78800_c * scale, this.body.field_78797_d * scale, this.body.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.body.field_82906_o, -this.body.field_82908_p, -this.body.field_82907_q);
        GlStateManager.func_179109_b(-this.body.field_78800_c * scale, -this.body.field_78797_d * scale, -this.body.field_78798_e * scale);
        this.body.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.frontRightShin.field_82906_o, this.frontRightShin.field_82908_p, this.frontRightShin.field_82907_q);
        GlStateManager.func_179109_b(this.frontRightShin.field_78800_c * scale, this.frontRightShin.field_78797_d * scale, this.frontRightShin.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.frontRightShin.field_82906_o, -this.frontRightShin.field_82908_p, -this.frontRightShin.field_82907_q);
        GlStateManager.func_179109_b(-this.frontRightShin.field_78800_c * scale, -this.frontRightShin.field_78797_d * scale, -this.frontRightShin.field_78798_e * scale);
        this.frontRightShin.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.backLeftLeg.field_82906_o, this.backLeftLeg.field_82908_p, this.backLeftLeg.field_82907_q);
        GlStateManager.func_179109_b(this.backLeftLeg.field_78800_c * scale, this.backLeftLeg.field_78797_d * scale, this.backLeftLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.backLeftLeg.field_82906_o, -this.backLeftLeg.field_82908_p, -this.backLeftLeg.field_82907_q);
        GlStateManager.func_179109_b(-this.backLeftLeg.field_78800_c * scale, -this.backLeftLeg.field_78797_d * scale, -this.backLeftLeg.field_78798_e * scale);
        this.backLeftLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseRightFaceMetal.field_82906_o, this.horseRightFaceMetal.field_82908_p, this.horseRightFaceMetal.field_82907_q);
        GlStateManager.func_179109_b(this.horseRightFaceMetal.field_78800_c * scale, this.horseRightFaceMetal.field_78797_d * scale, this.horseRightFaceMetal.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseRightFaceMetal.field_82906_o, -this.horseRightFaceMetal.field_82908_p, -this.horseRightFaceMetal.field_82907_q);
        GlStateManager.func_179109_b(-this.horseRightFaceMetal.field_78800_c * scale, -this.horseRightFaceMetal.field_78797_d * scale, -this.horseRightFaceMetal.field_78798_e * scale);
        this.horseRightFaceMetal.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseRightRein.field_82906_o, this.horseRightRein.field_82908_p, this.horseRightRein.field_82907_q);
        GlStateManager.func_179109_b(this.horseRightRein.field_78800_c * scale, this.horseRightRein.field_78797_d * scale, this.horseRightRein.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseRightRein.field_82906_o, -this.horseRightRein.field_82908_p, -this.horseRightRein.field_82907_q);
        GlStateManager.func_179109_b(-this.horseRightRein.field_78800_c * scale, -this.horseRightRein.field_78797_d * scale, -this.horseRightRein.field_78798_e * scale);
        this.horseRightRein.func_78785_a(scale);
        GlStateManager.func_179121_F();
        // The neck takes the head's pivot and angles each frame, so scaling it about that shared
        // pivot keeps it joined to the head.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.neck.field_82906_o, this.neck.field_82908_p, this.neck.field_82907_q);
        GlStateManager.func_179109_b(this.neck.field_78800_c * scale, this.neck.field_78797_d * scale, this.neck.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.neck.field_82906_o, -this.neck.field_82908_p, -this.neck.field_82907_q);
        GlStateManager.func_179109_b(-this.neck.field_78800_c * scale, -this.neck.field_78797_d * scale, -this.neck.field_78798_e * scale);
        this.neck.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.horseLeftSaddleRope.field_82906_o, this.horseLeftSaddleRope.field_82908_p, this.horseLeftSaddleRope.field_82907_q);
        GlStateManager.func_179109_b(this.horseLeftSaddleRope.field_78800_c * scale, this.horseLeftSaddleRope.field_78797_d * scale, this.horseLeftSaddleRope.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.horseLeftSaddleRope.field_82906_o, -this.horseLeftSaddleRope.field_82908_p, -this.horseLeftSaddleRope.field_82907_q);
        GlStateManager.func_179109_b(-this.horseLeftSaddleRope.field_78800_c * scale, -this.horseLeftSaddleRope.field_78797_d * scale, -this.horseLeftSaddleRope.field_78798_e * scale);
        this.horseLeftSaddleRope.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.backLeftShin.field_82906_o, this.backLeftShin.field_82908_p, this.backLeftShin.field_82907_q);
        GlStateManager.func_179109_b(this.backLeftShin.field_78800_c * scale, this.backLeftShin.field_78797_d * scale, this.backLeftShin.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.backLeftShin.field_82906_o, -this.backLeftShin.field_82908_p, -this.backLeftShin.field_82907_q);
        GlStateManager.func_179109_b(-this.backLeftShin.field_78800_c * scale, -this.backLeftShin.field_78797_d * scale, -this.backLeftShin.field_78798_e * scale);
        this.backLeftShin.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.backRightLeg.field_82906_o, this.backRightLeg.field_82908_p, this.backRightLeg.field_82907_q);
        GlStateManager.func_179109_b(this.backRightLeg.field_78800_c * scale, this.backRightLeg.field_78797_d * scale, this.backRightLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.backRightLeg.field_82906_o, -this.backRightLeg.field_82908_p, -this.backRightLeg.field_82907_q);
        GlStateManager.func_179109_b(-this.backRightLeg.field_78800_c * scale, -this.backRightLeg.field_78797_d * scale, -this.backRightLeg.field_78798_e * scale);
        this.backRightLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.muleRightChest.field_82906_o, this.muleRightChest.field_82908_p, this.muleRightChest.field_82907_q);
        GlStateManager.func_179109_b(this.muleRightChest.field_78800_c * scale, this.muleRightChest.field_78797_d * scale, this.muleRightChest.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.muleRightChest.field_82906_o, -this.muleRightChest.field_82908_p, -this.muleRightChest.field_82907_q);
        GlStateManager.func_179109_b(-this.muleRightChest.field_78800_c * scale, -this.muleRightChest.field_78797_d * scale, -this.muleRightChest.field_78798_e * scale);
        this.muleRightChest.func_78785_a(scale);
        GlStateManager.func_179121_F();
        // The tail tip is the last part drawn. Its pitch is the shared tail tilt minus a further
        // 0.2617994, so it bends below the other two pieces.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.tailTip.field_82906_o, this.tailTip.field_82908_p, this.tailTip.field_82907_q);
        GlStateManager.func_179109_b(this.tailTip.field_78800_c * scale, this.tailTip.field_78797_d * scale, this.tailTip.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.tailTip.field_82906_o, -this.tailTip.field_82908_p, -this.tailTip.field_82907_q);
        GlStateManager.func_179109_b(-this.tailTip.field_78800_c * scale, -this.tailTip.field_78797_d * scale, -this.tailTip.field_78798_e * scale);
        this.tailTip.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    /**
     * Replaces all three angles rather than adding to them. Here it is used only once, for the
     * head in the constructor; func_78086_a writes the angle fields directly.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    // Interpolates from previous to current angle along the shorter way round.
    private float updateHorseRotation(float previous, float current, float partialTicks) {
        // Brings the difference into the range -180 inclusive to 180 exclusive. For example,
        // previous 350 and current 10 give a raw difference of -340, which becomes 20, so the
        // result moves 20 degrees forward rather than 340 backward.
        float diff;
        for (diff = current - previous; diff < -180.0F; diff += 360.0F) {
        }
        while (diff >= 180.0F) {
            diff -= 360.0F;
        }

        // The result is not normalised: in the 350-to-10 example, partialTicks 1 returns 370
        // rather than 10. Callers only subtract two such values, so the extra 360 does not matter
        // as long as both sides are wrapped alike.
        return previous + partialTicks * diff;
    }

    @Override
    public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
        super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
        // Body and head yaw are interpolated between the previous and current tick with
        // wrap-around, so the head-to-body difference below stays correct when one angle crosses
        // 0/360.
        float bodyYaw = this.updateHorseRotation(entitylivingbaseIn.field_70760_ar, entitylivingbaseIn.field_70761_aq, partialTickTime);
        float headYaw = this.updateHorseRotation(entitylivingbaseIn.field_70758_at, entitylivingbaseIn.field_70759_as, partialTickTime);
        // Pitch is interpolated linearly, without wrap-around, and stays in degrees until the
        // conversion two lines below.
        float pitch = entitylivingbaseIn.field_70127_C + (entitylivingbaseIn.field_70125_A - entitylivingbaseIn.field_70127_C) * partialTickTime;
        // In degrees. For example, head yaw 50 and body yaw 10 give 40, which the clamps below cut
        // to 20; that becomes 20 times 0.017453292, or about 0.349 rad of head yaw.
        float yawDiff = headYaw - bodyYaw;
        // 0.017453292 is pi/180, converting the pitch from degrees to radians.
        float headPitch = pitch * 0.017453292F;
        if (yawDiff > 20.0F) {
            yawDiff = 20.0F;
        }

        if (yawDiff < -20.0F) {
            yawDiff = -20.0F;
        }

        // Adds a walking nod only once the swing amount passes 0.2. At limbSwing 0 and amount 0.5,
        // the cosine is 1 and the pitch grows by 1 times 0.15 times 0.5, or 0.075 rad.
        if (limbSwingAmount > 0.2F) {
            headPitch += MathHelper.func_76134_b(limbSwing * 0.4F) * 0.15F * limbSwingAmount;
        }

        // Like func_78088_a, this casts without a check, so it only works for EntityHorseGolem
        // entities.
        EntityHorseGolem horseGolem = (EntityHorseGolem) entitylivingbaseIn;
        float grassEating = horseGolem.getGrassEatingAmount(partialTickTime);
        // rearing and grassEating act as blend weights below: 0 leaves the standing pose, 1 gives
        // the full rearing or grazing pose. notRearing is the complementary weight for parts that
        // only blend against rearing.
        float rearing = horseGolem.getRearingAmount(partialTickTime);
        float notRearing = 1.0F - rearing;
        float mouthOpenness = horseGolem.getMouthOpennessAngle(partialTickTime);
        // Any non-zero tail counter counts as wagging, which later swings the tail sideways and
        // flattens its tilt.
        boolean tailWagging = horseGolem.tailCounter != 0;
        boolean ridden = horseGolem.func_184207_aI();
        // Whole ticks plus the partial tick, giving a smooth clock for the wag and the rearing leg
        // kick, which run even when the entity is not walking.
        float age = entitylivingbaseIn.field_70173_aa + partialTickTime;
        // Adding pi makes this the negative of cos(limbSwing * 0.6662). At limbSwing 0 it is -1,
        // so with swing amount 1 the leg swing is -0.8 rad.
        float cos = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F);
        float legSwing = cos * 0.8F * limbSwingAmount;
        // These resets must come before the blend lines, which read the same fields back as the
        // standing value. Without them, the head's pivot would drift further each frame it spent
        // rearing or grazing.
        this.head.field_78797_d = 14.0F;
        this.head.field_78798_e = -7.0F;
        this.tailBase.field_78797_d = 13.5F;
        this.tailMiddle.field_78798_e = 5.0F;
        this.muleRightChest.field_78797_d = 13.6F;
        this.muleRightChest.field_78798_e = 3.0F;
        this.body.field_78795_f = 0.0F;
        // The standing head pose is stored first because the next four lines blend against these
        // very fields.
        this.head.field_78795_f = 0.5235988F + headPitch;
        this.head.field_78796_g = yawDiff * 0.017453292F;
        // With no rearing or grazing, the pitch stays 0.5235988 plus the head pitch. At full
        // rearing it becomes 0.2617994 plus the head pitch, and at full grazing it is a fixed
        // 2.1816616. The standing share is weighted by 1 minus the larger of the two amounts.
        this.head.field_78795_f = rearing * (0.2617994F + headPitch) + grassEating * 2.1816616F + (1.0F - Math.max(rearing, grassEating)) * this.head.field_78795_f;
        // Yaw follows the head-body difference when standing or rearing, but fades to 0 as grazing
        // rises, so a grazing head points straight along the body.
        this.head.field_78796_g = rearing * yawDiff * 0.017453292F + (1.0F - Math.max(rearing, grassEating)) * this.head.field_78796_g;
        // Examples for pivot y: standing it stays 14. Full grazing gives 11 plus (1 - 1/1.8) times
        // 14, about 17.22. Full rearing gives -6 plus the same 6.22, about 0.22.
        this.head.field_78797_d = rearing * -6.0F + grassEating * 11.0F + (1.0F - Math.max(rearing / 1.8F, grassEating / 1.8F)) * this.head.field_78797_d;
        // Examples for pivot z: standing it stays -7. Full grazing gives -10 plus (1 - 1.45) times
        // -7, or -6.85. Full rearing gives -1 plus 3.15, or 2.15. Past an amount of about 0.69,
        // the standing weight turns negative.
        this.head.field_78798_e = rearing * -1.0F + grassEating * -10.0F + (1.0F - Math.max(rearing * 1.45F, grassEating * 1.45F)) * this.head.field_78798_e;
        // Rearing lowers the tail pivot y from 13.5 toward 9. Later, tailMiddle and tailTip copy
        // tailBase's pivot, so the whole tail follows.
        this.tailBase.field_78797_d = rearing * 9.0F + notRearing * this.tailBase.field_78797_d;
        this.tailMiddle.field_78798_e = rearing * 18.0F + notRearing * this.tailMiddle.field_78798_e;
        this.muleRightChest.field_78797_d = rearing * 5.5F + notRearing * this.muleRightChest.field_78797_d;
        this.muleRightChest.field_78798_e = rearing * 15.0F + notRearing * this.muleRightChest.field_78798_e;
        // Full rearing pitches the body back by 0.7853982 rad (45 degrees) about its fixed pivot;
        // standing, this stays 0 because the body's pitch was reset above.
        this.body.field_78795_f = rearing * -0.7853982F + notRearing * this.body.field_78795_f;
        // Copied after the head's blending, so the ears, neck and mane get the head's final pivot
        // rather than its reset one.
        this.horseLeftEar.field_78797_d = this.head.field_78797_d;
        this.horseRightEar.field_78797_d = this.head.field_78797_d;
        this.muleLeftEar.field_78797_d = this.head.field_78797_d;
        this.muleRightEar.field_78797_d = this.head.field_78797_d;
        this.neck.field_78797_d = this.head.field_78797_d;
        // Mouth pivots are relative to the head, because the mouth parts are its children, so they
        // are set to small fixed values instead of copying the head's pivot.
        this.upperMouth.field_78797_d = 0.02F;
        this.lowerMouth.field_78797_d = 0.0F;
        this.mane.field_78797_d = this.head.field_78797_d;
        this.horseLeftEar.field_78798_e = this.head.field_78798_e;
        this.horseRightEar.field_78798_e = this.head.field_78798_e;
        this.muleLeftEar.field_78798_e = this.head.field_78798_e;
        this.muleRightEar.field_78798_e = this.head.field_78798_e;
        this.neck.field_78798_e = this.head.field_78798_e;
        // The mouth opens by moving the two pieces apart along z and turning them opposite ways.
        // At openness 1, upperMouth sits at z -0.98 with pitch -0.094 and lowerMouth at z 1 with
        // pitch 0.157.
        this.upperMouth.field_78798_e = 0.02F - mouthOpenness;
        this.lowerMouth.field_78798_e = mouthOpenness;
        this.mane.field_78798_e = this.head.field_78798_e;
        this.horseLeftEar.field_78795_f = this.head.field_78795_f;
        this.horseRightEar.field_78795_f = this.head.field_78795_f;
        this.muleLeftEar.field_78795_f = this.head.field_78795_f;
        this.muleRightEar.field_78795_f = this.head.field_78795_f;
        this.neck.field_78795_f = this.head.field_78795_f;
        // The mouth pieces get only their own opening pitch and zero yaw, because as children of
        // the head they already inherit its rotation.
        this.upperMouth.field_78795_f = -0.09424778F * mouthOpenness;
        this.lowerMouth.field_78795_f = 0.15707964F * mouthOpenness;
        this.mane.field_78795_f = this.head.field_78795_f;
        this.horseLeftEar.field_78796_g = this.head.field_78796_g;
        this.horseRightEar.field_78796_g = this.head.field_78796_g;
        this.muleLeftEar.field_78796_g = this.head.field_78796_g;
        this.muleRightEar.field_78796_g = this.head.field_78796_g;
        this.neck.field_78796_g = this.head.field_78796_g;
        this.upperMouth.field_78796_g = 0.0F;
        this.lowerMouth.field_78796_g = 0.0F;
        this.mane.field_78796_g = this.head.field_78796_g;
        // The two chests swing opposite ways at a fifth of the leg swing, so for legSwing -0.8
        // they turn by -0.16 and 0.16 rad.
        this.muleLeftChest.field_78795_f = legSwing / 5.0F;
        this.muleRightChest.field_78795_f = -legSwing / 5.0F;
        // Back legs lean by up to 0.2617994 rad when fully rearing. The same variable is reused
        // for the tail further down.
        float tiltAngle = 0.2617994F * rearing;
        // This driver runs on the age clock, not limbSwing, so a fully rearing horse keeps kicking
        // its front legs while standing still.
        float rearingLegCos = MathHelper.func_76134_b(age * 0.6F + 3.1415927F);
        // The front leg pivot moves from (16.5, -6) standing to (-2, -3) fully rearing, in y and
        // z. At rearing 0.5 that is y 7.25 and z -4.5.
        this.frontLeftLeg.field_78797_d = -2.0F * rearing + 16.5F * notRearing;
        this.frontLeftLeg.field_78798_e = -3.0F * rearing + -6.0F * notRearing;
        this.frontRightLeg.field_78797_d = this.frontLeftLeg.field_78797_d;
        this.frontRightLeg.field_78798_e = this.frontLeftLeg.field_78798_e;
        // The back shins copy their leg's constructor pivot; the back hoofs copy it from the shins
        // further down, so this order must stay.
        this.backLeftShin.field_78797_d = this.backLeftLeg.field_78797_d;
        this.backLeftShin.field_78798_e = this.backLeftLeg.field_78798_e;
        this.backRightShin.field_78797_d = this.backRightLeg.field_78797_d;
        this.backRightShin.field_78798_e = this.backRightLeg.field_78798_e;
        // Fully rearing, the front left leg sits at -1.0471976 plus a cosine in -1 to 1, so it
        // waves between about -2.05 and -0.05 rad. The right leg subtracts the same cosine and
        // moves in the opposite phase. Standing, they swing by plus and minus legSwing.
        float frontLeftAngle = (-1.0471976F + rearingLegCos) * rearing + legSwing * notRearing;
        float frontRightAngle = (-1.0471976F - rearingLegCos) * rearing + -legSwing * notRearing;
        this.frontLeftShin.field_78797_d = this.frontLeftLeg.field_78797_d;
        this.frontLeftShin.field_78798_e = this.frontLeftLeg.field_78798_e;
        this.frontRightShin.field_78797_d = this.frontRightLeg.field_78797_d;
        this.frontRightShin.field_78798_e = this.frontRightLeg.field_78798_e;
        // The back legs swing with the opposite sign of the front legs on the same side, at 0.5
        // times the swing amount. While rearing the swing fades out, leaving only the lean.
        this.backLeftLeg.field_78795_f = tiltAngle + -cos * 0.5F * limbSwingAmount * notRearing;
        this.backLeftShin.field_78795_f = this.backLeftLeg.field_78795_f;
        this.backLeftHoof.field_78795_f = this.backLeftShin.field_78795_f;
        this.backRightLeg.field_78795_f = tiltAngle + cos * 0.5F * limbSwingAmount * notRearing;
        this.backRightShin.field_78795_f = this.backRightLeg.field_78795_f;
        this.backRightHoof.field_78795_f = this.backRightShin.field_78795_f;
        this.frontLeftLeg.field_78795_f = frontLeftAngle;
        this.frontLeftShin.field_78795_f = this.frontLeftLeg.field_78795_f;
        this.frontLeftHoof.field_78795_f = this.frontLeftShin.field_78795_f;
        this.frontRightLeg.field_78795_f = frontRightAngle;
        this.frontRightShin.field_78795_f = this.frontRightLeg.field_78795_f;
        this.frontRightHoof.field_78795_f = this.frontRightShin.field_78795_f;
        // Hoof pivots are copied from the shins, which already copied the legs, so each limb's
        // three pieces end up sharing one pivot and one pitch.
        this.backLeftHoof.field_78797_d = this.backLeftShin.field_78797_d;
        this.backLeftHoof.field_78798_e = this.backLeftShin.field_78798_e;
        this.backRightHoof.field_78797_d = this.backRightShin.field_78797_d;
        this.backRightHoof.field_78798_e = this.backRightShin.field_78798_e;
        this.frontLeftHoof.field_78797_d = this.frontLeftShin.field_78797_d;
        this.frontLeftHoof.field_78798_e = this.frontLeftShin.field_78798_e;
        this.frontRightHoof.field_78797_d = this.frontRightShin.field_78797_d;
        this.frontRightHoof.field_78798_e = this.frontRightShin.field_78798_e;
        // Standing, this gives the saddle pivot y 13 and z 0; fully rearing, y 11.5 and z 9,
        // moving the saddle back along the tilted body.
        this.horseSaddleBottom.field_78797_d = rearing * 0.5F + notRearing * 2.0F + 11.0F;
        this.horseSaddleBottom.field_78798_e = rearing * 11.0F + notRearing * 2.0F + -2.0F;
        this.horseSaddleFront.field_78797_d = this.horseSaddleBottom.field_78797_d;
        this.horseSaddleBack.field_78797_d = this.horseSaddleBottom.field_78797_d;
        this.horseLeftSaddleRope.field_78797_d = this.horseSaddleBottom.field_78797_d;
        this.horseRightSaddleRope.field_78797_d = this.horseSaddleBottom.field_78797_d;
        this.horseLeftSaddleMetal.field_78797_d = this.horseSaddleBottom.field_78797_d;
        this.horseRightSaddleMetal.field_78797_d = this.horseSaddleBottom.field_78797_d;
        // muleLeftChest takes its y and z pivot from muleRightChest, which already includes the
        // rearing shift, so both chests move together.
        this.muleLeftChest.field_78797_d = this.muleRightChest.field_78797_d;
        this.horseSaddleFront.field_78798_e = this.horseSaddleBottom.field_78798_e;
        this.horseSaddleBack.field_78798_e = this.horseSaddleBottom.field_78798_e;
        this.horseLeftSaddleRope.field_78798_e = this.horseSaddleBottom.field_78798_e;
        this.horseRightSaddleRope.field_78798_e = this.horseSaddleBottom.field_78798_e;
        this.horseLeftSaddleMetal.field_78798_e = this.horseSaddleBottom.field_78798_e;
        this.horseRightSaddleMetal.field_78798_e = this.horseSaddleBottom.field_78798_e;
        this.muleLeftChest.field_78798_e = this.muleRightChest.field_78798_e;
        // Only the three flat saddle pieces take the body's pitch. The ropes and metal get their
        // own angles in the riding branch below, so they hang rather than tilt with the body.
        this.horseSaddleBottom.field_78795_f = this.body.field_78795_f;
        this.horseSaddleFront.field_78795_f = this.body.field_78795_f;
        this.horseSaddleBack.field_78795_f = this.body.field_78795_f;
        this.horseLeftRein.field_78797_d = this.head.field_78797_d;
        this.horseRightRein.field_78797_d = this.head.field_78797_d;
        this.horseFaceRopes.field_78797_d = this.head.field_78797_d;
        this.horseLeftFaceMetal.field_78797_d = this.head.field_78797_d;
        this.horseRightFaceMetal.field_78797_d = this.head.field_78797_d;
        this.horseLeftRein.field_78798_e = this.head.field_78798_e;
        this.horseRightRein.field_78798_e = this.head.field_78798_e;
        this.horseFaceRopes.field_78798_e = this.head.field_78798_e;
        this.horseLeftFaceMetal.field_78798_e = this.head.field_78798_e;
        this.horseRightFaceMetal.field_78798_e = this.head.field_78798_e;
        // The reins take only the head pitch in radians, not the head's blended pitch with its
        // 0.5235988 base. They share the head's pivot and yaw, though.
        this.horseLeftRein.field_78795_f = headPitch;
        this.horseRightRein.field_78795_f = headPitch;
        this.horseFaceRopes.field_78795_f = this.head.field_78795_f;
        this.horseLeftFaceMetal.field_78795_f = this.head.field_78795_f;
        this.horseRightFaceMetal.field_78795_f = this.head.field_78795_f;
        this.horseFaceRopes.field_78796_g = this.head.field_78796_g;
        this.horseLeftFaceMetal.field_78796_g = this.head.field_78796_g;
        this.horseLeftRein.field_78796_g = this.head.field_78796_g;
        this.horseRightFaceMetal.field_78796_g = this.head.field_78796_g;
        this.horseRightRein.field_78796_g = this.head.field_78796_g;

        // While ridden, the saddle ropes and metal are held at a fixed -1.0471976 rad pitch with
        // no roll, whatever the walk swing.
        if (ridden) {
            this.horseLeftSaddleRope.field_78795_f = -1.0471976F;
            this.horseLeftSaddleMetal.field_78795_f = -1.0471976F;
            this.horseRightSaddleRope.field_78795_f = -1.0471976F;
            this.horseRightSaddleMetal.field_78795_f = -1.0471976F;
            this.horseLeftSaddleRope.field_78808_h = 0.0F;
            this.horseLeftSaddleMetal.field_78808_h = 0.0F;
            this.horseRightSaddleRope.field_78808_h = 0.0F;
            this.horseRightSaddleMetal.field_78808_h = 0.0F;
        } else {
            // Unridden, the ropes and metal dangle with the walk. For legSwing -0.8, pitch is
            // about -0.267 on both sides, and roll is -0.16 on the left and 0.16 on the right.
            this.horseLeftSaddleRope.field_78795_f = legSwing / 3.0F;
            this.horseLeftSaddleMetal.field_78795_f = legSwing / 3.0F;
            this.horseRightSaddleRope.field_78795_f = legSwing / 3.0F;
            this.horseRightSaddleMetal.field_78795_f = legSwing / 3.0F;
            this.horseLeftSaddleRope.field_78808_h = legSwing / 5.0F;
            this.horseLeftSaddleMetal.field_78808_h = legSwing / 5.0F;
            this.horseRightSaddleRope.field_78808_h = -legSwing / 5.0F;
            this.horseRightSaddleMetal.field_78808_h = -legSwing / 5.0F;
        }

        // tiltAngle is reused as the tail pitch. At swing amount 0 it is -1.3089969; at 0.5 it is
        // about -0.559; from about 0.873 upward, the clamp below holds it at 0.
        tiltAngle = -1.3089969F + limbSwingAmount * 1.5F;

        if (tiltAngle > 0.0F) {
            tiltAngle = 0.0F;
        }

        // When wagging, the tail's yaw follows cos(age * 0.7), reaching up to 1 rad either side,
        // and its pitch is forced to 0, overriding the walk-based tilt.
        if (tailWagging) {
            this.tailBase.field_78796_g = MathHelper.func_76134_b(age * 0.7F);
            tiltAngle = 0.0F;
        } else {
            this.tailBase.field_78796_g = 0.0F;
        }

        // The middle and tip copy tailBase's yaw and pivot, which were set above for rearing, so
        // the three tail pieces rotate about one point.
        this.tailMiddle.field_78796_g = this.tailBase.field_78796_g;
        this.tailTip.field_78796_g = this.tailBase.field_78796_g;
        this.tailMiddle.field_78797_d = this.tailBase.field_78797_d;
        this.tailTip.field_78797_d = this.tailBase.field_78797_d;
        this.tailMiddle.field_78798_e = this.tailBase.field_78798_e;
        this.tailTip.field_78798_e = this.tailBase.field_78798_e;
        this.tailBase.field_78795_f = tiltAngle;
        this.tailMiddle.field_78795_f = tiltAngle;
        // The tip is bent a further 0.2617994 rad below the shared tail pitch; with a wagging tail
        // this leaves the tip at -0.2617994.
        this.tailTip.field_78795_f = -0.2617994F + tiltAngle;
    }
}
