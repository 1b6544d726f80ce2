/*
 * Builds a seven-part golem model once in the constructor and draws it part by part in
 * func_78088_a. The constructor gives each ModelRenderer its texture coordinates and then calls
 * func_78793_a and func_78790_a on it with fixed values; nothing else in the class changes that
 * geometry afterwards. func_78088_a draws the head, body, left arm, right arm, hip, left foot and
 * right foot in that order, each in its own block opened by func_179094_E and closed by
 * func_179121_F. setRotateAngle writes three angle fields on whatever part it is given, so
 * subclasses or callers can pose any of the seven parts.
 */
package obviria.golemist.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

/**
 * 同種のモデルのエンティティから流用されるスーパークラス
 */
public class ModelUniqueGolemBase extends ModelBase {
	/**
	 * The seven parts are public and are assigned only in the constructor. func_78088_a calls
	 * methods on every one of them, so a subclass that replaces a part must assign a non-null
	 * ModelRenderer, or drawing throws a NullPointerException.
	 */
	public ModelRenderer GolemHead;
	public ModelRenderer GolemBody;
	public ModelRenderer GolemLeftArm;
	public ModelRenderer GolemRightArm;
	public ModelRenderer GolemHip;
	public ModelRenderer GolemLeftFoot;
	public ModelRenderer GolemRightFoot;

	  /**
	   * Each part's texture coordinates are the second and third constructor arguments; for
	   * example, the body uses (0, 40) and the left arm (60, 58). The two arms share every other
	   * value except their first float, 9.0 against -13.0. With the int 4 that follows, 9 + 4 = 13
	   * and -13 + 4 = -9, so the left arm's x values mirror the right arm's.
	   */
	  public ModelUniqueGolemBase()
	  {
	    // Both values are assigned before any part is created, so they are already in place when
	    // each ModelRenderer below is constructed with this model.
	    this.field_78090_t = 256;
	    this.field_78089_u = 256;
	    this.GolemHead = new ModelRenderer(this, 0, 0);
	    this.GolemHead.func_78793_a(0.0F, 8.0F, 0.0F);
	    this.GolemHead.func_78790_a(-4.0F, -11.0F, -4.0F, 8, 10, 8, 0.0F);
	    this.GolemBody = new ModelRenderer(this, 0, 40);
	    this.GolemBody.func_78793_a(0.0F, 8.5F, 0.0F);
	    this.GolemBody.func_78790_a(-9.0F, -2.0F, -6.0F, 18, 12, 11, 0.0F);
	    this.GolemLeftArm = new ModelRenderer(this, 60, 58);
	    this.GolemLeftArm.func_78793_a(0.0F, 8.5F, 0.0F);
	    this.GolemLeftArm.func_78790_a(9.0F, -2.5F, -3.0F, 4, 25, 6, 0.0F);
	    this.GolemRightArm = new ModelRenderer(this, 60, 21);
	    this.GolemRightArm.func_78793_a(0.0F, 8.5F, 0.0F);
	    this.GolemRightArm.func_78790_a(-13.0F, -2.5F, -3.0F, 4, 25, 6, 0.0F);
	    this.GolemHip = new ModelRenderer(this, 0, 70);
	    this.GolemHip.func_78793_a(0.0F, 8.5F, 0.0F);
	    this.GolemHip.func_78790_a(-4.5F, 10.0F, -3.0F, 9, 5, 6, 0.0F);
	    this.GolemLeftFoot = new ModelRenderer(this, 60, 0);
	    this.GolemLeftFoot.func_78793_a(2.5F, 17.5F, 0.0F);
	    this.GolemLeftFoot.func_78790_a(-3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F);
	    this.GolemRightFoot = new ModelRenderer(this, 37, 0);
	    this.GolemRightFoot.func_78793_a(-2.0F, 17.5F, 0.0F);
	    this.GolemRightFoot.func_78790_a(-3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F);
	  }

	/**
	 * Of the pose arguments, only scale is read here; entity, limbSwing, limbSwingAmount,
	 * ageInTicks, netHeadYaw and headPitch are ignored. All seven parts go through the same
	 * seven-call sequence and each is passed scale in its own func_78785_a call.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	  {
	    // In each block, func_179109_b first gets the part's field_82906_o/p/q values, then its
	    // field_78800_c, field_78797_d and field_78798_e values multiplied by scale. func_179139_a
	    // then gets 0.5 on all three axes, and the same values negated follow before the part is
	    // drawn. For example, with a scale of 0.0625 and a field_78797_d of 8.0, the second call
	    // receives 0.5 and the fourth receives -0.5.
	    GlStateManager.func_179094_E();
	    GlStateManager.func_179109_b(this.GolemHead.field_82906_o, this.GolemHead.field_82908_p, this.GolemHead.field_82907_q);
	    GlStateManager.func_179109_b(this.GolemHead.field_78800_c * scale, this.GolemHead.field_78797_d * scale, this.GolemHead.field_78798_e * scale);
	    GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	    GlStateManager.func_179109_b(-this.GolemHead.field_82906_o, -this.GolemHead.field_82908_p, -this.GolemHead.field_82907_q);
	    GlStateManager.func_179109_b(-this.GolemHead.field_78800_c * scale, -this.GolemHead.field_78797_d * scale, -this.GolemHead.field_78798_e * scale);
	    this.GolemHead.func_78785_a(scale);
	    // func_179121_F closes the block that func_179094_E opened. Every one of the seven blocks
	    // keeps this pairing, so adding a part means copying the whole block, both ends included.
	    GlStateManager.func_179121_F();
	    
	    GlStateManager.func_179094_E();
	    GlStateManager.func_179109_b(this.GolemBody.field_82906_o, this.GolemBody.field_82908_p, this.GolemBody.field_82907_q);
	    GlStateManager.func_179109_b(this.GolemBody.field_78800_c * scale, this.GolemBody.field_78797_d * scale, this.GolemBody.field_78798_e * scale);
	    GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	    GlStateManager.func_179109_b(-this.GolemBody.field_82906_o, -this.GolemBody.field_82908_p, -this.GolemBody.field_82907_q);
	    GlStateManager.func_179109_b(-this.GolemBody.field_78800_c * scale, -this.GolemBody.field_78797_d * scale, -this.GolemBody.field_78798_e * scale);
	    this.GolemBody.func_78785_a(scale);
	    GlStateManager.func_179121_F();
	    
	    GlStateManager.func_179094_E();
	    GlStateManager.func_179109_b(this.GolemLeftArm.field_82906_o, this.GolemLeftArm.field_82908_p, this.GolemLeftArm.field_82907_q);
	    GlStateManager.func_179109_b(this.GolemLeftArm.field_78800_c * scale, this.GolemLeftArm.field_78797_d * scale, this.GolemLeftArm.field_78798_e * scale);
	    GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	    GlStateManager.func_179109_b(-this.GolemLeftArm.field_82906_o, -this.GolemLeftArm.field_82908_p, -this.GolemLeftArm.field_82907_q);
	    GlStateManager.func_179109_b(-this.GolemLeftArm.field_78800_c * scale, -this.GolemLeftArm.field_78797_d * scale, -this.GolemLeftArm.field_78798_e * scale);
	    this.GolemLeftArm.func_78785_a(scale);
	    GlStateManager.func_179121_F();
	    
	    GlStateManager.func_179094_E();
	    GlStateManager.func_179109_b(this.GolemRightArm.field_82906_o, this.GolemRightArm.field_82908_p, this.GolemRightArm.field_82907_q);
	    GlStateManager.func_179109_b(this.GolemRightArm.field_78800_c * scale, this.GolemRightArm.field_78797_d * scale, this.GolemRightArm.field_78798_e * scale);
	    GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	    GlStateManager.func_179109_b(-this.GolemRightArm.field_82906_o, -this.GolemRightArm.field_82908_p, -this.GolemRightArm.field_82907_q);
	    GlStateManager.func_179109_b(-this.GolemRightArm.field_78800_c * scale, -this.GolemRightArm.field_78797_d * scale, -this.GolemRightArm.field_78798_e * scale);
	    this.GolemRightArm.func_78785_a(scale);
	    GlStateManager.func_179121_F();
	    
	    GlStateManager.func_179094_E();
	    GlStateManager.func_179109_b(this.GolemHip.field_82906_o, this.GolemHip.field_82908_p, this.GolemHip.field_82907_q);
	    GlStateManager.func_179109_b(this.GolemHip.field_78800_c * scale, this.GolemHip.field_78797_d * scale, this.GolemHip.field_78798_e * scale);
	    GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	    GlStateManager.func_179109_b(-this.GolemHip.field_82906_o, -this.GolemHip.field_82908_p, -this.GolemHip.field_82907_q);
	    GlStateManager.func_179109_b(-this.GolemHip.field_78800_c * scale, -this.GolemHip.field_78797_d * scale, -this.GolemHip.field_78798_e * scale);
	    this.GolemHip.func_78785_a(scale);
	    GlStateManager.func_179121_F();
	    
	    GlStateManager.func_179094_E();
	    GlStateManager.func_179109_b(this.GolemLeftFoot.field_82906_o, this.GolemLeftFoot.field_82908_p, this.GolemLeftFoot.field_82907_q);
	    GlStateManager.func_179109_b(this.GolemLeftFoot.field_78800_c * scale, this.GolemLeftFoot.field_78797_d * scale, this.GolemLeftFoot.field_78798_e * scale);
	    GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	    GlStateManager.func_179109_b(-this.GolemLeftFoot.field_82906_o, -this.GolemLeftFoot.field_82908_p, -this.GolemLeftFoot.field_82907_q);
	    GlStateManager.func_179109_b(-this.GolemLeftFoot.field_78800_c * scale, -this.GolemLeftFoot.field_78797_d * scale, -this.GolemLeftFoot.field_78798_e * scale);
	    this.GolemLeftFoot.func_78785_a(scale);
	    GlStateManager.func_179121_F();
	    
	    GlStateManager.func_179094_E();
	    GlStateManager.func_179109_b(this.GolemRightFoot.field_82906_o, this.GolemRightFoot.field_82908_p, this.GolemRightFoot.field_82907_q);
	    GlStateManager.func_179109_b(this.GolemRightFoot.field_78800_c * scale, this.GolemRightFoot.field_78797_d * scale, this.GolemRightFoot.field_78798_e * scale);
	    GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
	    GlStateManager.func_179109_b(-this.GolemRightFoot.field_82906_o, -this.GolemRightFoot.field_82908_p, -this.GolemRightFoot.field_82907_q);
	    GlStateManager.func_179109_b(-this.GolemRightFoot.field_78800_c * scale, -this.GolemRightFoot.field_78797_d * scale, -this.GolemRightFoot.field_78798_e * scale);
	    this.GolemRightFoot.func_78785_a(scale);
	    GlStateManager.func_179121_F();
	  }

	  /**
	   * Sets the rotation of a model part.
	   */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// The three values are stored directly, with no clamping or conversion, so their units are
		// whatever the caller passes. They stay on that part until another write replaces them.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
