// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: entries kept by registry name in registration order; not Forge's code.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<String, V> entries = new LinkedHashMap<String, V>();

    public ForgeRegistry(Class<V> type) { this.type = type; }

    public Class<V> getRegistrySuperType() { return type; }

    /** Needs a registry name; the same object twice is ignored, another object under a taken name is refused. */
    public void register(V value) {
        if (value == null) throw new NullPointerException("Can't register a null entry in " + type.getSimpleName());
        ResourceLocation name = value.getRegistryName();
        if (name == null) throw new NullPointerException("Can't register an entry without a registry name: " + value);
        String key = name.toString();
        V old = entries.get(key);
        if (old == value) return;
        if (old != null) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value);
        entries.put(key, value);
    }

    @SafeVarargs
    public final void registerAll(V... values) { for (V v : values) register(v); }

    public boolean containsKey(ResourceLocation name) { return name != null && entries.containsKey(name.toString()); }
    public V getValue(ResourceLocation name) { return name == null ? null : entries.get(name.toString()); }
    public List<V> getValues() { return Collections.unmodifiableList(new ArrayList<V>(entries.values())); }
}
