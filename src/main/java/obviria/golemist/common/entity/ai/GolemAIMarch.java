/*
 * Keeps an EntityAndesiteGolem captain's group in a column while the captain is active and has no
 * target: member1, then member2, then the cube, each walking after the one ahead. BreakLine fills
 * line1 to line3 from whichever of these exist, so gaps close up. Since func_75253_b is not
 * overridden, the base class re-runs func_75250_a, and with it BreakLine, while the task runs,
 * which keeps the line fields current for func_75246_d.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.EntityAndesiteGolem;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityStoneGolem;
import obviria.golemist.common.entity.EntitySupplyCube;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.world.World;

public class GolemAIMarch extends EntityAIBase {
    GolemistConfig config;
    World world;
    EntityAndesiteGolem captain;
    EntityGolemBase line1;
    EntityGolemBase line2;
    EntityGolemBase line3;
    /**
     * Compared straight against func_70068_e results, with 1 added for the third link.
     */
    private double range;
    double moveSpeed;

    public GolemAIMarch(EntityAndesiteGolem golem, double range) {
        this.captain = golem;
        this.range = range;
    }

    @Override
    public boolean func_75250_a() {
        // The task stays idle while the captain has a func_70638_az or a func_70643_av entity.
        if (!captain.isActivate()) {
            return false;
        } else if (captain.func_70638_az() != null) {
            return false;
        } else if (captain.func_70643_av() != null) {
            return false;
        } else {
            return BreakLine();
        }
    }

    @Override
    public void func_75246_d() {
        // Each active link calls resetHome. It then walks at speed 1 toward the one ahead once the
        // gap reaches range, and clears its navigator when closer; inactive links are left alone.
        double range = this.range;
        if (line1 != null) {
            if (line1.isActivate()) {
                line1.resetHome();
                double distance = captain.func_70068_e(line1);
                if (distance >= range) {
                    line1.func_70661_as().func_75497_a(captain, 1);
                } else {
                    line1.func_70661_as().func_75499_g();
                }
            }
        }
        if (line2 != null) {
            if (line2.isActivate()) {
                line2.resetHome();
                // line1 is never null here, because BreakLine fills line2 only after line1.
                double distance = line1.func_70068_e(line2);
                if (distance >= range) {
                    line2.func_70661_as().func_75497_a(line1, 1);
                } else {
                    line2.func_70661_as().func_75499_g();
                }
            }
        }
        if (line3 != null) {
            if (line3.isActivate()) {
                line3.resetHome();
                double distance = line2.func_70068_e(line3);
                // The last link gets one extra unit of slack; for example, a range of 4 makes it
                // follow only at 5 or more.
                if (distance >= range + 1) {
                    line3.func_70661_as().func_75497_a(line2, 1);
                } else {
                    line3.func_70661_as().func_75499_g();
                }
            }
        }
    }

    // Orders the present members into a column behind the captain and reports whether it has broken apart
    private boolean BreakLine() {
        EntityStoneGolem member1 = captain.getMember1();
        EntityStoneGolem member2 = captain.getMember2();
        EntitySupplyCube cube = captain.getCube();
        double range = this.range;
        // The fields are reset on each call, so a member that is gone drops out of the column.
        line1 = null;
        line2 = null;
        line3 = null;
        // Present members shift forward: if member1 is missing, member2 becomes line1 and the cube
        // becomes line2; if only the cube exists, it becomes line1.
        if (member1 != null) {
            line1 = member1;
            if (member2 != null) {
                line2 = member2;
                if (cube != null) {
                    line3 = cube;
                }
            } else if (cube != null) {
                line2 = cube;
            }
        } else {
            if (member2 != null) {
                line1 = member2;
                if (cube != null) {
                    line2 = cube;
                }
            } else if (cube != null) {
                line1 = cube;
            }
        }
        // Returns true at the first link, front to back, that is active and at least range (range
        // + 1 for line3) from the one ahead; with no members at all it returns false.
        if (line1 != null) {
            double distance = captain.func_70068_e(line1);
            if (distance >= range && line1.isActivate()) {
                return true;
            } else {
                if (line2 != null) {
                    distance = line1.func_70068_e(line2);
                    if (distance >= range && line2.isActivate()) {
                        return true;
                    } else {
                        if (line3 != null) {
                            distance = line2.func_70068_e(line3);
                            if (distance >= range + 1 && line3.isActivate()) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                        return false;
                    }
                }
                return false;
            }
        }
        return false;
    }

}
