/*
 * Client screen for the wolf golem container, built for the local player; it draws titles, a
 * background panel and the golem model much like the unique golem screen. What differs is the
 * overlay pass. For each rope and wedge entry of the golem inventory that holds an item, it draws
 * two 18-pixel tiles over the matching slot pair. These use the same non-empty tests the container
 * uses to enable the shield and catalyst slots. The mouse position saved during the draw call
 * turns the model.
 */
package obviria.golemist.common.entity.gui;

import obviria.golemist.common.entity.EntityWolfGolem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiWolfGolem extends GuiContainer
{
    private static final ResourceLocation GUI_TEXTURES = new ResourceLocation("golemist:textures/gui/entity/wolf_golem_gui.png");
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    private final IInventory playerInventory;
    private final InventoryWolfGolem golemInventory;
    private final EntityWolfGolem wolfGolem;
    private float mousePosx;
    private float mousePosY;


    public GuiWolfGolem(IInventory ownerInv, InventoryWolfGolem golemInv, EntityWolfGolem golem)
    {
        super(new ContainerWolfGolemInventory(ownerInv, golemInv, golem, Minecraft.func_71410_x().field_71439_g));
        this.playerInventory = ownerInv;
        this.golemInventory = golemInv;
        this.wolfGolem = golem;
        this.field_146291_p = false;
    }


    protected void func_146979_b(int mouseX, int mouseY)
    {
        this.field_146289_q.func_78276_b(this.golemInventory.func_145748_c_().func_150260_c(), 8, 6, 4210752);
        // Player inventory title at y = 166 - 96 + 2 = 72, above the storage rows.
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
    }


    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURES);
        // Centres the 176 by 166 panel; on a 480 by 270 screen this gives i = 152 and j = 52.
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);

        // Every stick tile comes from (36, 166), while wedge tiles come from row v = 184 with u
        // chosen per wedge.
        int stickX = 36;
        int stickY = this.field_147000_g;
        int wedgeY = this.field_147000_g + 18;


        // Rope 0 covers the bottom-left pair, the holder at (8, 54) and the small-shield slot at
        // (26, 54); each tile starts one pixel up and left of its slot.
        if (!this.golemInventory.ropeInventory.get(0).func_190926_b())
        {
            this.func_73729_b(i + 7, j + 35 + 18, 72, this.field_147000_g, 18, 18);
            this.func_73729_b(i + 7 + 18, j + 35 + 18, 18, this.field_147000_g, 18, 18);
        }
        // Rope 1 covers the pair one row up at y = 36, next to the large-shield slot.
        if (!this.golemInventory.ropeInventory.get(1).func_190926_b())
        {
            this.func_73729_b(i + 7, j + 35, 54, this.field_147000_g, 18, 18);
            this.func_73729_b(i + 7 + 18, j + 35, 0, this.field_147000_g, 18, 18);
        }

        // Wedge 0: the wedge tile covers the holder at x = 98 and the stick tile covers the
        // catalyst at x = 116, on the bottom row at y = 54.
        if (!this.golemInventory.wedgeInventory.get(0).func_190926_b())
        {
            this.func_73729_b(i + 97, j + 53, 72, wedgeY, 18, 18); //wedge
            this.func_73729_b(i + 97 + 18, j + 53, stickX, stickY, 18, 18); // stick
        }

        // Odd wedges sit 36 pixels right of the even ones, over the second column pair at x = 134
        // and 152.
        if (!this.golemInventory.wedgeInventory.get(1).func_190926_b())
        {
            this.func_73729_b(i + 97 + 36, j + 53, 90, wedgeY, 18, 18); //wedge
            this.func_73729_b(i + 97 + 36 + 18, j + 53, stickX, stickY, 18, 18); // stick
        }

        // Wedges 2 and 3 use the top row, y = 18.
        if (!this.golemInventory.wedgeInventory.get(2).func_190926_b())
        {
            this.func_73729_b(i + 97, j + 17, 0, wedgeY, 18, 18); //wedge
            this.func_73729_b(i + 97 + 18, j + 17, stickX, stickY, 18, 18); // stick
        }

        if (!this.golemInventory.wedgeInventory.get(3).func_190926_b())
        {
            this.func_73729_b(i + 97 + 36, j + 17, 18, wedgeY, 18, 18); //wedge
            this.func_73729_b(i + 97 + 36 + 18, j + 17, stickX, stickY, 18, 18); // stick
        }


        // Wedges 4 and 5 use the middle row, y = 36.
        if (!this.golemInventory.wedgeInventory.get(4).func_190926_b())
        {
            this.func_73729_b(i + 97, j + 17 + 18, 36, wedgeY, 18, 18); //wedge
            this.func_73729_b(i + 97 + 18, j + 17 + 18, stickX, stickY, 18, 18); // stick
        }

        if (!this.golemInventory.wedgeInventory.get(5).func_190926_b())
        {
            this.func_73729_b(i + 97 + 36, j + 17 + 18, 54, wedgeY, 18, 18); //wedge
            this.func_73729_b(i + 97 + 36 + 18, j + 17 + 18, stickX, stickY, 18, 18); // stick
        }




        // The model sits 18 pixels further right than on the unique golem screen, at i + 69, while
        // its look angles are still measured from i + 51.
        GuiInventory.func_147046_a(i + 51 + 18, j + 60, 30, (float) (i + 51) - this.mousePosx, (float) (j + 75 - 50) - this.mousePosY, this.wolfGolem);
    }


    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        // Saved before the superclass draw runs the background pass, so the model turns toward
        // this frame's mouse.
        this.mousePosx = mouseX;
        this.mousePosY = mouseY;
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
}
