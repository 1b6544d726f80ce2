/*
 * Golem enchantment that only applies to weapons whose canEnchantment returns true, setting attack
 * to 1.0, which getAttackDamage returns.
 */
package obviria.golemist.common.enchantments;

import obviria.golemist.common.item.golems.WeaponBase;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentTir extends GolemEnchantmentBase
{
	
	public EnchantmentTir (String name, Rarity rarityIn, EntityEquipmentSlot... slots)
	{
		super(name, rarityIn, slots);
		this.attack = 1.0;
	}


	/**
	 * Any item that is not a WeaponBase gives false.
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
		
		return false;
	}
	

	/**
	 * Applies the same weapon rule at the enchanting table.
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
		
		return false;
	}

}
