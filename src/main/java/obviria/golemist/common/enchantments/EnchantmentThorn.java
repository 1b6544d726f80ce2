/*
 * Golem enchantment that only applies to shields whose canEnchantment returns true, setting attack
 * to 1.0, which getAttackDamage returns.
 */
package obviria.golemist.common.enchantments;

import obviria.golemist.common.item.golems.ShieldBase;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentThorn extends GolemEnchantmentBase 
{
	
	public EnchantmentThorn (String name, Rarity rarityIn, EntityEquipmentSlot... slots)
	{
		super(name, rarityIn, slots);
		this.attack = 1.0d;
	}

	/**
	 * Any item that is not a ShieldBase gives false.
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

		return false;
	}

	/**
	 * Applies the same shield rule at the enchanting table.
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
		
		return false;
	}

	
}
