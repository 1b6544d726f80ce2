package obviria.golemist.common.entity.gui;

import java.util.Arrays;
import java.util.List;

import obviria.golemist.common.entity.unique.EntityGolem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * The unique golem's inventory: a row of throwables and catalysts, four armour pieces, the weapon
 * and the shield, addressed through one flat index whose order is set by allInventories. The
 * golem's equipment slots read and write the armour and hand lists directly.
 */
public class InventoryUniqueGolem implements IInventory
{
    /**
     * Sized by the constructor's mainSize and fixed after that.
     */
    private final NonNullList<ItemStack> mainInventory;
    /** Indexed by the equipment slot's armour index: 0 feet, 1 legs, 2 chest, 3 head. */
    public final NonNullList<ItemStack> armorInventory = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    /**
     * One slot each, so the two hands take one flat index apiece right after the armour.
     */
    public final NonNullList<ItemStack> mainHandInventory = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> offHandInventory = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    /**
     * This order defines the flat slot index. With a row of 5: 0-4 main row, 5-8 armour (7 is the
     * chest), 9 main hand, 10 off hand, as ContainerUniqueGolemInventory expects.
     */
    private final List<NonNullList<ItemStack>> allInventories;
    /**
     * NBT slot number of each list's first entry, in allInventories order. The main row must stay
     * under 100 slots or its numbers would run into the armour band.
     */
    private static final int[] NBT_SLOT_OFFSETS = {0, 100, 150, 160};

    /** Entity the inventory belongs to */
    private final EntityGolem golem;
    private final String inventoryTitle;
    private final boolean hasCustomName;

    /**
     * mainSize must stay below 100 for the NBT bands. With 0 the main row is empty, and addItem
     * hands back a copy of the whole stack.
     */
    public InventoryUniqueGolem(EntityGolem golem, String inventoryTitle, boolean hasCustomName, int mainSize)
    {
        this.golem = golem;
        this.inventoryTitle = inventoryTitle;
        this.hasCustomName = hasCustomName;
        this.mainInventory = NonNullList.<ItemStack>func_191197_a(mainSize, ItemStack.field_190927_a);
        // A fixed-size view; its order sets both the flat index and the NBT offset of each list.
        this.allInventories = Arrays.<NonNullList<ItemStack>>asList(new NonNullList[] {
        		mainInventory, armorInventory, mainHandInventory, offHandInventory});
    }

    /**
     * Puts the stack into the main row: first onto matching stacks, then into empty slots. The
     * given stack is left unchanged; the part that did not fit is returned, or the empty stack.
     */
    public ItemStack addItem(ItemStack stack)
    {
        // Works on a copy, so the caller's stack is never changed.
        ItemStack rest = stack.func_77946_l();

        for (int i = 0; i < this.mainInventory.size() && !rest.func_190926_b(); ++i)
        {
            ItemStack itemstack = this.mainInventory.get(i);

            if (this.canMergeStacks(itemstack, rest))
            {
                // The smaller of this inventory's 64 and the item's own maximum. For example, an
                // item that stacks to 16 stops at 16.
                int limit = Math.min(this.func_70297_j_(), itemstack.func_77976_d());
                // For example, a slot holding 10 of 16 with 9 left to place takes 6, leaving 3.
                int moved = Math.min(rest.func_190916_E(), limit - itemstack.func_190916_E());
                itemstack.func_190920_e(itemstack.func_190916_E() + moved);
                rest.func_190918_g(moved);
            }
        }

        // Empty slots are filled only after every partial stack has been topped up.
        for (int i = 0; i < this.mainInventory.size() && !rest.func_190926_b(); ++i)
        {
            if (this.mainInventory.get(i).func_190926_b())
            {
                // An empty slot takes at most a full stack; a bigger remainder goes on to the next.
                ItemStack placed = rest.func_77946_l();
                placed.func_190920_e(Math.min(rest.func_190916_E(), Math.min(this.func_70297_j_(), rest.func_77976_d())));
                rest.func_190918_g(placed.func_190916_E());
                this.mainInventory.set(i, placed);
            }
        }

        // A used-up copy is swapped for the shared empty stack.
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    /**
     * True only when stack1 is non-empty, matches exactly, is stackable and is below both limits.
     */
    private boolean canMergeStacks(ItemStack stack1, ItemStack stack2)
    {
        return !stack1.func_190926_b() && this.stackEqualExact(stack1, stack2) && stack1.func_77985_e() && stack1.func_190916_E() < stack1.func_77976_d() && stack1.func_190916_E() < this.func_70297_j_();
    }

    private boolean stackEqualExact(ItemStack stack1, ItemStack stack2)
    {
        // Metadata is compared only for items with subtypes. Tags must match in every case.
        return stack1.func_77973_b() != stack2.func_77973_b() ? false : (!stack1.func_77981_g() || stack1.func_77960_j() == stack2.func_77960_j()) && ItemStack.func_77970_a(stack1, stack2);
    }

    /**
     * Writes every non-empty stack; each list numbers its slots from its own offset (0, 100, 150,
     * 160).
     */
    public NBTTagList writeToNBT(NBTTagList nbtTagList)
    {
        for (int k = 0; k < this.allInventories.size(); ++k)
        {
            NonNullList<ItemStack> list = this.allInventories.get(k);

            for (int i = 0; i < list.size(); ++i)
            {
                if (!((ItemStack)list.get(i)).func_190926_b())
                {
                    NBTTagCompound nbttagcompound = new NBTTagCompound();
                    // Slot numbers of 128 or more wrap when cast to a byte, e.g. 160 is stored as
                    // -96. readFromNBT masks the byte back.
                    nbttagcompound.func_74774_a("Slot", (byte)(i + NBT_SLOT_OFFSETS[k]));
                    ((ItemStack)list.get(i)).func_77955_b(nbttagcompound);
                    nbtTagList.func_74742_a(nbttagcompound);
                }
            }
        }

        return nbtTagList;
    }

    public void readFromNBT(NBTTagList nbtTagList)
    {
        // Clearing first keeps stacks from surviving when the saved data has no entry for them.
        for (List<ItemStack> list : this.allInventories)
        {
            list.clear();
        }

        for (int i = 0; i < nbtTagList.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbtTagList.func_150305_b(i);
            // Read as unsigned, so the bands at 150 and 160 come back as written.
            int j = nbttagcompound.func_74771_c("Slot") & 255;
            // The stack is built from the same compound that holds its slot number.
            ItemStack itemstack = new ItemStack(nbttagcompound);

            if (!itemstack.func_190926_b())
            {
                // The last band starting at or below the number holds the slot; numbers past the
                // end of that list are dropped.
                for (int k = this.allInventories.size() - 1; k >= 0; --k)
                {
                    // For example, 152 is at or above 150, so it lands in armour index 2, the
                    // chest.
                    if (j >= NBT_SLOT_OFFSETS[k])
                    {
                        NonNullList<ItemStack> list = this.allInventories.get(k);
                        if (j - NBT_SLOT_OFFSETS[k] < list.size())
                        {
                            list.set(j - NBT_SLOT_OFFSETS[k], itemstack);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Finds the list holding a flat index, or null past the last list.
     */
    private NonNullList<ItemStack> getListFor(int index)
    {
        // For example, with a row of 5, index 9 passes the row (9-5=4) and the armour (4-4=0) and
        // lands in the main hand.
        for (NonNullList<ItemStack> list : this.allInventories)
        {
            if (index < list.size())
            {
                return list;
            }
            index -= list.size();
        }
        return null;
    }

    /**
     * The position of a flat index inside the list getListFor returns.
     */
    private int getIndexInList(int index)
    {
        // Must walk the lists the same way as getListFor. Past the end, it returns a leftover
        // index that is only valid when getListFor returned a list.
        for (NonNullList<ItemStack> list : this.allInventories)
        {
            if (index < list.size())
            {
                return index;
            }
            index -= list.size();
        }
        return index;
    }

    /**
     * With a row of 5 this is 5+4+1+1 = 11.
     */
    public int func_70302_i_()
    {
        return this.mainInventory.size() + this.armorInventory.size() + this.mainHandInventory.size() + this.offHandInventory.size();
    }

    public boolean func_191420_l()
    {
        for (List<ItemStack> list : this.allInventories)
        {
            for (ItemStack itemstack : list)
            {
                if (!itemstack.func_190926_b())
                {
                    return false;
                }
            }
        }
        return true;
    }

    public ItemStack func_70301_a(int index)
    {
        NonNullList<ItemStack> list = this.getListFor(index);
        // An index past the last list yields the shared empty stack instead of throwing.
        return list == null ? ItemStack.field_190927_a : (ItemStack)list.get(this.getIndexInList(index));
    }

    /**
     * Splits off up to count items from the slot, and leaves the slot alone when it is empty or
     * the index is out of range.
     */
    public ItemStack func_70298_a(int index, int count)
    {
        NonNullList<ItemStack> list = this.getListFor(index);
        int i = this.getIndexInList(index);
        return list != null && !((ItemStack)list.get(i)).func_190926_b() ? ItemStackHelper.func_188382_a(list, i, count) : ItemStack.field_190927_a;
    }

    /**
     * Takes the stack out whole and leaves the shared empty stack behind.
     */
    public ItemStack func_70304_b(int index)
    {
        NonNullList<ItemStack> list = this.getListFor(index);
        int i = this.getIndexInList(index);

        if (list != null && !((ItemStack)list.get(i)).func_190926_b())
        {
            ItemStack itemstack = (ItemStack)list.get(i);
            list.set(i, ItemStack.field_190927_a);
            return itemstack;
        }
        return ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        NonNullList<ItemStack> list = this.getListFor(index);
        // Out-of-range indices are ignored silently.
        if (list != null) list.set(this.getIndexInList(index), stack);
    }

    /**
     * Throwables stack, so the limit is a full stack; the equipment slots limit themselves to one
     * item in the container.
     */
    public int func_70297_j_()
    {
        return 64;
    }

    public String func_70005_c_()
    {
        return this.inventoryTitle;
    }

    public boolean func_145818_k_()
    {
        return this.hasCustomName;
    }

    /**
     * Display name: the plain title if custom-named, otherwise a translation of it
     */
    public ITextComponent func_145748_c_()
    {
        return (ITextComponent)(this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]));
    }

    /**
     * No change counter or save flag is kept here.
     */
    public void func_70296_d()
    {
    }

    /**
     * The distance is squared, so 64 allows a player up to 8 blocks away.
     */
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while the golem is alive and the distance value from the player is at most
        // 64.
        return !this.golem.field_70128_L && player.func_70068_e(this.golem) <= 64.0D;
    }

    /**
     * Opening and closing need no action.
     */
    public void func_174889_b(EntityPlayer player)
    {
    }

    public void func_174886_c(EntityPlayer player)
    {
    }

    /**
     * Any stack is accepted in any slot; the container's slots decide what goes where.
     */
    public boolean func_94041_b(int index, ItemStack stack)
    {
        return true;
    }

    /**
     * No fields: reads give 0, writes are ignored and the count is 0.
     */
    public int func_174887_a_(int id)
    {
        return 0;
    }

    public void func_174885_b(int id, int value)
    {
    }

    public int func_174890_g()
    {
        return 0;
    }

    /**
     * Each list keeps its size and every entry goes back to the empty stack.
     */
    public void func_174888_l()
    {
        for (List<ItemStack> list : this.allInventories)
        {
            list.clear();
        }
    }
}
