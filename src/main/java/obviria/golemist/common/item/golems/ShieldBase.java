/*
 * Shield items whose durability, damage reduction, handling, enchantability and weight are
 * computed once at construction from a material, a shield type and a framed flag, then exposed
 * through getters. BASE_HEALTH is copied from the config when the class loads, and damage
 * reduction scales with it.
 */
package obviria.golemist.common.item.golems;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.item.ItemBase;
import obviria.golemist.util.golems.GolemistEnums;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;

public class ShieldBase extends ItemBase{
	private static final double BASE_HEALTH = GolemistConfig.MagiicalCreatureCapabilities.baseHealth;
    private float attackDamage;
    private double reduceDamage;
    private float handling;
    private boolean canEnchant;
    private int enchantability;
    private float weight;
    private boolean framed;
    private GolemistEnums.ShieldType shieldType;

    public ShieldBase(String name, boolean addCreativeTab, GolemistEnums.Material material, GolemistEnums.ShieldType type, boolean framed, boolean enableEnchant) {
		super(name, false, addCreativeTab);
		this.func_77625_d(1);
		// Durability truncates the scaled material value before adding 50 for a frame, e.g. 200 *
		// 1.5 framed gives 350.
		this.func_77656_e(getItemDurability(material, type, framed));
		// attackDamage takes the same value as reduceDamage, narrowed to float.
		this.attackDamage = (float) getItemReduceDamage(material, type, framed);
		this.reduceDamage = getItemReduceDamage(material, type, framed);
		this.handling = getItemHandling(type);
		this.canEnchant = enableEnchant;
		this.enchantability = getItemEnchantability(material, type);
		this.weight = getItemWeight(material, type, framed);
		this.framed = framed;
		this.shieldType = type;
	}

	public int getItemDurability(GolemistEnums.Material material, GolemistEnums.ShieldType type, boolean framed) {
		return (int) (material.getDurability() * type.getDurabilityScaleFactor()) + (framed? 50 : 0);
	}

	public double getItemReduceDamage(GolemistEnums.Material material, GolemistEnums.ShieldType type, boolean framed) {
		// One percent of BASE_HEALTH is the unit: with BASE_HEALTH 20 the unit is 0.2, so a
		// material value of 5 with scale 1.5 gives 1.5, and a frame lifts that to 1.7.
		float damage = (float) (BASE_HEALTH / 100f);
		double amount = damage * material.getReduceDamage() * type.getReduceDamageScaleFactor();

		if (framed) {
			amount += (1*damage); // framedの時はBASE_HEALTH 1%分のダメージをカット
		}
		return amount;
	}

	public float getItemHandling(GolemistEnums.ShieldType type) {
		return type.getHandling();
	}

	public int getItemEnchantability(GolemistEnums.Material material, GolemistEnums.ShieldType type) {
		// The cast truncates, so 10 * 1.25 gives 12.
		return (int) (material.getEnchantability() * type.getEnchantabilityScaleFactor());
	}

	public float getItemWeight(GolemistEnums.Material material, GolemistEnums.ShieldType type, boolean framed) {
		// A frame adds 20 weight, scaled by the same type factor as the material weight.
		return (material.getWeight() * type.getWeightScaleFactor()) + (framed? (20.0F * type.getWeightScaleFactor()) : 0.0F);
	}

	public double getReduceDamage() {
		return this.reduceDamage;
	}

	public float getHandling() {
		return this.handling;
	}

	public boolean canEnchantment() {
		return this.canEnchant;
	}

	@Override
	public int func_77619_b() {
		return this.enchantability;
	}

	public float getWeight() {
		return this.weight;
	}

	public boolean isFramed() {
		return this.framed;
	}

	public GolemistEnums.ShieldType getShieldType() {
		return this.shieldType;
	}

	/* Enchantment */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// With enchanting disabled the table offers nothing; otherwise the enchantment's own type
		// decides whether it fits this item.
		if (this.canEnchantment()) {
            return enchantment.field_77351_y.func_77557_a(stack.func_77973_b()); // canApply()
		}
		return false;
	}
}
