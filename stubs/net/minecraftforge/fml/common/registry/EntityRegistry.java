// Stand-in for Forge's net.minecraftforge.fml.common.registry.EntityRegistry: mod entity entries by name and spawn entries per class; not Forge's code.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.InvocationTargetException;
import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;

public class EntityRegistry {
    /** Plain: one registered mod entity. */
    public static final class Entry {
        public final ResourceLocation registryName;
        public final Class<? extends Entity> entityClass;
        public final String entityName, modId;
        public final int id, trackingRange, updateFrequency;
        public final boolean sendsVelocityUpdates, hasEgg;
        public final int eggPrimary, eggSecondary;

        Entry(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, String modId,
              int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, boolean hasEgg, int eggPrimary, int eggSecondary) {
            this.registryName = registryName; this.entityClass = entityClass; this.entityName = entityName; this.id = id;
            this.modId = modId; this.trackingRange = trackingRange; this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates; this.hasEgg = hasEgg;
            this.eggPrimary = eggPrimary; this.eggSecondary = eggSecondary;
        }
    }

    /** Plain: natural spawn settings of one class for one creature type; the biomes it was added to. */
    public static final class SpawnEntry {
        public final Class<? extends EntityLiving> entityClass;
        public final EnumCreatureType creatureType;
        public int weight, minGroupCount, maxGroupCount;
        public final Set<Biome> biomes = new LinkedHashSet<Biome>();

        SpawnEntry(Class<? extends EntityLiving> entityClass, EnumCreatureType creatureType) {
            this.entityClass = entityClass; this.creatureType = creatureType;
        }
    }

    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<String, Entry>();
    private static final List<SpawnEntry> SPAWNS = new ArrayList<SpawnEntry>();

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id,
                                         Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        add(new Entry(registryName, entityClass, entityName, id, Loader.modIdOf(mod), trackingRange, updateFrequency, sendsVelocityUpdates, false, 0, 0));
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id,
                                         Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates,
                                         int eggPrimary, int eggSecondary) {
        add(new Entry(registryName, entityClass, entityName, id, Loader.modIdOf(mod), trackingRange, updateFrequency, sendsVelocityUpdates, true, eggPrimary, eggSecondary));
    }

    private static void add(Entry e) {
        String key = e.registryName.toString();
        if (ENTRIES.containsKey(key)) throw new IllegalArgumentException("Entity name " + key + " is registered twice");
        ENTRIES.put(key, e);
    }

    /** Adds the class to the biomes' spawns; an existing entry for the same class and creature type is updated (weight, group sizes). */
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, Biome... biomes) {
        SpawnEntry s = null;
        for (SpawnEntry e : SPAWNS) if (e.entityClass == entityClass && e.creatureType == typeOfCreature) s = e;
        if (s == null) SPAWNS.add(s = new SpawnEntry(entityClass, typeOfCreature));
        s.weight = weightedProb; s.minGroupCount = min; s.maxGroupCount = max;
        // Biomes are left untouched, while Forge adds the entry to each biome's spawn list. One
        // entry serves every biome here, so a new weight also changes biomes added earlier, while
        // Forge changes only the biomes passed.
        if (biomes != null) s.biomes.addAll(Arrays.asList(biomes));
    }

    /** Plain: the entries by registry name, in registration order. */
    public static Map<String, Entry> getEntries() { return Collections.unmodifiableMap(ENTRIES); }

    /** Plain: the entry of a class, or null. */
    public static Entry getEntry(Class<? extends Entity> entityClass) {
        for (Entry e : ENTRIES.values()) if (e.entityClass == entityClass) return e;
        return null;
    }

    /** Plain: the spawn entries of a class (one per creature type). */
    public static List<SpawnEntry> getSpawns(Class<?> entityClass) {
        List<SpawnEntry> out = new ArrayList<SpawnEntry>();
        for (SpawnEntry e : SPAWNS) if (e.entityClass == entityClass) out.add(e);
        return out;
    }

    /** Plain: the spawn weight of a class (its first spawn entry), 0 when it has none. */
    public static int getSpawnWeight(Class<?> entityClass) {
        List<SpawnEntry> l = getSpawns(entityClass);
        return l.isEmpty() ? 0 : l.get(0).weight;
    }

    /** Plain: builds the entity registered under that name through its (World) constructor; null for an unknown name. */
    public static Entity createEntity(ResourceLocation name, World world) {
        Entry e = name == null ? null : ENTRIES.get(name.toString());
        if (e == null) return null;
        try {
            return e.entityClass.getConstructor(World.class).newInstance(world);
        } catch (InvocationTargetException ex) {
            Throwable t = ex.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Entity " + name + " has no public (World) constructor", ex);
        }
    }
}
