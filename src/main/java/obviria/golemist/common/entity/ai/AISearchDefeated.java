/*
 * Looks for an inactive golem with the same owner near this golem so it can be picked up.
 * func_75250_a gathers EntityGolemBase instances in a box around the golem, sorts them with
 * Sorter, and stores the first match in carryTarget; func_75249_e then passes whatever that field
 * holds to setCarryTarget. The search only runs while the golem can carry, func_184207_aI is false
 * and no carry target is set yet.
 */
package obviria.golemist.common.entity.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.HumanoidBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.util.math.AxisAlignedBB;

public class AISearchDefeated extends EntityAITarget
{
	private HumanoidBase golem;
    /**
     * Built once around the owning golem and reused for every sort.
     */
    protected final Sorter sorter;
	/**
	 * Written only when a search succeeds; a failed search leaves the previous value in place.
	 */
	private EntityGolemBase carryTarget;

    public AISearchDefeated(HumanoidBase golem, boolean checkSight)
    {
        this(golem, checkSight, false);
    }

    public AISearchDefeated(HumanoidBase golem, boolean checkSight, boolean onlyNearby)
    {
        super(golem, checkSight, onlyNearby);
        this.golem = golem;
        this.sorter = new Sorter(golem);
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
    	HumanoidBase golem = this.golem;
        if (!golem.canCarry())
        {
            return false;
        }
        else if (golem.func_184207_aI())
        {
        	return false;
        }
        else if (golem.getCarryTarget() != null)
        {
            return false;
        }
        else
        {
            List<EntityGolemBase> list = golem.field_70170_p.func_72872_a(EntityGolemBase.class, this.getTargetableArea(golem.getSenseRange()));
            // Sorting first makes the loop below pick the candidate with the smallest Sorter key,
            // not the first one the world returned; sorting an empty list is harmless, so the
            // emptiness check can follow it.
            Collections.sort(list, this.sorter);

            if (list.isEmpty())
            {
                return false;
            }
            else
            {
            	Iterator<EntityGolemBase> iteratorLiving = list.iterator();
				EntityGolemBase itLivingBase = null;
            	while (iteratorLiving.hasNext())
                {
                    itLivingBase = iteratorLiving.next();

                    // Owners are compared by reference and both must be non-null, so golems
                    // without an owner never match, not even each other.
                    if (itLivingBase.getOwner() != null && golem.getOwner() != null && itLivingBase.getOwner() == golem.getOwner() && !itLivingBase.isActivate() && golem.func_70685_l(itLivingBase) && !itLivingBase.func_184218_aH())
                    {
                        this.carryTarget = itLivingBase;
                        return true;
                    }
                }

                return false;
            }
        }
    }

    protected AxisAlignedBB getTargetableArea(double range)
    {
        // The y argument is half the others: with a sense range of 16 the call receives (16, 8,
        // 16).
        return this.golem.func_174813_aQ().func_72314_b(range, range / 2.0D, range);
    }

    public void func_75249_e()
    {
        this.golem.setCarryTarget(this.carryTarget);
        super.func_75249_e();
    }

    public static class Sorter implements Comparator<Entity>
    {
        private final Entity entity;

        public Sorter(Entity entityIn)
        {
            this.entity = entityIn;
        }

        /**
         * Ascending by the func_70068_e value from the stored entity; equal values return 0, and
         * since Collections.sort is stable, tied entities keep their incoming order.
         */
        public int compare(Entity p_compare_1_, Entity p_compare_2_)
        {
            double d0 = this.entity.func_70068_e(p_compare_1_);
            double d1 = this.entity.func_70068_e(p_compare_2_);

			if (d0 < d1)
			{
				return -1;
			}
			else
			{
				return d0 > d1 ? 1 : 0;
			}
        }
    }
}
