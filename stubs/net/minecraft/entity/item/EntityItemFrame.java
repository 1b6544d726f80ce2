// Stand-in for the game's net.minecraft.entity.item.EntityItemFrame: a frame hanging in a block space that shows one item stack; not the game's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
    private ItemStack displayed = ItemStack.field_190927_a;

    public EntityItemFrame(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    /** Plain: a frame inside the block space at pos. */
    public EntityItemFrame(World world, BlockPos pos) {
        this(world);
        this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.25D, pos.func_177952_p() + 0.5D);
    }

    /** getDisplayedItem */
    public ItemStack func_82335_i() { return displayed; }

    /** Plain: puts a copy of the stack (one item) in the frame. */
    public void setDisplayedItem(ItemStack stack) {
        displayed = stack == null || stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l();
        if (!displayed.func_190926_b()) displayed.func_190920_e(1);
    }

    @Override
    public void func_70071_h_() { this.field_70173_aa++; }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        if (!displayed.func_190926_b()) tag.func_74782_a("Item", displayed.func_77955_b(new NBTTagCompound()));
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        // Only the item is read; the game also reads the frame's rotation and drop chance.
        displayed = new ItemStack(tag.func_74775_l("Item"));
    }
}
