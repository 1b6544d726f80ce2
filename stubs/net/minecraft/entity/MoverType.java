// Stand-in for the game's net.minecraft.entity.MoverType: what moved an entity; not the game's code.
package net.minecraft.entity;

public enum MoverType { SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER }
