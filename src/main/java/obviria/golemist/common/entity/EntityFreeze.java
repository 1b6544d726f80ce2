package obviria.golemist.common.entity;

import javax.annotation.Nullable;

import obviria.golemist.common.entity.Item.EntityIceFireball;
import obviria.golemist.util.handlers.LootTableHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Hostile ice mob of snowy biomes. It targets players and shoots ice fireballs at its target; its
 * drops come from the golemist:freeze loot table.
 */
public class EntityFreeze extends EntityMob {

	public EntityFreeze(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.8F);
	}

	@Override
	protected void func_184651_r() {
		// The shooting task runs in the task list; the two targeting tasks run in the target list,
		// where striking back (1) outranks seeking the nearest player (2).
		this.field_70714_bg.func_75776_a(4, new EntityFreeze.AIIceFireballAttack(this));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// False: being hit does not call nearby mobs to help.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		// True: a player is only picked as a target while in sight.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Players are sought and shot at from up to 48 blocks away.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
	}

	@Nullable
	@Override
	protected ResourceLocation func_184647_J() {
		return LootTableHandler.FREEZE;
	}

	/**
	 * Walks toward the target until it can see it within range, then shoots one ice fireball
	 * every 40 ticks. The fireball's own hit deals its damage.
	 */
	static class AIIceFireballAttack extends EntityAIBase {
		private final EntityFreeze freeze;
		private int attackTime;

		public AIIceFireballAttack(EntityFreeze freeze) {
			this.freeze = freeze;
			// Bits 3 (1 | 2) hold both movement and look, so lower-ranked tasks using either bit
			// wait while it attacks.
			this.func_75248_a(3);
		}

		@Override
		public boolean func_75250_a() {
			EntityLivingBase target = this.freeze.func_70638_az();
			// A dead target ends the task as well as a missing one.
			return target != null && target.func_70089_S();
		}

		@Override
		public void func_75249_e() {
			// The first shot comes 20 ticks after the target is taken.
			this.attackTime = 20;
		}

		@Override
		public void func_75251_c() {
			// Clears the path so it stops walking once the target is gone.
			this.freeze.func_70661_as().func_75499_g();
		}

		@Override
		public void func_75246_d() {
			EntityFreeze freeze = this.freeze;
			EntityLivingBase target = freeze.func_70638_az();
			// Squared distance; 256 is 16 × 16, so no square root is needed.
			double distanceSq = freeze.func_70068_e(target);
			boolean canSee = freeze.func_70635_at().func_75522_a(target);

			// The countdown runs even while it closes in, so a due shot fires on the first tick
			// the target is in view and range.
			--this.attackTime;
			freeze.func_70671_ap().func_75651_a(target, 10.0F, 10.0F);

			// Shoots within 16 blocks of a visible target; otherwise closes in.
			if (canSee && distanceSq < 256.0D) {
				freeze.func_70661_as().func_75499_g();

				if (this.attackTime <= 0) {
					// 40 ticks is two seconds at 20 ticks a second.
					this.attackTime = 40;

					// Aimed from where the fireball starts, half a block above the freeze's middle,
					// at the middle of the target.
					double startY = freeze.field_70163_u + (double)(freeze.field_70131_O / 2.0F) + 0.5D;
					double d0 = target.field_70165_t - freeze.field_70165_t;
					double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 2.0F) - startY;
					double d2 = target.field_70161_v - freeze.field_70161_v;

					EntityIceFireball fireball = new EntityIceFireball(freeze.field_70170_p, freeze, d0, d1, d2);
					// Only the height is moved to startY, matching the aim above; x and z stay
					// where they were.
					fireball.func_70107_b(fireball.field_70165_t, startY, fireball.field_70161_v);
					freeze.field_70170_p.func_72838_d(fireball);
				}
			} else {
				// Walks straight at the target at speed factor 1.0.
				freeze.func_70661_as().func_75497_a(target, 1.0D);
			}
		}
	}
}
