// Stand-in for the game's net.minecraft.pathfinding.PathNavigateGround: straight-line walking with door/swim flags; not the game's code.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    /**
     * These flags change no path here, unlike the game.
     */
    private boolean breakDoors, enterDoors = true, canSwim;

    public PathNavigateGround(EntityLiving entity, World world) { super(entity, world); }

    /** setBreakDoors */
    public void func_179688_b(boolean v) { this.breakDoors = v; }
    public boolean getBreakDoors() { return breakDoors; }
    /** getEnterDoors */
    public boolean func_179686_g() { return enterDoors; }
    public void setEnterDoors(boolean v) { this.enterDoors = v; }
    public void setCanSwim(boolean v) { this.canSwim = v; }
    public boolean getCanSwim() { return canSwim; }
}
