/*
 * Holds the string names of the mod's items as constants, grouped by family. Many families repeat
 * one base name across materials such as wood, stone, iron and diamond. A value usually matches
 * its constant's name in lower case, but several do not, so take the string from here rather than
 * deriving it from the constant's name.
 */
package obviria.golemist.common.library;

public final class LibraryItems
{
	private LibraryItems() {}
	
	public static final String PUMPKIN_MEDAL = "pumpkin_medal";
	public static final String SMALL_PUMPKIN = "small_pumpkin";
	public static final String BOTTLED_BEETROOT = "bottled_beetroot";
	public static final String BOTTLED_LIFE_ESSENCE = "bottled_life_essence";
	public static final String BOTTLED_PUMPKIN_SOUL = "bottled_pumpkin_soul";
	
	/**
	 * The value ends in _empty, unlike the constant's name.
	 */
	public static final String GLASS_TUBE = "glass_tube_empty";
	public static final String GLASS_TUBE_WATER = "glass_tube_water";
	public static final String GLASS_TUBE_BEETROOT = "glass_tube_beetroot";
	public static final String GLASS_TUBE_LIFE_ESSENCE = "glass_tube_life_essence";
	
	/**
	 * FREEZE_ROD is separate from STICK_FREEZE and LONG_STICK_FREEZE below; the freeze prefix
	 * alone does not pick out one of them.
	 */
	public static final String FREEZE_POWDER = "freeze_powder";
	public static final String FREEZE_ROD = "freeze_rod";
	public static final String ICE_FIREBALL = "ice_fireball";

	public static final String FLINT_SHARD = "flint_shard";

	public static final String LEATHER_STRAP = "leather_strap";
	public static final String ITEM_FRAME = "item_frame";
	
	/**
	 * FLOWER_POT and FLOWER_POTS below differ only by a trailing s, so mixing them up selects a
	 * different item name.
	 */
	public static final String FLOWER_POT = "flower_pot";
	public static final String BUCKET = "bucket";

	public static final String THROWING_STAR = "throwing_star";
	public static final String FLINT_SPIKE = "flint_spike";
	
	/**
	 * Twin shields come in three materials, each with a framed variant. Every value starts with
	 * twin_large_shield_ rather than the constant's TWIN_SHIELDS prefix.
	 */
	public static final String TWIN_SHIELDS_WOOD = "twin_large_shield_wood";
	public static final String TWIN_SHIELDS_STONE = "twin_large_shield_stone";
	public static final String TWIN_SHIELDS_IRON = "twin_large_shield_iron";
	public static final String TWIN_SHIELDS_FRAMED_WOOD = "twin_large_shield_framed_wood";
	public static final String TWIN_SHIELDS_FRAMED_STONE = "twin_large_shield_framed_stone";
	public static final String TWIN_SHIELDS_FRAMED_IRON = "twin_large_shield_framed_iron";
	
	/**
	 * Sticks share wood, bone and iron with the long sticks below, and both families also have
	 * blaze, freeze and end variants.
	 */
	public static final String STICK_WOOD = "stick_wood";
	public static final String STICK_BONE = "stick_bone";
	public static final String STICK_IRON = "stick_iron";
	
	public static final String STICK_BLAZE = "stick_blaze";
	
	public static final String STICK_FREEZE = "stick_freeze";
	public static final String STICK_END = "stick_end";
	
	/**
	 * Hoes, shovels, pickaxes, spears, scythes, axes and hammers each follow the same
	 * four-material pattern of wood, stone, iron and diamond.
	 */
	public static final String HOE_WOOD = "hoe_wood";
	public static final String HOE_STONE = "hoe_stone";
	public static final String HOE_IRON = "hoe_iron";
	public static final String HOE_DIAMOND = "hoe_diamond";
	
	public static final String LONG_STICK_WOOD = "long_stick_wood";
	public static final String LONG_STICK_BONE = "long_stick_bone";
	public static final String LONG_STICK_IRON = "long_stick_iron";
	
	public static final String LONG_STICK_BLAZE = "long_stick_blaze";
	
	public static final String LONG_STICK_FREEZE = "long_stick_freeze";
	public static final String LONG_STICK_END = "long_stick_end";
	
	public static final String SHOVEL_WOOD = "shovel_wood";
	public static final String SHOVEL_STONE = "shovel_stone";
	public static final String SHOVEL_IRON = "shovel_iron";
	public static final String SHOVEL_DIAMOND = "shovel_diamond";
	
	public static final String PICKAXE_WOOD = "pickaxe_wood";
	public static final String PICKAXE_STONE = "pickaxe_stone";
	public static final String PICKAXE_IRON = "pickaxe_iron";
	public static final String PICKAXE_DIAMOND = "pickaxe_diamond";
	
	public static final String SPEAR_WOOD = "spear_wood";
	public static final String SPEAR_STONE = "spear_stone";
	public static final String SPEAR_IRON = "spear_iron";
	public static final String SPEAR_DIAMOND = "spear_diamond";
	
	public static final String SCYTHE_WOOD = "scythe_wood";
	public static final String SCYTHE_STONE = "scythe_stone";
	public static final String SCYTHE_IRON = "scythe_iron";
	public static final String SCYTHE_DIAMOND = "scythe_diamond";
	
	public static final String AXE_WOOD = "axe_wood";
	public static final String AXE_STONE = "axe_stone";
	public static final String AXE_IRON = "axe_iron";
	public static final String AXE_DIAMOND = "axe_diamond";
	
	public static final String HAMMER_WOOD = "hammer_wood";
	public static final String HAMMER_STONE = "hammer_stone";
	public static final String HAMMER_IRON = "hammer_iron";
	public static final String HAMMER_DIAMOND = "hammer_diamond";
	
	/**
	 * These values start with shield_ and drop the SMALL prefix, so none of them contains "small".
	 */
	public static final String SMALL_SHIELD_WOOD = "shield_wood";
	public static final String SMALL_SHIELD_STONE = "shield_stone";
	public static final String SMALL_SHIELD_IRON = "shield_iron";
	
	public static final String SMALL_SHIELD_FRAMED_WOOD = "shield_framed_wood";
	public static final String SMALL_SHIELD_FRAMED_STONE = "shield_framed_stone";
	public static final String SMALL_SHIELD_FRAMED_IRON = "shield_framed_iron";
	
	/**
	 * Large shields mirror the small ones, with three materials plus framed variants, and are
	 * prefixed large_shield_.
	 */
	public static final String LARGE_SHIELD_WOOD = "large_shield_wood";
	public static final String LARGE_SHIELD_STONE = "large_shield_stone";
	public static final String LARGE_SHIELD_IRON = "large_shield_iron";
	
	public static final String LARGE_SHIELD_FRAMED_WOOD = "large_shield_framed_wood";
	public static final String LARGE_SHIELD_FRAMED_STONE = "large_shield_framed_stone";
	public static final String LARGE_SHIELD_FRAMED_IRON = "large_shield_framed_iron";
	
	public static final String FLOWER_POTS = "flower_pots";
	public static final String PUMPKIN_LANTERN = "pumpkin_lantern";
	
	public static final String SPAWN_UNIQUE_GOLEM = "spawn_unique_golem";
	public static final String SPAWN_GOLEM = "spawn_golem";
	public static final String PUMPKIN_ROD = "pumpkin_rod";
	public static final String PUMPKIN_CUBE = "pumpkin_cube";
	
	public static final String GUARDIAN_EYE = "guardian_eye";
	
	/**
	 * The plain ARMOR_RING has no material suffix; iron and diamond variants sit beside it.
	 */
	public static final String ARMOR_RING = "armor_ring";
	public static final String ARMOR_RING_IRON = "armor_ring_iron";
	public static final String ARMOR_RING_DIAMOND = "armor_ring_diamond";
	
	/**
	 * Rune values are numbered 1 to 24 in declaration order, and each trailing comment gives the
	 * rune it names, because the value itself holds only the number.
	 */
	public static final String RUNE_FEOH = "rune_1";	//FEOH
	public static final String RUNE_UR = "rune_2";		//UR
	public static final String RUNE_THORN = "rune_3";	//THORN
	public static final String RUNE_ANSUR = "rune_4";	//ANSUR
	public static final String RUNE_RAD = "rune_5";		//RAD
	public static final String RUNE_KEN = "rune_6";		//KEN
	public static final String RUNE_GEOFU = "rune_7";	//GEOFU
	public static final String RUNE_WYNN = "rune_8";	//WYNN
	public static final String RUNE_HAGALL = "rune_9";	//HAGALL
	public static final String RUNE_NIED = "rune_10";	//NIED
	public static final String RUNE_IS = "rune_11";		//IS
	public static final String RUNE_JARA = "rune_12";	//JARA
	public static final String RUNE_YR = "rune_13";		//YR
	public static final String RUNE_PEORTH = "rune_14";	//PEORTH
	public static final String RUNE_EOLH = "rune_15";	//EOLH
	public static final String RUNE_SIGEL = "rune_16";	//SIGEL
	public static final String RUNE_TIR = "rune_17";	//TIR
	public static final String RUNE_BEORC = "rune_18";	//BEORC
	public static final String RUNE_EOH = "rune_19";	//EOH
	public static final String RUNE_MANN = "rune_20";	//MANN
	public static final String RUNE_LAGU = "rune_21";	//LAGU
	public static final String RUNE_ING = "rune_22";	//ING
	public static final String RUNE_OTHEL = "rune_23";	//OTHEL
	public static final String RUNE_DAEG = "rune_24";	//DAEG
	
	public static final String CATALYST_POWDER = "catalyst_powder";
	public static final String CATALYST_STICK = "catalyst_stick";
	
	/**
	 * The two magic sticks differ only by their numeric suffix.
	 */
	public static final String MAGIC_STICK_1 = "magic_stick_1";
	public static final String MAGIC_STICK_2 = "magic_stick_2";
}
