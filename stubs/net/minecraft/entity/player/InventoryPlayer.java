// Stand-in for the game's net.minecraft.entity.player.InventoryPlayer: the player's 36 main slots, 4 armour slots, off hand and selected hotbar slot; not the game's code.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryPlayer implements IInventory {
    /** Plain: slots 0-35 (0-8 the hotbar), then 36-39 armour (feet, legs, chest, head), then 40 the off hand. */
    public final NonNullList<ItemStack> mainInventory = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> armorInventory = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> offHandInventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> all = Arrays.asList(mainInventory, armorInventory, offHandInventory);
    /** Plain: the selected hotbar slot (0-8). */
    public int currentItem;
    public final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) { this.player = player; }

    /** Plain: the stack in the selected hotbar slot. */
    public ItemStack getCurrentItem() { return mainInventory.get(currentItem); }

    private static boolean canMerge(ItemStack a, ItemStack b) {
        return !a.func_190926_b() && a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i()
                && a.func_77985_e() && ItemStack.func_77970_a(a, b) && a.func_190916_E() < limit(a);
    }

    private static int limit(ItemStack s) { return Math.min(s.func_77976_d(), 64); }

    /**
     * addItemStackToInventory: fills matching stacks first (selected slot, off hand, then main slots), then
     * empty main slots. The given stack shrinks by what was taken; true when all of it went in.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) return false;
        List<ItemStack> targets = new java.util.ArrayList<ItemStack>();
        targets.add(getCurrentItem());
        targets.add(offHandInventory.get(0));
        targets.addAll(mainInventory);
        for (ItemStack s : targets) {
            if (stack.func_190926_b()) break;
            if (canMerge(s, stack)) {
                int move = Math.min(stack.func_190916_E(), limit(s) - s.func_190916_E());
                s.func_190920_e(s.func_190916_E() + move);
                stack.func_190918_g(move);
            }
        }
        for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++) {
            if (mainInventory.get(i).func_190926_b()) {
                ItemStack put = stack.func_77946_l();
                int move = Math.min(stack.func_190916_E(), limit(stack));
                put.func_190920_e(move);
                mainInventory.set(i, put);
                stack.func_190918_g(move);
            }
        }
        return stack.func_190926_b();
    }

    private NonNullList<ItemStack> listFor(int index) {
        for (NonNullList<ItemStack> l : all) {
            if (index < l.size()) return l;
            index -= l.size();
        }
        return null;
    }

    private int indexIn(int index) {
        for (NonNullList<ItemStack> l : all) {
            if (index < l.size()) return index;
            index -= l.size();
        }
        return -1;
    }

    public int func_70302_i_() { return 41; }

    public boolean func_191420_l() {
        for (NonNullList<ItemStack> l : all) for (ItemStack s : l) if (!s.func_190926_b()) return false;
        return true;
    }

    public ItemStack func_70301_a(int index) {
        NonNullList<ItemStack> l = listFor(index);
        return l == null ? ItemStack.field_190927_a : l.get(indexIn(index));
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = func_70301_a(index);
        if (s.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack out = s.func_77946_l();
        int n = Math.min(count, s.func_190916_E());
        out.func_190920_e(n);
        s.func_190918_g(n);
        if (s.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
        return out;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack s = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return s;
    }

    public void func_70299_a(int index, ItemStack stack) {
        NonNullList<ItemStack> l = listFor(index);
        if (l != null) l.set(indexIn(index), stack == null ? ItemStack.field_190927_a : stack);
    }

    public int func_70297_j_() { return 64; }
    public void func_70296_d() { }
    /**
     * Is true only for the owning player in this stub, unlike the game, which answers false once
     * the owner is dead and otherwise needs the asking player within 8 blocks (distance squared at
     * most 64).
     */
    public boolean func_70300_a(EntityPlayer p) { return p == player; }
    public void func_174889_b(EntityPlayer p) { }
    public void func_174886_c(EntityPlayer p) { }
    public boolean func_94041_b(int index, ItemStack stack) { return true; }
    public int func_174887_a_(int id) { return 0; }
    public void func_174885_b(int id, int value) { }
    public int func_174890_g() { return 0; }

    public void func_174888_l() {
        for (NonNullList<ItemStack> l : all) for (int i = 0; i < l.size(); i++) l.set(i, ItemStack.field_190927_a);
    }

    public String func_70005_c_() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    /**
     * Is the raw key as plain text in this stub, where the game gives a translated component for
     * that key.
     */
    public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }

    /** Plain: every non-empty slot as a compound with its "Slot" byte. */
    public NBTTagList writeToNBT(NBTTagList list) {
        // Saves armour and off hand under the flat slots 36 to 40 in this stub, unlike the game,
        // which writes them as 100 to 103 and 150; readFromNBT here expects the same flat indices.
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s.func_190926_b()) continue;
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74774_a("Slot", (byte) i);
            s.func_77955_b(tag);
            list.func_74742_a(tag);
        }
        return list;
    }

    public void readFromNBT(NBTTagList list) {
        func_174888_l();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            func_70299_a(tag.func_74771_c("Slot") & 255, new ItemStack(tag));
        }
    }
}
