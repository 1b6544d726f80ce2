/*
 * A lantern whose model value sets how it is mounted: 0 on a wall, with the facing choosing the
 * box; 1 standing; 2 hanging, both with centred boxes. Placement takes the model from the item
 * meta and the facing from the clicked face, with a special case when clicking another lantern.
 * Facing and model share the metadata layout the flower pots use, and the block gets the full
 * light value of 1.0.
 */
package obviria.golemist.common.block;

import java.util.Random;

import obviria.golemist.common.registry.GolemistBlocks;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockPumpkinLantern extends BlockBase {
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    public static final PropertyInteger MODEL = PropertyInteger.func_177719_a("model", 0, 2);

    /**
     * Each wall box is 6/16 wide and 5/16 deep, runs from 3/16 to 14/16 in height, and sits flush
     * with the block edge its name gives.
     */
    protected static final AxisAlignedBB AABB_SIDE_EAST =
            new AxisAlignedBB(11.0D / 16.0D, 3.0D / 16.0D, 5.0D / 16.0D,
                    1.0D, 14.0D / 16.0D, 11.0D / 16.0D);
    protected static final AxisAlignedBB AABB_SIDE_WEST =
            new AxisAlignedBB(0.0D, 3.0D / 16.0D, 5.0D / 16.0D,
                    5.0D / 16.0D, 14.0D / 16.0D, 11.0D / 16.0D);
    protected static final AxisAlignedBB AABB_SIDE_SOUTH =
            new AxisAlignedBB(5.0D / 16.0D, 3.0D / 16.0D, 11.0D / 16.0D,
                    11.0D / 16.0D, 14.0D / 16.0D, 1.0D);
    protected static final AxisAlignedBB AABB_SIDE_NORTH =
            new AxisAlignedBB(5.0D / 16.0D, 3.0D / 16.0D, 0.0D,
                    11.0D / 16.0D, 14.0D / 16.0D, 5.0D / 16.0D);

    /**
     * The standing box rests on the floor and reaches 11/16; the hanging box below it spans from
     * 5/16 up to the ceiling.
     */
    protected static final AxisAlignedBB AABB_UP =
            new AxisAlignedBB(5.0D / 16.0D, 0.0D, 5.0D / 16.0D,
                    11.0D / 16.0D, 11.0D / 16.0D, 11.0D / 16.0D);

    protected static final AxisAlignedBB AABB_DOWN =
            new AxisAlignedBB(5.0D / 16.0D, 5.0D / 16.0D, 5.0D / 16.0D,
                    11.0D / 16.0D, 1.0D, 11.0D / 16.0D);

    public BlockPumpkinLantern(String name, Material material, boolean registerItem, boolean description) {
        super(name, material, registerItem, description);
        this.func_149715_a(1.0F);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(MODEL, 0));
        // Removes the creative tab set by the BlockBase constructor, so it has to follow the super
        // call.
        func_149647_a(null);
    }

    @Override
    public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos){
        EnumFacing enumfacing = state.func_177229_b(FACING);
        int model = (Integer)state.func_177229_b(MODEL);

        // The model is checked first, so standing and hanging lanterns ignore their facing.
        if(model == 1){
            return AABB_UP;
        } else if(model == 2){
            return AABB_DOWN;
        }

        switch (enumfacing)
        {
            case NORTH:
            default:
                return AABB_SIDE_NORTH;
            case SOUTH:
                return AABB_SIDE_SOUTH;
            case WEST:
                return AABB_SIDE_WEST;
            case EAST:
                return AABB_SIDE_EAST;
        }
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Reads the block that was clicked, which sits opposite the clicked face from the new
        // position.
        IBlockState iblockstate = worldIn.func_180495_p(pos.func_177972_a(facing.func_176734_d()));

        if (iblockstate.func_177230_c() == GolemistBlocks.BLOCK_PUMPKIN_LANTERN)
        {
            EnumFacing enumfacing = (EnumFacing)iblockstate.func_177229_b(FACING);

            // If the clicked block is a lantern whose facing matches the clicked face, the new
            // lantern gets the opposite facing. Clicking the east face of an east-facing lantern
            // gives a west-facing one.
            if (enumfacing == facing)
            {
                return this.func_176223_P().func_177226_a(FACING, facing.func_176734_d()).func_177226_a(MODEL, meta);
            }
        }

        // Up and down have horizontal index -1, so a click on a top or bottom face falls back to
        // north.
        return this.func_176223_P().func_177226_a(FACING, facing.func_176736_b() < 0 ? EnumFacing.NORTH : facing).func_177226_a(MODEL, meta);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Uses the same packing as func_176201_c, so meta 6 gives north (index 2) with model 1.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(MODEL, meta >> 2);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        int i = 0;
        i = i | ((EnumFacing)state.func_177229_b(FACING)).func_176736_b();
        i = i | ((Integer)state.func_177229_b(MODEL)) << 2;

        return i;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {MODEL, FACING});
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
        return false;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // The lantern item is dropped whatever the model.
        return GolemistItems.PUMPKIN_LANTERN;
    }

    @Override
    public EnumPushReaction func_149656_h(IBlockState state)
    {
        return EnumPushReaction.DESTROY;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }
}
