/*
 * Configures a catalyst as instant and aimed at enemies, with duration 10 and amplifier 0; heal is
 * derived as the inverse of forEnemy, so it ends up false.
 */
package obviria.golemist.common.item.catalyst;

import net.minecraft.init.MobEffects;

public class Catalyst1 extends CatalystBase {

	public Catalyst1(String name, boolean addCreativeTab) {
		super(name, addCreativeTab);
		isInstant = true;
		forEnemy = true;
		heal = !forEnemy;
		effect = MobEffects.field_76433_i;
		duration = 10;
		amplifier = 0;
	}
}
