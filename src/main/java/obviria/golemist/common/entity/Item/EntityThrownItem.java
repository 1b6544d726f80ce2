/*
 * Projectile that carries one ItemStack, which is kept in the synced THROWN_ITEM parameter and
 * saved under the "Item" NBT key. After construction, setProperty must be called to record the
 * thrower's current target, the hitEntity mode and a target block. With hitEntity set, only a hit
 * on that recorded target does anything: damage by item type, a possible flint shard drop, and
 * byte 3 sent for client particles. Without hitEntity, func_70071_h_ waits for the entity to reach
 * targetPos, may plant certain items there as blocks, or drops the item once the entity has fallen
 * below the target.
 */
package obviria.golemist.common.entity.Item;

import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.util.golems.GolemsLibraries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityThrownItem extends EntityThrowable{
	/**
	 * Registered in func_70088_a with ItemStack.field_190927_a as its default, so it holds a stack
	 * before setThrownItem is first called.
	 */
	private static final DataParameter<ItemStack> THROWN_ITEM = EntityDataManager.<ItemStack>func_187226_a(EntityThrownItem.class, DataSerializers.field_187196_f);
	/**
	 * Copied from the thrower in setProperty. func_70184_a compares hit entities against this
	 * reference, so a hit on any other entity does nothing. It is not written to NBT.
	 */
	EntityLivingBase target;
	public boolean hitEntity;
	/**
	 * Block the entity is aimed at when hitEntity is false. When it is null, func_70071_h_ skips
	 * its landing logic. Like target, it is not written to NBT.
	 */
	BlockPos targetPos;

    public EntityThrownItem(World worldIn)
    {
        super(worldIn);
    }

    public EntityThrownItem(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(THROWN_ITEM, ItemStack.field_190927_a);
    }

    public ItemStack getThrownItem()
    {
        return (ItemStack)this.field_70180_af.func_187225_a(THROWN_ITEM);
    }

    public void setThrownItem(ItemStack t_item)
    {
        this.func_184212_Q().func_187227_b(THROWN_ITEM, t_item);
        this.func_184212_Q().func_187217_b(THROWN_ITEM);
    }

    public void func_70014_b(NBTTagCompound compound)
    {
        // Nothing is written for an empty stack. On load, func_70037_a then reads an empty
        // compound, gets an empty stack and calls func_70106_y.
        if (!this.getThrownItem().func_190926_b())
        {
            compound.func_74782_a("Item", this.getThrownItem().func_77955_b(new NBTTagCompound()));
        }
    }

    public void func_70037_a(NBTTagCompound compound)
    {
        NBTTagCompound nbttagcompound = compound.func_74775_l("Item");
        this.setThrownItem(new ItemStack(nbttagcompound));

        if (this.getThrownItem().func_190926_b())
        {
            this.func_70106_y();
        }
    }
    
    /**
     * Handler for {@link World#func_72960_a}
     */
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        // 3 is the byte that func_70184_a sends through func_72960_a. Any other id is ignored.
        if (id == 3)
        {
            for (int i = 0; i < 8; ++i)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SNOWBALL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
    }
    
    public void setProperty(EntityLiving thrower, ItemStack throwItem, boolean hitEntity, BlockPos targetPos)
    {
    	// The thrower's target is read only once, at throw time, so later changes to it do not
    	// redirect this projectile. thrower must not be null.
    	this.target = thrower.func_70638_az();
    	this.hitEntity = hitEntity;
    	this.targetPos = targetPos;
    	this.setThrownItem(throwItem);
    }
    
	/**
	 * The first two items deal 4, the third deals 2 and every other item deals 0, so other thrown
	 * items hit for zero damage.
	 */
	private int getDamage(ItemStack throwItem)
    {
    	int d = 0;
    	if(throwItem.func_77973_b() == Items.field_151130_bT)
    	{
    		d = 4;
    	}
    	else if(throwItem.func_77973_b() == Items.field_151118_aC)
    	{
    		d = 4;
    	}
    	else if(throwItem.func_77973_b() == Items.field_151145_ak)
    	{
    		d = 2;
    	}
		return d;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    @Override
	protected void func_70184_a(RayTraceResult result)
    {
    	// When hitEntity is false, this method does nothing for either block or entity hits.
    	if(this.hitEntity)
    	{
	    	if(result.field_72308_g != null)
	        {
	    		int i = this.getDamage(this.getThrownItem());
	        	if(result.field_72308_g == target)
	        	{
		            // Damage is applied on both sides. The shard drop, the status byte and removal
		            // below run only when field_72995_K is false.
		            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)i);
		            if (!this.field_70170_p.field_72995_K)
		            {
		                // nextInt(100) < 10 holds for 10 of the 100 possible values, so a flint
		                // hit drops a shard about once in ten hits.
		                if(this.getThrownItem().func_77973_b() == Items.field_151145_ak && this.field_70146_Z.nextInt(100) < 10)
		                {
		                	ItemStack flintShard = new ItemStack(GolemistItems.FLINT_SHARD);
		            		EntityItem entityitem = new EntityItem(field_70170_p, this.func_180425_c().func_177958_n(), this.func_180425_c().func_177956_o(), this.func_180425_c().func_177952_p(), flintShard);
		            		field_70170_p.func_72838_d(entityitem);
		                }
		                this.field_70170_p.func_72960_a(this, (byte)3);
		                this.func_70106_y();
		            }
	        	}
	        }
    	}
    }

    @Override
    public void func_70071_h_()
    {
    	// Landing logic runs only in target-block mode, and it runs before super.func_70071_h_.
    	if(!this.hitEntity && targetPos != null)
    	{
        	boolean flag = false;
	    	ItemStack dropItem = getThrownItem();
    		BlockPos pos = func_180425_c();
    		double targetX = targetPos.func_177958_n()+0.5;
        	double targetY = targetPos.func_177956_o()+0.5;
        	double targetZ = targetPos.func_177952_p()+0.5;
        	double x = pos.func_177958_n()+0.5;
        	double y = pos.func_177956_o()+0.5;
        	double z = pos.func_177952_p()+0.5;
        	// Both positions are whole block coordinates plus 0.5, so each difference is an
        	// integer. The tests therefore pass only when the entity's block equals targetPos: an
        	// entity at (10,64,5) with target (10,64,5) gives differences 0,0,0.
        	if(Math.abs(targetX - x) <= 0.2D && Math.abs(targetY - y) <= 0.1D && Math.abs(targetZ - z) <= 0.2D)
	        {
	        	if(GolemsLibraries.isPlantable(dropItem))
	        	{
		            Block up = this.field_70170_p.func_180495_p(targetPos).func_177230_c();
		            Block down = this.field_70170_p.func_180495_p(targetPos.func_177977_b()).func_177230_c();
		        	// Planting needs Blocks.field_150458_ak below the target and
		        	// Blocks.field_150350_a at it. Each of the four items maps to its own block,
		        	// which is placed with flag 3 only when field_72995_K is false. Setting flag
		        	// then suppresses the fallback drop.
		        	if(down == Blocks.field_150458_ak && up == Blocks.field_150350_a)
		        	{
			        	if(dropItem.func_77973_b() == Items.field_151014_N && !this.field_70170_p.field_72995_K)
			        	{
			        		this.field_70170_p.func_180501_a(targetPos, Blocks.field_150464_aj.func_176223_P(), 3);
			        		flag = true;
			        		this.func_70106_y();
			        	}
			        	else if(dropItem.func_77973_b() == Items.field_151174_bG && !this.field_70170_p.field_72995_K)
			        	{
			        		this.field_70170_p.func_180501_a(targetPos, Blocks.field_150469_bN.func_176223_P(), 3);
			        		flag = true;
			        		this.func_70106_y();
			        	}
			        	else if(dropItem.func_77973_b() == Items.field_151172_bF && !this.field_70170_p.field_72995_K)
			        	{
			        		this.field_70170_p.func_180501_a(targetPos, Blocks.field_150459_bM.func_176223_P(), 3);
			        		flag = true;
			        		this.func_70106_y();
			        	}
			        	else if(dropItem.func_77973_b() == Items.field_185163_cU && !this.field_70170_p.field_72995_K)
			        	{
			        		this.field_70170_p.func_180501_a(targetPos, Blocks.field_185773_cZ.func_176223_P(), 3);
			        		flag = true;
			        		this.func_70106_y();
			        	}
		        	}
	        	}
	        }
        	// The difference is again an integer, so this is true once the entity's block is at
        	// least one below targetPos (target y 64 and entity y 63 give 64.5 > 64.0). The item
        	// is then dropped as a copy at the target's centre with its motion halved, unless it
        	// was planted, and the entity is removed in both cases.
        	if(targetY > y+0.5)
        	{
        		if(!flag)
            	{
            		EntityItem entityitem = new EntityItem(field_70170_p, targetPos.func_177958_n()+0.5, targetPos.func_177956_o()+0.5, targetPos.func_177952_p()+0.5, dropItem.func_77946_l());
            		entityitem.field_70159_w *= 0.5;
            		entityitem.field_70181_x *= 0.5;
            		entityitem.field_70179_y *= 0.5;
            		field_70170_p.func_72838_d(entityitem);
            	}
        		this.func_70106_y();
        	}
    	}
		super.func_70071_h_();
    }
}
