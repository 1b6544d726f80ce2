// Stand-in for the game's net.minecraft.client.renderer.texture.TextureManager: remembers the last texture bound; not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** The texture bound last, or null. */
	public ResourceLocation bound;

	/** bindTexture */
	public void func_110577_a(ResourceLocation location) { this.bound = location; }
}
