// Stand-in for the game's net.minecraft.item.Item: names, tab, stack size, damage, subtypes; the use methods do nothing so the mod's overrides decide; not the game's code.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** Plain: the item of each block, filled by ItemBlock's constructor. */
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    /** Plain: every item made, to find one by registry name without the Forge registry. */
    private static final List<Item> ALL_ITEMS = new ArrayList<Item>();

    /** ATTACK_DAMAGE_MODIFIER: the fixed id of a held item's attack-damage modifier (plain value). */
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("stand-in:attack_damage_modifier".getBytes(StandardCharsets.UTF_8));

    protected int field_77777_bU = 64;          // maxStackSize
    private int maxDamage;
    protected boolean field_77787_bX;           // hasSubtypes
    protected boolean field_77789_bW;           // bFull3D
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;

    public Item() { ALL_ITEMS.add(this); }

    /** The block's item, or AIR when it has none. */
    public static Item func_150898_a(Block block) {
        Item air = Items.field_190931_a; // makes sure the game's items (and their ItemBlocks) exist
        Item item = block == null ? null : BLOCK_TO_ITEM.get(block);
        if (item == null && block != null) { Items.linkBlockItems(); item = BLOCK_TO_ITEM.get(block); }
        return item == null ? air : item;
    }

    /** Plain: the item with that registry name: the Forge registry first, then every item made. */
    @Nullable
    public static Item getByName(ResourceLocation name) {
        Item found = ForgeRegistries.ITEMS.getValue(name);
        if (found != null) return found;
        Items.field_190931_a.getClass();
        for (Item i : ALL_ITEMS) if (name.equals(i.getRegistryName())) return i;
        return null;
    }

    public Item func_77655_b(String name) { this.unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public Item func_77637_a(@Nullable CreativeTabs tab) { this.tabToDisplayOn = tab; return this; }
    @Nullable public CreativeTabs getCreativeTab() { return tabToDisplayOn; }
    public Item func_77625_d(int size) { this.field_77777_bU = size; return this; }
    public Item func_77656_e(int damage) { this.maxDamage = damage; return this; }
    public Item func_77664_n() { this.field_77789_bW = true; return this; }
    public Item setHasSubtypes(boolean hasSubtypes) { this.field_77787_bX = hasSubtypes; return this; }

    /** Plain accessors the stand-in uses. */
    public int getMaxStackSize() { return field_77777_bU; }
    public int getMaxDamage() { return maxDamage; }
    /**
     * The game also counts an item with subtypes as damageable when its max stack size is 1.
     */
    public boolean isDamageable() { return maxDamage > 0 && !field_77787_bX; }

    /** The metadata a block item places for a damage value; 0 for plain items. */
    public int func_77647_b(int damage) { return 0; }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.<String, AttributeModifier>create(); }

    /** Glint: an enchanted stack. */
    public boolean func_77636_d(ItemStack stack) { return !stack.func_77986_q().func_82582_d(); }

    public int func_77619_b() { return 0; }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {}

    /** Forge: whether an enchanting table may put enchantment on stack. */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.field_77351_y.func_77557_a(stack.func_77973_b()); }

    /** The block the player looks at within 5 blocks (liquids too when useLiquids), or null/MISS. */
    protected RayTraceResult func_77621_a(World world, EntityPlayer player, boolean useLiquids) {
        // Always reaches 5 blocks. The game uses a server player's block reach distance instead.
        float pitch = player.field_70125_A * 0.017453292F, yaw = player.field_70177_z * 0.017453292F;
        Vec3d from = new Vec3d(player.field_70165_t, player.field_70163_u + (double) player.func_70047_e(), player.field_70161_v);
        float cosPitch = MathHelper.func_76134_b(pitch);
        double dx = -MathHelper.func_76126_a(yaw) * cosPitch, dy = -MathHelper.func_76126_a(pitch), dz = MathHelper.func_76134_b(yaw) * cosPitch;
        Vec3d to = from.func_72441_c(dx * 5.0D, dy * 5.0D, dz * 5.0D);
        return world.func_147447_a(from, to, useLiquids, !useLiquids, false);
    }

    @Override public String toString() { return getRegistryName() != null ? getRegistryName().toString() : getClass().getSimpleName(); }
}
