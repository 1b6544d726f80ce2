/*
 * Golem enchantment for enchantable weapons and shields and for any golem armor, with attack and
 * reduce of 0.5 and time of 2, the same values Is uses. Besides the base compatibility check, it
 * refuses to be combined with RUNE_OF_IS or RUNE_OF_LAGU.
 */
package obviria.golemist.common.enchantments;

import obviria.golemist.common.item.golems.GolemArmorBase;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.common.item.golems.WeaponBase;
import obviria.golemist.common.registry.GolemistEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentKen extends GolemEnchantmentBase
{
	
	public EnchantmentKen (String name, Rarity rarityIn, EntityEquipmentSlot... slots)
	{
		super(name, rarityIn, slots);
		this.attack = 0.5;
		this.reduce = 0.5;
		this.time = 2;
	}

	/**
	 * Weapon, then shield, then armor: the first type that matches decides, so a shield with
	 * canEnchantment false returns false.
	 */
	public boolean func_92089_a(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof WeaponBase)
		{
			WeaponBase weapon = (WeaponBase)stack.func_77973_b();
			if (weapon.canEnchantment())
			{
				return true;
			}
		}

		else if (stack.func_77973_b() instanceof ShieldBase)
		{
			ShieldBase shield = (ShieldBase)stack.func_77973_b();
			if (shield.canEnchantment()) {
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
	 * Applies the same acceptance rule at the enchanting table.
	 */
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof WeaponBase)
		{
			WeaponBase weapon = (WeaponBase)stack.func_77973_b();
			if (weapon.canEnchantment())
			{
				return true;
			}
		}
		else if (stack.func_77973_b() instanceof ShieldBase)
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
        // Rejects Is and Lagu as partners; those two reject Ken as well, so the exclusion holds in
        // either order of application.
        return super.func_77326_a(ench) && (ench != GolemistEnchantments.RUNE_OF_IS && ench != GolemistEnchantments.RUNE_OF_LAGU);
    }
}
