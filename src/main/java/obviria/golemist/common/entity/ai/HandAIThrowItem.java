/*
 * Makes a hand throw its held item toward a spot it has found. The spot is a field_150458_ak block
 * when the stack isPlantable, a field_150350_a position with an item frame showing a matching
 * stack, or a field_150438_bZ block. func_75250_a runs searches gated by wisdom, and shouldAction
 * accepts a candidate by setting currentTask to 1. func_75246_d throws once the spot is visible,
 * then resets currentTask and sets a delay based on wisdom.
 */
package obviria.golemist.common.entity.ai;

import java.util.List;

import obviria.golemist.common.entity.EntityHand;
import obviria.golemist.util.golems.GolemsLibraries;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class HandAIThrowItem extends AICheckBlock {

	/**
	 * -1 means no spot has been accepted; 1 means a throw is pending. func_75253_b keeps the task
	 * running only while this is non-negative.
	 */
	private int currentTask;
	private final EntityHand hand;

	public HandAIThrowItem(EntityHand handIn, double speedIn) {
		super(handIn, speedIn);
		this.hand = handIn;
	}

	@Override
	public boolean func_75250_a() {
		// Searches run only when runDelay is 0; otherwise the parent's check decides.
		if (this.runDelay == 0) {
			this.currentTask = -1;
			boolean flag = false;

			// Higher wisdom unlocks more searches, tried in order: field_150458_ak at 2 or more,
			// frames at 3 or more, field_150438_bZ at 1 or more. The first success skips the rest.
			if (this.hand.getWisdom() >= 2) {
				flag = super.searchForDestination(-1, Blocks.field_150458_ak, false);
			}

			if (!flag && this.hand.getWisdom() >= 3) {
				//空中にあるitemframeとフレームがついたブロック周辺を探索
				flag = super.searchForDestination(0, Blocks.field_150350_a, false);
			}

			if (!flag && this.hand.getWisdom() >= 1) {
				flag = super.searchForDestination(-1, Blocks.field_150438_bZ, false);
			}

			// When the hand holds a stack, the search result decides directly. When it holds
			// nothing, a 10-tick delay is set and the parent's check decides.
			if (!hand.func_184592_cb().func_190926_b()) {
				return flag;
			}

			this.runDelay = 10;
		}
		return super.func_75250_a();
	}

	@Override
	public boolean func_75253_b() {
		return this.currentTask >= 0 && super.func_75253_b();
	}

	@Override
	public void func_75246_d() {
		World world = this.hand.field_70170_p;
		BlockPos blockpos = this.destinationPos;
		//空中以外を指定した場合、一段上で投げる
		if (world.func_180495_p(blockpos).func_185904_a() != Material.field_151579_a) {
			blockpos = blockpos.func_177984_a();
		}
		//直線にブロックがあったら何もしない
		if (this.hand.canBlockBeSeen(blockpos)) {
			IBlockState iblockstate = world.func_180495_p(blockpos);
			Block block = iblockstate.func_177230_c();

			// Rechecks the aimed block's material, because it may have changed since the search.
			if (this.currentTask == 1 && iblockstate.func_185904_a() == Material.field_151579_a) {
				ItemStack itemstack = this.hand.func_184592_cb();
				boolean flag = false;
				if (!itemstack.func_190926_b()) {
					double distance = this.hand.func_70092_e(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());
					// The power is the func_76133_a result for the distance divided by 8, passed
					// to func_76131_a with bounds 0.1 and 1.0. A func_76133_a result of 4 gives
					// 0.5.
					float scaledPower = MathHelper.func_76133_a(distance) / 8.0F;
					float clampedPower = MathHelper.func_76131_a(scaledPower, 0.1F, 1.0F);

					this.hand.throwItem(blockpos, clampedPower);
				}
			}
			// Reached only when the spot can be seen. Otherwise currentTask stays 1 and the throw
			// is retried on the next tick.
			this.currentTask = -1;
			// Wisdom 1 waits 30 ticks and wisdom 3 waits 10. getWisdom must not be 0 here, because
			// integer division by 0 throws.
			this.runDelay = 30 / this.hand.getWisdom();
		}
	}

	@Override
	protected boolean shouldAction(World world, BlockPos pos, Block targetBlock) {
		Block block = world.func_180495_p(pos).func_177230_c();
		ItemStack offHand = this.hand.func_184592_cb();
		if (block == targetBlock) {
			if (targetBlock != Blocks.field_150350_a) {
				pos = pos.func_177984_a();
			}

			IBlockState iblockstate = world.func_180495_p(pos);

			if (iblockstate.func_185904_a() == Material.field_151579_a && (this.currentTask == 1 || this.currentTask < 0)) {
				if (block == Blocks.field_150350_a) {
					AxisAlignedBB aabb = new AxisAlignedBB(pos);
					List<EntityItemFrame> frames = world.func_72872_a(EntityItemFrame.class, aabb);

					for (EntityItemFrame frame : frames) {
						// Item, damage value and the func_77970_a comparison must all agree for
						// the frame's displayed stack to count as a match.
						boolean item = this.hand.func_184592_cb().func_77973_b() == frame.func_82335_i().func_77973_b();
						boolean damage = this.hand.func_184592_cb().func_77952_i() == frame.func_82335_i().func_77952_i();
						boolean nbt = ItemStack.func_77970_a(frame.func_82335_i(), this.hand.func_184592_cb());

						if (item && damage && nbt) {
							this.currentTask = 1;
							return true;
						}
					}
				} else if (block == Blocks.field_150458_ak) {
					if (GolemsLibraries.isPlantable(offHand)) {
						this.currentTask = 1;
						return true;
					}
				} else if (block == Blocks.field_150350_a) {
					AxisAlignedBB aabb = new AxisAlignedBB(pos);
					List<EntityItemFrame> frames = world.func_72872_a(EntityItemFrame.class, aabb);

					for (EntityItemFrame frame : frames) {
						boolean item = this.hand.func_184592_cb().func_77973_b() == frame.func_82335_i().func_77973_b();
						boolean damage = this.hand.func_184592_cb().func_77952_i() == frame.func_82335_i().func_77952_i();
						boolean nbt = ItemStack.func_77970_a(frame.func_82335_i(), this.hand.func_184592_cb());

						if (item && damage && nbt) {
							this.currentTask = 1;
							return true;
						}
					}
				} else if (block == Blocks.field_150438_bZ) {
					// A field_150438_bZ block is accepted whatever the hand holds.
					this.currentTask = 1;
					return true;
				}
			}
		}

		return false;
	}
}
