// Stand-in for the game's net.minecraft.block.material.Material: a few plain flags per material; not the game's code.
package net.minecraft.block.material;

/**
 * Keeps only solid, liquid and replaceable flags; the game's Material also carries map colour,
 * flammability, piston push reaction, translucency and whether a tool is needed, none of which
 * this stub has.
 */
public class Material {
    /** AIR, WATER, WOOD, IRON, LEAVES, CIRCUITS keep the game's names (the mod uses them); the rest are plain. */
    public static final Material field_151579_a = new Material("air", false, false, true);
    public static final Material field_151586_h = new Material("water", false, true, true);
    public static final Material LAVA = new Material("lava", false, true, true);
    public static final Material field_151575_d = new Material("wood", true, false, false);
    public static final Material field_151573_f = new Material("iron", true, false, false);
    public static final Material field_151584_j = new Material("leaves", true, false, false);
    public static final Material field_151594_q = new Material("circuits", false, false, false);
    public static final Material ROCK = new Material("rock", true, false, false);
    public static final Material GROUND = new Material("ground", true, false, false);
    public static final Material GRASS = new Material("grass", true, false, false);
    public static final Material SAND = new Material("sand", true, false, false);
    public static final Material PLANTS = new Material("plants", false, false, false);
    public static final Material VINE = new Material("vine", false, false, true);
    public static final Material FIRE = new Material("fire", false, false, true);
    public static final Material SNOW = new Material("snow", false, false, true);
    public static final Material CRAFTED_SNOW = new Material("crafted_snow", true, false, false);
    public static final Material ICE = new Material("ice", true, false, false);
    public static final Material PACKED_ICE = new Material("packed_ice", true, false, false);
    public static final Material GLASS = new Material("glass", true, false, false);
    public static final Material CLOTH = new Material("cloth", true, false, false);
    public static final Material CARPET = new Material("carpet", false, false, false);
    public static final Material CLAY = new Material("clay", true, false, false);
    public static final Material GOURD = new Material("gourd", true, false, false);
    public static final Material CACTUS = new Material("cactus", true, false, false);
    public static final Material REDSTONE_LIGHT = new Material("redstone_light", true, false, false);

    public final String name;
    public final boolean solid, liquid, replaceable;

    public Material(String name, boolean solid, boolean liquid, boolean replaceable) {
        this.name = name; this.solid = solid; this.liquid = liquid; this.replaceable = replaceable;
    }
    public boolean isSolid() { return solid; }
    public boolean isLiquid() { return liquid; }
    public boolean isReplaceable() { return replaceable; }
    public boolean blocksMovement() { return solid; }
    @Override public String toString() { return "Material{" + name + "}"; }
}
