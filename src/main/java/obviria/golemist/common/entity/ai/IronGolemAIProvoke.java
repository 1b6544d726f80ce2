/*
 * Keeps an active iron golem standing still and facing its living target while a beam is shown on
 * it. Once getBeamDuration ticks have passed, it calls func_70624_b on the target with the golem.
 * The task starts only while the target's own func_70638_az is not the golem, and func_75253_b
 * ends it once it is. func_75251_c clears the beam.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityIronGolem;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class IronGolemAIProvoke extends EntityAIBase {
	private final EntityIronGolem golem;
	private int tickCounter;

	public IronGolemAIProvoke(EntityIronGolem ironGolem) {
		this.golem = ironGolem;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityIronGolem golem = this.golem;
		if (!golem.isActivate()) {
			return false;
		}
		if (!golem.canAttackEntity()) {
			return false;
		}
		if (!golem.getGuardianEye()) {
			return false;
		}
		if (golem.func_70638_az() instanceof EntityLiving) {
			EntityLiving target = (EntityLiving) golem.func_70638_az();
			// Requires a live target whose own func_70638_az is something other than the golem.
			return target != null && target.func_70089_S() && target.func_70638_az() != golem;
		}
		return false;
	}

	@Override
	public boolean func_75253_b() {
		return super.func_75253_b() && ((EntityLiving) this.golem.func_70638_az()).func_70638_az() != this.golem;
	}

	@Override
	public void func_75249_e() {

		// Starts at -1 so that the first tick brings it to 0 and sets the beam target to the
		// entity's func_145782_y.
		this.tickCounter = -1;

		this.golem.func_70661_as().func_75499_g();
		this.golem.func_70671_ap().func_75651_a(this.golem.func_70638_az(), 90.0F, 90.0F);

		this.golem.field_70160_al = true;
	}

	@Override
	public void func_75251_c() {
		this.golem.setBeamTarget(0);
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase target = this.golem.func_70638_az();
		// Navigation is cleared on every tick so the golem stays in place.
		this.golem.func_70661_as().func_75499_g();
		this.golem.func_70671_ap().func_75651_a(target, 90.0F, 90.0F);
		this.tickCounter += 1;

		// With a duration of 40, the beam is set on tick 0, and func_70624_b is called on tick 40
		// and every tick after until func_75253_b fails.
		if (this.tickCounter == 0) {
			this.golem.setBeamTarget(this.golem.func_70638_az().func_145782_y());

		} else if (this.tickCounter >= this.golem.getBeamDuration()) {
			((EntityLiving) target).func_70624_b(this.golem);
		}

		super.func_75246_d();
	}
}
