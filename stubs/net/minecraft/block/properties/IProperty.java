// Stand-in for the game's net.minecraft.block.properties.IProperty: a named block-state property with its allowed values; not the game's code.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    /** getName */
    String func_177701_a();
    /** getValueClass */
    Class<T> func_177699_b();
    /** Plain: the values this property allows. */
    Collection<T> getAllowedValues();
}
