// Stand-in for the game's net.minecraft.world.biome.Biome: a named biome registry entry, with a few vanilla biomes as plain constants; not the game's code.
package net.minecraft.world.biome;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    /**
     * These vanilla constants sit on Biome and register themselves when the class loads; in the
     * game they live in net.minecraft.init.Biomes, and a Biome is built from properties, not a
     * name.
     */
    public static final Biome OCEAN = vanilla("ocean", "Ocean");
    public static final Biome PLAINS = vanilla("plains", "Plains");
    public static final Biome DESERT = vanilla("desert", "Desert");
    public static final Biome EXTREME_HILLS = vanilla("extreme_hills", "Extreme Hills");
    public static final Biome FOREST = vanilla("forest", "Forest");
    public static final Biome TAIGA = vanilla("taiga", "Taiga");
    public static final Biome SWAMPLAND = vanilla("swampland", "Swampland");
    public static final Biome RIVER = vanilla("river", "River");
    public static final Biome HELL = vanilla("hell", "Hell");
    public static final Biome ICE_PLAINS = vanilla("ice_flats", "Ice Plains");
    public static final Biome BEACH = vanilla("beaches", "Beach");
    public static final Biome JUNGLE = vanilla("jungle", "Jungle");
    public static final Biome SAVANNA = vanilla("savanna", "Savanna");
    public static final Biome MESA = vanilla("mesa", "Mesa");

    public final String biomeName;

    public Biome(String biomeName) { this.biomeName = biomeName; }

    private static Biome vanilla(String id, String name) {
        Biome b = new Biome(name);
        b.setRegistryName("minecraft", id);
        net.minecraftforge.fml.common.registry.ForgeRegistries.BIOMES.register(b);
        return b;
    }
    public String getBiomeName() { return biomeName; }
    @Override public String toString() { return "Biome{" + biomeName + "}"; }
}
