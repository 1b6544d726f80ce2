// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: a registry of entries by registry name; not Forge's code.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    Class<V> getRegistrySuperType();
    void register(V value);
    @SuppressWarnings("unchecked")
    void registerAll(V... values);
    boolean containsKey(ResourceLocation name);
    /** Plain: the entry with that name, or null. */
    V getValue(ResourceLocation name);
    /** Plain: every entry in registration order. */
    List<V> getValues();
}
