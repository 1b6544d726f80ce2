/*
 * Makes a MaterialCreature walk after its partner, using the same flow as the owner-following
 * task. func_75250_a caches the partner once it is beyond minDist, and func_75249_e and
 * func_75251_c swap the WATER node value in and out. func_75246_d re-paths every 10 ticks and may
 * move the creature onto the outer ring of cells around the partner. There is no spectator check
 * and no group to carry along, and shouldFollowPartner is also checked before each re-path.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.entity.MaterialCreature;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class GolemAIFollowPartner extends EntityAIBase {
    GolemistConfig config;
    private final MaterialCreature creature;
    /**
     * Holds the partner from getPartner; it is set in func_75250_a, cleared in func_75251_c, and
     * read by func_75253_b and func_75246_d.
     */
    private EntityLivingBase partner;
    World world;
    private final double speed;
    private final PathNavigate petPathfinder;
    private int timeToRecalcPath;
    float maxDist;
    float minDist;
    private float oldWaterCost;
    public GolemAIFollowPartner(MaterialCreature creature, double speed, float minDist, float maxDist) {
        this.creature = creature;
        world = creature.field_70170_p;
        this.speed = speed;
        petPathfinder = creature.func_70661_as();
        this.minDist = minDist;
        this.maxDist = maxDist;
        func_75248_a(3);
        if (!(creature.func_70661_as() instanceof PathNavigateGround)
                && !(creature.func_70661_as() instanceof PathNavigateFlying)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    @Override
    public boolean func_75250_a() {
        // This local shadows the field, which is assigned only once every check below has passed.
        MagicalCreature partner = creature.getPartner();
        if (partner == null) {
            return false;
        } else if (!creature.shouldFollowPartner()) {
            return false;
        } else if (creature.func_70068_e(partner) < minDist * minDist) {
            return false;
        } else {
            this.partner = partner;
            return true;
        }
    }

    @Override
    public boolean func_75253_b() {
        // Stops when func_75500_f turns true, once the creature is within maxDist, or when
        // shouldFollowPartner turns false.
        return !petPathfinder.func_75500_f() && creature.func_70068_e(partner) > maxDist * maxDist && creature.shouldFollowPartner();
    }

    @Override
    public void func_75249_e() {
        timeToRecalcPath = 0;
        oldWaterCost = creature.func_184643_a(PathNodeType.WATER);
        // Restored from oldWaterCost in func_75251_c, so func_75249_e must run before it for the
        // earlier value to be kept.
        creature.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    @Override
    public void func_75251_c() {
        partner = null;
        petPathfinder.func_75499_g();
        creature.func_184644_a(PathNodeType.WATER, oldWaterCost);
    }

    @Override
    public void func_75246_d() {
        // Matches the 144 used in the owner version: a squared distance of at least 144 means the
        // creature is 12 or more from its partner.
        double teleportDistanceSq = 12*12;
        creature.func_70671_ap().func_75651_a(partner, 10.0F, creature.func_70646_bf());
        // When shouldFollowPartner is false, the countdown is not lowered at all, so re-pathing
        // waits until it turns true again; the look call above still runs.
        if (creature.shouldFollowPartner() && --timeToRecalcPath <= 0) {
            timeToRecalcPath = 10;
            if (!petPathfinder.func_75497_a(partner, speed)) {
                if (!creature.func_110167_bD() && !creature.func_184218_aH()) {
                    if (config.golems.followTeleport && creature.func_70068_e(partner) >= teleportDistanceSq) {
                        // The search corner sits two cells below the partner's floored x and z,
                        // giving a 5x5 area; k is the floored bottom of the partner's bounding
                        // box.
                        int i = MathHelper.func_76128_c(partner.field_70165_t) - 2;
                        int j = MathHelper.func_76128_c(partner.field_70161_v) - 2;
                        int k = MathHelper.func_76128_c(partner.func_174813_aQ().field_72338_b);

                        // only the outer ring of the 5x5 area around the partner is tried
                        for (int l = 0; l <= 4; ++l) {
                            for (int i1 = 0; i1 <= 4; ++i1) {
                                if ((l < 1 || i1 < 1 || l > 3 || i1 > 3)
                                        && isTeleportFriendlyBlock(i, j, k, l, i1)) {
                                    // The first ring cell in loop order that passes is used,
                                    // centred by the 0.5 offsets, with the creature's own
                                    // field_70177_z and field_70125_A passed back unchanged.
                                    creature.func_70012_b(i + l + 0.5F, k,
                                            j + i1 + 0.5F, creature.field_70177_z, creature.field_70125_A);
                                    petPathfinder.func_75499_g();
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
     * Same test as the owner task: the block under height y needs a SOLID DOWN face and must pass
     * func_189884_a for this creature, and the positions at y and y + 1 must pass func_175623_d.
     */
    protected boolean isTeleportFriendlyBlock(int baseX, int baseZ, int y, int offsetX, int offsetZ) {
        BlockPos blockpos = new BlockPos(baseX + offsetX, y - 1, baseZ + offsetZ);
        IBlockState iblockstate = world.func_180495_p(blockpos);
        return iblockstate.func_193401_d(world, blockpos, EnumFacing.DOWN) == BlockFaceShape.SOLID
                && iblockstate.func_189884_a(creature) && world.func_175623_d(blockpos.func_177984_a())
                && world.func_175623_d(blockpos.func_177981_b(2));
    }
}
