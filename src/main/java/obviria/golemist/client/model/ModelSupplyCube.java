/*
 * Builds and draws a box-shaped creature whose front face, side walls and top hatch change with
 * the supply cube entity's state. The constructor lays out every part on a 128×128 texture. It
 * hangs the fixed shell pieces under one root part and hangs each lever under its hatch. The draw
 * method reads the entity's redstone flag, activity mode, two glass flags and hatch flag to choose
 * which parts to draw, then draws the shell and four legs. Each draw call sits inside its own
 * matrix push and pop and is shrunk about its pivot, by half for most parts and to a fifth for
 * legs. The animation method writes leg X rotations, which the legs pick up when they are next
 * drawn; the lever and hatch angles are set once in the constructor.
 */
package obviria.golemist.client.model;

import obviria.golemist.common.entity.EntitySupplyCube;
import obviria.golemist.common.entity.MagicalCreature;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelSupplyCube extends ModelBase {
	
    /**
     * Root of the fixed shell. Its own box has zero size, so it draws nothing itself. Its pivot at
     * height 17 places the twelve shell pieces attached at the end of the constructor, since their
     * own pivots are all at zero.
     */
    public ModelRenderer CubeBody;
    public ModelRenderer CubeBack;
    public ModelRenderer CubeBottom;
    public ModelRenderer CubeTopLeft;
    public ModelRenderer CubeTopRight;
    /**
     * The side slabs split each side into a front half and a back half with a gap between them.
     * The left pair is mirrored so it can reuse the texture regions of the right pair.
     */
    public ModelRenderer CubeLeft1;
    public ModelRenderer CubeLeft2;
    /**
     * The walls are not children of the root, so they carry their own pivot at height 17 to line
     * up with the shell.
     */
    public ModelRenderer CubeLeftWall;
    public ModelRenderer CubeRight1;
    public ModelRenderer CubeRight2;
    public ModelRenderer CubeRightWall;
    /**
     * Outer face frame, attached to the root. The *2 fields below form an inner ring that is drawn
     * on its own.
     */
    public ModelRenderer CubeFaceTop;
    public ModelRenderer CubeFaceBottom;
    public ModelRenderer CubeFaceLeft;
    public ModelRenderer CubeFaceRight;
    /**
     * The inner ring is drawn when the redstone flag is off. The RedOff and RedOn sets below use
     * the same boxes at the same pivot and differ only in texture offset, so switching sets
     * changes only the image, not the shape.
     */
    public ModelRenderer CubeFaceTop2;
    public ModelRenderer CubeFaceBottom2;
    public ModelRenderer CubeFaceLeft2;
    public ModelRenderer CubeFaceRight2;
    /**
     * Center plate of the face. It fills the square left open inside the inner ring.
     */
    public ModelRenderer CubeFaceCenter;
    public ModelRenderer CubeFaceTopRedOff;
    public ModelRenderer CubeFaceBottomRedOff;
    public ModelRenderer CubeFaceLeftRedOff;
    public ModelRenderer CubeFaceRightRedOff;
    public ModelRenderer CubeFaceTopRedOn;
    public ModelRenderer CubeFaceBottomRedOn;
    public ModelRenderer CubeFaceLeftRedOn;
    public ModelRenderer CubeFaceRightRedOn;
    /**
     * Each lever is a child of the matching hatch, so it follows that hatch's pivot and rotation.
     */
    public ModelRenderer CubeLever;
    public ModelRenderer CubeLeverOpen;
    public ModelRenderer CubeHatch;
    public ModelRenderer CubeHatchOpen;
    /**
     * The legs are full 16-unit cubes that the draw method shrinks to a fifth. They are not
     * children of the root and carry their own pivots.
     */
    public ModelRenderer CubeLeftForeLeg;
    public ModelRenderer CubeLeftHindLeg;
    public ModelRenderer CubeRightForeLeg;
    public ModelRenderer CubeRightHindLeg;

    public ModelSupplyCube() {
        // The texture is 128×128, and every UV offset must leave room for its box's unfolded
        // layout, which is 2×(width+depth) wide and depth+height tall. For example, the legs sit
        // at (64, 96) with 16×16×16 boxes, need 64×32, and so reach exactly 128 in both
        // directions.
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        // The pivot is set first, then the box, whose corners are relative to that pivot. Here the
        // zero-size box only anchors the children.
        this.CubeBody = new ModelRenderer(this, 0, 0);
        this.CubeBody.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeBody.func_78790_a(0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F);
        this.CubeBack = new ModelRenderer(this, 0, 14);
        this.CubeBack.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeBack.func_78790_a(-8.0F, -8.0F, 6.0F, 16, 16, 2, 0.0F);
        this.CubeBottom = new ModelRenderer(this, 0, 44);
        this.CubeBottom.func_78793_a(0.0F, 0.0F, 2.0F);
        this.CubeBottom.func_78790_a(-8.0F, 6.0F, -8.0F, 16, 2, 12, 0.0F);
        this.CubeTopLeft = new ModelRenderer(this, 14, 72);
        this.CubeTopLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeTopLeft.func_78790_a(6.0F, -8.0F, -6.0F, 2, 2, 12, 0.0F);
        this.CubeTopRight = new ModelRenderer(this, 14, 58);
        this.CubeTopRight.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeTopRight.func_78790_a(-8.0F, -8.0F, -6.0F, 2, 2, 12, 0.0F);
        this.CubeLeft1 = new ModelRenderer(this, 0, 58);
        // Mirroring flips this slab's texture horizontally. CubeRight1 below uses the same offset
        // (0, 58) without mirroring, and the same pairing holds for offset (0, 75).
        this.CubeLeft1.field_78809_i = true;
        this.CubeLeft1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeLeft1.func_78790_a(6.0F, -6.0F, -6.0F, 2, 12, 5, 0.0F);
        this.CubeLeft2 = new ModelRenderer(this, 0, 75);
        this.CubeLeft2.field_78809_i = true;
        this.CubeLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeLeft2.func_78790_a(6.0F, -6.0F, 1.0F, 2, 12, 5, 0.0F);
        this.CubeLeftWall = new ModelRenderer(this, 28, 86);
        // The pivot of 17 matches the root's because this wall is drawn on its own. With a box at
        // z -1 to 1, it fills the gap between CubeLeft1 (ending at z -1) and CubeLeft2 (starting
        // at z 1).
        this.CubeLeftWall.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeLeftWall.func_78790_a(6.0F, -6.0F, -1.0F, 2, 12, 2, 0.0F);
        this.CubeRight1 = new ModelRenderer(this, 0, 58);
        this.CubeRight1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeRight1.func_78790_a(-8.0F, -6.0F, 1.0F, 2, 12, 5, 0.0F);
        this.CubeRight2 = new ModelRenderer(this, 0, 75);
        this.CubeRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeRight2.func_78790_a(-8.0F, -6.0F, -6.0F, 2, 12, 5, 0.0F);
        this.CubeRightWall = new ModelRenderer(this, 28, 100);
        this.CubeRightWall.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeRightWall.func_78790_a(-8.0F, -6.0F, -1.0F, 2, 12, 2, 0.0F);
        this.CubeFaceTop = new ModelRenderer(this, 0, 38);
        this.CubeFaceTop.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeFaceTop.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 4, 2, 0.0F);
        // Face pieces drawn outside the root repeat its pivot height of 17. Their boxes sit at z
        // -8 to -6, the same depth as the root's outer frame, so they lie in the same face plane.
        this.CubeFaceTop2 = new ModelRenderer(this, 0, 92);
        this.CubeFaceTop2.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceTop2.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 2, 2, 0.0F);
        this.CubeFaceBottom = new ModelRenderer(this, 0, 38);
        this.CubeFaceBottom.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeFaceBottom.func_78790_a(-8.0F, 4.0F, -8.0F, 16, 4, 2, 0.0F);
        this.CubeFaceBottom2 = new ModelRenderer(this, 0, 96);
        this.CubeFaceBottom2.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceBottom2.func_78790_a(-4.0F, 2.0F, -8.0F, 8, 2, 2, 0.0F);
        this.CubeFaceLeft = new ModelRenderer(this, 36, 24);
        this.CubeFaceLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeFaceLeft.func_78790_a(4.0F, -4.0F, -8.0F, 4, 8, 2, 0.0F);
        this.CubeFaceLeft2 = new ModelRenderer(this, 20, 88);
        this.CubeFaceLeft2.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceLeft2.func_78790_a(-4.0F, -2.0F, -8.0F, 2, 4, 2, 0.0F);
        this.CubeFaceRight = new ModelRenderer(this, 36, 14);
        this.CubeFaceRight.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CubeFaceRight.func_78790_a(-8.0F, -4.0F, -8.0F, 4, 8, 2, 0.0F);
        this.CubeFaceRight2 = new ModelRenderer(this, 20, 94);
        this.CubeFaceRight2.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceRight2.func_78790_a(2.0F, -2.0F, -8.0F, 2, 4, 2, 0.0F);
        this.CubeFaceCenter = new ModelRenderer(this, 36, 34);
        this.CubeFaceCenter.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceCenter.func_78790_a(-2.0F, -2.0F, -8.0F, 4, 4, 2, 0.0F);
        // Each Off/On pair has identical boxes; only the texture offsets differ, such as (0, 100)
        // versus (0, 108). The top, bottom, left and right boxes match those of CubeFaceTop2 and
        // its siblings.
        this.CubeFaceTopRedOff = new ModelRenderer(this, 0, 100);
        this.CubeFaceTopRedOff.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceTopRedOff.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 2, 2, 0.0F);
        this.CubeFaceTopRedOn = new ModelRenderer(this, 0, 108);
        this.CubeFaceTopRedOn.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceTopRedOn.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 2, 2, 0.0F);
        this.CubeFaceBottomRedOff = new ModelRenderer(this, 0, 104);
        this.CubeFaceBottomRedOff.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceBottomRedOff.func_78790_a(-4.0F, 2.0F, -8.0F, 8, 2, 2, 0.0F);
        this.CubeFaceBottomRedOn = new ModelRenderer(this, 0, 112);
        this.CubeFaceBottomRedOn.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceBottomRedOn.func_78790_a(-4.0F, 2.0F, -8.0F, 8, 2, 2, 0.0F);
        this.CubeFaceLeftRedOff = new ModelRenderer(this, 20, 100);
        this.CubeFaceLeftRedOff.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceLeftRedOff.func_78790_a(-4.0F, -2.0F, -8.0F, 2, 4, 2, 0.0F);
        this.CubeFaceLeftRedOn = new ModelRenderer(this, 20, 112);
        this.CubeFaceLeftRedOn.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceLeftRedOn.func_78790_a(-4.0F, -2.0F, -8.0F, 2, 4, 2, 0.0F);
        this.CubeFaceRightRedOff = new ModelRenderer(this, 20, 106);
        this.CubeFaceRightRedOff.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceRightRedOff.func_78790_a(2.0F, -2.0F, -8.0F, 2, 4, 2, 0.0F);
        this.CubeFaceRightRedOn = new ModelRenderer(this, 20, 118);
        this.CubeFaceRightRedOn.func_78793_a(0.0F, 17.0F, 0.0F);
        this.CubeFaceRightRedOn.func_78790_a(2.0F, -2.0F, -8.0F, 2, 4, 2, 0.0F);
        // The leg pivots sit at ±3.5 on x and z and at height 21. Each box runs from y 0 to 16
        // below its pivot, so a rotation about x swings the box like a hanging limb.
        this.CubeLeftForeLeg = new ModelRenderer(this, 64, 96);
        this.CubeLeftForeLeg.func_78793_a(3.5F, 21.0F, -3.5F);
        this.CubeLeftForeLeg.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 16, 16, 0.0F);
        this.CubeLeftHindLeg = new ModelRenderer(this, 64, 96);
        this.CubeLeftHindLeg.func_78793_a(3.5F, 21.0F, 3.5F);
        this.CubeLeftHindLeg.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 16, 16, 0.0F);
        this.CubeRightForeLeg = new ModelRenderer(this, 64, 96);
        this.CubeRightForeLeg.func_78793_a(-3.5F, 21.0F, -3.5F);
        this.CubeRightForeLeg.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 16, 16, 0.0F);
        this.CubeRightHindLeg = new ModelRenderer(this, 64, 96);
        this.CubeRightHindLeg.func_78793_a(-3.5F, 21.0F, 3.5F);
        this.CubeRightHindLeg.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 16, 16, 0.0F);
        this.CubeHatch = new ModelRenderer(this, 0, 0);
        // The closed hatch's pivot is 12.99, while the open hatch's is 13. After halving, the
        // 2-unit-thick box spans y 12.99 to 13.99, so its outer face sits 0.01 beyond the body's
        // top edge at 13. That edge comes from the body's y range of -8 to 8 halved about 17,
        // which gives 13 to 21. On z, the box from -12 to 0 halved about pivot 3 spans -3 to 3.
        this.CubeHatch.func_78793_a(0.0F, 12.99F, 3.0F);
        this.CubeHatch.func_78790_a(-6.0F, 0.0F, -12.0F, 12, 2, 12, 0.0F);
        this.CubeLever = new ModelRenderer(this, 0, 0);
        // The lever's pivot is relative to its hatch. Its box extends 10 units up from that pivot
        // and is tilted by π/4 radians about x.
        this.CubeLever.func_78793_a(0.0F, 1.0F, -3.0F);
        this.CubeLever.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 10, 2, 0.0F);
        this.setRotateAngle(CubeLever, 0.7853981633974483F, 0.0F, 0.0F);
        this.CubeHatchOpen = new ModelRenderer(this, 0, 0);
        this.CubeHatchOpen.func_78793_a(0.0F, 13.0F, 3.0F);
        this.CubeHatchOpen.func_78790_a(-6.0F, 0.0F, -12.0F, 12, 2, 12, 0.0F);
        // The open hatch is tilted by -π/4 about x, the opposite way. Its lever gets +π/4 about
        // the same axis relative to it, so the open lever's net tilt about x is zero.
        this.setRotateAngle(CubeHatchOpen, -0.7853981633974483F, 0.0F, 0.0F);
        this.CubeLeverOpen = new ModelRenderer(this, 0, 0);
        this.CubeLeverOpen.func_78793_a(0.0F, 1.0F, -3.0F);
        this.CubeLeverOpen.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 10, 2, 0.0F);
        this.setRotateAngle(CubeLeverOpen, 0.7853981633974483F, 0.0F, 0.0F);
        // Only these twelve pieces are attached to the root. The walls, inner ring, center plate,
        // hatches and legs are drawn one by one in the draw method, so each of them can be shown
        // or hidden.
        this.CubeBody.func_78792_a(this.CubeBack);
        this.CubeBody.func_78792_a(this.CubeBottom);
        this.CubeBody.func_78792_a(this.CubeTopLeft);
        this.CubeBody.func_78792_a(this.CubeTopRight);
        this.CubeBody.func_78792_a(this.CubeLeft1);
        this.CubeBody.func_78792_a(this.CubeLeft2);
        this.CubeBody.func_78792_a(this.CubeRight1);
        this.CubeBody.func_78792_a(this.CubeRight2);
        this.CubeBody.func_78792_a(this.CubeFaceTop);
        this.CubeBody.func_78792_a(this.CubeFaceBottom);
        this.CubeBody.func_78792_a(this.CubeFaceRight);
        this.CubeBody.func_78792_a(this.CubeFaceLeft);
        // Because each lever is attached to its hatch, drawing a hatch also draws its lever, with
        // the hatch's transform applied first.
        this.CubeHatch.func_78792_a(this.CubeLever);
        this.CubeHatchOpen.func_78792_a(this.CubeLeverOpen);
    }

    /**
     * Chooses parts from the entity's flags and draws them. Every part follows the same steps:
     * push the matrix, translate by the part's offset and by its pivot times scale, scale,
     * translate back by the same amounts, draw, then pop. The pushes and pops must stay paired, or
     * later parts would inherit an earlier part's shrink.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        
    	// The entity must be an EntitySupplyCube; any other entity makes this cast throw
    	// ClassCastException.
    	EntitySupplyCube entitySC = (EntitySupplyCube)entity;
    	
    	// With redstone on, FOLLOW mode draws the Off-textured ring and any other mode draws the
    	// On ring. With redstone off, the plain ring is drawn. In every case exactly one ring of
    	// four pieces appears.
    	if (entitySC.getRedstone()) {
    		
    		if (entitySC.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW) {
    			
    			// The net effect on a point is pivot + 0.5 × (point − pivot), so the pivot stays
    			// fixed and everything else moves halfway toward it. For example, this piece's box
    			// at y 13 to 15, with pivot 17, ends up at y 15 to 16.
    			GlStateManager.func_179094_E();
    	        GlStateManager.func_179109_b(this.CubeFaceTopRedOff.field_82906_o, this.CubeFaceTopRedOff.field_82908_p, this.CubeFaceTopRedOff.field_82907_q);
    	        GlStateManager.func_179109_b(this.CubeFaceTopRedOff.field_78800_c * scale, this.CubeFaceTopRedOff.field_78797_d * scale, this.CubeFaceTopRedOff.field_78798_e * scale);
    	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
    	        GlStateManager.func_179109_b(-this.CubeFaceTopRedOff.field_82906_o, -this.CubeFaceTopRedOff.field_82908_p, -this.CubeFaceTopRedOff.field_82907_q);
    	        GlStateManager.func_179109_b(-this.CubeFaceTopRedOff.field_78800_c * scale, -this.CubeFaceTopRedOff.field_78797_d * scale, -this.CubeFaceTopRedOff.field_78798_e * scale);
    	        this.CubeFaceTopRedOff.func_78785_a(scale);
    	        // Popping here restores the matrix before the next piece, so each halving applies
    	        // to one piece only.
    	        GlStateManager.func_179121_F();
    	        GlStateManager.func_179094_E();
    	        GlStateManager.func_179109_b(this.CubeFaceBottomRedOff.field_82906_o, this.CubeFaceBottomRedOff.field_82908_p, this.CubeFaceBottomRedOff.field_82907_q);
    	        GlStateManager.func_179109_b(this.CubeFaceBottomRedOff.field_78800_c * scale, this.CubeFaceBottomRedOff.field_78797_d * scale, this.CubeFaceBottomRedOff.field_78798_e * scale);
    	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
    	        GlStateManager.func_179109_b(-this.CubeFaceBottomRedOff.field_82906_o, -this.CubeFaceBottomRedOff.field_82908_p, -this.CubeFaceBottomRedOff.field_82907_q);
    	        GlStateManager.func_179109_b(-this.CubeFaceBottomRedOff.field_78800_c * scale, -this.CubeFaceBottomRedOff.field_78797_d * scale, -this.CubeFaceBottomRedOff.field_78798_e * scale);
    	        this.CubeFaceBottomRedOff.func_78785_a(scale);
    	        GlStateManager.func_179121_F();
    	        GlStateManager.func_179094_E();
    	        GlStateManager.func_179109_b(this.CubeFaceLeftRedOff.field_82906_o, this.CubeFaceLeftRedOff.field_82908_p, this.CubeFaceLeftRedOff.field_82907_q);
    	        GlStateManager.func_179109_b(this.CubeFaceLeftRedOff.field_78800_c * scale, this.CubeFaceLeftRedOff.field_78797_d * scale, this.CubeFaceLeftRedOff.field_78798_e * scale);
    	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
    	        GlStateManager.func_179109_b(-this.CubeFaceLeftRedOff.field_82906_o, -this.CubeFaceLeftRedOff.field_82908_p, -this.CubeFaceLeftRedOff.field_82907_q);
    	        GlStateManager.func_179109_b(-this.CubeFaceLeftRedOff.field_78800_c * scale, -this.CubeFaceLeftRedOff.field_78797_d * scale, -this.CubeFaceLeftRedOff.field_78798_e * scale);
    	        this.CubeFaceLeftRedOff.func_78785_a(scale);
    	        GlStateManager.func_179121_F();
    	        GlStateManager.func_179094_E();
    	        GlStateManager.func_179109_b(this.CubeFaceRightRedOff.field_82906_o, this.CubeFaceRightRedOff.field_82908_p, this.CubeFaceRightRedOff.field_82907_q);
    	        GlStateManager.func_179109_b(this.CubeFaceRightRedOff.field_78800_c * scale, this.CubeFaceRightRedOff.field_78797_d * scale, this.CubeFaceRightRedOff.field_78798_e * scale);
    	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
    	        GlStateManager.func_179109_b(-this.CubeFaceRightRedOff.field_82906_o, -this.CubeFaceRightRedOff.field_82908_p, -this.CubeFaceRightRedOff.field_82907_q);
    	        GlStateManager.func_179109_b(-this.CubeFaceRightRedOff.field_78800_c * scale, -this.CubeFaceRightRedOff.field_78797_d * scale, -this.CubeFaceRightRedOff.field_78798_e * scale);
    	        this.CubeFaceRightRedOff.func_78785_a(scale);
    	        GlStateManager.func_179121_F();
    			
    		} else {
    			
    			// These are the same four pieces and the same placement as in the FOLLOW branch,
    			// but with the On texture offsets.
    			GlStateManager.func_179094_E();
    	        GlStateManager.func_179109_b(this.CubeFaceTopRedOn.field_82906_o, this.CubeFaceTopRedOn.field_82908_p, this.CubeFaceTopRedOn.field_82907_q);
    	        GlStateManager.func_179109_b(this.CubeFaceTopRedOn.field_78800_c * scale, this.CubeFaceTopRedOn.field_78797_d * scale, this.CubeFaceTopRedOn.field_78798_e * scale);
    	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
    	        GlStateManager.func_179109_b(-this.CubeFaceTopRedOn.field_82906_o, -this.CubeFaceTopRedOn.field_82908_p, -this.CubeFaceTopRedOn.field_82907_q);
    	        GlStateManager.func_179109_b(-this.CubeFaceTopRedOn.field_78800_c * scale, -this.CubeFaceTopRedOn.field_78797_d * scale, -this.CubeFaceTopRedOn.field_78798_e * scale);
    	        this.CubeFaceTopRedOn.func_78785_a(scale);
    	        GlStateManager.func_179121_F();
    	        GlStateManager.func_179094_E();
    	        GlStateManager.func_179109_b(this.CubeFaceBottomRedOn.field_82906_o, this.CubeFaceBottomRedOn.field_82908_p, this.CubeFaceBottomRedOn.field_82907_q);
    	        GlStateManager.func_179109_b(this.CubeFaceBottomRedOn.field_78800_c * scale, this.CubeFaceBottomRedOn.field_78797_d * scale, this.CubeFaceBottomRedOn.field_78798_e * scale);
    	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
    	        GlStateManager.func_179109_b(-this.CubeFaceBottomRedOn.field_82906_o, -this.CubeFaceBottomRedOn.field_82908_p, -this.CubeFaceBottomRedOn.field_82907_q);
    	        GlStateManager.func_179109_b(-this.CubeFaceBottomRedOn.field_78800_c * scale, -this.CubeFaceBottomRedOn.field_78797_d * scale, -this.CubeFaceBottomRedOn.field_78798_e * scale);
    	        this.CubeFaceBottomRedOn.func_78785_a(scale);
    	        GlStateManager.func_179121_F();
    	        GlStateManager.func_179094_E();
    	        GlStateManager.func_179109_b(this.CubeFaceLeftRedOn.field_82906_o, this.CubeFaceLeftRedOn.field_82908_p, this.CubeFaceLeftRedOn.field_82907_q);
    	        GlStateManager.func_179109_b(this.CubeFaceLeftRedOn.field_78800_c * scale, this.CubeFaceLeftRedOn.field_78797_d * scale, this.CubeFaceLeftRedOn.field_78798_e * scale);
    	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
    	        GlStateManager.func_179109_b(-this.CubeFaceLeftRedOn.field_82906_o, -this.CubeFaceLeftRedOn.field_82908_p, -this.CubeFaceLeftRedOn.field_82907_q);
    	        GlStateManager.func_179109_b(-this.CubeFaceLeftRedOn.field_78800_c * scale, -this.CubeFaceLeftRedOn.field_78797_d * scale, -this.CubeFaceLeftRedOn.field_78798_e * scale);
    	        this.CubeFaceLeftRedOn.func_78785_a(scale);
    	        GlStateManager.func_179121_F();
    	        GlStateManager.func_179094_E();
    	        GlStateManager.func_179109_b(this.CubeFaceRightRedOn.field_82906_o, this.CubeFaceRightRedOn.field_82908_p, this.CubeFaceRightRedOn.field_82907_q);
    	        GlStateManager.func_179109_b(this.CubeFaceRightRedOn.field_78800_c * scale, this.CubeFaceRightRedOn.field_78797_d * scale, this.CubeFaceRightRedOn.field_78798_e * scale);
    	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
    	        GlStateManager.func_179109_b(-this.CubeFaceRightRedOn.field_82906_o, -this.CubeFaceRightRedOn.field_82908_p, -this.CubeFaceRightRedOn.field_82907_q);
    	        GlStateManager.func_179109_b(-this.CubeFaceRightRedOn.field_78800_c * scale, -this.CubeFaceRightRedOn.field_78797_d * scale, -this.CubeFaceRightRedOn.field_78798_e * scale);
    	        this.CubeFaceRightRedOn.func_78785_a(scale);
    	        GlStateManager.func_179121_F();
    			
    		}
    		
    	} else {
    		
    		// The plain ring is halved about the same y-17 pivot as the other ring sets, so the
    		// three sets sit in the same spot.
    		GlStateManager.func_179094_E();
	        GlStateManager.func_179109_b(this.CubeFaceTop2.field_82906_o, this.CubeFaceTop2.field_82908_p, this.CubeFaceTop2.field_82907_q);
	        GlStateManager.func_179109_b(this.CubeFaceTop2.field_78800_c * scale, this.CubeFaceTop2.field_78797_d * scale, this.CubeFaceTop2.field_78798_e * scale);
	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	        GlStateManager.func_179109_b(-this.CubeFaceTop2.field_82906_o, -this.CubeFaceTop2.field_82908_p, -this.CubeFaceTop2.field_82907_q);
	        GlStateManager.func_179109_b(-this.CubeFaceTop2.field_78800_c * scale, -this.CubeFaceTop2.field_78797_d * scale, -this.CubeFaceTop2.field_78798_e * scale);
	        this.CubeFaceTop2.func_78785_a(scale);
	        GlStateManager.func_179121_F();
	        GlStateManager.func_179094_E();
	        GlStateManager.func_179109_b(this.CubeFaceBottom2.field_82906_o, this.CubeFaceBottom2.field_82908_p, this.CubeFaceBottom2.field_82907_q);
	        GlStateManager.func_179109_b(this.CubeFaceBottom2.field_78800_c * scale, this.CubeFaceBottom2.field_78797_d * scale, this.CubeFaceBottom2.field_78798_e * scale);
	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	        GlStateManager.func_179109_b(-this.CubeFaceBottom2.field_82906_o, -this.CubeFaceBottom2.field_82908_p, -this.CubeFaceBottom2.field_82907_q);
	        GlStateManager.func_179109_b(-this.CubeFaceBottom2.field_78800_c * scale, -this.CubeFaceBottom2.field_78797_d * scale, -this.CubeFaceBottom2.field_78798_e * scale);
	        this.CubeFaceBottom2.func_78785_a(scale);
	        GlStateManager.func_179121_F();
	        GlStateManager.func_179094_E();
	        GlStateManager.func_179109_b(this.CubeFaceLeft2.field_82906_o, this.CubeFaceLeft2.field_82908_p, this.CubeFaceLeft2.field_82907_q);
	        GlStateManager.func_179109_b(this.CubeFaceLeft2.field_78800_c * scale, this.CubeFaceLeft2.field_78797_d * scale, this.CubeFaceLeft2.field_78798_e * scale);
	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	        GlStateManager.func_179109_b(-this.CubeFaceLeft2.field_82906_o, -this.CubeFaceLeft2.field_82908_p, -this.CubeFaceLeft2.field_82907_q);
	        GlStateManager.func_179109_b(-this.CubeFaceLeft2.field_78800_c * scale, -this.CubeFaceLeft2.field_78797_d * scale, -this.CubeFaceLeft2.field_78798_e * scale);
	        this.CubeFaceLeft2.func_78785_a(scale);
	        GlStateManager.func_179121_F();
	        GlStateManager.func_179094_E();
	        GlStateManager.func_179109_b(this.CubeFaceRight2.field_82906_o, this.CubeFaceRight2.field_82908_p, this.CubeFaceRight2.field_82907_q);
	        GlStateManager.func_179109_b(this.CubeFaceRight2.field_78800_c * scale, this.CubeFaceRight2.field_78797_d * scale, this.CubeFaceRight2.field_78798_e * scale);
	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	        GlStateManager.func_179109_b(-this.CubeFaceRight2.field_82906_o, -this.CubeFaceRight2.field_82908_p, -this.CubeFaceRight2.field_82907_q);
	        GlStateManager.func_179109_b(-this.CubeFaceRight2.field_78800_c * scale, -this.CubeFaceRight2.field_78797_d * scale, -this.CubeFaceRight2.field_78798_e * scale);
	        this.CubeFaceRight2.func_78785_a(scale);
	        GlStateManager.func_179121_F();
    		
    	}
    	
    	// The center plate is drawn only while the front glass flag is false. The frame and ring
    	// together cover the face except x and y -2 to 2, so skipping the plate leaves that square
    	// open, 2×2 after halving.
    	if (!entitySC.getFrontGlass()) {
    		
    		GlStateManager.func_179094_E();
	        GlStateManager.func_179109_b(this.CubeFaceCenter.field_82906_o, this.CubeFaceCenter.field_82908_p, this.CubeFaceCenter.field_82907_q);
	        GlStateManager.func_179109_b(this.CubeFaceCenter.field_78800_c * scale, this.CubeFaceCenter.field_78797_d * scale, this.CubeFaceCenter.field_78798_e * scale);
	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	        GlStateManager.func_179109_b(-this.CubeFaceCenter.field_82906_o, -this.CubeFaceCenter.field_82908_p, -this.CubeFaceCenter.field_82907_q);
	        GlStateManager.func_179109_b(-this.CubeFaceCenter.field_78800_c * scale, -this.CubeFaceCenter.field_78797_d * scale, -this.CubeFaceCenter.field_78798_e * scale);
	        this.CubeFaceCenter.func_78785_a(scale);
	        GlStateManager.func_179121_F();
    		
    	}
    	
    	// The side walls are drawn only while the side glass flag is false. Without them, the gap
    	// between each side's front and back slabs, z -1 to 1, stays open.
    	if (!entitySC.getSideGlass()) {
    		
    		GlStateManager.func_179094_E();
	        GlStateManager.func_179109_b(this.CubeLeftWall.field_82906_o, this.CubeLeftWall.field_82908_p, this.CubeLeftWall.field_82907_q);
	        GlStateManager.func_179109_b(this.CubeLeftWall.field_78800_c * scale, this.CubeLeftWall.field_78797_d * scale, this.CubeLeftWall.field_78798_e * scale);
	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	        GlStateManager.func_179109_b(-this.CubeLeftWall.field_82906_o, -this.CubeLeftWall.field_82908_p, -this.CubeLeftWall.field_82907_q);
	        GlStateManager.func_179109_b(-this.CubeLeftWall.field_78800_c * scale, -this.CubeLeftWall.field_78797_d * scale, -this.CubeLeftWall.field_78798_e * scale);
	        this.CubeLeftWall.func_78785_a(scale);
	        GlStateManager.func_179121_F();
	        GlStateManager.func_179094_E();
	        GlStateManager.func_179109_b(this.CubeRightWall.field_82906_o, this.CubeRightWall.field_82908_p, this.CubeRightWall.field_82907_q);
	        GlStateManager.func_179109_b(this.CubeRightWall.field_78800_c * scale, this.CubeRightWall.field_78797_d * scale, this.CubeRightWall.field_78798_e * scale);
	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	        GlStateManager.func_179109_b(-this.CubeRightWall.field_82906_o, -this.CubeRightWall.field_82908_p, -this.CubeRightWall.field_82907_q);
	        GlStateManager.func_179109_b(-this.CubeRightWall.field_78800_c * scale, -this.CubeRightWall.field_78797_d * scale, -this.CubeRightWall.field_78798_e * scale);
	        this.CubeRightWall.func_78785_a(scale);
	        GlStateManager.func_179121_F();
    		
    	}
    	
        // The hatch flag picks the open or the closed hatch. Either way, the hatch's child lever
        // is drawn with it.
        if (entitySC.getHatch()) {
        	
        	GlStateManager.func_179094_E();
	        GlStateManager.func_179109_b(this.CubeHatchOpen.field_82906_o, this.CubeHatchOpen.field_82908_p, this.CubeHatchOpen.field_82907_q);
	        GlStateManager.func_179109_b(this.CubeHatchOpen.field_78800_c * scale, this.CubeHatchOpen.field_78797_d * scale, this.CubeHatchOpen.field_78798_e * scale);
	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	        GlStateManager.func_179109_b(-this.CubeHatchOpen.field_82906_o, -this.CubeHatchOpen.field_82908_p, -this.CubeHatchOpen.field_82907_q);
	        GlStateManager.func_179109_b(-this.CubeHatchOpen.field_78800_c * scale, -this.CubeHatchOpen.field_78797_d * scale, -this.CubeHatchOpen.field_78798_e * scale);
	        this.CubeHatchOpen.func_78785_a(scale);
	        GlStateManager.func_179121_F();
	        
        } else {
        	
        	GlStateManager.func_179094_E();
	        GlStateManager.func_179109_b(this.CubeHatch.field_82906_o, this.CubeHatch.field_82908_p, this.CubeHatch.field_82907_q);
	        GlStateManager.func_179109_b(this.CubeHatch.field_78800_c * scale, this.CubeHatch.field_78797_d * scale, this.CubeHatch.field_78798_e * scale);
	        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	        GlStateManager.func_179109_b(-this.CubeHatch.field_82906_o, -this.CubeHatch.field_82908_p, -this.CubeHatch.field_82907_q);
	        GlStateManager.func_179109_b(-this.CubeHatch.field_78800_c * scale, -this.CubeHatch.field_78797_d * scale, -this.CubeHatch.field_78798_e * scale);
	        this.CubeHatch.func_78785_a(scale);
	        GlStateManager.func_179121_F();
        	
        }
        
        // The root draws all twelve of its children, halved about y 17. For example, the back
        // plate at z 6 to 8 ends up at z 3 to 4, and the bottom slab at y 6 to 8 ends up at y 20
        // to 21.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.CubeBody.field_82906_o, this.CubeBody.field_82908_p, this.CubeBody.field_82907_q);
        GlStateManager.func_179109_b(this.CubeBody.field_78800_c * scale, this.CubeBody.field_78797_d * scale, this.CubeBody.field_78798_e * scale);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        GlStateManager.func_179109_b(-this.CubeBody.field_82906_o, -this.CubeBody.field_82908_p, -this.CubeBody.field_82907_q);
        GlStateManager.func_179109_b(-this.CubeBody.field_78800_c * scale, -this.CubeBody.field_78797_d * scale, -this.CubeBody.field_78798_e * scale);
        this.CubeBody.func_78785_a(scale);
        GlStateManager.func_179121_F();
        // Legs shrink to 0.2 instead of 0.5. The leg box at y 0 to 16 below pivot 21 becomes 21 to
        // 24.2, starting at the halved body's bottom edge, since 17 + 0.5 × 8 = 21. On x it spans
        // 3.5 ± 1.6, that is 1.9 to 5.1. Any X rotation written by the animation method turns the
        // leg about this same pivot.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.CubeLeftForeLeg.field_82906_o, this.CubeLeftForeLeg.field_82908_p, this.CubeLeftForeLeg.field_82907_q);
        GlStateManager.func_179109_b(this.CubeLeftForeLeg.field_78800_c * scale, this.CubeLeftForeLeg.field_78797_d * scale, this.CubeLeftForeLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.2D, 0.2D, 0.2D);
        GlStateManager.func_179109_b(-this.CubeLeftForeLeg.field_82906_o, -this.CubeLeftForeLeg.field_82908_p, -this.CubeLeftForeLeg.field_82907_q);
        GlStateManager.func_179109_b(-this.CubeLeftForeLeg.field_78800_c * scale, -this.CubeLeftForeLeg.field_78797_d * scale, -this.CubeLeftForeLeg.field_78798_e * scale);
        this.CubeLeftForeLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.CubeLeftHindLeg.field_82906_o, this.CubeLeftHindLeg.field_82908_p, this.CubeLeftHindLeg.field_82907_q);
        GlStateManager.func_179109_b(this.CubeLeftHindLeg.field_78800_c * scale, this.CubeLeftHindLeg.field_78797_d * scale, this.CubeLeftHindLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.2D, 0.2D, 0.2D);
        GlStateManager.func_179109_b(-this.CubeLeftHindLeg.field_82906_o, -this.CubeLeftHindLeg.field_82908_p, -this.CubeLeftHindLeg.field_82907_q);
        GlStateManager.func_179109_b(-this.CubeLeftHindLeg.field_78800_c * scale, -this.CubeLeftHindLeg.field_78797_d * scale, -this.CubeLeftHindLeg.field_78798_e * scale);
        this.CubeLeftHindLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.CubeRightForeLeg.field_82906_o, this.CubeRightForeLeg.field_82908_p, this.CubeRightForeLeg.field_82907_q);
        GlStateManager.func_179109_b(this.CubeRightForeLeg.field_78800_c * scale, this.CubeRightForeLeg.field_78797_d * scale, this.CubeRightForeLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.2D, 0.2D, 0.2D);
        GlStateManager.func_179109_b(-this.CubeRightForeLeg.field_82906_o, -this.CubeRightForeLeg.field_82908_p, -this.CubeRightForeLeg.field_82907_q);
        GlStateManager.func_179109_b(-this.CubeRightForeLeg.field_78800_c * scale, -this.CubeRightForeLeg.field_78797_d * scale, -this.CubeRightForeLeg.field_78798_e * scale);
        this.CubeRightForeLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.CubeRightHindLeg.field_82906_o, this.CubeRightHindLeg.field_82908_p, this.CubeRightHindLeg.field_82907_q);
        GlStateManager.func_179109_b(this.CubeRightHindLeg.field_78800_c * scale, this.CubeRightHindLeg.field_78797_d * scale, this.CubeRightHindLeg.field_78798_e * scale);
        GlStateManager.func_179139_a(0.2D, 0.2D, 0.2D);
        GlStateManager.func_179109_b(-this.CubeRightHindLeg.field_82906_o, -this.CubeRightHindLeg.field_82908_p, -this.CubeRightHindLeg.field_82907_q);
        GlStateManager.func_179109_b(-this.CubeRightHindLeg.field_78800_c * scale, -this.CubeRightHindLeg.field_78797_d * scale, -this.CubeRightHindLeg.field_78798_e * scale);
        this.CubeRightHindLeg.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The three values, in radians, replace the part's earlier angles rather than adding to
        // them.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    

    /**
     * Swings the legs in diagonal pairs while walking.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
    	
        // Left fore and right hind share one phase. The other two add π, and cos(x + π) = −cos(x),
        // so each diagonal pair swings opposite the other. With limbSwing 0 and limbSwingAmount 1,
        // the first pair gets 1.4 radians and the second −1.4. With limbSwingAmount 0, all four
        // are 0 whatever limbSwing is. The hatch and lever angles are not changed here.
        CubeLeftForeLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        CubeLeftHindLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        CubeRightForeLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        CubeRightHindLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        
    }
    
}
