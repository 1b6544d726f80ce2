// Stand-in for the game's net.minecraft.util.EnumParticleTypes: particle kinds by name, drawn nowhere; not the game's code.
package net.minecraft.util;

/**
 * Only some of the game's kinds appear, so ordinals differ; no ids or arguments.
 */
public enum EnumParticleTypes {
    EXPLOSION_NORMAL("explode"), EXPLOSION_LARGE("largeexplode"), EXPLOSION_HUGE("hugeexplosion"), WATER_SPLASH("splash"),
    CRIT("crit"), SMOKE_NORMAL("smoke"), SMOKE_LARGE("largesmoke"), SPELL("spell"), DRIP_WATER("dripWater"),
    VILLAGER_ANGRY("angryVillager"), VILLAGER_HAPPY("happyVillager"), PORTAL("portal"), FLAME("flame"), LAVA("lava"),
    CLOUD("cloud"), REDSTONE("reddust"), SNOWBALL("snowballpoof"), HEART("heart"), ITEM_CRACK("iconcrack"),
    BLOCK_CRACK("blockcrack"), SPIT("spit");

    private final String particleName;
    EnumParticleTypes(String particleName) { this.particleName = particleName; }
    public String getParticleName() { return particleName; }
}
