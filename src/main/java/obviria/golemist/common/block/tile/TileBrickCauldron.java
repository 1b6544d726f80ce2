/*
 * Holds one fluid tank for a cauldron block and keeps it in NBT, both for saving and for client
 * sync. The vanilla read and write hooks pass straight to deserialize and serialize. The update
 * packet, the update tag and the client packet handler all reuse those same hooks, so disk and
 * network share one NBT layout. Fluid handling works by handing out the tank itself through the
 * fluid handler capability, while the render, comparator and fluid-type queries read the tank's
 * current contents.
 */
package obviria.golemist.common.block.tile;

import obviria.golemist.common.registry.GolemistFluids;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileBrickCauldron extends TileEntity
{
    
    // 大釜本体で使うNBT名
    public static final String TANK = "tank";
    public static final String CAPACITY = "capacity";
    
    // フィールド
    public int capacity = 1000;
    /**
     * The tank takes its size from capacity's starting value of 1000, because capacity is assigned
     * above it; later changes to capacity only reach the tank through deserialize's setCapacity
     * call.
     */
    protected FluidTank tank = new FluidTank(capacity);
    
    @Override
    public final void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // The base tile data is read first, then the cauldron's own tank and capacity on top of
        // it.
        this.deserialize(compound);
    }
    
    @Override
    public final NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        // serialize adds the cauldron fields to the same compound the base class just filled, and
        // that compound is what gets saved or sent.
        return this.serialize(compound);
    }
    
    /**
     * パケット受信時や、保存から戻ってきた時にNBTから大釜を復元します。
     *
     * @param tagCompound 読み取るデータ
     */
    public void deserialize(NBTTagCompound tagCompound)
    {
        // The tank is read before capacity is applied, so whatever limit the tank held is then
        // replaced by the saved CAPACITY value.
        this.tank.readFromNBT(tagCompound.func_74775_l(TANK));
        // The stored capacity replaces the field so getRenderHeight divides by the saved value;
        // the next line pushes the same number into the tank so fill limits match it.
        this.capacity = tagCompound.func_74762_e(CAPACITY);
        this.tank.setCapacity(this.capacity); // 内部のタンクの容量更新
    }
    
    /**
     * 大釜の今の状態をNBTに書き込みます。(同期や保存用)
     *
     * @param tagCompound 書き込むデータ
     */
    public NBTTagCompound serialize(NBTTagCompound tagCompound)
    {
        // 液体量が0じゃなきゃ書き込む
        if(this.tank.getFluidAmount() != 0)
        {
            tagCompound.func_74782_a(TANK, this.tank.writeToNBT(new NBTTagCompound()));
        }
        
        // Capacity is written every time, even for an empty tank, so a reload always restores the
        // tank limit.
        tagCompound.func_74768_a(CAPACITY, this.capacity);
        
        return tagCompound;
    }
    
    public int getCapacity ()
    {
        return this.capacity;
    }
    
    public FluidTank getTank()
    {
        return this.tank;
    }

    /**
     * Maps the tank contents to a small code by fluid identity: 0 for empty or any other fluid, 1
     * water, 2 lava, 3 beetroot fluid, 4 life essence; for example 500 mB of lava gives 2.
     */
    public int getFluidType() {
        FluidStack tankFluid = this.getTank().getFluid();
        int fluidType = 0;
        if (tankFluid != null && tankFluid.amount >= 1) {
            if (tankFluid.getFluid() == FluidRegistry.WATER) {
                fluidType = 1;
            } else if (tankFluid.getFluid() == FluidRegistry.LAVA) {
                fluidType = 2;
            } else if (tankFluid.getFluid() == GolemistFluids.FLUID_BEETROOT) {
                fluidType = 3;
            } else if (tankFluid.getFluid() == GolemistFluids.FLUID_LIFE_ESSENCE) {
                fluidType = 4;
            }
        }
        return fluidType;
    }

    /**
     * Returns the fluid kind whenever a FluidStack is present, without the amount check that
     * getFluidType makes; with no stack it returns null.
     */
    public Fluid getClientRenderFluid() {
        if(this.tank != null && this.tank.getFluid() != null)
        {
            return this.tank.getFluid().getFluid();
        }
        return null;
    }
    
    /**
     * 大釜の中の液体レンダリングに使用する、液体の高さを割合で返します
     *
     * @return 液体の高さ
     */
    public float getRenderHeight()
    {
        if(this.tank != null && this.tank.getFluidAmount() > 0)
        {
            // Fill fraction for rendering, divided by the capacity field; for example 250 mB in a
            // 1000 cauldron gives 0.25.
            return (float) this.tank.getFluidAmount() / this.getCapacity();
        }
        return 0f;
    }

    /**
     * Comparator strength scaled from 0 to 10 by fill and truncated: 550 of 1000 gives 5.5, which
     * becomes 5, and a full tank gives 10.
     */
    public int getComparatorOutput()
    {
        int c = 0;
        if (this.tank.getFluidAmount()>0)
        { c = (int) (((double)this.tank.getFluidAmount()/(double)this.tank.getCapacity()) * 10d); }

        // Beetroot fluid replaces the fill-based value with the top signal of 15, whatever its
        // amount.
        if (this.tank.getFluid() != null && this.tank.getFluid().getFluid() == GolemistFluids.FLUID_BEETROOT)
        { c = 15; }

        return c;
    }
    
    /* Caps */
    
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        // Reports the fluid handler for every facing, including a null one, and leaves all other
        // capabilities to the base class.
        return capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)
        {
            // The live tank is returned, so outside fills and drains change this cauldron's
            // contents directly.
            return (T) this.tank;
        }
        
        return super.getCapability(capability, facing);
    }
    
    /* Block States */
    
    /**
     * ブロックステートが変わったときにタイルエンティティを作り直すかを決定するメソッドです。
     * ブロック自体が変わったときだけ作り直します。
     *
     * @return true…作り直す　false…作り直さない
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        // Returns true only when the block itself changes, so a state-only change keeps this tile
        // and its fluid.
        return oldState.func_177230_c() != newState.func_177230_c();
    }
    
    /*
     * 以下は同期のための命令
     */
    
    /**
     * 同期用パケットを準備します。
     *
     * @return 準備したパケット
     */
    @Override
    public final SPacketUpdateTileEntity func_189518_D_()
    {
        // Sends the full save tag for this position, so the client receives the same tank and
        // capacity data as disk.
        return new SPacketUpdateTileEntity(this.func_174877_v(), -999, this.func_189515_b(new net.minecraft.nbt.NBTTagCompound()));
    }
    
    /**
     * 同期用パケットを受信します。
     *
     * @param pkt 同期用パケット
     */
    @SideOnly(Side.CLIENT)
    @Override
    public final void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        super.onDataPacket(net, pkt);
        // The client applies the packet's tag through the same read path used when loading from
        // disk.
        this.func_145839_a(pkt.func_148857_g());
    }
    
    /**
     * セーブ・同期用のNBTTagCompound(func_189515_b)を返します。
     *
     * @return セーブ・同期で使うNBTTagCompound
     */
    @Override
    public final NBTTagCompound func_189517_E_()
    {
        // The tag sent with a chunk's first sync is the full save tag.
        return this.func_189515_b(new NBTTagCompound());
    }
    
    /**
     * セーブ・同期データを読み込み、タイルエンティティに反映します。
     *
     * @param tag 同期・セーブ用NBTTagCompound
     */
    @Override
    public final void handleUpdateTag(NBTTagCompound tag)
    {
        // The update tag is applied through the normal read hook, so base data and cauldron fields
        // are both refreshed.
        this.func_145839_a(tag);
    }
    
}
