// Stand-in for the game's net.minecraft.client.renderer.ItemRenderer: remembers the stacks it was asked to draw and draws nothing; not the game's code.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ItemRenderer
{
	/** Stacks drawn on entities so far (callers may clear it). */
	public final List<ItemStack> rendered = new ArrayList<ItemStack>();

	/** renderItem */
	public void func_178099_a(EntityLivingBase entity, ItemStack stack, ItemCameraTransforms.TransformType transform)
	{
		// Keeps empty stacks; game skips them.
		this.rendered.add(stack);
	}
}
