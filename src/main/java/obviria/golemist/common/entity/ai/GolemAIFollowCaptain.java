/*
 * Makes a stone golem or stone supply cube in follow mode walk after its captain, an andesite
 * golem, and teleport near it when no path can be found. It starts when a captain exists, follow
 * mode is on and the golem is at least minDist away. It continues while the navigator still has a
 * path, the golem is farther than maxDist and follow mode holds. Start saves the golem's water
 * path cost and sets it to zero; reset restores it, clears the captain and stops navigation.
 * Update retries the path every 10 ticks and searches for a teleport spot only when that fails.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.EntityAndesiteGolem;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityStoneGolem;
import obviria.golemist.common.entity.EntityStoneSupplyCube;
import obviria.golemist.common.entity.MagicalCreature;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class GolemAIFollowCaptain extends EntityAIBase {
    GolemistConfig config;
    private final EntityGolemBase golem;
    private EntityAndesiteGolem captain;
    World world;
    private final double followSpeed;
    private final PathNavigate petPathfinder;
    private int timeToRecalcPath;
    float maxDist;
    float minDist;
    private float oldWaterCost;

    public GolemAIFollowCaptain(EntityGolemBase wolfgolemIn, double followSpeedIn, float minDistIn, float maxDistIn) {
       this.golem = wolfgolemIn;
       this.world = wolfgolemIn.field_70170_p;
       this.followSpeed = followSpeedIn;
       this.petPathfinder = wolfgolemIn.func_70661_as();
       this.minDist = minDistIn;
       this.maxDist = maxDistIn;
       this.func_75248_a(3);
       // Only ground and flying navigators are accepted; any other type throws.
       if (!(wolfgolemIn.func_70661_as() instanceof PathNavigateGround) && !(wolfgolemIn.func_70661_as() instanceof PathNavigateFlying)) {
          throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
       }
    }

    public boolean func_75250_a() {
        EntityAndesiteGolem captain = null;
        // Golems of any other class get no captain here, so the task never starts for them.
        if(golem instanceof EntityStoneGolem) {
        	EntityStoneGolem stoneGolem = (EntityStoneGolem)golem;
        	captain = stoneGolem.getCaptain();
        } else if (golem instanceof EntityStoneSupplyCube) {
        	EntityStoneSupplyCube cube = (EntityStoneSupplyCube)golem;
        	captain = cube.getCaptain();
        }

       if (captain == null) {
          return false;
       } else if (this.golem.getActivityMode() != MagicalCreature.ActivityMode.FOLLOW) {
          return false;
       } else if (this.golem.func_70068_e(captain) < (double)(this.minDist * this.minDist)) {
          return false;
       } else {
          this.captain = captain;
          return true;
       }
    }

    public boolean func_75253_b() {
       // For example, with maxDist 2 the golem stops following once it is within 2 blocks.
       return !this.petPathfinder.func_75500_f() && this.golem.func_70068_e(this.captain) > (double)(this.maxDist * this.maxDist) && this.golem.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW;
    }

    public void func_75249_e() {
       this.timeToRecalcPath = 0;
       // The cost is saved so reset can restore exactly what the golem had before following.
       this.oldWaterCost = this.golem.func_184643_a(PathNodeType.WATER);
       this.golem.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    public void func_75251_c() {
       this.captain = null;
       this.petPathfinder.func_75499_g();
       this.golem.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    }

    public void func_75246_d() {
        double teleportDistSq = 12D * 12D;
    	
    	this.golem.func_70671_ap().func_75651_a(this.captain, 10.0F, (float)this.golem.func_70646_bf());
        if (this.golem.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW && --this.timeToRecalcPath <= 0) {
          // The counter starts at 0, so the first update requests a path at once.
          this.timeToRecalcPath = 10;
          if (!this.petPathfinder.func_75497_a(this.captain, this.followSpeed)) {
             // A leashed or riding golem is never teleported.
             if (!this.golem.func_110167_bD() && !this.golem.func_184218_aH()) {
                // A teleport is tried only at 12 blocks or more (144 squared).
                if (this.golem.func_70068_e(this.captain) >= teleportDistSq) {
                   // i and j sit two blocks toward negative x and z from the captain, and k is the
                   // captain's foot level, so offsets 0 to 4 cover a 5x5 grid centred on the
                   // captain.
                   int i = MathHelper.func_76128_c(this.captain.field_70165_t) - 2;
                   int j = MathHelper.func_76128_c(this.captain.field_70161_v) - 2;
                   int k = MathHelper.func_76128_c(this.captain.func_174813_aQ().field_72338_b);

                   for(int l = 0; l <= 4; ++l) {
                      for(int i1 = 0; i1 <= 4; ++i1) {
                          // The followTeleport option gates every candidate cell.
                          if(config.golems.followTeleport)
                        if ((l < 1 || i1 < 1 || l > 3 || i1 > 3) && this.isTeleportFriendlyBlock(i, j, k, l, i1)) {
                           // The golem is placed at the cell's centre at the captain's foot
                           // height, keeps its rotation, and drops its old path.
                           this.golem.func_70012_b((double)((float)(i + l) + 0.5F), (double)k, (double)((float)(j + i1) + 0.5F), this.golem.field_70177_z, this.golem.field_70125_A);
                           this.petPathfinder.func_75499_g();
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
     * The parameter order is x, z, y, matching the call's i, j, k.
     */
    protected boolean isTeleportFriendlyBlock(int x, int z, int y, int dx, int dz) {
       BlockPos blockpos = new BlockPos(x + dx, y - 1, z + dz);
       IBlockState iblockstate = this.world.func_180495_p(blockpos);
       // The block under the cell must report a solid face shape for DOWN and let the golem spawn
       // on it, and the two blocks above it must be air, leaving two blocks of standing room.
       return iblockstate.func_193401_d(this.world, blockpos, EnumFacing.DOWN) == BlockFaceShape.SOLID && iblockstate.func_189884_a(this.golem) && this.world.func_175623_d(blockpos.func_177984_a()) && this.world.func_175623_d(blockpos.func_177981_b(2));
    }
}
