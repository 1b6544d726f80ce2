// Stand-in for the game's net.minecraft.client.Minecraft: one client holding the player, the world and the render helpers; not the game's code.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
	/**
	 * Made when the class loads, so it is never null here, unlike the game before startup.
	 */
	private static final Minecraft INSTANCE = new Minecraft();

	/** The client's player (settable). */
	public EntityPlayer field_71439_g;
	/** The client's world (settable). */
	public World world;
	private final RenderManager renderManager = new RenderManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final RenderItem renderItem = new RenderItem();
	private final TextureMap textureMap = new TextureMap();

	public static Minecraft func_71410_x() { return INSTANCE; }
	public ItemRenderer func_175597_ag() { return itemRenderer; }
	public RenderManager func_175598_ae() { return renderManager; }
	public RenderItem func_175599_af() { return renderItem; }
	public TextureMap func_147117_R() { return textureMap; }
	public TextureManager func_110434_K() { return renderManager.field_78724_e; }
}
