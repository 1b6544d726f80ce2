/*
 * Watch task for a MaterialCreature that can start only while shouldWatch returns true; otherwise
 * the parent's start check decides.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.MaterialCreature;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIWatchClosest;

public class MCAIWatchClosest extends EntityAIWatchClosest {
	private MaterialCreature material;

	public MCAIWatchClosest(MaterialCreature entity, Class<? extends Entity> watchTargetClass, float maxDistance){
		super(entity, watchTargetClass, maxDistance);
		this.material = entity;
	}

	@Override
	public boolean func_75250_a() {
		return material.shouldWatch() ? super.func_75250_a() : false;
	}

}
