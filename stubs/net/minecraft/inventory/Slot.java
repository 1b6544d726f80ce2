// Stand-in for the game's net.minecraft.inventory.Slot: one slot of an inventory inside a container; not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory inventory;
    public final int slotIndex;
    /** Plain: index in the container, set when added. */
    public int slotNumber;
    public int xPos;
    public int yPos;

    public Slot(IInventory inventory, int index, int x, int y) { this.inventory = inventory; this.slotIndex = index; this.xPos = x; this.yPos = y; }

    public ItemStack func_75211_c() { return inventory.func_70301_a(slotIndex); }
    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
    public void func_75215_d(ItemStack stack) { inventory.func_70299_a(slotIndex, stack); func_75218_e(); }
    public void func_75218_e() { inventory.func_70296_d(); }
    public boolean func_75214_a(ItemStack stack) { return true; }
    public int func_75219_a() { return inventory.func_70297_j_(); }
    public boolean func_82869_a(EntityPlayer player) { return true; }
    public boolean func_111238_b() { return true; }
}
