/*
 * Client-side model for a humanoid golem, assembled from ModelRenderer boxes in the constructor
 * and posed every frame by two overridden hooks. The living-entity hook reads the golem's
 * activation flag, func_184207_aI() and attack timer. It either lays every limb down, or stands it
 * up and swings the arms and shields with a triangle wave. The second hook, only while activated,
 * turns the head from angles given in degrees and swings the two feet in opposite directions. The
 * draw method renders head, body, hip, feet and arms, each wrapped in the same GlStateManager call
 * sequence around its own pivot.
 */
package obviria.golemist.client.model;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityGolemHumanoid;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Both hooks cast the entity they are given, so this model must only be bound to golem entities or
 * the casts throw ClassCastException.
 */
@SideOnly(Side.CLIENT)
public class ModelSecondGolem extends ModelBase {
	public ModelRenderer GolemHead;
	public ModelRenderer GolemBody;
	public ModelRenderer GolemHip;
	public ModelRenderer GolemLeftFoot;
	public ModelRenderer GolemRightFoot;
	public ModelRenderer GolemLeftArm;
	public ModelRenderer GolemRightArm;
	/**
	 * The two shields use the same constructor arguments and mirrored boxes: left spans x 13 to 15
	 * and right spans -15 to -13, just outside the arms.
	 */
	public ModelRenderer LeftShield;
	public ModelRenderer RightShield;
	/**
	 * Five boxes per container: four walls around a square and a floor; the pot set below repeats
	 * the bucket geometry with other offsets.
	 */
	public ModelRenderer BucketNorth;
	public ModelRenderer BucketSouth;
	public ModelRenderer BucketWest;
	public ModelRenderer BucketEast;
	public ModelRenderer BucketBase;
	public ModelRenderer PotNorth;
	public ModelRenderer PotSouth;
	public ModelRenderer PotWest;
	public ModelRenderer PotEast;
	public ModelRenderer PotBase;

	public ModelSecondGolem(){
		field_78090_t = 128;
		field_78089_u = 128;

		// Arm boxes span x 9 to 13 and -13 to -9, and the body spans -9 to 9, so both arms sit
		// flush against the body's sides.
		this.GolemHead = new ModelRenderer(this, 0, 0);
		this.GolemHead.func_78793_a(0.0F, 8.0F, 0.0F);
		this.GolemHead.func_78790_a(-4.0F, -11.0F, -4.0F, 8, 10, 8, 0.0F);
		this.GolemBody = new ModelRenderer(this, 0, 40);
		this.GolemBody.func_78793_a(0.0F, 8.5F, 0.0F);
		this.GolemBody.func_78790_a(-9.0F, -2.0F, -6.0F, 18, 12, 11, 0.0F);
		this.GolemHip = new ModelRenderer(this, 0, 70);
		this.GolemHip.func_78793_a(0.0F, 8.5F, 0.0F);
		this.GolemHip.func_78790_a(-4.5F, 10.0F, -3.0F, 9, 5, 6, 0.5F);
		this.GolemLeftFoot = new ModelRenderer(this, 60, 0);
		this.GolemLeftFoot.field_78809_i = true;
		this.GolemLeftFoot.func_78793_a(2.5F, 17.5F, 0.0F);
		this.GolemLeftFoot.func_78790_a(-3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F);
		this.GolemRightFoot = new ModelRenderer(this, 37, 0);
		this.GolemRightFoot.func_78793_a(-2.0F, 17.5F, 0.0F);
		this.GolemRightFoot.func_78790_a(-3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F);
		this.GolemLeftArm = new ModelRenderer(this, 60, 58);
		this.GolemLeftArm.func_78793_a(0.0F, 8.5F, 0.0F);
		this.GolemLeftArm.func_78790_a(9.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F);
		this.GolemRightArm = new ModelRenderer(this, 60, 21);
		this.GolemRightArm.func_78793_a(0.0F, 8.5F, 0.0F);
		this.GolemRightArm.func_78790_a(-13.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F);
		this.LeftShield = new ModelRenderer(this, 83, 0);
		this.LeftShield.func_78793_a(0.0F, 8.5F, 0.0F);
		this.LeftShield.func_78790_a(13.0F, -6.0F, -8.0F, 2, 36, 16, 0.0F);
		this.RightShield = new ModelRenderer(this, 83, 0);
		this.RightShield.func_78793_a(0.0F, 8.5F, 0.0F);
		this.RightShield.func_78790_a(-15.0F, -6.0F, -8.0F, 2, 36, 16, 0.0F);
		// Walls reach y 7.3 to 13.3. North covers z 7.5 to 8.5, because its pivot z 2 plus box z
		// 5.5 gives 7.5, and south covers 2.5 to 3.5. West covers x -3.2 to -2.2 and east covers
		// 1.8 to 2.8.
		this.BucketNorth = new ModelRenderer(this, 5, 86);
		this.BucketNorth.func_78793_a(-3F, 7.3F, 2F);
		this.BucketNorth.func_78790_a(-0.2F, 0.0F, 5.5F, 6, 6, 1, 0.0F);
		this.BucketSouth = new ModelRenderer(this, 5, 86);
		this.BucketSouth.func_78793_a(-3F, 7.3F, -3F);
		this.BucketSouth.func_78790_a(-0.2F, 0.0F, 5.5F, 6, 6, 1, 0.0F);
		this.BucketWest = new ModelRenderer(this, 4, 83);
		this.BucketWest.func_78793_a(-3F, 7.3F, -2F);
		this.BucketWest.func_78790_a(-0.2F, 0.0F, 5.5F, 1, 6, 4, 0.0F);
		this.BucketEast = new ModelRenderer(this, 4, 83);
		this.BucketEast.func_78793_a(2F, 7.3F, -2F);
		this.BucketEast.func_78790_a(-0.2F, 0.0F, 5.5F, 1, 6, 4, 0.0F);
		// The base pivot matches the wall box offset of x -0.2 and z 5.5, and y 12.3 is 7.3 plus
		// the 5-unit drop. Its 4x1x4 box from -2 to 2 fills the floor between the walls.
		this.BucketBase = new ModelRenderer(this, 0, 87);
		this.BucketBase.func_78793_a(-0.2F, 12.3F, 5.5F);
		this.BucketBase.func_78790_a(-2F, 0.0F, -2F, 4, 1, 4, 0.0F);
		this.PotNorth = new ModelRenderer(this, 5, 98);
		this.PotNorth.func_78793_a(-3F, 7.3F, 2F);
		this.PotNorth.func_78790_a(-0.2F, 0.0F, 5.5F, 6, 6, 1, 0.0F);
		this.PotSouth = new ModelRenderer(this, 5, 98);
		this.PotSouth.func_78793_a(-3F, 7.3F, -3F);
		this.PotSouth.func_78790_a(-0.2F, 0.0F, 5.5F, 6, 6, 1, 0.0F);
		this.PotWest = new ModelRenderer(this, 4, 95);
		this.PotWest.func_78793_a(-3F, 7.3F, -2F);
		this.PotWest.func_78790_a(-0.2F, 0.0F, 5.5F, 1, 6, 4, 0.0F);
		this.PotEast = new ModelRenderer(this, 4, 95);
		this.PotEast.func_78793_a(2F, 7.3F, -2F);
		this.PotEast.func_78790_a(-0.2F, 0.0F, 5.5F, 1, 6, 4, 0.0F);
		this.PotBase = new ModelRenderer(this, 0, 99);
		this.PotBase.func_78793_a(-0.2F, 12.3F, 5.5F);
		this.PotBase.func_78790_a(-2F, 0.0F, -2F, 4, 1, 4, 0.0F);

	}

	/**
	 * Every drawn part goes through the same steps. A call with its three offset fields and a call
	 * with its pivot position times f5 come first, then the call with 0.5 on each axis, then the
	 * same two calls negated. The part's own call with f5 follows, and the pair of func_179094_E
	 * and func_179121_F calls around it keeps one part's transform from leaking into the next.
	 */
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// The pivot values read here are the ones the two hooks wrote for this frame, so changing
		// a part's pivot in those hooks also moves where this sequence is applied.
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(this.GolemHead.field_82906_o, this.GolemHead.field_82908_p, this.GolemHead.field_82907_q);
		GlStateManager.func_179109_b(this.GolemHead.field_78800_c * f5, this.GolemHead.field_78797_d * f5, this.GolemHead.field_78798_e * f5);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-this.GolemHead.field_82906_o, -this.GolemHead.field_82908_p, -this.GolemHead.field_82907_q);
		GlStateManager.func_179109_b(-this.GolemHead.field_78800_c * f5, -this.GolemHead.field_78797_d * f5, -this.GolemHead.field_78798_e * f5);
		this.GolemHead.func_78785_a(f5);
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(this.GolemBody.field_82906_o, this.GolemBody.field_82908_p, this.GolemBody.field_82907_q);
		GlStateManager.func_179109_b(this.GolemBody.field_78800_c * f5, this.GolemBody.field_78797_d * f5, this.GolemBody.field_78798_e * f5);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-this.GolemBody.field_82906_o, -this.GolemBody.field_82908_p, -this.GolemBody.field_82907_q);
		GlStateManager.func_179109_b(-this.GolemBody.field_78800_c * f5, -this.GolemBody.field_78797_d * f5, -this.GolemBody.field_78798_e * f5);
		this.GolemBody.func_78785_a(f5);
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(this.GolemHip.field_82906_o, this.GolemHip.field_82908_p, this.GolemHip.field_82907_q);
		GlStateManager.func_179109_b(this.GolemHip.field_78800_c * f5, this.GolemHip.field_78797_d * f5, this.GolemHip.field_78798_e * f5);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-this.GolemHip.field_82906_o, -this.GolemHip.field_82908_p, -this.GolemHip.field_82907_q);
		GlStateManager.func_179109_b(-this.GolemHip.field_78800_c * f5, -this.GolemHip.field_78797_d * f5, -this.GolemHip.field_78798_e * f5);
		this.GolemHip.func_78785_a(f5);
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(this.GolemLeftFoot.field_82906_o, this.GolemLeftFoot.field_82908_p, this.GolemLeftFoot.field_82907_q);
		GlStateManager.func_179109_b(this.GolemLeftFoot.field_78800_c * f5, this.GolemLeftFoot.field_78797_d * f5, this.GolemLeftFoot.field_78798_e * f5);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-this.GolemLeftFoot.field_82906_o, -this.GolemLeftFoot.field_82908_p, -this.GolemLeftFoot.field_82907_q);
		GlStateManager.func_179109_b(-this.GolemLeftFoot.field_78800_c * f5, -this.GolemLeftFoot.field_78797_d * f5, -this.GolemLeftFoot.field_78798_e * f5);
		this.GolemLeftFoot.func_78785_a(f5);
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(this.GolemRightFoot.field_82906_o, this.GolemRightFoot.field_82908_p, this.GolemRightFoot.field_82907_q);
		GlStateManager.func_179109_b(this.GolemRightFoot.field_78800_c * f5, this.GolemRightFoot.field_78797_d * f5, this.GolemRightFoot.field_78798_e * f5);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-this.GolemRightFoot.field_82906_o, -this.GolemRightFoot.field_82908_p, -this.GolemRightFoot.field_82907_q);
		GlStateManager.func_179109_b(-this.GolemRightFoot.field_78800_c * f5, -this.GolemRightFoot.field_78797_d * f5, -this.GolemRightFoot.field_78798_e * f5);
		this.GolemRightFoot.func_78785_a(f5);
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(this.GolemLeftArm.field_82906_o, this.GolemLeftArm.field_82908_p, this.GolemLeftArm.field_82907_q);
		GlStateManager.func_179109_b(this.GolemLeftArm.field_78800_c * f5, this.GolemLeftArm.field_78797_d * f5, this.GolemLeftArm.field_78798_e * f5);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-this.GolemLeftArm.field_82906_o, -this.GolemLeftArm.field_82908_p, -this.GolemLeftArm.field_82907_q);
		GlStateManager.func_179109_b(-this.GolemLeftArm.field_78800_c * f5, -this.GolemLeftArm.field_78797_d * f5, -this.GolemLeftArm.field_78798_e * f5);
		this.GolemLeftArm.func_78785_a(f5);
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(this.GolemRightArm.field_82906_o, this.GolemRightArm.field_82908_p, this.GolemRightArm.field_82907_q);
		GlStateManager.func_179109_b(this.GolemRightArm.field_78800_c * f5, this.GolemRightArm.field_78797_d * f5, this.GolemRightArm.field_78798_e * f5);
		GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
		GlStateManager.func_179109_b(-this.GolemRightArm.field_82906_o, -this.GolemRightArm.field_82908_p, -this.GolemRightArm.field_82907_q);
		GlStateManager.func_179109_b(-this.GolemRightArm.field_78800_c * f5, -this.GolemRightArm.field_78797_d * f5, -this.GolemRightArm.field_78798_e * f5);
		this.GolemRightArm.func_78785_a(f5);
		GlStateManager.func_179121_F();
	}

	/**
	 * Sets the rotation of a model part on all three axes.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// field_78795_f holds x, field_78796_g holds y and field_78808_h holds z; the swing code
		// elsewhere writes field_78795_f directly when only the x angle changes.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Sets every limb's pivot and angles from golem state; the head's angles are not reset on the
	 * standing path, since the other hook overwrites its x and y there.
	 */
	@Override
	public void func_78086_a(EntityLivingBase par1EntityLivingBase, float limbSwing, float limbSwingAmount, float par4) {
		// Unchecked cast: any other living entity passed here throws.
		EntityGolemHumanoid golem = (EntityGolemHumanoid) par1EntityLivingBase;
		int attack = golem.getAttackTimer();
		// Lying pose: each part is rotated by -PI/2 about x and its pivot is moved to y 22, with
		// the feet shifted to z -4.5.
		if (!golem.isActivate()) {
			this.GolemHead.func_78793_a(0.0F, 22.0F, 5.0F);
			this.setRotateAngle(this.GolemHead, -(float) Math.PI / 2F, 0.0F, 0.0F);
			this.GolemBody.func_78793_a(0.0F, 22.0F, 4.5F);
			this.setRotateAngle(this.GolemBody, -(float) Math.PI / 2F, 0.0F, 0.0F);
			this.GolemHip.func_78793_a(0.0F, 22.0F, 4.5F);
			this.setRotateAngle(this.GolemHip, -(float) Math.PI / 2F, 0.0F, 0.0F);
			this.GolemLeftFoot.func_78793_a(2.5F, 22.5F, -4.5F);
			this.setRotateAngle(this.GolemLeftFoot, -(float) Math.PI / 2F, 0.0F, 0.0F);
			this.GolemRightFoot.func_78793_a(-2.0F, 22.5F, -4.5F);
			this.setRotateAngle(this.GolemRightFoot, -(float) Math.PI / 2F, 0.0F, 0.0F);
			this.GolemLeftArm.func_78793_a(0.0F, 22.0F, 4.5F);
			this.setRotateAngle(this.GolemLeftArm, -(float) Math.PI / 2F, 0.0F, 0.0F);
			this.GolemRightArm.func_78793_a(0.0F, 22.0F, 4.5F);
			this.setRotateAngle(this.GolemRightArm, -(float) Math.PI / 2F, 0.0F, 0.0F);
			this.LeftShield.func_78793_a(0.0F, 22.0F, 4.5F);
			this.setRotateAngle(this.LeftShield, -(float) Math.PI / 2F, 0.0F, 0.0F);
			this.RightShield.func_78793_a(0.0F, 22.0F, 4.5F);
			this.setRotateAngle(this.RightShield, -(float) Math.PI / 2F, 0.0F, 0.0F);
		} else {
			// Standing pivots repeat the constructor values, so a golem that turns active recovers
			// its standing layout after being laid down.
			this.GolemHead.func_78793_a(0.0F, 8.0F, 0.0F);
			this.GolemBody.func_78793_a(0.0F, 8.5F, 0.0F);
			this.GolemHip.func_78793_a(0.0F, 8.5F, 0.0F);
			this.GolemLeftFoot.func_78793_a(2.5F, 17.5F, 0.0F);
			this.GolemRightFoot.func_78793_a(-2.0F, 17.5F, 0.0F);
			this.GolemLeftArm.func_78793_a(0.0F, 8.5F, 0.0F);
			this.GolemRightArm.func_78793_a(0.0F, 8.5F, 0.0F);
			this.LeftShield.func_78793_a(0.0F, 8.5F, 0.0F);
			this.RightShield.func_78793_a(0.0F, 8.5F, 0);
			// Body and hip are cleared explicitly, otherwise the -PI/2 tilt from the lying branch
			// would persist.
			this.setRotateAngle(this.GolemBody, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(this.GolemHip, 0.0F, 0.0F, 0.0F);
			// When func_184207_aI() is true, arms and shields are held at a fixed 9.4 on x and
			// skip both the attack swing and the walk swing.
			if (golem.func_184207_aI()) {
				this.setRotateAngle(this.GolemLeftArm, 9.4F, 0.0F, 0.0F);
				this.setRotateAngle(this.GolemRightArm, 9.4F, 0.0F, 0.0F);
				this.setRotateAngle(this.LeftShield, 9.4F, 0.0F, 0.0F);
				this.setRotateAngle(this.RightShield, 9.4F, 0.0F, 0.0F);
			} else {
				// Zeroing all three axes first ensures only the x swing set below survives from
				// frame to frame.
				this.setRotateAngle(this.GolemLeftArm, 0.0F, 0.0F, 0.0F);
				this.setRotateAngle(this.GolemRightArm, 0.0F, 0.0F, 0.0F);
				this.setRotateAngle(this.LeftShield, 0.0F, 0.0F, 0.0F);
				this.setRotateAngle(this.RightShield, 0.0F, 0.0F, 0.0F);
				// Attack swing example with period 10 and par4 0: attack 10 gives wave 1 and angle
				// -0.5, and attack 5 gives wave -1 and angle -3.5. Since attack is at least 1,
				// attack - par4 stays positive whenever par4 is below 1.
				if (attack > 0) {
					this.GolemRightArm.field_78795_f = -2.0F + 1.5F * this.triangleWave((float) (attack - par4), 10.0F);
					this.GolemLeftArm.field_78795_f = -2.0F + 1.5F * this.triangleWave((float) (attack - par4), 10.0F);
					this.RightShield.field_78795_f = -2.0F + 1.5F * this.triangleWave((float) (attack - par4), 10.0F);
					this.LeftShield.field_78795_f = -2.0F + 1.5F * this.triangleWave((float) (attack - par4), 10.0F);
				}else {

					// Walking swing: the wave term has opposite signs for right and left, so the
					// arms alternate. Multiplying by limbSwingAmount sends every angle to 0 when
					// the golem is not moving.
					this.GolemRightArm.field_78795_f = (-0.2F + 1.5F * this.triangleWave(limbSwing, 13.0F)) * (limbSwingAmount);
					this.GolemLeftArm.field_78795_f = (-0.2F - 1.5F * this.triangleWave(limbSwing, 13.0F)) * (limbSwingAmount);
					this.RightShield.field_78795_f = (-0.2F + 1.5F * this.triangleWave(limbSwing, 13.0F)) * (limbSwingAmount);
					this.LeftShield.field_78795_f = (-0.2F - 1.5F * this.triangleWave(limbSwing, 13.0F)) * (limbSwingAmount);
				}
			}
		}
	}

	/**
	 * Maps swingPos to a wave in [-1, 1] for non-negative input. With period 10: 0 gives (5 - 2.5)
	 * / 2.5 = 1, 2.5 gives 0, 5 gives -1 and 10 gives 1 again. Java's % keeps the sign of
	 * swingPos, so -2.5 gives (7.5 - 2.5) / 2.5 = 2, outside that range.
	 */
	private float triangleWave(float swingPos, float period) {
		return (Math.abs(swingPos % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
	}

	/**
	 * Casts to EntityGolemBase rather than EntityGolemHumanoid; while inactive it changes nothing,
	 * leaving the lying angles from the other hook in place.
	 */
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entityIn) {
		EntityGolemBase golem = (EntityGolemBase) entityIn;
		if (golem.isActivate()) {
			// Degrees to radians: f3 = 90 gives about 1.5708 on the head's y axis, and f4 converts
			// the same way onto x.
			this.GolemHead.field_78796_g = f3 * ((float) Math.PI / 180.0F);
			this.GolemHead.field_78795_f = f4 * ((float) Math.PI / 180.0F);
			// Feet use period 13 with opposite signs and are scaled by f1, so they stand still at
			// f1 = 0. The y angles are forced to 0 so the feet never keep a turn about y.
			this.GolemLeftFoot.field_78795_f = -1.5F * this.triangleWave(f, 13.0F) * f1;
			this.GolemRightFoot.field_78795_f = 1.5F * this.triangleWave(f, 13.0F) * f1;
			this.GolemLeftFoot.field_78796_g = 0.0F;
			this.GolemRightFoot.field_78796_g = 0.0F;
		}
	}
}
