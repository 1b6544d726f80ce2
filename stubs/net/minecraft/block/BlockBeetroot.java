// Stand-in for the game's net.minecraft.block.BlockBeetroot: a crop whose AGE runs 0..3; not the game's code.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

public class BlockBeetroot extends BlockCrops {
    public static final PropertyInteger BEETROOT_AGE = PropertyInteger.func_177719_a("age", 0, 3);

    @Override protected PropertyInteger getAgeProperty() { return BEETROOT_AGE; }
    @Override public int getMaxAge() { return 3; }
    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, BEETROOT_AGE); }
}
