// Stand-in for the game's net.minecraft.world.GameRules: named rules as strings, read as int or boolean; not the game's code.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    public GameRules() {
        // Only three rules; the game sets many more defaults.
        rules.put("maxEntityCramming", "24");
        rules.put("mobGriefing", "true");
        rules.put("doMobLoot", "true");
    }

    /** getInt; an unknown or non-number rule reads 0. */
    public int func_180263_c(String name) {
        try { return Integer.parseInt(rules.get(name)); } catch (NumberFormatException e) { return 0; }
    }
    public boolean getBoolean(String name) { return Boolean.parseBoolean(rules.get(name)); }
    public void setOrCreateGameRule(String name, String value) { rules.put(name, value); }
}
