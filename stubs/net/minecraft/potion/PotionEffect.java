// Stand-in for the game's net.minecraft.potion.PotionEffect: a potion with duration, level and flags; not the game's code.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;

    public PotionEffect(Potion potion) { this(potion, 0, 0); }
    public PotionEffect(Potion potion, int duration) { this(potion, duration, 0); }
    public PotionEffect(Potion potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles);
    }

    /** getPotion */
    public Potion func_188419_a() { return potion; }
    /** getDuration */
    public int func_76459_b() { return duration; }
    /** getAmplifier */
    public int func_76458_c() { return amplifier; }
    /** getIsAmbient */
    public boolean func_82720_e() { return ambient; }
    /** doesShowParticles */
    public boolean func_188418_e() { return showParticles; }

    /** Takes the stronger level and the longer time of the two. */
    public void combine(PotionEffect other) {
        if (other.amplifier > amplifier) { amplifier = other.amplifier; duration = other.duration; }
        else if (other.amplifier == amplifier && other.duration > duration) duration = other.duration;
        // Ambient is always copied here. The game only clears ambient, and only when neither level
        // nor time changed.
        ambient = other.ambient;
        showParticles = other.showParticles;
    }

    /** One tick on an entity; false once it has run out. */
    public boolean onUpdate(EntityLivingBase entity) {
        if (duration > 0) {
            if (potion.isReady(duration, amplifier)) potion.performEffect(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }

    @Override public String toString() { return potion.getName() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
