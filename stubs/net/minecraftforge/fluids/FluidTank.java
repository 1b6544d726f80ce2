// Stand-in for Forge's net.minecraftforge.fluids.FluidTank: one fluid up to a capacity, fill/drain and NBT; not Forge's code.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) { this(null, capacity); }
    public FluidTank(FluidStack fluid, int capacity) { this.fluid = fluid; this.capacity = capacity; }

    public FluidStack getFluid() { return fluid; }
    public void setFluid(FluidStack fluid) { this.fluid = fluid; }
    public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }
    public int getCapacity() { return capacity; }
    /** Does not cut down fluid already held. */
    public FluidTank setCapacity(int capacity) { this.capacity = capacity; return this; }

    /** Reads the fluid back; an empty or unknown tag empties the tank. The capacity is not stored. */
    public FluidTank readFromNBT(NBTTagCompound nbt) {
        fluid = FluidStack.loadFluidStackFromNBT(nbt);
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null) fluid.writeToNBT(nbt);
        else nbt.func_74778_a("Empty", "");
        return nbt;
    }

    /**
     * No canFill check, change hook or fluid event here, unlike Forge's tank.
     */
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0) return 0;
        if (fluid == null) {
            int filled = Math.min(capacity, resource.amount);
            if (doFill && filled > 0) fluid = new FluidStack(resource.getFluid(), filled);
            return Math.max(filled, 0);
        }
        if (!fluid.isFluidEqual(resource)) return 0;
        int filled = Math.max(0, Math.min(capacity - fluid.amount, resource.amount));
        if (doFill) fluid.amount += filled;
        return filled;
    }

    public FluidStack drain(FluidStack resource, boolean doDrain) {
        if (resource == null || !resource.isFluidEqual(fluid)) return null;
        return drain(resource.amount, doDrain);
    }

    /** Null when empty; the tank is emptied (fluid null) when its amount reaches 0. */
    public FluidStack drain(int maxDrain, boolean doDrain) {
        if (fluid == null || maxDrain <= 0) return null;
        int drained = Math.min(fluid.amount, maxDrain);
        FluidStack out = new FluidStack(fluid.getFluid(), drained);
        if (doDrain) {
            fluid.amount -= drained;
            if (fluid.amount <= 0) fluid = null;
        }
        return out;
    }
}
