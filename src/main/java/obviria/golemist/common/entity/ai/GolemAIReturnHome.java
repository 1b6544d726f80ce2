/*
 * Sends an active golem back toward its home position. func_75250_a refuses when the golem is
 * inactive, is following an existing owner, has no home set or returns true from isUnique;
 * otherwise it needs a func_174831_c value of at least 1.0 from home. func_75249_e then issues one
 * navigation request to the home coordinates at the stored speed.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.MagicalCreature;

import net.minecraft.util.math.BlockPos;

/**
 * Makes the golem walk back to its home position.
 *
 */
public class GolemAIReturnHome extends AICheckBlock {

	private EntityGolemBase golem;

	private double speed;

	private int homeCheckCounter;
	BlockPos homePos;


	public GolemAIReturnHome(EntityGolemBase golemIn, double speedIn) {
		super(golemIn, speedIn);
		this.golem = golemIn;
		this.speed = speedIn;
		this.func_75248_a(3); // mutex Bit  0 and 1.
	}

	@Override
	public boolean func_75250_a() {

		EntityGolemBase living = this.golem;
		
		if( !living.isActivate() ){
			return false;
		}

		// Follow mode blocks this AI only while an owner exists; an ownerless golem in follow mode
		// can still return home.
		if( living.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW && golem.getOwner() != null ){
			return false;	// follow mode
		}

		// Equality check against the constant meaning no home is set.
		if( BlockPos.field_177992_a.equals(living.getHomePos()) ){
			return false;
		}

		if( living.isUnique() ){
			return false;
		}

		return living.func_174831_c(living.getHomePos()) >= 1.0D;
	}

	@Override
	public void func_75249_e() {
		EntityGolemBase golem = this.golem;
		golem.func_70661_as().func_75492_a(golem.getHomeX(), golem.getHomeY(), golem.getHomeZ(), this.speed);
	}

}
