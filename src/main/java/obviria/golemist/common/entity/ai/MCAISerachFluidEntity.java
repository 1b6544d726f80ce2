/*
 * Finds another MaterialCreature nearby that this creature can pump fluid from and hands it over
 * as the creature's pump-up target, which MCAIPumpUpFluidEntity then walks to and pumps.
 * Candidates come from a box around the creature. A candidate must be of a different class, make
 * func_184191_r return true, and pass canPumpFluidEntity; the first in list order that does is
 * taken. The search is skipped while a pump position, a pump-up target or a target block is set.
 */
package obviria.golemist.common.entity.ai;

import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.util.IFluidContainer;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class MCAISerachFluidEntity extends EntityAIBase {
	private final MaterialCreature material;
	/**
	 * Entity chosen by the last search. It is cleared on stop.
	 */
	private MaterialCreature targetFluidContainEntity;

	public MCAISerachFluidEntity(MaterialCreature creature){
		this.material = creature;
	}

	@Override
	public boolean func_75250_a() {
	    MaterialCreature materialLocal = material;

	    if(!materialLocal.canChangeFluids()) return false;
        if(!materialLocal.canPumpFluids(100)) return false;
		if(materialLocal.getPumpPos() != BlockPos.field_177992_a) return false;
		if(materialLocal.getPumpUpTarget() != null) return false;
		if(materialLocal.getTargetBlock() != null) return false;

		List<MaterialCreature> list = materialLocal.field_70170_p.<MaterialCreature>func_72872_a(MaterialCreature.class, this.getTargetableArea((double)materialLocal.getSenseRange()));
        if(!list.isEmpty()) {
			MaterialCreature target = null;
            Iterator iteratorCreature = list.iterator();

            while(iteratorCreature.hasNext()) {
                target = (MaterialCreature)iteratorCreature.next();

                // The class check also skips this creature itself, which lies inside its own
                // search box.
                if(materialLocal.getClass() != target.getClass() && materialLocal.func_184191_r(target)) {
                	if(this.canPumpFluidEntity(materialLocal, target, 100)){
                		targetFluidContainEntity = target;
                		return true;
                	}
                }
            }
        }

		return false;
	}

	@Override
    public boolean func_75253_b() {
        MaterialCreature materialLocal = material;

        if(!materialLocal.canChangeFluids()) return false;
        if(!materialLocal.canPumpFluids(100)) return false;
        if(targetFluidContainEntity == null) return false;

        // Only the target's capacity is rechecked. Fluid type, class and distance are not, so the
        // task keeps running while the target moves away.
        return targetFluidContainEntity.canBePumpedFluids(null, null, 100);
    }

    @Override
    public void func_75249_e() {
        // Publishing the target here is what lets MCAIPumpUpFluidEntity's start check pass.
        material.setPumpUpTarget(targetFluidContainEntity);
    }

    @Override
    public void func_75251_c() {
        // Clearing the creature's target also makes MCAIPumpUpFluidEntity's start check fail.
        material.setPumpUpTarget(null);
        this.targetFluidContainEntity = null;
    }

    private final AxisAlignedBB getTargetableArea(double range)
    {
        // For range 16 the box reaches 16 blocks beyond the creature's bounding box on x and z,
        // and 8 on y.
        return this.material.func_174813_aQ().func_72314_b(range, range / 2d, range);
    }

	/**
	 * Same rules as the copy in MCAIPumpUpFluidEntity. World and position are passed as null.
	 */
	private static final boolean canPumpFluidEntity(MaterialCreature material, IFluidContainer container, int pumpAmount){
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
}
