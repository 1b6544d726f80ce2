/*
 * Declares what a fluid holder must answer. Some queries need no position: whether it may change
 * fluids, accept a FluidBase.FluidType or pump an amount, and its capacity and unit. Its current
 * fluid type, amount and filter type are read and written per World and BlockPos.
 */
package obviria.golemist.util;

import obviria.golemist.common.fluid.FluidBase;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IFluidContainer {
	
	public boolean canChangeFluids();
	
	public boolean canContainFluid(FluidBase.FluidType fluidType);
	
	public boolean canPumpFluids(int amount);
	
	public boolean canBePumpedFluids(World world, BlockPos pos, int amount);
	
	public int getCapacity();
	
	public int getUnitLiquid();
	
	public FluidBase.FluidType getFluidType(World world, BlockPos pos);
	
	public void setFluidType(World world, BlockPos pos, FluidBase.FluidType fluidType);
	
	public int getFluidAmount(World world, BlockPos pos);
	
	public void setFluidAmount(World world, BlockPos pos, int amount);
	
	public FluidBase.FluidType getFluidFilterType(World world, BlockPos pos);
	
	public void setFluidFilterType(World world, BlockPos pos, FluidBase.FluidType fluidType);
	
}
