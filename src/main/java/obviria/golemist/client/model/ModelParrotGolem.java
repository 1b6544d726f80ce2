package obviria.golemist.client.model;

import obviria.golemist.common.entity.EntityPaperParrotGolem;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Paper parrot golem. RenderParrotGolem passes its wing flap as ageInTicks, so the wing angles
 * follow that value instead of the tick count.
 */
public class ModelParrotGolem extends ModelBase {
	public ModelRenderer head;
	public ModelRenderer beak;
	public ModelRenderer crest;
	public ModelRenderer body;
	public ModelRenderer tail;
	public ModelRenderer leftWing;
	public ModelRenderer rightWing;
	public ModelRenderer leftLeg;
	public ModelRenderer rightLeg;

	public ModelParrotGolem() {
		// The texture sheet is 32x32. Both wings share (14,12) and both legs share (0,16).
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		body = new ModelRenderer(this, 0, 0);
		body.func_78793_a(0.0F, 18.0F, 0.0F);
		body.func_78790_a(-2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F);

		head = new ModelRenderer(this, 16, 0);
		head.func_78793_a(0.0F, 15.0F, -1.0F);
		head.func_78790_a(-1.5F, -3.0F, -1.5F, 3, 3, 3, 0.0F);
		// Beak and crest are children of the head, so they turn with it.
		beak = new ModelRenderer(this, 16, 6);
		beak.func_78793_a(0.0F, 0.0F, 0.0F);
		beak.func_78790_a(-0.5F, -2.0F, -2.5F, 1, 1, 1, 0.0F);
		crest = new ModelRenderer(this, 22, 6);
		crest.func_78793_a(0.0F, 0.0F, 0.0F);
		crest.func_78790_a(-0.5F, -5.0F, 0.0F, 1, 2, 2, 0.0F);
		head.func_78792_a(beak);
		head.func_78792_a(crest);

		tail = new ModelRenderer(this, 0, 10);
		tail.func_78793_a(0.0F, 20.0F, 2.0F);
		tail.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 1, 4, 0.0F);

		leftWing = new ModelRenderer(this, 14, 12);
		// The left wing shares the right wing's texture area, mirrored.
		leftWing.field_78809_i = true;
		// The wing pivots sit at the body's sides, x ±2, just below the head's pivot.
		leftWing.func_78793_a(2.0F, 15.5F, 0.0F);
		leftWing.func_78790_a(0.0F, 0.0F, -2.0F, 1, 5, 4, 0.0F);
		rightWing = new ModelRenderer(this, 14, 12);
		rightWing.func_78793_a(-2.0F, 15.5F, 0.0F);
		rightWing.func_78790_a(-1.0F, 0.0F, -2.0F, 1, 5, 4, 0.0F);

		leftLeg = new ModelRenderer(this, 0, 16);
		leftLeg.func_78793_a(1.0F, 21.0F, 0.0F);
		leftLeg.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		rightLeg = new ModelRenderer(this, 0, 16);
		rightLeg.func_78793_a(-1.0F, 21.0F, 0.0F);
		rightLeg.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The head draws its beak and crest with it.
		head.func_78785_a(scale);
		body.func_78785_a(scale);
		tail.func_78785_a(scale);
		leftWing.func_78785_a(scale);
		rightWing.func_78785_a(scale);
		leftLeg.func_78785_a(scale);
		rightLeg.func_78785_a(scale);
	}

	/**
	 * @param ageInTicks the wing flap from RenderParrotGolem: 0 at rest, up to 2 times the flap speed
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// An entity that is not a paper parrot golem gets the standing pose without sway.
		boolean flying = false;
		boolean partying = false;
		if (entityIn instanceof EntityPaperParrotGolem) {
			EntityPaperParrotGolem parrot = (EntityPaperParrotGolem)entityIn;
			flying = parrot.isFlying();
			partying = parrot.isPartying();
		}

		// Degrees to radians.
		head.field_78796_g = netHeadYaw * 0.017453292F;
		head.field_78795_f = headPitch * 0.017453292F;

		// The wings rest slightly open and spread further by the flap value, in opposite
		// directions about Z.
		leftWing.field_78808_h = -0.1F - ageInTicks;
		rightWing.field_78808_h = 0.1F + ageInTicks;

		// Model parts keep their angles between entities drawn with this model, so each branch
		// sets the legs and tail again.
		if (flying) {
			// In the air the legs are tucked back and the tail spreads level.
			leftLeg.field_78795_f = 0.7F;
			rightLeg.field_78795_f = 0.7F;
			tail.field_78795_f = 0.0F;
		} else {
			// On the ground the legs swing against each other and the tail hangs down.
			leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
			tail.field_78795_f = -0.5F;
		}

		// While a jukebox plays nearby the head and body sway from side to side with the tick count.
		float sway = 0.0F;
		if (partying) {
			// The tick count (field_70173_aa) is used instead of ageInTicks, since ageInTicks
			// carries the wing flap here.
			sway = MathHelper.func_76126_a(entityIn.field_70173_aa * 0.4F) * 0.3F;
		}
		// Set every frame, so a golem that stops partying, or the next one drawn, sways no longer.
		head.field_78808_h = sway;
		body.field_78808_h = sway;
	}
}
