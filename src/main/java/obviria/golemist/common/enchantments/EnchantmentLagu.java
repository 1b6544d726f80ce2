/*
 * Golem enchantment for enchantable shields and for any golem armor, setting chance to 5, which
 * getChance returns. It refuses to combine with RUNE_OF_KEN or RUNE_OF_IS, and it uses the base
 * levels and enchantability.
 */
package obviria.golemist.common.enchantments;

import obviria.golemist.common.item.golems.GolemArmorBase;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.common.registry.GolemistEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentLagu extends GolemEnchantmentBase
{
	
	public EnchantmentLagu (String name, Rarity rarityIn, EntityEquipmentSlot... slots)
	{
		super(name, rarityIn, slots);
		this.chance = 5;
	}

	/**
	 * Shields must pass canEnchantment, golem armor is accepted outright, and weapons and every
	 * other item give false.
	 */
	public boolean func_92089_a(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof ShieldBase)
		{
			ShieldBase shield = (ShieldBase)stack.func_77973_b();
			if (shield.canEnchantment())
			{
				return true;
			}
		}

		else if (stack.func_77973_b() instanceof GolemArmorBase)
		{
			return true;
		}

		return false;
	}

	/**
	 * Applies the same shield and armor rule at the enchanting table.
	 */
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof ShieldBase)
		{
			ShieldBase shield = (ShieldBase)stack.func_77973_b();
			if (shield.canEnchantment())
			{
				return true;
			}
		}
		else if (stack.func_77973_b() instanceof GolemArmorBase)
		{
			return true;
		}

		return false;
	}

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Excludes Ken and Is; each of those also excludes Lagu.
        return super.func_77326_a(ench) && (ench != GolemistEnchantments.RUNE_OF_KEN && ench != GolemistEnchantments.RUNE_OF_IS);
    }
}
