/*
 * Base for the golem enchantments: on construction it sets its name and registry name, zeroes five
 * effect values that subclass constructors then override, and adds itself to
 * GolemistEnchantments.ENCHANTMENTS. Subclasses expose their values through the getters here and
 * share its level cap and enchantability rules unless they override them.
 */
package obviria.golemist.common.enchantments;

import obviria.golemist.common.registry.GolemistEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;

public class GolemEnchantmentBase extends Enchantment
{
	
	protected double attack; // 攻撃力の変化値
	protected double reduce; // 追加のダメージ軽減
	protected float amount; // 吸収範囲
	protected int chance;
	protected int time;
	
	public GolemEnchantmentBase (String name, Rarity rarityIn, EntityEquipmentSlot... slots)
	{
		super(rarityIn, EnumEnchantmentType.BREAKABLE, slots);
		this.func_77322_b(name);
		this.setRegistryName(name);
		this.attack = 0.0d;
		this.reduce = 0.0d;
		this.amount = 0.0f;
		this.chance = 0;
		this.time   = 0;
		// Every constructed instance is added to the list, so building the same enchantment twice
		// would add it twice.
		GolemistEnchantments.ENCHANTMENTS.add(this);
	}
	
	public double getAttackDamage()
	{
		return this.attack;
	}
	
	
	public double getReduceDamage()
	{
		return this.reduce;
	}
	
	
	public float getAmount()
	{
		return this.amount;
	}
	
	
	public int getChance()
	{
		return this.chance;
	}
	
	
	public int getTime()
	{
		return this.time;
	}
	
	
	@Override
	public boolean isAllowedOnBooks()
	{
	    return false;
	}
	

    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        // Level 1 needs 5 and each level adds 8, so level 5 needs 37.
        return 5 + (enchantmentLevel-1) * 8;
    }


    @Override
    public int func_77317_b(int enchantmentLevel)
    {
        // Calls Enchantment's own minimum rather than the override above, so the top of the range
        // does not follow the 5-plus-8-per-level formula.
        return super.func_77321_a(enchantmentLevel) + 50;
    }


    @Override
    public int func_77325_b ()
	{
		// Maximum level 5 for subclasses that do not override it; Beorc lowers it to 2.
		return 5;
	}
	
}
