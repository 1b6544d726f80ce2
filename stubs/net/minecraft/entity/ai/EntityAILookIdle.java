// Stand-in for the game's net.minecraft.entity.ai.EntityAILookIdle: now and then looks around at random; not the game's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * Now and then turns the entity's gaze toward a random horizontal direction for about 20 to 40
 * ticks.
 */
public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving entity;
    private double lookX, lookZ;
    private int idleTime;

    public EntityAILookIdle(EntityLiving entity) {
        this.entity = entity;
        this.func_75248_a(3);
    }

    @Override public boolean func_75250_a() { return entity.func_70681_au().nextFloat() < 0.02F; }
    @Override public boolean func_75253_b() { return idleTime >= 0; }

    @Override
    public void func_75249_e() {
        double a = (Math.PI * 2D) * entity.func_70681_au().nextDouble();
        lookX = Math.cos(a);
        lookZ = Math.sin(a);
        idleTime = 20 + entity.func_70681_au().nextInt(20);
    }

    @Override
    public void func_75246_d() {
        --idleTime;
        entity.func_70671_ap().func_75650_a(entity.field_70165_t + lookX, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v + lookZ,
                (float) entity.getHorizontalFaceSpeed(), (float) entity.func_70646_bf());
    }
}
