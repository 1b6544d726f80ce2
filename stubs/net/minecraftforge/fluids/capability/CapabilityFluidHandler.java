// Stand-in for Forge's net.minecraftforge.fluids.capability.CapabilityFluidHandler: the fluid handler capability key; not Forge's code.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityFluidHandler {
    /**
     * Built on class load, while Forge injects it when the capability registers.
     */
    public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<IFluidHandler>("IFluidHandler");
}
