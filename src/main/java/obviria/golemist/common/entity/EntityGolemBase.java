package obviria.golemist.common.entity;

import obviria.golemist.GolemistConfig;
import obviria.golemist.util.golems.GolemsInteract;
import obviria.golemist.util.golems.GolemsLibraries;
import obviria.golemist.util.golems.GolemsUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Base of every golem. Adds the swing timer, the melee damage, the attackable flag, the owner's
 * armour and hand-over clicks, the walk back home, and defeat in place of death for golems that
 * are not unique.
 */
public abstract class EntityGolemBase extends MaterialCreature {
	/**
	 * Swing timer. Set to 10 on a strike (or by status byte 4 on the receiving side) and counted
	 * down once per living update, so models and GolemAIDestroyBlock see it run out.
	 */
	public int attackTimer;
	
	/**
	 * False keeps every creature, the owner included, from hurting this golem. Falls, fire and
	 * other damage without an attacker still apply.
	 */
	protected boolean attackable = true;
	
	/**
	 * Ticks spent DEFEATED. Not saved, so a reload starts the recovery and despawn times again.
	 */
	private int defeatedTime;
	
	public EntityGolemBase(World worldIn) {
		super(worldIn);
	}
	
	/**
	 * Melee damage: the attack-damage attribute, which reApplyEntityAttributes fills from material
	 * and size. Subclasses add their bonuses on top of it.
	 */
	public double getDamage(Entity target) {
		return this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// An attacker is also found for arrows and other projectiles, through their shooter.
		if (!this.attackable && source.func_76346_g() != null) {
			return false;
		}
		
		// The game's own damage step runs first, so health may already be 0 for the check below.
		boolean flag = super.func_70097_a(source, amount);
		
		// A golem that is not unique is defeated instead of dying: it stays at 1 health until it
		// recovers, is revived with an item, or despawns. Unique golems keep their own handling.
		if (!this.isUnique() && !this.field_70170_p.field_72995_K && this.func_110143_aJ() <= 0.0F) {
			// Entering DEFEATED twice would overwrite the remembered mode, so it is entered once.
			if (this.getActivityMode() != ActivityMode.DEFEATED) {
				this.changeActivityMode(ActivityMode.DEFEATED, false);
			}
			// Dropping both targets and the path stops it fighting or walking while defeated.
			this.func_70624_b((EntityLivingBase)null);
			this.func_70604_c((EntityLivingBase)null);
			this.func_70661_as().func_75499_g();
			this.field_70725_aQ = 0;
			// Health of 1 rather than 0 keeps it alive; recovery or an item then raises it.
			this.func_70606_j(1.0F);
		}
		
		return flag;
	}
	
	/**
	 * Only unique golems die as the game has it; the others are defeated instead, so the game's
	 * death step is skipped for them.
	 */
	@Override
	public void func_70645_a(DamageSource cause) {
		if (this.isUnique()) {
			// Defeated golems skip this step and everything it does, drops included.
			super.func_70645_a(cause);
		}
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// Armour is read from the main hand whichever hand clicked.
		ItemStack mainHand = player.func_184614_ca();
		
		if (this.isOwner(player)) {
			if (player.func_70093_af()) {
				// A sneaking owner holding a golem armour puts it on. An armour already worn is
				// not replaced, because EquipArmors would not give it back.
				if (GolemsLibraries.isGolemArmor(mainHand) && this.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b()) {
					if (GolemsInteract.EquipArmors(this, player, mainHand)) {
						return true;
					}
				}
			} else if (player.func_184586_b(hand).func_190926_b() && !this.func_184592_cb().func_190926_b()) {
				// The owner's empty hand takes the item the golem holds in its off hand.
				if (GolemsInteract.ReceiveItems(this, player, hand)) {
					return true;
				}
			}
		}
		
		// Any other click, including a sneaking owner with a non-armour item, goes on to the
		// parent.
		return super.func_184645_a(player, hand);
	}
	
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// Runs after the parent's step on each call.
		GolemsUtils.LookForHome(this);
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		
		if (this.attackTimer > 0) {
			--this.attackTimer;
		}
		
		// Runs on the server only, where the mode and health are set.
		if (!this.field_70170_p.field_72995_K && !this.isUnique()) {
			this.updateDefeated();
		}
	}
	
	/**
	 * Recovery and despawn of a defeated golem, as the Golems config sets them.
	 */
	private void updateDefeated() {
		if (this.getActivityMode() != ActivityMode.DEFEATED) {
			// Leaving DEFEATED by any route, an item revive among them, resets the count.
			this.defeatedTime = 0;
			return;
		}
		
		++this.defeatedTime;
		
		if (GolemistConfig.golems.autoRecovery) {
			// After the recovery time the health is full again; a time of 0 leaves healing to items.
			if (GolemistConfig.golems.autoRecoveryTime > 0 && this.defeatedTime >= GolemistConfig.golems.autoRecoveryTime) {
				this.func_70606_j(this.func_110138_aP());
			}
			// A defeated golem at full health stands up in the mode it had before.
			if (this.func_110143_aJ() >= this.func_110138_aP()) {
				this.changeActivityMode(this.getLastActivityMode(), false);
				this.defeatedTime = 0;
				return;
			}
		}
		
		boolean autoDeath = this.isTamed() ? GolemistConfig.golems.tamedGolemsAutoDeath : GolemistConfig.golems.otherGolemsAutoDeath;
		int deathTime = this.isTamed() ? GolemistConfig.golems.tamedGolemsDeathiTime : GolemistConfig.golems.otherGolemsDeathiTime;
		
		// A time of 0 turns the despawn off.
		if (autoDeath && deathTime > 0 && this.defeatedTime >= deathTime) {
			// Removed at once, without the death step or its drops.
			this.func_70106_y();
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		// Status byte 4 starts the swing on the receiving side.
		if (id == 4) {
			this.attackTimer = 10;
		} else {
			super.func_70103_a(id);
		}
	}
}
