// Stand-in for the game's net.minecraft.entity.ai.attributes.AbstractAttributeMap: an entity's attribute instances by name; not the game's code.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAttributeMap {
    protected final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

    /** registerAttribute: a new instance at the default value; an already registered one is returned as it is. */
    public IAttributeInstance func_111150_b(IAttribute attribute) {
        // A name already registered gives back its instance in this stub, unlike the game, which
        // throws IllegalArgumentException.
        IAttributeInstance inst = byName.get(attribute.func_111108_a());
        if (inst == null) {
            inst = new ModifiableAttributeInstance(attribute);
            byName.put(attribute.func_111108_a(), inst);
        }
        return inst;
    }

    public IAttributeInstance getAttributeInstance(IAttribute attribute) { return byName.get(attribute.func_111108_a()); }
    public IAttributeInstance getAttributeInstanceByName(String name) { return byName.get(name); }
    public Collection<IAttributeInstance> getAllAttributes() { return new ArrayList<IAttributeInstance>(byName.values()); }

    /** Adds item modifiers keyed by attribute name (replacing any with the same id). */
    public void applyAttributeModifiers(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance inst = byName.get(e.getKey());
            if (inst != null) { inst.removeModifier(e.getValue()); inst.applyModifier(e.getValue()); }
        }
    }

    public void removeAttributeModifiers(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance inst = byName.get(e.getKey());
            if (inst != null) inst.removeModifier(e.getValue());
        }
    }
}
