// Stand-in for the game's net.minecraft.world.gen.IChunkGenerator: only a type here (no terrain is generated); not the game's code.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
