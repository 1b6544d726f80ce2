// Stand-in for the game's net.minecraft.util.EnumActionResult: the three outcomes of using an item; not the game's code.
package net.minecraft.util;

public enum EnumActionResult { SUCCESS, PASS, FAIL }
