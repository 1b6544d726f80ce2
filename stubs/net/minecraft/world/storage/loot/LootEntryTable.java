// Stand-in for the game's net.minecraft.world.storage.loot.LootEntryTable: an entry that points at another loot table; not the game's code.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootEntryTable extends LootEntry {
    protected final ResourceLocation table;

    public LootEntryTable(ResourceLocation table, int weight, int quality, LootCondition[] conditions, String entryName) {
        super(weight, quality, conditions, entryName);
        this.table = table;
    }
    public ResourceLocation getTable() { return table; }
}
