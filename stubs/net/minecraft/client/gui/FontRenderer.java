// Stand-in for the game's net.minecraft.client.gui.FontRenderer: remembers the strings it was asked to draw; not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	/** Strings drawn so far. */
	public final List<String> drawn = new ArrayList<String>();

	/** drawString: returns the x after the text (6 per character here). */
	public int func_78276_b(String text, int x, int y, int color)
	{
		this.drawn.add(text);
		// Fixed width here; the game measures each glyph.
		return x + 6 * text.length();
	}
}
