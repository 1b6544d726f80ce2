// Stand-in for the game's net.minecraft.world.storage.loot.LootEntry: weight, quality, conditions and Forge's entry name; not the game's code.
package net.minecraft.world.storage.loot;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootEntry {
    protected final int weight, quality;
    protected final LootCondition[] conditions;
    protected final String entryName;

    protected LootEntry(int weight, int quality, LootCondition[] conditions, String entryName) {
        this.weight = weight; this.quality = quality; this.conditions = conditions; this.entryName = entryName;
    }
    public String getEntryName() { return entryName; }
    public int getWeight() { return weight; }
    public int getQuality() { return quality; }
    public LootCondition[] getConditions() { return conditions; }
}
