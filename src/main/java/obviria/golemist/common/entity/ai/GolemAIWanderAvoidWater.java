/*
 * Wander behaviour for golems that runs only while shouldWonder allows it. It picks destinations
 * with RandomPositionGenerator.func_191377_b and falls back to the parent's choice.
 */
package obviria.golemist.common.entity.ai;

import javax.annotation.Nullable;

import obviria.golemist.common.entity.EntityGolemBase;

import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.Vec3d;

public class GolemAIWanderAvoidWater extends EntityAIWander {
	protected final float probability;

	private EntityGolemBase golem;

	public GolemAIWanderAvoidWater(EntityGolemBase golem, double speedIn) {
		// The default chance is 0.001, so outside water the parent's choice is used for about one
		// pick in a thousand.
		this(golem, speedIn, 0.001F);
		this.golem = golem;
	}

	public GolemAIWanderAvoidWater(EntityGolemBase creatureIn, double speedIn, float chance) {
		super(creatureIn, speedIn);
		this.probability = chance;
	}

	@Override
	public boolean func_75250_a() {
		return golem.shouldWonder() && super.func_75250_a();
	}

	@Nullable
	@Override
	protected Vec3d func_190864_f() {
		// When func_70090_H holds, a wider reach of 15 is tried first, and the parent's choice is
		// used only if that yields null.
		if (this.field_75457_a.func_70090_H()) {
			Vec3d vec3d = RandomPositionGenerator.func_191377_b(this.field_75457_a, 15, 7);
			return vec3d == null ? super.func_190864_f() : vec3d;
		} else {
			return this.field_75457_a.func_70681_au().nextFloat() >= this.probability
					? RandomPositionGenerator.func_191377_b(this.field_75457_a, 10, 7)
					: super.func_190864_f();
		}
	}
}
