/*
 * Carries whatever the golem holds in its off hand to its delivery position. The task starts only
 * if the golem has the GEOFU rune, a delivery position other than the origin and a non-empty off
 * hand. On start it copies the golem's target block and delivery position into the inherited
 * destination fields. Each tick it looks at and walks toward that spot, and once isAdjacent
 * reports the golem beside it, the task drops the item there. Reset clears the golem's delivery
 * position and target block and stops navigation, so the task stays idle until both are set again.
 */
package obviria.golemist.common.entity.ai;

import com.google.common.collect.Sets;

import java.util.Set;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

// carries the off-hand item to the delivery position
public class GolemAIDeliverPos extends AICheckBlock {

	private EntityGolemHumanoid golem;
	private double speed;
	private int delayCounter;
	
	public GolemAIDeliverPos(EntityGolemHumanoid golemIn, double speedIn) {
		super(golemIn, speedIn);
		golem = golemIn;
		speed = speedIn;
		// Mutex bits 3 (1 and 2) keep this task from running alongside other tasks that claim
		// those bits.
		this.func_75248_a(3);
	}
	
	@Override
	public boolean func_75250_a() {
		
		if (!golem.hasRune(RuneBase.Rune.GEOFU)) return false;
		
		EntityGolemHumanoid golem = this.golem;
		
		// This is a reference comparison, so only the shared origin instance counts as unset; an
		// equal position built elsewhere passes.
		if (golem.getDeliverPos() == BlockPos.field_177992_a) return false;
		if (golem.func_184592_cb().func_190926_b()) return false;
		
		return true;
	}
	
	@Override
	public void func_75249_e() {
		this.destinationBlock = golem.getTargetBlock();
		this.destinationPos = golem.getDeliverPos();
		delayCounter = 0;
	}
	
	@Override
	public boolean func_75253_b() {
		// The block captured at start is compared by identity, so giving the golem a new target
		// block mid-trip ends the task, and reset then wipes the delivery position as well.
		return func_75250_a() && this.destinationBlock == golem.getTargetBlock();
	}
	
	@Override
	public void func_75251_c()
	{
		golem.setDeliverPos(BlockPos.field_177992_a);
		golem.setTargetBlock(null);
        this.golem.func_70661_as().func_75499_g();
	}
	
	@Override
	public void func_75246_d() {
		
		EntityGolemHumanoid golem = this.golem;
		
		BlockPos deliverPos = this.destinationPos;
		
		// some blocks are reached from above or below
		if (GolemAIDeliverPos.posUpBlocks(destinationBlock)) {
			// Example: for a block in the set at (10, 64, 5), the golem aims at (10.5, 65.5, 5.5).
			deliverPos = deliverPos.func_177984_a();
		} else if (destinationBlock == Blocks.field_150392_bi) {
			deliverPos = deliverPos.func_177977_b();
		}
		
		double targetX = deliverPos.func_177958_n() + 0.5D;
		double targetY = deliverPos.func_177956_o() + 0.5D;
		double targetZ = deliverPos.func_177952_p() + 0.5D;
		golem.func_70671_ap().func_75650_a(targetX, targetY, targetZ, 10F, (float) golem.func_70646_bf());
		
		double distanceSq = golem.func_174831_c(deliverPos);
		if (!MagicalCreature.isAdjacent(golem.func_180425_c(), deliverPos)) {
			golem.func_70661_as().func_75492_a(targetX, targetY, targetZ, speed);
			//--------------------------------------------Keep going if blocked
			
			delayCounter--;
			// delayCounter starts at 0, so the first tick drops it to -1 and adds time back: +10
			// beyond 32 blocks, +5 between 16 and 32, and +15 more when the path request fails.
			// Within 16 blocks a successful request adds nothing, so this branch runs again on the
			// next tick.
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
			checkAndPerformDrop(deliverPos, distanceSq);
		}
	}
	
	/**
	 * Drops the held item at the given position
	 */
	protected void checkAndPerformDrop(final BlockPos pos, double distanceSq) {
		if (distanceSq <= 3D) {
			if(!golem.func_184592_cb().func_190926_b()) {
			}
		}
		golem.dropEntityItem(pos);
	}
	
	/**
	 * These are the blocks whose delivery point is the block above the stored position rather than
	 * the position itself; the set gives quick lookups from posUpBlocks on every tick.
	 */
	private static final Set<Block> UPS = 
			Sets.newHashSet(
					Blocks.field_150379_bu, Blocks.field_150451_bX,
					Blocks.field_189877_df, Blocks.field_150424_aL,
					Blocks.field_150433_aE, Blocks.field_150432_aD,
					Blocks.field_185778_de, Blocks.field_150403_cj,
					Blocks.field_150458_ak, Blocks.field_150364_r,
					Blocks.field_150363_s, Blocks.field_150425_aM,
					Blocks.field_180398_cJ, Blocks.field_180397_cI,
					Blocks.field_150426_aN
			);
	
	public static final boolean posUpBlocks(Block block) {
		return UPS.contains(block);
	}
}
