// Stand-in for the game's net.minecraft.block.material.EnumPushReaction: how a piston treats a block; not the game's code.
package net.minecraft.block.material;

public enum EnumPushReaction { NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY }
