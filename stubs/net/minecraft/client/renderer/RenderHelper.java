// Stand-in for the game's net.minecraft.client.renderer.RenderHelper: lighting switches that do nothing; not the game's code.
package net.minecraft.client.renderer;

public class RenderHelper
{
	public static void func_74518_a() {}
	public static void func_74519_b() {}
}
