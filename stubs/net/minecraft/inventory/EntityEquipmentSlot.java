// Stand-in for the game's net.minecraft.inventory.EntityEquipmentSlot: the two hands and four armour slots; not the game's code.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND(Type.HAND, 0, 0, "mainhand"), OFFHAND(Type.HAND, 1, 5, "offhand"),
    FEET(Type.ARMOR, 0, 1, "feet"), LEGS(Type.ARMOR, 1, 2, "legs"), CHEST(Type.ARMOR, 2, 3, "chest"), HEAD(Type.ARMOR, 3, 4, "head");

    private final Type slotType;
    private final int index;
    private final int slotIndex;
    private final String name;

    EntityEquipmentSlot(Type type, int index, int slotIndex, String name) { this.slotType = type; this.index = index; this.slotIndex = slotIndex; this.name = name; }

    /** HAND or ARMOR. */
    public Type func_188453_a() { return slotType; }
    /** Index within its type: hands 0-1, armour 0 (feet) to 3 (head). */
    public int func_188454_b() { return index; }
    /** Plain: index over all six slots. */
    public int getSlotIndex() { return slotIndex; }
    public String func_188450_d() { return name; }

    public enum Type { HAND, ARMOR }
}
