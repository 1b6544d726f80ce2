// Stand-in for the game's net.minecraft.tileentity.TileEntityChest: a chest that keeps its loot table name (no slots are filled here); not the game's code.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntityLockableLoot {
}
