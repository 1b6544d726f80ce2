/*
 * Golem enchantment for any golem armor and for shields that allow enchanting. Its constructor
 * sets reduce to 1.0, which getReduceDamage returns, and it keeps the base levels and
 * enchantability.
 */
package obviria.golemist.common.enchantments;

import obviria.golemist.common.item.golems.GolemArmorBase;
import obviria.golemist.common.item.golems.ShieldBase;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentEolh extends GolemEnchantmentBase
{
	
	public EnchantmentEolh (String name, Rarity rarityIn, EntityEquipmentSlot... slots)
	{
		super(name, rarityIn, slots);
		this.reduce = 1.0d;
	}

	public boolean func_92089_a(ItemStack stack)
	{
		// Golem armor is accepted with no further check, unlike shields.
		if (stack.func_77973_b() instanceof GolemArmorBase) // ゴーレム装備だったなら
		{
			return true;
		}
		else if (stack.func_77973_b() instanceof ShieldBase)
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
	 * Applies the same armor and shield rule at the enchanting table.
	 */
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof GolemArmorBase)
		{
			return true;
		}
		else if (stack.func_77973_b() instanceof ShieldBase)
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
