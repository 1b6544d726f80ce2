/*
 * Sends an EntityPacpac to a matching EntityHand while the stack from its func_184592_cb is not
 * empty. searchEntityHand collects hands in a box around the Pacpac, sorts them nearest first and
 * keeps the first acceptable one. The chosen hand is stored on the Pacpac through
 * setDeliverTarget, and each tick reads it back from there. The Pacpac moves toward the hand while
 * the hand's own stack is empty, and its navigator is stopped otherwise.
 */
package obviria.golemist.common.entity.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import obviria.golemist.common.entity.EntityHand;
import obviria.golemist.common.entity.EntityPacpac;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.AxisAlignedBB;

public class PacpacAIDeliverItem extends EntityAIBase {
	protected final Sorter sorter;
	private EntityPacpac pacpac;
	private EntityHand deliverTarget;

	public PacpacAIDeliverItem(EntityPacpac pacpac){
		this.pacpac = pacpac;
		this.sorter = new Sorter(pacpac);
		this.func_75248_a(3);
	}


	@Override
	public boolean func_75250_a() {
		EntityPacpac pacpac = this.pacpac;
		if(pacpac.func_184592_cb().func_190926_b()) return false;

        EntityHand hand = searchEntityHand(this.sorter, pacpac);

        if(hand != null){
        	this.deliverTarget = hand;
        	return true;
        }

		return false;
	}

	@Override
    public void func_75249_e() {
		pacpac.setDeliverTarget(deliverTarget);
    }

	@Override
    public void func_75246_d() {
		EntityHand deliverTarget = this.pacpac.getDeliverTarget();
		// Reads the target from the Pacpac rather than this task's field, so a target changed
		// elsewhere takes effect at once. A null target makes the tick do nothing.
		if(deliverTarget == null) return;

		if(deliverTarget.func_184592_cb().func_190926_b()){
			this.pacpac.func_70661_as().func_75497_a(deliverTarget, (double) 1.0F);
		}else{
	        pacpac.func_70661_as().func_75499_g();
		}
    }

    protected AxisAlignedBB getTargetableArea(double targetDistance)
    {
        // The vertical growth is a fixed 4 blocks, whatever targetDistance is.
        return this.pacpac.func_174813_aQ().func_72314_b(targetDistance, 4.0D, targetDistance);
    }

    private static EntityHand searchEntityHand(Sorter sorter, EntityPacpac pacpac){
        // The box adds the sense range horizontally but only 1 block vertically.
        List<EntityHand> list = pacpac.field_70170_p.<EntityHand>func_72872_a(EntityHand.class, pacpac.func_174813_aQ().func_72314_b(pacpac.getSenseRange(), 1d, pacpac.getSenseRange()));

        if (!list.isEmpty())
        {
            // Because the list is sorted nearest first, the first hand accepted is the closest
            // acceptable one.
            Collections.sort(list, sorter);

            for (EntityHand hands : list)
            {
                // A hand needs a non-null owner equal to the Pacpac's owner, must pass
                // func_70685_l, and must not be func_70094_T.
                if (pacpac.func_70685_l(hands) && hands.getOwner() != null && !hands.func_70094_T() && pacpac.getOwner() == hands.getOwner())
                {
                    // Colour matters only when both are dyed, so a dyed Pacpac still accepts an
                    // undyed hand.
                    if (pacpac.isDyed() && hands.isDyed() && pacpac.getColor() != hands.getColor())
                    {
                        continue;
                    }

                    return hands;
                }
            }
        }

        return null;
    }

    public static class Sorter implements Comparator<Entity>
    {
        private final Entity entity;

        public Sorter(Entity entityIn)
        {
            this.entity = entityIn;
        }

        public int compare(Entity p_compare_1_, Entity p_compare_2_)
        {
            // Orders entities by ascending func_70068_e from the stored entity. Ties return 0, so
            // Collections.sort, being stable, keeps their list order.
            double d0 = this.entity.func_70068_e(p_compare_1_);
            double d1 = this.entity.func_70068_e(p_compare_2_);

            if (d0 < d1)
            {
                return -1;
            }
            else if (d0 > d1)
            {
                return 1;
            }
            else
            {
                return 0;
            }
        }
    }
}
