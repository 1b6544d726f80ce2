// Stand-in for the game's net.minecraft.util.datafix.DataFixer: an empty holder (no save data is upgraded here); not the game's code.
package net.minecraft.util.datafix;

public class DataFixer {
    public DataFixer() {}
}
