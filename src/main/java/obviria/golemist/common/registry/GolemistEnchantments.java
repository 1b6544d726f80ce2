/*
 * Creates seven rune enchantments as static constants when the class is first loaded, each with
 * its own id string and rarity. Nothing in this class registers them.
 */
package obviria.golemist.common.registry;

import java.util.ArrayList;
import java.util.List;

import obviria.golemist.common.enchantments.EnchantmentBeorc;
import obviria.golemist.common.enchantments.EnchantmentEolh;
import obviria.golemist.common.enchantments.EnchantmentIs;
import obviria.golemist.common.enchantments.EnchantmentKen;
import obviria.golemist.common.enchantments.EnchantmentLagu;
import obviria.golemist.common.enchantments.EnchantmentThorn;
import obviria.golemist.common.enchantments.EnchantmentTir;

import net.minecraft.enchantment.Enchantment;

public class GolemistEnchantments {

    public static final List<Enchantment> ENCHANTMENTS = new ArrayList<>();

    /**
     * The rarity passed here sets how often the game picks this enchantment when choosing random
     * enchantments.
     */
    public static final Enchantment RUNE_OF_THORN = new EnchantmentThorn("rune3", Enchantment.Rarity.RARE);
    public static final Enchantment RUNE_OF_KEN = new EnchantmentKen("rune6", Enchantment.Rarity.RARE);
    public static final Enchantment RUNE_OF_IS = new EnchantmentIs("rune11", Enchantment.Rarity.RARE);
    public static final Enchantment RUNE_OF_EOLH = new EnchantmentEolh("rune15", Enchantment.Rarity.COMMON);
    public static final Enchantment RUNE_OF_TIR = new EnchantmentTir("rune17", Enchantment.Rarity.COMMON);
    /**
     * Beorc is the only very rare rune; Eolh and Tir are the only common ones, the rest are rare.
     */
    public static final Enchantment RUNE_OF_BEORC = new EnchantmentBeorc("rune18", Enchantment.Rarity.VERY_RARE);
    public static final Enchantment RUNE_OF_LAGU = new EnchantmentLagu("rune21", Enchantment.Rarity.RARE);

}
