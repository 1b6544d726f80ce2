// Stand-in for the game's net.minecraft.block.properties.PropertyBool: a true/false property; not the game's code.
package net.minecraft.block.properties;

import java.util.Arrays;

public class PropertyBool extends PropertyHelper<Boolean> {
    protected PropertyBool(String name) { super(name, Boolean.class, Arrays.asList(Boolean.TRUE, Boolean.FALSE)); }

    /** Plain factory. */
    public static PropertyBool create(String name) { return new PropertyBool(name); }
}
