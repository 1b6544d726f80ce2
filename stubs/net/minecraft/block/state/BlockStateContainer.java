// Stand-in for the game's net.minecraft.block.state.BlockStateContainer: a block's properties and its states, one shared instance per value combination; not the game's code.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Builds each state lazily, the first time a value combination is asked for, and caches it so
 * equal value maps share one instance; the game builds every combination up front and precomputes
 * its withProperty table.
 */
public class BlockStateContainer {
    private final Block block;
    private final Map<String, IProperty<?>> properties = new LinkedHashMap<String, IProperty<?>>();
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
    private final StateImplementation base;

    public BlockStateContainer(Block block, IProperty<?>... props) {
        this.block = block;
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
        for (IProperty<?> p : props) {
            if (properties.put(p.func_177701_a(), p) != null) throw new IllegalArgumentException("duplicate property " + p.func_177701_a());
            values.put(p, (Comparable<?>) p.getAllowedValues().iterator().next());
        }
        base = stateFor(values);
    }

    /** getBaseState: every property at its first allowed value. */
    public IBlockState func_177621_b() { return base; }
    public Block getBlock() { return block; }
    /**
     * Properties keep the order they were passed in; the game sorts them by name, so property
     * order in states and in toString can differ from the game's.
     */
    public java.util.Collection<IProperty<?>> getProperties() { return properties.values(); }

    private StateImplementation stateFor(Map<IProperty<?>, Comparable<?>> values) {
        StateImplementation s = states.get(values);
        if (s == null) {
            s = new StateImplementation(this, ImmutableMap.copyOf(values));
            states.put(s.values, s);
        }
        return s;
    }

    public static class StateImplementation implements IBlockState {
        private final BlockStateContainer container;
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;

        StateImplementation(BlockStateContainer container, ImmutableMap<IProperty<?>, Comparable<?>> values) {
            this.container = container; this.values = values;
        }
        public Block func_177230_c() { return container.block; }

        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container.block);
            return property.func_177699_b().cast(v);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container.block);
            if (!property.getAllowedValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + container.block);
            if (value.equals(values.get(property))) return this;
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            m.put(property, value);
            return container.stateFor(m);
        }

        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }
        public IBlockState func_185907_a(Rotation rotation) { return container.block.func_185499_a(this, rotation); }
        public Material func_185904_a() { return container.block.getMaterial(this); }
        public boolean func_185896_q() { return container.block.isTopSolid(this); }
        public BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face) { return container.block.func_193383_a(world, this, pos, face); }
        public boolean func_189884_a(Entity entity) { return container.block.canEntitySpawn(this, entity); }
        @Override public String toString() {
            StringBuilder b = new StringBuilder(String.valueOf(container.block.getRegistryName())).append('[');
            String sep = "";
            for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) { b.append(sep).append(e.getKey().func_177701_a()).append('=').append(e.getValue()); sep = ","; }
            return b.append(']').toString();
        }
    }
}
