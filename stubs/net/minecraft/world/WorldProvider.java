// Stand-in for the game's net.minecraft.world.WorldProvider: just the dimension id (0, the overworld, by default); not the game's code.
package net.minecraft.world;

public class WorldProvider {
    public int dimension;

    public int getDimension() { return dimension; }
    public void setDimension(int dimension) { this.dimension = dimension; }
}
