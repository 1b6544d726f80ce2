// Stand-in for the game's net.minecraft.init.Items: the game's items the mod names, as plain instances with their registry names, plus an ItemBlock for each block in Blocks that has one; not the game's code.
package net.minecraft.init;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBlockSpecial;
import net.minecraft.item.ItemPiston;
import net.minecraft.item.ItemRedstone;
import net.minecraft.util.ResourceLocation;

/**
 * Creates each named item as a new instance whose registry name and translation name are the same
 * path. When the class loads, it walks the public static Block fields of Blocks by reflection and
 * gives an ItemBlock, or an ItemPiston for pistons, to each block that is not in NO_ITEM_BLOCK and
 * still has only air as its item. The game's Items class instead reads its fields from the item
 * registry that bootstrap fills, and it has no linkBlockItems.
 */
public class Items {
    public static final Item field_190931_a = item(new Item(), "air");
    public static final Item field_151008_G = item(new Item(), "feather");
    public static final Item field_151014_N = item(new Item(), "wheat_seeds");
    public static final Item field_151015_O = item(new Item(), "wheat");
    public static final Item field_151016_H = item(new Item(), "gunpowder");
    public static final Item field_151032_g = item(new Item(), "arrow");
    public static final Item field_151034_e = item(new Item(), "apple");
    public static final Item field_151042_j = item(new Item(), "iron_ingot");
    public static final Item field_151045_i = item(new Item(), "diamond");
    public static final Item field_151055_y = item(new Item().func_77664_n(), "stick");
    public static final Item field_151058_ca = item(new Item(), "lead");
    public static final Item field_151065_br = item(new Item(), "blaze_powder");
    public static final Item field_151068_bn = item(new Item().func_77625_d(1), "potion");
    public static final Item field_151069_bo = item(new Item(), "glass_bottle");
    public static final Item field_151072_bj = item(new Item().func_77664_n(), "blaze_rod");
    public static final Item field_151075_bm = item(new Item(), "nether_wart");
    public static final Item field_151080_bb = item(new Item(), "pumpkin_seeds");
    public static final Item field_151097_aZ = item(new Item().func_77625_d(1), "shears");
    public static final Item field_151100_aR = item(new Item().setHasSubtypes(true), "dye");
    public static final Item field_151103_aS = item(new Item().func_77664_n(), "bone");
    public static final Item field_151118_aC = item(new Item(), "brick");
    public static final Item field_151121_aF = item(new Item(), "paper");
    public static final Item field_151123_aH = item(new Item(), "slime_ball");
    public static final Item field_151127_ba = item(new Item(), "melon");
    public static final Item field_151129_at = item(new Item().func_77625_d(1), "lava_bucket");
    public static final Item field_151130_bT = item(new Item(), "netherbrick");
    public static final Item field_151131_as = item(new Item().func_77625_d(1), "water_bucket");
    public static final Item field_151133_ar = item(new Item().func_77625_d(16), "bucket");
    public static final Item field_151137_ax = item(new ItemRedstone(), "redstone");
    public static final Item field_151144_bL = item(new Item().setHasSubtypes(true), "skull");
    public static final Item field_151145_ak = item(new Item(), "flint");
    public static final Item field_151153_ao = item(new Item().setHasSubtypes(true), "golden_apple");
    public static final Item field_151160_bD = item(new Item(), "item_frame");
    public static final Item field_151162_bE = item(new ItemBlockSpecial(Blocks.field_150457_bL), "flower_pot");
    public static final Item field_151172_bF = item(new Item(), "carrot");
    public static final Item field_151174_bG = item(new Item(), "potato");
    public static final Item field_185161_cS = item(new Item(), "chorus_fruit");
    public static final Item field_185163_cU = item(new Item(), "beetroot_seeds");
    public static final Item field_185164_cV = item(new Item(), "beetroot");
    public static final Item field_185165_cW = item(new Item().func_77625_d(1), "beetroot_soup");

    /** Blocks whose item is not an ItemBlock of their own (or that have no item at all). */
    private static final Set<String> NO_ITEM_BLOCK = new HashSet<String>(Arrays.asList(
        "air", "flower_pot", "redstone_wire", "wheat", "carrots", "potatoes", "beetroots", "reeds", "cake", "cocoa",
        "pumpkin_stem", "melon_stem", "nether_wart", "brewing_stand", "cauldron", "skull", "bed", "standing_sign", "wall_sign",
        "standing_banner", "wall_banner", "wooden_door", "spruce_door", "birch_door", "jungle_door", "acacia_door",
        "dark_oak_door", "iron_door", "water", "flowing_water", "lava", "flowing_lava", "fire", "portal", "end_portal",
        "end_gateway", "piston_head", "piston_extension", "tripwire", "unpowered_repeater", "powered_repeater",
        "unpowered_comparator", "powered_comparator", "double_stone_slab", "double_wooden_slab", "double_stone_slab2",
        "purpur_double_slab", "lit_redstone_ore", "lit_redstone_lamp", "unlit_redstone_torch", "lit_furnace",
        "daylight_detector_inverted", "frosted_ice", "farmland"));
    /** Blocks whose items place variants by damage value. */
    private static final Set<String> VARIANTS = new HashSet<String>(Arrays.asList(
        "stone", "dirt", "planks", "sapling", "sand", "log", "log2", "leaves", "leaves2", "sponge", "sandstone", "red_sandstone",
        "wool", "carpet", "stained_glass", "stained_glass_pane", "stained_hardened_clay", "concrete", "concrete_powder",
        "red_flower", "tallgrass", "double_plant", "stone_slab", "wooden_slab", "stonebrick", "cobblestone_wall",
        "quartz_block", "prismarine", "anvil", "monster_egg"));

    private static boolean allBlocksSeen, linking;

    static { linkBlockItems(); }

    /**
     * Plain: gives every block in Blocks that has an item of its own an ItemBlock (ItemPiston for pistons) with the
     * block's registry name. Runs again (for the blocks still missing) while Blocks was not fully built yet.
     */
    public static void linkBlockItems() {
        if (allBlocksSeen || linking) return;
        linking = true;
        boolean sawNull = false;
        for (Field f : Blocks.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || !Block.class.isAssignableFrom(f.getType())) continue;
            try {
                Block block = (Block) f.get(null);
                if (block == null) { sawNull = true; continue; }
                ResourceLocation name = block.getRegistryName();
                String path = name == null ? "" : name.func_110623_a();
                if (NO_ITEM_BLOCK.contains(path) || Item.func_150898_a(block) != field_190931_a) continue;
                ItemBlock ib = path.equals("piston") || path.equals("sticky_piston") ? new ItemPiston(block) : new ItemBlock(block);
                if (VARIANTS.contains(path)) ib.setHasSubtypes(true);
                if (name != null) ib.setRegistryName(name);
                ib.func_77655_b(path);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        allBlocksSeen = !sawNull;
        linking = false;
    }

    private static Item item(Item item, String name) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        // Unlike the game, the translation name always equals the registry path, while the game
        // uses "seeds" for wheat_seeds.
        item.func_77655_b(name);
        return item;
    }
}
