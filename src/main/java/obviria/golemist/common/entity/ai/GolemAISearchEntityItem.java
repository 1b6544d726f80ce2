/*
 * Chooses an item entity for the golem to pick up. func_75250_a requires the NIED rune, empty
 * func_184614_ca() and func_184592_cb() stacks, func_184207_aI() false and func_180485_d accepting
 * the golem's own position. It then sorts the EntityItem instances in a box around the golem with
 * Sorter. A clay golem with a framed, non-empty item takes the first entry whose stack matches it,
 * while any other golem takes the first entry outright. The pick is kept in pickUpTarget until
 * func_75249_e passes it to setPickUpTarget.
 */
package obviria.golemist.common.entity.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.EntityClayGolem;
import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;

public class GolemAISearchEntityItem extends EntityAITarget
{
    private EntityGolemHumanoid golem;
    protected final Sorter sorter;
    private EntityItem pickUpTarget;

    public GolemAISearchEntityItem(EntityGolemHumanoid golem, boolean checkSight)
    {
        this(golem, checkSight, false);
    }

    public GolemAISearchEntityItem(EntityGolemHumanoid golem, boolean checkSight, boolean onlyNearby)
    {
        super(golem, checkSight, onlyNearby);
        this.golem = golem;
        this.sorter = new Sorter(golem);
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
		EntityGolemHumanoid golem = this.golem;
    	if(!golem.hasRune(RuneBase.Rune.NIED)) return false;
    	if(!golem.func_184614_ca().func_190926_b()) return false;
    	if(!golem.func_184592_cb().func_190926_b()) return false;
    	if(golem.func_184207_aI()) return false;
    	if(!golem.func_180485_d(golem.func_180425_c())) return false;

        List list = golem.field_70170_p.func_72872_a(EntityItem.class, this.getTargetableArea(golem.getSenseRange()));

        if (list.isEmpty())
        {
            return false;
        }
        else
        {
            Collections.sort(list, this.sorter);
            // This default choice is kept for a clay golem whose frame is off or holds an empty
            // stack.
            EntityItem entityItem = (EntityItem)list.get(0);

            if(this.golem instanceof EntityClayGolem){
            	EntityClayGolem clayGolem = (EntityClayGolem)this.golem;
            	if(clayGolem.getFrame() && !clayGolem.getItemInFrame().func_190926_b()){
            		ItemStack filterItem = clayGolem.getItemInFrame();
            		// Cleared so that, when nothing in the list matches the framed stack, the
            		// result stays null and the method returns false rather than taking an
            		// unrelated item.
            		entityItem = null;
            	    Iterator<EntityItem> iteratorItem = list.iterator();
            	    while (iteratorItem.hasNext())
            	    {
                    	// The nearest item equal to the framed one by item and metadata is chosen.
                    	EntityItem e = iteratorItem.next();
                    	if(e.func_92059_d().func_77969_a(filterItem)){
                    		entityItem = e;
                    		break;
                    	}
            	    }
            	}
            } else {
        	    entityItem = (EntityItem)list.get(0);
            }

        	if (entityItem == null) return false;
        	this.pickUpTarget = entityItem;
        	return true;
        }
    }

    private final AxisAlignedBB getTargetableArea(double targetDistance)
    {
        // A sense range of 6 passes (6, 3.0, 6): the full range for the first and third arguments
        // and half of it for the second.
        return this.golem.func_174813_aQ().func_72314_b(targetDistance, targetDistance / 2.0D, targetDistance);
    }

    public void func_75249_e()
    {
        this.golem.setPickUpTarget(this.pickUpTarget);
        super.func_75249_e();
    }

    /**
     * Orders entities by ascending func_70068_e value from the golem, with ties returning 0, the
     * same rule the other searches use.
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
}
