// Stand-in for the game's net.minecraft.block.BlockFlowerPot: a pot whose plant is kept in its tile entity; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFlowerPot extends Block {
    public BlockFlowerPot() { super(Material.field_151594_q); setFullCube(false); }

    @Override public boolean hasTileEntity(IBlockState state) { return true; }
    @Override public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntityFlowerPot(); }

    /** getItem: the plant in the pot, or the pot item when it is empty. */
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof TileEntityFlowerPot && !((TileEntityFlowerPot) te).contents.func_190926_b()) {
            return ((TileEntityFlowerPot) te).contents.func_77946_l();
        }
        return new ItemStack(Items.field_151162_bE);
    }
}
