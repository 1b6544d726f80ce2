/*
 * Lists the equipment slots of the wolf golem. Each constant carries its golem type, slot kind
 * (rope or wedge), an index from 1 to 8 and a lower-case name. fromString turns a name back into
 * its constant.
 */
package obviria.golemist.util.golems;

public enum GolemEquipmentSlot {

	HIP_ROPE(GolemType.WOLF, SlotType.ROPE, 1,		"hip_rope"),
	BODY_ROPE(GolemType.WOLF, SlotType.ROPE, 2,		"body_rope"),
	
	HIP_LEFT_WEDGE(GolemType.WOLF, SlotType.WEDGE, 3, 	"hip_left_wedge"),
	HIP_RIGHT_WEDGE(GolemType.WOLF, SlotType.WEDGE, 4, "hip_right_wedge"),
	BODY_LEFT_WEDGE1(GolemType.WOLF, SlotType.WEDGE, 5, "body_left_wedge1"),
	BODY_RIGHT_WEDGE1(GolemType.WOLF, SlotType.WEDGE, 6, "body_right_wedge1"),
	BODY_LEFT_WEDGE2(GolemType.WOLF, SlotType.WEDGE, 7, "body_left_wedge2"),
	BODY_RIGHT_WEDGE2(GolemType.WOLF, SlotType.WEDGE, 8, "body_right_wedge2")
	;
	
	private final GolemType golemType;
	private final SlotType slotType;
	/**
	 * The index is separate from ordinal(). HIP_ROPE has ordinal 0 but index 1.
	 */
	private final int index;
	private final String name;
	
	private GolemEquipmentSlot(GolemType golemType, SlotType slotType, int index, String name) {
		this.golemType = golemType;
		this.slotType = slotType;
		this.index = index;
		this.name = name;
	}
	
	public GolemType getGolemType() {
		return this.golemType;
	}
	
	public SlotType getSlotType() {
		return this.slotType;
	}
	
	public int getIndex() {
		return this.index;
	}
	
	public String getName() {
		return this.name;
	}
	
	/**
	 * This is a linear, case-sensitive match on name. A null or unknown name never matches, and
	 * the method ends by throwing IllegalArgumentException.
	 */
	public static GolemEquipmentSlot fromString(String targetName){
		GolemEquipmentSlot[] slots = values();

		for (GolemEquipmentSlot golemequipmentslot : slots)
		{
			if (golemequipmentslot.getName().equals(targetName))
			{
				return golemequipmentslot;
			}
		}

		throw new IllegalArgumentException("Invalid slot \'" + targetName + "\'");
	}
	
	public static enum SlotType {
		ROPE,
		WEDGE
	}
	
	public static enum GolemType {
		WOLF
	}
}
