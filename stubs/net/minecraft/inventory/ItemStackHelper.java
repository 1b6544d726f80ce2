// Stand-in for the game's net.minecraft.inventory.ItemStackHelper: splitting and saving stacks held in lists; not the game's code.
package net.minecraft.inventory;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    /** Takes up to count items off the stack at index; empty if there is none. */
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count) {
        return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && count > 0
            ? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    /** Takes the whole stack at index out, leaving empty. */
    public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
        return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }

    /** Writes the non-empty stacks to an "Items" list, each with its "Slot" byte. */
    public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> stacks) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.size(); ++i) {
            if (stacks.get(i).func_190926_b()) continue;
            NBTTagCompound c = new NBTTagCompound();
            c.func_74774_a("Slot", (byte) i);
            stacks.get(i).func_77955_b(c);
            list.func_74742_a(c);
        }
        // This stub leaves "Items" out when every slot is empty. The game's two-argument save
        // writes an empty list.
        if (!list.func_82582_d()) tag.func_74782_a("Items", list);
        return tag;
    }

    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> stacks) {
        NBTTagList list = tag.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound c = list.func_150305_b(i);
            int slot = c.func_74771_c("Slot") & 255;
            if (slot < stacks.size()) stacks.set(slot, new ItemStack(c));
        }
    }
}
