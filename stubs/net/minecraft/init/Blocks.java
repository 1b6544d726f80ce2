// Stand-in for the game's net.minecraft.init.Blocks: the vanilla blocks the mod uses, as plain instances with their registry names; not the game's code.
package net.minecraft.init;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.*;
import net.minecraft.block.material.Material;

/**
 * Builds each block it names as a new instance when the class loads and gives it a registry name
 * and a translation name. It keeps every block in a map by full name, then assigns harvest tools
 * by material, with pickaxe level 1 for iron ore, lapis ore and the iron block. The game's Blocks
 * class does not build its blocks. It reads its fields from the block registry after bootstrap,
 * and it has nothing like byName or all.
 */
public class Blocks {
    private static final Map<String, Block> BY_NAME = new LinkedHashMap<String, Block>();

    public static final Block field_150350_a = reg("air", new BlockAir());
    public static final Block field_150348_b = reg("stone", plain(Material.ROCK));
    public static final Block field_150349_c = reg("grass", plain(Material.GRASS));
    public static final Block field_150346_d = reg("dirt", plain(Material.GROUND));
    public static final Block field_150347_e = reg("cobblestone", plain(Material.ROCK));
    public static final Block field_150344_f = reg("planks", plain(Material.field_151575_d));
    public static final Block field_150358_i = reg("flowing_water", new BlockLiquid(Material.field_151586_h));
    public static final Block field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h));
    public static final Block field_150356_k = reg("flowing_lava", lit(new BlockLiquid(Material.LAVA),1.0F));
    public static final Block field_150353_l = reg("lava", lit(new BlockLiquid(Material.LAVA),1.0F));
    public static final Block field_150354_m = reg("sand", plain(Material.SAND));
    public static final Block field_150351_n = reg("gravel", plain(Material.SAND));
    public static final Block field_150366_p = reg("iron_ore", plain(Material.ROCK));
    public static final Block field_150365_q = reg("coal_ore", plain(Material.ROCK));
    public static final Block field_150364_r = reg("log", plain(Material.field_151575_d));
    public static final Block field_150363_s = reg("log2", plain(Material.field_151575_d));
    public static final Block field_150359_w = reg("glass", plain(Material.GLASS));
    public static final Block field_150369_x = reg("lapis_ore", plain(Material.ROCK));
    public static final Block field_150322_A = reg("sandstone", plain(Material.ROCK));
    public static final Block field_150329_H = reg("tallgrass", small(Material.VINE));
    public static final Block field_150330_I = reg("deadbush", small(Material.VINE));
    public static final Block field_150325_L = reg("wool", plain(Material.CLOTH));
    public static final Block field_150327_N = reg("yellow_flower", small(Material.PLANTS));
    public static final Block field_150328_O = reg("red_flower", small(Material.PLANTS));
    public static final Block field_150338_P = reg("brown_mushroom", small(Material.PLANTS));
    public static final Block field_150337_Q = reg("red_mushroom", small(Material.PLANTS));
    public static final Block field_150339_S = reg("iron_block", plain(Material.field_151573_f));
    public static final Block field_150478_aa = reg("torch", lit(small(Material.field_151594_q),0.9375F));
    public static final Block field_150480_ab = reg("fire", new BlockFire());
    public static final Block field_150488_af = reg("redstone_wire", small(Material.field_151594_q));
    public static final Block field_150464_aj = reg("wheat", new BlockCrops());
    public static final Block field_150458_ak = reg("farmland", small(Material.GROUND));
    public static final Block field_180413_ao = reg("wooden_door", new BlockDoor(Material.field_151575_d));
    public static final Block field_180414_ap = reg("spruce_door", new BlockDoor(Material.field_151575_d));
    public static final Block field_180412_aq = reg("birch_door", new BlockDoor(Material.field_151575_d));
    public static final Block field_180411_ar = reg("jungle_door", new BlockDoor(Material.field_151575_d));
    public static final Block field_180410_as = reg("acacia_door", new BlockDoor(Material.field_151575_d));
    public static final Block field_180409_at = reg("dark_oak_door", new BlockDoor(Material.field_151575_d));
    public static final Block field_150454_av = reg("iron_door", new BlockDoor(Material.field_151573_f));
    public static final Block field_150456_au = reg("stone_pressure_plate", small(Material.ROCK));
    public static final Block field_150452_aw = reg("wooden_pressure_plate", small(Material.field_151575_d));
    public static final Block field_150443_bT = reg("heavy_weighted_pressure_plate", small(Material.field_151573_f));
    public static final Block field_150437_az = reg("unlit_redstone_torch", small(Material.field_151594_q));
    public static final Block field_150429_aA = reg("redstone_torch", lit(small(Material.field_151594_q),0.5F));
    public static final Block field_150430_aB = reg("stone_button", small(Material.field_151594_q));
    public static final Block field_150431_aC = reg("snow_layer", new BlockSnow());
    public static final Block field_150432_aD = reg("ice", plain(Material.ICE));
    public static final Block field_150433_aE = reg("snow", plain(Material.CRAFTED_SNOW));
    public static final Block field_150434_aF = reg("cactus", small(Material.CACTUS));
    public static final Block field_150435_aG = reg("clay", plain(Material.CLAY));
    public static final Block field_150436_aH = reg("reeds", small(Material.PLANTS));
    public static final Block field_150421_aI = reg("jukebox", plain(Material.field_151575_d));
    public static final Block field_150423_aK = reg("pumpkin", plain(Material.GOURD));
    public static final Block field_150424_aL = reg("netherrack", plain(Material.ROCK));
    public static final Block field_150425_aM = reg("soul_sand", plain(Material.SAND));
    public static final Block field_150426_aN = reg("glowstone", lit(plain(Material.GLASS),1.0F));
    public static final Block field_150415_aT = reg("trapdoor", small(Material.field_151575_d));
    public static final Block field_180400_cw = reg("iron_trapdoor", small(Material.field_151573_f));
    public static final Block field_150420_aW = reg("brown_mushroom_block", plain(Material.field_151575_d));
    public static final Block field_150419_aX = reg("red_mushroom_block", plain(Material.field_151575_d));
    public static final Block field_150411_aY = reg("iron_bars", small(Material.field_151573_f));
    public static final Block field_150410_aZ = reg("glass_pane", small(Material.GLASS));
    public static final Block field_150440_ba = reg("melon_block", plain(Material.GOURD));
    public static final Block field_150395_bd = reg("vine", small(Material.VINE));
    public static final Block field_150391_bh = reg("mycelium", plain(Material.GRASS));
    public static final Block field_150392_bi = reg("waterlily", small(Material.PLANTS));
    public static final Block field_150379_bu = reg("redstone_lamp", plain(Material.REDSTONE_LIGHT));
    public static final Block field_150375_by = reg("cocoa", new BlockCocoa());
    public static final Block field_150457_bL = reg("flower_pot", new BlockFlowerPot());
    public static final Block field_150459_bM = reg("carrots", new BlockCrops());
    public static final Block field_150469_bN = reg("potatoes", new BlockCrops());
    public static final Block field_150453_bW = reg("daylight_detector", small(Material.field_151575_d));
    public static final Block field_150451_bX = reg("redstone_block", plain(Material.field_151573_f));
    public static final Block field_150449_bY = reg("quartz_ore", plain(Material.ROCK));
    public static final Block field_150438_bZ = reg("hopper", new BlockHopper());
    public static final Block field_150404_cg = reg("carpet", small(Material.CARPET));
    public static final Block field_150405_ch = reg("hardened_clay", plain(Material.ROCK));
    public static final Block field_150403_cj = reg("packed_ice", plain(Material.PACKED_ICE));
    public static final Block field_150398_cm = reg("double_plant", small(Material.VINE));
    public static final Block field_150399_cn = reg("stained_glass", plain(Material.GLASS));
    public static final Block field_150397_co = reg("stained_glass_pane", small(Material.GLASS));
    public static final Block field_180397_cI = reg("prismarine", plain(Material.ROCK));
    public static final Block field_180398_cJ = reg("sea_lantern", lit(plain(Material.GLASS),1.0F));
    public static final Block field_180395_cM = reg("red_sandstone", plain(Material.ROCK));
    public static final Block field_185764_cQ = reg("end_rod", lit(small(Material.field_151594_q),0.9375F));
    public static final Block field_185766_cS = reg("chorus_flower", small(Material.PLANTS));
    public static final Block field_185773_cZ = reg("beetroots", new BlockBeetroot());
    public static final Block field_185778_de = reg("frosted_ice", plain(Material.ICE));
    public static final Block field_189877_df = reg("magma", lit(plain(Material.ROCK),0.2F));
    public static final Block OAK_FENCE = reg("fence", new BlockFence(Material.field_151575_d));
    public static final Block LEAVES = reg("leaves", new BlockLeaves());
    public static final Block LEAVES2 = reg("leaves2", new BlockLeaves());
    public static final Block DISPENSER = reg("dispenser", new BlockDispenser());
    public static final Block CHEST = reg("chest", new BlockChest());

    static {
        for (Block b : BY_NAME.values()) {
            Material m = b.getMaterial(b.func_176223_P());
            // The game's Blocks class sets no harvest levels. Here they come only from the
            // material, so every block of these materials gets that tool at level 0 unless the
            // lines below raise it.
            if (m == Material.ROCK || m == Material.field_151573_f || m == Material.ICE || m == Material.PACKED_ICE) b.setHarvestLevel("pickaxe", 0);
            else if (m == Material.GROUND || m == Material.GRASS || m == Material.SAND || m == Material.SNOW || m == Material.CRAFTED_SNOW || m == Material.CLAY) b.setHarvestLevel("shovel", 0);
            else if (m == Material.field_151575_d) b.setHarvestLevel("axe", 0);
        }
        field_150366_p.setHarvestLevel("pickaxe", 1);
        field_150369_x.setHarvestLevel("pickaxe", 1);
        field_150339_S.setHarvestLevel("pickaxe", 1);
    }

    private static Block reg(String name, Block block) {
        // The translation name is always the same as the registry path here, while the game gives
        // some blocks a different one, such as planks, whose name is "wood".
        block.setRegistryName("minecraft", name);
        block.func_149663_c(name);
        BY_NAME.put("minecraft:" + name, block);
        return block;
    }
    private static Block plain(Material m) { return new Block(m); }
    private static Block small(Material m) { return new Block(m).setFullCube(false); }
    private static Block lit(Block b, float light) { return b.func_149715_a(light); }

    /** Plain: a vanilla block by its full registry name ("minecraft:stone"), or null. */
    public static Block byName(String fullName) { return BY_NAME.get(fullName); }
    /** Plain: every vanilla block here. */
    public static Collection<Block> all() { return Collections.unmodifiableCollection(BY_NAME.values()); }
}
