/*
 * Adds the mod's fishing loot table as an extra entry in the main pool of the vanilla fish table
 * when that table loads.
 */
package obviria.golemist.common.event;

import obviria.golemist.common.registry.GolemistLootTables;

import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AddLootTableEvent
{
    @SubscribeEvent
    public void addLootTableEvent(LootTableLoadEvent event)
    {
        if (event.getName().toString().equals("minecraft:gameplay/fishing/fish"))
        {
            // Weight 85 and quality 0 set how often this entry is drawn against the pool's other
            // entries; it has no conditions and is named "test".
            LootEntry entry = new LootEntryTable(GolemistLootTables.FISHING_FISH, 85, 0, new LootCondition[0], "test");
            event.getTable().getPool("main").addEntry(entry);
        }
    }
}
