// Stand-in for the game's net.minecraft.util.BlockRenderLayer: the render layer names; not the game's code.
package net.minecraft.util;

public enum BlockRenderLayer { SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT }
