/*
 * Leads a llama golem to a nearby creature whose fluid matches the golem's filter, waits beside it
 * for the golem's pump duration, then calls pumpUpFluidEntity with 100. func_75250_a checks the
 * golem's own fluid state and a cooldown, and searchForTarget stores the first match in
 * targetFluidContainEntity, which func_75249_e and func_75246_d then use. func_75253_b re-runs
 * canPumpFluidEntity, so a target that stops matching ends the run, and func_75251_c clears the
 * target on both this class and the golem.
 */
package obviria.golemist.common.entity.ai;

import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.LlamaGolem;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.fluid.FluidBase.FluidType;
import obviria.golemist.util.IFluidContainer;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.AxisAlignedBB;

public class LlamaGolemAIPumpFluidEntity extends EntityAIBase {

	private final LlamaGolem llamaGolem;
    private final double movementSpeed;
    
    private MagicalCreature targetFluidContainEntity;
    /**
     * Set to 20 after each pump but counted down only inside func_75250_a, one step per call, so
     * it delays the next search and not the current run.
     */
    private int runDelay;
	/**
	 * Rises on each func_75246_d call while the golem is away from the target and falls while it
	 * is beside it; once above 1200, func_75253_b ends the run.
	 */
	private int timeoutCounter;
	private int requiredTime;

	private final int searchLength;

	public LlamaGolemAIPumpFluidEntity(LlamaGolem llamaGolemIn, double speedIn, int searchLengthIn) {
		this.llamaGolem = llamaGolemIn;
        this.movementSpeed = speedIn;
        this.searchLength = searchLengthIn;
	}

	@Override
	public boolean func_75250_a() {
		if(!llamaGolem.canChangeFluids()) return false;
		if (!llamaGolem.canPumpFluids(100)) return false;
		if (runDelay > 0) { runDelay--; return false; }
		return this.searchForTarget();
	}
	
	@Override
    public boolean func_75253_b() {
		if(!llamaGolem.canChangeFluids()) return false;
		if (!llamaGolem.canPumpFluids(100)) return false;
		if(targetFluidContainEntity == null) return false;
		if (this.timeoutCounter >  1200) return false;
		return canPumpFluidEntity(targetFluidContainEntity, 100);
    }
	
    @Override
    public void func_75249_e()
    {
        this.llamaGolem.func_70661_as().func_75497_a(this.targetFluidContainEntity, this.movementSpeed);
        this.timeoutCounter = 0;
        this.requiredTime = llamaGolem.getPumpDuration();
    }
    

    @Override
    public void func_75251_c()
    {
        this.llamaGolem.setPumpUpTarget(null);
        this.targetFluidContainEntity = null;
    }

    @Override
    public void func_75246_d()
    {
        LlamaGolem llamaGolem = this.llamaGolem;
    	MagicalCreature target = this.targetFluidContainEntity;
        
        llamaGolem.func_70671_ap().func_75651_a(target, 10.0F, llamaGolem.func_70646_bf());
        if (this.llamaGolem.func_174831_c(target.func_180425_c()) > 1.0D)
        {
            this.timeoutCounter++;

            if (this.timeoutCounter % 40 == 0)
            {
                llamaGolem.func_70661_as().func_75497_a(target, this.movementSpeed);
            }
        }
        else
        {
            this.timeoutCounter--;
            this.requiredTime--;
            // requiredTime counts down only while beside the target and is refilled from
            // getPumpDuration after each pump, so a duration of 40 pumps 100 units on every 40th
            // adjacent call.
            if (requiredTime <= 0)
            {
            	runDelay = 20;
            	requiredTime = llamaGolem.getPumpDuration();
            	llamaGolem.pumpUpFluidEntity(target, 100);
            }
        }
    }
    /**
     * Returns on the first creature in list order that is not a LlamaGolem, passes func_184191_r
     * and passes canPumpFluidEntity; with no match it returns false and leaves the field as it
     * was.
     */
    private final boolean searchForTarget() {
		LlamaGolem llamaGolem = this.llamaGolem;
		@SuppressWarnings("unchecked")
		List<MagicalCreature> list = llamaGolem.field_70170_p.func_72872_a(MagicalCreature.class, this.getTargetableArea((double) this.searchLength));
		if(!list.isEmpty()) {
			MagicalCreature creature = null;
			Iterator<MagicalCreature> iteratorCreature = list.iterator();
			while(iteratorCreature.hasNext()) {
				creature = iteratorCreature.next();
				if((creature instanceof LlamaGolem)) continue;
				if (!llamaGolem.func_184191_r(creature)) continue;
				if(canPumpFluidEntity(creature, 100)) {
					this.targetFluidContainEntity = creature;
					return true;
				}
			}
		}
		return false;
    }
    private final AxisAlignedBB getTargetableArea(double range) {
        // Widens the box by range on x and z and by half of it on y, so a searchLength of 16 adds
        // 16, 8 and 16.
        return this.llamaGolem.func_174813_aQ().func_72314_b(range, range / 2.0D, range);
    }
    
    /**
     * A NONE filter takes on the held fluid type once the golem holds at least 1 unit, so an
     * unfiltered golem pumps only the kind it carries and nothing while empty; EMPTY never pumps.
     */
    private final boolean canPumpFluidEntity(IFluidContainer container,int pumpAmount) {
		LlamaGolem llamaGolem = this.llamaGolem;
		FluidType fluidFilter = llamaGolem.getFluidFilterType(null, null);
    	if (fluidFilter == FluidType.NONE && llamaGolem.getFluidAmount(null, null) >= 1) fluidFilter = llamaGolem.getFluidType(null, null);
    	if (fluidFilter == FluidType.EMPTY) return false;
    	if (!container.canBePumpedFluids(null, null, pumpAmount)) return false;
    	if (fluidFilter == FluidType.NONE) {
    		if (llamaGolem.getFluidAmount(null, null) <= 0) return false;
    		fluidFilter = llamaGolem.getFluidType(null, null);
    	}
    	return fluidFilter == container.getFluidType(null, null);
    }


}
