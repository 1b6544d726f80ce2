/*
 * Makes a golem in FOLLOW mode that passes canAttackEntity target the entity from its owner's
 * func_70643_av. The owner's func_142015_aE value is stored when the task starts, and func_75250_a
 * fires again only once that value changes.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.MagicalCreature;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class GolemAIOwnerHurtByTarget extends EntityAITarget {
	EntityGolemBase golem;
	EntityLivingBase attacker;
	private int timestamp;

	public GolemAIOwnerHurtByTarget(EntityGolemBase theDefendingGolemBaseIn) {
		super(theDefendingGolemBaseIn, false);
		this.golem = theDefendingGolemBaseIn;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase entitylivingbase = this.golem.getOwner();

		if (entitylivingbase == null) {
			return false;
		} else if (this.golem.getActivityMode() != MagicalCreature.ActivityMode.FOLLOW) {
			return false;
		} else if (!golem.canAttackEntity()) {
			return false;
		} else {
			this.attacker = entitylivingbase.func_70643_av();
			int i = entitylivingbase.func_142015_aE();
			// timestamp starts at 0, so the first check passes whenever the owner's value is
			// non-zero and func_75296_a accepts the attacker.
			return i != this.timestamp && this.func_75296_a(this.attacker, false);
		}
	}

	@Override
	public void func_75249_e() {
		this.golem.func_70624_b(this.attacker);
		EntityLivingBase entitylivingbase = this.golem.getOwner();

		if (entitylivingbase != null) {
			// Storing this value is what stops the same attacker from being picked again until the
			// owner's value changes.
			this.timestamp = entitylivingbase.func_142015_aE();
		}

		super.func_75249_e();
	}
}
