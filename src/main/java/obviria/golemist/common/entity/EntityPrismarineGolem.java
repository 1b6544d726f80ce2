/*
 * A prismarine humanoid golem, preset with runes in slots 1 to 4 and harvest level 1. It registers
 * work tasks on field_70714_bg and targeting and search tasks on field_70715_bh. On the first
 * func_70636_d pass where getInitial is false, it may replace itself with an
 * EntityPrismarineLlamaGolem, then marks itself initial so that roll is made once. It calls
 * func_70066_B on itself whenever func_70027_ad reports true, and does the same to golems and
 * players passed to func_70108_f.
 */
package obviria.golemist.common.entity;

import obviria.golemist.common.entity.ai.AIAttackMelee;
import obviria.golemist.common.entity.ai.GolemAIAggressivelyAttackTarget;
import obviria.golemist.common.entity.ai.GolemAICarry;
import obviria.golemist.common.entity.ai.GolemAIDeliverEntity;
import obviria.golemist.common.entity.ai.GolemAIDeliverPos;
import obviria.golemist.common.entity.ai.GolemAIDestroyBlock;
import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
import obviria.golemist.common.entity.ai.GolemAIOpenDoor;
import obviria.golemist.common.entity.ai.GolemAIOwnerHurtByTarget;
import obviria.golemist.common.entity.ai.GolemAIOwnerHurtTarget;
import obviria.golemist.common.entity.ai.GolemAIPickUpItem;
import obviria.golemist.common.entity.ai.GolemAIPlaceBlock;
import obviria.golemist.common.entity.ai.GolemAIProtectOthers;
import obviria.golemist.common.entity.ai.GolemAIReturnHome;
import obviria.golemist.common.entity.ai.GolemAISearchDefeated;
import obviria.golemist.common.entity.ai.GolemAISearchDeliverEntity;
import obviria.golemist.common.entity.ai.GolemAISearchDeliverPos;
import obviria.golemist.common.entity.ai.GolemAISearchDestroyPos;
import obviria.golemist.common.entity.ai.GolemAISearchEntityItem;
import obviria.golemist.common.entity.ai.GolemAISearchPlacePos;
import obviria.golemist.common.entity.ai.GolemAIWanderAvoidWater;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPrismarineGolem extends EntityGolemHumanoid {

	public EntityPrismarineGolem(World worldIn) {
		super(worldIn);
		this.setCreatureMaterial(MaterialCreature.CreatureMaterial.PRISMARINE);
		reApplyEntityAttributes(this);
		// Rune slots 1 to 4 are filled here, and reApplyEntityAttributes has already run for the
		// PRISMARINE material.
		this.setRune(1, new ItemStack(GolemistItems.RUNE_YR));
		this.setRune(2, new ItemStack(GolemistItems.RUNE_EOH));
		this.setRune(3, new ItemStack(GolemistItems.RUNE_HAGALL));
		this.setRune(4, new ItemStack(GolemistItems.RUNE_KEN));
		this.harvestLevel = 1;
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), new AIAttackMelee(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(AITask.CARRY.getPriority(), new GolemAICarry(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PLACE.getPriority(), new GolemAIPlaceBlock(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAIDeliverPos(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAIDeliverEntity(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PICK_UP.getPriority(), new GolemAIPickUpItem(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DESTROY.getPriority(), new GolemAIDestroyBlock(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
		this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
		// getWisdom() is read once when the task is built, so the door task keeps the flag it had
		// at registration.
		this.field_70714_bg.func_75776_a(AITask.DOOR_OPEN.getPriority(), new GolemAIOpenDoor(this, getWisdom() >= 2));
		this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
		// DELIVER_POS priority is used in both lists. The lists are separate, so the two entries
		// do not compete.
		this.field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), new GolemAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(AITask.PROTECT.getPriority(), new GolemAIProtectOthers(this, true));
		this.field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), new GolemAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(AITask.AGGRESSIVE.getPriority(), new GolemAIAggressivelyAttackTarget(this, true));
		// An empty class array and false are passed to EntityAIHurtByTarget.
		this.field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_DEFEATED.getPriority(), new GolemAISearchDefeated(this, true));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_PLACE.getPriority(), new GolemAISearchPlacePos(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAISearchDeliverPos(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAISearchDeliverEntity(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_ITEM.getPriority(), new GolemAISearchEntityItem(this, true, false));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_DESTROY.getPriority(), new GolemAISearchDestroyPos(this, 1.0D, this.getSenseRange()));
	}

	public void func_70636_d() {
		// The superclass update runs first, and only then does the golem check func_70027_ad on
		// itself.
		super.func_70636_d();
		if (this.func_70027_ad()) this.func_70066_B();
		
		// nextInt(100) < 50 gives an even chance. On the server the llama is spawned at this
		// golem's position and angles, with its owner, tamed state and activity mode, and this
		// golem is removed. A client builds the llama but
		// never adds it to the world.
		if (!this.getInitial()) {
			if (this.field_70146_Z.nextInt(100) < 50) {
				EntityPrismarineLlamaGolem llama = new EntityPrismarineLlamaGolem(field_70170_p);
				llama.func_82149_j(this);
				llama.setTamed(this.isTamed());
				llama.setOwnerId(this.func_184753_b());
				llama.setActivityMode(this.getActivityMode());
				// The ownership copy above happens on both sides, but only the server adds the
				// llama and removes this golem.
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(llama);
					this.func_70106_y();
				}
			}
			// This is reached whether or not the roll succeeded and on both sides, so no later
			// pass rolls again.
			this.setInitial(true);
		}
	}

	public void func_70108_f(Entity entityIn) {
		super.func_70108_f(entityIn);

		// Only EntityGolemBase instances and players are affected, and only when their own
		// func_70027_ad is true.
		if ((entityIn instanceof EntityGolemBase || entityIn instanceof EntityPlayer)
				&& entityIn.func_70027_ad()) {
			entityIn.func_70066_B();
		}
	}

}
