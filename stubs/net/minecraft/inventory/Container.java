// Stand-in for the game's net.minecraft.inventory.Container: a list of slots with the shift-click and merge logic; not the game's code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slot) {
        slot.slotNumber = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Shift-click on container slot index; the game's default moves nothing. */
    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

    /**
     * Does nothing in this stub. The game drops the stack the player holds on the cursor.
     */
    public void func_75134_a(EntityPlayer player) {}

    /**
     * Moves as much of stack as fits into container slots [start, end) (from the end when reverse):
     * first onto equal stacks, then into empty slots that accept it. Shrinks stack; true if anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); ++n) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.func_75211_c();
                if (!there.func_190926_b() && there.func_77973_b() == stack.func_77973_b()
                        && (!stack.func_77981_g() || stack.func_77960_j() == there.func_77960_j()) && ItemStack.func_77970_a(stack, there)) {
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    int add = Math.min(stack.func_190916_E(), max - there.func_190916_E());
                    if (add > 0) {
                        there.func_190920_e(there.func_190916_E() + add);
                        stack.func_190918_g(add);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        for (int n = 0; n < end - start && !stack.func_190926_b(); ++n) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
            if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                int put = Math.min(stack.func_190916_E(), Math.min(slot.func_75219_a(), stack.func_77976_d()));
                slot.func_75215_d(stack.func_77979_a(put));
                moved = true;
                break;
            }
        }
        return moved;
    }
}
