// Stand-in for the game's net.minecraft.tileentity.TileEntityLockableLoot: keeps the loot table name and seed it was given; not the game's code.
package net.minecraft.tileentity;

import net.minecraft.util.ResourceLocation;

public abstract class TileEntityLockableLoot extends TileEntity {
    protected ResourceLocation lootTable;
    protected long lootTableSeed;

    /** setLootTable */
    public void func_189404_a(ResourceLocation table, long seed) { this.lootTable = table; this.lootTableSeed = seed; }
    public ResourceLocation getLootTable() { return lootTable; }
    public long getLootTableSeed() { return lootTableSeed; }
}
