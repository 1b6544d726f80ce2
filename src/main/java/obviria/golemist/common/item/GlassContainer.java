/*
 * An item for a glass bottle or tube of one fluid type; its maximum stack size comes from the
 * container type, 8 for a bottle and 16 for a tube.
 */
package obviria.golemist.common.item;

import obviria.golemist.common.fluid.FluidBase;

public class GlassContainer extends ItemBase
{
	private GlassContainerType continerType;
	private FluidBase.FluidType fluidType;

	public GlassContainer(String itemName, boolean description, boolean addCreativeTab, GlassContainerType continerType, FluidBase.FluidType fluidType)
	{
		super(itemName, description, addCreativeTab);
		func_77625_d(continerType.getStackCounts());
		this.continerType = continerType;
		this.fluidType = fluidType;
	}

	public GlassContainerType getGlassContainerType()
	{
		return continerType;
	}

	public FluidBase.FluidType getFluidType()
	{
		return fluidType;
	}

	/**
	 * Each constant's count becomes the maximum stack size of every GlassContainer built with it.
	 */
	public static enum GlassContainerType
	{
		BOTTLE(8),
		TUBE(16);

		private final int stackCounts;
		private GlassContainerType(int stackCounts)
		{
			this.stackCounts = stackCounts;
		}

		public int getStackCounts()
		{
			return stackCounts;
		}
	}
}
