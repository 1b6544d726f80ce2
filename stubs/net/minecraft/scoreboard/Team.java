// Stand-in for the game's net.minecraft.scoreboard.Team: a named team; not the game's code.
package net.minecraft.scoreboard;

public class Team {
    private final String name;

    public Team(String name) { this.name = name; }

    public String getName() { return name; }
    public boolean isSameTeam(Team other) { return other == this; }
}
