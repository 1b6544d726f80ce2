/*
 * Provides static golem helpers: turning an equipped twin shield into its matching large shield,
 * reading how much a healing item restores from the shared config, steering a staying golem back
 * toward its home, and collecting nearby entities by class. The config field is static and has to
 * be assigned before getHealingAmount runs.
 */
package obviria.golemist.util.golems;

import java.util.List;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.EntityBirchWoodCowGolem;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntityPrismarineLlamaGolem;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GolemsUtils {

	/**
	 * Shared settings read by getHealingAmount; while this is null, that method throws a
	 * NullPointerException.
	 */
	public static GolemistConfig config;
	
	// アイアンゴーレムのTWINSHIELD接続 //
	public static ItemStack ConvertIonnGolemShields(final ItemStack stack) {
		
		ItemStack convertShield = null;	
		final Item[] equipShields = {GolemistItems.TWIN_SHIELDS_WOOD, GolemistItems.TWIN_SHIELDS_STONE, GolemistItems.TWIN_SHIELDS_IRON, 
				GolemistItems.TWIN_SHIELDS_FRAMED_WOOD, GolemistItems.TWIN_SHIELDS_FRAMED_STONE, GolemistItems.TWIN_SHIELDS_FRAMED_IRON};
		final Item[] renderShields = {GolemistItems.LARGE_SHIELD_WOOD, GolemistItems.LARGE_SHIELD_STONE, GolemistItems.LARGE_SHIELD_IRON, 
				GolemistItems.LARGE_SHIELD_FRAMED_WOOD, GolemistItems.LARGE_SHIELD_FRAMED_STONE, GolemistItems.LARGE_SHIELD_FRAMED_IRON};
		// j counts positions until the stack's item matches, and the same index is used in
		// renderShields, so both arrays must keep the same order. Example: TWIN_SHIELDS_IRON stops
		// at j = 2 and yields LARGE_SHIELD_IRON. If nothing matches, j reaches 6 and the lookup
		// throws ArrayIndexOutOfBoundsException.
		int j=0;
		for(Item item : equipShields) {
			if(item == stack.func_77973_b()) { break; }
			j++;
		}
		convertShield = new ItemStack(renderShields[j]);
		
		return convertShield;
	}

	// ゴーレム共通回復処理 //
	public static float getHealingAmount(ItemStack healingItem) {
		
		float amount = 0;
		
		if( healingItem.func_77973_b() ==  Items.field_151123_aH ) {
			// スライムボールで回復する必要量 //
			amount = config.golems.slimeballHealAmount;
		}else if( healingItem.func_77973_b() == Items.field_185165_cW || healingItem.func_77973_b() == GolemistItems.BOTTLED_BEETROOT || 
				healingItem.func_77973_b() == GolemistItems.GLASS_TUBE_BEETROOT ) {
			// ビートルート系アイテムで回復する必要量 //
			amount = config.golems.beetrootItemsHealAmount;
		}else if( healingItem.func_77973_b() == GolemistItems.BOTTLED_LIFE_ESSENCE || healingItem.func_77973_b() == GolemistItems.GLASS_TUBE_LIFE_ESSENCE) {
			// Golemistビーコンの生命精髄で回復する必要量 //
			amount = config.golems.lifeEssenceHealAmount;
		}else if( healingItem.func_77973_b() == GolemistItems.BOTTLED_PUMPKIN_SOUL ) {
			// かぼちゃの魂で回復する必要量 //
			amount = config.golems.pumpkinSoulHealAmount;
		}
		
		// Any item not named above returns 0.
		return amount;
	}
	
	// 家の周辺にいるかをチェックし、いない場合は近づいていく //
	public static void LookForHome(EntityGolemBase golem) {
		
		int homeX = golem.getHomeX();
		int homeY = golem.getHomeY();
		int homeZ = golem.getHomeZ();
		int x = golem.func_180425_c().func_177958_n();
		int y = golem.func_180425_c().func_177956_o();
		int z = golem.func_180425_c().func_177952_p();
		// Distances are measured per axis, so the check below forms a cube around home rather than
		// a sphere.
		int distanceX = Math.abs(homeX - x);
		int distanceY = Math.abs(homeY - y);
		int distanceZ = Math.abs(homeZ - z);
		
		// STAYモードかつ家が登録されている場合のみチェック、その範囲内に入っている場合は何もしない //
		if(golem.getActivityMode() == MagicalCreature.ActivityMode.STAY && homeY != 0) {
			// Half-width of that cube: a golem 4 or more blocks from home on any one axis counts
			// as outside.
			int range = 4;
			// プリズマリンのラマゴーレム、バーチで作った牛ゴーレムはチェック範囲を拡張 //
			if( golem instanceof EntityPrismarineLlamaGolem || golem instanceof EntityBirchWoodCowGolem) {
				range = 16;
			}
			if ( distanceX >= range || distanceY >= range || distanceZ >= range) {
				// 範囲内にいないかつ、追従ターゲットを外されている場合 //
				if(golem.func_70638_az() == null && golem.func_70661_as().func_75500_f() ) {
					golem.func_70661_as().func_75492_a(homeX, homeY, homeZ, 1.0D);
				}
			}
		}
		
	}
	
	
	@SuppressWarnings("unchecked")
	public static <T extends Entity> List<T> getNearbyEntities( final EntityLivingBase entityLivingBase, 
			final Class<? extends T> clazz, final Class filterClass, final double range ) {
	        // Searches the entity's world for instances of clazz inside its bounding box grown by
	        // range on every side, then keeps only those whose class is filterClass or a subclass
	        // of it; a null filterClass keeps them all.
	        return entityLivingBase.func_130014_f_().<T>func_175647_a((Class<? extends T>)clazz, 
	        		entityLivingBase.func_174813_aQ().func_72314_b(range, range, range), entity -> {
	        			return ( filterClass == null || filterClass.isAssignableFrom(entity.getClass()) );
	        });
	}
	
}
