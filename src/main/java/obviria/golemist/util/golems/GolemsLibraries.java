/*
 * Keeps fixed sets of items and blocks and answers membership questions about them for golem code.
 * Each private static set is built once when the class loads, from vanilla and GolemistItems
 * entries. Each public check compares only the item held by a stack, or the block passed in,
 * against one set, so stack size and extra stack data play no part. Several items sit in more than
 * one set, so one stack can pass several checks. The last method sorts living entities by type
 * instead of by set.
 */
package obviria.golemist.util.golems;

import com.google.common.collect.Sets;

import java.util.Set;

import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;

//=============================================================//
// 各ゴーレムで使用されるアイテム等をセット型変数にしまう模様 //
//=============================================================//



public class GolemsLibraries {

	// 回復系アイテム //
	private static final Set<Item> HEALING_ITEMS =  Sets.newHashSet(Items.field_151123_aH, Items.field_185165_cW, 
			GolemistItems.BOTTLED_BEETROOT, GolemistItems.BOTTLED_LIFE_ESSENCE, GolemistItems.BOTTLED_PUMPKIN_SOUL,
			GolemistItems.GLASS_TUBE_BEETROOT, GolemistItems.GLASS_TUBE_LIFE_ESSENCE);
	/**
	 * A null stack throws a NullPointerException here, as in every stack check in this class,
	 * because the item is read before the lookup.
	 */
	public static boolean isHealingItems(ItemStack stack) { return HEALING_ITEMS.contains(stack.func_77973_b()); }

	
	// ゴーレムワールドタンク用アイテム //
	private static final Set<Item> FOR_GOLEM_TANK = Sets.newHashSet(Items.field_151069_bo,GolemistItems.GLASS_TUBE, 
			PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b).func_77973_b(), Items.field_151129_at, 
			GolemistItems.BOTTLED_BEETROOT, GolemistItems.BOTTLED_LIFE_ESSENCE,
			GolemistItems.GLASS_TUBE_WATER, GolemistItems.GLASS_TUBE_BEETROOT, GolemistItems.GLASS_TUBE_LIFE_ESSENCE);
	/**
	 * The potion entry in this set keeps just the item of the stack built with PotionUtils, so any
	 * stack of that item matches whatever potion data it carries.
	 */
	public static final boolean isItemForGolemTank(ItemStack stack) { return FOR_GOLEM_TANK.contains(stack.func_77973_b()); }

	// 瓶詰，試験管詰の品 //
	private static final Set<Item> BOTTELD = Sets.newHashSet(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), 
			PotionTypes.field_185230_b).func_77973_b(), 
			GolemistItems.BOTTLED_BEETROOT, GolemistItems.BOTTLED_LIFE_ESSENCE, 
			GolemistItems.BOTTLED_PUMPKIN_SOUL);
	/**
	 * Overlaps with the tank and healing sets: a bottled beetroot passes isHealingItems,
	 * isItemForGolemTank and isBottled alike.
	 */
	public static final boolean isBottled(ItemStack stack) { return BOTTELD.contains(stack.func_77973_b()); }
	
	/**
	 * Holds only the filled glass tubes; the empty GolemistItems.GLASS_TUBE is in the tank set but
	 * not here, so isGlassTubed returns false for it.
	 */
	private static final Set<Item> GLASS_TUBED = Sets.newHashSet(GolemistItems.GLASS_TUBE_WATER, 
			GolemistItems.GLASS_TUBE_BEETROOT, GolemistItems.GLASS_TUBE_LIFE_ESSENCE);
	public static final boolean isGlassTubed(ItemStack stack) { return GLASS_TUBED.contains(stack.func_77973_b()); } 
	
	// 復活アイテム //
	private static final Set<Item> REVIVAL_ITEMS = Sets.newHashSet( GolemistItems.BOTTLED_LIFE_ESSENCE, GolemistItems.BOTTLED_PUMPKIN_SOUL);
	/**
	 * Both entries also count as healing items, but GLASS_TUBE_LIFE_ESSENCE, which heals, is not
	 * here and fails this check.
	 */
	public static final boolean isRevivalItems(ItemStack stack) { return REVIVAL_ITEMS.contains(stack.func_77973_b()); }

	// アイアンゴーレムの盾用SET //
	private static final Set<Item> IRON_GOLEM_SHIELDS = Sets.newHashSet(GolemistItems.TWIN_SHIELDS_WOOD, 
			GolemistItems.TWIN_SHIELDS_STONE, GolemistItems.TWIN_SHIELDS_IRON, 
			GolemistItems.TWIN_SHIELDS_FRAMED_WOOD, GolemistItems.TWIN_SHIELDS_FRAMED_STONE, GolemistItems.TWIN_SHIELDS_FRAMED_IRON);
	/**
	 * Matches exactly the six items that GolemsUtils.ConvertIonnGolemShields maps, so a stack
	 * passing this check finds an entry there.
	 */
	public static final boolean isIronGolemShield(ItemStack stack) { return IRON_GOLEM_SHIELDS.contains(stack.func_77973_b()); }

	// アイアン&ダイアモンドゴーレム用アーマー
	private static final Set<Item> ARMORS = Sets.newHashSet(GolemistItems.ARMOR_RING_IRON, GolemistItems.ARMOR_RING_DIAMOND);
	public static final boolean isGolemArmor(ItemStack stack) { return ARMORS.contains(stack.func_77973_b()); }

	// 土堀りブロックSET //
	private static final Set<Block> SUITABLE_SHOVEL = Sets.newHashSet(Blocks.field_150346_d, Blocks.field_150349_c, 
			Blocks.field_150391_bh, Blocks.field_150354_m, Blocks.field_150351_n, Blocks.field_150435_aG, Blocks.field_150327_N, 
			Blocks.field_150328_O, Blocks.field_150330_I, Blocks.field_150329_H, Blocks.field_150398_cm, Blocks.field_150392_bi);
	/**
	 * Block checks take the Block itself instead of a stack, so a null argument does not throw and
	 * just returns false.
	 */
	public static final boolean isSuitableShovel(Block block) { return SUITABLE_SHOVEL.contains(block); }

	// 冷却ブロックセット //
	private static final Set<Block> COLD_BLOCKS = Sets.newHashSet(Blocks.field_150432_aD, Blocks.field_150403_cj, 
			Blocks.field_150433_aE, Blocks.field_150431_aC);
	public static final boolean isColdBlocks(Block block) { return COLD_BLOCKS.contains(block); }

	// ツルハシブロック //
	private static final Set<Block> SUITABLE_PICKAXE = Sets.newHashSet(Blocks.field_150348_b, Blocks.field_150365_q,
			Blocks.field_150366_p, Blocks.field_150369_x, Blocks.field_150405_ch,
			Blocks.field_150424_aL, Blocks.field_150449_bY);
	public static final boolean isSuitablePickaxe(Block block) { return SUITABLE_PICKAXE.contains(block); }

	// 植えられるアイテムSET //
	private static final Set<Item> PLANTABLE = Sets.newHashSet(Items.field_151014_N,
			Items.field_151174_bG, Items.field_151172_bF, Items.field_185163_cU, Items.field_151075_bm);
	/**
	 * field_151174_bG and field_151172_bF are in both PLANTABLE and CROP_ITEMS, so such a stack
	 * counts both as something to plant and as a harvested crop.
	 */
	public static final boolean isPlantable(ItemStack stack) { return PLANTABLE.contains(stack.func_77973_b()); }

	/**
	 * One entry is derived from a block through Item.func_150898_a and is resolved once, when the
	 * class loads.
	 */
	private static final Set<Item> CROP_ITEMS = Sets.newHashSet(Items.field_151015_O, Items.field_151174_bG, Items.field_151172_bF, 
			Item.func_150898_a(Blocks.field_150423_aK), Items.field_151127_ba, Items.field_185164_cV);
	public static final boolean isCrops(ItemStack stack) { return CROP_ITEMS.contains(stack.func_77973_b()); }
	
	// 水に弱いエンティティ //
	public static final boolean HateWaterEntity( EntityLiving entityLiving ) {
		// Uses instanceof, so subclasses of these five types also match, and a null argument fails
		// every test and reaches false.
		if      (entityLiving instanceof EntityBlaze)         { return true; }
		else if (entityLiving instanceof EntityEnderman)      { return true; }
		else if (entityLiving instanceof EntityGhast)         { return true; }
		else if (entityLiving instanceof EntityMagmaCube)     { return true; }
		else if (entityLiving instanceof EntityPigZombie)     { return true; }
		
		return false;
	}
	
	
}
