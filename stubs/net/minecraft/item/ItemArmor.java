// Stand-in for the game's net.minecraft.item.ItemArmor: an armour piece for one slot; not the game's code.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;   // armorType
    public final int field_77879_b;                   // damageReduceAmount
    public final float field_189415_e;                // toughness
    private final ArmorMaterial material;

    /**
     * Unlike the game's constructor, this one sets no creative tab (the game puts armour in the
     * combat tab) and registers no dispenser behaviour.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
        this.field_77879_b = material.reduction[slot.func_188454_b()];
        this.field_189415_e = material.toughness;
        this.field_77777_bU = 1;
        this.func_77656_e(material.durabilityFactor * DURABILITY_BASE[slot.func_188454_b()]);
    }

    private static final int[] DURABILITY_BASE = {13, 15, 16, 11};

    public ArmorMaterial func_82812_d() { return material; }
    @Override public int func_77619_b() { return material.enchantability; }

    public enum ArmorMaterial {
        // Plain: the two materials the mod's own GolemArmorBase.ArmorMaterial also lists, with its numbers.
        IRON("iron", 15, new int[] {2, 5, 6, 2}, 9, 0.0F),
        DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, 2.0F);

        final String name;
        final int durabilityFactor;
        final int[] reduction;
        final int enchantability;
        final float toughness;

        ArmorMaterial(String name, int durabilityFactor, int[] reduction, int enchantability, float toughness) {
            this.name = name; this.durabilityFactor = durabilityFactor; this.reduction = reduction; this.enchantability = enchantability; this.toughness = toughness;
        }
        public String getName() { return name; }
    }
}
