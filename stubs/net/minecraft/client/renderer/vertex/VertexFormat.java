// Stand-in for the game's net.minecraft.client.renderer.vertex.VertexFormat: a named vertex layout; not the game's code.
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
	public final String name;

	public VertexFormat(String name) { this.name = name; }
}
