// Stand-in for the game's net.minecraft.potion.Potion: a named effect kind with plain instant/over-time behaviour; not the game's code.
package net.minecraft.potion;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    public enum Kind { PLAIN, HEAL, HARM, POISON, WITHER }

    private final String name;
    private final boolean bad;
    private final boolean instant;
    private final Kind kind;
    private IAttribute attribute;
    private UUID modifierId;
    private double modifierAmount;
    private int modifierOperation;

    public Potion(String name, boolean bad, boolean instant, Kind kind) {
        this.name = name;
        this.bad = bad;
        this.instant = instant;
        this.kind = kind;
    }

    /** Gives the effect an attribute modifier per level (amount * (amplifier + 1)). */
    public Potion withAttributeModifier(IAttribute attribute, String uuid, double amount, int operation) {
        // One modifier only: a second call replaces the first, whereas the game keeps one per
        // attribute.
        this.attribute = attribute;
        this.modifierId = UUID.fromString(uuid);
        this.modifierAmount = amount;
        this.modifierOperation = operation;
        return this;
    }

    public String getName() { return name; }
    public boolean isBadEffect() { return bad; }
    public boolean isInstant() { return instant; }

    /** affectEntity: the instant part of the effect (healing or harm), scaled by health (splash distance). */
    public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase target, int amplifier, double health) {
        boolean undead = target.func_70662_br();
        // Amounts keep fractions here, e.g. amplifier 0 at health 0.3 heals 1.2 or harms 1.8,
        // where the game rounds to whole points, 1 and 2.
        if ((kind == Kind.HEAL && !undead) || (kind == Kind.HARM && undead)) {
            target.func_70691_i((float) Math.max(4 << amplifier, 0) * (float) health);
        } else if (kind == Kind.HEAL || kind == Kind.HARM) {
            float amount = (float) ((6 << amplifier) * health);
            target.func_70097_a(source == null ? DamageSource.MAGIC : new DamageSource("indirectMagic", source, indirectSource), amount);
        } else {
            performEffect(target, amplifier);
        }
    }

    /** One application of an over-time effect. */
    public void performEffect(EntityLivingBase target, int amplifier) {
        if (kind == Kind.POISON) {
            if (target.func_110143_aJ() > 1.0F) target.func_70097_a(DamageSource.MAGIC, 1.0F);
        } else if (kind == Kind.WITHER) {
            target.func_70097_a(DamageSource.WITHER, 1.0F);
        } else if (kind == Kind.HEAL || kind == Kind.HARM) {
            func_180793_a(null, null, target, amplifier, 1.0D);
        }
    }

    /** Whether an over-time effect acts this tick, given the ticks left. */
    public boolean isReady(int duration, int amplifier) {
        if (kind == Kind.POISON) { int k = 25 >> amplifier; return k <= 0 || duration % k == 0; }
        if (kind == Kind.WITHER) { int k = 40 >> amplifier; return k <= 0 || duration % k == 0; }
        return instant && duration >= 1;
    }

    public void applyAttributesModifiers(EntityLivingBase entity, int amplifier) {
        if (attribute == null) return;
        IAttributeInstance inst = entity.func_110140_aT().getAttributeInstance(attribute);
        if (inst == null) return;
        inst.removeModifier(modifierId);
        inst.applyModifier(new AttributeModifier(modifierId, name + " " + amplifier, modifierAmount * (amplifier + 1), modifierOperation));
    }

    public void removeAttributesModifiers(EntityLivingBase entity, int amplifier) {
        if (attribute == null) return;
        IAttributeInstance inst = entity.func_110140_aT().getAttributeInstance(attribute);
        if (inst != null) inst.removeModifier(modifierId);
    }

    @Override public String toString() { return "Potion(" + name + ")"; }
}
