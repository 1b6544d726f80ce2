/*
 * Registers the golemist:freeze loot table name through LootTableList.func_186375_a and keeps the
 * returned location in FREEZE.
 */
package obviria.golemist.util.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class LootTableHandler 
{
	public static final ResourceLocation FREEZE = LootTableList.func_186375_a(new ResourceLocation("golemist", "freeze"));
}
