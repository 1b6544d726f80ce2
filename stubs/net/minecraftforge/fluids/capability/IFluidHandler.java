// Stand-in for Forge's net.minecraftforge.fluids.capability.IFluidHandler: fill and drain a fluid holder; not Forge's code.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/**
 * Lacks getTankProperties, which Forge's interface declares.
 */
public interface IFluidHandler {
    /** Returns the amount filled (or that would be, when doFill is false). */
    int fill(FluidStack resource, boolean doFill);
    FluidStack drain(FluidStack resource, boolean doDrain);
    FluidStack drain(int maxDrain, boolean doDrain);
}
