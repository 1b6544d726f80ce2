// Stand-in for the game's net.minecraft.client.renderer.block.statemap.StateMapperBase: asks the subclass for each state's model; not the game's code.
package net.minecraft.client.renderer.block.statemap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase implements IStateMapper
{
	protected abstract ModelResourceLocation func_178132_a(IBlockState state);

	public ModelResourceLocation getModelLocation(IBlockState state) { return func_178132_a(state); }
}
