// Stand-in for the game's net.minecraft.client.util.ITooltipFlag: a marker passed to tooltip methods; not the game's code.
package net.minecraft.client.util;

public interface ITooltipFlag
{
}
