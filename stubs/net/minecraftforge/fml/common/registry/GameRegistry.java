// Stand-in for Forge's net.minecraftforge.fml.common.registry.GameRegistry: world generators, tile entities by name and smelting results; not Forge's code.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.oredict.OreDictionary;

public class GameRegistry {
    private static final List<IWorldGenerator> GENERATORS = new ArrayList<IWorldGenerator>();
    private static final Map<IWorldGenerator, Integer> WEIGHTS = new IdentityHashMap<IWorldGenerator, Integer>();
    private static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<String, Class<? extends TileEntity>>();
    private static final List<Object[]> SMELTING = new ArrayList<Object[]>(); // {input ItemStack, output ItemStack, Float xp}

    /** Kept in order of weight (lower runs first), then of registration. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        if (WEIGHTS.containsKey(generator)) return;
        WEIGHTS.put(generator, modGenerationWeight);
        int i = 0;
        while (i < GENERATORS.size() && WEIGHTS.get(GENERATORS.get(i)) <= modGenerationWeight) i++;
        GENERATORS.add(i, generator);
    }

    /** Plain: the world generators in run order. */
    public static List<IWorldGenerator> getWorldGenerators() { return Collections.unmodifiableList(GENERATORS); }

    /** Plain: runs every world generator for one chunk, each with its own Random seeded from the chunk position. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Ignores the world seed, which Forge mixes into each chunk's seed, so here every world
        // gets the same chunk randoms.
        long seed = chunkX * 341873128712L + chunkZ * 132897987541L;
        for (IWorldGenerator g : new ArrayList<IWorldGenerator>(GENERATORS))
            g.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
    }

    /** Plain: runs every world generator for one chunk with the given Random. */
    public static void generateWorld(Random random, int chunkX, int chunkZ, World world) {
        for (IWorldGenerator g : new ArrayList<IWorldGenerator>(GENERATORS))
            g.generate(random, chunkX, chunkZ, world, null, null);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
        if (TILE_ENTITIES.containsKey(key)) throw new IllegalArgumentException("Tile entity name " + key + " is registered twice");
        TILE_ENTITIES.put(key, tileEntityClass);
    }

    /** Plain: the tile entity classes by registered name. */
    public static Map<String, Class<? extends TileEntity>> getTileEntities() { return Collections.unmodifiableMap(TILE_ENTITIES); }

    /** Any metadata of the input item smelts to the output. */
    public static void addSmelting(Item input, ItemStack output, float xp) {
        addSmelting(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), output, xp);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        SMELTING.add(new Object[] { input, output, Float.valueOf(xp) });
    }

    /** Plain: a copy of the smelting result for the stack, or the empty stack when none matches. */
    public static ItemStack getSmeltingResult(ItemStack input) {
        Object[] r = findSmelting(input);
        return r == null ? ItemStack.field_190927_a : ((ItemStack) r[1]).func_77946_l();
    }

    /** Plain: the experience for smelting the stack, 0 when none matches. */
    public static float getSmeltingExperience(ItemStack input) {
        Object[] r = findSmelting(input);
        return r == null ? 0f : ((Float) r[2]).floatValue();
    }

    private static Object[] findSmelting(ItemStack input) {
        if (input == null || input.func_190926_b()) return null;
        for (Object[] r : SMELTING) if (OreDictionary.itemMatches((ItemStack) r[0], input, false)) return r;
        return null;
    }
}
