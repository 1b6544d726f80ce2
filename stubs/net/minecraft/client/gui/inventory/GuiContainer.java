// Stand-in for the game's net.minecraft.client.gui.inventory.GuiContainer: holds its container; drawing the screen runs its two layers and draws nothing; not the game's code.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen
{
	public final Container container;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;

	public GuiContainer(Container container)
	{
		this.container = container;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Only the layers here; the game also draws slots.
		this.func_146976_a(partialTicks, mouseX, mouseY);
		this.func_146979_b(mouseX, mouseY);
	}

	/** drawGuiContainerForegroundLayer */
	protected void func_146979_b(int mouseX, int mouseY) {}
	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
	/** renderHoveredToolTip */
	protected void func_191948_b(int mouseX, int mouseY) {}
}
