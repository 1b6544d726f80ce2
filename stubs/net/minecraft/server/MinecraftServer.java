// Stand-in for the game's net.minecraft.server.MinecraftServer: a plain server object the world hands out; it runs nothing; not the game's code.
package net.minecraft.server;

public class MinecraftServer {
    public MinecraftServer() { }
}
