/*
 * Sets up the slots for a golem's inventory screen and handles shift-clicks and closing for it.
 * The constructor opens the golem inventory for the player and adds slots in a fixed order: three
 * single-item equipment slots, then one row of golem slots whose width comes from the golem, then
 * the player's 27 storage slots and 9 hotbar slots. The shift-click code relies on that order to
 * tell golem slots from player slots. The screen stays usable only while the golem inventory
 * accepts the player, the golem is alive and it is within 8 blocks, and closing closes the golem
 * inventory for the player.
 */
package obviria.golemist.common.entity.gui;

import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.util.golems.UniqueGolemUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerUniqueGolemInventory extends Container
{
    /**
     * Held as the concrete inventory type; the constructor casts to it, so passing any other
     * IInventory fails with a ClassCastException.
     */
    private final InventoryUniqueGolem golemInventory;
    private final EntityGolem uniqueGolem;


    /**
     * playerInventory supplies the 36 player slots, and golem sets how many slots the golem row
     * gets.
     */
    public ContainerUniqueGolemInventory(IInventory playerInventory, IInventory golemInventoryIn, EntityGolem golem, EntityPlayer player)
    {
        this.golemInventory = (InventoryUniqueGolem) golemInventoryIn;
        this.uniqueGolem = golem;
        // Opens the golem inventory for this player; the container-closed handler makes the
        // matching close call.
        golemInventoryIn.func_174889_b(player);
        // Container slot 0 maps golem inventory index 9 and takes weapons only, at the top of the
        // left column (8, 18).
        this.func_75146_a(new Slot(golemInventoryIn, 9, 8, 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isWeapon(stack);
            }

            // A limit of 1 means each equipment slot holds a single item.
            public int func_75219_a()
            {
                return 1;
            }
        });


        // Container slot 1 maps index 10 and takes either shield size, one row lower at y = 36.
        this.func_75146_a(new Slot(golemInventoryIn, 10, 8, 18 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isSmallShield(stack) || UniqueGolemUtils.isLargeShield(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }
        });

        // Container slot 2 maps index 7 for armor at y = 54; the mapped indices 9, 10 and 7 are
        // out of order, so container index and inventory index differ for these slots.
        this.func_75146_a(new Slot(golemInventoryIn, 7, 8, 18 + 18 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isArmor(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }
        });


        int k;

        // The outer loop runs once, so k stays 0 and the golem side is a single row; with 4
        // columns the slots map to inventory indices 0 to 3 at x = 80, 98, 116 and 134.
        for (k = 0; k < 1; ++k)
        {
            for (int l = 0; l < golem.getInventoryColumns(); ++l)
            {
                this.func_75146_a(new Slot(golemInventoryIn, l + k * golem.getInventoryColumns(), 80 + l * 18, 18 + k * 18)
                {
                    public boolean func_75214_a(ItemStack stack)
                    {


                        // The row accepts only throwable items or catalysts.
                        if (!(UniqueGolemUtils.isThrowableItems(stack)) && !(UniqueGolemUtils.isCatalyst(stack)))
                        {

                            return false;
                        }

                        return true;


                    }
                });
            }
        }

        // Player storage uses inventory indices 9 to 35; 102 - 18 puts the three rows at y = 84,
        // 102 and 120.
        for (int i1 = 0; i1 < 3; ++i1)
        {
            for (int k1 = 0; k1 < 9; ++k1)
            {
                this.func_75146_a(new Slot(playerInventory, k1 + i1 * 9 + 9, 8 + k1 * 18, 102 + i1 * 18 - 18));
            }
        }

        // The hotbar, indices 0 to 8, is added last at y = 142, so it holds the highest container
        // slot indices.
        for (int j1 = 0; j1 < 9; ++j1)
        {
            this.func_75146_a(new Slot(playerInventory, j1, 8 + j1 * 18, 142));
        }
    }






    /**
     * Keeps the screen open only while the golem inventory accepts the player, the golem is alive
     * and it is less than 8 blocks away.
     */
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return this.golemInventory.func_70300_a(playerIn) && this.uniqueGolem.func_70089_S() && this.uniqueGolem.func_70032_d(playerIn) < 8.0F;
    }


    /**
     * Shift-click move. The 3 equipment slots and the row of golem slots count as the golem side
     * and go to the player slots, filled from the end. Any other index is merged into the golem
     * range. Returns the copy taken before the move, or empty when nothing moved.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = (Slot)this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            // Container slots below this count are the golem side: 3 equipment slots plus the row,
            // for example 7 with 4 columns.
            int golemSlots = 3 + this.uniqueGolem.getInventoryColumns();

            if (index < golemSlots)
            {
                // The reverse merge into the player slots starts from the last slot added, which
                // is the end of the hotbar.
                if (!this.func_75135_a(itemstack1, golemSlots, this.field_75151_b.size(), true))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (this.golemInventory.func_70302_i_() <= 2 || !this.func_75135_a(itemstack1, 0, golemSlots, false))
            {
                // Also reached when the golem inventory reports two or fewer slots, in which case
                // nothing moves from the player side.
                return ItemStack.field_190927_a;
            }

            // itemstack1 is the slot's own stack, which the merge shrinks; if it is emptied, the
            // slot gets the empty stack, otherwise the slot is marked changed.
            if (itemstack1.func_190926_b())
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }
        }

        return itemstack;
    }


    /**
     * The base close handling runs first, then the golem inventory is closed for the player,
     * matching the open in the constructor.
     */
    @Override
    public void func_75134_a(EntityPlayer playerIn)
    {
        super.func_75134_a(playerIn);
        this.golemInventory.func_174886_c(playerIn);
    }
}
