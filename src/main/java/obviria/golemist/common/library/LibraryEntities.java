/*
 * Holds the string names of the mod's entities, plus numeric IDs assigned by incrementing a
 * counter. Static fields initialize in declaration order, so GOLEM_ID is 1, each following ID is
 * one higher, and PUMPKIN_CUBE ends at 26. The GUI IDs run from their own counter and come out as
 * 1 and 2.
 */
package obviria.golemist.common.library;

public final class LibraryEntities
{
	private LibraryEntities() {}
	
	/**
	 * Must stay declared above the ID fields, which read and increment it while the class
	 * initializes.
	 */
	private static int entityId = 0;
	
	public static final String GOLEM = "golem";
	public static final String WOLF = "wolf";
	public static final String HORSE = "horse";
	
	public static final String IRON = "iron_golem";
	public static final String PRISMARINE = "prismarine_golem";
	public static final String WOOD = "wood_golem";
	public static final String STONE = "stone_golem";
	public static final String SANDSTONE = "sandstone_golem";
	public static final String ANDESITE = "andesite_golem";
	public static final String DIORITE = "diorite_golem";
	public static final String GRANITE = "granite_golem";
	public static final String CLAY = "clay_golem";
	public static final String STONE_CUBE = "stone_supply_cube";
	
	public static final String PRISMARINE_LLAMA = "prismarine_llama_golem";
	public static final String NETHER_BRICK_LLAMA = "nether_brick_llama_golem";
	
	public static final String BIRCH_COW = "birch_cow_golem";
	
	public static final String PAPER_PARROT = "paper_parrot_golem";
	
	public static final String HAND = "hand";
	public static final String PAC_PAC = "pac_pac";
	public static final String FREEZE = "freeze";
	public static final String SIMPLE = "simple";
	
	/**
	 * Inserting, removing or reordering a line in this block shifts every ID declared after it.
	 */
	public static final int GOLEM_ID = ++entityId;
	
	public static final int WOLF_ID = ++entityId;
	public static final int HORSE_ID = ++entityId;
	
	public static final int IRON_ID = ++entityId;
	public static final int PRISMARINE_ID = ++entityId;
	public static final int WOOD_ID = ++entityId;
	public static final int STONE_ID = ++entityId;
	public static final int SANDSTONE_ID = ++entityId;
	public static final int ANDESITE_ID = ++entityId;
	public static final int DIORITE_ID = ++entityId;
	public static final int GRANITE_ID = ++entityId;
	public static final int CLAY_ID = ++entityId;
	public static final int STONE_CUBE_ID = ++entityId;
	
	public static final int PRISMARINE_LLAMA_ID = ++entityId;
	public static final int NETHER_BRICK_LLAMA_ID = ++entityId;
	
	public static final int BIRCH_COW_ID = ++entityId;
	
	public static final int PAPER_PARROT_ID = ++entityId;

	public static final int HAND_ID = ++entityId;
	public static final int PAC_PAC_ID = ++entityId;
	public static final int FREEZE_ID = ++entityId;
	public static final int SIMPLE_ID = ++entityId;

	/**
	 * These five IDs have no matching name constant in this class.
	 */
	public static final int THROWN_ITES = ++entityId;
	public static final int CATALYST = ++entityId;
	public static final int ICE_BALL = ++entityId;
	public static final int LLAMA_SPIT = ++entityId;
	public static final int PUMPKIN_CUBE = ++entityId;
	
	//GUIs
		private static int guiId = 0;

		/**
		 * The separate counter starts again at 1, so UNIQUE_GOLEM_GUI and GOLEM_ID are both 1;
		 * values are unique only within each group.
		 */
		public static final int UNIQUE_GOLEM_GUI = ++guiId;
		public static final int WOLF_GOLEM_GUI = ++guiId;
}
