// Stand-in for the game's net.minecraft.entity.item.EntityItem: an item stack lying in the world, with a pickup delay and an age, falling onto the block below; not the game's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;
    /** Plain: ticks before it can be picked up; ticks lived (gone at {@link #LIFESPAN}). */
    public int pickupDelay;
    public int age;
    public static final int LIFESPAN = 6000;

    public EntityItem(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        this.func_92058_a(stack);
    }

    /** getItem: the live stack (changing it changes the entity). */
    public ItemStack func_92059_d() { return stack; }

    /** setItem */
    public void func_92058_a(ItemStack stack) { this.stack = stack == null ? ItemStack.field_190927_a : stack; }

    /** setPickupDelay */
    public void func_174867_a(int ticks) { this.pickupDelay = ticks; }

    /** cannotPickup */
    public boolean func_174874_s() { return pickupDelay > 0; }

    @Override
    public void func_70071_h_() {
        if (stack.func_190926_b()) { this.func_70106_y(); return; }
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        if (!this.field_70122_E) this.field_70181_x -= 0.04D;
        super.func_70071_h_();
        // On the ground this stub uses a flat 0.5, while the game uses 0.98 times the slipperiness
        // of the block below.
        this.field_70159_w *= this.field_70122_E ? 0.5D : 0.98D;
        this.field_70179_y *= this.field_70122_E ? 0.5D : 0.98D;
        this.field_70181_x *= 0.98D;
        // This stub stops the fall, while the game bounces the item by multiplying motionY by
        // -0.5.
        if (this.field_70122_E && this.field_70181_x < 0.0D) this.field_70181_x = 0.0D;
        if (++age >= LIFESPAN) this.func_70106_y();
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74768_a("Age", age);
        tag.func_74768_a("PickupDelay", pickupDelay);
        if (!stack.func_190926_b()) tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        age = tag.func_74762_e("Age");
        pickupDelay = tag.func_74762_e("PickupDelay");
        func_92058_a(new ItemStack(tag.func_74775_l("Item")));
        if (stack.func_190926_b()) this.func_70106_y();
    }
}
