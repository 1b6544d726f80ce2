// Stand-in for the game's net.minecraft.entity.ai.EntityAITasks: tasks run by priority and mutex bits; not the game's code.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class EntityAITasks {
    public static class EntityAITaskEntry {
        public final int priority;
        public final EntityAIBase action;
        public boolean using;

        public EntityAITaskEntry(int priority, EntityAIBase action) { this.priority = priority; this.action = action; }
    }

    private final List<EntityAITaskEntry> entries = new ArrayList<EntityAITaskEntry>();

    /** addTask (a lower number is a higher priority) */
    public void func_75776_a(int priority, EntityAIBase task) { entries.add(new EntityAITaskEntry(priority, task)); }

    /** removeTask: a running one is reset first. */
    public void func_85156_a(EntityAIBase task) {
        for (Iterator<EntityAITaskEntry> it = entries.iterator(); it.hasNext();) {
            EntityAITaskEntry e = it.next();
            if (e.action == task) {
                if (e.using) { e.using = false; e.action.func_75251_c(); }
                it.remove();
            }
        }
    }

    public List<EntityAITaskEntry> getTaskEntries() { return new ArrayList<EntityAITaskEntry>(entries); }

    public List<EntityAIBase> getRunningTasks() {
        List<EntityAIBase> out = new ArrayList<EntityAIBase>();
        for (EntityAITaskEntry e : entries) if (e.using) out.add(e.action);
        return out;
    }

    public boolean isRunning(EntityAIBase task) {
        for (EntityAITaskEntry e : entries) if (e.action == task && e.using) return true;
        return false;
    }

    /**
     * One tick: running tasks that should not continue (or are now blocked) are reset; idle tasks
     * start, by priority, when they may run and should execute (lower-priority interruptible
     * tasks sharing bits are reset for them); then every running task is updated.
     */
    public void update() {
        // Unlike the game, which runs start checks only every third tick and otherwise just
        // rechecks running tasks, every check runs each tick here.
        List<EntityAITaskEntry> list = new ArrayList<EntityAITaskEntry>(entries);
        Collections.sort(list, new Comparator<EntityAITaskEntry>() {
            public int compare(EntityAITaskEntry a, EntityAITaskEntry b) { return Integer.compare(a.priority, b.priority); }
        });
        for (EntityAITaskEntry e : list) {
            if (e.using && entries.contains(e) && (!canUse(e) || !e.action.func_75253_b())) {
                e.using = false;
                e.action.func_75251_c();
            }
        }
        for (EntityAITaskEntry e : list) {
            if (!e.using && entries.contains(e) && canUse(e) && e.action.func_75250_a()) {
                for (EntityAITaskEntry other : list) {
                    if (other != e && other.using && other.priority > e.priority && (other.action.getMutexBits() & e.action.getMutexBits()) != 0) {
                        other.using = false;
                        other.action.func_75251_c();
                    }
                }
                e.using = true;
                e.action.func_75249_e();
            }
        }
        for (EntityAITaskEntry e : list) {
            if (e.using && entries.contains(e)) e.action.func_75246_d();
        }
    }

    /** No running task of equal or higher priority shares bits, and lower ones that do can be interrupted. */
    private boolean canUse(EntityAITaskEntry e) {
        for (EntityAITaskEntry other : entries) {
            if (other == e || !other.using) continue;
            // The game also blocks on any running lower-priority task that cannot be interrupted,
            // shared bits or not; this stub does not.
            if ((other.action.getMutexBits() & e.action.getMutexBits()) == 0) continue;
            if (other.priority <= e.priority) return false;
            if (!other.action.isInterruptible()) return false;
        }
        return true;
    }
}
