/*
 * Sends an EntityPaperParrotGolem to a leaf or ripe cocoa block near its home and breaks the block
 * after a 60-tick countdown. searchForTarget scans rings around the home position. In each column
 * it climbs past solid non-leaf blocks, then past air and vines, and hands the block reached to
 * isAppropriateBlock. That check records both the block (targetPos) and the visible surface to
 * move to (destinationPos). The countdown runs only while getIsAboveDestination is true.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityPaperParrotGolem;
import obviria.golemist.common.entity.MagicalCreature;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCocoa;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParrotGolemAIDestroyBlock extends MCAIMoveToBlock {
	private final EntityPaperParrotGolem parrotGolem;

	public ParrotGolemAIDestroyBlock(EntityPaperParrotGolem parrotGolem, double speed, int range){
		super(parrotGolem, speed, range);
		this.parrotGolem = parrotGolem;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts in FOLLOW mode or while func_184207_aI is true, and func_180485_d must
		// accept the golem's own position.
		if(parrotGolem.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW) return false;
		if(!parrotGolem.func_180485_d(parrotGolem.func_180425_c())) return false;
		if(parrotGolem.func_184207_aI()) return false;
		return super.func_75250_a();
	}

	@Override
    public void func_75249_e() {
		super.func_75249_e();
		// Set after super, so the 60 here is the value in force.
		this.requiredTime = 60;
	}

	@Override
	public void func_75246_d() {
		super.func_75246_d();
		EntityPaperParrotGolem parrotGolem = this.parrotGolem;
		BlockPos targetPos = this.targetPos;

	    // Looks at the block centre, offset 0.5 on each axis.
	    parrotGolem.func_70671_ap().func_75650_a((double)targetPos.func_177958_n() + 0.5D, (double)(targetPos.func_177956_o() + 0.5D), (double)targetPos.func_177952_p() + 0.5D, 10.0F, (float)parrotGolem.func_70646_bf());

		// setNoFallTime(20) is renewed on every tick spent over the destination.
		if(getIsAboveDestination()){
			--this.requiredTime;
			parrotGolem.setNoFallTime(20);

            if(this.requiredTime <= 0){
				this.runDelay= 20;
				parrotGolem.destroyTargetBlock(targetPos);
			}
		}
	}

	@Override
	protected boolean searchForTarget() {
		EntityPaperParrotGolem parrotGolem = this.parrotGolem;
        World world = parrotGolem.field_70170_p;
        BlockPos basePos = parrotGolem.getHomePos();
        int range = this.searchLength;
        BlockPos targetPos;
        IBlockState targetState;
        Block block;
        // y stays 0, so every column starts at home height. Vertical reach comes from the climbs
        // below, which stop at home y + range.
        int y = 0;
		for(int l = 0; l <= range; l++){
			// Same ring order as the fluid block search: x runs 0, 1, -1, ... to ±l, interior x
			// visit only z = ±l, and edge x visit every z.
			for(int x = 0, z = 0; x <= l; x = x > 0 ? -x : 1 - x){
				if(x < l && x > -l){
					for(z = l; z <= l; z = z > 0 ? -z : 1 - z){
						targetPos = basePos.func_177982_a(x, y, z);
						targetState = world.func_180495_p(targetPos);
						block = targetState.func_177230_c();

						//対象ブロックが空気ブロックでも葉ブロックでもない限り、対象座標を上部ブロックへ修正していくループ。
						boolean flag = false;
						boolean log = false;
						while(!flag){
							// The climb is capped at home y + range, and reaching the cap ends it
							// even on a solid block. For example, with home y 64, range 10, a
							// trunk at 64 to 69 and leaves at 70, it stops at 70.
							if(block != Blocks.field_150350_a && !(block instanceof BlockLeaves) && targetPos.func_177956_o() < basePos.func_177956_o() + range){
								targetPos = targetPos.func_177984_a();
								targetState = world.func_180495_p(targetPos);
								block = targetState.func_177230_c();
							}else{
								flag = true;
								continue;
							}

							if(targetPos.func_177956_o() >= basePos.func_177956_o() + range) flag = true;
						}

						//対象ブロックが空気ブロックかツタブロックである限り、対象座標を上部ブロックへ修正するループ。
						if(targetPos.func_177956_o() < basePos.func_177956_o() + range){
							flag = false;
							while(!flag){
								if(block == Blocks.field_150350_a || block == Blocks.field_150395_bd){
									targetPos = targetPos.func_177984_a();
									targetState = world.func_180495_p(targetPos);
									block = targetState.func_177230_c();
								}else{
									flag = true;
									continue;
								}

								if(targetPos.func_177956_o() >= basePos.func_177956_o() + range) flag = true;
							}

							// The block reached may be anything below the cap. isAppropriateBlock
							// filters it and, because checkSight is true, also sets targetPos and
							// destinationPos.
							if(isAppropriateBlock(block, targetPos, true)){
								return true;
							}
						}
					}
				}else{
					for(z = 0; z <= l; z = z > 0 ? -z : 1 - z){
						targetPos = basePos.func_177982_a(x, y, z);
						targetState = world.func_180495_p(targetPos);
						block = targetState.func_177230_c();
						boolean flag = false;
						boolean log = false;
						while(!flag){
							if(block != Blocks.field_150350_a && !(block instanceof BlockLeaves) && targetPos.func_177956_o() < basePos.func_177956_o() + range){
								targetPos = targetPos.func_177984_a();
								targetState = world.func_180495_p(targetPos);
								block = targetState.func_177230_c();
							}else{
								flag = true;
								continue;
							}

							if(targetPos.func_177956_o() >= basePos.func_177956_o() + range) flag = true;
						}

						// Edge columns apply the same cap and second climb.
						if(targetPos.func_177956_o() < basePos.func_177956_o() + range){
							flag = false;
							while(!flag){
								if(block == Blocks.field_150350_a || block == Blocks.field_150395_bd){
									targetPos = targetPos.func_177984_a();
									targetState = world.func_180495_p(targetPos);
									block = targetState.func_177230_c();
								}else{
									flag = true;
									continue;
								}

								if(targetPos.func_177956_o() >= basePos.func_177956_o() + range) flag = true;
							}

							if(isAppropriateBlock(block, targetPos, true)){
								return true;
							}
						}
					}
				}
			}
		}
        return false;
	}

	@Override
	protected boolean isAppropriateBlock(Block block, BlockPos pos, boolean checkSight) {
		EntityPaperParrotGolem parrotGolem = this.parrotGolem;
		// Only leaves and cocoa qualify.
		if(!(block instanceof BlockLeaves) && !(block instanceof BlockCocoa)) return false;
		if(block instanceof BlockCocoa){
			BlockCocoa cocoa = (BlockCocoa)block;
			IBlockState state = parrotGolem.field_70170_p.func_180495_p(pos);
			// Cocoa is read from the state's BlockCocoa.field_176501_a property as an Integer, and
			// values below 2 are rejected.
			int age = ((Integer)state.func_177229_b(BlockCocoa.field_176501_a)).intValue();
			if(age < 2){
				return false;
			}
		}else if(!parrotGolem.getShears()){
			return false;
		}

		// With checkSight, the visible surface becomes the walk destination while targetPos stays
		// on the block. A block with no visible surface is rejected.
		if(!checkSight) return true;

		BlockPos s = parrotGolem.canSeeBlockSurface(pos);
		if(s == BlockPos.field_177992_a) return false;
		this.targetPos = pos;
		this.destinationPos = s;
		return true;
	}

	@Override
	protected double getDestinationEstimatedX(){
		// Together with Y and Z the offset is (0.5, 1, 0.5), the centre of a block's top face
		// measured from its corner.
		return 0.5D;
	}

	@Override
	protected double getDestinationEstimatedY(){
		return 1D;
	}

	@Override
	protected double getDestinationEstimatedZ(){
		return 0.5D;
	}
}
