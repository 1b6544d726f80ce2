/*
 * Walks a MaterialCreature to the block position returned by getPumpPos and pumps 100 units from
 * it after the creature's pump duration, provided the block is an IFluidContainer whose fluid
 * passes the creature's filter. func_75253_b simply repeats func_75250_a, so losing the pump
 * position or the match ends the run, and func_75251_c clears the position on the creature and
 * calls func_75499_g.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.fluid.FluidBase.FluidType;
import obviria.golemist.util.IFluidContainer;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;

public class MCAIPumpUpFluidBlock extends AICheckBlock {

	private MaterialCreature material;
    
    private int delayCounter;
	private int pumpTime;
	private BlockPos targetPos = BlockPos.field_177992_a;
	
	public MCAIPumpUpFluidBlock(MaterialCreature creature, double speedIn) {
		super(creature, speedIn);
		this.material = creature;
	}

	@Override
	public boolean func_75250_a() {
		MaterialCreature material = this.material;
		if (!material.canChangeFluids()) return false;
        if(!material.canPumpFluids(100)) return false;
        if (material.getPumpPos() == BlockPos.field_177992_a) return false;
        Block block = material.field_70170_p.func_180495_p(material.getPumpPos()).func_177230_c();
        if(!(block instanceof IFluidContainer)) return false;
		return canPumpFluidBlock(material, (IFluidContainer)block, material.getPumpPos(), 100);
	}
	
	public void func_75249_e() {
		this.targetPos = material.getPumpPos();
        this.pumpTime = 0;
        this.delayCounter = 0;
	}
	
	public boolean func_75253_b() {
        return this.func_75250_a();
    }
	
	 public void func_75251_c() {
	        this.targetPos = BlockPos.field_177992_a;
	        material.setPumpPos(BlockPos.field_177992_a);
	        material.func_70661_as().func_75499_g();
	    }

	public void func_75246_d() {
		MaterialCreature material = this.material;
		BlockPos targetPos = this.targetPos;
		double targetX = (double)targetPos.func_177958_n();
        double targetY = (double)targetPos.func_177956_o();
        double targetZ = (double)targetPos.func_177952_p();
        material.func_70671_ap().func_75650_a(targetX + 0.5D, targetY + 0.5D, targetZ + 0.5D, 30.0F, 30.0F);
        double d0 = material.func_174831_c(targetPos);
        // With func_75522_a-style sensing off the creature must be within 1 block on each axis;
        // getGuardianEye widens this to getSenseRange.
        int range = material.getGuardianEye()? material.getSenseRange() : 1;
        if (!withinRange(material.func_180425_c(), targetPos, range))
        {
            // delayCounter starts at 0, so the first out-of-range call takes it to -1 and sends a
            // move call. Then 10 is added beyond 1024 or 5 beyond 256, plus 15 if the call fails;
            // with nothing added it repeats on each call.
            --this.delayCounter;
            if (this.delayCounter <= 0)
            {
                    if (d0 > 1024.0D) this.delayCounter += 10;
                    else if (d0 > 256.0D) this.delayCounter += 5;

                    if (!material.func_70661_as().func_75492_a(targetX, targetY, targetZ, movementSpeed)) this.delayCounter += 15;
            }
        }
        else
        {
            ++this.pumpTime;

            // pumpTime is reset only when the block is still an IFluidContainer; the pump itself
            // runs only when field_72995_K is false.
            if (this.pumpTime > material.getPumpDuration())
            {
            	Block targetBlock = material.field_70170_p.func_180495_p(targetPos).func_177230_c();
            	if(targetBlock instanceof IFluidContainer) {
            		IFluidContainer fluidContainer = (IFluidContainer)targetBlock;
            		if(!material.field_70170_p.field_72995_K) {
            			material.pumpUpFluidBlock(fluidContainer, targetPos, 100);
            		}
            		this.pumpTime = 0;
            	}
            }
        }
	}
	/**
	 * Same filter rule as the entity pump: NONE takes on the held type once at least 1 unit is
	 * held, and otherwise fails while empty, while EMPTY never matches. Unlike the entity version,
	 * it passes the world and position to the container.
	 */
	private static final boolean canPumpFluidBlock(MagicalCreature material,IFluidContainer container, BlockPos pos, int pumpAmount) {
		FluidType fluidFilter = material.getFluidFilterType(null, null);
    	if (fluidFilter == FluidType.NONE && material.getFluidAmount(null, null) >= 1) fluidFilter = material.getFluidType(null, null);
    	if (fluidFilter == FluidType.EMPTY) return false;
    	if (!material.canPumpFluids(pumpAmount)) return false;
    	if (!container.canBePumpedFluids(material.field_70170_p, pos, pumpAmount)) return false;
    	if (fluidFilter == FluidType.NONE) {
    		if (material.getFluidAmount(null, null) <= 0) return false;
    		fluidFilter = material.getFluidType(null, null);
    	}
    	return fluidFilter == container.getFluidType(material.field_70170_p, pos);
    }
	
	/**
	 * Checks each axis separately, which makes a cube. For example, (0,64,0) against (2,63,1)
	 * fails at range 1 because x differs by 2, and passes at range 2.
	 */
	private static final boolean withinRange(BlockPos pos, BlockPos targetPos, int range) {
		int x = Math.abs(pos.func_177958_n() - targetPos.func_177958_n());
    	int y = Math.abs(pos.func_177956_o() - targetPos.func_177956_o());
    	int z = Math.abs(pos.func_177952_p() - targetPos.func_177952_p());
    	return x <= range && y <= range && z <= range;
	}
}
