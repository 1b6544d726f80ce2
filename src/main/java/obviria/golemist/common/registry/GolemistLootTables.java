/*
 * Defines a single loot table location in the golemist namespace and adds it to the game's loot
 * table list when called.
 */
package obviria.golemist.common.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class GolemistLootTables {
    public static final ResourceLocation FISHING_FISH = new ResourceLocation("golemist", "gameplay/fishing/test");

    public static void registerLootTables() {
        LootTableList.func_186375_a(FISHING_FISH);
    }
}
