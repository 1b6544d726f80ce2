/*
 * Defines a weapon item that stacks to one and holds up to five runes in the stack's NBT tag; its
 * durability, attack damage, enchantability and weight are computed once in the constructor from a
 * material and a weapon type. Runes live in integer keys "Rune1" to "Rune5", each with a matching
 * "RuneN Level" key. addRune first tries setRuneLevel to level up a slot that already holds that
 * rune, and only then tries setRune to fill the first empty slot. The tooltip and the enchant
 * glint read the same keys back, and a missing or zero slot counts as empty.
 */
package obviria.golemist.common.item.golems;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.item.ItemBase;
import obviria.golemist.common.item.RuneBase;
import obviria.golemist.util.golems.GolemistEnums;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WeaponBase extends ItemBase
{
	/**
	 * Computed once by getItemAttackDamage and applied as the main-hand attack modifier.
	 */
	private float attackDamage;
	
	/**
	 * Read from the config once, when the class initializes, so later config changes do not alter
	 * damage computed through this class.
	 */
	private static final double BASE_HEALTH = GolemistConfig.MagiicalCreatureCapabilities.baseHealth;
	private static final int MAX_COUNT = 10;
	/**
	 * Highest level setRuneLevel will raise a slot to; a rune already at this level makes addRune
	 * return false.
	 */
	private static final int MAX_RUNE_LEVEL = 5;
	
	private boolean canEnchant;
	private int enchantability;

	private float weight;
	private GolemistEnums.Material material;
	private GolemistEnums.WeaponType weaponType;
	private GolemistEnums.AttackMotion attackMotion;
	
	/**
	 * Each derived stat is computed from the material and weapon type arguments rather than from
	 * fields, so these calls do not depend on the field assignments below.
	 */
	public WeaponBase(String name, boolean addCreativeTab, GolemistEnums.Material material, GolemistEnums.WeaponType weaponType, boolean canEnchant)
	{
		super(name, false, canEnchant);
		this.func_77625_d(1);
		this.func_77656_e(getItemDurability(material, weaponType));
		this.attackDamage = getItemAttackDamage(material, weaponType);
		this.weight = getItemWeight(material, weaponType);
		this.canEnchant = canEnchant;
		this.enchantability = getItemEnchantability(material, weaponType);
		this.material = material;
		this.weaponType = weaponType;
		// Must follow the weaponType assignment, since getWeaponType returns that field and would
		// give null before it.
		this.attackMotion = this.getWeaponType().getAttackMotion();
	}
	
	/**
	 * Each hit costs the stack one point of durability, charged to the attacker.
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		stack.func_77972_a(1, attacker);
		return true;
	}
	
	/**
	 * Only the main hand gets the extra damage, and every other slot returns the parent's map
	 * unchanged. Operation 0 adds attackDamage as a flat amount.
	 */
	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
	{
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
        	multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), 
        			new AttributeModifier(field_111210_e, "Weapon modifier", 
        					this.attackDamage, 0));
        }
        
        return multimap;
	}
	
	/**
	 * The glint shows whenever slot 1 holds a rune. setRune fills slot 1 before any other, so any
	 * stack given a rune through addRune has it.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack itemStack)
	{
		NBTTagCompound compound = itemStack.func_77978_p();
		
		return compound != null ? 
				compound.func_74762_e("Rune1") != 0 : false;
	}
	
	/**
	 * Walks slots 1 to 5 in order and adds one line for each non-zero slot; an empty slot is
	 * skipped without stopping the walk. The name is recased, so a rune named "ABC" at level 2
	 * shows as "Rune of Abc II".
	 */
	@Override
	@SideOnly(Side.CLIENT)
	@SuppressWarnings("deprecation")
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		
		final int rune1 = 1, rune2 = 2, rune3 = 3, rune4 = 4, rune5 = 5;
		NBTTagCompound compound = stack.func_77978_p();
		
		if(compound != null)
		{
			if(compound.func_74762_e("Rune" + rune1) != 0)
			{	
				String runeName = RuneBase.Rune.getByNumber
						(compound.func_74762_e("Rune" + rune1)).getName();
				int level = compound.func_74762_e("Rune" + rune1 + " Level");
				String strLevel = convertRomanNumerals(level);
				
				tooltip.add(TextFormatting.BLUE + "Rune of " + 
						runeName.substring(0, 1).toUpperCase() + 
						runeName.substring(1).toLowerCase() + " " + strLevel);
			}
			if(compound.func_74762_e("Rune" + rune2) != 0)
			{	
				String runeName = RuneBase.Rune.getByNumber
						(compound.func_74762_e("Rune" + rune2)).getName();
				int level = compound.func_74762_e("Rune" + rune2 + " Level");
				String strLevel = convertRomanNumerals(level);
				
				tooltip.add(TextFormatting.BLUE + "Rune of " + 
						runeName.substring(0, 1).toUpperCase() + 
						runeName.substring(1).toLowerCase() + " " + strLevel);
			}
			if(compound.func_74762_e("Rune" + rune3) != 0)
			{	
				String runeName = RuneBase.Rune.getByNumber
						(compound.func_74762_e("Rune" + rune3)).getName();
				int level = compound.func_74762_e("Rune" + rune3 + " Level");
				String strLevel = convertRomanNumerals(level);
				
				tooltip.add(TextFormatting.BLUE + "Rune of " + 
						runeName.substring(0, 1).toUpperCase() + 
						runeName.substring(1).toLowerCase() + " " + strLevel);
			}
			if(compound.func_74762_e("Rune" + rune4) != 0)
			{	
				String runeName = RuneBase.Rune.getByNumber
						(compound.func_74762_e("Rune" + rune4)).getName();
				int level = compound.func_74762_e("Rune" + rune4 + " Level");
				String strLevel = convertRomanNumerals(level);
				
				tooltip.add(TextFormatting.BLUE + "Rune of " + 
						runeName.substring(0, 1).toUpperCase() + 
						runeName.substring(1).toLowerCase() + " " + strLevel);
			}
			if(compound.func_74762_e("Rune" + rune5) != 0)
			{	
				String runeName = RuneBase.Rune.getByNumber
						(compound.func_74762_e("Rune" + rune5)).getName();
				int level = compound.func_74762_e("Rune" + rune5 + " Level");
				String strLevel = convertRomanNumerals(level);
				
				tooltip.add(TextFormatting.BLUE + "Rune of " + 
						runeName.substring(0, 1).toUpperCase() + 
						runeName.substring(1).toLowerCase() + " " + strLevel);
			}
		}
    }
	
	private String convertRomanNumerals(int number)
	{
		String strLevel = "I";
		switch(number)
		{
		case 1: strLevel = "I"; break;
		case 2: strLevel = "II"; break;
		case 3: strLevel = "III"; break;
		case 4: strLevel = "IV"; break;
		case 5: strLevel = "V"; break;
		}
		
		return strLevel;
	}
	
	/**
	 * Returns true when a rune was added or levelled up. With Rune1 = 3 at level 5, adding rune 3
	 * gets PASS and returns false without using a free slot. With Rune1 = 3 and Rune2 empty,
	 * adding rune 7 gets FAIL, so Rune2 becomes 7 at level 1.
	 */
	public static final boolean addRune(ItemStack stack, RuneBase rune)
	{
		NBTTagCompound compound = stack.func_77978_p();
		// A stack without a tag gets a fresh compound, which is attached to the stack only when a
		// slot is written.
		if(compound == null)
			compound = new NBTTagCompound();
		
		boolean isRuneGiven = false;
		Result result = setRuneLevel(stack, compound, rune);
		// PASS means the rune is present but at its cap, so it must not be placed again in a
		// second slot.
		if(result == Result.PASS)
			return isRuneGiven;
		if(result == Result.SUCCESS)
			return true;
		
		isRuneGiven = setRune(stack, compound, rune);
		
		return isRuneGiven;
	}
	
	/**
	 * Checks slots in order and stops at the first one holding the rune's number, so only that
	 * slot is levelled. A missing key reads as 0, so on an untagged stack any non-zero rune number
	 * falls through to FAIL.
	 */
	private static final Result setRuneLevel(ItemStack stack, NBTTagCompound compound, RuneBase rune)
	{
		if(compound.func_74762_e("Rune1") == rune.getRuneNumber())
		{
			if(compound.func_74762_e("Rune1 Level") < MAX_RUNE_LEVEL)
			{
				compound.func_74768_a("Rune1 Level", compound.func_74762_e("Rune1 Level") + 1);

				// Setting the tag back on the stack is what stores a compound that addRune freshly
				// created.
				stack.func_77982_d(compound);
				return Result.SUCCESS;
			}
			else
			{
				return Result.PASS;
			}
		}
		else if(compound.func_74762_e("Rune2") == rune.getRuneNumber())
		{
			if(compound.func_74762_e("Rune2 Level") < MAX_RUNE_LEVEL)
			{
				compound.func_74768_a("Rune2 Level", compound.func_74762_e("Rune2 Level") + 1);

				stack.func_77982_d(compound);
				return Result.SUCCESS;
			}
			else
			{
				return Result.PASS;
			}
		}
		else if(compound.func_74762_e("Rune3") == rune.getRuneNumber())
		{
			if(compound.func_74762_e("Rune3 Level") < MAX_RUNE_LEVEL)
			{
				compound.func_74768_a("Rune3 Level", compound.func_74762_e("Rune3 Level") + 1);

				stack.func_77982_d(compound);
				return Result.SUCCESS;
			}
			else
			{
				return Result.PASS;
			}
		}
		else if(compound.func_74762_e("Rune4") == rune.getRuneNumber())
		{
			if(compound.func_74762_e("Rune4 Level") < MAX_RUNE_LEVEL)
			{
				compound.func_74768_a("Rune4 Level", compound.func_74762_e("Rune4 Level") + 1);

				stack.func_77982_d(compound);
				return Result.SUCCESS;
			}
			else
			{
				return Result.PASS;
			}
		}
		else if(compound.func_74762_e("Rune5") == rune.getRuneNumber())
		{
			if(compound.func_74762_e("Rune5 Level") < MAX_RUNE_LEVEL)
			{
				compound.func_74768_a("Rune5 Level", compound.func_74762_e("Rune5 Level") + 1);

				stack.func_77982_d(compound);
				return Result.SUCCESS;
			}
			else
			{
				return Result.PASS;
			}
		}
		
		return Result.FAIL;
	}
	
	/**
	 * Puts the rune at level 1 into the first slot whose number is 0. When all five slots are
	 * taken, it returns false and changes nothing.
	 */
	private static final boolean setRune(ItemStack stack, NBTTagCompound compound, RuneBase rune)
	{
		if(compound.func_74762_e("Rune1") == 0)
		{
			compound.func_74768_a("Rune1", rune.getRuneNumber());
			compound.func_74768_a("Rune1 Level", 1);

			stack.func_77982_d(compound);
			return true;
		}
		else if(compound.func_74762_e("Rune2") == 0)
		{
			compound.func_74768_a("Rune2", rune.getRuneNumber());
			compound.func_74768_a("Rune2 Level", 1);
			
			stack.func_77982_d(compound);
			return true;
		}
		else if(compound.func_74762_e("Rune3") == 0)
		{
			compound.func_74768_a("Rune3", rune.getRuneNumber());
			compound.func_74768_a("Rune3 Level", 1);
			
			stack.func_77982_d(compound);
			return true;
		}
		else if(compound.func_74762_e("Rune4") == 0)
		{
			compound.func_74768_a("Rune4", rune.getRuneNumber());
			compound.func_74768_a("Rune4 Level", 1);
			
			stack.func_77982_d(compound);
			return true;
		}
		else if(compound.func_74762_e("Rune5") == 0)
		{
			compound.func_74768_a("Rune5", rune.getRuneNumber());
			compound.func_74768_a("Rune5 Level", 1);
			
			stack.func_77982_d(compound);
			return true;
		}
		
		return false;
	}
	
	/**Returns the item durability of the weapon*/
	public int getItemDurability(GolemistEnums.Material material, GolemistEnums.WeaponType weaponType)
	{
		// The cast truncates, so durability 251 with scale 0.5 gives 125.
		return (int)(material.getDurability() * weaponType.getDurabilityScaleFactor());
	}

	/**
	 * Returns the weapon's attack damage
	 * */
	public float getItemAttackDamage(GolemistEnums.Material material, GolemistEnums.WeaponType weaponType)
	{
		// Scales base health to a percentage first. With baseHealth 20, material damage 10 and
		// scale 1.5, the result is 0.2 × 10 × 1.5 = 3.0.
		float damage = (float) (BASE_HEALTH/100.0F) * material.getAttackDamage() * weaponType.getAttackDamageScaleFactor();
		return damage;
	}

	/**
	 * Returns the weapon's enchantability
	 * */
	public int getItemEnchantability(GolemistEnums.Material material, GolemistEnums.WeaponType weaponType)
	{
		// Truncated like durability, so 15 × 0.5 = 7.5 becomes 7.
		return (int) (material.getEnchantability() * weaponType.getEnchantabilityScaleFactor());
	}

	/**
	 * Returns the total weight of the weapon
	 * */
	public float getItemWeight(GolemistEnums.Material material, GolemistEnums.WeaponType weaponType)
	{
		// Equals the material weight times the sum of both scale factors. Weight 4 with scales 1.0
		// and 0.5 gives 4 + 2 = 6.
		return (material.getWeight() * weaponType.getWeightScaleFactor()) +
				(material.getWeight() * weaponType.getHeadWeightScaleFactor());
	}
	
	/**
	 * Returns whether or not the weapon can be enchanted
	 */
	public boolean canEnchantment()
	{
		return canEnchant;
	}

	/**
	 * Returns the total weight
	 * */
	public float getWeight()
	{
		return weight;
	}

	/**
	 * @return the material
	 */
	public GolemistEnums.Material getWeaponMaterial()
	{
		return material;
	}

	/**
	 * @return the weaponType
	 */
	public GolemistEnums.WeaponType getWeaponType()
	{
		return weaponType;
	}

	/**
	 * @return the attackMotion
	 */
	public GolemistEnums.AttackMotion getAttackMotion()
	{
		return attackMotion;
	}
	
	/**
	 * @return the enchantability
	 */
	@Override
	public int func_77619_b()
	{
		// Returns the value cached in the constructor rather than recomputing it.
		return enchantability;
	}
	
	/**
	 * Outcome of setRuneLevel: SUCCESS levelled a slot, PASS found the rune at its cap, and FAIL
	 * found no slot holding it.
	 */
	private static enum Result
	{
		SUCCESS, PASS, FAIL;
	}
}
