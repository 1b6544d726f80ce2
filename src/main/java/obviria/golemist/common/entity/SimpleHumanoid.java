/*
 * A humanoid golem whose AI depends on its creature material. func_184651_r gives every instance
 * swimming, following its owner and returning home. Combat or item-pickup tasks are added by
 * addMaterialTasks once the material is known, either at first spawn in func_180482_a or when
 * loading from NBT in func_70037_a. The hitbox scales with the synced creature size, and
 * func_184206_a resizes it whenever that value changes.
 */
package obviria.golemist.common.entity;

import javax.annotation.Nullable;

import obviria.golemist.common.entity.ai.AIAttackMelee;
import obviria.golemist.common.entity.ai.AICarry;
import obviria.golemist.common.entity.ai.AINearestEntityItemTarget;
import obviria.golemist.common.entity.ai.AIPickUpItem;
import obviria.golemist.common.entity.ai.AISearchDefeated;
import obviria.golemist.common.entity.ai.AISearchTarget;
import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
import obviria.golemist.common.entity.ai.GolemAIOwnerHurtByTarget;
import obviria.golemist.common.entity.ai.GolemAIOwnerHurtTarget;
import obviria.golemist.common.entity.ai.GolemAIReturnHome;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * 種類に依存しないヒューマノイド
 * 
 * Materialに応じてAIタスクを設定する
 */
public class SimpleHumanoid extends HumanoidBase {

	/**
	 * One instance of each task is kept per entity, so the tasks added by addMaterialTasks are shared
	 * objects and adding them twice would register the same task again.
	 */
	private final AIAttackMelee aiAttackMelee = new AIAttackMelee(this, 1D, true);
	private final AICarry aiCarry = new AICarry(this, 1D, false);
	private final AIPickUpItem aiPickUpItem = new AIPickUpItem(this, 1D, false);
	private final GolemAIFollowOwner aiFollowOwner = new GolemAIFollowOwner(this, 1D, 10F, 1F);
	private final GolemAIReturnHome aiReturnHome = new GolemAIReturnHome(this, 1D);
	private final GolemAIOwnerHurtByTarget aiOwnerHurtByTarget = new GolemAIOwnerHurtByTarget(this);
	private final GolemAIOwnerHurtTarget aiOwnerHurtTarget = new GolemAIOwnerHurtTarget(this);
	private final AISearchTarget aiSearchTarget = new AISearchTarget(this, true);
	private final EntityAIHurtByTarget aiHurtByTarget = new EntityAIHurtByTarget(this, false, new Class[0]);
	private final AISearchDefeated aiSearchDefeated = new AISearchDefeated(this, true);

	public SimpleHumanoid(World worldIn) {
		super(worldIn);
	}

	@Override
	protected void func_184651_r() {
		// swim in water
		field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
		field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1D, 10F, 1F));
		field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1D));
	}

	@Override
	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		// Width and height are 1.4 and 2.7 times the size scale; for example, a scale of 0.5 gives
		// 0.7 by 1.35.
		this.func_70105_a(1.4F * this.getCreatureSize().getScale(), 2.7F * this.getCreatureSize().getScale());
		addMaterialTasks();
		return livingdata;
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Tasks are added again on load because the AI task lists are not part of the saved
		// compound.
		addMaterialTasks();
	}

	// Combat and pickup tasks depend on the material, so they are added once it is known: at
	// first spawn, or when the golem is loaded.
	private void addMaterialTasks() {
		// Materials other than IRON, STONE and CLAY get no extra tasks.
		MaterialCreature.CreatureMaterial material = getCreatureMaterial();
		// IRON and STONE golems fight: melee in the task list, plus defending the owner, helping
		// the owner and retaliating in the target list.
		if (material == MaterialCreature.CreatureMaterial.IRON || material == MaterialCreature.CreatureMaterial.STONE) {
			field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), aiAttackMelee);
			field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), aiOwnerHurtByTarget);
			field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), aiOwnerHurtTarget);
			field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), aiHurtByTarget);
			// Only STONE also seeks targets on its own.
			if (material == MaterialCreature.CreatureMaterial.STONE)
				field_70715_bh.func_75776_a(AITask.AGGRESSIVE.getPriority(), aiSearchTarget);
		} else if (material == MaterialCreature.CreatureMaterial.CLAY) {
			field_70714_bg.func_75776_a(AITask.PICK_UP.getPriority(), aiPickUpItem);
			// Unlike the other tasks, this one is a new instance on each call.
			field_70715_bh.func_75776_a(AITask.SEARCH_ITEM.getPriority(), new AINearestEntityItemTarget(this, true));
		}
	}

	@Override
	public void func_184206_a(DataParameter<?> key) {
		// The size is a data parameter, so this also runs on clients when the server changes it,
		// keeping the client hitbox in step with the server.
		if (CREATURE_SIZE.equals(key)) {
			this.func_70105_a(1.4F * this.getCreatureSize().getScale(), 2.7F * this.getCreatureSize().getScale());
		}
		super.func_184206_a(key);
	}
}
