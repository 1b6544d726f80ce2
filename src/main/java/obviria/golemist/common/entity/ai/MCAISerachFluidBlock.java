/*
 * Searches the blocks around a MaterialCreature for an IFluidContainer block it may pump from, and
 * hands the first match to the creature through setPumpPos. The search runs only while the
 * creature is free: able to change and pump fluids, with no pump position, pump-up target or
 * target block set. BlockPos.field_177992_a serves as the unset position throughout. Continuing
 * only rechecks that the found block still accepts a 100-unit pump. Stopping resets both this
 * task's position and the creature's.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.util.IFluidContainer;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

public class MCAISerachFluidBlock extends EntityAIBase {
	private final MaterialCreature material;
	
	/**
	 * Position of the container found by the last search, or BlockPos.field_177992_a when there is
	 * none.
	 */
	private BlockPos fluidContainerPos = BlockPos.field_177992_a;
	
	public MCAISerachFluidBlock(MaterialCreature creature, double movespeed){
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

		BlockPos pos = materialLocal.func_180425_c();
		// Outside FOLLOW mode with a home set, the search centres on the home position instead of
		// the creature.
		if(materialLocal.getActivityMode() != MagicalCreature.ActivityMode.FOLLOW && materialLocal.getHomePos() != BlockPos.field_177992_a){
			pos = materialLocal.getHomePos();
		}

		int range = materialLocal.getSenseRange();
		// y runs 0, 1, -1, 2, -2, ... and stops once it exceeds range/2. For example, range 8
		// visits 0, 1, -1, 2, -2, 3, -3, 4, -4.
		for(int y = 0; y <= range / 2; y = y > 0 ? -y : 1 - y){
			// l is the ring radius. Within one y level nearer rings are scanned first, but a whole
			// level is finished before the next y.
			for(int l = 0; l <= range; l++){
				// x runs 0, 1, -1, ... and ends after -l, so it covers -l to l.
				for(int x = 0, z = 0; x <= l; x = x > 0 ? -x : 1 - x){
					// For interior x only the two cells z = l and z = -l lie on the ring. The z
					// loop goes l, then -l, then 1 + l, which ends it.
					if(x < l && x > -l){
						for(z = l; z <= l; z = z > 0 ? -z : 1 - z){
							BlockPos targetPos = pos.func_177982_a(x, y, z);
							IBlockState targetState = materialLocal.field_70170_p.func_180495_p(targetPos);
							Block block = targetState.func_177230_c();
							if(block instanceof IFluidContainer){
								IFluidContainer container = (IFluidContainer) block;
								// The first qualifying container wins. Its position is kept for
								// the start method to publish.
								if(canPumpFluidBlock(materialLocal, container, targetPos, 100)){
									fluidContainerPos = targetPos;
									return true;
								}
							}
						}
					}else{
						// At x = ±l the whole row z = -l to l lies on the ring, visited 0, 1, -1,
						// .... With l = 0 only the centre is visited.
						for(z = 0; z <= l; z = z > 0 ? -z : 1 - z){
							BlockPos targetPos = pos.func_177982_a(x, y, z);
							IBlockState targetState = materialLocal.field_70170_p.func_180495_p(targetPos);
							Block block = targetState.func_177230_c();
							if(block instanceof IFluidContainer){
								IFluidContainer container = (IFluidContainer) block;
								if(canPumpFluidBlock(materialLocal, container, targetPos, 100)){
									fluidContainerPos = targetPos;
									return true;
								}
							}
						}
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
		// Ends as soon as the creature's pump position reads as unset.
		if(materialLocal.getPumpPos() == BlockPos.field_177992_a) return false;

		Block block = materialLocal.field_70170_p.func_180495_p(fluidContainerPos).func_177230_c();
		if(block instanceof IFluidContainer){
			IFluidContainer fluidContainer = (IFluidContainer) block;
			// Only capacity is rechecked here; the fluid type is not.
			return fluidContainer.canBePumpedFluids(materialLocal.field_70170_p, fluidContainerPos, 100);
		}else{
			return false;
		}
    }

    @Override
    public void func_75249_e() {
		material.setPumpPos(fluidContainerPos);
    }

    @Override
    public void func_75251_c() {
    	// Both resets are needed. The field holds the last found position, and the creature's pump
    	// position blocks new searches while it is set.
    	this.fluidContainerPos = BlockPos.field_177992_a;
		material.setPumpPos(BlockPos.field_177992_a);
    }
    
    /**
     * Same decision as the entity version, but the container is queried with the creature's world
     * and the block position.
     */
    private static final boolean canPumpFluidBlock(MagicalCreature material, IFluidContainer container, BlockPos pos, int pumpAmount){
	    FluidBase.FluidType fluidFilter = material.getFluidFilterType(null, null);

	    if(fluidFilter == FluidBase.FluidType.NONE && material.getFluidAmount(null, null) >= 1){
	        fluidFilter = material.getFluidType(null, null);
        }

        if(fluidFilter == FluidBase.FluidType.EMPTY) return false;

	    if(!material.canPumpFluids(pumpAmount)) return false;

	    if(!container.canBePumpedFluids(material.field_70170_p, pos, pumpAmount)) return false;

	    if(fluidFilter == FluidBase.FluidType.NONE){
	        if(material.getFluidAmount(null, null) <= 0) return false;
	        fluidFilter = material.getFluidType(null, null);
	    }

	    return fluidFilter == container.getFluidType(material.field_70170_p, pos);
    }
    //各軸の距離がすべてrange以内かを確認する。
    private static final boolean withinRange(BlockPos pos, BlockPos targetPos, int range){
        int distanceX = Math.abs(pos.func_177958_n() - targetPos.func_177958_n());
        int distanceY = Math.abs(pos.func_177956_o() - targetPos.func_177956_o());
        int distanceZ = Math.abs(pos.func_177952_p() - targetPos.func_177952_p());

        // Tests each axis separately. For example, range 2 accepts offsets up to 2 on x, y and z
        // at once.
        if(distanceX > range || distanceY > range || distanceZ > range){
            return false;
        }else{
            return true;
        }
    }
}
