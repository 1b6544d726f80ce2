// Stand-in for the game's net.minecraft.network.datasync.DataParameter: a key (id + kind) into an entity's data manager; not the game's code.
package net.minecraft.network.datasync;

/**
 * Keys compare by identity here, while the game's compare by id.
 */
public class DataParameter<T> {
    private final int id;
    private final DataSerializer<T> serializer;

    public DataParameter(int id, DataSerializer<T> serializer) { this.id = id; this.serializer = serializer; }

    public int getId() { return id; }
    public DataSerializer<T> getSerializer() { return serializer; }

    @Override public String toString() { return "DataParameter#" + id; }
}
