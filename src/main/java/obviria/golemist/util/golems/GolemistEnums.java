/*
 * Holds fixed stat tables for golem gear as enum constants. Material gives base durability,
 * attack, damage reduction, enchantability and weight. WeaponType and ShieldType give per-shape
 * factors that are paired with a material, and each WeaponType points to an AttackMotion holding
 * two timing counts. Every value is set once by a constructor and read through getters. The one
 * mutable piece is a material's repair stack, which is filled lazily on first request or once
 * through setRepairItem, and then kept for later calls.
 */
package obviria.golemist.util.golems;

import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Only groups the enums below and has no members of its own.
 */
public class GolemistEnums {
	/** 素材の種類の列挙型 */
	public static enum Material {
		/**
		 * Arguments are name, durability, attack damage, damage reduction, enchantability and
		 * weight; IRON carries the largest weight (70) while DIAMOND has the largest durability
		 * (300).
		 */
		WOOD("wood", 50, 0.5F, 0.5D, 1, 5),
		BONE("bone", 100, 1.0F, 0.75D, 1, 10),
		STONE("stone", 100, 1.0F, 1.0D, 1, 15),
		IRON("iron", 150, 1.5F, 1.5D, 1, 70),
		BLAZE("blaze", 200, 1.5F, 1.5D, 5, 7),
		FREEZE("freeze", 200, 1.5F, 1.5D, 5, 7),
		END("end", 250, 2.0F, 2.0D, 9, 10),
		DIAMOND("diamond", 300, 3.0F, 2.5D, 12, 25);

		private final String name;
		private final int durability;
		private final float attackDamage;
		private final double reduceDamage;
		private final int enchantability;
		private final int weight;
		/**
		 * Starts as the empty stack, which means "not resolved yet"; because enum constants are
		 * single shared instances, whatever is stored here is seen by every user of the constant.
		 */
		public ItemStack repairMaterial = ItemStack.field_190927_a;

		Material(String name, int durability, float attackDamage, double reduceDamage, int enchantability, int weight) {
			this.name = name;
			this.durability = durability;
			this.attackDamage = attackDamage;
			this.reduceDamage = reduceDamage;
			this.enchantability = enchantability;
			this.weight = weight;
		}

		public String getName() {
			return name;
		}

		public int getDurability() {
			return durability;
		}

		public float getAttackDamage() {
			return attackDamage;
		}

		public double getReduceDamage() {
			return reduceDamage;
		}

		public int getEnchantability() {
			return enchantability;
		}

		public int getWeight() {
			return weight;
		}

		/**
		 * BLAZE and FREEZE share one repair item, and BONE matches no branch, so it gets null.
		 */
		@Deprecated
		public Item getRepairItem() {
			if (this == WOOD) {
				return Item.func_150898_a(Blocks.field_150344_f);
			} else if (this == STONE) {
				return Item.func_150898_a(Blocks.field_150347_e);
			} else if (this == IRON) {
				return Items.field_151042_j;
			} else if (this == BLAZE || this == FREEZE) {
				return GolemistItems.CATALYST_POWDER;
			} else if (this == DIAMOND) {
				return Items.field_151045_i;
			} else if (this == END) {
				return Items.field_185161_cS;
			} else {
				return null;//BONE
			}

		}

		/**
		 * A stack can only be stored while repairMaterial is still empty, so this throws once
		 * getRepairItemStack has filled the cache. For WOOD, STONE and DIAMOND that happens on
		 * their first lookup, so any override must come before it. BONE never resolves to an item,
		 * so it stays settable. The four materials rejected on the second check always keep their
		 * built-in item. Returns this so the call can be chained.
		 */
		public Material setRepairItem(ItemStack stack) {
			if (!repairMaterial.func_190926_b()) {
				throw new RuntimeException("Repair material has already been set");
			} else if (this == IRON || this == BLAZE || this == FREEZE || this == END) {
				throw new RuntimeException("Can not change vanilla armor repair materials");
			}
			this.repairMaterial = stack;
			return this;
		}

		/**
		 * Returns the stored stack itself, not a copy. When nothing is stored, it builds a
		 * one-item stack with the wildcard damage value, so any metadata of that item matches, and
		 * caches it. A null item leaves the empty stack in place, so BONE keeps returning empty
		 * until setRepairItem is called.
		 */
		public ItemStack getRepairItemStack() {
			if (!repairMaterial.func_190926_b()) {
				return repairMaterial;
			} else {
				Item ret = getRepairItem();
				if (ret != null) {
					repairMaterial = new ItemStack(ret, 1, OreDictionary.WILDCARD_VALUE);
				}
				return repairMaterial;
			}
		}
	}

	/** 武器の種類の列挙型 */
	public static enum WeaponType {
		/**
		 * Arguments are number, name, then the durability, attack, enchantability, weight and
		 * head-weight factors, reach, attack delay and motion. The numbers run 0 to 8 in
		 * declaration order, equal to ordinal(). Example: LONG_HAMMER has the largest attack
		 * factor (2.4) and the longest delay (20).
		 */
		STICK(0, "stick", 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 1.5F, 10, AttackMotion.ONE_SWING_DOWN),
		HOE(1, "hoe", 1.0F, 1.1F, 1.0F, 1.0F, 1.0F, 1.5F, 12, AttackMotion.ONE_SWING_DOWN),
		LONG_STICK(2, "long_stick", 2.0F, 1.5F, 1.0F, 2.0F, 0.0F, 2.0F, 10, AttackMotion.LONG_WEAPON_SWING),
		LONG_PICKAXE(3, "long_pickaxe", 2.0F, 2.0F, 1.2F, 2.0F, 1.5F, 2.0F, 10, AttackMotion.LONG_WEAPON_SWING),
		LONG_SHOVEL(4, "long_shovel", 2.0F, 1.6F, 1.1F, 2.0F, 1.0F, 2.5F, 14, AttackMotion.LONG_WEAPON_PIERCING),
		LONG_SPEAR(5, "long_spear", 2.0F, 1.8F, 1.1F, 2.0F, 1.0F, 2.5F, 12, AttackMotion.LONG_WEAPON_PIERCING),
		LONG_AXE(6, "long_axe", 2.0F, 2.2F, 1.3F, 2.0F, 2.0F, 2.0F, 18, AttackMotion.LONG_WEAPON_SWING),
		LONG_SCYTHE(7, "long_scythe", 2.0F, 2.0F, 1.2F, 2.0F, 1.5F, 2.0F, 16, AttackMotion.LONG_WEAPON_SWING),
		LONG_HAMMER(8, "long_hammer", 2.0F, 2.4F, 1.4F, 2.0F, 2.0F, 2.0F, 20, AttackMotion.LONG_WEAPON_SWING);

		private final int number;
		private final String name;
		private final float durabilityScaleFactor;
		private final float attackDamageScaleFactor;
		private final float enchantabilityScaleFactor;
		private final float weightScaleFactor;
		private final float headWeightScaleFactor;
		private final float reach;
		private final int attackDelay;
		private final AttackMotion attackMotion;

		WeaponType(int number, String name, float durability, float attackDamage, float enchantability, float weight, float headWeightScaleFactor, float reach, int attackDelay, AttackMotion attackMotion) {
			this.number = number;
			this.name = name;
			this.durabilityScaleFactor = durability;
			this.attackDamageScaleFactor = attackDamage;
			this.enchantabilityScaleFactor = enchantability;
			this.weightScaleFactor = weight;
			this.headWeightScaleFactor = headWeightScaleFactor;
			this.reach = reach;
			this.attackDelay = attackDelay;
			this.attackMotion = attackMotion;
		}

		public int getNumber() {
			return number;
		}

		public String getName() {
			return name;
		}

		public float getDurabilityScaleFactor() {
			return durabilityScaleFactor;
		}

		public float getAttackDamageScaleFactor() {
			return attackDamageScaleFactor;
		}

		public float getEnchantabilityScaleFactor() {
			return enchantabilityScaleFactor;
		}

		public float getWeightScaleFactor() {
			return weightScaleFactor;
		}

		public float getHeadWeightScaleFactor() {
			return headWeightScaleFactor;
		}

		public float getReach() {
			return reach;
		}

		public int getAttackDelay() {
			return attackDelay;
		}

		public AttackMotion getAttackMotion() {
			return attackMotion;
		}
	}

	/** 攻撃モーションの種類の列挙型 */
	public static enum AttackMotion {
		/**
		 * The second argument is attackTime and the third is hitTime, and in every constant
		 * hitTime is the smaller one (SWING_DOWN: 7 and 3). Each ONE_ variant repeats the numbers
		 * of its plain counterpart.
		 */
		SWING_UP("swing_up", 10, 8),
		SWING_DOWN("swing_down", 7, 3),
		ONE_SWING_UP("one_swing_up", 10, 8),
		ONE_SWING_DOWN("one_swing_down", 7, 3),
		LONG_WEAPON_SWING("long_weapon_swing", 20, 12),
		LONG_WEAPON_PIERCING("long_weapon_piercing", 20, 12);

		private final String name;
		private final int attackTime;
		private final int hitTime;

		AttackMotion(String name, int attackTime, int hitTime) {
			this.name = name;
			this.attackTime = attackTime;
			this.hitTime = hitTime;
		}

		public String getName() {
			return name;
		}

		public int getAttackTime() {
			return attackTime;
		}

		public int getHitTime() {
			return hitTime;
		}
	}

	/** 盾の種類の列挙型 */
	public static enum ShieldType {
		/**
		 * The constructor takes handling before enchantability, which is the reverse of the field
		 * order. So LARGE has durability 2, reduction 2, handling 1, enchantability 2 and weight
		 * factor 0.5, against SMALL's 1, 1, 1, 1 and 0.25.
		 */
		SMALL(0, "small", 1.0F, 1.0F, 1.0F, 1.0F, 0.25F),
		LARGE(1, "large", 2.0F, 2.0F, 1.0F, 2.0F, 0.5F);

		private final int number;
		private final String name;
		private final float durabilityScaleFactor;
		private final float reduceDamageScaleFactor;
		private final float handling;
		private final float enchantabilityScaleFactor;
		private final float weightScaleFactor;

		ShieldType(int number, String name, float durability, float reduceDamage, float handling, float enchantability, float weight) {
			this.number = number;
			this.name = name;
			this.durabilityScaleFactor = durability;
			this.reduceDamageScaleFactor = reduceDamage;
			this.handling = handling;
			this.enchantabilityScaleFactor = enchantability;
			this.weightScaleFactor = weight;
		}

		public int getNumber() {
			return number;
		}

		public String getName() {
			return name;
		}

		public float getDurabilityScaleFactor() {
			return durabilityScaleFactor;
		}

		public float getReduceDamageScaleFactor() {
			return reduceDamageScaleFactor;
		}

		public float getHandling() {
			return handling;
		}

		public float getEnchantabilityScaleFactor() {
			return enchantabilityScaleFactor;
		}

		public float getWeightScaleFactor() {
			return weightScaleFactor;
		}
	}
}
