/*
 * Opens the door found by GolemAIDoorInteract when the golem's wisdom is at least 1, and shuts it
 * again on reset only if closeDoor is set. Wisdom of 2 or more sets closeDoor for good. Without
 * closeDoor, func_75253_b is false, so the task ends and the door is left open.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemBase;

public class GolemAIOpenDoor extends GolemAIDoorInteract {
    private final EntityGolemBase golem;
    boolean closeDoor;
    int closeDoorTemporisation;

    public GolemAIOpenDoor(EntityGolemBase golem, boolean shouldClose) {
        super(golem);
        this.golem = golem;
        this.closeDoor = shouldClose;
    }

    @Override
    public boolean func_75250_a() {
        return this.golem.getWisdom() >= 1 ? super.func_75250_a() : false;
    }

    @Override
    public boolean func_75253_b() {
        return this.closeDoor && this.closeDoorTemporisation > 0 && super.func_75253_b();
    }

    @Override
    public void func_75249_e() {
        // Counted down once per func_75246_d; func_75253_b fails when it reaches 0, so the door is
        // held open for at most 20 ticks.
        this.closeDoorTemporisation = 20;
        if (this.golem.getWisdom() >= 2) this.closeDoor = true;
        this.doorBlock.func_176512_a(this.entity.field_70170_p, this.doorPosition, true);
    }

    @Override
    public void func_75251_c() {
        if (this.closeDoor) {
            this.doorBlock.func_176512_a(this.entity.field_70170_p, this.doorPosition, false);
        }
    }

    @Override
    public void func_75246_d() {
        --this.closeDoorTemporisation;
        super.func_75246_d();
    }
}
