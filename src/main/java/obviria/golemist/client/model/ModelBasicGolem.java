/*
 * Builds and animates a humanoid golem from six parts: head, body, two arms and two legs.
 * func_78086_a re-sets the pivots each frame and picks the arm pose from the entity's attack
 * timer, while func_78087_a turns the head and swings the legs. func_78088_a then draws the six
 * parts with whatever angles those two methods last stored.
 */
package obviria.golemist.client.model;

import obviria.golemist.common.entity.SimpleHumanoid;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelBasicGolem extends ModelBase {

	public ModelRenderer golemHead;
	public ModelRenderer golemBody;
	public ModelRenderer golemLeftArm;
	public ModelRenderer golemRightArm;
	public ModelRenderer golemLeftLeg;
	public ModelRenderer golemRightLeg;

	public ModelBasicGolem() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		golemHead = new ModelRenderer(this, 0, 0);
		golemHead.func_78793_a(0.0F, -7.0F, -1.0F);
		golemHead.func_78790_a(-4.0F, -12.0F, -4.0F, 8, 10, 8, 0.0F);

		golemBody = new ModelRenderer(this, 0, 40);
		golemBody.func_78793_a(0.0F, -7.0F, 0.0F);
		golemBody.func_78790_a(-9.0F, -2.0F, -6.0F, 18, 12, 11, 0.0F);
		// A second box is chained onto golemBody, so it moves and draws with the body and needs no
		// field of its own.
		golemBody.func_78784_a(0, 70).func_78790_a(-4.5F, 10.0F, -3.0F, 9, 5, 6, 0.5F);

		golemLeftArm = new ModelRenderer(this, 60, 58);
		golemLeftArm.func_78793_a(0.0F, -7.0F, 0.0F);
		// With width 4, the x starts of 9 here and -13 below put the arms at 9..13 and -13..-9,
		// just outside the body's -9..9, while sharing the body's pivot.
		golemLeftArm.func_78790_a(9.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F);
		golemRightArm = new ModelRenderer(this, 60, 21);
		golemRightArm.func_78793_a(0.0F, -7.0F, 0.0F);
		golemRightArm.func_78790_a(-13.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F);

		golemLeftLeg = new ModelRenderer(this, 60, 0);
		golemLeftLeg.func_78793_a(5.0F, 11.0F, 0.0F);
		golemLeftLeg.func_78790_a(-3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F);
		golemRightLeg = new ModelRenderer(this, 37, 0);
		golemRightLeg.func_78793_a(-4.0F, 11.0F, 0.0F);
		golemRightLeg.func_78790_a(-3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F);
	}

	/**
	 * @param entity モブ自身
	 * @param limbSwing 歩行
	 * @param limbSwingAmount 歩行
	 * @param ageInTicks 経過時間
	 * @param netHeadYaw 向きから移動量を引いた角度。普通に頭の横回転角度と言う訳では無い
	 * @param headPitch 頭の角度
	 * @param scale モデルの大きさ
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		golemHead.func_78785_a(scale);
		golemBody.func_78785_a(scale);
		golemLeftLeg.func_78785_a(scale);
		golemRightLeg.func_78785_a(scale);
		golemRightArm.func_78785_a(scale);
		golemLeftArm.func_78785_a(scale);
	}

	/**
	 * @param limbSwing 歩行 0から数字が上がる
	 * @param limbSwingAmount 歩行 となりあっている足のもう片方のモーションが変化する
	 * @param ageInTicks 経過時間
	 * @param netHeadYaw 向きから移動量を引いた角度。普通に頭の横回転角度と言う訳では無い
	 * @param headPitch 頭の角度
	 * @param scaleFactor モデルの大きさ
	 * @param golem
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity golem) {
		// 0.01745329251 is pi/180, turning degrees into radians; a netHeadYaw of 90 gives about
		// 1.571.
		golemHead.field_78796_g = netHeadYaw * 0.01745329251F;
		golemHead.field_78795_f = headPitch * 0.01745329251F;
		// The legs take opposite signs of one wave, so one swings forward while the other swings
		// back; limbSwingAmount 0 holds both at 0.
		golemLeftLeg.field_78795_f = -1.5F * this.triangleWave(limbSwing, 13F) * limbSwingAmount;
		golemRightLeg.field_78795_f = 1.5F * this.triangleWave(limbSwing, 13F) * limbSwingAmount;
		golemLeftLeg.field_78796_g = 0.0F;
		golemRightLeg.field_78796_g = 0.0F;
	}

	@Override
	public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
		// The entity must be a SimpleHumanoid; any other type makes this cast throw.
		SimpleHumanoid golem = (SimpleHumanoid)entitylivingbaseIn;
		int attackTimer = golem.getAttackTimer();

		float correctionY = 0F; //x=0,z=0のイメージの為に、座標を移動させる用

		//modelの位置を指定
		golemHead.func_78793_a(0.0F, -7.0F + correctionY, -1.0F);
		golemBody.func_78793_a(0.0F, -7.0F + correctionY, 0.0F);
		golemLeftArm.func_78793_a(0.0F, -7.0F + correctionY, 0.0F);
		golemRightArm.func_78793_a(0.0F, -7.0F + correctionY, 0.0F);
		golemLeftLeg.func_78793_a(5.0F, 11.0F + correctionY, 0.0F);
		golemRightLeg.func_78793_a(-4.0F, 11.0F + correctionY, 0.0F);

		// A positive timer overrides the walking pose. With partialTickTime 0, a timer of 10 gives
		// a wave of 1 and an angle of -0.5, and a timer of 5 gives -1 and -3.5.
		if (attackTimer > 0){
			//攻撃中モーション
			golemRightArm.field_78795_f = -2.0F + 1.5F * this.triangleWave(attackTimer - partialTickTime, 10.0F);
			golemLeftArm.field_78795_f = -2.0F + 1.5F * this.triangleWave(attackTimer - partialTickTime, 10.0F);
		} else {
			//歩行モーション
			//ゴーレムの歩く速度や姿勢についてはここで指定
			golemRightArm.field_78795_f = (-0.2F - 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
			// Each arm uses the sign of the opposite leg; the -0.2 lean is also scaled by
			// limbSwingAmount, so a standing golem's arms rest at 0.
			golemLeftArm.field_78795_f = (-0.2F + 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
		}
	}

	/**
	 * 三角形に移動距離をして、モーションを指定
	 */
	private float triangleWave(float position, float period) {
		// For non-negative position the result stays in [-1, 1]: with period 10, position 0 gives
		// (5-2.5)/2.5 = 1, 2.5 gives 0 and 5 gives -1.
		return (Math.abs(position % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
	}

}
