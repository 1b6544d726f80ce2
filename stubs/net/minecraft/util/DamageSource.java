// Stand-in for the game's net.minecraft.util.DamageSource: kind of damage plus the entities behind it; not the game's code.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;

public class DamageSource {
    /** inWall */
    public static final DamageSource field_76368_d = new DamageSource("inWall").setDamageBypassesArmor();
    /** fall */
    public static final DamageSource field_76379_h = new DamageSource("fall");
    /** cramming */
    public static final DamageSource field_191291_g = new DamageSource("cramming").setDamageBypassesArmor();
    /**
     * Here generic damage can be blocked by armor; the game's generic source bypasses armor, as
     * does its fall source above.
     */
    public static final DamageSource GENERIC = new DamageSource("generic");
    public static final DamageSource MAGIC = new DamageSource("magic").setDamageBypassesArmor();
    public static final DamageSource WITHER = new DamageSource("wither").setDamageBypassesArmor();
    public static final DamageSource ON_FIRE = new DamageSource("onFire").setFire().setDamageBypassesArmor();
    public static final DamageSource LIGHTNING = new DamageSource("lightningBolt");

    private final String type;
    private final Entity immediate;
    private final Entity trueSource;
    private boolean fire, bypassesArmor;

    public DamageSource(String type) { this(type, null, null); }

    public DamageSource(String type, @Nullable Entity immediate, @Nullable Entity trueSource) {
        this.type = type;
        this.immediate = immediate;
        this.trueSource = trueSource;
    }

    public DamageSource setFire() { this.fire = true; return this; }
    public DamageSource setDamageBypassesArmor() { this.bypassesArmor = true; return this; }
    public boolean isUnblockable() { return bypassesArmor; }
    public String getDamageType() { return type; }

    /** getTrueSource: the entity responsible (the shooter for a projectile). */
    @Nullable public Entity func_76346_g() { return trueSource; }
    /** getImmediateSource: the entity that hit (the projectile itself). */
    @Nullable public Entity func_76364_f() { return immediate; }
    /** isFireDamage */
    public boolean func_76347_k() { return fire; }

    /** causeMobDamage */
    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob, mob); }
    /** causePlayerDamage */
    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player, player); }
    /** causeThrownDamage */
    public static DamageSource func_76356_a(Entity thrown, @Nullable Entity thrower) { return new DamageSource("thrown", thrown, thrower); }
    /** causeFireballDamage */
    public static DamageSource func_76362_a(EntityFireball fireball, @Nullable Entity shooter) {
        // With no shooter the true source here is null; the game uses the fireball itself as both
        // sources.
        return new DamageSource(shooter == null ? "onFire" : "fireball", fireball, shooter).setFire();
    }
    /** causeThornsDamage */
    public static DamageSource func_92087_a(Entity source) { return new DamageSource("thorns", source, source); }

    @Override public String toString() { return "DamageSource(" + type + ")"; }
}
