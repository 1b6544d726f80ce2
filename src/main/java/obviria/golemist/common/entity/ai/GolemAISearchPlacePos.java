/*
 * Picks a block position near the golem on which it can place its held item, and hands that
 * position and its block to the golem when the task starts. func_75250_a checks runes, mode and
 * the held stack, then records whether HAGALL is present. searchForDestination then scans outward
 * in square rings for a block from the list that getRuneForTargetBlock builds from the golem's
 * runes. The replace field must be set before the search, because getRuneForTargetBlock reads it
 * to choose between its two block tables.
 */
package obviria.golemist.common.entity.ai;

import java.util.ArrayList;
import java.util.List;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GolemAISearchPlacePos extends AICheckBlock {

	private final EntityGolemHumanoid golem;
	private int senseRange;
	/**
	 * True when the golem has HAGALL. It is set on every func_75250_a call and read by both
	 * searchForDestination and getRuneForTargetBlock.
	 */
	private boolean replace;

	public GolemAISearchPlacePos(EntityGolemHumanoid golem, double speed, int range) {
		super(golem, speed);
		this.golem = golem;
		this.senseRange = range;
	}

	@Override
	public boolean func_75250_a() {
		EntityGolemHumanoid golem = this.golem;

		if (!golem.hasRune(RuneBase.Rune.ING)) {
			return false;
		}

		if (golem.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW) {
			return false;
		}

		if (golem.func_184207_aI()) {
			return false;
		}

		if (!this.golem.func_180485_d(golem.func_180425_c())) {
			return false;
		}

		// 手にアイテムを持っていなければ何もしない
		if (golem.func_184592_cb().func_190926_b()) {
			return false;
		}

		// 設置できないアイテムを持っていれば何もしない
		if (!golem.isPlaceable(golem.func_184592_cb())) {
			return false;
		}
		// This must run before searchForDestination, because the block list it uses depends on
		// this flag.
		this.replace = golem.hasRune(RuneBase.Rune.HAGALL);

		BlockPos pos = this.searchForDestination(this.golem);
		// field_177992_a is what searchForDestination returns when no ring holds a matching block.
		if (pos == null || pos == BlockPos.field_177992_a) {
			return false;
		}
		this.destinationPos = pos;
		this.destinationBlock = golem.field_70170_p.func_180495_p(pos).func_177230_c();
		return true;
	}

	@Override
	public void func_75249_e() {
		// Passes on the position and block stored by the latest func_75250_a call that returned
		// true.
		this.golem.setPlacePos(this.destinationPos);
		this.golem.setTargetBlock(this.destinationBlock);
	}

	/**
	 * Scans layer y=0, then y=1, then y=-1 relative to the base. Within a layer, ring l holds
	 * every column where the larger of |x| and |z| equals l, so nearer rings come first and the
	 * first match wins.
	 */
	private BlockPos searchForDestination(EntityGolemHumanoid golem) {
		List<Block> list = this.getRuneForTargetBlock(golem);
		World world = golem.field_70170_p;
		// With RAD the search centres on the golem's current position; otherwise it centres on its
		// home position.
		BlockPos basePos = golem.hasRune(RuneBase.Rune.RAD) ? golem.func_180425_c() : golem.getHomePos();
		boolean ansur = golem.hasRune(RuneBase.Rune.ANSUR);
		int range = this.senseRange;
		// y runs 0, 1, -1; the next step would give 2, which ends the loop.
		for (int y = 0; y <= 1; y = y > 0 ? -y : 1 - y) {
			for (int l = 0; l <= range; l++) {
				// x runs 0, 1, -1, 2, -2 and so on, out to ±l.
				for (int x = 0; x <= l; x = x > 0 ? -x : 1 - x) {
					// Interior x values take only the ring's edge rows z = l and z = -l, while x =
					// ±l sweeps the whole side. For l = 1 this visits (0,1) and (0,-1), then
					// (1,0), (1,1), (1,-1) and the same three for x = -1, which covers all 8 ring
					// cells; l = 0 visits only the base.
					for (int z = x < l && x > -l ? l : 0; z <= l; z = z > 0 ? -z : 1 - z) {
						BlockPos targetPos = basePos.func_177982_a(x, y, z);
						IBlockState targetState = world.func_180495_p(targetPos);
						Block block = targetState.func_177230_c();
						boolean flag = false;
						for (Block blocks : list) {
							// A listed block matches outright, unless the world block is
							// field_150454_av or the list entry is field_150415_aT or
							// field_180400_cw. In those cases it matches only when func_175640_z
							// at the position equals the ANSUR flag.
							if (blocks == block
									&& ((block != Blocks.field_150454_av && blocks != Blocks.field_150415_aT && blocks != Blocks.field_180400_cw)
											|| (ansur == world.func_175640_z(targetPos)))) {
								// With replace set, the matching block itself is taken; otherwise
								// the block above it must be field_150350_a.
								if (this.replace) {
									return targetPos;
								}
								if (world.func_180495_p(targetPos.func_177984_a()).func_177230_c() == Blocks.field_150350_a) {
									return targetPos;
								}
							}
						}
					}
				}
			}
		}
		return BlockPos.field_177992_a;
	}

	/**
	 * Returns at most four blocks. The replace table uses KEN, IS and LAGU and can add up to
	 * three. The other table is a decision tree over ANSUR, SIGEL, KEN, IS, LAGU and DAEG that
	 * adds one block, four for IS with SIGEL, or none when no branch applies. An empty list makes
	 * searchForDestination return the sentinel.
	 */
	protected List getRuneForTargetBlock(EntityGolemHumanoid golem) {
		List<Block> list = new ArrayList<>();

		golem.getHarvestLevel();
		golem.getWisdom();
		boolean ansur = golem.hasRune(RuneBase.Rune.ANSUR);
		boolean ken = golem.hasRune(RuneBase.Rune.KEN);
		boolean is = golem.hasRune(RuneBase.Rune.IS);
		boolean sigel = golem.hasRune(RuneBase.Rune.SIGEL);
		boolean lagu = golem.hasRune(RuneBase.Rune.LAGU);
		golem.hasRune(RuneBase.Rune.OTHEL);
		boolean daeg = golem.hasRune(RuneBase.Rune.DAEG);

		// With KEN and LAGU together, KEN's entry becomes field_150353_l instead of
		// field_150480_ab, and LAGU still adds field_150355_j, so the list holds both.
		if (replace) {
			if (ken) {
				if (lagu) {
					list.add(Blocks.field_150353_l);
				} else {
					list.add(Blocks.field_150480_ab);
				}
			}
			if (is) {
				list.add(Blocks.field_150431_aC);
			}
			if (lagu) {
				list.add(Blocks.field_150355_j);
			}
		} else {
			if (ansur) {
				if (sigel) {
					if (daeg) {
						list.add(Blocks.field_150379_bu);
					} else {
						list.add(Blocks.field_150451_bX);
					}
				} else if (ken) {
					if (daeg) {
						list.add(Blocks.field_150429_aA);
					} else {
						list.add(Blocks.field_150437_az);
					}
				} else {
					list.add(Blocks.field_150488_af);
				}
			} else {
				if (ken) {
					if (sigel) {
						if (daeg) {
							list.add(Blocks.field_189877_df);
						} else {
							list.add(Blocks.field_150424_aL);
						}
					} else if (lagu) {
						list.add(Blocks.field_150353_l);
					} else {
						if (daeg) {
							list.add(Blocks.field_150478_aa);
						} else {
							list.add(Blocks.field_150480_ab);
						}
					}
				} else {
					if (is) {
						if (sigel) {
							list.add(Blocks.field_150433_aE);
							list.add(Blocks.field_150432_aD);
							list.add(Blocks.field_185778_de);
							list.add(Blocks.field_150403_cj);
						} else {
							list.add(Blocks.field_150431_aC);
						}
					} else {
						if (lagu) {
							if (sigel) {
								if (daeg) {
									list.add(Blocks.field_180398_cJ);
								} else {
									list.add(Blocks.field_180397_cI);
								}
							} else {
								list.add(Blocks.field_150355_j);
							}
						} else {
							if (daeg) {
								if (sigel) {
									list.add(Blocks.field_150426_aN);
								}
							}
						}
					}
				}
			}
		}
		return list;
	}
}
