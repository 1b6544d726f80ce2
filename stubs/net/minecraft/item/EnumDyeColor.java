// Stand-in for the game's net.minecraft.item.EnumDyeColor: the sixteen colours with block metadata and dye damage; not the game's code.
package net.minecraft.item;

public enum EnumDyeColor {
    WHITE("white"), ORANGE("orange"), MAGENTA("magenta"), LIGHT_BLUE("light_blue"), YELLOW("yellow"), LIME("lime"),
    PINK("pink"), GRAY("gray"), SILVER("silver"), CYAN("cyan"), PURPLE("purple"), BLUE("blue"), BROWN("brown"),
    GREEN("green"), RED("red"), BLACK("black");

    private final String name;
    EnumDyeColor(String name) { this.name = name; }

    /** Block metadata (wool, glass...): WHITE 0 .. BLACK 15. */
    public int func_176765_a() { return ordinal(); }
    public String getName() { return name; }

    /**
     * Masks with 15. The game reads values outside 0-15 as 0.
     */
    public static EnumDyeColor func_176764_b(int meta) { return values()[(meta & 15)]; }
    public static EnumDyeColor func_176766_a(int dyeDamage) { return values()[15 - (dyeDamage & 15)]; }
}
