// Stand-in for the game's net.minecraft.entity.EnumCreatureType: spawn groups; not the game's code.
package net.minecraft.entity;

public enum EnumCreatureType { MONSTER, CREATURE, AMBIENT, WATER_CREATURE }
