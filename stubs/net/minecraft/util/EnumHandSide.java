// Stand-in for the game's net.minecraft.util.EnumHandSide: left and right; not the game's code.
package net.minecraft.util;

public enum EnumHandSide { LEFT, RIGHT }
