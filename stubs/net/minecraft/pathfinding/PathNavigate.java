// Stand-in for the game's net.minecraft.pathfinding.PathNavigate: straight-line paths walked at a speed each tick, done on arrival; not the game's code.
package net.minecraft.pathfinding;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected final EntityLiving entity;
    protected final World world;
    @Nullable protected Path currentPath;
    protected double speed;
    private int ticks, lastProgressTick;
    private double lastX, lastY, lastZ;

    public PathNavigate(EntityLiving entity, World world) {
        this.entity = entity;
        this.world = world;
    }

    /** Plain: while set, no path is found (ground the stand-in does not model, e.g. the target across a ravine). */
    public boolean unreachable;

    /** Whether movement happens in all three directions (flying). */
    protected boolean movesVertically() { return false; }

    /** A straight line of block points from the entity to (x, y, z), one per block crossed. */
    @Nullable
    public Path getPathToXYZ(double x, double y, double z) {
        // Unlike the game, no follow-range limit applies and blocks in the way are not checked;
        // only this flag stops a path.
        if (unreachable) return null;
        List<PathPoint> points = new ArrayList<PathPoint>();
        double sx = entity.field_70165_t, sy = entity.field_70163_u, sz = entity.field_70161_v;
        double dx = x - sx, dy = y - sy, dz = z - sz;
        int steps = (int) Math.ceil(Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz))));
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            PathPoint p = new PathPoint((int) Math.floor(sx + dx * t), (int) Math.floor(sy + dy * t + 1.0E-6D), (int) Math.floor(sz + dz * t));
            if (points.isEmpty() || !points.get(points.size() - 1).equals(p)) points.add(p);
        }
        PathPoint last = new PathPoint((int) Math.floor(x), (int) Math.floor(y + 1.0E-6D), (int) Math.floor(z));
        if (points.isEmpty() || !points.get(points.size() - 1).equals(last)) points.add(last);
        return new Path(points.toArray(new PathPoint[0]), x, y, z);
    }

    /** tryMoveToXYZ */
    public boolean func_75492_a(double x, double y, double z, double speed) { return this.func_75484_a(this.getPathToXYZ(x, y, z), speed); }
    /** getPathToEntityLiving */
    @Nullable public Path func_75494_a(Entity target) { return this.getPathToXYZ(target.field_70165_t, target.field_70163_u, target.field_70161_v); }
    /** tryMoveToEntityLiving */
    public boolean func_75497_a(Entity target, double speed) { return this.func_75484_a(this.func_75494_a(target), speed); }
    /** setPath: follows the path at the speed; a null or empty path clears and fails. */
    public boolean func_75484_a(@Nullable Path path, double speed) {
        if (path == null || path.func_75874_d() == 0) { this.currentPath = null; return false; }
        this.currentPath = path;
        this.speed = speed;
        this.lastProgressTick = ticks;
        this.lastX = entity.field_70165_t; this.lastY = entity.field_70163_u; this.lastZ = entity.field_70161_v;
        return true;
    }
    /** clearPath */
    public void func_75499_g() { this.currentPath = null; }
    /** noPath */
    public boolean func_75500_f() { return currentPath == null || currentPath.func_75879_b(); }
    /** getPath */
    @Nullable public Path func_75505_d() { return currentPath; }
    public double getSpeed() { return speed; }
    public void setSpeed(double speed) { this.speed = speed; }

    /** One tick: passes reached points, clears the path at its end, else sends the move helper on. */
    public void update() {
        // The stuck check here drops the path after 60 ticks without half a block of headway; the
        // game checks every 100 ticks against 1.5 blocks.
        ++ticks;
        if (func_75500_f()) { if (currentPath != null) currentPath = null; return; }
        // Stuck (no headway for 60 ticks): give the path up.
        if (entity.func_70092_e(lastX, lastY, lastZ) > 0.25D) {
            lastX = entity.field_70165_t; lastY = entity.field_70163_u; lastZ = entity.field_70161_v; lastProgressTick = ticks;
        } else if (ticks - lastProgressTick > 60) { currentPath = null; return; }
        while (!currentPath.func_75879_b() && reached(currentPath.currentTarget(), currentPath.isLastPoint())) currentPath.incrementPathIndex();
        if (currentPath.func_75879_b()) { currentPath = null; return; }
        double[] t = currentPath.currentTarget();
        entity.getMoveHelper().setMoveTo(t[0], t[1], t[2], speed);
    }

    private boolean reached(double[] t, boolean last) {
        double dx = t[0] - entity.field_70165_t, dz = t[2] - entity.field_70161_v, dy = t[1] - entity.field_70163_u;
        double h = dx * dx + dz * dz;
        double near = last ? 1.0E-4D : 0.25D;
        if (movesVertically()) return h + dy * dy <= near;
        if (h <= near) return true;
        // Blocked against a wall at the end: give up where it stands.
        return last && entity.field_70123_F && h <= 1.0D;
    }
}
