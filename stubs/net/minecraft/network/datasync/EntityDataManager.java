// Stand-in for the game's net.minecraft.network.datasync.EntityDataManager: values keyed by DataParameter, change notice to the entity; not the game's code.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    /** Next free id per class that created keys (ids follow on from the nearest superclass's keys). */
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<Class<?>, Integer>();

    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new LinkedHashMap<DataParameter<?>, Object>();
    private boolean dirty;

    public EntityDataManager(Entity entity) { this.entity = entity; }

    /** createKey */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        synchronized (NEXT_ID) {
            int id = 0;
            for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
                Integer n = NEXT_ID.get(c);
                if (n != null) { id = n; break; }
            }
            // No upper limit on ids here, while the game refuses ids above 254.
            NEXT_ID.put(clazz, id + 1);
            return new DataParameter<T>(id, serializer);
        }
    }

    /** register: adds the key with its first value. */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate data key " + key + " on " + entity.getClass().getName());
        values.put(key, value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key)) throw new IllegalStateException("Unregistered data key " + key + " on " + entity.getClass().getName());
        return (T) values.get(key);
    }

    /** set: stores the value and tells the entity when it changed. */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        Object old = func_187225_a(key);
        if (!Objects.equals(old, value)) {
            values.put(key, value);
            dirty = true;
            entity.func_184206_a(key);
        }
    }

    /** setDirty */
    public <T> void func_187217_b(DataParameter<T> key) { dirty = true; }

    public boolean isRegistered(DataParameter<?> key) { return values.containsKey(key); }
    public boolean isDirty() { return dirty; }
}
