// Stand-in for the game's net.minecraft.pathfinding.PathNavigateFlying: straight-line flight in three directions; not the game's code.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
    /**
     * Only stored: paths here ignore them, while the game's node processor uses them.
     */
    private boolean canOpenDoors, canFloat, canEnterDoors;

    public PathNavigateFlying(EntityLiving entity, World world) { super(entity, world); }

    @Override protected boolean movesVertically() { return true; }

    /** setCanOpenDoors */
    public void func_192879_a(boolean v) { this.canOpenDoors = v; }
    /** setCanFloat */
    public void func_192877_c(boolean v) { this.canFloat = v; }
    /** setCanEnterDoors */
    public void func_192878_b(boolean v) { this.canEnterDoors = v; }
    public boolean getCanOpenDoors() { return canOpenDoors; }
    public boolean getCanFloat() { return canFloat; }
    public boolean getCanEnterDoors() { return canEnterDoors; }
}
