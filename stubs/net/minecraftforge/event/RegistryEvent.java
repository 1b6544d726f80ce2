// Stand-in for Forge's net.minecraftforge.event.RegistryEvent: the registry events, Register<T> posted by its entry type; not Forge's code.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends Event {
    private final Class<T> type;

    RegistryEvent(Class<T> type) { this.type = type; }

    /** Plain: the entry class T; the bus gives the event only to handlers declared for Register<T>. */
    public Class<T> getGenericType() { return type; }

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final ResourceLocation name;
        private final IForgeRegistry<T> registry;

        public Register(ResourceLocation name, IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.name = name;
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() { return registry; }
        public ResourceLocation getName() { return name; }
    }
}
