// Stand-in for the game's net.minecraft.entity.ai.attributes.IAttribute: a named attribute kind with default and range; not the game's code.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    /** getName */
    String func_111108_a();
    double getDefaultValue();
    double clampValue(double value);
}
