/*
 * Picks a hostile target for the golem to attack. func_75250_a collects EntityLiving instances in
 * a box around the golem, keeps only visible EntityMob instances other than the wither, guardian
 * and dragon, and stores the first one left in attackTarget; func_75249_e passes that stored
 * entity to func_70624_b on the golem.
 */
package obviria.golemist.common.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.HumanoidBase;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.math.AxisAlignedBB;

public class AISearchTarget extends EntityAITarget
{
	HumanoidBase golem;
	EntityLiving attackTarget;

	public AISearchTarget(HumanoidBase golem, boolean checkSight)
	{
		// Unlike AISearchDefeated, the short constructor passes true for onlyNearby.
		this(golem, checkSight, true);
	}

	public AISearchTarget(HumanoidBase golem, boolean checkSight, boolean onlyNearby)
	{
		super(golem, checkSight, onlyNearby);
		this.golem = golem;
		this.func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		HumanoidBase golem = this.golem;
		if (!golem.canAttackEntity())
		{
			return false;
		}

		List<EntityLiving> list = new ArrayList<EntityLiving>();
		int wisdom = golem.getWisdom();

		list = golem.field_70170_p.func_72872_a(EntityLiving.class, this.getTargetableArea(golem.getSenseRange()));

		if (!list.isEmpty())
		{
			List<EntityMob> listMobs = AISearchTarget.leaveAppropriateMobs(golem, list);

			if (!listMobs.isEmpty())
			{
				// No sorting is done, so the target is whichever qualifying mob comes first in the
				// world's list.
				this.attackTarget = listMobs.get(0);
				return true;
			}
		}

		return false;
	}

	protected AxisAlignedBB getTargetableArea(double range)
	{
		// Same box as in AISearchDefeated: range on x and z, range / 2 on y.
		return this.golem.func_174813_aQ().func_72314_b(range, range / 2.0D, range);
	}

	public void func_75249_e()
	{
		this.golem.func_70624_b(this.attackTarget);
		super.func_75249_e();
	}

	/**
	 * Returns a new list and leaves the input untouched. An entity stays only if
	 * golem.func_70685_l returns true for it and it is an EntityMob that is not one of the three
	 * excluded types.
	 */
	private final static List<EntityMob> leaveAppropriateMobs(HumanoidBase golem, List<EntityLiving> list)
	{
		EntityLiving entityLiving = null;
		List<EntityMob> filteredList = new ArrayList<EntityMob>();
		Iterator<EntityLiving> iteratorLiving = list.iterator();

		while (iteratorLiving.hasNext())
		{
			entityLiving = iteratorLiving.next();
			boolean add = true;

			if (!golem.func_70685_l(entityLiving))
			{
				add = false;
			}
			else
			{
				if (!(entityLiving instanceof EntityMob))
				{
					add = false;
				}
				else
				{
					if (entityLiving instanceof EntityWither || entityLiving instanceof EntityGuardian || entityLiving instanceof EntityDragon)
					{
						add = false;
					}
				}
			}

			if (add)
			{
				filteredList.add((EntityMob) entityLiving);
			}
		}

		return filteredList;
	}
}
