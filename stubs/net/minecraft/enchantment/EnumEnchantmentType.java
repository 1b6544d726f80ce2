// Stand-in for the game's net.minecraft.enchantment.EnumEnchantmentType: which items an enchantment kind fits; not the game's code.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public enum EnumEnchantmentType {
    ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, FISHING_ROD, BREAKABLE, BOW, WEARABLE;

    /** Plain rules: ALL fits any item, BREAKABLE any damageable item, the ARMOR kinds armour (of that slot). */
    public boolean func_77557_a(Item item) {
        switch (this) {
            case ALL: return true;
            case BREAKABLE: return item.isDamageable();
            case ARMOR: case WEARABLE: return item instanceof ItemArmor;
            case ARMOR_FEET: return armorIn(item, EntityEquipmentSlot.FEET);
            case ARMOR_LEGS: return armorIn(item, EntityEquipmentSlot.LEGS);
            case ARMOR_CHEST: return armorIn(item, EntityEquipmentSlot.CHEST);
            case ARMOR_HEAD: return armorIn(item, EntityEquipmentSlot.HEAD);
            // False here; the game matches swords, tools, rods and bows.
            default: return false;
        }
    }

    private static boolean armorIn(Item item, EntityEquipmentSlot slot) { return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == slot; }
}
