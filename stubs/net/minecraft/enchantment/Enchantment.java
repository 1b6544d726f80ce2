// Stand-in for the game's net.minecraft.enchantment.Enchantment: rarity, item type, slots, levels and enchantability; not the game's code.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    /** Plain: every enchantment made; its position is its numeric id (the "id" short in a stack's "ench" list). */
    private static final List<Enchantment> BY_ID = new ArrayList<Enchantment>();

    private final EntityEquipmentSlot[] applicableEquipmentTypes;
    private final Rarity rarity;
    @Nullable public EnumEnchantmentType field_77351_y;   // type
    protected String field_77350_z;                        // name

    protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
        this.rarity = rarity;
        this.field_77351_y = type;
        this.applicableEquipmentTypes = slots;
        // Numbered on creation here; the game numbers on registration.
        BY_ID.add(this);
    }

    @Nullable public static Enchantment func_185262_c(int id) { return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null; }
    public static int func_185258_b(Enchantment e) { return BY_ID.indexOf(e); }

    public Rarity getRarity() { return rarity; }
    public EntityEquipmentSlot[] getSlots() { return applicableEquipmentTypes; }

    public int func_77325_b() { return 1; }                                    // getMaxLevel
    public int func_77321_a(int level) { return 1 + level * 10; }              // getMinEnchantability
    public int func_77317_b(int level) { return func_77321_a(level) + 5; }     // getMaxEnchantability

    /** Whether this may sit on one item together with other. */
    protected boolean func_77326_a(Enchantment other) { return this != other; }
    /** isCompatibleWith: both enchantments accept each other (as the enchanting table asks). */
    public final boolean func_191560_c(Enchantment other) { return func_77326_a(other) && other.func_77326_a(this); }

    public Enchantment func_77322_b(String name) { this.field_77350_z = name; return this; }
    public String func_77320_a() { return "enchantment." + field_77350_z; }

    public boolean func_92089_a(ItemStack stack) { return field_77351_y != null && field_77351_y.func_77557_a(stack.func_77973_b()); }

    /** Forge: for the enchanting table. */
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return stack.func_77973_b().canApplyAtEnchantingTable(stack, this); }
    /** Forge: for enchanted books. */
    public boolean isAllowedOnBooks() { return true; }

    @Override public String toString() { return getRegistryName() != null ? getRegistryName().toString() : func_77320_a(); }

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);
        private final int weight;
        Rarity(int weight) { this.weight = weight; }
        public int getWeight() { return weight; }
    }
}
