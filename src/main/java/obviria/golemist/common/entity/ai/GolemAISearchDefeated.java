/*
 * Looks for another golem to carry. func_75250_a runs only when the golem holds the EOH rune,
 * canCarry() is true, func_184207_aI() is false and no carry target is set. It then gathers every
 * EntityGolemBase in a box around the golem, sorts them with Sorter, and keeps the first that
 * shares its owner and passes the remaining checks. The choice waits in carryTarget until
 * func_75249_e hands it to the golem through setCarryTarget, so those two calls must run in that
 * order. Once a target is set, the getCarryTarget() null test keeps further searches from
 * starting.
 */
package obviria.golemist.common.entity.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;

public class GolemAISearchDefeated extends EntityAITarget
{
    private EntityGolemHumanoid golem;
    protected final Sorter sorter;
    private EntityGolemBase carryTarget;

    public GolemAISearchDefeated(EntityGolemHumanoid golem, boolean checkSight)
    {
        this(golem, checkSight, false);
    }

    public GolemAISearchDefeated(EntityGolemHumanoid golem, boolean checkSight, boolean onlyNearby)
    {
        super(golem, checkSight, onlyNearby);
        this.golem = golem;
        this.sorter = new Sorter(golem);
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
    	EntityGolemHumanoid golem = this.golem;
    	if(!golem.hasRune(RuneBase.Rune.EOH)) return false;
    	boolean flag = golem.canCarry();
    	boolean flag2 = !golem.func_184207_aI();
    	boolean flag3 = golem.getCarryTarget() == null;
    	// All three gates must hold; if any one fails, the search ends before the world is
    	// queried.
    	if(!flag || !flag2 || !flag3){
    		return false;
    	} else {
    	    List list = golem.field_70170_p.func_72872_a(EntityGolemBase.class, this.getTargetableArea(golem.getSenseRange()));
    	    if (list.isEmpty())
    	    {
    	        return false;
    	    }
    	    else
    	    {
    	        // After sorting, candidates are tried in ascending func_70068_e value from this
    	        // golem, so the first match wins and later entries are never examined.
    	        Collections.sort(list, this.sorter);
    	        EntityGolemBase itLivingBase = null;
        	    Iterator<EntityGolemBase> iteratorLiving = list.iterator();
        	    while (iteratorLiving.hasNext())
        	    {
        	        itLivingBase = iteratorLiving.next();

        	        // Both owners must be non-null and are compared by reference, so a golem
        	        // without an owner neither picks nor is picked.
        	        if(itLivingBase.getOwner() != null && golem.getOwner() != null){
        	        	if(itLivingBase.getOwner() == golem.getOwner() && !itLivingBase.isActivate() && golem.func_70685_l(itLivingBase) && !itLivingBase.func_184218_aH()){
        	        		this.carryTarget = itLivingBase;
            	        	return true;
        	        	}
        	        }
        	    }
        	    return false;
        	}
    	}
    }

    protected AxisAlignedBB getTargetableArea(double targetDistance)
    {
        // The range goes to the first and third arguments and half of it to the second: a sense
        // range of 8 passes (8, 4.0, 8).
        return this.golem.func_174813_aQ().func_72314_b(targetDistance, targetDistance / 2.0D, targetDistance);
    }

    public void func_75249_e()
    {
        this.golem.setCarryTarget(this.carryTarget);
        super.func_75249_e();
    }

    /**
     * Orders entities by ascending func_70068_e value measured from the stored entity, with equal
     * values returning 0. Because Collections.sort is stable, ties keep the order the world query
     * returned them in.
     */
    public static class Sorter implements Comparator<Entity>
        {
            private final Entity entity;

            public Sorter(Entity theEntityIn)
            {
                this.entity = theEntityIn;
            }

            public int compare(Entity first, Entity second)
            {
                double d0 = this.entity.func_70068_e(first);
                double d1 = this.entity.func_70068_e(second);
                return d0 < d1 ? -1 : (d0 > d1 ? 1 : 0);
            }
    }

	private static final List<EntityItem> filterEntityItem(List<EntityItem> target, ItemStack filtered){
		return target;
	}
}
