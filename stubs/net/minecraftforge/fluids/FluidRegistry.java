// Stand-in for Forge's net.minecraftforge.fluids.FluidRegistry: fluids by name (water and lava built in) and the fluids with a bucket, once the universal bucket is enabled; not Forge's code.
package net.minecraftforge.fluids;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class FluidRegistry {
    private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<String, Fluid>();
    private static final Set<Fluid> BUCKET_FLUIDS = new LinkedHashSet<Fluid>();
    private static boolean universalBucketEnabled;

    public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow"))
        .setUnlocalizedName("water");
    public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow"))
        .setUnlocalizedName("lava");

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    /** False when the name is already taken (the first fluid stays). */
    public static boolean registerFluid(Fluid fluid) {
        if (FLUIDS.containsKey(fluid.getName())) return false;
        FLUIDS.put(fluid.getName(), fluid);
        return true;
    }

    public static boolean isFluidRegistered(Fluid fluid) { return fluid != null && FLUIDS.get(fluid.getName()) == fluid; }
    public static boolean isFluidRegistered(String name) { return FLUIDS.containsKey(name); }

    public static Fluid getFluid(String name) { return FLUIDS.get(name); }

    public static Map<String, Fluid> getRegisteredFluids() { return Collections.unmodifiableMap(FLUIDS); }

    /** A mod calls this before preInit, in a static initialiser of its @Mod class. */
    public static void enableUniversalBucket() { universalBucketEnabled = true; }

    public static boolean isUniversalBucketEnabled() { return universalBucketEnabled; }

    /** The universal bucket must be enabled and the fluid registered first; false otherwise. */
    public static boolean addBucketForFluid(Fluid fluid) {
        // Forge registers an unregistered fluid here instead of refusing it.
        if (!universalBucketEnabled || !isFluidRegistered(fluid)) return false;
        return BUCKET_FLUIDS.add(fluid);
    }

    public static Set<Fluid> getBucketFluids() { return Collections.unmodifiableSet(BUCKET_FLUIDS); }
}
