// Stand-in for the game's net.minecraft.client.renderer.texture.TextureMap: an atlas of sprites by name, no images; not the game's code.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	private final TextureAtlasSprite missing = new TextureAtlasSprite("missingno");
	/** Sprites by name; any name asked for gets one. */
	private final Map<String, TextureAtlasSprite> sprites = new HashMap<String, TextureAtlasSprite>();

	/** getAtlasSprite */
	public TextureAtlasSprite func_110572_b(String name)
	{
		TextureAtlasSprite sprite = sprites.get(name);
		// New sprite here; the game returns the missing sprite.
		if (sprite == null)
		{
			sprite = new TextureAtlasSprite(name);
			sprites.put(name, sprite);
		}
		return sprite;
	}

	/** getMissingSprite */
	public TextureAtlasSprite func_174944_f() { return missing; }
}
