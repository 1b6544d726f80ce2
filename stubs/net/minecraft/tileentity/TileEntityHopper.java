// Stand-in for the game's net.minecraft.tileentity.TileEntityHopper: five slots that take in item entities lying in the hopper each tick (no transfer out); not the game's code.
package net.minecraft.tileentity;

import java.util.List;
import net.minecraft.block.BlockHopper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityHopper extends TileEntityLockableLoot implements ITickable {
    private final ItemStack[] items = new ItemStack[5];

    public TileEntityHopper() { java.util.Arrays.fill(items, ItemStack.field_190927_a); }

    /** getSizeInventory */
    public int func_70302_i_() { return items.length; }
    /** getStackInSlot */
    public ItemStack func_70301_a(int i) { return items[i]; }

    /** update: an enabled hopper takes in the item entities in the box above its bowl. */
    public void func_73660_a() {
        // This pulls items every tick, with no cooldown, and never passes them on. The game's
        // hopper waits eight ticks between transfers.
        if (world == null || world.field_72995_K || !BlockHopper.func_149917_c(func_145832_p())) return;
        AxisAlignedBB area = new AxisAlignedBB(0, 0.6875D, 0, 1, 2, 1).offset(pos);
        List<EntityItem> found = world.func_72872_a(EntityItem.class, area);
        for (EntityItem e : found) {
            if (e.field_70128_L) continue;
            ItemStack stack = e.func_92059_d();
            for (int i = 0; i < items.length && !stack.func_190926_b(); i++) stack = insert(i, stack);
            if (stack.func_190926_b()) e.func_70106_y();
        }
    }

    private ItemStack insert(int slot, ItemStack stack) {
        ItemStack in = items[slot];
        if (in.func_190926_b()) {
            items[slot] = stack.func_77946_l();
            stack.func_190920_e(0);
            func_70296_d();
        } else if (in.func_77969_a(stack) && ItemStack.func_77970_a(in, stack)) {
            int move = Math.min(stack.func_190916_E(), in.func_77976_d() - in.func_190916_E());
            if (move > 0) {
                in.func_190920_e(in.func_190916_E() + move);
                stack.func_190920_e(stack.func_190916_E() - move);
                func_70296_d();
            }
        }
        return stack;
    }
}
