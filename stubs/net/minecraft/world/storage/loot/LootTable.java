// Stand-in for the game's net.minecraft.world.storage.loot.LootTable: named pools (Forge's getPool/addPool); not the game's code.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LootTable {
    public static final LootTable EMPTY_LOOT_TABLE = new LootTable();
    private final List<LootPool> pools = new ArrayList<LootPool>();

    public LootTable(LootPool... pools) { for (LootPool p : pools) addPool(p); }

    public LootPool getPool(String name) {
        for (LootPool p : pools) if (p.getName().equals(name)) return p;
        return null;
    }
    /**
     * Unlike Forge, this stub has no freeze check, so pools can still be added after loading;
     * Forge throws once the table is frozen.
     */
    public void addPool(LootPool pool) {
        if (getPool(pool.getName()) != null) throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        pools.add(pool);
    }
    public List<LootPool> getPools() { return Collections.unmodifiableList(pools); }
}
