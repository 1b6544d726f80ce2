// Stand-in for the game's net.minecraft.client.renderer.vertex.DefaultVertexFormats: the one layout the mod names; not the game's code.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
	/** position, texture, colour */
	public static final VertexFormat field_181709_i = new VertexFormat("position_tex_color");
}
