/*
 * Defines an item bound to one Rune constant, together with the Rune enum itself. The enum pairs
 * each of 24 rune names with a number from 1 to 24 and an item from GolemistItems, plus an EMPTY
 * constant with number 0. Two lookups turn a number into a rune: checkRuneName builds a fresh
 * one-item stack, while Rune.getByNumber returns the constant and falls back to EMPTY. A RuneBase
 * copies its rune's number and item when it is built, so its getters agree with the Rune it wraps.
 */
package obviria.golemist.common.item;

import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RuneBase extends ItemBase
{
	private final int number;
	private final Item itemRune;
	
	private Rune rune;
	
	public RuneBase(String name, boolean description, boolean addCreativeTab, Rune rune)
	{
		super(name, description, addCreativeTab);
		// number and itemRune are copied here from the constructor's rune, so a null rune throws
		// NullPointerException before any of these fields is set.
		this.number = rune.getRuneNumber();
		this.itemRune = rune.getItemRune();
		this.rune = rune;
	}
	
	public int getRuneNumber()
	{
		return number;
	}
	
	public Item getItemRune()
	{
		return itemRune;
	}
	
	public Rune getRune()
	{
		return this.rune;
	}
	
	/**
	 * Returns a ItemStack containing {@link Rune}.
	 * @param runeNumbers
	 *    runeMetas from {@link Rune}
	 * @return ItemStack containing runic character, or null for an unknown number
	 */
	public static ItemStack checkRuneName(int runeNumbers)
	{
		ItemStack rune = null;
		
		// Each case k returns a new stack of the item held by the Rune constant numbered k, so 7
		// gives RUNE_GEOFU. For 0, negative numbers and anything above 24, no case matches and
		// rune stays null.
		switch(runeNumbers)
		{
		case 1:
			rune = new ItemStack(GolemistItems.RUNE_FEOH);
			break;
		case 2:
			rune = new ItemStack(GolemistItems.RUNE_UR);
			break;
		case 3:
			rune = new ItemStack(GolemistItems.RUNE_THORN);
			break;
		case 4:
			rune = new ItemStack(GolemistItems.RUNE_ANSUR);
			break;
		case 5:
			rune = new ItemStack(GolemistItems.RUNE_RAD);
			break;
		case 6:
			rune = new ItemStack(GolemistItems.RUNE_KEN);
			break;
		case 7:
			rune = new ItemStack(GolemistItems.RUNE_GEOFU);
			break;
		case 8:
			rune = new ItemStack(GolemistItems.RUNE_WYNN);
			break;
		case 9:
			rune = new ItemStack(GolemistItems.RUNE_HAGALL);
			break;
		case 10:
			rune = new ItemStack(GolemistItems.RUNE_NIED);
			break;
		case 11:
			rune = new ItemStack(GolemistItems.RUNE_IS);
			break;
		case 12:
			rune = new ItemStack(GolemistItems.RUNE_JARA);
			break;
		case 13:
			rune = new ItemStack(GolemistItems.RUNE_YR);
			break;
		case 14:
			rune = new ItemStack(GolemistItems.RUNE_PEORTH);
			break;
		case 15:
			rune = new ItemStack(GolemistItems.RUNE_EOLH);
			break;
		case 16:
			rune = new ItemStack(GolemistItems.RUNE_SIGEL);
			break;
		case 17:
			rune = new ItemStack(GolemistItems.RUNE_TIR);
			break;
		case 18:
			rune = new ItemStack(GolemistItems.RUNE_BEORC);
			break;
		case 19:
			rune = new ItemStack(GolemistItems.RUNE_EOH);
			break;
		case 20:
			rune = new ItemStack(GolemistItems.RUNE_MANN);
			break;
		case 21:
			rune = new ItemStack(GolemistItems.RUNE_LAGU);
			break;
		case 22:
			rune = new ItemStack(GolemistItems.RUNE_ING);
			break;
		case 23:
			rune = new ItemStack(GolemistItems.RUNE_OTHEL);
			break;
		case 24:
			rune = new ItemStack(GolemistItems.RUNE_DAEG);
			break;
		}
		
		return rune;
	}
	
	/**
	 * Enumeration of {@link Rune}.
	 */
	public enum Rune
	{
		/**
		 * Each constant's number equals its ordinal, so getByNumber and checkRuneName agree for 1
		 * to 24. Each item reference is read from GolemistItems once, when the enum class first
		 * initializes.
		 */
		EMPTY("empty", 0, Items.field_190931_a),
		FEOH("feoh", 1, GolemistItems.RUNE_FEOH),
		UR("ur", 2, GolemistItems.RUNE_UR),
		THORN("thorn", 3, GolemistItems.RUNE_THORN),
		ANSUR("ansur", 4, GolemistItems.RUNE_ANSUR),
		RAD("rad", 5, GolemistItems.RUNE_RAD),
		KEN("ken", 6, GolemistItems.RUNE_KEN),
		GEOFU("geofu", 7, GolemistItems.RUNE_GEOFU),
		WYNN("wynn", 8, GolemistItems.RUNE_WYNN),
		HAGALL("hagall", 9, GolemistItems.RUNE_HAGALL),
		NIED("nied", 10, GolemistItems.RUNE_NIED),
		IS("is", 11, GolemistItems.RUNE_IS),
		JARA("jara", 12, GolemistItems.RUNE_JARA),
		YR("yr", 13, GolemistItems.RUNE_YR),
		PEORTH("peorth", 14, GolemistItems.RUNE_PEORTH),
		EOLH("eolh", 15, GolemistItems.RUNE_EOLH),
		SIGEL("sigel", 16, GolemistItems.RUNE_SIGEL),
		TIR("tir", 17, GolemistItems.RUNE_TIR),
		BEORC("beorc", 18, GolemistItems.RUNE_BEORC),
		EOH("eoh", 19, GolemistItems.RUNE_EOH),
		MANN("mann", 20, GolemistItems.RUNE_MANN),
		LAGU("lagu", 21, GolemistItems.RUNE_LAGU),
		ING("ing", 22, GolemistItems.RUNE_ING),
		OTHEL("othel", 23, GolemistItems.RUNE_OTHEL),
		DAEG("daeg", 24, GolemistItems.RUNE_DAEG);
		
		private final String name;
		private final int number;
		private final Item rune;
		
		private Rune(String nameIn, int numberIn, Item runeIn)
		{
			this.name = nameIn;
			this.number = numberIn;
			this.rune = runeIn;
		}
		
		public String getName()
		{
			return this.name;
		}
		
		public int getRuneNumber()
		{
			return this.number;
		}
		
		public Item getItemRune()
		{
			return this.rune;
		}
		
		/**
		 * Returns a {@link Rune} corresponding to the specified number, or EMPTY if none matches.
		 * @param number
		 * @return Rune
		 */
		public static Rune getByNumber(int number)
		{
			// Scans all 25 constants in order. 0 matches EMPTY directly, and any unmatched number,
			// such as 25, also yields EMPTY.
			for (Rune rune : Rune.values())
			{
				if (rune.getRuneNumber() == number)
					return rune;
			}
			
			return EMPTY;
		}
	}
}
