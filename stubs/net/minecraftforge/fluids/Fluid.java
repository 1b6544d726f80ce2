// Stand-in for Forge's net.minecraftforge.fluids.Fluid: a fluid's name, unlocalized name, textures and colour; not Forge's code.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

public class Fluid {
    protected final String fluidName;
    protected String unlocalizedName;
    protected final ResourceLocation still, flowing;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        this.fluidName = fluidName.toLowerCase(java.util.Locale.ENGLISH);
        this.unlocalizedName = fluidName;
        this.still = still;
        this.flowing = flowing;
    }

    public final String getName() { return fluidName; }

    public Fluid setUnlocalizedName(String unlocalizedName) { this.unlocalizedName = unlocalizedName; return this; }

    /** "fluid." + the unlocalized name. */
    public String getUnlocalizedName() { return "fluid." + unlocalizedName; }

    public ResourceLocation getStill() { return still; }
    public ResourceLocation getFlowing() { return flowing; }

    /** ARGB tint; plain white. */
    public int getColor() { return 0xFFFFFFFF; }

    public String toString() { return "Fluid[" + fluidName + "]"; }
}
