// Stand-in for the game's net.minecraft.client.gui.inventory.GuiInventory: only the entity preview the mod calls; draws nothing; not the game's code.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;

public class GuiInventory
{
	/** drawEntityOnScreen */
	public static void func_147046_a(int x, int y, int scale, float mouseX, float mouseY, EntityLivingBase entity) {}
}
