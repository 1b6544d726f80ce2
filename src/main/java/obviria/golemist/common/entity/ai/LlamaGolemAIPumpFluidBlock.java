/*
 * Sends a llama golem to a nearby fluid container block whose fluid type matches its filter or the
 * fluid it holds, then pumps 100 units after standing there for getPumpDuration ticks.
 * searchForTarget scans rings around the golem or its home. It relies on isAppropriateBlock, with
 * the sight check on, to store targetPos (the container) and destinationPos (the visible surface
 * to walk to). func_75253_b repeats the same match without the sight check, so the task ends when
 * the golem can pump no more or the block stops matching.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.LlamaGolem;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.util.IFluidContainer;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class LlamaGolemAIPumpFluidBlock extends MCAIMoveToBlock {
	private final LlamaGolem llamaGolem;

	public LlamaGolemAIPumpFluidBlock(LlamaGolem llamaGolem, double speed, int range) {
		super(llamaGolem, speed, range);
		this.llamaGolem = llamaGolem;
	}

	@Override
	public boolean func_75250_a() {
		LlamaGolem llamaGolem = this.llamaGolem;

		// 水をくみ出さない場合
		if (!llamaGolem.canChangeFluids()) {
			return false;
		}

		// 元から満タンの場合
		if (!llamaGolem.canPumpFluids(100)) {
			return false;
		}

		// すでに設定されている場合
		if (llamaGolem.getPumpPos() != BlockPos.field_177992_a) {
			return false;
		}

		// くみ出す必要のあるブロックがすでに設定されている場合
		if (llamaGolem.getPumpUpTarget() != null) {
			return false;
		}

		return super.func_75250_a();
	}

	@Override
	public boolean func_75253_b() {
		LlamaGolem llamaGolem = this.llamaGolem;

		// 水をくみ出さない場合
		if (!llamaGolem.canChangeFluids()) {
			return false;
		}

		// 元から満タンの場合
		if (!llamaGolem.canPumpFluids(100)) {
			return false;
		}

		// ターゲットが設定されていない場合
		if (targetPos == BlockPos.field_177992_a) {
			return false;
		}

		Block block = llamaGolem.field_70170_p.func_180495_p(targetPos).func_177230_c();
		return isAppropriateBlock(block, targetPos, false);
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e() {
		super.func_75249_e();
		// Set after super.func_75249_e so that this duration is the one in force for the first
		// pump.
		this.requiredTime = llamaGolem.getPumpDuration();
	}

	@Override
	public void func_75246_d() {
		super.func_75246_d();

		LlamaGolem llamaGolem = this.llamaGolem;
		BlockPos targetPos = this.targetPos;

		llamaGolem.func_70671_ap().func_75650_a(targetPos.func_177958_n() + 0.5, targetPos.func_177956_o() + 0.5,
				targetPos.func_177952_p() + 0.5, 10.0F, llamaGolem.func_70646_bf());
		// The countdown runs only while getIsAboveDestination holds. Each pump resets it to
		// getPumpDuration and sets runDelay to 20.
		if (getIsAboveDestination()) {
			this.requiredTime -= 1;
			if (this.requiredTime <= 0) {
				Block targetBlock = this.llamaGolem.field_70170_p.func_180495_p(this.targetPos).func_177230_c();
				// If the block is no longer an IFluidContainer, requiredTime stays at or below 0
				// and the check repeats on the next tick.
				if (targetBlock instanceof IFluidContainer) {
					IFluidContainer fluidContainer = (IFluidContainer) targetBlock;

					this.llamaGolem.pumpUpFluidBlock(fluidContainer, this.targetPos, 100);

					this.requiredTime = this.llamaGolem.getPumpDuration();
					this.runDelay = 20;
				}
			}
		}
	}

	@Override
	protected boolean searchForTarget() {
		LlamaGolem llamaGolem = this.llamaGolem;

		// In FOLLOW mode the search centres on the golem's current position; in other modes it
		// centres on its home.
		BlockPos basePos = llamaGolem.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW ? llamaGolem.func_180425_c() : llamaGolem.getHomePos();
		int range = this.searchLength;

		// Layers follow the same order as the rings, with y stepping 0, 1, -1, 2, -2 until it
		// passes range / 2. With searchLength 8, the layers run from 4 to -4, starting at 0.
		for (int y = 0; y <= range / 2; y = y > 0 ? -y : 1 - y) {
			for (int l = 0; l <= range; l++) {
				for (int x = 0; x <= l; x = x > 0 ? -x : 1 - x) {
					for (int z = x < l && x > -l ? l : 0; z <= l; z = z > 0 ? -z : 1 - z) {
						BlockPos targetPos = basePos.func_177982_a(x, y, z);
						IBlockState targetState = llamaGolem.field_70170_p.func_180495_p(targetPos);
						Block block = targetState.func_177230_c();
						// A true result means isAppropriateBlock has already stored targetPos and
						// destinationPos.
						if (block instanceof IFluidContainer && isAppropriateBlock(block, targetPos, true)) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	@Override
	protected boolean isAppropriateBlock(Block block, BlockPos pos, boolean checkSight) {
		// 設定した流体タンクタイプと異なっていたら、返す
		if (block instanceof IFluidContainer) {
			IFluidContainer container = (IFluidContainer) block;

			LlamaGolem llamaGolem = this.llamaGolem;
			FluidBase.FluidType fluidFilter = llamaGolem.getFluidFilterType(null, null);

			// Once the tank holds at least 1 unit, any filter other than EMPTY is replaced by the
			// fluid type already held, so a partly filled golem keeps to the fluid it has.
			if (fluidFilter != FluidBase.FluidType.EMPTY && llamaGolem.getFluidAmount(null, null) >= 1) {
				fluidFilter = llamaGolem.getFluidType(null, null);
			}

			if (fluidFilter == FluidBase.FluidType.EMPTY) {
				return false;
			}

			if (!container.canBePumpedFluids(llamaGolem.field_70170_p, pos, 100)) {
				return false;
			}

			// NONE with an empty tank matches nothing; with fluid held, the filter falls back to
			// the held type.
			if (fluidFilter == FluidBase.FluidType.NONE) {
				if (llamaGolem.getFluidAmount(null, null) <= 0) {
					return false;
				} else {
					fluidFilter = llamaGolem.getFluidType(null, null);
				}
			}

			if (fluidFilter == container.getFluidType(llamaGolem.field_70170_p, pos)) {
				if (!checkSight) {
					return true;
				} else {
					// field_177992_a from canSeeBlockSurface means no surface is visible.
					// Otherwise the golem walks to the surface while the container stays the pump
					// target.
					BlockPos surfacePos = this.llamaGolem.canSeeBlockSurface(pos);
					if (surfacePos == BlockPos.field_177992_a) {
						return false;
					} else {
						this.targetPos = pos;
						this.destinationPos = surfacePos;
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * ブロックの中央に行くようにするための補足座標を指定してください
	 */
	@Override
	protected double getDestinationEstimatedX() {
		return 0.5D;
	}

	@Override
	protected double getDestinationEstimatedY() {
		return 0.5D;
	}

	@Override
	protected double getDestinationEstimatedZ() {
		return 0.5D;
	}
}
