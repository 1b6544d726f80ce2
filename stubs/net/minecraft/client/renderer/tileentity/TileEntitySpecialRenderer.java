// Stand-in for the game's net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer: render hook for a tile entity; draws nothing; not the game's code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity>
{
	/** render */
	public void func_192841_a(T tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

	/** bindTexture */
	protected void func_147499_a(ResourceLocation location)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}
}
