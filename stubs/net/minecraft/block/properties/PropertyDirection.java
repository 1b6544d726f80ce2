// Stand-in for the game's net.minecraft.block.properties.PropertyDirection: a facing property over some directions; not the game's code.
package net.minecraft.block.properties;

import java.util.Arrays;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyHelper<EnumFacing> {
    protected PropertyDirection(String name, EnumFacing... values) { super(name, EnumFacing.class, Arrays.asList(values)); }

    /** Plain factory; no directions given means all six. */
    public static PropertyDirection create(String name, EnumFacing... values) {
        return new PropertyDirection(name, values.length == 0 ? EnumFacing.values() : values);
    }
}
