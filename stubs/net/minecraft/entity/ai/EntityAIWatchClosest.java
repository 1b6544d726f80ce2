// Stand-in for the game's net.minecraft.entity.ai.EntityAIWatchClosest: now and then looks at the closest entity of a class for a while; not the game's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    protected final EntityLiving entity;
    protected Entity closestEntity;
    protected final float maxDistance;
    protected final float chance;
    protected final Class<? extends Entity> watchedClass;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance) {
        this(entity, watchTargetClass, maxDistance, 0.02F);
    }

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance, float chance) {
        this.entity = entity;
        this.watchedClass = watchTargetClass;
        this.maxDistance = maxDistance;
        this.chance = chance;
        this.func_75248_a(2);
    }

    @Override
    public boolean func_75250_a() {
        if (entity.func_70681_au().nextFloat() >= chance) return false;
        if (entity.func_70638_az() != null) closestEntity = entity.func_70638_az();
        else {
            closestEntity = null;
            double best = (double) maxDistance * maxDistance;
            // Players go through this same box search here, with dead entities skipped but
            // spectators kept; the game finds players through its closest-player lookup, which
            // leaves spectators out.
            for (Entity e : entity.field_70170_p.func_72872_a(watchedClass, entity.func_174813_aQ().func_72314_b(maxDistance, 3.0D, maxDistance))) {
                if (e == entity || !e.func_70089_S()) continue;
                double d = entity.func_70068_e(e);
                if (d <= best) { best = d; closestEntity = e; }
            }
        }
        return closestEntity != null;
    }

    @Override
    public boolean func_75253_b() {
        if (!closestEntity.func_70089_S()) return false;
        if (entity.func_70068_e(closestEntity) > (double) (maxDistance * maxDistance)) return false;
        return lookTime > 0;
    }

    @Override public void func_75249_e() { lookTime = 40 + entity.func_70681_au().nextInt(40); }
    @Override public void func_75251_c() { closestEntity = null; }

    @Override
    public void func_75246_d() {
        entity.func_70671_ap().func_75650_a(closestEntity.field_70165_t, closestEntity.field_70163_u + closestEntity.func_70047_e(), closestEntity.field_70161_v,
                10.0F, (float) entity.func_70646_bf());
        --lookTime;
    }
}
