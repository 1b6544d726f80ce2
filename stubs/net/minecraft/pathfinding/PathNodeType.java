// Stand-in for the game's net.minecraft.pathfinding.PathNodeType: kinds of path cells with a default cost (negative = never); not the game's code.
package net.minecraft.pathfinding;

public enum PathNodeType {
    /**
     * Only some of the game's kinds are here.
     */
    BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), WATER(8.0F), LAVA(-1.0F), DANGER_FIRE(8.0F), DAMAGE_FIRE(16.0F), DOOR_OPEN(0.0F), DOOR_WOOD_CLOSED(-1.0F);

    private final float priority;

    PathNodeType(float priority) { this.priority = priority; }

    public float getPriority() { return priority; }
}
