// Stand-in for the game's net.minecraft.block.properties.PropertyHelper: name, value class and allowed values kept plainly; not the game's code.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.Collections;

/**
 * Properties compare by identity here; the game's equals compares name and class.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;
    private final Collection<T> allowed;

    protected PropertyHelper(String name, Class<T> valueClass, Collection<T> allowed) {
        this.name = name; this.valueClass = valueClass; this.allowed = Collections.unmodifiableCollection(allowed);
    }
    public String func_177701_a() { return name; }
    public Class<T> func_177699_b() { return valueClass; }
    public Collection<T> getAllowedValues() { return allowed; }
    @Override public String toString() { return name + allowed; }
}
