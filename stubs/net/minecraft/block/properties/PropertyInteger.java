// Stand-in for the game's net.minecraft.block.properties.PropertyInteger: an integer property over a closed range; not the game's code.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {
    protected PropertyInteger(String name, List<Integer> values) { super(name, Integer.class, values); }

    /** create(name, min, max) */
    public static PropertyInteger func_177719_a(String name, int min, int max) {
        if (min < 0 || max <= min) throw new IllegalArgumentException("bad range for " + name + ": " + min + ".." + max);
        List<Integer> values = new ArrayList<Integer>();
        for (int i = min; i <= max; i++) values.add(i);
        return new PropertyInteger(name, values);
    }
}
