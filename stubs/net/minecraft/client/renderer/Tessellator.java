// Stand-in for the game's net.minecraft.client.renderer.Tessellator: one buffer, drawing does nothing; not the game's code.
package net.minecraft.client.renderer;

public class Tessellator
{
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	public static Tessellator func_178181_a() { return INSTANCE; }
	public BufferBuilder func_178180_c() { return buffer; }
	public void func_78381_a() {}
}
