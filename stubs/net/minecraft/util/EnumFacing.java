// Stand-in for the game's net.minecraft.util.EnumFacing: the six directions with offsets, opposite and horizontal index; not the game's code.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    public final int dx, dy, dz;
    private final int horizontalIndex;

    EnumFacing(int dx, int dy, int dz, int horizontalIndex) {
        this.dx = dx; this.dy = dy; this.dz = dz; this.horizontalIndex = horizontalIndex;
    }

    /** getHorizontal: 0 south, 1 west, 2 north, 3 east. */
    public static EnumFacing func_176731_b(int index) { return HORIZONTALS[Math.abs(index % 4)]; }

    /** getOpposite */
    public EnumFacing func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** getHorizontalIndex; -1 for up and down. */
    public int func_176736_b() { return horizontalIndex; }

    /** Plain: a quarter turn clockwise seen from above (north to east); up and down stay. */
    public EnumFacing rotateY() {
        // Up and down come back unchanged here. The game throws IllegalStateException for them.
        return horizontalIndex < 0 ? this : HORIZONTALS[(horizontalIndex + 1) % 4];
    }

    public boolean isHorizontal() { return horizontalIndex >= 0; }

    /** Plain: the horizontal facing for a yaw in degrees (0 south, 90 west). */
    public static EnumFacing fromAngle(double yaw) { return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D) & 3); }

    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
