/*
 * Makes a golem in FOLLOW mode that passes canAttackEntity take on the entity from its owner's
 * func_110144_aD, unless that entity is an EntityVillager. It saves the owner's func_142013_aG
 * value on start and waits for that value to change before firing again.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.MagicalCreature;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.passive.EntityVillager;

public class GolemAIOwnerHurtTarget extends EntityAITarget {

	EntityGolemBase golem;
	EntityLivingBase target;
	private int timestamp;

	public GolemAIOwnerHurtTarget(EntityGolemBase theEntityGolemBaseIn) {
		super(theEntityGolemBaseIn, false);
		this.golem = theEntityGolemBaseIn;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase owner = this.golem.getOwner();
		if (owner == null) {
			return false;
		} else if (this.golem.getActivityMode() != MagicalCreature.ActivityMode.FOLLOW) {
			return false;
		} else if (!golem.canAttackEntity()) {
			return false;
		} else if (owner.func_110144_aD() instanceof EntityVillager) {
			return false;
		} else {
			this.target = owner.func_110144_aD();
			int i = owner.func_142013_aG();
			return i != this.timestamp && this.func_75296_a(this.target, false);
		}
	}

	@Override
	public void func_75249_e() {
		this.golem.func_70624_b(this.target);
		EntityLivingBase owner = this.golem.getOwner();

		if (owner != null) {
			// Saving this value is what keeps func_75250_a from choosing the same target again
			// until the owner's value changes.
			this.timestamp = owner.func_142013_aG();
		}

		super.func_75249_e();
	}
}
