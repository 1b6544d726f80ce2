// Stand-in for the game's net.minecraft.client.renderer.block.statemap.IStateMapper: maps a block state to its model; not the game's code.
package net.minecraft.client.renderer.block.statemap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public interface IStateMapper
{
	/** The model for one state. */
	ModelResourceLocation getModelLocation(IBlockState state);
}
