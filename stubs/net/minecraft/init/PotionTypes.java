// Stand-in for the game's net.minecraft.init.PotionTypes: the brews the mod names, as plain instances; not the game's code.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes {
    public static final PotionType EMPTY = named(new PotionType("empty"));
    /** WATER */
    public static final PotionType field_185230_b = named(new PotionType("water"));

    /**
     * Builds its own instance; the game looks each brew up in its registry and throws when it is
     * missing.
     */
    private static PotionType named(PotionType t) { t.setRegistryName("minecraft:" + t.getName()); return t; }
}
