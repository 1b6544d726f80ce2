// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistryEntry: an object with a registry name (Impl keeps it); not Forge's code.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);
    ResourceLocation getRegistryName();

    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName = null;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            if (registryName != null)
                throw new IllegalStateException("Registry name already set to " + registryName + ", cannot set " + name);
            registryName = name;
            return (T) this;
        }

        /** A name without ':' gets the active mod id as its domain. */
        public final T setRegistryName(String name) {
            // Unlike Forge, which lower-cases the mod id, this stub uses it as it stands.
            return setRegistryName(new ResourceLocation(name.indexOf(':') < 0 ? Loader.activeModId + ":" + name : name));
        }

        public final T setRegistryName(String modid, String name) {
            return setRegistryName(new ResourceLocation(modid, name));
        }

        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
