// Stand-in for the game's net.minecraft.world.chunk.IChunkProvider: only a type here (there are no chunks); not the game's code.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
