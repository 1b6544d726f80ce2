// Stand-in for the game's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: plain attribute value with modifiers; not the game's code.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.base = attribute.getDefaultValue();
    }

    public IAttribute getAttribute() { return attribute; }
    public double getBaseValue() { return base; }
    public void func_111128_a(double value) { this.base = value; }

    public void applyModifier(AttributeModifier m) {
        if (modifiers.containsKey(m.getID())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(m.getID(), m);
    }
    public void removeModifier(AttributeModifier m) { modifiers.remove(m.getID()); }
    public void removeModifier(UUID id) { modifiers.remove(id); }
    public AttributeModifier getModifier(UUID id) { return modifiers.get(id); }
    public Collection<AttributeModifier> getModifiers() { return new ArrayList<AttributeModifier>(modifiers.values()); }

    public double func_111126_e() {
        double v = base;
        for (AttributeModifier m : modifiers.values()) if (m.getOperation() == 0) v += m.getAmount();
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.getOperation() == 1) r += v * m.getAmount();
        for (AttributeModifier m : modifiers.values()) if (m.getOperation() == 2) r *= 1.0D + m.getAmount();
        return attribute.clampValue(r);
    }

    @Override public String toString() { return attribute.func_111108_a() + "=" + func_111126_e(); }
}
