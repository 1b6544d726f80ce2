/*
 * Lets the inherited idle-look behaviour start only while the creature's shouldLook returns true.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.MaterialCreature;

import net.minecraft.entity.ai.EntityAILookIdle;

public class MCAILookIdle extends EntityAILookIdle {

	private MaterialCreature material;
	public MCAILookIdle(MaterialCreature entitylivingIn) {
		super(entitylivingIn);
		material = entitylivingIn;
	}
	@Override
    public boolean func_75250_a()
    {
    	return (material.shouldLook())? super.func_75250_a() : false;
    }

}
