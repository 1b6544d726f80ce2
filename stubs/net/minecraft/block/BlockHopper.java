// Stand-in for the game's net.minecraft.block.BlockHopper: a hopper with an ENABLED flag (meta bit 8 set means disabled) and its tile entity; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.world.World;

public class BlockHopper extends Block {
    public static final PropertyBool ENABLED = PropertyBool.create("enabled");

    public BlockHopper() { super(Material.field_151573_f); setFullCube(false); }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, ENABLED); }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(ENABLED, func_149917_c(meta)); }
    /**
     * Writes only bit 8; the game's hopper also keeps its facing in the low bits.
     */
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(ENABLED) ? 0 : 8; }
    @Override public boolean hasTileEntity(IBlockState state) { return true; }
    @Override public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntityHopper(); }

    /** isEnabled from metadata */
    public static boolean func_149917_c(int meta) { return (meta & 8) != 8; }
}
