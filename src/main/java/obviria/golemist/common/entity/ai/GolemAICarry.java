/*
 * Walks a humanoid golem with the EOH rune to its carry target and, once in reach, has the target
 * ride it. func_75250_a accepts a live target for which func_184207_aI is false, rejects an
 * EntityGolemBase that is active or has another owner, and needs either a path or the target
 * already in reach; func_75249_e starts that path. func_75246_d re-paths on a backoff timer and
 * tries the pickup on every call, and func_75251_c clears the carry target and stops the
 * navigator.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.world.World;

public class GolemAICarry extends EntityAIBase
{
	World world;
	protected EntityGolemHumanoid golem;
	double speed;
	Path path;
	private int delayCounter;
	private double targetX;
	private double targetY;
	private double targetZ;
	/**
	 * Grows by 10 whenever a re-path finds no current path or one whose final point is not within
	 * 1.0 of the golem, and drops to 0 otherwise; it is added to every new delay, so repeated
	 * failures slow re-pathing.
	 */
	private int failedPathFindingPenalty = 0;

	public GolemAICarry(EntityGolemHumanoid golem, double speed)
	{
		this.golem = golem;
		this.world = golem.field_70170_p;
		this.speed = speed;
		this.func_75248_a(3);
	}

	public boolean func_75250_a()
	{
		EntityGolemHumanoid golem = this.golem;
		if (!golem.hasRune(RuneBase.Rune.EOH))
		{
			return false;
		}
		if (!golem.canCarry())
		{
			return false;
		}
		EntityLiving carryTarget = golem.getCarryTarget();
		if (carryTarget == null)
		{
			return false;
		}
		else if (!carryTarget.func_70089_S())
		{
			return false;
		}
		else if (carryTarget.func_184207_aI())
		{
			return false;
		}
		else if (carryTarget instanceof EntityGolemBase)
		{
			EntityGolemBase golemBase = (EntityGolemBase) carryTarget;

			if (golemBase.isActivate())
			{
				return false;
			}
			else if (golemBase.getOwner() != golem.getOwner())
			{
				return false;
			}
		}

		this.path = golem.func_70661_as().func_75494_a(carryTarget);
		if (this.path != null)
		{
			return true;
		}
		else
		{
			// With no path, the task still starts if the target is already within getReachSqr,
			// measured to the target's x, bounding-box minY and z.
			return this.getReachSqr(carryTarget) >= golem.func_70092_e(carryTarget.field_70165_t, carryTarget.func_174813_aQ().field_72338_b, carryTarget.field_70161_v);
		}
	}

	public boolean func_75253_b()
	{
		// Unlike func_75250_a, no rune or canCarry check is repeated, and the ride test uses
		// func_184218_aH instead of func_184207_aI.
		EntityLiving carryTarget = golem.getCarryTarget();
		if (carryTarget == null)
		{
			return false;
		}
		else if (!carryTarget.func_70089_S())
		{
			return false;
		}
		else if (carryTarget.func_184218_aH())
		{
			return false;
		}
		else if (carryTarget instanceof EntityGolemBase)
		{
			EntityGolemBase golemBase = (EntityGolemBase) carryTarget;

			if (golemBase.isActivate())
			{
				return false;
			}
			else if (golemBase.getOwner() != golem.getOwner())
			{
				return false;
			}
		}

		return true;
	}

	public void func_75249_e()
	{
		this.golem.func_70661_as().func_75484_a(this.path, this.speed);
		this.delayCounter = 0;
	}

	public void func_75251_c()
	{
		this.golem.setCarryTarget((EntityGolemBase) null);
		this.golem.func_70661_as().func_75499_g();
	}

	public void func_75246_d()
	{
		EntityGolemHumanoid golem = this.golem;
		EntityGolemBase carryTarget = golem.getCarryTarget();
		this.golem.func_70671_ap().func_75651_a(carryTarget, 30.0F, 30.0F);
		// Uses the golem's own minY with the target's x and z, so height differences do not count
		// toward the reach test.
		double distance = golem.func_70092_e(carryTarget.field_70165_t, golem.func_174813_aQ().field_72338_b, carryTarget.field_70161_v);
		--this.delayCounter;

		// Re-path when the target moved, on the first run, or now and then at random
		if (this.delayCounter <= 0 && ((this.targetX == 0 && this.targetY == 0 && this.targetZ == 0) || carryTarget.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1 || golem.func_70681_au().nextFloat() < 0.05F))
		{
			this.targetX = carryTarget.field_70165_t;
			this.targetY = carryTarget.func_174813_aQ().field_72338_b;
			this.targetZ = carryTarget.field_70161_v;
			// Base delay of 4 to 10 calls. Example: nextInt gives 3, penalty 10, distance 300: 4 +
			// 3 + 10 + 5 = 22, plus 15 more if the path request below returns false.
			this.delayCounter = 4 + golem.func_70681_au().nextInt(7);

			// The penalty is added before it is updated below, so a failure seen now lengthens the
			// next delay, not this one.
			this.delayCounter += this.failedPathFindingPenalty;

			if (golem.func_70661_as().func_75505_d() != null)
			{
				PathPoint finalPathPoint = golem.func_70661_as().func_75505_d().func_75870_c();

				if (finalPathPoint != null && golem.func_70092_e(finalPathPoint.field_75839_a, finalPathPoint.field_75837_b, finalPathPoint.field_75838_c) < 1.0D)
				{
					this.failedPathFindingPenalty = 0;
				}
				else
				{
					this.failedPathFindingPenalty += 10;
				}
			}
			else
			{
				this.failedPathFindingPenalty += 10;
			}

			if (distance > 1024.0D)
			{
				this.delayCounter += 10;
			}
			else if (distance > 256.0D)
			{
				this.delayCounter += 5;
			}

			if (!golem.func_70661_as().func_75497_a(carryTarget, this.speed))
			{
				this.delayCounter += 15;
			}
		}

		this.checkAndPerformRescue(carryTarget, distance);
	}

	protected void checkAndPerformRescue(EntityLiving target, double distance)
	{
		double reachSqr = this.getReachSqr(target);

		if (distance <= reachSqr)
		{
			this.golem.setCarry(true);
			// The golem is flagged as carrying before func_184220_m is called on the target with
			// the golem.
			target.func_184220_m(this.golem);
		}
	}

	protected double getReachSqr(EntityLiving target)
	{
		// Computes (2w)^2 plus the target's width, where w is the golem's field_70130_N. Example:
		// both at 0.6 give 1.44 + 0.6 = 2.04, compared directly with the func_70092_e result.
		return this.golem.field_70130_N * 2.0F * this.golem.field_70130_N * 2.0F + target.field_70130_N;
	}
}
