/*
 * A horizontally facing pot that cycles through three models: 0 empty, 1 planted and 2 ready.
 * Using one specific item on an empty pot plants it, and random ticks may ripen a planted pot.
 * Using a ready pot drops four small pumpkins and sets it back to planted. Model changes go
 * through setModel on the server, and facing and model are packed into metadata. The pot needs
 * solid support below and breaks when that support goes.
 */
package obviria.golemist.common.block;

import java.util.Random;

import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.block.Block;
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
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFlowerPots extends BlockBase {
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    /**
     * Model values 0 to 2 fit in two bits, so with the facing in the low two bits the metadata
     * stays within 0 to 11.
     */
    public static final PropertyInteger MODEL = PropertyInteger.func_177719_a("model", 0, 2);

    protected static final AxisAlignedBB AABB_NORMAL =
            new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.375D, 0.9375D);

    protected static final AxisAlignedBB AABB_PUMPKIN =
            new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.75D, 0.9375D);

    public BlockFlowerPots(String name, Material material, boolean registerItem, boolean description) {
        super(name, material, registerItem, description);
        // Turns on random ticking, which the ripening in func_180650_b relies on.
        this.func_149675_a(true);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(MODEL, 0));
        // Clears the creative tab that the BlockBase constructor set, so this line has to stay
        // after the super call.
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
        AxisAlignedBB aabb;

        // Every state gets the same box, inset 1/16 on each side and 6/16 high, whatever the
        // model.
        aabb = AABB_NORMAL;

        return aabb;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack itemstack = playerIn.func_184586_b(hand);
        int i = (Integer)state.func_177229_b(MODEL);

        // An empty pot reports the click as handled on both sides, even when the held item is not
        // the planting item.
        if (i == 0)
        {
            if (!worldIn.field_72995_K) {

                Item item = itemstack.func_77973_b();

                if (item == Items.field_151080_bb) {
                    // Players with creative mode keep the item; everyone else loses one from the
                    // held stack.
                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);
                    }
                    this.setModel(worldIn, pos, state, 1);
                }
                return true;
            }

            return true;
        }
        else if (i == 2)
        {
            if (!worldIn.field_72995_K)
            {

                // Spawns four small pumpkins at the block centre with a pickup delay of 10. It
                // then resets the pot to model 1 so it can ripen again.
                ItemStack pumpkin = new ItemStack(GolemistItems.SMALL_PUMPKIN, 4, 0);
                EntityItem entityItem = new EntityItem(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, pumpkin);
                entityItem.func_174867_a(10);
                worldIn.func_72838_d(entityItem);

                this.setModel(worldIn, pos, state, 1);
            }

            return true;
        }

        // A planted pot returns false and leaves the click unhandled.
        return false;
    }

    public void setModel(World worldIn, BlockPos pos, IBlockState state, int model){

        // Clamps to 0..2 before storing, so a requested model of 5 is stored as 2.
        worldIn.func_175656_a(pos, state.func_177226_a(MODEL, MathHelper.func_76125_a(model, 0, 2)));

    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // The pot faces the placer, opposite to their own facing, and takes its model from the
        // placement meta.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d()).func_177226_a(MODEL, meta);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){
        super.func_180650_b(worldIn, pos, state, rand);

        // Only planted pots ripen, and the tick's own rand is ignored in favour of a new Random.
        if((int)state.func_177229_b(MODEL) == 1) {
            Random rnd = new Random();

            int i = rnd.nextInt(100);
            // nextInt(100) yields 0 to 99, so i <= 5 passes for six values: about a 6% chance per
            // tick, checked on the server only.
            if (i <= 5 && !worldIn.field_72995_K) {
                this.setModel(worldIn, pos, state, 2);
            }
        }
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // This is the inverse of func_176201_c. For meta 11, the model is 11 >> 2 = 2 and the
        // facing comes from horizontal index 3.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(MODEL, meta >> 2);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        int i = 0;
        // Bits 0 to 1 hold the horizontal index and bits 2 to 3 hold the model; east (index 3)
        // with model 2 packs to 3 | 8 = 11.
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
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        return state.func_177226_a(FACING, rot.func_185831_a((EnumFacing)state.func_177229_b(FACING)));
    }

    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing)state.func_177229_b(FACING)));
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        IBlockState downState = worldIn.func_180495_p(pos.func_177977_b());
        // Placement needs the block below to have a solid top, either by its state flag or a SOLID
        // upward face shape.
        return super.func_176196_c(worldIn, pos) && (downState.func_185896_q() || downState.func_193401_d(worldIn, pos.func_177977_b(), EnumFacing.UP) == BlockFaceShape.SOLID);
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        IBlockState downState = worldIn.func_180495_p(pos.func_177977_b());
        // Uses the same support test as placement; when it fails, the pot drops its item and is
        // removed.
        if(!(downState.func_185896_q() || downState.func_193401_d(worldIn, pos.func_177977_b(), EnumFacing.UP) == BlockFaceShape.SOLID)) {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
        }
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // The flower pots item is dropped whatever the model, so the planted item is not given
        // back.
        return GolemistItems.FLOWER_POTS;
    }

    @Override
    public EnumPushReaction func_149656_h(IBlockState state)
    {
        // Pistons break the pot instead of moving it.
        return EnumPushReaction.DESTROY;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }
}
