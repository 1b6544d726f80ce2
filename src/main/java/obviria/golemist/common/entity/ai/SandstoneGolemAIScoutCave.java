/*
 * Wander task that keeps a random destination only for a golem standing where func_175678_i is
 * false. The destination must also be func_175678_i false, have func_175699_k at most 7, and have
 * a non-air block under it. Unless field_179482_g is set, the parent's idle and random-chance
 * gates apply first. A rejected destination fails the start check for that tick.
 */
package obviria.golemist.common.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class SandstoneGolemAIScoutCave extends EntityAIWander {

	public SandstoneGolemAIScoutCave(EntityCreature creatureIn, double speedIn) {
		super(creatureIn, speedIn);
	}

	/**
     * Returns whether the EntityAIBase should begin execution.
     */
	@Override
    public boolean func_75250_a() {
        if (!this.field_179482_g)
        {
            // An idle value of 100 or more from func_70654_ax blocks wandering. A roll of
            // nextInt(field_179481_f) must also come up 0.
            if (this.field_75457_a.func_70654_ax() >= 100)
            {
                return false;
            }

            if (this.field_75457_a.func_70681_au().nextInt(this.field_179481_f) != 0)
            {
                return false;
            }
        }

        // func_190864_f may return null, which ends the check.
        Vec3d vec3d = this.func_190864_f();

        if(vec3d == null){
        	return false;
        }else{
        	if(!this.field_75457_a.field_70170_p.func_175678_i(field_75457_a.func_180425_c())){
        		BlockPos pos = new BlockPos(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
               	// The limit is inclusive, so a value of exactly 7 passes.
               	if(field_75457_a.field_70170_p.func_175699_k(pos) <= 7){
               		if(!this.field_75457_a.field_70170_p.func_175678_i(pos) && field_75457_a.field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150350_a){
               			this.field_75455_b = vec3d.field_72450_a;
        	            this.field_75456_c = vec3d.field_72448_b;
        	            this.field_75453_d = vec3d.field_72449_c;
        	            // Clearing field_179482_g means the next start must pass both gates again.
        	            this.field_179482_g = false;
        	            return true;
               		}
           		}
        	}
        }
    	return false;
    }
}
