package obviria.golemist.common.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

/**
 * Fluid block of one of the mod's fluids. It is not a BlockBase, so it gets no item and no tab.
 */
public class BlockFluid extends BlockFluidClassic {

    /**
     * The fluid must already be registered when this is built; CommonProxy registers the fluids
     * before GolemistBlocks loads.
     */
    public BlockFluid(String name, Fluid fluid, Material material) {
        super(fluid, material);
        // The same name is used as the translation key and as the registry name.
        func_149663_c(name);
        // GolemistBlocks skips a block without a registry name.
        setRegistryName(name);
    }
}
