/*
 * Sends a humanoid golem carrying the NIED rune to the item from getPickUpTarget and passes that
 * item to pickUpEntityItem on arrival. func_75250_a requires both held stacks to be empty, no task
 * delay, and a live, non-empty item; with the LAGU rune, items for which func_70090_H is true are
 * skipped. func_75253_b is not overridden, so these checks repeat each tick, and func_75251_c
 * clears the target and the path once they fail.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.pathfinding.Path;

public class GolemAIPickUpItem extends EntityAIBase {
    private EntityGolemHumanoid golem;
    private double speed;
    private int delayCounter;
    private double targetX;
    private double targetY;
    private double targetZ;
    Path path;

    public GolemAIPickUpItem(EntityGolemHumanoid golem, double speed) {
        this.golem = golem;
        this.speed = speed;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        EntityGolemHumanoid golem = this.golem;
        if (!golem.hasRune(RuneBase.Rune.NIED)) {
            return false;
        } else if (!golem.func_184614_ca().func_190926_b()) {
            return false;
        } else if (!golem.func_184592_cb().func_190926_b()) {
            return false;
        } else if (golem.getTaskDelay() >= 1) {
            return false;
        } else {
            EntityItem entityItem = golem.getPickUpTarget();
            if (entityItem == null) {
                return false;
            } else if (!entityItem.func_70089_S()) {
                return false;
            } else if (entityItem.func_92059_d().func_190926_b()) {
                return false;
            } else if (entityItem.func_174874_s()) {
                return false;
            } else if (golem.hasRune(RuneBase.Rune.LAGU) && entityItem.func_70090_H()) {
                return false;
            } else {
                return true;
            }
        }
    }

    public void func_75249_e() {
        this.delayCounter = 0;
    }

    public void func_75251_c() {
        this.golem.setPickUpTarget((EntityItem)null);
        this.golem.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        EntityGolemHumanoid golem = this.golem;
        EntityItem pickUpTarget = golem.getPickUpTarget();
        golem.func_70671_ap().func_75651_a(pickUpTarget, 30.0F, 30.0F);
        // The squared distance is taken to the bottom of the item's bounding box; at 1.0 or less
        // the golem stops walking and tries the pick-up.
        double distanceSq = golem.func_70092_e(pickUpTarget.field_70165_t, pickUpTarget.func_174813_aQ().field_72338_b, pickUpTarget.field_70161_v);
        if (distanceSq > 1.0D) {
            --this.delayCounter;
            if (this.delayCounter <= 0) {
                // re-path less often when the item is far away
                if (distanceSq > 1024.0D) {
                    this.delayCounter += 10;
                } else if (distanceSq > 256.0D) {
                    this.delayCounter += 5;
                }

                if (!this.golem.func_70661_as().func_75497_a(pickUpTarget, this.speed)) {
                    this.delayCounter += 15;
                }
            }
        } else {
            // At exactly 1.0 the path is kept, but the pick-up is still tried.
            if (distanceSq < 1.0D) {
                this.golem.func_70661_as().func_75499_g();
            }

            this.checkAndPerformPickUp(pickUpTarget, distanceSq);
        }

    }

    /**
     * Only the stack from func_184592_cb must be empty here; the item must also not be
     * field_70128_L, must have a non-empty stack, and must have func_174874_s false.
     */
    protected void checkAndPerformPickUp(EntityItem entityItem, double distanceSq) {
        if (distanceSq <= 1.0D) {
            if (this.golem.func_184592_cb().func_190926_b() && !entityItem.field_70128_L && !entityItem.func_92059_d().func_190926_b() && !entityItem.func_174874_s()) {
                this.golem.pickUpEntityItem(entityItem);
            }
        }
    }
}
