// Stand-in for the game's net.minecraft.pathfinding.Path: points to walk in order and the index of the next one; not the game's code.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

public class Path {
    private final PathPoint[] points;
    private int index;
    /** Exact end position (a path to coordinates ends there rather than at a block corner). */
    private final double endX, endY, endZ;

    public Path(PathPoint[] points) {
        this(points, points.length == 0 ? 0 : points[points.length - 1].field_75839_a + 0.5D,
                points.length == 0 ? 0 : points[points.length - 1].field_75837_b,
                points.length == 0 ? 0 : points[points.length - 1].field_75838_c + 0.5D);
    }

    public Path(PathPoint[] points, double endX, double endY, double endZ) {
        this.points = points;
        this.endX = endX; this.endY = endY; this.endZ = endZ;
    }

    /** getFinalPathPoint */
    @Nullable public PathPoint func_75870_c() { return points.length > 0 ? points[points.length - 1] : null; }
    /** getCurrentPathIndex */
    public int func_75873_e() { return index; }
    /** getCurrentPathLength */
    public int func_75874_d() { return points.length; }
    /** getPathPointFromIndex */
    public PathPoint func_75877_a(int i) { return points[i]; }
    /** isFinished */
    public boolean func_75879_b() { return index >= points.length; }

    public void setCurrentPathIndex(int i) { this.index = i; }
    public void incrementPathIndex() { ++index; }
    public boolean isLastPoint() { return index == points.length - 1; }
    public double getEndX() { return endX; }
    public double getEndY() { return endY; }
    public double getEndZ() { return endZ; }

    /** Where to walk for the current point: the block's centre, or the exact end for the last one. */
    public double[] currentTarget() {
        if (isLastPoint()) return new double[] {endX, endY, endZ};
        PathPoint p = points[index];
        return new double[] {p.field_75839_a + 0.5D, p.field_75837_b, p.field_75838_c + 0.5D};
    }
}
