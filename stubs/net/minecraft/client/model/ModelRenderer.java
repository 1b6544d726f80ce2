// Stand-in for the game's net.minecraft.client.model.ModelRenderer: pivot, angles, offsets, boxes and children of a part; draws nothing; not the game's code.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public float field_82906_o, field_82908_p, field_82907_q;
	public boolean field_78809_i;
	public int textureOffsetX, textureOffsetY;
	/** Each box as {x, y, z, width, height, depth, delta}. */
	public final List<float[]> boxes = new ArrayList<float[]>();
	public final List<ModelRenderer> children = new ArrayList<ModelRenderer>();

	public ModelRenderer(ModelBase model, int texOffX, int texOffY)
	{
		// Unlike here, the game also copies the model's texture size.
		model.parts.add(this);
		func_78784_a(texOffX, texOffY);
	}

	/** setTextureOffset */
	public ModelRenderer func_78784_a(int x, int y)
	{
		this.textureOffsetX = x;
		this.textureOffsetY = y;
		return this;
	}

	/** addBox */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float delta)
	{
		this.boxes.add(new float[] {x, y, z, width, height, depth, delta});
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z)
	{
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** addChild */
	public void func_78792_a(ModelRenderer child) { this.children.add(child); }
	/** render */
	public void func_78785_a(float scale) {}
	/** postRender */
	public void func_78794_c(float scale) {}
}
