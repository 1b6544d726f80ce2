// Stand-in for the game's net.minecraft.util.ITickable: something the world updates every tick; not the game's code.
package net.minecraft.util;

public interface ITickable {
    /** update */
    void func_73660_a();
}
