/*
 * Moves a MaterialCreature to the creature stored as its pump-up target and then pumps fluid from
 * it in 100-unit transfers on a timer. The target is read from the creature through
 * getPumpUpTarget, so nothing starts while it is null; MCAISerachFluidEntity is one place that
 * sets it. While the target is out of reach the tick method re-paths after a randomised delay, and
 * while it is in reach it counts pumpTime up to the creature's pump duration. The stop method
 * clears the shared target and the navigator, so the start check fails until a target is set
 * again.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.util.IFluidContainer;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.math.BlockPos;

public class MCAIPumpUpFluidEntity extends EntityAIBase {
	private final MaterialCreature material;
	private final double speed;
	
	/**
	 * Ticks left before the path to the target is recomputed. It counts down only while the target
	 * is out of reach.
	 */
	private int delayCounter;
	/**
	 * Ticks spent in reach since the last pump. It goes back to zero only after a pump.
	 */
	private int pumpTime;
    /**
     * Target position recorded at the last re-path. A new path is requested only after the target
     * has moved at least the 1.0 threshold from these coordinates.
     */
    private double targetX;
    private double targetY;
    private double targetZ;
	Path path;
	
	public MCAIPumpUpFluidEntity(MaterialCreature creature, double movespeed){
		this.material = creature;
		this.speed = movespeed;
	}
	
	@Override
	public boolean func_75250_a() {
		MaterialCreature materialLocal = material;
		MaterialCreature target = materialLocal.getPumpUpTarget();

		if(!materialLocal.canChangeFluids()) return false;
        if(!materialLocal.canPumpFluids(100)) return false;
		if(target == null) return false;
		// Uses the same 100 that the tick method pumps, so eligibility and the transfer test the
		// same amount.
		return this.canPumpFluidEntity(material, target, 100);
	}

	@Override
    public void func_75249_e() {
        // Paths to the target straight away. Resetting delayCounter to 0 lets the first
        // out-of-range tick re-path at once.
        this.path = material.func_70661_as().func_75494_a(material.getPumpUpTarget());
        material.func_70661_as().func_75484_a(path, speed);
        this.delayCounter = 0;
    }

    @Override
    public void func_75251_c() {
        this.material.setPumpUpTarget(null);
        this.material.func_70661_as().func_75499_g();
    }

	@Override
	public void func_75246_d() {
		MaterialCreature materialLocal = material;
		MaterialCreature targetLocal = materialLocal.getPumpUpTarget();
        materialLocal.func_70671_ap().func_75651_a(targetLocal, 30.0F, 30.0F);
        // A larger d0 lengthens the re-path delay below.
        double d0 = materialLocal.func_174831_c(targetLocal.func_180425_c());
        // Reach is the sense range when getGuardianEye is true, otherwise 1. With 1, the creature
        // must be within one block of the target on every axis.
        int i = materialLocal.getGuardianEye() ? materialLocal.getSenseRange() : 1;

        if (!withinRange(materialLocal.func_180425_c(), targetLocal.func_180425_c(), i)) {
            --this.delayCounter;

            if (this.delayCounter <= 0 && targetLocal.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D) {
                this.targetX = targetLocal.field_70165_t;
                this.targetY = targetLocal.func_174813_aQ().field_72338_b;
                this.targetZ = targetLocal.field_70161_v;
                // The base delay is 4 to 10 ticks. For example, nextInt(7) returning 3 with d0 =
                // 500 gives 4 + 3 + 5 = 12 ticks.
                this.delayCounter = 4 + this.material.func_70681_au().nextInt(7);

                if (d0 > 1024.0D) {
                    this.delayCounter += 10;
                } else if (d0 > 256.0D) {
                    this.delayCounter += 5;
                }

                // When the navigator call returns false, 15 more ticks are added before the next
                // try.
                if (!materialLocal.func_70661_as().func_75497_a(targetLocal, this.speed)) {
                    this.delayCounter += 15;
                }
            }
        } else if(++pumpTime > materialLocal.getPumpDuration()) {
            // The transfer runs only when field_72995_K is false, but the counter resets either
            // way.
            if (!materialLocal.field_70170_p.field_72995_K) {
				materialLocal.pumpUpFluidEntity(targetLocal, 100);
            }

            this.pumpTime = 0;
        }
	}

	/**
	 * First decides which fluid the creature will accept. A filter of NONE falls back to the
	 * creature's current fluid when it holds at least 1 unit, and EMPTY refuses everything. Then
	 * both sides must be able to move pumpAmount and the target must hold that fluid. An
	 * unfiltered creature holding nothing returns false at the second NONE check.
	 */
	private static final boolean canPumpFluidEntity(MagicalCreature material, IFluidContainer container, int pumpAmount){
	    FluidBase.FluidType fluidFilter = material.getFluidFilterType(null, null);

	    if(fluidFilter == FluidBase.FluidType.NONE && material.getFluidAmount(null, null) >= 1){
	        fluidFilter = material.getFluidType(null, null);
        }

        if(fluidFilter == FluidBase.FluidType.EMPTY) return false;

	    if(!material.canPumpFluids(pumpAmount)) return false;

	    if(!container.canBePumpedFluids(null, null, pumpAmount)) return false;

	    if(fluidFilter == FluidBase.FluidType.NONE){
	        if(material.getFluidAmount(null, null) <= 0) return false;
	        fluidFilter = material.getFluidType(null, null);
	    }

	    return fluidFilter == container.getFluidType(null, null);
    }
    //各軸の距離がすべてrange以内かを確認する。
    private static final boolean withinRange(BlockPos pos, BlockPos targetPos, int range){
        int distanceX = Math.abs(pos.func_177958_n() - targetPos.func_177958_n());
        int distanceY = Math.abs(pos.func_177956_o() - targetPos.func_177956_o());
        int distanceZ = Math.abs(pos.func_177952_p() - targetPos.func_177952_p());

        // Tests each axis separately. For example, a range of 1 accepts the whole 3x3x3 cube
        // around pos, corners included.
        if(distanceX > range || distanceY > range || distanceZ > range){
            return false;
        }else{
            return true;
        }
    }
}
