// Stand-in for the game's net.minecraft.init.MobEffects: the effects the mod names, as plain instances; not the game's code.
package net.minecraft.init;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;

public class MobEffects {
    /** SLOWNESS: movement speed -15% per level. */
    public static final Potion field_76421_d = named(new Potion("slowness", true, false, Potion.Kind.PLAIN)
            .withAttributeModifier(SharedMonsterAttributes.field_111263_d, "5e1a0c3b-0000-4000-8000-000000000001", -0.15D, 2));
    /** INSTANT_HEALTH */
    public static final Potion field_76432_h = named(new Potion("instant_health", false, true, Potion.Kind.HEAL));
    /** INSTANT_DAMAGE */
    public static final Potion field_76433_i = named(new Potion("instant_damage", true, true, Potion.Kind.HARM));
    /** POISON */
    public static final Potion field_76436_u = named(new Potion("poison", true, false, Potion.Kind.POISON));
    /** WITHER */
    public static final Potion field_82731_v = named(new Potion("wither", true, false, Potion.Kind.WITHER));
    /** GLOWING */
    public static final Potion field_188423_x = named(new Potion("glowing", false, false, Potion.Kind.PLAIN));

    private static Potion named(Potion p) { p.setRegistryName("minecraft:" + p.getName()); return p; }
}
