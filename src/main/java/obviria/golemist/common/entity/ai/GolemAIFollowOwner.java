/*
 * Makes a golem walk after its owner once it is beyond minDist, and can move it to a free spot
 * beside the owner when no path can be set. func_75250_a picks and caches the owner. func_75249_e
 * and func_75251_c save and restore the golem's WATER node value around each run. func_75246_d
 * asks for a new path every 10 ticks. The landing spot is tested by isTeleportFriendlyBlock, which
 * GolemAIFollowOwnerFlying overrides, and an EntityAndesiteGolem brings its two members and its
 * cube along with it.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.EntityAndesiteGolem;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityStoneGolem;
import obviria.golemist.common.entity.EntityStoneSupplyCube;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class GolemAIFollowOwner extends EntityAIBase{
    GolemistConfig config;
    private final EntityGolemBase golem;
    /**
     * Set only by func_75250_a and cleared by func_75251_c; func_75253_b and func_75246_d read it,
     * so they depend on func_75250_a having succeeded first.
     */
    private EntityLivingBase owner;
    World world;
    private final double followSpeed;
    private final PathNavigate petPathfinder;
    private int timeToRecalcPath;
    float maxDist;
    float minDist;
    private float oldWaterCost;

    public GolemAIFollowOwner(EntityGolemBase entityGolemBase, double followSpeedIn, float minDistIn, float maxDistIn) {
        golem = entityGolemBase;
        world = entityGolemBase.field_70170_p;
        followSpeed = followSpeedIn;
        petPathfinder = entityGolemBase.func_70661_as();
        minDist = minDistIn;
        maxDist = maxDistIn;
        func_75248_a(3);
        if (!(entityGolemBase.func_70661_as() instanceof PathNavigateGround)
                && !(entityGolemBase.func_70661_as() instanceof PathNavigateFlying)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase livingOwner = golem.getOwner();
        if (livingOwner == null) {
            return false;
        } else if (!golem.shouldFollow()) {
            return false;
        } else if (livingOwner instanceof EntityPlayer && ((EntityPlayer) livingOwner).func_175149_v()) {
            return false;
        } else if (golem.func_70068_e(livingOwner) < minDist * minDist) {
            return false;
        } else {
            this.owner = livingOwner;
            return true;
        }
    }

    @Override
    public boolean func_75253_b() {
        // The task keeps running while func_75500_f is false, the owner is farther than maxDist
        // and shouldFollow still holds.
        return !petPathfinder.func_75500_f() && golem.func_70068_e(owner) > maxDist * maxDist && golem.shouldFollow();
    }

    @Override
    public void func_75249_e() {
        timeToRecalcPath = 0;
        // The saved value is put back in func_75251_c, so the 0.0F setting lasts only while this
        // task runs.
        oldWaterCost = golem.func_184643_a(PathNodeType.WATER);
        golem.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    @Override
    public void func_75251_c() {
        owner = null;
        petPathfinder.func_75499_g();
        golem.func_184644_a(PathNodeType.WATER, oldWaterCost);
    }

    @Override
    public void func_75246_d() {
        golem.func_70671_ap().func_75651_a(owner, 10.0F, golem.func_70646_bf());
        // timeToRecalcPath starts at 0, so the first tick drops it to -1 and paths at once; after
        // that a new path is requested every 10 ticks.
        if (--timeToRecalcPath <= 0) {
            timeToRecalcPath = 10;
            if (!petPathfinder.func_75497_a(owner, followSpeed)) {
                if (!golem.func_110167_bD() && !golem.func_184218_aH()) {
                    // Teleporting is tried only when no path could be set, the golem passes
                    // neither func_110167_bD nor func_184218_aH, the config allows it, and the
                    // squared distance is at least 144, that is, 12 apart.
                    if (config.golems.followTeleport && golem.func_70068_e(owner) >= 144.0D) {
                        // i and j are the corner of a 5x5 area centred on the owner's block. An
                        // owner at x 10.7 floors to 10, so i is 8 and columns 8 to 12 are covered.
                        // k is the floored bottom of the owner's bounding box.
                        int i = MathHelper.func_76128_c(owner.field_70165_t) - 2;
                        int j = MathHelper.func_76128_c(owner.field_70161_v) - 2;
                        int k = MathHelper.func_76128_c(owner.func_174813_aQ().field_72338_b);

                        // only the outer ring of the 5x5 area around the owner is tried
                        for (int l = 0; l <= 4; ++l) {
                            for (int i1 = 0; i1 <= 4; ++i1) {
                                // The ring holds 16 of the 25 cells, tested with l as the outer
                                // loop, so the first suitable cell in that order wins and the
                                // method returns at once.
                                if ((l < 1 || i1 < 1 || l > 3 || i1 > 3) && isTeleportFriendlyBlock(i, j, k, l, i1)) {
                                    golem
                                            .func_70012_b(i + l + 0.5F, k, j + i1 + 0.5F, golem.field_70177_z, golem.field_70125_A);
                                    // Clears the path, which was computed from the spot the golem
                                    // just left.
                                    petPathfinder.func_75499_g();

                                    if (golem instanceof EntityAndesiteGolem) {
                                        EntityAndesiteGolem captain = (EntityAndesiteGolem) golem;
                                        EntityStoneGolem member1 = ((EntityAndesiteGolem) golem).getMember1();
                                        EntityStoneGolem member2 = ((EntityAndesiteGolem) golem).getMember2();
                                        EntityStoneSupplyCube cube = ((EntityAndesiteGolem) golem).getCube();

                                        // The captain's position is read after the move, so the
                                        // members land at the new spot. The offsets 0.3, 0.7 and
                                        // 0.5 keep them apart; for example, a captain at block (8,
                                        // 64, 10) puts member1 at (8.3, 64, 10.3).
                                        int x = captain.func_180425_c().func_177958_n();
                                        int y = captain.func_180425_c().func_177956_o();
                                        int z = captain.func_180425_c().func_177952_p();

                                        if (member1 != null) {
                                            member1.func_70107_b(x + 0.3, y, z + 0.3);
                                        }
                                        if (member2 != null) {
                                            member2.func_70107_b(x + 0.7, y, z + 0.7);
                                        }
                                        if (cube != null) {
                                            cube.func_70107_b(x + 0.5, y, z + 0.5);
                                        }
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts a cell when the block one below height y has a SOLID DOWN face and passes
     * func_189884_a for this golem, and the positions at y and y + 1 both pass func_175623_d.
     */
    protected boolean isTeleportFriendlyBlock(int baseX, int baseZ, int y, int offsetX, int offsetZ) {
        BlockPos blockpos = new BlockPos(baseX + offsetX, y - 1, baseZ + offsetZ);
        IBlockState iblockstate = world.func_180495_p(blockpos);
        return iblockstate.func_193401_d(world, blockpos, EnumFacing.DOWN) == BlockFaceShape.SOLID
                && iblockstate.func_189884_a(golem) && world.func_175623_d(blockpos.func_177984_a())
                && world.func_175623_d(blockpos.func_177981_b(2));
    }
}
