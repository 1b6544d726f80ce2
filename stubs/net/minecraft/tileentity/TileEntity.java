// Stand-in for the game's net.minecraft.tileentity.TileEntity: position, world and NBT save/load with Forge's sync and capability hooks; not the game's code.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {
    protected World world;
    protected BlockPos pos = BlockPos.field_177992_a;
    private boolean dirty;

    public TileEntity() {}

    /** getPos */
    public BlockPos func_174877_v() { return pos; }
    public void setPos(BlockPos pos) { this.pos = pos; }
    public World getWorld() { return world; }
    public void setWorld(World world) { this.world = world; }
    public boolean hasWorld() { return world != null; }

    /** readFromNBT: the position. */
    public void func_145839_a(NBTTagCompound compound) {
        this.pos = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }
    /** writeToNBT: the position. */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // Only x, y and z are written; the game also writes the tile's id.
        compound.func_74768_a("x", pos.func_177958_n());
        compound.func_74768_a("y", pos.func_177956_o());
        compound.func_74768_a("z", pos.func_177952_p());
        return compound;
    }

    /** markDirty */
    public void func_70296_d() { dirty = true; }
    /**
     * markDirty only sets this flag; the game's version also tells the world.
     */
    public boolean isDirty() { return dirty; }
    /** getBlockMetadata: the metadata of the block state at this tile's position. */
    public int func_145832_p() {
        // Without a world this gives 0; the game caches the metadata instead of rereading it.
        if (world == null) return 0;
        IBlockState s = world.func_180495_p(pos);
        return s.func_177230_c().func_176201_c(s);
    }

    /** getUpdatePacket */
    @Nullable public SPacketUpdateTileEntity func_189518_D_() { return null; }
    /** getUpdateTag */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}
    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }
    @Nullable public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
