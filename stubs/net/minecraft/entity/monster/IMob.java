// Stand-in for the game's net.minecraft.entity.monster.IMob: the marker of hostile creatures; not the game's code.
package net.minecraft.entity.monster;

public interface IMob {
}
