package obviria.golemist.common.block;

import obviria.golemist.common.block.tile.TileBrickCauldron;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.util.IFluidContainer;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Cauldron that holds one fluid in its TileBrickCauldron tank. Players fill and drain it with
 * bottles and tubes (100 each) and water or lava buckets (1000); golems pump from it through
 * IFluidContainer.
 */
public class BrickCauldron extends BlockBase implements IFluidContainer {

    public BrickCauldron(String name, Material material, boolean registerItem, boolean description) {
        super(name, material, registerItem, description);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Every cauldron has a tile; the tank lives there, not in the block state.
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileBrickCauldron();
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Neither a full nor an opaque cube, so neighbouring faces seen through the open top are
        // still drawn.
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        // Transparent texture pixels are cut away instead of blended.
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_149740_M(IBlockState state) {
        // Comparators read func_180641_l below.
        return true;
    }

    /**
     * 0 to 10 by fill level, or 15 while it holds beetroot (see TileBrickCauldron).
     */
    @Override
    public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
        TileBrickCauldron tile = getTile(worldIn, pos);
        // A missing tile reads as 0.
        return tile != null ? tile.getComparatorOutput() : 0;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack itemstack = playerIn.func_184586_b(hand);
        TileBrickCauldron tile = getTile(worldIn, pos);

        // An empty hand or a missing tile is not handled, so the click passes on.
        if (itemstack.func_190926_b() || tile == null) {
            return false;
        }

        Item item = itemstack.func_77973_b();
        FluidBase.FluidType itemType = FluidBase.FluidType.getFluidTypeForItem(itemstack);
        FluidTank tank = tile.getTank();
        ItemStack result;

        if (itemType == FluidBase.FluidType.EMPTY) {
            // An empty bottle or tube takes 100 out and comes back filled. Lava has neither, so
            // it stays in the cauldron.
            FluidBase.FluidType tankType = this.getFluidType(worldIn, pos);
            // Any other empty item of this type counts as a tube.
            boolean bottle = item == Items.field_151069_bo;
            // For example, a tank holding 250 fills two items and keeps 50; the third is refused.
            if (tank.getFluidAmount() < 100 || (bottle ? tankType.getBottle() : tankType.getTube()).func_190926_b()) {
                return false;
            }
            result = bottle ? tankType.getBottle() : tankType.getTube();
            // Both sides run the same checks and return true. Only the server changes the tank,
            // the held item and the tile.
            if (!worldIn.field_72995_K) {
                tank.drain(100, true);
            }
        } else if (itemType != null && itemType != FluidBase.FluidType.NONE) {
            // A filled bottle or tube adds 100 of its fluid. A different fluid, or one that
            // does not fit, is refused.
            if (!this.canContainFluid(itemType) || tank.fill(new FluidStack(itemType.getFluid(), 100), false) != 100) {
                return false;
            }
            // Gives back the empty kind of what was used: an empty bottle for a bottle, otherwise
            // an empty tube.
            result = FluidBase.FluidType.getFluidTypeForBottle(itemstack) != null ? FluidBase.FluidType.EMPTY.getBottle() : FluidBase.FluidType.EMPTY.getTube();
            if (!worldIn.field_72995_K) {
                tank.fill(new FluidStack(itemType.getFluid(), 100), true);
            }
        } else if (item == Items.field_151131_as || item == Items.field_151129_at) {
            // A water or lava bucket empties all 1000 into an empty cauldron.
            Fluid fluid = item == Items.field_151131_as ? FluidRegistry.WATER : FluidRegistry.LAVA;
            // All 1000 must fit, so this works only on an empty tank. With 100 water held, only
            // 900 fit and the bucket is refused.
            if (tank.fill(new FluidStack(fluid, 1000), false) != 1000) {
                return false;
            }
            result = new ItemStack(Items.field_151133_ar);
            if (!worldIn.field_72995_K) {
                tank.fill(new FluidStack(fluid, 1000), true);
            }
        } else if (item == Items.field_151133_ar) {
            // An empty bucket takes a full cauldron of water or lava; the mod's fluids have no
            // bucket.
            FluidBase.FluidType tankType = this.getFluidType(worldIn, pos);
            // Needs a full 1000 of water or lava; the capacity is 1000, so the tank must be full.
            if (tank.getFluidAmount() < 1000 || (tankType != FluidBase.FluidType.WATER && tankType != FluidBase.FluidType.LAVA)) {
                return false;
            }
            result = new ItemStack(tankType == FluidBase.FluidType.WATER ? Items.field_151131_as : Items.field_151129_at);
            if (!worldIn.field_72995_K) {
                tank.drain(1000, true);
            }
        } else {
            return false;
        }

        if (!worldIn.field_72995_K) {
            // As with a golem's tank, a creative player keeps the item and gets nothing back.
            if (!playerIn.field_71075_bZ.field_75098_d) {
                // One item is used. If it was the last, the result takes its place in the hand;
                // otherwise it goes into the inventory, or is dropped when that is full.
                itemstack.func_190918_g(1);
                if (itemstack.func_190926_b()) {
                    playerIn.func_184611_a(hand, result);
                } else if (!playerIn.field_71071_by.func_70441_a(result)) {
                    playerIn.func_71019_a(result, false);
                }
            }
            // Runs for creative players too, so clients always receive the new tank.
            this.updateTile(worldIn, pos, tile);
        }

        return true;
    }

    /* IFluidContainer: the amount and type live in the tile at pos. */

    @Override
    public boolean canChangeFluids() {
        return true;
    }

    /**
     * Every type that has a fluid: water, lava, beetroot and life essence.
     */
    @Override
    public boolean canContainFluid(FluidBase.FluidType fluidType) {
        // null, or a type whose getFluid is null, is refused.
        return fluidType != null && fluidType.getFluid() != null;
    }

    /**
     * The amount held is known only per position, so canBePumpedFluids decides.
     */
    @Override
    public boolean canPumpFluids(int amount) {
        return true;
    }

    @Override
    public boolean canBePumpedFluids(World world, BlockPos pos, int amount) {
        // For example, with 300 held, 300 can be pumped but 301 cannot. A missing tile counts as
        // 0.
        return this.getFluidAmount(world, pos) >= amount;
    }

    /**
     * The tile's tank holds 1000, one unit.
     */
    @Override
    public int getCapacity() {
        // 1000 × 1 = 1000.
        return 1000 * this.getUnitLiquid();
    }

    @Override
    public int getUnitLiquid() {
        return 1;
    }

    /**
     * EMPTY for an empty tank, as for a golem's tank; NONE for a fluid that has no type.
     */
    @Override
    public FluidBase.FluidType getFluidType(World world, BlockPos pos) {
        TileBrickCauldron tile = getTile(world, pos);
        if (tile == null || tile.getTank().getFluidAmount() <= 0) {
            return FluidBase.FluidType.EMPTY;
        }
        FluidBase.FluidType fluidType = FluidBase.FluidType.getFluidTypeForFluid(tile.getTank().getFluid().getFluid());
        return fluidType != null ? fluidType : FluidBase.FluidType.NONE;
    }

    /**
     * Keeps the amount; a type without a fluid empties the tank.
     */
    @Override
    public void setFluidType(World world, BlockPos pos, FluidBase.FluidType fluidType) {
        TileBrickCauldron tile = getTile(world, pos);
        if (tile == null) {
            return;
        }
        int amount = tile.getTank().getFluidAmount();
        // An empty tank stays empty, because there is no amount to keep.
        tile.getTank().setFluid(fluidType == null || fluidType.getFluid() == null || amount <= 0 ? null : new FluidStack(fluidType.getFluid(), amount));
        this.updateTile(world, pos, tile);
    }

    @Override
    public int getFluidAmount(World world, BlockPos pos) {
        TileBrickCauldron tile = getTile(world, pos);
        return tile != null ? tile.getTank().getFluidAmount() : 0;
    }

    /**
     * Clamped to 0..capacity; at 0 the tank is emptied, so its fluid is forgotten.
     */
    @Override
    public void setFluidAmount(World world, BlockPos pos, int amount) {
        TileBrickCauldron tile = getTile(world, pos);
        if (tile == null) {
            return;
        }
        FluidTank tank = tile.getTank();
        // Only the top is clamped: 1500 becomes 1000, and 0 or any negative amount empties the
        // tank. On an empty tank nothing changes, so the type must be set before the amount.
        int clamped = Math.min(amount, tank.getCapacity());
        tank.setFluid(clamped <= 0 || tank.getFluid() == null ? null : new FluidStack(tank.getFluid().getFluid(), clamped));
        this.updateTile(world, pos, tile);
    }

    /**
     * The cauldron has no filter.
     */
    @Override
    public FluidBase.FluidType getFluidFilterType(World world, BlockPos pos) {
        return FluidBase.FluidType.NONE;
    }

    /**
     * Ignored; the cauldron keeps no filter.
     */
    @Override
    public void setFluidFilterType(World world, BlockPos pos, FluidBase.FluidType fluidType) {
    }

    private static TileBrickCauldron getTile(World world, BlockPos pos) {
        // A null world, or a tile of another kind, gives null, and callers treat that as missing.
        TileEntity tile = world != null ? world.func_175625_s(pos) : null;
        return tile instanceof TileBrickCauldron ? (TileBrickCauldron) tile : null;
    }

    /**
     * Saves the change, which also updates comparators, and sends the tank to clients.
     */
    private void updateTile(World world, BlockPos pos, TileBrickCauldron tile) {
        tile.func_70296_d();
        IBlockState state = world.func_180495_p(pos);
        // Flag 3 updates the neighbours and sends the block to clients. Passing the same state as
        // old and new resends only the tile data.
        world.func_184138_a(pos, state, state, 3);
    }
}
