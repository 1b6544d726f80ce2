// Stand-in for the game's net.minecraft.entity.EntityCreature: a mob with an optional home area; not the game's code.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    /**
     * Starts null, so getHomePosition gives null until a home is set, while the game's class
     * starts at BlockPos.ORIGIN.
     */
    private BlockPos homePosition;
    private float maximumHomeDistance = -1.0F;

    public EntityCreature(World world) { super(world); }

    /** isWithinHomeDistanceFromPosition */
    public boolean func_180485_d(BlockPos pos) {
        if (maximumHomeDistance == -1.0F || homePosition == null) return true;
        double dx = pos.func_177958_n() - homePosition.func_177958_n(), dy = pos.func_177956_o() - homePosition.func_177956_o(), dz = pos.func_177952_p() - homePosition.func_177952_p();
        return dx * dx + dy * dy + dz * dz < (double) (maximumHomeDistance * maximumHomeDistance);
    }

    public void setHomePosAndDistance(BlockPos pos, int distance) { this.homePosition = pos; this.maximumHomeDistance = distance; }
    public BlockPos getHomePosition() { return homePosition; }
    public float getMaximumHomeDistance() { return maximumHomeDistance; }
    public boolean hasHome() { return maximumHomeDistance != -1.0F; }
    public void detachHome() { this.maximumHomeDistance = -1.0F; }
}
