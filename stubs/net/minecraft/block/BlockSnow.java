// Stand-in for the game's net.minecraft.block.BlockSnow: the snow layer with its LAYERS property; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSnow extends Block {
    /** LAYERS 1..8 */
    public static final PropertyInteger field_176315_a = PropertyInteger.func_177719_a("layers", 1, 8);

    /**
     * Random ticks stay off, so this layer never melts, unlike the game's, which melts in bright
     * block light.
     */
    public BlockSnow() { super(Material.SNOW); setFullCube(false); }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176315_a); }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176315_a, (meta & 7) + 1); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176315_a) - 1; }
    /** A single layer can be replaced. */
    @Override public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        IBlockState s = world.func_180495_p(pos);
        return s.func_177230_c() != this || s.func_177229_b(field_176315_a) == 1;
    }
}
