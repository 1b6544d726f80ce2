// Stand-in for the game's net.minecraft.world.EnumDifficulty: the four difficulties with their ids; not the game's code.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    /** getDifficultyId: 0..3 */
    public int func_151525_a() { return ordinal(); }
}
