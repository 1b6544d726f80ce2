// Stand-in for the game's net.minecraft.client.renderer.entity.layers.LayerRenderer: a layer drawn after an entity's model; not the game's code.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.EntityLivingBase;

public interface LayerRenderer<E extends EntityLivingBase>
{
	/** doRenderLayer */
	void func_177141_a(E entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

	/** shouldCombineTextures */
	boolean func_177142_b();
}
