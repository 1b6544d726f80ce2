/*
 * Client screen for the unique golem container, built for the local player. It draws the two
 * inventory titles, then a background whose golem-row strip width follows the golem's column
 * count, the three equipment slot backgrounds and a live model of the golem that turns toward the
 * mouse. The mouse position saved in the draw call feeds the model's gaze during the background
 * pass.
 */
package obviria.golemist.common.entity.gui;

import obviria.golemist.common.entity.unique.EntityGolem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiUniqueGolem extends GuiContainer
{
    /**
     * One texture sheet holds the panel, the golem-row strip and the equipment slot tiles.
     */
    private static final ResourceLocation GUI_TEXTURES = new ResourceLocation("golemist:textures/gui/entity/unique_golem_gui.png");
    /**
     * This class centres and sizes its background from these two fields, 176 by 166.
     */
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    private final IInventory playerInventory;
    private final InventoryUniqueGolem golemInventory;
    private final EntityGolem uniqueGolem;
    private float mousePosx;
    private float mousePosY;


    public GuiUniqueGolem(IInventory ownerInv, InventoryUniqueGolem golemInv, EntityGolem golem)
    {
        // The local client player is the one the container opens the golem inventory for.
        super(new ContainerUniqueGolemInventory(ownerInv, golemInv, golem, Minecraft.func_71410_x().field_71439_g));
        this.playerInventory = ownerInv;
        this.golemInventory = golemInv;
        this.uniqueGolem = golem;
        this.field_146291_p = false;
    }


    protected void func_146979_b(int mouseX, int mouseY)
    {
        this.field_146289_q.func_78276_b(this.golemInventory.func_145748_c_().func_150260_c(), 8, 6, 4210752);
        // Player inventory title at y = 166 - 96 + 2 = 72, just above the storage rows that start
        // at y = 84.
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
    }


    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURES);
        // Centres the panel: on a 480 by 270 screen, i = (480 - 176) / 2 = 152 and j = (270 - 166)
        // / 2 = 52.
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
        // Golem-row strip taken from texture row v = 166, 18 pixels per column, one pixel up and
        // left of the first slot at (80, 18); 4 columns draw 72 pixels.
        this.func_73729_b(i + 79, j + 17, 0, this.field_147000_g, this.uniqueGolem.getInventoryColumns() * 18, 18);
        // Equipment tiles come from texture row v = 220 (166 + 54), with u = 0, 18 and 36 for the
        // weapon, shield and armor slots at y = 18, 36 and 54.
        this.func_73729_b(i + 7, j + 35 - 18, 0, this.field_147000_g + 54, 18, 18);
        this.func_73729_b(i + 7, j + 35, 18, this.field_147000_g + 54, 18, 18);
        this.func_73729_b(i + 7, j + 35 + 18, 36, this.field_147000_g + 54, 18, 18);

        // The model is drawn at scale 30 with its feet at (i + 51, j + 60); the look angles come
        // from the mouse offset from (i + 51, j + 25).
        GuiInventory.func_147046_a(i + 51, j + 60, 30, (float) (i + 51) - this.mousePosx, (float) (j + 75 - 50) - this.mousePosY, this.uniqueGolem);
    }


    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        // Stored before the superclass draw, which runs the background pass, so the model follows
        // this frame's mouse.
        this.mousePosx = mouseX;
        this.mousePosY = mouseY;
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
}
