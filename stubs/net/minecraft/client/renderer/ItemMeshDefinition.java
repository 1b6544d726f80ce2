// Stand-in for the game's net.minecraft.client.renderer.ItemMeshDefinition: picks a model for a stack; not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

public interface ItemMeshDefinition
{
	ModelResourceLocation func_178113_a(ItemStack stack);
}
