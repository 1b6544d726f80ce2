/*
 * Picks an EntityHand for the golem to deliver to. func_75250_a requires the GEOFU rune, a
 * non-empty func_184592_cb() stack, func_184207_aI() false, func_180485_d accepting the golem's
 * own position, and no deliver position set. searchEntityHand sorts the hands around the golem and
 * returns the first that passes every check; func_75250_a stores it and func_75249_e hands it on
 * through setDeliverTarget. Because of the getDeliverPos() test, this search only runs while the
 * deliver position is the BlockPos.field_177992_a instance that GolemAISearchDeliverPos returns
 * when it finds nothing.
 */
package obviria.golemist.common.entity.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.entity.EntityHand;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class GolemAISearchDeliverEntity extends AICheckBlock {
	private final EntityGolemHumanoid golem;
    private EntityHand deliverTarget;
	private int senseRange;
	protected final Sorter sorter;

	public GolemAISearchDeliverEntity(EntityGolemHumanoid golem, double speedIn, int senseRange){
		super(golem, speedIn);
		this.golem = golem;
		this.senseRange = senseRange;
		this.sorter = new Sorter(golem);
	}

	@Override
	public boolean func_75250_a()
    {
		EntityGolemHumanoid golem = this.golem;
		if(!golem.hasRune(RuneBase.Rune.GEOFU)) return false;
		if(golem.func_184592_cb().func_190926_b()) return false;
		if(golem.func_184207_aI()) return false;
		if(!golem.func_180485_d(golem.func_180425_c())) return false;
		// This is a reference comparison: only that exact constant instance counts as "no position
		// set".
		if(golem.getDeliverPos() != BlockPos.field_177992_a) return false;
		EntityHand hand = searchEntityHand(sorter, golem);
		if(hand != null){
            this.deliverTarget = hand;
            return true;
		} else {
			return false;
		}
	}

    @Override
    public void func_75249_e()
    {
        this.golem.setDeliverTarget(this.deliverTarget);
    }

	private static EntityHand searchEntityHand(Sorter sorter, EntityGolemHumanoid golem){
		// The sense range goes to the first and third arguments but a fixed 1.0 to the second,
		// whereas the item and carry searches pass half the range there.
		List<EntityHand> list = golem.field_70170_p.func_72872_a(EntityHand.class, golem.func_174813_aQ().func_72314_b(golem.getSenseRange(), 1.0D, golem.getSenseRange()));

		if (!list.isEmpty()){
			Collections.sort(list, sorter);
			Iterator<EntityHand> iteratorEntityHand = list.iterator();
            while (iteratorEntityHand.hasNext()){
                EntityHand hands = iteratorEntityHand.next();
                // Colour matters only when both sides are dyed; an undyed golem or an undyed hand
                // accepts any pairing.
                if(golem.canRedeemItem(hands) && golem.func_70685_l(hands) && !hands.func_70094_T()
                		&& (!golem.isDyed() || !hands.isDyed() || golem.getColor() == hands.getColor())){
                	return hands;
                }
            }
		}

	    return null;
	}

    public static class Sorter implements Comparator<Entity>{
        private final Entity entity;

        public Sorter(Entity theEntityIn){
            this.entity = theEntityIn;
        }

        public int compare(Entity first, Entity second){
            double d0 = this.entity.func_70068_e(first);
            double d1 = this.entity.func_70068_e(second);
            return d0 < d1 ? -1 : (d0 > d1 ? 1 : 0);
        }
    }

}
