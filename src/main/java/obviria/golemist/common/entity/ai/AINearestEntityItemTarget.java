/*
 * Target-selection task that finds the item entity nearest its owner and passes it to the owner
 * through setPickUpTarget when the task starts. It searches only when the owner's func_184592_cb
 * stack is empty, over the owner's bounding box grown by getSenseRange horizontally and by 4
 * vertically. Sorter orders the candidates by squared distance to the owner, and the closest one
 * is kept.
 */
package obviria.golemist.common.entity.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import obviria.golemist.common.entity.MaterialCreature;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.AxisAlignedBB;

public class AINearestEntityItemTarget extends EntityAITarget
{
    private MaterialCreature taskOwner;
    protected final AINearestEntityItemTarget.Sorter sorter;
    /**
     * Chosen in func_75250_a but passed to the owner only in func_75249_e, so a start check that
     * passes without the task starting leaves the owner unchanged.
     */
    private EntityItem pickUpTarget;

    public AINearestEntityItemTarget(MaterialCreature creature, boolean checkSight)
    {
        this(creature, checkSight, false);
    }

    public AINearestEntityItemTarget(MaterialCreature creature, boolean checkSight, boolean onlyNearby)
    {
        super(creature, checkSight, onlyNearby);
        this.taskOwner = creature;
        this.sorter = new AINearestEntityItemTarget.Sorter(creature);
        this.func_75248_a(1);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        if (!this.taskOwner.func_184592_cb().func_190926_b())
        {
            return false;
        }
        else
        {
        	// Raw List from func_72872_a, queried with EntityItem.class. The casts below rely on
        	// every element being an EntityItem.
        	List list = this.taskOwner.field_70170_p.func_72872_a(EntityItem.class, this.getTargetableArea(this.taskOwner.getSenseRange()));

            if (list.isEmpty())
            {
                return false;
            }
            else
            {
                // Sorted in ascending order of distance, so index 0 is the nearest. Ties keep
                // their query order because Collections.sort is stable.
                Collections.sort(list, this.sorter);
                EntityItem entityItem = (EntityItem)list.get(0);
                this.pickUpTarget = (EntityItem)list.get(0);
                return true;
            }
        }
    }

    protected AxisAlignedBB getTargetableArea(double targetDistance)
    {
        // The box grows on both sides of each axis, so a targetDistance of 8 makes it 16 wider in
        // x and z and 8 taller than the owner's own box.
        return this.taskOwner.func_174813_aQ().func_72314_b((double)targetDistance, 4.0D, targetDistance);
    }
    
    public static class Sorter implements Comparator<Entity>
    {
        private final Entity entity;

        public Sorter(Entity entityIn)
        {
            this.entity = entityIn;
        }

        @Override
        public int compare(Entity first, Entity second)
        {
            double d0 = this.entity.func_70068_e(first);
            double d1 = this.entity.func_70068_e(second);
            // Returns -1, 1 or 0 instead of casting a double difference, so very small differences
            // are not lost.
            return d0 < d1 ? -1 : (d0 > d1 ? 1 : 0);
        }
    }
    
    @Override
    public void func_75249_e()
    {
        this.taskOwner.setPickUpTarget(this.pickUpTarget);
        super.func_75249_e();
    }
}
