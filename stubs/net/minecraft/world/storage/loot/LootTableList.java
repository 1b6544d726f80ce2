// Stand-in for the game's net.minecraft.world.storage.loot.LootTableList: the set of registered loot table names; not the game's code.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class LootTableList {
    private static final Set<ResourceLocation> TABLES = new LinkedHashSet<ResourceLocation>();

    /** register: adds the name and returns it; a name registered twice is refused, as in the game. */
    public static ResourceLocation func_186375_a(ResourceLocation id) {
        for (ResourceLocation r : TABLES) {
            if (r.toString().equals(id.toString())) throw new IllegalArgumentException(id + " is already a registered built-in loot table");
        }
        TABLES.add(id);
        return id;
    }
    /** Plain: every registered name. */
    public static Set<ResourceLocation> getAll() { return Collections.unmodifiableSet(TABLES); }
    /** Plain: whether a name is registered. */
    public static boolean isRegistered(ResourceLocation id) {
        for (ResourceLocation r : TABLES) if (r.toString().equals(id.toString())) return true;
        return false;
    }
}
