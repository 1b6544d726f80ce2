// Stand-in for the game's net.minecraft.item.ItemRedstone: redstone dust; not the game's code.
package net.minecraft.item;

/**
 * Places no redstone wire on use, unlike the game's.
 */
public class ItemRedstone extends Item {
}
