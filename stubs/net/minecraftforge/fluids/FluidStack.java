// Stand-in for Forge's net.minecraftforge.fluids.FluidStack: a fluid and an amount (mB), saved by fluid name; not Forge's code.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    private final Fluid fluid;
    public int amount;

    /**
     * An unregistered fluid is accepted here, unlike Forge, whose constructor throws
     * IllegalArgumentException for it as for null.
     */
    public FluidStack(Fluid fluid, int amount) {
        if (fluid == null) throw new IllegalArgumentException("Cannot create a FluidStack from a null fluid");
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) { this(stack.getFluid(), amount); }

    public final Fluid getFluid() { return fluid; }
    public String getUnlocalizedName() { return fluid.getUnlocalizedName(); }
    public FluidStack copy() { return new FluidStack(fluid, amount); }
    public boolean isFluidEqual(FluidStack other) { return other != null && other.fluid == fluid; }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        return nbt;
    }

    /** Null when the tag names no registered fluid. */
    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        if (nbt == null) return null;
        Fluid f = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        return f == null ? null : new FluidStack(f, nbt.func_74762_e("Amount"));
    }

    public String toString() { return amount + "x" + fluid.getName(); }
}
