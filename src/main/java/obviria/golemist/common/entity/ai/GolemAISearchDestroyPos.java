/*
 * Finds a block for the golem to break. func_75250_a requires the HAGALL rune, an activity mode
 * other than FOLLOW, func_184207_aI() false, func_180485_d accepting the golem's own position, and
 * an empty func_184592_cb() stack, the reverse of the deliver search, which needs that stack
 * filled. searchForDestination scans rings around the base position for any block from
 * getRuneForTargetBlock that is ready to be taken. A hit flows through the inherited
 * destinationPos and destinationBlock fields to setDestroyPos and setTargetBlock in func_75249_e.
 */
package obviria.golemist.common.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GolemAISearchDestroyPos extends AICheckBlock {
	private final EntityGolemHumanoid golem;
	private int senseRange;

	public GolemAISearchDestroyPos(EntityGolemHumanoid golem, double speedIn, int senseRange){
		super(golem, speedIn);
		this.golem = golem;
		this.senseRange = senseRange;
	}

	@Override
	public boolean func_75250_a()
    {
		EntityGolemHumanoid golem = this.golem;
		if(!golem.hasRune(RuneBase.Rune.HAGALL)) return false;
		if(golem.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW) return false;
		if(golem.func_184207_aI()) return false;
		if(!golem.func_180485_d(golem.func_180425_c())) return false;
		if(!golem.func_184592_cb().func_190926_b()) return false;
		BlockPos pos = searchForDestination(this.golem);
		// The BlockPos.field_177992_a instance, compared by reference, is the not-found result.
		if(pos != null && pos != BlockPos.field_177992_a){
            this.destinationPos = pos;
            this.destinationBlock = golem.field_70170_p.func_180495_p(this.destinationPos).func_177230_c();
            return true;
		} else {
			return false;
		}
	}

    @Override
    public void func_75249_e()
    {
        this.golem.setDestroyPos(this.destinationPos);
        this.golem.setTargetBlock(this.destinationBlock);
    }

	private BlockPos searchForDestination(EntityGolemHumanoid golem){
		List<Block> list = getRuneForTargetBlock(golem);
		World world = golem.field_70170_p;
		BlockPos basePos = golem.hasRune(RuneBase.Rune.RAD)? golem.func_180425_c() : golem.getHomePos();
		int range = this.senseRange;
		// Uses the same y = 0, 1, -1 layer order and square-ring walk as the deliver search. Cells
		// are not filtered by func_180485_d here, so any cell in range can be chosen.
		for(int y = 0; y <= 1; y = y > 0 ? -y : 1-y){
			for(int l = 0; l <= range; l++){
				for(int x = 0; x <= l; x = x > 0 ? -x : 1-x){
					for(int z = (x < l && x > -l) ? l : 0; z <= l; z = z > 0 ? -z : 1-z){
						BlockPos targetPos = basePos.func_177982_a(x, y, z);
						IBlockState targetState = world.func_180495_p(targetPos);
						Block block = (Block)targetState.func_177230_c();
						boolean flag = false;
			            Iterator<Block> iteratorBlock = list.iterator();
			            while (iteratorBlock.hasNext())
			            {
			            	Block blocks = iteratorBlock.next();
                       		if(blocks == block){
								// 作物の収穫判定の処理
								boolean flag1 = false;
								// A listed block is not always taken. A BlockCrops must pass
								// func_185525_y on its state, and field_150436_aH or
								// field_150434_aF need the same block directly beneath, so the
								// lowest block of such a column is never chosen. Any other listed
								// block is taken at once.
								if(block instanceof BlockCrops){
									BlockCrops crop = (BlockCrops)block;
									flag1 = crop.func_185525_y(targetState);
								} else if(block == Blocks.field_150436_aH || block == Blocks.field_150434_aF){
									IBlockState state = world.func_180495_p(targetPos.func_177977_b());
									Block block2 = state.func_177230_c();
									if(block2 == block){
										flag1 = true;
									}
								} else {
									flag1 = true;
								}
								if(flag1){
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
	 * Unlike the deliver list, the rune sections here add up: each held rune contributes its own
	 * blocks, and harvest level gates the harder ones. For example, KEN with SIGEL, DAEG and
	 * harvest level 2 adds three blocks from its section, and ANSUR would add its own on top. When
	 * every section adds nothing, a default set chosen by SIGEL is used instead.
	 */
	protected List getRuneForTargetBlock(EntityGolemHumanoid golem){
		List<Block> list = new ArrayList();
		int harvestLevel = golem.getHarvestLevel();
		int wisdom = golem.getWisdom();
		boolean ansur = golem.hasRune(RuneBase.Rune.ANSUR);
		boolean ken = golem.hasRune(RuneBase.Rune.KEN);
		boolean is = golem.hasRune(RuneBase.Rune.IS);
		boolean jara = golem.hasRune(RuneBase.Rune.JARA);
		boolean sigel = golem.hasRune(RuneBase.Rune.SIGEL);
		boolean lagu = golem.hasRune(RuneBase.Rune.LAGU);
		boolean othel = golem.hasRune(RuneBase.Rune.OTHEL);
		boolean daeg = golem.hasRune(RuneBase.Rune.DAEG);
		if(ansur){
			list.add(Blocks.field_150488_af);
			if(sigel){
				if(harvestLevel >= 2){
					list.add(Blocks.field_150451_bX);
				}
				if(daeg){
					list.add(Blocks.field_150379_bu);
				}
			} else if(ken){
				list.add(Blocks.field_150437_az);
				if(daeg){
					list.add(Blocks.field_150429_aA);
				}
			}
		}

		if(ken){
			list.add(Blocks.field_150480_ab);
			if(sigel){
				if(harvestLevel >= 1){
					list.add(Blocks.field_150424_aL);
				}
				if(daeg){
					if(harvestLevel >= 2){
						list.add(Blocks.field_189877_df);
					}
				}
			} else {
				if(daeg){
					list.add(Blocks.field_150478_aa);
				}
			}
		}

		if(is){
			list.add(Blocks.field_150431_aC);
			if(sigel){
				list.add(Blocks.field_150433_aE);
				if(harvestLevel >= 1){
					list.add(Blocks.field_150432_aD);
					list.add(Blocks.field_185778_de);
					list.add(Blocks.field_150403_cj);
				}
			}
		}

		if(jara){
			list.add(Blocks.field_150464_aj);
			list.add(Blocks.field_150469_bN);
			list.add(Blocks.field_150459_bM);
			list.add(Blocks.field_185773_cZ);
			list.add(Blocks.field_150436_aH);
			list.add(Blocks.field_150395_bd);
			list.add(Blocks.field_150337_Q);
			list.add(Blocks.field_150338_P);
			if(sigel){
				list.add(Blocks.field_150434_aF);
				list.add(Blocks.field_150440_ba);
				list.add(Blocks.field_150419_aX);
				list.add(Blocks.field_150420_aW);
				if(harvestLevel >= 1){
					list.add(Blocks.field_150375_by);
					if(harvestLevel >= 3){
						list.add(Blocks.field_185766_cS);

					}
				}
			}
			if(lagu){
				list.add(Blocks.field_150392_bi);
			}
		}

		if(lagu){
			if(sigel){
				// LAGU adds nothing without SIGEL or below harvest level 2. At level 2 only DAEG
				// adds field_180398_cJ, and level 3 also adds field_180397_cI.
				if(harvestLevel >= 2){
					if(harvestLevel >= 3){
						list.add(Blocks.field_180397_cI);
					}
					if(daeg){
						list.add(Blocks.field_180398_cJ);
					}
				}
			}
		}

		if(othel){
			// OTHEL needs harvest level 1 for seven blocks and level 3 for two more, so at level 0
			// it contributes nothing.
			if(harvestLevel >= 1){
				list.add(Blocks.field_180410_as);
				list.add(Blocks.field_180412_aq); // 白樺のドア
				list.add(Blocks.field_180409_at);
				list.add(Blocks.field_180411_ar);
				list.add(Blocks.field_180413_ao); // 樫の木のドア
				list.add(Blocks.field_180414_ap); // 針葉樹のドア
				list.add(Blocks.field_150415_aT);
				if(harvestLevel >= 3){
					list.add(Blocks.field_180400_cw);
					list.add(Blocks.field_150454_av); // 扉（設置済）
				}
			}
		}

		if(daeg){
			if(sigel){
				list.add(Blocks.field_150426_aN);
			}
		}

		// The default set applies whenever the sections above added nothing, including gated cases
		// such as OTHEL at harvest level 0 or DAEG without SIGEL. With SIGEL, level 0 gives 5
		// blocks, level 1 gives 7 and level 2 or more gives 8; without SIGEL it is 5 blocks at any
		// level.
		if(list.isEmpty()){
			if(sigel){
				list.add(Blocks.field_150346_d); // 土
				list.add(Blocks.field_150354_m);
				list.add(Blocks.field_150351_n);
				list.add(Blocks.field_150435_aG);
				list.add(Blocks.field_150425_aM);

				if(harvestLevel >= 1){
					list.add(Blocks.field_150322_A);
					list.add(Blocks.field_180395_cM);
					if(harvestLevel >= 2){
						list.add(Blocks.field_150348_b); // 石
					}
				}
			} else {
				list.add(Blocks.field_150329_H);
				list.add(Blocks.field_150349_c); // 草と土 グラス
				list.add(Blocks.field_150330_I);
				list.add(Blocks.field_150327_N);
				list.add(Blocks.field_150328_O);
			}
		}
		return list;
	}
}
