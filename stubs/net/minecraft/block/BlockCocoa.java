// Stand-in for the game's net.minecraft.block.BlockCocoa: cocoa pods with FACING and AGE 0..2; not the game's code.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCocoa extends BlockHorizontal {
    /** AGE 0..2 */
    public static final PropertyInteger field_176501_a = PropertyInteger.func_177719_a("age", 0, 2);

    public BlockCocoa() { super(Material.PLANTS); setFullCube(false); func_149675_a(true); }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_185512_D, field_176501_a); }
    @Override public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta)).func_177226_a(field_176501_a, Math.min((meta & 15) >> 2, 2));
    }
    @Override public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_185512_D).func_176736_b() | state.func_177229_b(field_176501_a) << 2;
    }
    /**
     * Grows a step on every random tick, rand unused; the game's cocoa grows only by chance and
     * drops off without a jungle log.
     */
    @Override public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        int age = state.func_177229_b(field_176501_a);
        if (age < 2) world.func_180501_a(pos, state.func_177226_a(field_176501_a, age + 1), 2);
    }
}
