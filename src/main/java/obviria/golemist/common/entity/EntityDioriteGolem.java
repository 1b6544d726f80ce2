/*
 * Defines the diorite golem, which overrides only its constructor and its AI task setup on top of
 * the shared humanoid golem. It sets the diorite material, a rune set whose fourth rune differs
 * from the clay golem's, and a harvest level of 1. It has no synced data, save data, interaction
 * handling or damage handling of its own.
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

import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityDioriteGolem extends EntityGolemHumanoid {
	
	/**
	 * Attributes are reapplied once the diorite material is set; unlike the clay golem, this one
	 * is not made colourable.
	 */
	public EntityDioriteGolem(World worldIn) {
		super(worldIn);
		this.setCreatureMaterial(MaterialCreature.CreatureMaterial.DIORITE);
		reApplyEntityAttributes(this);
		this.setRune(1, new ItemStack(GolemistItems.RUNE_YR));
		this.setRune(2, new ItemStack(GolemistItems.RUNE_NIED));
		this.setRune(3, new ItemStack(GolemistItems.RUNE_GEOFU));
		this.setRune(4, new ItemStack(GolemistItems.RUNE_BEORC));
        // Because the value is assigned after the parent constructor has run, it overrides
        // whatever harvest level the parent set.
        this.harvestLevel = 1;
	}

	/**
	 * Registers the same goal and target tasks as the clay golem, but without a swimming task.
	 * Priorities come from AITask, and getWisdom() and getSenseRange() are read only once, at the
	 * moment each task is created.
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), new AIAttackMelee(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(AITask.CARRY.getPriority(), new GolemAICarry(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PLACE.getPriority(), new GolemAIPlaceBlock(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAIDeliverPos(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAIDeliverEntity(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PICK_UP.getPriority(), new GolemAIPickUpItem(this, 1.0D)); 
		this.field_70714_bg.func_75776_a(AITask.DESTROY.getPriority(), new GolemAIDestroyBlock(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
		this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
		// The boolean is true only when wisdom is 2 or more at the moment of registration.
		this.field_70714_bg.func_75776_a(AITask.DOOR_OPEN.getPriority(), new GolemAIOpenDoor(this, this.getWisdom() >= 2));
        this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
		this.field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), new GolemAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(AITask.PROTECT.getPriority(), new GolemAIProtectOthers(this, true));
		this.field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), new GolemAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(AITask.AGGRESSIVE.getPriority(), new GolemAIAggressivelyAttackTarget(this, true));
		this.field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_DEFEATED.getPriority(), new GolemAISearchDefeated(this, true));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_PLACE.getPriority(), new GolemAISearchPlacePos(this, 1.0D, this.getSenseRange()));
		// Both delivery search tasks share their priority numbers with the matching goal tasks
		// above, but they are placed in the second list.
		this.field_70715_bh.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAISearchDeliverPos(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAISearchDeliverEntity(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_ITEM.getPriority(), new GolemAISearchEntityItem(this, true, false));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_DESTROY.getPriority(), new GolemAISearchDestroyPos(this, 1.0D, this.getSenseRange()));
	}
	
}
