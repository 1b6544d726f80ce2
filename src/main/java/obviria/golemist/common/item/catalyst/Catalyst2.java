/*
 * Sets up an instant catalyst that is not aimed at enemies and heals, with duration 10 and
 * amplifier 0, replacing whatever the base constructor left in these fields.
 */
package obviria.golemist.common.item.catalyst;

import net.minecraft.init.MobEffects;

public class Catalyst2 extends CatalystBase{

	// given golem partner compatible Catalyst
	public Catalyst2(String name, boolean addCreativeTab) {
		super(name, addCreativeTab);
		isInstant = true;
		forEnemy = false;
		heal = true;
		effect = MobEffects.field_76432_h;
		duration = 10;
		amplifier = 0;
	}
}
