// Stand-in for the game's net.minecraft.block.BlockDispenser: its FACING property and the item-to-behaviour table; not the game's code.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;

public class BlockDispenser extends Block {
    /** FACING (all six) */
    public static final PropertyDirection field_176441_a = PropertyDirection.create("facing");
    /** DISPENSE_BEHAVIOR_REGISTRY */
    public static final BehaviorTable<Item, IBehaviorDispenseItem> field_149943_a = new BehaviorTable<Item, IBehaviorDispenseItem>();

    public BlockDispenser() { super(Material.ROCK); }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176441_a); }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176441_a, EnumFacing.values()[(meta & 7) % 6]); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176441_a).ordinal(); }

    /** Plain stand-in for the game's defaulted registry: a map with putObject. */
    public static class BehaviorTable<K, V> {
        private final Map<K, V> map = new HashMap<K, V>();
        /** putObject */
        public void func_82595_a(K key, V value) { map.put(key, value); }
        /**
         * An unregistered item gives null here; the game's defaulted registry gives its default
         * dispense behaviour.
         */
        public V get(K key) { return map.get(key); }
        public boolean containsKey(K key) { return map.containsKey(key); }
    }
}
