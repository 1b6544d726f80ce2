// Stand-in for the game's net.minecraft.util.EnumHand: main and off hand; not the game's code.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
