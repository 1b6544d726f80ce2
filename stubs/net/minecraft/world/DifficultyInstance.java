// Stand-in for the game's net.minecraft.world.DifficultyInstance: the difficulty at a place and time, kept plainly; not the game's code.
package net.minecraft.world;

public class DifficultyInstance {
    private final EnumDifficulty difficulty;
    private final long worldTime;

    public DifficultyInstance(EnumDifficulty difficulty, long worldTime) { this.difficulty = difficulty; this.worldTime = worldTime; }

    public EnumDifficulty getDifficulty() { return difficulty; }
    public long getWorldTime() { return worldTime; }
}
