// Stand-in for Forge's net.minecraftforge.fluids.BlockFluidClassic: a block made of a fluid (keeps the fluid; no flowing); not Forge's code.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockFluidClassic extends Block {
    protected final Fluid definedFluid;

    public BlockFluidClassic(Fluid fluid, Material material) {
        super(material);
        this.definedFluid = fluid;
    }

    public Fluid getFluid() { return definedFluid; }
}
