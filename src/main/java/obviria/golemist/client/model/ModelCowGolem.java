/*
 * Draws a four-legged cow golem with every part shrunk to half size around its own pivot, plus
 * optional horns and a three-box hopper. func_78087_a turns the head and horns together and swings
 * the legs in diagonal pairs. func_78088_a reads the horn and hopper flags from the entity and
 * draws each part inside its own saved and restored matrix state, so entities of other types draw
 * with neither horns nor hopper.
 */
package obviria.golemist.client.model;

import obviria.golemist.common.entity.EntityBirchWoodCowGolem;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelCowGolem extends ModelBase {
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer frontLeftLeg;
	public ModelRenderer frontRightLeg;
	public ModelRenderer backLeftLeg;
	public ModelRenderer backRightLeg;
	public ModelRenderer leftHorn;
	public ModelRenderer rightHorn;
	public ModelRenderer hopper1;
	public ModelRenderer hopper2;
	public ModelRenderer hopper3;

	public ModelCowGolem() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 14.0F, -4.0F);
		head.func_78790_a(-4F, -4F, -6F, 8, 8, 6, 0.0F);

		body = new ModelRenderer(this, 18, 4);
		body.func_78793_a(0.0F, 14.5F, 1.0F);
		body.func_78790_a(-6F, -10F, -7F, 12, 18, 10, 0.0F);
		// The body is given a quarter turn (pi/2) here, and func_78087_a sets the same value again
		// every frame.
		setRotateAngle(body, 1.5707963267948966F, 0.0F, 0.0F);

		frontLeftLeg = new ModelRenderer(this, 0, 16);
		// All four legs use the same box arguments and differ only in pivot: x at plus or minus 2,
		// z at -3 for the front pair and 3.5 for the back pair.
		frontLeftLeg.func_78793_a(2.0F, 18.0F, -3.0F);
		frontLeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		frontRightLeg = new ModelRenderer(this, 0, 16);
		frontRightLeg.func_78793_a(-2.0F, 18.0F, -3.0F);
		frontRightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		backLeftLeg = new ModelRenderer(this, 0, 16);
		backLeftLeg.func_78793_a(2.0F, 18.0F, 3.5F);
		backLeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		backRightLeg = new ModelRenderer(this, 0, 16);
		backRightLeg.func_78793_a(-2.0F, 18.0F, 3.5F);
		backRightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		leftHorn = new ModelRenderer(this, 22, 0);
		// The horns share the head's pivot (0, 14, -4); their x ranges 4..5 and -5..-4 sit just
		// outside the head's -4..4.
		leftHorn.func_78793_a(0.0F, 14.0F, -4.0F);
		leftHorn.func_78790_a(4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F);

		rightHorn = new ModelRenderer(this, 22, 0);
		rightHorn.func_78793_a(0.0F, 14.0F, -4.0F);
		rightHorn.func_78790_a(-5.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F);

		hopper1 = new ModelRenderer(this, 0, 32);
		// The three hopper boxes share one pivot and are centred on it in x and z with sizes 4, 2
		// and 1, at y bands -2..-1, -1..0 and -0.5..0.5.
		hopper1.func_78793_a(0.0F, 19.0F, 1.0F);
		hopper1.func_78790_a(-2F, -2F, -2F, 4, 1, 4, 0.0F);

		hopper2 = new ModelRenderer(this, 2, 34);
		hopper2.func_78793_a(0.0F, 19.0F, 1.0F);
		hopper2.func_78790_a(-1F, -1F, -1F, 2, 1, 2, 0.0F);

		hopper3 = new ModelRenderer(this, 3, 35);
		hopper3.func_78793_a(0.0F, 19.0F, 1.0F);
		hopper3.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Both flags start false, so an entity that is not an EntityBirchWoodCowGolem gets only
		// the head, body and legs.
		boolean horns = false;
		boolean hopper = false;
		if (entity instanceof EntityBirchWoodCowGolem) {
			EntityBirchWoodCowGolem cowGolem = (EntityBirchWoodCowGolem)entity;
			horns = cowGolem.getHorns();
			hopper = cowGolem.getHopper();
		}

		// Each part is drawn inside its own func_179094_E/func_179121_F pair so the 0.5 scale
		// applies to that part alone. The two forward moves, the scale and the two backward moves
		// keep fixed the point at field_82906_o plus field_78800_c times scale (likewise on y and
		// z): with zero offset and scale 0.0625, the head's 14 gives 0.875, and a vertex at 1.875
		// lands at 1.375.
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(head.field_82906_o, head.field_82908_p, head.field_82907_q);
		GlStateManager.func_179109_b(head.field_78800_c * scale, head.field_78797_d * scale, head.field_78798_e * scale);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-head.field_82906_o, -head.field_82908_p, -head.field_82907_q);
		GlStateManager.func_179109_b(-head.field_78800_c * scale, -head.field_78797_d * scale, -head.field_78798_e * scale);
		head.func_78785_a(scale);
		GlStateManager.func_179121_F();

		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(body.field_82906_o, body.field_82908_p, body.field_82907_q);
		GlStateManager.func_179109_b(body.field_78800_c * scale, body.field_78797_d * scale, body.field_78798_e * scale);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-body.field_82906_o, -body.field_82908_p, -body.field_82907_q);
		GlStateManager.func_179109_b(-body.field_78800_c * scale, -body.field_78797_d * scale, -body.field_78798_e * scale);
		body.func_78785_a(scale);
		GlStateManager.func_179121_F();

		// Because each part shrinks toward its own pivot, the spacing between pivots keeps its
		// full-size value and only the parts themselves get smaller.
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
		
		// Each save must be matched by its restore, or the leftover half scale and moves would
		// carry into every later part and whatever draws after the model.
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(backRightLeg.field_82906_o, backRightLeg.field_82908_p, backRightLeg.field_82907_q);
		GlStateManager.func_179109_b(backRightLeg.field_78800_c * scale, backRightLeg.field_78797_d * scale, backRightLeg.field_78798_e * scale);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-backRightLeg.field_82906_o, -backRightLeg.field_82908_p, -backRightLeg.field_82907_q);
		GlStateManager.func_179109_b(-backRightLeg.field_78800_c * scale, -backRightLeg.field_78797_d * scale, -backRightLeg.field_78798_e * scale);
		backRightLeg.func_78785_a(scale);
		GlStateManager.func_179121_F();

		// Horns draw only when getHorns() returned true, with the same per-part pattern as above.
		if (horns) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(leftHorn.field_82906_o, leftHorn.field_82908_p, leftHorn.field_82907_q);
			GlStateManager.func_179109_b(leftHorn.field_78800_c * scale, leftHorn.field_78797_d * scale, leftHorn.field_78798_e * scale);
			GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
			GlStateManager.func_179109_b(-leftHorn.field_82906_o, -leftHorn.field_82908_p, -leftHorn.field_82907_q);
			GlStateManager.func_179109_b(-leftHorn.field_78800_c * scale, -leftHorn.field_78797_d * scale, -leftHorn.field_78798_e * scale);
			leftHorn.func_78785_a(scale);
			GlStateManager.func_179121_F();

			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(rightHorn.field_82906_o, rightHorn.field_82908_p, rightHorn.field_82907_q);
			GlStateManager.func_179109_b(rightHorn.field_78800_c * scale, rightHorn.field_78797_d * scale, rightHorn.field_78798_e * scale);
			GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
			GlStateManager.func_179109_b(-rightHorn.field_82906_o, -rightHorn.field_82908_p, -rightHorn.field_82907_q);
			GlStateManager.func_179109_b(-rightHorn.field_78800_c * scale, -rightHorn.field_78797_d * scale, -rightHorn.field_78798_e * scale);
			rightHorn.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		// The three hopper parts draw together or not at all, depending on getHopper().
		if (hopper) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(hopper1.field_82906_o, hopper1.field_82908_p, hopper1.field_82907_q);
			GlStateManager.func_179109_b(hopper1.field_78800_c * scale, hopper1.field_78797_d * scale, hopper1.field_78798_e * scale);
			GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
			GlStateManager.func_179109_b(-hopper1.field_82906_o, -hopper1.field_82908_p, -hopper1.field_82907_q);
			GlStateManager.func_179109_b(-hopper1.field_78800_c * scale, -hopper1.field_78797_d * scale, -hopper1.field_78798_e * scale);
			hopper1.func_78785_a(scale);
			GlStateManager.func_179121_F();

			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(hopper2.field_82906_o, hopper2.field_82908_p, hopper2.field_82907_q);
			GlStateManager.func_179109_b(hopper2.field_78800_c * scale, hopper2.field_78797_d * scale, hopper2.field_78798_e * scale);
			GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
			GlStateManager.func_179109_b(-hopper2.field_82906_o, -hopper2.field_82908_p, -hopper2.field_82907_q);
			GlStateManager.func_179109_b(-hopper2.field_78800_c * scale, -hopper2.field_78797_d * scale, -hopper2.field_78798_e * scale);
			hopper2.func_78785_a(scale);
			GlStateManager.func_179121_F();

			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(hopper3.field_82906_o, hopper3.field_82908_p, hopper3.field_82907_q);
			GlStateManager.func_179109_b(hopper3.field_78800_c * scale, hopper3.field_78797_d * scale, hopper3.field_78798_e * scale);
			GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
			GlStateManager.func_179109_b(-hopper3.field_82906_o, -hopper3.field_82908_p, -hopper3.field_82907_q);
			GlStateManager.func_179109_b(-hopper3.field_78800_c * scale, -hopper3.field_78797_d * scale, -hopper3.field_78798_e * scale);
			hopper3.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {

		// 0.017453292 is pi/180 in float; a headPitch of 30 becomes about 0.524 radians.
		head.field_78795_f = headPitch * 0.017453292F;
		head.field_78796_g = netHeadYaw * 0.017453292F;
		// Copying the head's angles onto the horns, which share its pivot, keeps them attached as
		// the head turns.
		leftHorn.field_78795_f = headPitch * 0.017453292F;
		leftHorn.field_78796_g = netHeadYaw * 0.017453292F;
		rightHorn.field_78795_f = headPitch * 0.017453292F;
		rightHorn.field_78796_g = netHeadYaw * 0.017453292F;

		// Set to the constructor's pi/2 each frame, so the body keeps its pose.
		body.field_78795_f = 1.5707963267948966F;
		// Back-left and front-right share a phase while the other two are offset by pi, so the
		// diagonal pairs swing opposite each other; 1.4 times limbSwingAmount sets the size of the
		// swing, and limbSwingAmount 0 leaves every leg at 0.
		backLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		frontLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		backRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		frontRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	/**
	 * Stores x, y and z on the given part as passed, with no conversion, so callers give radians
	 * as the constructor does with the body's pi/2.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
