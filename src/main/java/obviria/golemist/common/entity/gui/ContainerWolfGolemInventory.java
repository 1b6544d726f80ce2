/*
 * Lays out the wolf golem's inventory screen as pairs of slots. Each pair has a holder slot that
 * players can only take from, next to a slot for a shield or catalyst that the client shows only
 * when the matching rope or wedge entry of the golem inventory is filled. Golem inventory index 0
 * is a hidden slot, 1 to 8 are the holders and 9 to 16 the item slots. All of them are added
 * before the 27 storage and 9 hotbar player slots, and the shift-click code depends on that
 * golem-first order. Opening, the distance check and closing work as in the unique golem
 * container.
 */
package obviria.golemist.common.entity.gui;

import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.util.golems.UniqueGolemUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerWolfGolemInventory extends Container
{
    /**
     * Used for the distance check, the shift-click size and closing; the slot rules read the
     * constructor parameter directly.
     */
    private final InventoryWolfGolem golemInventory;
    private final EntityWolfGolem wolfGolem;


    public ContainerWolfGolemInventory(IInventory playerInventory, InventoryWolfGolem golemInventoryIn, EntityWolfGolem golem, EntityPlayer player)
    {
        this.golemInventory = golemInventoryIn;
        this.wolfGolem = golem;
        // Opens the golem inventory for this player; paired with the close call in the
        // container-closed handler.
        golemInventoryIn.func_174889_b(player);

        // Container slot 0 maps inventory index 0. It accepts nothing, and on the client it is
        // disabled, so it is neither drawn nor hovered.
        this.func_75146_a(new Slot(golemInventoryIn, 0, 18 + 8, 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            public int func_75219_a()
            {
                return 1;
            }

            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return false;
            }
        });


        // Holder for rope 0 at (8, 54): nothing can be placed here, and its item can be taken out
        // only while ropeSlot entry 0 is empty.
        this.func_75146_a(new Slot(golemInventoryIn, 1, 8, 36+18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            public int func_75219_a()
            {
                return 1;
            }

            public boolean func_82869_a(EntityPlayer playerIn) {return golemInventoryIn.ropeSlot.get(0).func_190926_b();}
        });


        // Small-shield slot beside holder 0, mapping index 9. The client enables it only while
        // ropeInventory entry 0 holds something, the same test the wolf golem screen uses to draw
        // its rope overlay.
        this.func_75146_a(new Slot(golemInventoryIn, 9, 18 + 8, 36 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isSmallShield(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }

            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return !golemInventoryIn.ropeInventory.get(0).func_190926_b();
            }
        });


        // Holder for rope 1, one row up at y = 36; it can be taken from only while ropeSlot entry
        // 1 is empty.
        this.func_75146_a(new Slot(golemInventoryIn, 2, 8, 36)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            public int func_75219_a()
            {
                return 1;
            }

            public boolean func_82869_a(EntityPlayer playerIn) {return golemInventoryIn.ropeSlot.get(1).func_190926_b();}
        });


        // Large-shield slot for rope 1, mapping index 10, enabled by a filled ropeInventory entry
        // 1.
        this.func_75146_a(new Slot(golemInventoryIn, 10, 18 + 8, 36)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isLargeShield(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }

            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return !golemInventoryIn.ropeInventory.get(1).func_190926_b();
            }
        });

        // The wedge pairs follow one pattern: holder index n + 3 can be taken from while wedgeSlot
        // entry n is empty, and catalyst index n + 11 is shown while wedgeInventory entry n is
        // filled, for n from 0 to 5.
        this.func_75146_a(new Slot(golemInventoryIn,3, 90 + 8, 36+18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            public int func_75219_a()
            {
                return 1;
            }

            public boolean func_82869_a(EntityPlayer playerIn) {return golemInventoryIn.wedgeSlot.get(0).func_190926_b();}
        });

        // Catalyst slot for wedge 0 at x = 116, beside its holder at x = 98 on the bottom row; it
        // holds at most one catalyst.
        this.func_75146_a(new Slot(golemInventoryIn, 11, 90 + 8 + 18, 36 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isCatalyst(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }

            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return !golemInventoryIn.wedgeInventory.get(0).func_190926_b();
            }
        });


        // Wedge 1 takes the second pair on the bottom row, with the holder at x = 134 and the
        // catalyst at x = 152.
        this.func_75146_a(new Slot(golemInventoryIn, 4, 90 + 8 + 18 + 18, 36 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            public int func_75219_a()
            {
                return 1;
            }

            public boolean func_82869_a(EntityPlayer playerIn) {return golemInventoryIn.wedgeSlot.get(1).func_190926_b();}
        });


        this.func_75146_a(new Slot(golemInventoryIn, 12, 90 + 8 + 18 + 18 + 18, 36 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isCatalyst(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }

            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return !golemInventoryIn.wedgeInventory.get(1).func_190926_b();
            }
        });


        // Wedges 2 and 3 fill the top row at y = 18 in the same two-pair order, holder first and
        // catalyst beside it.
        this.func_75146_a(new Slot(golemInventoryIn, 5, 90 + 8, 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            public int func_75219_a()
            {
                return 1;
            }

            public boolean func_82869_a(EntityPlayer playerIn) {return golemInventoryIn.wedgeSlot.get(2).func_190926_b();}

        });

        // Catalyst for wedge 2, shown only while wedgeInventory entry 2 is filled.
        this.func_75146_a(new Slot(golemInventoryIn, 13, 90 + 8 + 18, 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isCatalyst(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }

            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return !golemInventoryIn.wedgeInventory.get(2).func_190926_b();
            }
        });

        this.func_75146_a(new Slot(golemInventoryIn, 6, 90 + 8 + 18 + 18, 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            public int func_75219_a()
            {
                return 1;
            }

            public boolean func_82869_a(EntityPlayer playerIn) {return golemInventoryIn.wedgeSlot.get(3).func_190926_b();}
        });

        this.func_75146_a(new Slot(golemInventoryIn, 14, 90 + 8 + 18 + 18 + 18, 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isCatalyst(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }

            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return !golemInventoryIn.wedgeInventory.get(3).func_190926_b();
            }
        });


        // Wedges 4 and 5 fill the middle row at y = 36, using the same columns as the rows above
        // and below.
        this.func_75146_a(new Slot(golemInventoryIn, 7, 90 + 8, 18 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            public int func_75219_a()
            {
                return 1;
            }

            public boolean func_82869_a(EntityPlayer playerIn) {return golemInventoryIn.wedgeSlot.get(4).func_190926_b();}
        });


        this.func_75146_a(new Slot(golemInventoryIn, 15, 90 + 8 + 18, 18 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isCatalyst(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }

            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return !golemInventoryIn.wedgeInventory.get(4).func_190926_b();
            }
        });

        // Last holder, index 8, at (134, 36); it can be taken from only while wedgeSlot entry 5 is
        // empty.
        this.func_75146_a(new Slot(golemInventoryIn,8, 90 + 8 + 18 + 18, 18 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            public int func_75219_a()
            {
                return 1;
            }

            public boolean func_82869_a(EntityPlayer playerIn) {return golemInventoryIn.wedgeSlot.get(5).func_190926_b();}
        });

        // Catalyst for wedge 5 at (152, 36), the last golem slot, so the golem side ends at
        // container index 16.
        this.func_75146_a(new Slot(golemInventoryIn, 16, 90 + 8 + 18 + 18 + 18, 18 + 18)
        {
            public boolean func_75214_a(ItemStack stack)
            {
                return UniqueGolemUtils.isCatalyst(stack);
            }

            public int func_75219_a()
            {
                return 1;
            }

            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return !golemInventoryIn.wedgeInventory.get(5).func_190926_b();
            }
        });

        int k;

        // Player storage uses inventory indices 9 to 35 at y = 84, 102 and 120.
        for (k = 0; k < 3; ++k)
        {
            for (int l = 0; l < 9; ++l)
            {
                this.func_75146_a(new Slot(playerInventory, l + k * 9 + 9, 8 + l * 18, 102 + k * 18 - 18));
            }
        }

        // k is reused as the hotbar column; hotbar indices 0 to 8 get the last container slots.
        for (k = 0; k < 9; ++k)
        {
            this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
        }
    }






    /**
     * Same three conditions as the unique golem container: the inventory accepts the player, the
     * golem is alive and it is under 8 blocks away.
     */
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return this.golemInventory.func_70300_a(playerIn) && this.wolfGolem.func_70089_S() && this.wolfGolem.func_70032_d(playerIn) < 8.0F;
    }


    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = (Slot)this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // Container slots below the golem inventory's size count as the golem side; since all
            // 17 golem slots come first, this split lines up when that size is 17.
            if (index < this.golemInventory.func_70302_i_())
            {
                // Golem items merge in reverse into the player slots, starting from the end of the
                // hotbar.
                if (!this.func_75135_a(itemstack1, this.golemInventory.func_70302_i_(), this.field_75151_b.size(), true))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (!this.func_75135_a(itemstack1, 1, this.golemInventory.func_70302_i_(), false))
            {
                // Player stacks merge forward into container slots 1 up to the golem size,
                // skipping hidden slot 0; an empty result means nothing moved.
                return ItemStack.field_190927_a;
            }

            // The merge shrinks the slot's own stack; an emptied stack is replaced by the empty
            // stack, otherwise the slot is marked changed.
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
     * Runs the base close handling, then closes the golem inventory for the player, pairing with
     * the open in the constructor.
     */
    @Override
    public void func_75134_a(EntityPlayer playerIn)
    {
        super.func_75134_a(playerIn);
        this.golemInventory.func_174886_c(playerIn);
    }
}
