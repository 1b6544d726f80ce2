// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability: a named capability key compared by identity; not Forge's code.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;

    public Capability(String name) { this.name = name; }

    public String getName() { return name; }

    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) { return (R) instance; }

    public String toString() { return "Capability[" + name + "]"; }
}
