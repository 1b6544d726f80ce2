// Stand-in for the game's net.minecraft.world.storage.loot.LootPool: a named list of entries (Forge's addEntry refuses a duplicate name); not the game's code.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LootPool {
    private final String name;
    private final List<LootEntry> entries = new ArrayList<LootEntry>();

    public LootPool(String name, LootEntry... entries) {
        this.name = name;
        for (LootEntry e : entries) addEntry(e);
    }
    public String getName() { return name; }
    public void addEntry(LootEntry entry) {
        if (getEntry(entry.getEntryName()) != null) throw new RuntimeException("Attempted to add a duplicate entry to pool: " + entry.getEntryName());
        entries.add(entry);
    }
    public LootEntry getEntry(String entryName) {
        for (LootEntry e : entries) if (e.getEntryName().equals(entryName)) return e;
        return null;
    }
    public List<LootEntry> getEntries() { return Collections.unmodifiableList(entries); }
}
