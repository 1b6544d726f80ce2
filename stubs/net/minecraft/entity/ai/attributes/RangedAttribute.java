// Stand-in for the game's net.minecraft.entity.ai.attributes.RangedAttribute: an attribute with default, min and max; not the game's code.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue, min, max;

    public RangedAttribute(String name, double defaultValue, double min, double max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public String func_111108_a() { return name; }
    public double getDefaultValue() { return defaultValue; }
    public double clampValue(double value) { return Math.max(min, Math.min(max, value)); }

    @Override public String toString() { return name; }
}
