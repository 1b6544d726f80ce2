/*
 * Builds and animates a small four-legged golem model whose rope and wedge pieces appear only when
 * the entity's inventory holds items for them. The constructor lays out every box once on a
 * 128x128 texture. func_78086_a sets pivots and angles each frame from the activity mode, the walk
 * cycle, the shake and interest tilts and the rope and wedge slots. func_78087_a adds head turning
 * and the tail's X angle, and func_78088_a draws each part shrunk to a quarter around its own
 * pivot. The methods share state only through the public part fields, so drawing uses whatever
 * angles and pivots were last written, and both entity-taking methods cast to EntityWolfGolem.
 */
package obviria.golemist.client.model;

import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.entity.unique.EntityGolem;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Marked for the client side only. Every part is a separate top-level ModelRenderer with no child
 * parts, so the ears, mouth, ropes and wedges follow the head, body or hip only because their
 * pivots and angles are copied from those parts by hand in the methods below; moving a main part
 * without updating its followers will detach them visually.
 */
@SideOnly(Side.CLIENT)
public class ModelWolfGolem extends ModelBase
{
	/**
	 * Head, both ears, the mouth and Item are all pivoted at (0, 18.5, -4) and get the same yaw
	 * and roll, so they turn as one head group.
	 */
	public ModelRenderer Head;
	public ModelRenderer LeftEar;
	public ModelRenderer RightEar;
	public ModelRenderer Mouth;
	/**
	 * Body and Hip are the two trunk blocks; the ropes and wedges take their roll from these and
	 * derive their pitch from them.
	 */
	public ModelRenderer Body;
	public ModelRenderer Hip;
	/**
	 * The four legs share one 4x16x4 box and one texture area; only their pivots differ, by plus
	 * or minus 0.8 on x and -2 or 3.5 on z.
	 */
	public ModelRenderer FrontLeftLeg;
	public ModelRenderer FrontRightLeg;
	public ModelRenderer BackLeftLeg;
	public ModelRenderer BackRightLeg;
	/**
	 * Tail yaw follows the walk cycle, while its pitch is taken straight from ageInTicks.
	 */
	public ModelRenderer Tail;
	/**
	 * One-unit cube centred on the head pivot; it follows the head's yaw and roll, with its own
	 * pitch offset.
	 */
	public ModelRenderer Item;
	/**
	 * One-unit cube centred on the model origin, the only part drawn at full size, spun about y as
	 * the entity ages.
	 */
	public ModelRenderer Carrier;
	
	/**
	 * Body ropes, drawn as a pair only when stack 1 of ropeInventory is non-empty; their pivot
	 * tracks Body's.
	 */
	public ModelRenderer BodyRope1;
	public ModelRenderer BodyRope2;
	
	//3x3x3
	public ModelRenderer LeftBodyWedge1;
	/**
	 * Left body wedges 1 and 2 are shown together for wedge stack 2, and wedges 3 and 4 for stack
	 * 4.
	 */
	public ModelRenderer LeftBodyWedge2;
	public ModelRenderer LeftBodyWedge3;
	public ModelRenderer LeftBodyWedge4;
	/**
	 * Right body wedges mirror the left ones on x; 1 and 2 go with wedge stack 3, 3 and 4 with
	 * stack 5.
	 */
	public ModelRenderer RightBodyWedge1;
	public ModelRenderer RightBodyWedge2;
	public ModelRenderer RightBodyWedge3;
	public ModelRenderer RightBodyWedge4;


	/**
	 * Hip ropes, drawn as a pair only when stack 0 of ropeInventory is non-empty; their pivot
	 * tracks Hip's.
	 */
	public ModelRenderer HipRope1;
	public ModelRenderer HipRope2;
	
	//3x3x3
	public ModelRenderer LeftHipWedge1;
	/**
	 * Left hip wedges belong to wedge stack 0 and right hip wedges to stack 1; each pair is shown
	 * or hidden as one.
	 */
	public ModelRenderer LeftHipWedge2;
	public ModelRenderer RightHipWedge1;
	public ModelRenderer RightHipWedge2;

	/**
	 * Creates an {@code ModelWolfGolem}.
	 * <p>
	 * Creates each model rendering part.
	 */
	public ModelWolfGolem() {
		super();
		// Texture width and height in pixels; every UV offset passed to the ModelRenderer
		// constructors below is measured in this 128 by 128 space.
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		
		// Each part is made the same way: create it with a texture offset, set its pivot, then add
		// one box whose first corner is given relative to that pivot, followed by its size and an
		// inflation of 0.
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 18.5F, -4.0F);
		// The head box spans -6 to 6 on x and y around its pivot, so it is centred on it; after
		// the quarter scale in func_78088_a it is drawn 3 units wide.
		this.Head.func_78790_a(-6.0F, -6.0F, -4.0F, 12, 12, 8, 0.0F);
		this.LeftEar = new ModelRenderer(this, 16, 14);
		this.LeftEar.func_78793_a(0.0F, 18.5F, -4.0F);
		this.LeftEar.func_78790_a(2.0F, -10.0F, 0.0F, 4, 4, 2, 0.0F);
		this.RightEar = new ModelRenderer(this, 16, 14);
		this.RightEar.func_78793_a(0.0F, 18.5F, -4.0F);
		this.RightEar.func_78790_a(-6.0F, -10.0F, 0.0F, 4, 4, 2, 0.0F);
		this.Mouth = new ModelRenderer(this, 0, 20);
		this.Mouth.func_78793_a(0.0F, 18.5F, -4.0F);
		// The mouth box runs from z -12 to -4, directly in front of the head box's z range of -4
		// to 4, and is narrower at 6 units.
		this.Mouth.func_78790_a(-3.0F, 0.0F, -12.0F, 6, 6, 8, 0.0F);
		this.Body = new ModelRenderer(this, 42, 0);
		this.Body.func_78793_a(0.0F, 18.5F, -1.5F);
		this.Body.func_78790_a(-8.0F, -6.0F, -6.0F, 16, 12, 14, 0.0F);
		this.Hip = new ModelRenderer(this, 36, 28);
		this.Hip.func_78793_a(0.0F, 18.5F, 1.0F);
		// Hip's box is 18 long on y; once Hip is pitched a quarter turn in the standing pose, that
		// length lies along the animal's back.
		this.Hip.func_78790_a(-6.0F, -4.0F, -6.0F, 12, 18, 12, 0.0F);
		this.FrontLeftLeg = new ModelRenderer(this, 0, 36);
		// Legs hang from y 20, the front pair at z -2 and the back pair at 3.5; these same pivots
		// are restored every frame the wolf is not in STAY mode.
		this.FrontLeftLeg.func_78793_a(0.8F, 20.0F, -2.0F);
		this.FrontLeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F);
		this.FrontRightLeg = new ModelRenderer(this, 0, 36);
		this.FrontRightLeg.func_78793_a(-0.8F, 20.0F, -2.0F);
		this.FrontRightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F);
		this.BackLeftLeg = new ModelRenderer(this, 0, 36);
		this.BackLeftLeg.func_78793_a(0.8F, 20.0F, 3.5F);
		this.BackLeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F);
		this.BackRightLeg = new ModelRenderer(this, 0, 36);
		this.BackRightLeg.func_78793_a(-0.8F, 20.0F, 3.5F);
		this.BackRightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F);
		this.Tail = new ModelRenderer(this, 18, 36);
		// Tail pivot (0, 17.5, 4) is the standing value; func_78086_a moves it to (0, 22, 2.5)
		// while sitting.
		this.Tail.func_78793_a(0.0F, 17.5F, 4.0F);
		this.Tail.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F);
		this.Item = new ModelRenderer(this, 0, 0);
		this.Item.func_78793_a(0.0F, 18.5F, -4.0F);
		this.Item.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Carrier = new ModelRenderer(this, 0, 0);
		// A pivot of -0.5 on every axis with a box from 0 to 1 places the cube over -0.5 to 0.5,
		// centred on the origin.
		this.Carrier.func_78793_a(-0.5F, -0.5F, -0.5F);
		this.Carrier.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		
		this.BodyRope1 = new ModelRenderer(this, 13, 57);
		this.BodyRope1.func_78793_a(0.0F, 18.5F, -1.5F);
		// Body ropes are 1x2x10 strips at x -5 and 4, set at y -9.5 to -7.5 past the body box's -6
		// edge, and share Body's pivot so they stay aligned with it.
		this.BodyRope1.func_78790_a(-5.0F, -9.5F, -5.0F, 1, 2, 10, 0.0F);
		this.BodyRope2 = new ModelRenderer(this, 13, 57);
		this.BodyRope2.func_78793_a(0.0F, 18.5F, -1.5F);
		this.BodyRope2.func_78790_a(4.0F, -9.5F, -5.0F, 1, 2, 10, 0.0F);
		this.HipRope1 = new ModelRenderer(this, 0, 57);
		this.HipRope1.func_78793_a(0.0F, 18.5F, 1.0F);
		// Hip ropes are 10x2x1 bars running across x, at z 1.5 and 6, sharing Hip's pivot.
		this.HipRope1.func_78790_a(-5.0F, -7.5F, 1.5F, 10, 2, 1, 0.0F);
		this.HipRope2 = new ModelRenderer(this, 0, 57);
		this.HipRope2.func_78793_a(0.0F, 18.5F, 1.0F);
		this.HipRope2.func_78790_a(-5.0F, -7.5F, 6.0F, 10, 2, 1, 0.0F);
		
		{
			// All twelve wedges reuse the same 3x3x3 texture patch at (0, 61); the braces only
			// limit the scope of x and y.
			int x = 0;
			int y = 61;
			this.LeftBodyWedge1 = new ModelRenderer(this, x, y);
			this.LeftBodyWedge1.func_78793_a(0.0F, 18.5F, -1.5F);
			// Left body wedges span x 7.5 to 10.5, reaching past the body box's edge at 8, and
			// form a 2x2 grid at y -2 or 2 and z -4 or 1.
			this.LeftBodyWedge1.func_78790_a(7.5F, -2.0F, -4.0F, 3, 3, 3, 0.0F);	
			this.LeftBodyWedge2 = new ModelRenderer(this, x, y);
			this.LeftBodyWedge2.func_78793_a(0.0F, 18.5F, -1.5F);
			this.LeftBodyWedge2.func_78790_a(7.5F, -2.0F, 1.0F, 3, 3, 3, 0.0F);	
			this.LeftBodyWedge3 = new ModelRenderer(this, x, y);
			this.LeftBodyWedge3.func_78793_a(0.0F, 18.5F, -1.5F);
			this.LeftBodyWedge3.func_78790_a(7.5F, 2.0F, -4.0F, 3, 3, 3, 0.0F);	
			this.LeftBodyWedge4 = new ModelRenderer(this, x, y);
			this.LeftBodyWedge4.func_78793_a(0.0F, 18.5F, -1.5F);
			this.LeftBodyWedge4.func_78790_a(7.5F, 2.0F, 1.0F, 3, 3, 3, 0.0F);	
			this.RightBodyWedge1 = new ModelRenderer(this, x, y);
			this.RightBodyWedge1.func_78793_a(0.0F, 18.5F, -1.5F);
			// Right body wedges span x -10.5 to -7.5, the mirror of the left ones about x 0.
			this.RightBodyWedge1.func_78790_a(-10.5F, -2.0F, -4.0F, 3, 3, 3, 0.0F);	
			this.RightBodyWedge2 = new ModelRenderer(this, x, y);
			this.RightBodyWedge2.func_78793_a(0.0F, 18.5F, -1.5F);
			this.RightBodyWedge2.func_78790_a(-10.5F, -2.0F, 1.0F, 3, 3, 3, 0.0F);	
			this.RightBodyWedge3 = new ModelRenderer(this, x, y);
			this.RightBodyWedge3.func_78793_a(0.0F, 18.5F, -1.5F);
			this.RightBodyWedge3.func_78790_a(-10.5F, 2.0F, -4.0F, 3, 3, 3, 0.0F);	
			this.RightBodyWedge4 = new ModelRenderer(this, x, y);
			this.RightBodyWedge4.func_78793_a(0.0F, 18.5F, -1.5F);
			this.RightBodyWedge4.func_78790_a(-10.5F, 2.0F, 1.0F, 3, 3, 3, 0.0F);	
			this.LeftHipWedge1 = new ModelRenderer(this, x, y);
			this.LeftHipWedge1.func_78793_a(0.0F, 18.5F, 1.0F);
			// Hip wedges sit at x 5.5 to 8.5 on the left and -8.5 to -5.5 on the right, beyond the
			// hip box's edge at 6, at z -1 or 5.5.
			this.LeftHipWedge1.func_78790_a(5.5F, -6.0F, -1.0F, 3, 3, 3, 0.0F);	
			this.LeftHipWedge2 = new ModelRenderer(this, x, y);
			this.LeftHipWedge2.func_78793_a(0.0F, 18.5F, 1.0F);
			this.LeftHipWedge2.func_78790_a(5.5F, -6.0F, 5.5F, 3, 3, 3, 0.0F);	
			this.RightHipWedge1 = new ModelRenderer(this, x, y);
			this.RightHipWedge1.func_78793_a(0.0F, 18.5F, 1.0F);
			this.RightHipWedge1.func_78790_a(-8.5F, -6.0F, -1.0F, 3, 3, 3, 0.0F);	
			this.RightHipWedge2 = new ModelRenderer(this, x, y);
			this.RightHipWedge2.func_78793_a(0.0F, 18.5F, 1.0F);
			this.RightHipWedge2.func_78790_a(-8.5F, -6.0F, 5.5F, 3, 3, 3, 0.0F);	
		}
	}

	/**
	 * Configures transformations applied to each model rendering part.
	 * <p>
	 * This method is called when model class object was confirmed to an
	 * EntityWolfGolem.
	 * 
	 * @param entitylivingbaseIn
	 *            the entity to be configured
	 * @param partialTickTime
	 *            percentage difference between last and current frame
	 */
	@Override
	public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime)
	{
		// Throws ClassCastException for any entity that is not an EntityWolfGolem, so this model
		// must only be paired with that entity type.
		EntityWolfGolem wolf = (EntityWolfGolem) entitylivingbaseIn;
		EntityGolem partner = (EntityGolem) wolf.getPartner();
		
		// x and y are the pivot shifts applied to a group whose inventory slot is empty; a filled
		// slot leaves its offset at 0.
		float x = 0.6F, y = 0.35F;
		
		// Slot mapping: ropeSlot 0 moves the hip ropes and 1 the body ropes; wedgeSlot 0 and 1
		// move the left and right hip wedges, 2 and 4 the two left body wedge pairs, 3 and 5 the
		// two right pairs. Left wedges get -0.6 on x and right wedges +0.6, so both move toward
		// the centre line; ropes get +0.35 on y, which is downward in model space.
		float bodyRopeY = 0.0F;
		float bodyLeftWedge1X = 0.0F;
		float bodyRightWedge1X = 0.0F;
		float bodyLeftWedge2X = 0.0F;
		float bodyRightWedge2X = 0.0F;
		float hipRopeY = 0.0F;
		float hipLeftWedgeX = 0.0F;
		float hipRightWedgeX = 0.0F;
		
		// parts whose slot is empty are shifted away from the body
		if (wolf.getGolemInventory().ropeSlot.get(0).func_190926_b()) {
			hipRopeY = y;
		}
		if (wolf.getGolemInventory().ropeSlot.get(1).func_190926_b()) {
			bodyRopeY = y;
		}
		if (wolf.getGolemInventory().wedgeSlot.get(0).func_190926_b()) {
			hipLeftWedgeX = -x;
		}
		if (wolf.getGolemInventory().wedgeSlot.get(1).func_190926_b()) {
			hipRightWedgeX = x;
		}
		if (wolf.getGolemInventory().wedgeSlot.get(2).func_190926_b()) {
			bodyLeftWedge1X = -x;
		}
		if (wolf.getGolemInventory().wedgeSlot.get(3).func_190926_b()) {
			bodyRightWedge1X = x;
		}
		if (wolf.getGolemInventory().wedgeSlot.get(4).func_190926_b()) {
			bodyLeftWedge2X = -x;
		}
		if (wolf.getGolemInventory().wedgeSlot.get(5).func_190926_b()) {
			bodyRightWedge2X = x;
		}
		
		// Tail yaw is cos(limbSwing times 0.6662) times 1.4 times limbSwingAmount: standing still
		// (amount 0) gives 0, while amount 1 swings it between -1.4 and 1.4 radians.
		this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// A quarter-turn pitch tips the carrier cube on its side before it spins about y.
		this.Carrier.field_78795_f = (float) Math.PI / 2.0F;
		// The integer tick count divided by the float 2π gives a float yaw growing about 0.159
		// radians per tick, so 100 ticks give about 15.9. It is never wrapped here, so it keeps
		// growing for the entity's life.
		this.Carrier.field_78796_g = 1 * wolf.field_70173_aa / (float) (2.0F * Math.PI);

		// STAY selects the sitting pose and every other mode the standing one. Both branches reset
		// the pivots of the body, hip, legs, tail, ropes and wedges, so switching modes leaves no
		// pivot from the other pose behind.
		if (wolf.getActivityMode() == MagicalCreature.ActivityMode.STAY) {
			// if mode is stay (animation for sit is played)
			this.Body.func_78793_a(0.0F, 19.5F, -2.0F);
			// The sitting body pitch is 2π/5, about 1.257 radians, against π/2 when standing, and
			// the hip drops to π/4, tilting the rear more steeply.
			this.Body.field_78795_f = (float) (2.0F * (Math.PI / 5.0F));
			this.Body.field_78796_g = 0.0F;
			this.Hip.func_78793_a(0.0F, 20.5F, -0.5F);
			this.Hip.field_78795_f = (float) (Math.PI / 4.0F);
			// While sitting, the front legs hold one fixed pitch of 5.811947 radians instead of
			// the walk swing, so they do not move with limbSwing.
			this.FrontLeftLeg.field_78795_f = 5.811947F;
			this.FrontLeftLeg.func_78793_a(0.8F, 20.0F, -2.0F);
			this.FrontRightLeg.field_78795_f = 5.811947F;
			this.FrontRightLeg.func_78793_a(-0.8F, 20.0F, -2.0F);
			this.BackLeftLeg.func_78793_a(0.8F, 23.0F, 1.0F);
			// The back legs are lowered to y 23, moved forward to z 1 and pitched 3π/2 so they
			// fold under the lowered hip.
			this.BackLeftLeg.field_78795_f = (float) (3.0F * (Math.PI / 2.0F));
			this.BackRightLeg.func_78793_a(-0.8F, 23.0F, 1.0F);
			this.BackRightLeg.field_78795_f = (float) (3.0F * (Math.PI / 2.0F));
			this.Tail.func_78793_a(0.0F, 22.0F, 2.5F);
			
			// Rope and wedge pivots repeat Body's sitting pivot (0, 19.5, -2) and, below, Hip's
			// (0, 20.5, -0.5), plus the empty-slot shifts, so they move with the trunk when it
			// sits.
			this.BodyRope1.func_78793_a(0.0F, 19.5F + bodyRopeY, -2.0F);
			this.BodyRope2.func_78793_a(0.0F, 19.5F + bodyRopeY, -2.0F);
			this.LeftBodyWedge1.func_78793_a(0.0F + bodyLeftWedge1X, 19.5F, -2.0F);
			this.LeftBodyWedge2.func_78793_a(0.0F + bodyLeftWedge1X, 19.5F, -2.0F);
			this.LeftBodyWedge3.func_78793_a(0.0F + bodyLeftWedge2X, 19.5F, -2.0F);
			this.LeftBodyWedge4.func_78793_a(0.0F + bodyLeftWedge2X, 19.5F, -2.0F);
			this.RightBodyWedge1.func_78793_a(0.0F + bodyRightWedge1X, 19.5F, -2.0F);
			this.RightBodyWedge2.func_78793_a(0.0F + bodyRightWedge1X, 19.5F, -2.0F);
			this.RightBodyWedge3.func_78793_a(0.0F + bodyRightWedge2X, 19.5F, -2.0F);
			this.RightBodyWedge4.func_78793_a(0.0F + bodyRightWedge2X, 19.5F, -2.0F);
			
			this.HipRope1.func_78793_a(0.0F, 20.5F + hipRopeY, -0.5F);
			this.HipRope2.func_78793_a(0.0F, 20.5F + hipRopeY, -0.5F);
			this.LeftHipWedge1.func_78793_a(0.0F + hipLeftWedgeX, 20.5F, -0.5F);
			this.LeftHipWedge2.func_78793_a(0.0F + hipLeftWedgeX, 20.5F, -0.5F);
			this.RightHipWedge1.func_78793_a(0.0F + hipRightWedgeX, 20.5F, -0.5F);
			this.RightHipWedge2.func_78793_a(0.0F + hipRightWedgeX, 20.5F, -0.5F);
			
			// In the sitting branch the yaw of the body ropes and body wedges is set to 0; the hip
			// ropes and hip wedges keep whatever yaw they last had.
			this.BodyRope1.field_78796_g = 0.0F;
			this.BodyRope2.field_78796_g = 0.0F;
			this.LeftBodyWedge1.field_78796_g = 0.0F;
			this.LeftBodyWedge2.field_78796_g = 0.0F;
			this.LeftBodyWedge3.field_78796_g = 0.0F;
			this.LeftBodyWedge4.field_78796_g = 0.0F;
			this.RightBodyWedge1.field_78796_g = 0.0F;
			this.RightBodyWedge2.field_78796_g = 0.0F;
			this.RightBodyWedge3.field_78796_g = 0.0F;
			this.RightBodyWedge4.field_78796_g = 0.0F;
		} else {
			// when wolf is not in stay mode
			this.Body.func_78793_a(0.0F, 18.5F, -1.5F);
			// The standing pose pitches the body a quarter turn, and the hip copies this so both
			// trunk blocks lie level.
			this.Body.field_78795_f = (float) (Math.PI / 2.0F);
			this.Hip.func_78793_a(0.0F, 18.5F, 1.0F);
			this.Hip.field_78795_f = this.Body.field_78795_f;
			this.FrontLeftLeg.func_78793_a(0.8F, 20.0F, -2.0F);
			this.FrontRightLeg.func_78793_a(-0.8F, 20.0F, -2.0F);
			this.BackLeftLeg.func_78793_a(0.8F, 20.0F, 3.5F);
			this.BackRightLeg.func_78793_a(-0.8F, 20.0F, 3.5F);
			// Diagonal gait: front-left and back-right share one phase and the other two legs add
			// π, so opposite corners swing together. For example, limbSwing 0 with amount 1 gives
			// 1.4 radians for one pair and -1.4 for the other.
			this.FrontLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.FrontRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
			this.BackLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
			this.BackRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.Tail.func_78793_a(0.0F, 17.5F, 4.0F);
			
			this.BodyRope1.func_78793_a(0.0F, 18.5F + bodyRopeY, -1.5F);
			this.BodyRope2.func_78793_a(0.0F, 18.5F + bodyRopeY, -1.5F);
			this.LeftBodyWedge1.func_78793_a(0.0F + bodyLeftWedge1X, 18.5F, -1.5F);
			this.LeftBodyWedge2.func_78793_a(0.0F + bodyLeftWedge1X, 18.5F, -1.5F);
			this.LeftBodyWedge3.func_78793_a(0.0F + bodyLeftWedge2X, 18.5F, -1.5F);
			this.LeftBodyWedge4.func_78793_a(0.0F + bodyLeftWedge2X, 18.5F, -1.5F);
			this.RightBodyWedge1.func_78793_a(0.0F + bodyRightWedge1X, 18.5F, -1.5F);
			this.RightBodyWedge2.func_78793_a(0.0F + bodyRightWedge1X, 18.5F, -1.5F);
			this.RightBodyWedge3.func_78793_a(0.0F + bodyRightWedge2X, 18.5F, -1.5F);
			this.RightBodyWedge4.func_78793_a(0.0F + bodyRightWedge2X, 18.5F, -1.5F);

			// Standing hip ropes are pivoted at y 18.0, half a unit above Hip's 18.5, while the
			// hip wedges use 18.5 like Hip.
			this.HipRope1.func_78793_a(0.0F, 18.0F + hipRopeY, 1.0F);
			this.HipRope2.func_78793_a(0.0F, 18.0F + hipRopeY, 1.0F);
			this.LeftHipWedge1.func_78793_a(0.0F + hipLeftWedgeX, 18.5F, 1.0F);
			this.LeftHipWedge2.func_78793_a(0.0F + hipLeftWedgeX, 18.5F, 1.0F);
			this.RightHipWedge1.func_78793_a(0.0F + hipRightWedgeX, 18.5F, 1.0F);
			this.RightHipWedge2.func_78793_a(0.0F + hipRightWedgeX, 18.5F, 1.0F);
		}

		// Subtracting π/2 from Body's pitch gives 0 when standing (π/2 - π/2) and -π/10 when
		// sitting (2π/5 - π/2), so body ropes and wedges stay level when standing and tilt by
		// exactly the body's change when sitting. This must run after the mode branch, since it
		// reads the pitch that branch just set.
		this.BodyRope1.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		this.BodyRope2.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		this.LeftBodyWedge1.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		this.LeftBodyWedge2.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		this.LeftBodyWedge3.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		this.LeftBodyWedge4.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		this.RightBodyWedge1.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		this.RightBodyWedge2.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		this.RightBodyWedge3.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		this.RightBodyWedge4.field_78795_f = Body.field_78795_f - (float) Math.PI / 2.0F;
		
		// Hip ropes use the same rule on Hip's pitch: 0 when standing and π/4 - π/2 = -π/4 when
		// sitting.
		this.HipRope1.field_78795_f = Hip.field_78795_f - (float) Math.PI / 2.0F;
		this.HipRope2.field_78795_f = Hip.field_78795_f - (float) Math.PI / 2.0F;
		// Hip wedges subtract 3π/4 instead, giving -π/4 when standing and -π/2 when sitting, a
		// fixed quarter-turn-less-eighth offset from the hip.
		this.LeftHipWedge1.field_78795_f = Hip.field_78795_f - (float) (Math.PI * 3.0F / 4.0F);
		this.LeftHipWedge2.field_78795_f = Hip.field_78795_f - (float) (Math.PI * 3.0F / 4.0F);
		this.RightHipWedge1.field_78795_f = Hip.field_78795_f - (float) (Math.PI * 3.0F / 4.0F);
		this.RightHipWedge2.field_78795_f = Hip.field_78795_f - (float) (Math.PI * 3.0F / 4.0F);

		// enable to perform animation of shaking 
		this.Head.field_78808_h = wolf.getInterestedAngle(partialTickTime) + wolf.getShakeAngle(partialTickTime, 0.0F);
		this.Item.field_78808_h = wolf.getInterestedAngle(partialTickTime) + wolf.getShakeAngle(partialTickTime, 0.0F);
		this.LeftEar.field_78808_h = wolf.getInterestedAngle(partialTickTime) + wolf.getShakeAngle(partialTickTime, 0.0F);
		this.RightEar.field_78808_h = wolf.getInterestedAngle(partialTickTime) + wolf.getShakeAngle(partialTickTime, 0.0F);
		this.Mouth.field_78808_h = wolf.getInterestedAngle(partialTickTime) + wolf.getShakeAngle(partialTickTime, 0.0F);
		this.Body.field_78808_h = wolf.getShakeAngle(partialTickTime, -0.08F);
		this.Hip.field_78808_h = wolf.getShakeAngle(partialTickTime, -0.16F);
		this.Tail.field_78808_h = wolf.getShakeAngle(partialTickTime, -0.2F);
		
		// Ropes and wedges copy the trunk rolls written just above, so this block has to stay
		// after those lines or they would lag one frame behind.
		this.BodyRope1.field_78808_h = Body.field_78808_h;
		this.BodyRope2.field_78808_h = Body.field_78808_h;
		this.LeftBodyWedge1.field_78808_h = Body.field_78808_h;
		this.LeftBodyWedge2.field_78808_h = Body.field_78808_h;
		this.LeftBodyWedge3.field_78808_h = Body.field_78808_h;
		this.LeftBodyWedge4.field_78808_h = Body.field_78808_h;
		this.RightBodyWedge1.field_78808_h = Body.field_78808_h;
		this.RightBodyWedge2.field_78808_h = Body.field_78808_h;
		this.RightBodyWedge3.field_78808_h = Body.field_78808_h;
		this.RightBodyWedge4.field_78808_h = Body.field_78808_h;
		this.HipRope1.field_78808_h = Hip.field_78808_h;
		this.HipRope2.field_78808_h = Hip.field_78808_h;
		this.LeftHipWedge1.field_78808_h = Hip.field_78808_h;
		this.LeftHipWedge2.field_78808_h = Hip.field_78808_h;
		this.RightHipWedge1.field_78808_h = Hip.field_78808_h;
		this.RightHipWedge2.field_78808_h = Hip.field_78808_h;

	}

	/**
	 * Renders each model rendering part using configured transformations.
	 * <p>
	 * This method is called when model class object was confirmed to an
	 * EntityWolfGolem.
	 * 
	 * @param entity
	 *            the entity to be rendered
	 * @param limbSwing
	 *            an arbitrary number changes context by context
	 * @param limbSwingAmount
	 *            an arbitrary number changes context by context
	 * @param ageInTicks
	 *            time of existence of the entity
	 * @param netHeadYaw
	 *            rotation angle along y-axis for head from body
	 * @param headPitch
	 *            rotation angle along pitch for head from body
	 * @param scale
	 *            scale of quad
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The same cast as in func_78086_a; any other entity type throws ClassCastException here.
		EntityWolfGolem wolf = (EntityWolfGolem) entity;
		
		// Each part is drawn the same way: push the matrix, translate by its offset and by its
		// pivot converted with scale, scale by 0.25, translate back by the same amounts inside the
		// scaled space, render, then pop. The net effect is a shrink to a quarter around the
		// part's own pivot. The part keeps its full-size position but its boxes are a quarter as
		// big; for example, the 12-unit head box is drawn 3 units wide where a full-size head
		// would be centred.
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(Head.field_82906_o, Head.field_82908_p, Head.field_82907_q);
		GlStateManager.func_179109_b(Head.field_78800_c * scale, Head.field_78797_d * scale, Head.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-Head.field_82906_o, -Head.field_82908_p, -Head.field_82907_q);
		GlStateManager.func_179109_b(-Head.field_78800_c * scale, -Head.field_78797_d * scale, -Head.field_78798_e * scale);
		this.Head.func_78785_a(scale);
		// Popping right after each part keeps its scale and translations from carrying into the
		// next part, so every push must stay matched with a pop.
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(LeftEar.field_82906_o, LeftEar.field_82908_p, LeftEar.field_82907_q);
		GlStateManager.func_179109_b(LeftEar.field_78800_c * scale, LeftEar.field_78797_d * scale, LeftEar.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-LeftEar.field_82906_o, -LeftEar.field_82908_p, -LeftEar.field_82907_q);
		GlStateManager.func_179109_b(-LeftEar.field_78800_c * scale, -LeftEar.field_78797_d * scale, -LeftEar.field_78798_e * scale);
		this.LeftEar.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(RightEar.field_82906_o, RightEar.field_82908_p, RightEar.field_82907_q);
		GlStateManager.func_179109_b(RightEar.field_78800_c * scale, RightEar.field_78797_d * scale, RightEar.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-RightEar.field_82906_o, -RightEar.field_82908_p, -RightEar.field_82907_q);
		GlStateManager.func_179109_b(-RightEar.field_78800_c * scale, -RightEar.field_78797_d * scale, -RightEar.field_78798_e * scale);
		this.RightEar.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(Mouth.field_82906_o, Mouth.field_82908_p, Mouth.field_82907_q);
		GlStateManager.func_179109_b(Mouth.field_78800_c * scale, Mouth.field_78797_d * scale, Mouth.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-Mouth.field_82906_o, -Mouth.field_82908_p, -Mouth.field_82907_q);
		GlStateManager.func_179109_b(-Mouth.field_78800_c * scale, -Mouth.field_78797_d * scale, -Mouth.field_78798_e * scale);
		this.Mouth.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(Body.field_82906_o, Body.field_82908_p, Body.field_82907_q);
		GlStateManager.func_179109_b(Body.field_78800_c * scale, Body.field_78797_d * scale, Body.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-Body.field_82906_o, -Body.field_82908_p, -Body.field_82907_q);
		GlStateManager.func_179109_b(-Body.field_78800_c * scale, -Body.field_78797_d * scale, -Body.field_78798_e * scale);
		this.Body.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(Hip.field_82906_o, Hip.field_82908_p, Hip.field_82907_q);
		GlStateManager.func_179109_b(Hip.field_78800_c * scale, Hip.field_78797_d * scale, Hip.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-Hip.field_82906_o, -Hip.field_82908_p, -Hip.field_82907_q);
		GlStateManager.func_179109_b(-Hip.field_78800_c * scale, -Hip.field_78797_d * scale, -Hip.field_78798_e * scale);
		this.Hip.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(FrontLeftLeg.field_82906_o, FrontLeftLeg.field_82908_p, FrontLeftLeg.field_82907_q);
		GlStateManager.func_179109_b(FrontLeftLeg.field_78800_c * scale, FrontLeftLeg.field_78797_d * scale, FrontLeftLeg.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-FrontLeftLeg.field_82906_o, -FrontLeftLeg.field_82908_p, -FrontLeftLeg.field_82907_q);
		GlStateManager.func_179109_b(-FrontLeftLeg.field_78800_c * scale, -FrontLeftLeg.field_78797_d * scale, -FrontLeftLeg.field_78798_e * scale);
		this.FrontLeftLeg.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(FrontRightLeg.field_82906_o, FrontRightLeg.field_82908_p, FrontRightLeg.field_82907_q);
		GlStateManager.func_179109_b(FrontRightLeg.field_78800_c * scale, FrontRightLeg.field_78797_d * scale, FrontRightLeg.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-FrontRightLeg.field_82906_o, -FrontRightLeg.field_82908_p, -FrontRightLeg.field_82907_q);
		GlStateManager.func_179109_b(-FrontRightLeg.field_78800_c * scale, -FrontRightLeg.field_78797_d * scale, -FrontRightLeg.field_78798_e * scale);
		this.FrontRightLeg.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(BackLeftLeg.field_82906_o, BackLeftLeg.field_82908_p, BackLeftLeg.field_82907_q);
		GlStateManager.func_179109_b(BackLeftLeg.field_78800_c * scale, BackLeftLeg.field_78797_d * scale, BackLeftLeg.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-BackLeftLeg.field_82906_o, -BackLeftLeg.field_82908_p, -BackLeftLeg.field_82907_q);
		GlStateManager.func_179109_b(-BackLeftLeg.field_78800_c * scale, -BackLeftLeg.field_78797_d * scale, -BackLeftLeg.field_78798_e * scale);
		this.BackLeftLeg.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(BackRightLeg.field_82906_o, BackRightLeg.field_82908_p, BackRightLeg.field_82907_q);
		GlStateManager.func_179109_b(BackRightLeg.field_78800_c * scale, BackRightLeg.field_78797_d * scale, BackRightLeg.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-BackRightLeg.field_82906_o, -BackRightLeg.field_82908_p, -BackRightLeg.field_82907_q);
		GlStateManager.func_179109_b(-BackRightLeg.field_78800_c * scale, -BackRightLeg.field_78797_d * scale, -BackRightLeg.field_78798_e * scale);
		this.BackRightLeg.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(Tail.field_82906_o, Tail.field_82908_p, Tail.field_82907_q);
		GlStateManager.func_179109_b(Tail.field_78800_c * scale, Tail.field_78797_d * scale, Tail.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-Tail.field_82906_o, -Tail.field_82908_p, -Tail.field_82907_q);
		GlStateManager.func_179109_b(-Tail.field_78800_c * scale, -Tail.field_78797_d * scale, -Tail.field_78798_e * scale);
		this.Tail.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(Item.field_82906_o, Item.field_82908_p, Item.field_82907_q);
		GlStateManager.func_179109_b(Item.field_78800_c * scale, Item.field_78797_d * scale, Item.field_78798_e * scale);
		GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
		GlStateManager.func_179109_b(-Item.field_82906_o, -Item.field_82908_p, -Item.field_82907_q);
		GlStateManager.func_179109_b(-Item.field_78800_c * scale, -Item.field_78797_d * scale, -Item.field_78798_e * scale);
		this.Item.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(Carrier.field_82906_o, Carrier.field_82908_p, Carrier.field_82907_q);
		GlStateManager.func_179109_b(Carrier.field_78800_c * scale, Carrier.field_78797_d * scale, Carrier.field_78798_e * scale);
		// With a scale of 1.0 the two translate pairs cancel, so the carrier is drawn at full size
		// at its own pivot.
		GlStateManager.func_179139_a(1.0D, 1.0D, 1.0D);
		GlStateManager.func_179109_b(-Carrier.field_82906_o, -Carrier.field_82908_p, -Carrier.field_82907_q);
		GlStateManager.func_179109_b(-Carrier.field_78800_c * scale, -Carrier.field_78797_d * scale, -Carrier.field_78798_e * scale);
		this.Carrier.func_78785_a(scale);
		GlStateManager.func_179121_F();
		
		// Ropes and wedges are drawn only when their stack is non-empty. Index 0 of ropeInventory
		// gates both hip ropes, and with an empty stack neither rope is drawn at all.
		if (!wolf.getGolemInventory().ropeInventory.get(0).func_190926_b()) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(HipRope1.field_82906_o, HipRope1.field_82908_p, HipRope1.field_82907_q);
			GlStateManager.func_179109_b(HipRope1.field_78800_c * scale, HipRope1.field_78797_d * scale, HipRope1.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-HipRope1.field_82906_o, -HipRope1.field_82908_p, -HipRope1.field_82907_q);
			GlStateManager.func_179109_b(-HipRope1.field_78800_c * scale, -HipRope1.field_78797_d * scale, -HipRope1.field_78798_e * scale);
			this.HipRope1.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(HipRope2.field_82906_o, HipRope2.field_82908_p, HipRope2.field_82907_q);
			GlStateManager.func_179109_b(HipRope2.field_78800_c * scale, HipRope2.field_78797_d * scale, HipRope2.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-HipRope2.field_82906_o, -HipRope2.field_82908_p, -HipRope2.field_82907_q);
			GlStateManager.func_179109_b(-HipRope2.field_78800_c * scale, -HipRope2.field_78797_d * scale, -HipRope2.field_78798_e * scale);
			this.HipRope2.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}
		// Index 1 of ropeInventory gates both body ropes.
		if (!wolf.getGolemInventory().ropeInventory.get(1).func_190926_b()) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(BodyRope1.field_82906_o, BodyRope1.field_82908_p, BodyRope1.field_82907_q);
			GlStateManager.func_179109_b(BodyRope1.field_78800_c * scale, BodyRope1.field_78797_d * scale, BodyRope1.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-BodyRope1.field_82906_o, -BodyRope1.field_82908_p, -BodyRope1.field_82907_q);
			GlStateManager.func_179109_b(-BodyRope1.field_78800_c * scale, -BodyRope1.field_78797_d * scale, -BodyRope1.field_78798_e * scale);
			this.BodyRope1.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(BodyRope2.field_82906_o, BodyRope2.field_82908_p, BodyRope2.field_82907_q);
			GlStateManager.func_179109_b(BodyRope2.field_78800_c * scale, BodyRope2.field_78797_d * scale, BodyRope2.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-BodyRope2.field_82906_o, -BodyRope2.field_82908_p, -BodyRope2.field_82907_q);
			GlStateManager.func_179109_b(-BodyRope2.field_78800_c * scale, -BodyRope2.field_78797_d * scale, -BodyRope2.field_78798_e * scale);
			this.BodyRope2.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
		}
		
		// Index 0 of wedgeInventory gates both left hip wedges.
		if (!wolf.getGolemInventory().wedgeInventory.get(0).func_190926_b()) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(LeftHipWedge1.field_82906_o, LeftHipWedge1.field_82908_p, LeftHipWedge1.field_82907_q);
			GlStateManager.func_179109_b(LeftHipWedge1.field_78800_c * scale, LeftHipWedge1.field_78797_d * scale, LeftHipWedge1.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-LeftHipWedge1.field_82906_o, -LeftHipWedge1.field_82908_p, -LeftHipWedge1.field_82907_q);
			GlStateManager.func_179109_b(-LeftHipWedge1.field_78800_c * scale, -LeftHipWedge1.field_78797_d * scale, -LeftHipWedge1.field_78798_e * scale);
			this.LeftHipWedge1.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(LeftHipWedge2.field_82906_o, LeftHipWedge2.field_82908_p, LeftHipWedge2.field_82907_q);
			GlStateManager.func_179109_b(LeftHipWedge2.field_78800_c * scale, LeftHipWedge2.field_78797_d * scale, LeftHipWedge2.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-LeftHipWedge2.field_82906_o, -LeftHipWedge2.field_82908_p, -LeftHipWedge2.field_82907_q);
			GlStateManager.func_179109_b(-LeftHipWedge2.field_78800_c * scale, -LeftHipWedge2.field_78797_d * scale, -LeftHipWedge2.field_78798_e * scale);
			this.LeftHipWedge2.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
		}
		// Index 1 of wedgeInventory gates both right hip wedges.
		if (!wolf.getGolemInventory().wedgeInventory.get(1).func_190926_b()) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(RightHipWedge1.field_82906_o, RightHipWedge1.field_82908_p, RightHipWedge1.field_82907_q);
			GlStateManager.func_179109_b(RightHipWedge1.field_78800_c * scale, RightHipWedge1.field_78797_d * scale, RightHipWedge1.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-RightHipWedge1.field_82906_o, -RightHipWedge1.field_82908_p, -RightHipWedge1.field_82907_q);
			GlStateManager.func_179109_b(-RightHipWedge1.field_78800_c * scale, -RightHipWedge1.field_78797_d * scale, -RightHipWedge1.field_78798_e * scale);
			this.RightHipWedge1.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(RightHipWedge2.field_82906_o, RightHipWedge2.field_82908_p, RightHipWedge2.field_82907_q);
			GlStateManager.func_179109_b(RightHipWedge2.field_78800_c * scale, RightHipWedge2.field_78797_d * scale, RightHipWedge2.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-RightHipWedge2.field_82906_o, -RightHipWedge2.field_82908_p, -RightHipWedge2.field_82907_q);
			GlStateManager.func_179109_b(-RightHipWedge2.field_78800_c * scale, -RightHipWedge2.field_78797_d * scale, -RightHipWedge2.field_78798_e * scale);
			this.RightHipWedge2.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
		}
		// Index 2 of wedgeInventory gates left body wedges 1 and 2, the pair whose boxes sit at y
		// -2.
		if (!wolf.getGolemInventory().wedgeInventory.get(2).func_190926_b()) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(LeftBodyWedge1.field_82906_o, LeftBodyWedge1.field_82908_p, LeftBodyWedge1.field_82907_q);
			GlStateManager.func_179109_b(LeftBodyWedge1.field_78800_c * scale, LeftBodyWedge1.field_78797_d * scale, LeftBodyWedge1.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-LeftBodyWedge1.field_82906_o, -LeftBodyWedge1.field_82908_p, -LeftBodyWedge1.field_82907_q);
			GlStateManager.func_179109_b(-LeftBodyWedge1.field_78800_c * scale, -LeftBodyWedge1.field_78797_d * scale, -LeftBodyWedge1.field_78798_e * scale);
			this.LeftBodyWedge1.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(LeftBodyWedge2.field_82906_o, LeftBodyWedge2.field_82908_p, LeftBodyWedge2.field_82907_q);
			GlStateManager.func_179109_b(LeftBodyWedge2.field_78800_c * scale, LeftBodyWedge2.field_78797_d * scale, LeftBodyWedge2.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-LeftBodyWedge2.field_82906_o, -LeftBodyWedge2.field_82908_p, -LeftBodyWedge2.field_82907_q);
			GlStateManager.func_179109_b(-LeftBodyWedge2.field_78800_c * scale, -LeftBodyWedge2.field_78797_d * scale, -LeftBodyWedge2.field_78798_e * scale);
			this.LeftBodyWedge2.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
		}
		// Index 3 of wedgeInventory gates right body wedges 1 and 2, also at box y -2.
		if (!wolf.getGolemInventory().wedgeInventory.get(3).func_190926_b()) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(RightBodyWedge1.field_82906_o, RightBodyWedge1.field_82908_p, RightBodyWedge1.field_82907_q);
			GlStateManager.func_179109_b(RightBodyWedge1.field_78800_c * scale, RightBodyWedge1.field_78797_d * scale, RightBodyWedge1.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-RightBodyWedge1.field_82906_o, -RightBodyWedge1.field_82908_p, -RightBodyWedge1.field_82907_q);
			GlStateManager.func_179109_b(-RightBodyWedge1.field_78800_c * scale, -RightBodyWedge1.field_78797_d * scale, -RightBodyWedge1.field_78798_e * scale);
			this.RightBodyWedge1.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(RightBodyWedge2.field_82906_o, RightBodyWedge2.field_82908_p, RightBodyWedge2.field_82907_q);
			GlStateManager.func_179109_b(RightBodyWedge2.field_78800_c * scale, RightBodyWedge2.field_78797_d * scale, RightBodyWedge2.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-RightBodyWedge2.field_82906_o, -RightBodyWedge2.field_82908_p, -RightBodyWedge2.field_82907_q);
			GlStateManager.func_179109_b(-RightBodyWedge2.field_78800_c * scale, -RightBodyWedge2.field_78797_d * scale, -RightBodyWedge2.field_78798_e * scale);
			this.RightBodyWedge2.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
		}
		// Index 4 of wedgeInventory gates left body wedges 3 and 4, the pair at box y 2.
		if (!wolf.getGolemInventory().wedgeInventory.get(4).func_190926_b()) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(LeftBodyWedge3.field_82906_o, LeftBodyWedge3.field_82908_p, LeftBodyWedge3.field_82907_q);
			GlStateManager.func_179109_b(LeftBodyWedge3.field_78800_c * scale, LeftBodyWedge3.field_78797_d * scale, LeftBodyWedge3.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-LeftBodyWedge3.field_82906_o, -LeftBodyWedge3.field_82908_p, -LeftBodyWedge3.field_82907_q);
			GlStateManager.func_179109_b(-LeftBodyWedge3.field_78800_c * scale, -LeftBodyWedge3.field_78797_d * scale, -LeftBodyWedge3.field_78798_e * scale);
			this.LeftBodyWedge3.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(LeftBodyWedge4.field_82906_o, LeftBodyWedge4.field_82908_p, LeftBodyWedge4.field_82907_q);
			GlStateManager.func_179109_b(LeftBodyWedge4.field_78800_c * scale, LeftBodyWedge4.field_78797_d * scale, LeftBodyWedge4.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-LeftBodyWedge4.field_82906_o, -LeftBodyWedge4.field_82908_p, -LeftBodyWedge4.field_82907_q);
			GlStateManager.func_179109_b(-LeftBodyWedge4.field_78800_c * scale, -LeftBodyWedge4.field_78797_d * scale, -LeftBodyWedge4.field_78798_e * scale);
			this.LeftBodyWedge4.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
		}
		// Index 5 of wedgeInventory gates right body wedges 3 and 4, at box y 2.
		if (!wolf.getGolemInventory().wedgeInventory.get(5).func_190926_b()) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(RightBodyWedge3.field_82906_o, RightBodyWedge3.field_82908_p, RightBodyWedge3.field_82907_q);
			GlStateManager.func_179109_b(RightBodyWedge3.field_78800_c * scale, RightBodyWedge3.field_78797_d * scale, RightBodyWedge3.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-RightBodyWedge3.field_82906_o, -RightBodyWedge3.field_82908_p, -RightBodyWedge3.field_82907_q);
			GlStateManager.func_179109_b(-RightBodyWedge3.field_78800_c * scale, -RightBodyWedge3.field_78797_d * scale, -RightBodyWedge3.field_78798_e * scale);
			this.RightBodyWedge3.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(RightBodyWedge4.field_82906_o, RightBodyWedge4.field_82908_p, RightBodyWedge4.field_82907_q);
			GlStateManager.func_179109_b(RightBodyWedge4.field_78800_c * scale, RightBodyWedge4.field_78797_d * scale, RightBodyWedge4.field_78798_e * scale);
			GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
			GlStateManager.func_179109_b(-RightBodyWedge4.field_82906_o, -RightBodyWedge4.field_82908_p, -RightBodyWedge4.field_82907_q);
			GlStateManager.func_179109_b(-RightBodyWedge4.field_78800_c * scale, -RightBodyWedge4.field_78797_d * scale, -RightBodyWedge4.field_78798_e * scale);
			this.RightBodyWedge4.func_78785_a(scale);
			GlStateManager.func_179121_F();
			
		}
	}

	/**
	 * Configures rotation transformations applied to each model rendering part.
	 * <p>
	 * This method is called when model class object was confirmed to an
	 * EntityWolfGolem.
	 * 
	 * @param limbSwing
	 *            an arbitrary number changes context by context
	 * @param limbSwingAmount
	 *            an arbitrary number changes context by context
	 * @param ageInTicks
	 *            used as the rotation angle of the tail
	 * @param netHeadYaw
	 *            rotation angle along y-axis for head from body
	 * @param headPitch
	 *            rotation angle along pitch for head from body
	 * @param scaleFactor
	 *            scale of quad
	 * @param entityIn
	 *            the entity to be configured
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		// The parent is called first; every line after it overwrites the head group's pitch and
		// yaw and the tail's pitch.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		
		// Multiplying by 0.017453292 (π/180) turns degrees into radians; a headPitch of 30 gives
		// about 0.524 radians.
		this.Head.field_78795_f = headPitch * 0.017453292F;
		this.Head.field_78796_g = netHeadYaw * 0.017453292F;
		// Item's pitch is the head's less 0.9 radians, so it tilts below the head's line while
		// still following the head's yaw.
		this.Item.field_78795_f = headPitch * 0.017453292F - 0.9F;
		this.Item.field_78796_g = netHeadYaw * 0.017453292F;
		this.LeftEar.field_78795_f = headPitch * 0.017453292F;
		this.LeftEar.field_78796_g = netHeadYaw * 0.017453292F;
		this.RightEar.field_78795_f = headPitch * 0.017453292F;
		this.RightEar.field_78796_g = netHeadYaw * 0.017453292F;
		this.Mouth.field_78795_f = headPitch * 0.017453292F;
		this.Mouth.field_78796_g = netHeadYaw * 0.017453292F;
		// ageInTicks is used directly as a pitch in radians, so the tail's pitch keeps increasing
		// as the entity ages, while its yaw comes from the walk cycle set in func_78086_a.
		this.Tail.field_78795_f = ageInTicks;
	
	}
}
