package obviria.golemist.common.entity;

import obviria.golemist.common.entity.ai.GolemAIFollowPartner;
import obviria.golemist.common.entity.ai.MCAILookIdle;
import obviria.golemist.common.entity.ai.MCAIWatchClosest;

import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The unique golem's horse, its mount. It follows the golem, and its model grazes, rears when
 * hurt, opens its mouth and wags its tail from the values kept here.
 */
public class EntityHorseGolem extends EntityGolemBase {
	/**
	 * Non-zero while the tail wags: set to 1 now and then, counted up to 8 and back to 0.
	 */
	public int tailCounter;
	
	/** Ticks of grazing left. */
	private int eatingCounter;
	
	/** Blend values from 0 to 1 for the model, each with its value one tick earlier. */
	private float grassEating;
	private float prevGrassEating;
	private float rearing;
	private float prevRearing;
	private float mouthOpenness;
	private float prevMouthOpenness;
	
	public EntityHorseGolem(World worldIn) {
		super(worldIn);
		this.setCreatureMaterial(MaterialCreature.CreatureMaterial.UNIQUE);
		this.setCreatureSize(MaterialCreature.CreatureSize.MEDIUM);
		reApplyEntityAttributes(this);
		this.func_70105_a(0.7F, 0.8F);
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_PARTNER.getPriority(), new GolemAIFollowPartner(this, 1.0D, 5.0F, 2.0F));
		this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAILookIdle(this));
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		// Counts 1 to 8, and on the step to 9 resets to 0, so one wag lasts 8 ticks.
		if (this.tailCounter > 0 && ++this.tailCounter > 8) {
			this.tailCounter = 0;
		} else if (this.tailCounter == 0 && this.field_70146_Z.nextInt(200) == 0) {
			this.tailCounter = 1;
		}
		
		// Standing still on the ground and not ridden, it now and then grazes for 40 ticks. Being
		// hurt or mounted stops it.
		if (this.func_184207_aI() || this.field_70737_aN > 0) {
			this.eatingCounter = 0;
		} else if (this.eatingCounter > 0) {
			--this.eatingCounter;
		} else if (this.field_70122_E && this.func_70661_as().func_75500_f() && this.field_70146_Z.nextInt(300) == 0) {
			this.eatingCounter = 40;
		}
		
		// It rears while the hurt time runs, and opens its mouth then and on every other 5 ticks
		// of grazing.
		boolean hurt = this.field_70737_aN > 0;
		// Counter 40 gives 8 (open), 39 to 35 give 7 (shut), 34 to 30 give 6 (open), so the mouth
		// opens and shuts in 5-tick stretches.
		boolean chewing = this.eatingCounter > 0 && (this.eatingCounter / 5) % 2 == 0;
		
		// The old values are kept before the update, so the getters below can blend between two
		// ticks.
		this.prevGrassEating = this.grassEating;
		this.prevRearing = this.rearing;
		this.prevMouthOpenness = this.mouthOpenness;
		// Each step never overshoots: from 0, grazing fills in 5 ticks, rearing in 4, and the
		// mouth in 4 (0.3, 0.6, 0.9, 1.0).
		this.grassEating = approach(this.grassEating, this.eatingCounter > 0 ? 1.0F : 0.0F, 0.2F);
		this.rearing = approach(this.rearing, hurt ? 1.0F : 0.0F, 0.25F);
		this.mouthOpenness = approach(this.mouthOpenness, hurt || chewing ? 1.0F : 0.0F, 0.3F);
	}
	
	private static float approach(float value, float target, float step) {
		return value < target ? Math.min(target, value + step) : Math.max(target, value - step);
	}
	
	public float getGrassEatingAmount(float partialTicks) {
		// partialTicks runs from 0 to 1 between the last tick and this one.
		return this.prevGrassEating + (this.grassEating - this.prevGrassEating) * partialTicks;
	}
	
	public float getRearingAmount(float partialTicks) {
		return this.prevRearing + (this.rearing - this.prevRearing) * partialTicks;
	}
	
	public float getMouthOpennessAngle(float partialTicks) {
		return this.prevMouthOpenness + (this.mouthOpenness - this.prevMouthOpenness) * partialTicks;
	}
}
