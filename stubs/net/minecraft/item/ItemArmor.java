// Stand-in for the game's net.minecraft.item.ItemArmor: an armour piece for one slot, and dispensers putting armour on entities; not the game's code.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;   // armorType
    public final int field_77879_b;                   // damageReduceAmount
    public final float field_189415_e;                // toughness
    private final ArmorMaterial material;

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

    /**
     * Puts one item of stack on the first living entity in the block the dispenser faces whose slot for it is empty.
     * Returns the rest of the stack, or the empty stack when nobody took it.
     */
    public static ItemStack func_185082_a(IBlockSource source, ItemStack stack) {
        BlockPos pos = source.func_180699_d().func_177972_a((EnumFacing) source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a));
        final EntityEquipmentSlot slot = EntityLiving.func_184640_d(stack);
        List<EntityLivingBase> list = source.func_82618_k().<EntityLivingBase>func_175647_a(EntityLivingBase.class, new AxisAlignedBB(pos),
            e -> e != null && e.func_70089_S() && e.func_184582_a(slot).func_190926_b());
        if (list.isEmpty()) return ItemStack.field_190927_a;
        EntityLivingBase target = list.get(0);
        target.func_184201_a(slot, stack.func_77979_a(1));
        if (target instanceof EntityLiving) ((EntityLiving) target).func_184642_a(slot, 2.0F);
        return stack;
    }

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
