/*
 * Chooses a block position for the golem to deliver to. func_75250_a requires the GEOFU rune, a
 * non-empty func_184592_cb() stack, func_184207_aI() false and func_180485_d accepting the golem's
 * own position. searchForDestination builds a block list from runes and wisdom in
 * getRuneForTargetBlock and scans outward from a base position. A hit is stored in the inherited
 * destinationPos and destinationBlock fields, and func_75249_e then copies them to the golem as
 * its deliver position and target block.
 */
package obviria.golemist.common.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GolemAISearchDeliverPos extends AICheckBlock {
	private final EntityGolemHumanoid golem;
	private int senseRange;

	public GolemAISearchDeliverPos(EntityGolemHumanoid golem, double speedIn, int senseRange){
		super(golem, speedIn);
		this.golem = golem;
		this.senseRange = senseRange;
	}

	@Override
	public boolean func_75250_a()
    {
		EntityGolemHumanoid golem = this.golem;
		if(!golem.hasRune(RuneBase.Rune.GEOFU)) return false;
		if(golem.func_184592_cb().func_190926_b()) return false;
		if(golem.func_184207_aI()) return false;
		if(!golem.func_180485_d(golem.func_180425_c())) return false;
		BlockPos pos = searchForDestination(this.golem);
		// searchForDestination never returns null. It signals failure with the
		// BlockPos.field_177992_a instance itself, which is compared here by reference.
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
        this.golem.setDeliverPos(this.destinationPos);
        this.golem.setTargetBlock(this.destinationBlock);
    }

	private BlockPos searchForDestination(EntityGolemHumanoid golem){
		List<Block> list = getRuneForTargetBlock(golem);
		World world = golem.field_70170_p;
		// With the RAD rune the scan is centred on func_180425_c(); otherwise it is centred on
		// getHomePos().
		BlockPos basePos = golem.hasRune(RuneBase.Rune.RAD)? golem.func_180425_c() : golem.getHomePos();
		boolean ansur = golem.hasRune(RuneBase.Rune.ANSUR);
		int range = this.senseRange;
		// Layers run y = 0, 1, -1 in that order, and each layer is scanned out to the full range
		// before the next begins. A match far away on the base level therefore wins over one
		// directly above the base.
		for(int y = 0; y <= 1; y = y > 0 ? -y : 1-y){
			// Each l is the square ring whose larger horizontal offset equals l: l = 0 is the base
			// column alone, l = 1 its 8 neighbours, and l = 2 the 16 cells around those.
			for(int l = 0; l <= range; l++){
				// x runs 0, 1, -1, 2, -2 and so on, ending with l and then -l.
				for(int x = 0; x <= l; x = x > 0 ? -x : 1-x){
					// On inner columns z takes only l and -l, while at x = l or x = -l it covers
					// the whole edge, so every ring cell is visited exactly once.
					for(int z = (x < l && x > -l) ? l : 0; z <= l; z = z > 0 ? -z : 1-z){
						BlockPos targetPos = basePos.func_177982_a(x, y, z);
						// Cells rejected by func_180485d are skipped before their block is read.
						if(golem.func_180485_d(targetPos)){
							IBlockState targetState = world.func_180495_p(targetPos);
							Block block = (Block)targetState.func_177230_c();
							boolean flag = false;
				            Iterator<Block> iteratorBlock = list.iterator();
				            while (iteratorBlock.hasNext())
				            {
				            	Block blocks = iteratorBlock.next();
                           		if(blocks == block){
                           			// The three blocks tested here enter the list only through the
                           			// OTHEL branch, which runs only without ANSUR. For them a cell
                           			// is accepted only when func_175640_z returns false; every
                           			// other listed block bypasses this test.
                           			if((block != Blocks.field_150454_av && blocks != Blocks.field_150415_aT && blocks != Blocks.field_180400_cw) || ansur == world.func_175640_z(targetPos)){
										// The block above must be field_150350_a, except for
										// field_150392_bi, which is accepted whatever lies above
										// it.
										if(world.func_180495_p(targetPos.func_177984_a()).func_177230_c() == Blocks.field_150350_a || block == Blocks.field_150392_bi){
											return targetPos;
                           				}
                           			}
                           		}
				            }
						}
					}
				}
			}
		}

		// Reached only when the first pass found nothing. It repeats the same ring order but tests
		// a single fixed block instead of the rune list.
		for(int y = 0; y <= 1; y = y > 0 ? -y : 1-y){
			for(int l = 0; l <= range; l++){
				for(int x = 0; x <= l; x = x > 0 ? -x : 1-x){
					for(int z = (x < l && x > -l) ? l : 0; z <= l; z = z > 0 ? -z : 1-z){
						BlockPos targetPos = basePos.func_177982_a(x, y, z);
						if(golem.func_180485_d(targetPos)){
							IBlockState targetState = world.func_180495_p(targetPos);
							Block block = (Block)targetState.func_177230_c();
							boolean flag = false;
				            // 見つからなければホッパーを配送先として探す
                       		if(block == Blocks.field_150438_bZ){
                       			if(world.func_180495_p(targetPos.func_177984_a()).func_177230_c() == Blocks.field_150350_a){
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
	 * Builds the block list used by the first pass. Rune checks form one priority chain (ANSUR,
	 * KEN, IS, JARA, LAGU, OTHEL, DAEG), so the first rune held in that order picks the branch,
	 * and SIGEL, DAEG, LAGU and wisdom only refine within it; most branches add a single block.
	 * The list can be empty, for example with DAEG but no SIGEL or with none of these runes, and
	 * then only the second pass can succeed.
	 */
	private List<Block> getRuneForTargetBlock(EntityGolemHumanoid golem){
		List<Block> list = new ArrayList();
		golem.getHarvestLevel();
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
			if(sigel){
				if(daeg){
					list.add(Blocks.field_150379_bu);
				} else {
					list.add(Blocks.field_150451_bX);
				}
			} else {
				if(ken){
					if(daeg){
						list.add(Blocks.field_150429_aA);
					} else {
						list.add(Blocks.field_150437_az);
					}
				} else {
					list.add(Blocks.field_150488_af);
				}
			}
		} else {
			if(ken){
				if(sigel){
					if(daeg){
						list.add(Blocks.field_189877_df);
					} else {
						list.add(Blocks.field_150424_aL);
					}
				} else {
					if(lagu){
						list.add(Blocks.field_150353_l);
					} else {
						if(daeg){
							list.add(Blocks.field_150478_aa);
						} else {
							list.add(Blocks.field_150480_ab);
						}
					}
				}
			} else {
				if(is){
					if(sigel){
						list.add(Blocks.field_150433_aE);
						list.add(Blocks.field_150432_aD);
						list.add(Blocks.field_185778_de);
						list.add(Blocks.field_150403_cj);
					} else {
						list.add(Blocks.field_150431_aC);
					}
				} else {
					if(jara){
						list.add(Blocks.field_150458_ak);
						// Wisdom widens the JARA list: with SIGEL, wisdom 1 adds two blocks and
						// wisdom 2 adds three more. JARA with SIGEL, LAGU and wisdom 2 therefore
						// yields 7 blocks.
						if(sigel && wisdom >= 1){
							list.add(Blocks.field_150346_d); // 土
							list.add(Blocks.field_150354_m);
							if(wisdom >= 2){
								list.add(Blocks.field_150364_r);
								list.add(Blocks.field_150363_s);
								list.add(Blocks.field_150425_aM);
							}
						}
						if(lagu){
							list.add(Blocks.field_150392_bi);
						}
					} else {
						if(lagu){
							if(sigel){
								if(daeg){
									list.add(Blocks.field_180398_cJ);
								} else {
									list.add(Blocks.field_180397_cI);
								}
							} else {
								list.add(Blocks.field_150355_j);
							}
						} else {
							if(othel){
								// OTHEL picks one block by wisdom: 0 gives field_150454_av, 1
								// gives field_150415_aT, and 2 or more gives field_180400_cw.
								if(wisdom >= 1){
									if(wisdom >= 2){
										list.add(Blocks.field_180400_cw);
									} else {
										list.add(Blocks.field_150415_aT);
									}
								} else {
									list.add(Blocks.field_150454_av); // 扉（設置済）
								}
							} else {
								if(daeg){
									if(sigel){
										list.add(Blocks.field_150426_aN);
									}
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
