// Stand-in for the game's net.minecraft.potion.PotionType: a named brew holding effects; not the game's code.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Unlike the game, construction files the type by name; a later same-named type replaces it.
 */
public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
    private static final Map<String, PotionType> BY_NAME = new LinkedHashMap<String, PotionType>();

    private final String name;
    private final List<PotionEffect> effects;

    public PotionType(String name, PotionEffect... effects) {
        this.name = name;
        this.effects = Collections.unmodifiableList(Arrays.asList(effects));
        BY_NAME.put(name, this);
    }

    public String getName() { return name; }
    public List<PotionEffect> getEffects() { return effects; }

    public static PotionType getByName(String name) { return BY_NAME.get(name); }

    @Override public String toString() { return "PotionType(" + name + ")"; }
}
