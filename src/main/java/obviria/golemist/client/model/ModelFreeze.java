package obviria.golemist.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * The Freeze, an ice blaze: a floating head with three rings of four ice rods circling below it.
 * Only ageInTicks and the head angles move it, so it fits any EntityFreeze.
 */
public class ModelFreeze extends ModelBase {
	// Per ring, top to bottom: turning speed in radians a tick (the middle ring turns the other
	// way), radius and height of the rods' pivots in model pixels.
	private static final float[] RING_SPEED = {0.1F, -0.07F, 0.05F};
	private static final float[] RING_RADIUS = {9.0F, 7.0F, 5.0F};
	private static final float[] RING_HEIGHT = {-2.0F, 5.0F, 12.0F};

	public ModelRenderer head;
	/**
	 * Twelve rods: three rings of four.
	 */
	public ModelRenderer[] rods = new ModelRenderer[12];

	public ModelFreeze() {
		// The texture sheet is 64x32. All rods share the texture at (0,16).
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78790_a(-4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F);

		// The rods get no pivot here. func_78087_a places them each frame from ageInTicks.
		for (int i = 0; i < rods.length; ++i) {
			rods[i] = new ModelRenderer(this, 0, 16);
			rods[i].func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
		}
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		head.func_78785_a(scale);
		for (ModelRenderer rod : rods) {
			rod.func_78785_a(scale);
		}
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// Rods 0-3 form the top ring, 4-7 the middle and 8-11 the bottom. The four rods of a ring
		// sit a quarter turn apart, and each rod bobs up and down on its own phase.
		for (int i = 0; i < rods.length; ++i) {
			int ring = i / 4;
			// For example, rod 5 (middle ring, second rod) at ageInTicks 10 has angle 10 × -0.07 +
			// π/2 + 0.4 ≈ 1.27 rad. The ring × 0.4 term keeps the rings' rods from lining up.
			float angle = ageInTicks * RING_SPEED[ring] + (i % 4) * ((float)Math.PI / 2F) + ring * 0.4F;
			// bob is between -1 and 1, so each rod moves at most one pixel above or below its ring
			// height.
			float bob = MathHelper.func_76134_b(ageInTicks * 0.2F + i);
			// Cosine on x and sine on z put the pivot on a horizontal circle of the ring's radius.
			rods[i].func_78793_a(MathHelper.func_76134_b(angle) * RING_RADIUS[ring], RING_HEIGHT[ring] + bob, MathHelper.func_76126_a(angle) * RING_RADIUS[ring]);
		}
		// Degrees to radians.
		head.field_78796_g = netHeadYaw * 0.017453292F;
		head.field_78795_f = headPitch * 0.017453292F;
	}
}
