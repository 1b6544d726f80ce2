/*
 * Abstract golem base that can carry another entity. It keeps a synced carry flag, saved under
 * "Carry", and an unsaved carry target. While the flag is set, pulling up, attacking and starting
 * a new carry are all refused. The owner's interaction first releases a passenger, or else clears
 * the flag. Each tick while carrying, an active MaterialCreature passenger is let go. A melee hit
 * sets attackTimer on the server and sends a SWING status byte, which sets the same timer on the
 * client.
 */
package obviria.golemist.common.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class HumanoidBase extends EntityGolemBase{
	/**
	 * The key is registered against HumanoidBase, so every subclass shares this one synced
	 * boolean.
	 */
	private static final DataParameter<Boolean> CARRY = EntityDataManager.<Boolean>func_187226_a(HumanoidBase.class, DataSerializers.field_187198_h);
	
	protected static final float WIDTH = 1.4f;
	protected static final float HEIGHT = 2.7f;
	
	protected int harvestLevel;
	
	/**
	 * Plain field that is neither synced nor written to NBT, so it is null after a reload until
	 * setCarryTarget is called again.
	 */
	private EntityGolemBase carryTarget;
	
	public HumanoidBase(World worldIn) {
		super(worldIn);
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Gives CARRY its entry with default false, so isCarry and setCarry have a value to read
		// and write.
		this.field_70180_af.func_187214_a(CARRY, false);
	}
	
	@Override
	public boolean canPullUp() {
		return !isCarry() && !func_184218_aH();
	}
	
	@Override
	public boolean canAttackEntity() {
		return isActivate() && func_184592_cb().func_190926_b() && !isCarry();
	}
	
	@Override
	public boolean shouldWonder() {
		return false;
	}
	
	public final int getHarvestLevel() {
		return this.harvestLevel;
	}
	
	public boolean canCarry() {
		// All six checks must pass, so a golem that is already carrying, or that has an item in
		// either checked slot, cannot start a new carry.
		return isActivate() && !isCarry() && !func_184218_aH() && !func_184207_aI() && func_184614_ca().func_190926_b() && func_184592_cb().func_190926_b();
	}
	
	public boolean isCarry() {
		return this.field_70180_af.func_187225_a(CARRY);
	}
	
	public void setCarry(boolean carry) {
		this.field_70180_af.func_187227_b(CARRY, carry);
	}
	
	@Nullable
	public EntityGolemBase getCarryTarget() {
		return this.carryTarget;
	}
	
	public void setCarryTarget(@Nullable EntityGolemBase golem) {
		this.carryTarget = golem;
	}
	
	public boolean func_82171_bF() {
		return false;
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("Carry", this.isCarry());
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setCarry(compound.func_74767_n("Carry"));
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		if (this.isOwner(player)) {
			// Releasing the first passenger takes priority and leaves the carry flag set. The flag
			// is cleared only when there is no passenger. Non-owners, and owners with nothing to
			// release, fall through to the base interaction.
			if (!this.func_184188_bt().isEmpty()) {
				Entity passenger = this.func_184188_bt().get(0);
				passenger.func_184210_p();
				return true;
			} else if (this.isCarry()) {
				this.setCarry(false);
				return true;
			}
		}
		
		return super.func_184645_a(player, hand);
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (this.isCarry() && !this.func_184188_bt().isEmpty()) {
			Entity passenger = this.func_184188_bt().get(0);
			if (passenger instanceof MaterialCreature) {
				MaterialCreature material = (MaterialCreature)passenger;
				if (material.isActivate()) {
					material.func_184210_p();
					// The passenger returns to its last activity mode once it is dismounted, so an
					// active MaterialCreature is never kept on board.
					material.changeActivityMode(material.getLastActivityMode(), false);
				}
			}
		}
	}
	
	@Override
	public void func_184232_k(Entity passenger) {
		if (this.func_184196_w(passenger) && passenger instanceof EntityLiving) {
			EntityLiving living = (EntityLiving)passenger;
			// The passenger's rotation is copied so it faces the same way as the carrier.
			living.field_70761_aq = this.field_70761_aq;
			if (living instanceof EntityGolemBase) {
				// Golem passengers sit 0.78 higher than the standard mounted offset that other
				// living passengers use.
				living.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + living.func_70033_W() + 0.78, this.field_70161_v);
			} else {
				living.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + living.func_70033_W(), this.field_70161_v);
			}
		}
	}
	
	@Override
	public void func_70645_a(DamageSource cause) {
		if (this.isCarry() && !this.func_184188_bt().isEmpty()) {
			Entity passenger = this.func_184188_bt().get(0);
			// The passenger is released and the flag cleared before the base death handling runs.
			passenger.func_184210_p();
			this.setCarry(false);
		}
		super.func_70645_a(cause);
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn) {
		this.attackTimer = 10;
		this.field_70170_p.func_72960_a(this, (byte)Status.SWING.getNumber());
		// The damage is cast to int, so for example 7.9 deals 7.
		return entityIn.func_70097_a(DamageSource.func_76358_a(this), (int)this.getDamage(entityIn));
	}
	
	@Override
	public void dropEntityItem(BlockPos pos) {
		super.dropEntityItem(pos);
		// Waits 20 ticks after dropping an item before the next task.
		this.setTaskDelay(20);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		Status status = Status.getByNumber(id);
		if (status == Status.SWING) {
			this.attackTimer = 10;
		} else {
			// Only SWING is handled here, and every other status byte goes to the base handler.
			super.func_70103_a(id);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public int getAttackTimer() {
		return this.attackTimer;
	}
}
