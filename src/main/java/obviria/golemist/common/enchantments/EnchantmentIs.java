/*
 * Golem enchantment for enchantable weapons and shields and for any golem armor; it sets attack
 * and reduce to 0.5 and time to 2. It cannot share an item with RUNE_OF_KEN or RUNE_OF_LAGU, on
 * top of the base compatibility check.
 */
package obviria.golemist.common.enchantments;

import obviria.golemist.common.item.golems.GolemArmorBase;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.common.item.golems.WeaponBase;
import obviria.golemist.common.registry.GolemistEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentIs extends GolemEnchantmentBase
{
	
	public EnchantmentIs (String name, Rarity rarityIn, EntityEquipmentSlot... slots)
	{
		super(name, rarityIn, slots);
		// attack is a double, so the 0.5f literal widens to exactly 0.5.
		this.attack = 0.5f;
		this.reduce = 0.5f;
		this.time   = 2;
	}

	/**
	 * The branches are chained, so the first matching item type decides: a weapon whose
	 * canEnchantment is false returns false without reaching the later checks.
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
	 * Applies the same weapon, shield and armor rule at the enchanting table.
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
        // Both the base check and the sibling exclusion must pass; Ken and Lagu exclude Is in
        // turn, so no two of the three can be combined.
        return super.func_77326_a(ench) && (ench != GolemistEnchantments.RUNE_OF_KEN && ench != GolemistEnchantments.RUNE_OF_LAGU);
    }
}
