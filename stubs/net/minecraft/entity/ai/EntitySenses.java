// Stand-in for the game's net.minecraft.entity.ai.EntitySenses: line-of-sight checks remembered for the tick; not the game's code.
package net.minecraft.entity.ai;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntitySenses {
    private final EntityLiving entity;
    private final Set<Entity> seen = new HashSet<Entity>();
    private final Set<Entity> unseen = new HashSet<Entity>();

    public EntitySenses(EntityLiving entity) { this.entity = entity; }

    public void clearSensingCache() { seen.clear(); unseen.clear(); }

    /** canSee */
    public boolean func_75522_a(Entity e) {
        if (seen.contains(e)) return true;
        if (unseen.contains(e)) return false;
        boolean can = entity.func_70685_l(e);
        (can ? seen : unseen).add(e);
        return can;
    }
}
