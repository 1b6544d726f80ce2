// Stand-in for Forge's net.minecraftforge.common.BiomeDictionary: types per biome (set by addTypes, or from a small table of vanilla biome names); not Forge's code.
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.world.biome.Biome;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class BiomeDictionary {
    public static final class Type {
        private static final Map<String, Type> BY_NAME = new LinkedHashMap<String, Type>();
        public static final Type HOT = new Type("HOT"), COLD = new Type("COLD"), SPARSE = new Type("SPARSE"), DENSE = new Type("DENSE"),
            WET = new Type("WET"), DRY = new Type("DRY"), SAVANNA = new Type("SAVANNA"), CONIFEROUS = new Type("CONIFEROUS"),
            JUNGLE = new Type("JUNGLE"), SPOOKY = new Type("SPOOKY"), DEAD = new Type("DEAD"), LUSH = new Type("LUSH"),
            NETHER = new Type("NETHER"), END = new Type("END"), MUSHROOM = new Type("MUSHROOM"), MAGICAL = new Type("MAGICAL"),
            RARE = new Type("RARE"), OCEAN = new Type("OCEAN"), RIVER = new Type("RIVER"), WATER = new Type("WATER"),
            MESA = new Type("MESA"), FOREST = new Type("FOREST"), PLAINS = new Type("PLAINS"), MOUNTAIN = new Type("MOUNTAIN"),
            HILLS = new Type("HILLS"), SWAMP = new Type("SWAMP"), SANDY = new Type("SANDY"), SNOWY = new Type("SNOWY"),
            WASTELAND = new Type("WASTELAND"), BEACH = new Type("BEACH"), VOID = new Type("VOID");

        private final String name;
        private Type(String name) { this.name = name; BY_NAME.put(name, this); }
        public String getName() { return name; }
        public String toString() { return name; }
        /**
         * An unknown name gives null in this stub, unlike Forge, whose getType creates and
         * registers a new type under that name.
         */
        public static Type getType(String name) { return BY_NAME.get(name.toUpperCase(Locale.ROOT)); }
    }

    private static final Map<Biome, Set<Type>> TYPES = new IdentityHashMap<Biome, Set<Type>>();
    private static final Map<String, String> DEFAULTS = new HashMap<String, String>();
    static {
        String[] d = { "ocean", "OCEAN WATER", "deep_ocean", "OCEAN WATER", "frozen_ocean", "OCEAN COLD SNOWY WATER",
            "plains", "PLAINS", "desert", "HOT DRY SANDY", "desert_hills", "HOT DRY SANDY HILLS", "extreme_hills", "MOUNTAIN HILLS",
            "smaller_extreme_hills", "MOUNTAIN HILLS", "forest", "FOREST", "forest_hills", "FOREST HILLS", "birch_forest", "FOREST",
            "roofed_forest", "SPOOKY DENSE FOREST", "taiga", "COLD CONIFEROUS FOREST", "taiga_hills", "COLD CONIFEROUS FOREST HILLS",
            "taiga_cold", "COLD CONIFEROUS FOREST SNOWY", "swampland", "WET SWAMP", "river", "RIVER WATER", "frozen_river", "COLD RIVER SNOWY WATER",
            "ice_flats", "COLD SNOWY WASTELAND", "ice_mountains", "COLD SNOWY MOUNTAIN", "beaches", "BEACH", "stone_beach", "BEACH",
            "cold_beach", "COLD BEACH SNOWY", "jungle", "HOT WET DENSE JUNGLE FOREST", "savanna", "HOT SAVANNA PLAINS SPARSE",
            "mesa", "MESA SANDY", "mushroom_island", "MUSHROOM RARE", "hell", "HOT DRY NETHER", "sky", "COLD DRY END", "void", "VOID" };
        for (int i = 0; i < d.length; i += 2) DEFAULTS.put("minecraft:" + d[i], d[i + 1]);
        try { // the game's own biomes exist (and may register themselves) once their class is initialised
            Class.forName(Biome.class.getName(), true, Biome.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This stub skips Forge's check that the biome is registered in ForgeRegistries.BIOMES; Forge
     * throws for an unregistered biome.
     */
    public static void addTypes(Biome biome, Type... types) {
        Set<Type> s = typesOf(biome);
        s.addAll(Arrays.asList(types));
        TYPES.put(biome, s);
    }

    public static boolean hasType(Biome biome, Type type) {
        return biome != null && typesOf(biome).contains(type);
    }

    /**
     * A biome with no types and no table entry gets an empty set here, whereas Forge's getTypes
     * first fills it with types guessed from the biome's traits.
     */
    public static Set<Type> getTypes(Biome biome) { return Collections.unmodifiableSet(typesOf(biome)); }

    /** Every known biome (in ForgeRegistries.BIOMES or typed here) that has the type. */
    public static Set<Biome> getBiomes(Type type) {
        Set<Biome> out = Collections.newSetFromMap(new IdentityHashMap<Biome, Boolean>());
        List<Biome> all = new ArrayList<Biome>(ForgeRegistries.BIOMES.getValues());
        all.addAll(TYPES.keySet());
        List<Biome> ordered = new ArrayList<Biome>();
        for (Biome b : all) if (hasType(b, type) && out.add(b)) ordered.add(b);
        return new LinkedHashSet<Biome>(ordered);
    }

    /** A biome's types; a biome never typed gets the default types of its vanilla registry name, if any. */
    private static Set<Type> typesOf(Biome biome) {
        Set<Type> s = TYPES.get(biome);
        if (s != null) return s;
        s = new LinkedHashSet<Type>();
        ResourceLocation name = biome.getRegistryName();
        String d = name == null ? null : DEFAULTS.get(name.toString());
        if (d != null) for (String t : d.split(" ")) s.add(Type.getType(t));
        if (name != null) TYPES.put(biome, s); // an unnamed biome is not fixed yet: it may get its name later
        return s;
    }
}
