// Stand-in for the game's net.minecraft.entity.ai.attributes.IAttributeInstance: base value plus modifiers; not the game's code.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

public interface IAttributeInstance {
    /** setBaseValue */
    void func_111128_a(double value);
    /** getAttributeValue: base with every modifier applied, clamped to the attribute's range. */
    double func_111126_e();

    IAttribute getAttribute();
    double getBaseValue();
    void applyModifier(AttributeModifier modifier);
    void removeModifier(AttributeModifier modifier);
    void removeModifier(UUID id);
    AttributeModifier getModifier(UUID id);
    Collection<AttributeModifier> getModifiers();
}
