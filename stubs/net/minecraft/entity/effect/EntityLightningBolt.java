// Stand-in for the game's net.minecraft.entity.effect.EntityLightningBolt: a bolt that, on its first tick, strikes every entity near it through func_70077_a, then is gone; not the game's code.
package net.minecraft.entity.effect;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect {
    /** Plain: true for a bolt that only shows and strikes nothing. */
    public final boolean effectOnly;
    private int life = 2;

    public EntityLightningBolt(World world) { this(world, 0.0D, 0.0D, 0.0D, true); }

    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
        super(world);
        this.effectOnly = effectOnly;
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    @Override
    public void func_70071_h_() {
        // This stub strikes once and sets no fire, while the game's bolt strikes over several
        // ticks and can set fire.
        if (this.field_70173_aa == 0 && !effectOnly) strike();
        this.field_70173_aa++;
        if (--life < 0) this.func_70106_y();
    }

    /** Plain: calls onStruckByLightning on every entity within 3 blocks (6 upward). */
    public void strike() {
        double x = this.field_70165_t, y = this.field_70163_u, z = this.field_70161_v;
        List<Entity> list = this.field_70170_p.func_72872_a(Entity.class, new AxisAlignedBB(x - 3.0D, y - 3.0D, z - 3.0D, x + 3.0D, y + 9.0D, z + 3.0D));
        for (Entity e : list) {
            if (e != this && !e.field_70128_L) e.func_70077_a(this);
        }
    }
}
