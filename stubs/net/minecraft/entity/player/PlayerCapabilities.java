// Stand-in for the game's net.minecraft.entity.player.PlayerCapabilities: what a player may do (creative mode, editing the world); not the game's code.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /** isCreativeMode */
    public boolean field_75098_d;
    /** Plain: whether the player may change blocks. */
    public boolean allowEdit = true;
}
