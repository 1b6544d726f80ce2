/*
 * Walks the golem to its destroy position and mines the block there in rounds of 20 ticks, then
 * destroys it on the server side. The task starts only with the HAGALL rune, outside follow mode,
 * with a destroy position other than the origin, a target block set and an empty off hand. It
 * continues while all of that holds and the block now in the world at the destroy position is
 * still the one captured at start. Reset clears the destroy position, the target block and the
 * path.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockFire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// destroy task
public class GolemAIDestroyBlock extends AICheckBlock {

	private EntityGolemHumanoid golem;
	private double speed;
	private int delayCounter;
	
	// mining
	private int miningDelay;
	private int miningTime;
	
	public GolemAIDestroyBlock(EntityGolemHumanoid golemIn, double speedIn) {
		super(golemIn, speedIn);
		golem = golemIn;
		speed = speedIn;
		this.func_75248_a(3);
	}
	
	public boolean func_75250_a() {
		
		if (!golem.hasRune(RuneBase.Rune.HAGALL)) return false;
		
		if (golem.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW) return false;
		
		if (golem.getDestroyPos() == BlockPos.field_177992_a) return false;
		if (golem.getTargetBlock() == null) return false;
		if (!golem.func_184592_cb().func_190926_b()) return false;
		
		return true;
	}
	
	public void func_75249_e() {
		this.destinationBlock = golem.getTargetBlock();
		delayCounter = 0;
		
		// miningDelay counts down the ticks of one round, and miningTime counts finished rounds
		// toward the harvest threshold.
		miningDelay = 20;
		miningTime = 0;
	}
	
	public boolean func_75253_b() {
		// if the destination changes, abort the task
		return func_75250_a() && this.destinationBlock ==
				golem.field_70170_p.func_180495_p(golem.getDestroyPos()).func_177230_c();
	}
	
	@Override
	public void func_75251_c()
	{
		this.destinationBlock = null;
		golem.setDestroyPos(BlockPos.field_177992_a);
		golem.setTargetBlock(null);
        this.golem.func_70661_as().func_75499_g();
	}
	
	// mining...
	@Override
	public void func_75246_d() {
		
		EntityGolemHumanoid golem = this.golem;
		BlockPos destroyPos = golem.getDestroyPos();
		
		// Unlike delivery, these are the block's corner coordinates, without the +0.5 centring.
		double targetX = destroyPos.func_177958_n();
		double targetY = destroyPos.func_177956_o();
		double targetZ = destroyPos.func_177952_p();
		golem.func_70671_ap().func_75650_a(targetX, targetY, targetZ, 10F, (float) golem.func_70646_bf());
		
		double distanceSq = golem.func_174831_c(destroyPos);
		// 3.5 is a squared distance, about 1.87 blocks from the corner. Between 3 and 3.5 the
		// golem keeps its current path while mining; below 3 it stops.
		if (distanceSq > 3.5D) {
			delayCounter--;
			if (delayCounter <= 0) {
				if (distanceSq > 32D * 32D) {
					delayCounter += 10;
				} else if (distanceSq > 16D * 16D) {
					delayCounter += 5;
				}
				
				if (!golem.func_70661_as().func_75492_a(targetX, targetY, targetZ, speed)) {
					delayCounter += 15;
				}
			}
		} else {
			if (distanceSq < 3D) {
				golem.func_70661_as().func_75499_g();
			}
			
			// mining only progresses while not attacking
			if(this.golem.attackTimer <= 0) {
				miningDelay--;
			}
			// if the time comes, perform destruction
			if (miningDelay <= 0) {
				World world = golem.field_70170_p;
				IBlockState iblockstate = world.func_180495_p(destroyPos);
				Block block = iblockstate.func_177230_c();
				
				//-----------------------------------------------------------------------Mining Delay
				miningDelay = 20;
				miningTime++;
				
				// side effects
				world.func_72960_a(golem, (byte)4);
				
				// Rounds needed = 4 - golem harvest level + block harvest level. For example, a
				// level-2 golem on a level-1 block needs 3 rounds, about 60 non-attacking ticks.
				// Crops and fire break on the first round.
				if (miningTime >= 4 - golem.getHarvestLevel() + block.getHarvestLevel(iblockstate) ||
						block instanceof BlockCrops || block instanceof BlockFire) {
					// The block is destroyed only when the world is not remote, while miningTime
					// resets on both sides.
					if (!golem.field_70170_p.field_72995_K) {
						golem.destroyTargetBlock(destroyPos);
					}
					miningTime = 0;
				}
			}
		}
		
	}

}
