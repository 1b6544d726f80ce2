// Stand-in for the game's net.minecraft.stats.StatList: one "used" statistic per item; not the game's code.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;

public class StatList {
    private static final Map<Item, StatBase> USE_STATS = new HashMap<Item, StatBase>();

    /** getObjectUseStats */
    public static StatBase func_188057_b(Item item) {
        StatBase stat = USE_STATS.get(item);
        // This makes a statistic for any item. The game gives null for an item without one.
        if (stat == null) {
            stat = new StatBase("stat.useItem." + item.getRegistryName());
            USE_STATS.put(item, stat);
        }
        return stat;
    }
}
