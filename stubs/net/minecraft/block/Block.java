// Stand-in for the game's net.minecraft.block.Block: names, material, states and default block behaviour that the mod's blocks override; not the game's code.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

    /** blockState */
    protected final BlockStateContainer field_176227_L;
    protected final Material blockMaterial;
    private IBlockState defaultState;
    private String unlocalizedName = "";
    private CreativeTabs creativeTab;
    private boolean tickRandomly;
    private int lightValue;
    private boolean fullBlock = true;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material) {
        this.blockMaterial = material;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    /** getBlockFromName: "stone" or "minecraft:stone"; vanilla blocks first, then the Forge block registry; null if unknown. */
    @Nullable
    public static Block func_149684_b(String name) {
        String full = name.indexOf(':') < 0 ? "minecraft:" + name : name;
        Block b = Blocks.byName(full);
        // A name that is not registered gives null here; the game's getBlockFromName also tries
        // the string as a numeric block id before it gives null.
        if (b == null && ForgeRegistries.BLOCKS != null) b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(full));
        return b;
    }

    // ---- names, tab, flags ----
    /** setUnlocalizedName */
    public Block func_149663_c(String name) { this.unlocalizedName = name; return this; }
    /** getUnlocalizedName */
    public String func_149739_a() { return "tile." + unlocalizedName; }
    /** setCreativeTab */
    public Block func_149647_a(@Nullable CreativeTabs tab) { this.creativeTab = tab; return this; }
    public CreativeTabs getCreativeTab() { return creativeTab; }
    /** setTickRandomly */
    public Block func_149675_a(boolean ticks) { this.tickRandomly = ticks; return this; }
    public boolean getTickRandomly() { return tickRandomly; }
    /** setLightLevel (0..1, kept as 0..15) */
    public Block func_149715_a(float value) { this.lightValue = (int) (15.0F * value); return this; }
    public int getLightValue() { return lightValue; }
    /** Plain: whether the plain isFullCube/isOpaqueCube answer true (vanilla stand-ins that are not full cubes set false). */
    public Block setFullCube(boolean full) { this.fullBlock = full; return this; }

    // ---- states ----
    /** createBlockState: no properties unless overridden. */
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    /** setDefaultState */
    protected final void func_180632_j(IBlockState state) { this.defaultState = state; }
    /** getDefaultState */
    public final IBlockState func_176223_P() { return defaultState; }
    public BlockStateContainer getBlockState() { return field_176227_L; }
    /** getStateFromMeta */
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    /** getMetaFromState */
    public int func_176201_c(IBlockState state) { return 0; }
    /** withRotation */
    public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }
    /** withMirror */
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }
    /** getStateForPlacement */
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    // ---- shape and material ----
    public Material getMaterial(IBlockState state) { return blockMaterial; }
    /** isFullCube */
    public boolean func_149686_d(IBlockState state) { return fullBlock; }
    /** isOpaqueCube */
    public boolean func_149662_c(IBlockState state) { return fullBlock; }
    /** getBoundingBox (block-local) */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return FULL_BLOCK_AABB; }
    /** isReplaceable */
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return blockMaterial.replaceable; }
    /** isPassable */
    public boolean func_176205_b(IBlockAccess world, BlockPos pos) { return !blockMaterial.solid; }
    /** getBlockFaceShape */
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        // The game's Block answers SOLID for every face by default; this stub answers UNDEFINED
        // unless the block is a full cube of solid material.
        return func_149686_d(state) && blockMaterial.solid ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }
    public boolean isTopSolid(IBlockState state) { return blockMaterial.solid && func_149686_d(state); }
    public boolean canEntitySpawn(IBlockState state, Entity entity) { return true; }
    /** getMobilityFlag */
    public EnumPushReaction func_149656_h(IBlockState state) { return EnumPushReaction.NORMAL; }
    /** getBlockLayer */
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    /** hasComparatorInputOverride */
    public boolean func_149740_M(IBlockState state) { return false; }
    /** getComparatorInputOverride */
    public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }

    // ---- behaviour ----
    /** canPlaceBlockAt: the block there must be replaceable. */
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }
    /** onBlockActivated */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }
    /** updateTick */
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
    /** Plain: a random tick runs updateTick. */
    public void randomTick(World world, BlockPos pos, IBlockState state, Random rand) { func_180650_b(world, pos, state, rand); }
    /** neighborChanged */
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {}
    /** breakBlock: called when the block is replaced or removed. */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
    /** getItemDropped */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    /** Plain: metadata of the dropped stack. */
    public int damageDropped(IBlockState state) { return 0; }
    /** dropBlockAsItem: spawns one stack of getItemDropped at the block's centre. */
    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        if (world.field_72995_K) return;
        Item item = func_180660_a(state, world.field_73012_v, fortune);
        if (item == null || item == Items.field_190931_a) return;
        ItemStack stack = new ItemStack(item, 1, damageDropped(state));
        // This stub drops exactly one stack at the block's centre. The game goes through
        // dropBlockAsItemWithChance, honours quantityDropped, the drop chance and the doTileDrops
        // rule, and spawns the item at a random point inside the block.
        world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
    }
    /** addInformation (tooltip) */
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {}

    // ---- harvesting (Forge names): one tool and level for every state; -1 when none is set ----
    public void setHarvestLevel(String toolClass, int level) { this.harvestTool = toolClass; this.harvestLevel = level; }
    public int getHarvestLevel(IBlockState state) { return harvestLevel; }
    @Nullable public String getHarvestTool(IBlockState state) { return harvestTool; }

    // ---- tile entities (Forge names) ----
    public boolean hasTileEntity(IBlockState state) { return false; }
    /**
     * Both tile entity methods answer false and null for every block here. In Forge, a block that
     * implements ITileEntityProvider reports a tile entity and creates it through
     * createNewTileEntity.
     */
    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
