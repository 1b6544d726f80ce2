// Stand-in for the game's net.minecraft.client.renderer.block.model.ItemCameraTransforms: only the transform kinds the mod names; not the game's code.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms
{
	public static enum TransformType
	{
		THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, HEAD, GROUND, FIXED
	}
}
