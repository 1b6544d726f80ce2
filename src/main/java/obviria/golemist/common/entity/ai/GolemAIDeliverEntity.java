/*
 * Moves a humanoid golem with the GEOFU rune toward its EntityHand deliver target and hands it an
 * item. func_75250_a needs a live target whose func_184592_cb stack is empty, a non-empty one on
 * the golem, and a task delay below 1; func_75246_d then paths toward the target or, once close,
 * calls recieveItem on every call, and func_75251_c clears the target and stops navigation.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.entity.EntityHand;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.entity.ai.EntityAIBase;

public class GolemAIDeliverEntity extends EntityAIBase
{
	private EntityGolemHumanoid golem;
	private double speed;
	private int delayCounter;

	public GolemAIDeliverEntity(EntityGolemHumanoid golem, double speed)
	{
		this.golem = golem;
		this.speed = speed;
		this.func_75248_a(3);
	}

	public boolean func_75250_a()
	{
		EntityGolemHumanoid golem = this.golem;
		EntityHand deliverTarget = golem.getDeliverTarget();
		if (!golem.hasRune(RuneBase.Rune.GEOFU))
		{
			return false;
		}
		else if (deliverTarget == null)
		{
			return false;
		}
		else if (!deliverTarget.func_70089_S())
		{
			return false;
		}
		else if (golem.func_184592_cb().func_190926_b())
		{
			return false;
		}
		else if (!deliverTarget.func_184592_cb().func_190926_b())
		{
			return false;
		}
		else if (golem.getTaskDelay() >= 1)
		{
			return false;
		}
		return true;
	}

	public void func_75249_e()
	{
		this.delayCounter = 0;
	}

	public void func_75251_c()
	{
		this.golem.setDeliverTarget((EntityHand) null);
		this.golem.func_70661_as().func_75499_g();
	}

	public void func_75246_d()
	{
		EntityGolemHumanoid golem = this.golem;
		EntityHand deliverTarget = golem.getDeliverTarget();
		this.golem.func_70671_ap().func_75651_a(deliverTarget, 30.0F, 30.0F);
		double distanceSq = golem.func_70092_e(deliverTarget.field_70165_t, deliverTarget.func_174813_aQ().field_72338_b, deliverTarget.field_70161_v);

		// The counter only grows when one of the additions below applies; at a distance of 100
		// with a successful path call it stays at or below 0, so the path request repeats on every
		// call.
		if (distanceSq > 3.5)
		{
			--this.delayCounter;
			if (this.delayCounter <= 0)
			{
				if (distanceSq > 1024.0D)
				{
					this.delayCounter += 10;
				}
				else if (distanceSq > 256.0D)
				{
					this.delayCounter += 5;
				}

				if (!golem.func_70661_as().func_75497_a(deliverTarget, this.speed))
				{
					this.delayCounter += 15;
				}
			}
		}
		else
		{
			// Between 3.0 and 3.5 navigation keeps running while the item is handed over.
			if (distanceSq < 3.0)
			{
				golem.func_70661_as().func_75499_g();
			}
			deliverTarget.recieveItem(golem);
		}	
	}	
}
