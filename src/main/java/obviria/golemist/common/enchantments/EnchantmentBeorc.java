/*
 * Golem enchantment for weapons and shields whose canEnchantment allows it, with at most 2 levels
 * and its own enchantability range. Its constructor sets amount to 1.0, which getAmount returns,
 * while the other effect values stay zero.
 */
package obviria.golemist.common.enchantments;

import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.common.item.golems.WeaponBase;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentBeorc extends GolemEnchantmentBase
{
	
	public EnchantmentBeorc (String name, Rarity rarityIn, EntityEquipmentSlot... slots)
	{
		super(name, rarityIn, slots);
		this.amount = 1.0f;
	}

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Minimum enchantability rises by 20 per level, so level 1 needs 10 and level 2 needs 30.
        return 10 + 20 * (enchantmentLevel - 1);
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        // This adds 50 to the parent class's minimum of 5 plus 8 per level, not to this class's
        // own: level 1 gives 55 and level 2 gives 63.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b ()
    {
        return 2;
    }

    /**
     * True only for a WeaponBase or ShieldBase item whose canEnchantment returns true; every other
     * item gives false.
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
			if (shield.canEnchantment())
			{
				return true;
			}
		}

		return false;
	}

    /**
     * Applies the same weapon and shield rule at the enchanting table.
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
		
		return false;
	}
	
}
