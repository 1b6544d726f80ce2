// Stand-in for the game's net.minecraft.network.NetworkManager: only a type here (nothing is sent over a network); not the game's code.
package net.minecraft.network;

public class NetworkManager {
}
