// Stand-in for the game's net.minecraft.client.gui.GuiScreen: screen size, client and font, plus the Gui drawing helper; draws nothing; not the game's code.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen
{
	public Minecraft field_146297_k = Minecraft.func_71410_x();
	/**
	 * Fixed; the game sets it on resize.
	 */
	public int field_146294_l = 480;
	public int field_146295_m = 270;
	protected FontRenderer field_146289_q = new FontRenderer();
	protected boolean field_146291_p;

	/** drawScreen */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
	/** drawDefaultBackground */
	public void func_146276_q_() {}
	/** drawTexturedModalRect */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
}
