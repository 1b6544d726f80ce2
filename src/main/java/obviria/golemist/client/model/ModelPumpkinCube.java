package obviria.golemist.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A single block-sized cube standing on the ground; the whole cube turns with the head yaw, so its
 * face looks where the entity looks.
 */
public class ModelPumpkinCube extends ModelBase {
	public ModelRenderer cube;

	public ModelPumpkinCube() {
		// The texture sheet is 64x32, exactly one 16x16x16 box.
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		cube = new ModelRenderer(this, 0, 0);
		// The pivot is the cube's centre, 8 pixels above the ground line at y 24.
		cube.func_78793_a(0.0F, 16.0F, 0.0F);
		// The box spans -8 to 8 around a pivot at y 16, so it reaches from y 8 down to the ground
		// line at y 24.
		cube.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 16, 16, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		cube.func_78785_a(scale);
	}

	/**
	 * Only the yaw changes; every other angle keeps its value from construction.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// Degrees to radians. Pitch is left out, so the cube never tips over.
		cube.field_78796_g = netHeadYaw * 0.017453292F;
	}
}
