/*
 * A small flying golem of paper material. It swaps in an EntityFlyHelper and a PathNavigateFlying,
 * registers swim, block-destroy, owner-follow, wander and watch tasks, and overrides several hooks
 * with empty bodies. A synced boolean records whether a sneaking owner has fitted it with
 * Items.field_151097_aZ, and the "Shears" key saves and loads that boolean. Each func_70636_d pass
 * drops a stale jukebox link, advances the flap values, and holds field_70181_x at zero while
 * noFallTime counts down. destroyTargetBlock resets that counter.
 */
package obviria.golemist.common.entity;

import java.util.Random;

import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
import obviria.golemist.common.entity.ai.GolemAIFollowOwnerFlying;
import obviria.golemist.common.entity.ai.MCAIWatchClosest;
import obviria.golemist.common.entity.ai.ParrotGolemAIDestroyBlock;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWaterFlying;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityPaperParrotGolem extends EntityGolemBase {

	/**
	 * Data-manager key for the shears flag. func_70088_a registers it as false, and getShears and
	 * setShears read and write it.
	 */
	private static final DataParameter<Boolean> SHEARS = EntityDataManager.func_187226_a(EntityPaperParrotGolem.class, DataSerializers.field_187198_h);
	public float flap;
	public float flapSpeed;
	public float oFlapSpeed;
	/**
	 * oFlap and oFlapSpeed keep the values from before the latest calculateFlapping pass.
	 */
	public float oFlap;
	/**
	 * Decays by a factor of 0.9 on each calculateFlapping pass. Whenever field_70122_E is false,
	 * it is first reset to 1.0.
	 */
	public float flapping = 1.0F;
	private boolean partyParrot;
	/**
	 * Set together with partyParrot by func_191987_a. func_70636_d clears both once the link stops
	 * holding.
	 */
	private BlockPos jukeboxPosition;
	/**
	 * Counted down by func_70636_d and set by setNoFallTime and destroyTargetBlock.
	 */
	private int noFallTime;

	public EntityPaperParrotGolem(World worldIn) {
		super(worldIn);
		this.setCreatureMaterial(MaterialCreature.CreatureMaterial.PAPER);
		this.setCreatureSize(MaterialCreature.CreatureSize.SMALL);
		reApplyEntityAttributes(this);
		this.func_70105_a(0.5F, 0.9F);
		// Replaces the helper in field_70765_h so movement goes through an EntityFlyHelper, which
		// matches the flying navigator built in func_175447_b.
		this.field_70765_h = new EntityFlyHelper(this);
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(AITask.DESTROY.getPriority(), new ParrotGolemAIDestroyBlock(this, 1.0D, this.getSenseRange()));
		// Both follow-owner tasks share the FOLLOW_OWNER priority. The flying one is given 5.0F
		// and the walking one 10.0F.
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwnerFlying(this, 1.0D, 5.0F, 1.0F));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
		this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new EntityAIWanderAvoidWaterFlying(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAIWatchClosest(this, EntityPlayer.class, 8.0F));
	}

	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SHEARS, false);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		// Registering field_193334_e has to come before the func_110148_a lookup below, because
		// that lookup otherwise finds no instance to set.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
		this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4F);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2F);
	}

	protected PathNavigate func_175447_b(World worldIn) {
		PathNavigateFlying pathnavigateflying = new PathNavigateFlying(this, worldIn);
		pathnavigateflying.func_192879_a(false);
		pathnavigateflying.func_192877_c(true);
		pathnavigateflying.func_192878_b(true);
		return pathnavigateflying;
	}

	public float func_70047_e() {
		// Returns 60% of field_70131_O, so a value of 0.9 gives 0.54.
		return this.field_70131_O * 0.6F;
	}

	public void setNoFallTime(final int time) {
		this.noFallTime = time;
	}

	public boolean getShears() {
		return this.field_70180_af.func_187225_a(SHEARS);
	}

	public void setShears(final boolean shears) {
		this.field_70180_af.func_187227_b(SHEARS, shears);
	}

	public void func_70636_d() {
		// The null test comes first, so the distance and block checks never run on a missing
		// position. The link also drops past 12.0 by this distance call or when the block there is
		// not Blocks.field_150421_aI.
		if (this.jukeboxPosition == null || this.jukeboxPosition.func_177954_c(this.field_70165_t, this.field_70163_u, this.field_70161_v) > 12.0D || this.field_70170_p.func_180495_p(this.jukeboxPosition).func_177230_c() != Blocks.field_150421_aI) {
			this.partyParrot = false;
			this.jukeboxPosition = null;
		}

		super.func_70636_d();
		this.calculateFlapping();
		// The counter is decremented before the test. After setNoFallTime(3), it zeroes
		// field_70181_x on two passes (values 2 and 1), then stops at 0 and goes negative after
		// that.
		if (--this.noFallTime > 0) {
			this.field_70181_x = 0.0D;
		}

	}

	@SideOnly(Side.CLIENT)
	public void func_191987_a(BlockPos pos, boolean playing) {
		this.jukeboxPosition = pos;
		this.partyParrot = playing;
	}

	@SideOnly(Side.CLIENT)
	public boolean isPartying() {
		return this.partyParrot;
	}

	/**
	 * flapSpeed rises by 1.2 when field_70122_E is false and falls by 0.3 when it is true, clamped
	 * to 0..1. From 1.0 on the ground it runs 0.7, 0.4, 0.1, then clamps to 0. In the air, flap
	 * grows by 1.8 per pass, since flapping is 1.0 × 0.9 times 2.
	 */
	private void calculateFlapping() {
		this.oFlap = this.flap;
		this.oFlapSpeed = this.flapSpeed;
		this.flapSpeed = (float) ((double) this.flapSpeed + (double) (this.field_70122_E ? -1 : 4) * 0.3D);
		this.flapSpeed = MathHelper.func_76131_a(this.flapSpeed, 0.0F, 1.0F);
		if (!this.field_70122_E && this.flapping < 1.0F) {
			this.flapping = 1.0F;
		}

		this.flapping = (float) ((double) this.flapping * 0.9D);

		// In the air, a negative field_70181_x keeps only 60% of its size each pass.
		if (!this.field_70122_E && this.field_70181_x < 0.0D) {
			this.field_70181_x *= 0.6D;
		}

		this.flap += this.flapping * 2.0F;
	}

	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack mainHand = player.func_184614_ca();
		// All four conditions must hold, so a golem that already has shears falls through to the
		// superclass handler.
		if (this.isOwner(player) && player.func_70093_af() && mainHand.func_77973_b() == Items.field_151097_aZ && !this.getShears()) {
			// The stack shrinks on both sides unless field_75098_d is set. The swing, the flag and
			// the sound are server-only. Returning true on both sides keeps the superclass handler
			// from also running.
			if (!player.field_71075_bZ.field_75098_d) {
				mainHand.func_190918_g(1);
			}

			if (!this.field_70170_p.field_72995_K) {
				player.func_184609_a(EnumHand.MAIN_HAND);
				this.setShears(true);
				this.playChestEquipSound();
			}

			return true;
		} else {
			return super.func_184645_a(player, hand);
		}
	}

	/**
	 * The empty bodies here and in func_184231_a skip whatever the superclass does for these
	 * calls.
	 */
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
	}

	public boolean func_70652_k(Entity entityIn) {
		// Deals a fixed 3.0F through a DamageSource built from this entity and returns whether
		// func_70097_a accepted it.
		return entityIn.func_70097_a(DamageSource.func_76358_a(this), 3.0F);
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_192794_er;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_192793_eq;
	}

	protected void func_180429_a(BlockPos pos, Block blockIn) {
		this.func_184185_a(SoundEvents.field_192795_es, 0.15F, 1.0F);
	}

	protected float func_191954_d(float value) {
		this.func_184185_a(SoundEvents.field_192796_et, 0.15F, 1.0F);
		// Plays a sound and adds half of flapSpeed to the value, so 1.0 with flapSpeed 1.0 returns
		// 1.5.
		return value + this.flapSpeed / 2.0F;
	}

	protected boolean func_191957_ae() {
		return true;
	}

	protected float func_70647_i() {
		return getPitch(this.field_70146_Z);
	}

	private static float getPitch(Random random) {
		// Subtracting two uniform floats gives a value in (-1, 1), peaked at 0. Scaled by 0.2 and
		// shifted by 1, the pitch lies in (0.8, 1.2) and is most often near 1.0.
		return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F;
	}

	public SoundCategory func_184176_by() {
		return SoundCategory.NEUTRAL;
	}

	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("Shears", this.getShears());
	}

	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// A compound without the "Shears" key reads as false, so the shears flag is cleared.
		this.setShears(compound.func_74767_n("Shears"));
	}

	public boolean isFlying() {
		return !this.field_70122_E;
	}

	@Override
	public void destroyTargetBlock(BlockPos pos) {
		// Resetting noFallTime to 0 ends any hold on field_70181_x from the next func_70636_d pass
		// onward.
		this.field_70170_p.func_175655_b(pos, true);
		this.noFallTime = 0;
	}

}
