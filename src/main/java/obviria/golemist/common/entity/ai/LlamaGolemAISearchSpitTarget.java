/*
 * Picks a spit target for a llama golem that holds at least 100 units of fluid and has no target
 * yet. func_75250_a scans entities within 10.0 of the golem and keeps the first one that
 * CheckSpitTarget accepts, and func_75249_e hands it to the golem with setSpitTarget. func_75253_b
 * returns false in every case, so the only lasting effect is the target stored on the golem.
 */
package obviria.golemist.common.entity.ai;

import java.util.List;

import obviria.golemist.common.entity.EntityPrismarineLlamaGolem;
import obviria.golemist.common.entity.EntitySupplyCube;
import obviria.golemist.common.entity.LlamaGolem;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.fluid.FluidBase.FluidType;
import obviria.golemist.util.golems.GolemsUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;

public class LlamaGolemAISearchSpitTarget extends EntityAIBase {

	LlamaGolem llamaGolem;
	
	EntityLivingBase spitTarget;
	
	public LlamaGolemAISearchSpitTarget(LlamaGolem llamaGolem,  boolean nearbyOnly) {
		this.llamaGolem = llamaGolem;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		LlamaGolem llamaGolem = this.llamaGolem;
		if(!llamaGolem.canChangeFluids()) return false;
		if(llamaGolem.getFluidAmount(null, null) < 100) return false;
		// An existing target blocks a new search, so a target is replaced only after something
		// else clears it.
		if(llamaGolem.getSpitTarget() != null) return false;
        List<EntityLivingBase> nearEntities = GolemsUtils.getNearbyEntities(llamaGolem, EntityLivingBase.class, EntityLivingBase.class, 10.0D);
        for (Object entityObj : nearEntities) {
                EntityLivingBase target = (EntityLivingBase)entityObj;
                    if (CheckSpitTarget(llamaGolem, target)) {
                        spitTarget = target;
                        return true;
                    }
    	}
        return false;
	}
	
    public void func_75249_e()
    {
        super.func_75249_e();
        this.llamaGolem.setSpitTarget(spitTarget);
    }

    public boolean func_75253_b() {
    	return false;
    }
    /**
     * WATER accepts a visible player or villager when func_70027_ad is true, and any other visible
     * entity only if it is a MaterialCreature with func_70027_ad true and the same owner object.
     * BEETROOT and LIFE_ESSENCE accept a visible MaterialCreature with the same owner, other than
     * a prismarine llama golem, that is below func_110138_aP health, or a supply cube able to take
     * 100 that is empty or holds the golem's type. Any other fluid type matches nothing, and every
     * rejected candidate also clears the golem's spit target.
     */
    private static final boolean CheckSpitTarget(LlamaGolem llamaGolem, EntityLivingBase target) {
    	FluidType fluidType = llamaGolem.getFluidType(null, null);
    	if(fluidType == FluidType.WATER) {
    		if(llamaGolem.func_70685_l(target)) {
	    		if(!(target instanceof EntityPlayer || target instanceof EntityVillager)) {
	    			if(target instanceof MaterialCreature) {
		    			MaterialCreature mc = (MaterialCreature)target;
		    			if(mc.func_70027_ad() && llamaGolem.getOwner() == mc.getOwner()) return true;
	    			}
	        	}
	    		else if(target.func_70027_ad()) return true;
    		}
    	} else if(fluidType == FluidType.BEETROOT || fluidType == FluidType.LIFE_ESSENCE) {
    		if(llamaGolem.func_70685_l(target) && target instanceof MaterialCreature) {
    			MaterialCreature material = (MaterialCreature)target;
    			if(!(material instanceof EntityPrismarineLlamaGolem) && material.getOwner() == llamaGolem.getOwner()) {
    				if(material.func_110143_aJ() < material.func_110138_aP()) return true;
    				if(material instanceof EntitySupplyCube) {
    					EntitySupplyCube cube = (EntitySupplyCube) material;
    					if(cube.canPumpFluids(100) && (llamaGolem.getFluidType(null, null) == cube.getFluidType(null, null) || cube.getFluidAmount(null, null) == 0)) {
    						return true;
    					}
    				}
    			}
    		}
    	}
    	llamaGolem.setSpitTarget(null);
    	return false;
 	}
}
