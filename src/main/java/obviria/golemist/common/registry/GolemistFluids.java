/*
 * Defines two Forge fluids, each with still and flowing texture locations under golemist:fluids/,
 * and registers both, each with a bucket, when registerFluids() is called.
 */
package obviria.golemist.common.registry;

import obviria.golemist.common.fluid.FluidBase;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class GolemistFluids {

    public static final Fluid FLUID_BEETROOT = new FluidBase("fluid_beetroot",
            new ResourceLocation("golemist:fluids/" + "fluid_beetroot_still"),
            new ResourceLocation("golemist:fluids/" + "fluid_beetroot_flow"));

    public static final Fluid FLUID_LIFE_ESSENCE = new FluidBase("fluid_life_essence",
            new ResourceLocation("golemist:fluids/" + "fluid_life_essence_still"),
            new ResourceLocation("golemist:fluids/" + "fluid_life_essence_flow"));


    public static void registerFluids() {
        // Each fluid goes through the single-fluid overload, in declaration order.
        registerFluids(FLUID_BEETROOT);
        registerFluids(FLUID_LIFE_ESSENCE);
    }

    public static void registerFluids(Fluid fluid) {
        FluidRegistry.registerFluid(fluid);
        // The bucket is added right after the fluid enters the fluid registry.
        FluidRegistry.addBucketForFluid(fluid);
    }

}
