// Stand-in for the game's net.minecraft.client.model.ModelLlamaSpit: a small blob of one part; draws nothing; not the game's code.
package net.minecraft.client.model;

public class ModelLlamaSpit extends ModelBase
{
	public final ModelRenderer main = new ModelRenderer(this, 0, 0);

	public ModelLlamaSpit()
	{
		this.main.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
	}
}
