// Stand-in for the game's net.minecraft.pathfinding.PathPoint: one block position on a path; not the game's code.
package net.minecraft.pathfinding;

public class PathPoint {
    /** x, y, z */
    public final int field_75839_a, field_75837_b, field_75838_c;

    public PathPoint(int x, int y, int z) { this.field_75839_a = x; this.field_75837_b = y; this.field_75838_c = z; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof PathPoint)) return false;
        PathPoint p = (PathPoint) o;
        return p.field_75839_a == field_75839_a && p.field_75837_b == field_75837_b && p.field_75838_c == field_75838_c;
    }
    @Override public int hashCode() { return (field_75839_a * 31 + field_75837_b) * 31 + field_75838_c; }
    @Override public String toString() { return "PathPoint(" + field_75839_a + ", " + field_75837_b + ", " + field_75838_c + ")"; }
}
