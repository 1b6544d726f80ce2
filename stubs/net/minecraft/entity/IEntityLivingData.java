// Stand-in for the game's net.minecraft.entity.IEntityLivingData: data handed between spawns of a group; not the game's code.
package net.minecraft.entity;

public interface IEntityLivingData {
}
