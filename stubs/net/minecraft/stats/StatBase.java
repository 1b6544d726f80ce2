// Stand-in for the game's net.minecraft.stats.StatBase: a statistic known by its id; not the game's code.
package net.minecraft.stats;

public class StatBase {
    /** Plain: the statistic's id. */
    public final String id;

    public StatBase(String id) { this.id = id; }

    @Override public String toString() { return id; }
}
