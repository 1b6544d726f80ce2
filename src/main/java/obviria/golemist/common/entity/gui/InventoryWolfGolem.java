/*
 * Holds a wolf golem's items in five fixed-size lists, which callers can reach directly through
 * the public fields or through one flat slot index. Every index-based method finds the right list
 * by walking allInventories in order. writeToNBT and readFromNBT store each stack under a byte
 * Slot key built from a per-list offset, so the stored numbers differ from the flat indices. A
 * separate itemStack sits outside every list; only clearMatchingItems, setItemStack and
 * getItemStack touch it. Changes to the stacks bump a counter through func_70296_d.
 */
package obviria.golemist.common.entity.gui;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import obviria.golemist.common.entity.EntityWolfGolem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class InventoryWolfGolem implements IInventory
{
    /**
     * Sizes are fixed at construction (1, 2, 6, 2, 6, so 17 slots in all), and every slot starts
     * as ItemStack.field_190927_a.
     */
    public final NonNullList<ItemStack> heldInventory = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> ropeInventory = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> wedgeInventory = NonNullList.<ItemStack>func_191197_a(6, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> ropeSlot = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> wedgeSlot = NonNullList.<ItemStack>func_191197_a(6, ItemStack.field_190927_a);
    /**
     * The order here sets the flat index ranges used by func_70301_a, func_70298_a, func_70304_b
     * and func_70299_a: held 0, rope 1-2, wedge 3-8, ropeSlot 9-10, wedgeSlot 11-16.
     */
    private final List<NonNullList<ItemStack>> allInventories = Arrays.<NonNullList<ItemStack>>asList(new NonNullList[] {
    		heldInventory, ropeInventory, wedgeInventory, ropeSlot, wedgeSlot});

    /** Entity the inventory belongs to */
    public EntityWolfGolem golem;
    /** Extra stack kept outside the slots; also checked by clearMatchingItems */
    private ItemStack itemStack = ItemStack.field_190927_a;
    private int timesChanged;

    /**
     * The golem is kept so that func_70300_a can check the player against it.
     */
    public InventoryWolfGolem(EntityWolfGolem golem, String inventoryTitle)
    {
        this.golem = golem;
    }

    /**
     * Writes every non-empty stack; each sub-inventory uses its own slot offset (0, 10, 20, 30, 40).
     */
    public NBTTagList writeToNBT(NBTTagList nbtTagList)
    {
        for (int i = 0; i < this.heldInventory.size(); ++i)
        {
            if (!((ItemStack)this.heldInventory.get(i)).func_190926_b())
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                // Held slots keep their raw index, 0, as the Slot byte.
                nbttagcompound.func_74774_a("Slot", (byte)i);
                ((ItemStack)this.heldInventory.get(i)).func_77955_b(nbttagcompound);
                nbtTagList.func_74742_a(nbttagcompound);
            }
        }

        for (int i = 0; i < this.ropeInventory.size(); ++i)
        {
            if (!((ItemStack)this.ropeInventory.get(i)).func_190926_b())
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                // An offset of 10 keeps rope entries apart from the held range when read back;
                // rope slot 1 is stored as 11.
                nbttagcompound.func_74774_a("Slot", (byte)(i+10));
                ((ItemStack)this.ropeInventory.get(i)).func_77955_b(nbttagcompound);
                nbtTagList.func_74742_a(nbttagcompound);
            }
        }

        for (int i = 0; i < this.wedgeInventory.size(); ++i)
        {
            if (!((ItemStack)this.wedgeInventory.get(i)).func_190926_b())
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                // Wedge slots are stored as 20-25.
                nbttagcompound.func_74774_a("Slot", (byte)(i+20));
                ((ItemStack)this.wedgeInventory.get(i)).func_77955_b(nbttagcompound);
                nbtTagList.func_74742_a(nbttagcompound);
            }
        }

        for (int i = 0; i < this.ropeSlot.size(); ++i)
        {
            if (!((ItemStack)this.ropeSlot.get(i)).func_190926_b())
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                // ropeSlot entries are stored as 30-31.
                nbttagcompound.func_74774_a("Slot", (byte)(i+30));
                ((ItemStack)this.ropeSlot.get(i)).func_77955_b(nbttagcompound);
                nbtTagList.func_74742_a(nbttagcompound);
            }
        }

        for (int i = 0; i < this.wedgeSlot.size(); ++i)
        {
            if (!((ItemStack)this.wedgeSlot.get(i)).func_190926_b())
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                // wedgeSlot entries are stored as 40-45; the largest value, 45, still fits in a
                // byte.
                nbttagcompound.func_74774_a("Slot", (byte)(i+40));
                ((ItemStack)this.wedgeSlot.get(i)).func_77955_b(nbttagcompound);
                nbtTagList.func_74742_a(nbttagcompound);
            }
        }
        
        // The same list passed in is returned, so any entries it held before are kept ahead of
        // these.
        return nbtTagList;
    }

    public void readFromNBT(NBTTagList nbtTagList)
    {
        // NonNullList.clear on a list built with a default element refills every slot with that
        // default and keeps the size. Without these calls, slots missing from the tag would keep
        // their old stacks.
        this.heldInventory.clear();
        this.ropeInventory.clear();
        this.wedgeInventory.clear();
        this.ropeSlot.clear();
        this.wedgeSlot.clear();

        for (int i = 0; i < nbtTagList.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbtTagList.func_150305_b(i);
            // The mask reads the byte as 0-255, matching the unsigned values written above.
            int j = nbttagcompound.func_74771_c("Slot") & 255;
            ItemStack itemstack = new ItemStack(nbttagcompound);
            // Stacks for which func_190926_b() is true are skipped, so their slots stay at the
            // cleared default.
            if (!itemstack.func_190926_b())
            {
            	// Each branch checks one offset band against the current list size. A Slot inside
            	// a band's gap, such as 12 when wedgeInventory starts at 20, or above 45, fits no
            	// branch and its stack is dropped.
            	if (j >= 0 && j < this.heldInventory.size())
                {
                    this.heldInventory.set(j, itemstack);
                }
            	else if (j >= 10 && j < this.ropeInventory.size()+10)
            	{
            		// Stored 11 lands at ropeInventory index 1.
            		this.ropeInventory.set(j-10, itemstack);
            	}
            	else if (j >= 20 && j < this.wedgeInventory.size()+20)
            	{
            		this.wedgeInventory.set(j-20, itemstack);
            	}
            	else if (j >= 30 && j < this.ropeSlot.size()+30)
            	{
            		this.ropeSlot.set(j-30, itemstack);
            	}
            	else if (j >= 40 && j < this.wedgeSlot.size()+40)
            	{
            		this.wedgeSlot.set(j-40, itemstack);
            	}
            }
        }
    }

    public int func_70302_i_()
    {
        // Adds up all five list sizes, giving 17 with the sizes declared above.
        return this.heldInventory.size()+this.ropeInventory.size()+this.wedgeInventory.size()+this.ropeSlot.size()+this.wedgeSlot.size();
    }

    /**
     * Returns false at the first stack in any list for which func_190926_b() is false. True needs
     * all 17 to pass; the separate itemStack is not checked.
     */
    public boolean func_191420_l()
    {
    	for (ItemStack itemstack : this.heldInventory)
    	{
    		if (!itemstack.func_190926_b())
    		{
    			return false;
    		}
    	}
    	for (ItemStack itemstack : this.ropeInventory)
    	{
    		if (!itemstack.func_190926_b())
    		{
    			return false;
    		}
    	}
    	for (ItemStack itemstack : this.wedgeInventory)
    	{
    		if (!itemstack.func_190926_b())
    		{
    			return false;
    		}
    	}
    	for (ItemStack itemstack : this.ropeSlot)
    	{
    		if (!itemstack.func_190926_b())
    		{
    			return false;
    		}
    	}
    	for (ItemStack itemstack : this.wedgeSlot)
    	{
    		if (!itemstack.func_190926_b())
    		{
    			return false;
    		}
    	}
        return true;
    }

    public ItemStack func_70301_a(int index)
    {
    	// Map the flat slot index onto the sub-inventory that holds it
    	NonNullList<ItemStack> list = null;
    	// Subtracts each list's size until the index falls inside a list. Flat 5 goes past held
    	// (5-1=4) and rope (4-2=2), then ends at wedgeInventory index 2.
    	for (NonNullList<ItemStack> list1 : allInventories)
    	{
    		if (index < list1.size())
    		{
    			list = list1;
    			break;
    		}
    		else index -= list1.size();
    	}
        // An index of 17 or more uses up every list, leaving list null, so the shared
        // field_190927_a stack is returned.
        return list == null ? ItemStack.field_190927_a : (ItemStack)list.get(index);
    }

    public int func_70297_j_()
    {
        // Every slot in this inventory reports a limit of 1.
        return 1;
    }

    /**
     * Scans all five lists in order and returns true at the first stack where func_190926_b() is
     * false and func_77969_a matches the argument. The separate itemStack is not searched.
     */
    public boolean hasItemStack(ItemStack itemStackIn)
    {
    	for (List<ItemStack> list : allInventories)
    	{
    		for (ItemStack itemstack : list)
            {
                if (!itemstack.func_190926_b() && itemstack.func_77969_a(itemStackIn))
                {
                    return true;
                }
            }
    	}
        return false;
    }

    private boolean canMergeStacks(ItemStack stack1, ItemStack stack2)
    {
        return !stack1.func_190926_b() && this.stackEqualExact(stack1, stack2) && stack1.func_77985_e() && stack1.func_190916_E() < stack1.func_77976_d() && stack1.func_190916_E() < this.func_70297_j_();
    }

    private boolean stackEqualExact(ItemStack stack1, ItemStack stack2)
    {
        return stack1.func_77973_b() != stack2.func_77973_b() ? false : (!stack1.func_77981_g() || stack1.func_77960_j() == stack2.func_77960_j()) && ItemStack.func_77970_a(stack1, stack2);
    }

    /**
     * A null itemIn, a metadataIn of -1 or less, or a null itemNBT each let that test match
     * anything. A removeCount of 0 only counts matching items and changes nothing; a negative
     * removeCount removes every match. The return value is the number counted or removed.
     */
    public int clearMatchingItems(@Nullable Item itemIn, int metadataIn, int removeCount, @Nullable NBTTagCompound itemNBT)
    {
        int i = 0;

        for (int j = 0; j < this.func_70302_i_(); ++j)
        {
            ItemStack itemstack = this.func_70301_a(j);

            if (!itemstack.func_190926_b() && (itemIn == null || itemstack.func_77973_b() == itemIn) && (metadataIn <= -1 || itemstack.func_77960_j() == metadataIn) && (itemNBT == null || NBTUtil.func_181123_a(itemNBT, itemstack.func_77978_p(), true)))
            {
                // With a positive removeCount, k is capped by what is still owed. With removeCount
                // 3 and matching stacks of 2 then 5, the first gives k=2 (i=2), the second
                // k=min(1,5)=1 (i=3), and the method returns 3.
                int k = removeCount <= 0 ? itemstack.func_190916_E() : Math.min(removeCount - i, itemstack.func_190916_E());
                i += k;

                if (removeCount != 0)
                {
                    itemstack.func_190918_g(k);

                    if (itemstack.func_190926_b())
                    {
                        // Once func_190926_b() holds after func_190918_g, the slot is reset to the
                        // shared field_190927_a stack through the flat-index setter.
                        this.func_70299_a(j, ItemStack.field_190927_a);
                    }

                    if (removeCount > 0 && i >= removeCount)
                    {
                        return i;
                    }
                }
            }
        }

        // After the slots, the separate itemStack passes through the same three filters; any
        // mismatch returns the count so far.
        if (!this.itemStack.func_190926_b())
        {
            if (itemIn != null && this.itemStack.func_77973_b() != itemIn)
            {
                return i;
            }

            if (metadataIn > -1 && this.itemStack.func_77960_j() != metadataIn)
            {
                return i;
            }

            if (itemNBT != null && !NBTUtil.func_181123_a(itemNBT, this.itemStack.func_77978_p(), true))
            {
                return i;
            }

            // Uses the same rule as k, based on whatever part of removeCount the slots left
            // unfilled.
            int l = removeCount <= 0 ? this.itemStack.func_190916_E() : Math.min(removeCount - i, this.itemStack.func_190916_E());
            i += l;

            if (removeCount != 0)
            {
                this.itemStack.func_190918_g(l);

                if (this.itemStack.func_190926_b())
                {
                    // The field is replaced with the shared field_190927_a stack rather than
                    // keeping the reduced one.
                    this.itemStack = ItemStack.field_190927_a;
                }

                if (removeCount > 0 && i >= removeCount)
                {
                    return i;
                }
            }
        }

        return i;
    }

    public ItemStack func_70298_a(int index, int count)
    {
    	NonNullList<ItemStack> list = null;
    	for (NonNullList<ItemStack> list1 : allInventories)
    	{
    		if (index < list1.size())
    		{
    			list = list1;
    			break;
    		}
    		else index -= list1.size();
    	}

        // ItemStackHelper.func_188382_a gets the list-local index found above. An out-of-range
        // index, or a stack for which func_190926_b() is true, yields field_190927_a.
        return list != null && !((ItemStack)list.get(index)).func_190926_b() ? ItemStackHelper.func_188382_a(list, index, count) : ItemStack.field_190927_a;
    }

    public void deleteStack(ItemStack stack)
    {
    	for (NonNullList<ItemStack> list : allInventories)
    	{
    		for (int i=0; i<list.size(); ++i)
    		{
    			// Matches by reference, not by content. The break ends only the inner loop, so if
    			// the same instance sits in more than one list, the first match in each list is
    			// cleared.
    			if (list.get(i) == stack)
    			{
    				list.set(i, ItemStack.field_190927_a);
    				break;
    			}
    		}
    	}
    }

    public ItemStack func_70304_b(int index)
    {
    	NonNullList<ItemStack> list = null;
    	for (NonNullList<ItemStack> list1 : allInventories)
    	{
    		if (index < list1.size())
    		{
    			list = list1;
    			break;
    		}
    		else index -= list1.size();
    	}

        // Hands back the stored stack object itself and leaves field_190927_a in its slot.
        if (list != null && !((ItemStack)list.get(index)).func_190926_b())
        {
            ItemStack itemstack = (ItemStack)list.get(index);
            list.set(index, ItemStack.field_190927_a);
            return itemstack;
        }
        else
        {
            return ItemStack.field_190927_a;
        }
    }

    public void func_70299_a(int index, ItemStack stack)
    {
    	NonNullList<ItemStack> list = null;
    	for (NonNullList<ItemStack> list1 : allInventories)
    	{
    		if (index < list1.size())
    		{
    			list = list1;
    			break;
    		}
    		else index -= list1.size();
    	}
    	
        // Indexes of 17 or more are ignored without error.
        if (list != null) list.set(index, stack);
    }

    /**
     * Get the name of this object.
     */
    public String func_70005_c_()
    {
        return "container.inventory";
    }

    /**
     * Returns true if this thing is named
     */
    public boolean func_145818_k_()
    {
        return false;
    }

    /**
     * Display name: the plain name if custom-named, otherwise a translation of it
     */
    public ITextComponent func_145748_c_()
    {
        // func_145818_k_ returns false here, so this always builds a translation component for
        // "container.inventory".
        return (ITextComponent)(this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]));
    }

    public void func_70296_d()
    {
        // The counter only goes up; getTimesChanged exposes it on the client side.
        ++this.timesChanged;
    }

    @SideOnly(Side.CLIENT)
    public int getTimesChanged()
    {
        return this.timesChanged;
    }

    public void setItemStack(ItemStack itemStackIn)
    {
        // Stored as given, with no slot and no change-counter update.
        this.itemStack = itemStackIn;
    }

    public ItemStack getItemStack()
    {
        return this.itemStack;
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        // Requires golem.field_70128_L to be false and player.func_70068_e(golem) to be at most
        // 64.0.
        return !this.golem.field_70128_L && player.func_70068_e(this.golem) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player)
    {
    }

    public void func_174886_c(EntityPlayer player)
    {
    }

    public boolean func_94041_b(int index, ItemStack stack)
    {
        // Any stack is accepted in any slot; this inventory adds no per-slot filter.
        return true;
    }

    public int func_174887_a_(int id)
    {
        return 0;
    }

    public void func_174885_b(int id, int value)
    {
    }

    public int func_174890_g()
    {
        // Reports no fields; func_174887_a_ returns 0 and func_174885_b does nothing for every id.
        return 0;
    }

    public void func_174888_l()
    {
    	// Resets each list to field_190927_a slots while keeping its size; the separate itemStack
    	// is left as it is.
    	for (List<ItemStack> list : allInventories)
    	{
    		list.clear();
    	}
    }
}
