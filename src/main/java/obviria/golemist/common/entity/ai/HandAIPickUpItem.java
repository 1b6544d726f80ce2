/*
 * Lets a hand whose func_184592_cb stack is empty collect a nearby dropped item, or else take an
 * item from another MagicalCreature that canRedeemItem accepts. func_75250_a picks the target, and
 * func_75246_d waits for 20 reachable ticks before acting. Clearing the target after a transfer is
 * what makes func_75253_b end the task.
 */
package obviria.golemist.common.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.EntityHand;
import obviria.golemist.common.entity.MagicalCreature;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class HandAIPickUpItem extends EntityAIBase {

	World world;

	private EntityHand hand;
	private Entity target;
	/**
	 * Counts ticks spent with the target reachable; func_75249_e resets it to 0.
	 */
	private int pickUpTimer;

	public HandAIPickUpItem(EntityHand hand) {
		this.hand = hand;
		this.world = hand.field_70170_p;
		func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		if (!hand.func_184592_cb().func_190926_b()) {
			return false;
		}

		List<EntityItem> list = new ArrayList<EntityItem>();
		list = hand.field_70170_p.func_72872_a(EntityItem.class, getTargetableArea(1));
		// Dropped items take priority over creatures, and the first item in the list is chosen.
		if (!list.isEmpty()) {
			target = list.get(0);
			return true;
		}

		List<MagicalCreature> list1 = new ArrayList<MagicalCreature>();
		list1 = hand.field_70170_p.func_72872_a(MagicalCreature.class, getTargetableArea(1));
		if (!list1.isEmpty()) {
			MagicalCreature creature = null;
			for (Iterator<MagicalCreature> iteratorCreature = list1.iterator(); iteratorCreature.hasNext();) {
				creature = iteratorCreature.next();
				// Skips the hand itself if the query returns it.
				if (creature != hand && creature.canRedeemItem(hand)) {
					target = creature;
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public boolean func_75253_b() {
		// Runs until a pickup clears the target, the target is gone or out of reach, or the hand
		// ends up holding something.
		return target != null && target.func_70089_S() && isReachable(target)
				&& hand.func_184592_cb().func_190926_b();
	}

	@Override
	public void func_75249_e() {
		pickUpTimer = 0;
	}

	@Override
	public void func_75251_c() {
		target = null;
	}

	@Override
	public void func_75246_d() {
		if (target != null && isReachable(target)) {
			pickUpTimer++;
			// Acts on the 20th reachable tick. If the target leaves reach, func_75253_b stops the
			// task, so the count starts again from 0 only after a restart.
			if (pickUpTimer >= 20) {
				if (target instanceof EntityItem) {
					EntityItem entityItem = (EntityItem) target;
					// While func_174874_s holds, the item is left where it is and the target is
					// kept, so this check repeats on each later tick.
					if (!entityItem.func_174874_s()) {
						hand.pickUpEntityItem(entityItem);
						target = null;
					}
				} else if (target instanceof MagicalCreature) {
					MagicalCreature creature = (MagicalCreature) target;
					if (creature.canRedeemItem(hand)) {
						hand.recieveItem(creature);
						target = null;
					}
				}
			}
		}
	}

	private AxisAlignedBB getTargetableArea(double range) {
		return hand.func_174813_aQ().func_72314_b(range, range, range);
	}

	/**
	 * Compares whole-block coordinates, so the target must lie in the 3×3×3 block cube around the
	 * hand. A hand at (10,64,10) reaches (11,65,9) but not (12,64,10).
	 */
	private boolean isReachable(Entity target) {
		int distanceX = Math.abs(hand.func_180425_c().func_177958_n() - target.func_180425_c().func_177958_n());
		int distanceY = Math.abs(hand.func_180425_c().func_177956_o() - target.func_180425_c().func_177956_o());
		int distanceZ = Math.abs(hand.func_180425_c().func_177952_p() - target.func_180425_c().func_177952_p());
		return distanceX <= 1 && distanceY <= 1 && distanceZ <= 1;
	}
}
