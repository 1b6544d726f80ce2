// Stand-in for the game's net.minecraft.client.renderer.texture.TextureAtlasSprite: a named sprite with its texture corners; not the game's code.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
	public final String name;

	public TextureAtlasSprite(String name) { this.name = name; }

	/**
	 * Fixed here, not atlas coordinates.
	 */
	public float func_94209_e() { return 0.0F; }
	public float func_94212_f() { return 1.0F; }
	public float func_94206_g() { return 0.0F; }
	public float func_94210_h() { return 1.0F; }
}
