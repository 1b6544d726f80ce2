// Stand-in for the game's net.minecraft.block.BlockCrops: a crop with an AGE property that grows one step per random tick; not the game's code.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCrops extends Block {
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 7);

    public BlockCrops() { super(Material.PLANTS); setFullCube(false); func_149675_a(true); }

    protected PropertyInteger getAgeProperty() { return AGE; }
    public int getMaxAge() { return 7; }
    public int getAge(IBlockState state) { return state.func_177229_b(getAgeProperty()); }
    public IBlockState withAge(int age) { return func_176223_P().func_177226_a(getAgeProperty(), age); }

    /** isMaxAge */
    public boolean func_185525_y(IBlockState state) { return getAge(state) >= getMaxAge(); }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, AGE); }
    @Override public IBlockState func_176203_a(int meta) { return withAge(Math.min(meta, getMaxAge())); }
    @Override public int func_176201_c(IBlockState state) { return getAge(state); }
    /**
     * Grows a step on every random tick; the game's crop needs enough light and then grows only by
     * a random chance.
     */
    @Override public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (!func_185525_y(state)) world.func_180501_a(pos, withAge(getAge(state) + 1), 2);
    }
}
