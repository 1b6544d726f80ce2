// Stand-in for the game's net.minecraft.network.datasync.DataSerializer: a typed marker for data-manager values; not the game's code.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    /** Plain: a copy of a value for storing; values here are kept as they are. */
    default T copyValue(T value) { return value; }
}
