/*
 * Reads an ItemStack's enchantment tag list and turns its entries into numbers for golem combat.
 * Each method walks the list, resolves every entry's "id" to an Enchantment and reads its "lvl".
 * It then tests for one enchantment, or adds up level-scaled values from GolemEnchantmentBase
 * entries, with some runes counted only for certain targets or damage sources. The methods share
 * no state and can be called in any order.
 */
package obviria.golemist.util.golems;

import obviria.golemist.common.enchantments.GolemEnchantmentBase;
import obviria.golemist.common.entity.EntityFreeze;
import obviria.golemist.common.registry.GolemistEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;

public class EnchantmentUtils {

    /**
     * チェック対象のエンチャントが付いているかどうか調べる
     */
    public static boolean containEnchantment(ItemStack itemstack, Enchantment checkEnchantment)
    {
        //NBTTagListの取得
        NBTTagList nbttaglist = itemstack.func_77986_q();
        // An item with an empty list never enters the loop and gets false.
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);

            //エンチャントのIDを取得
            Enchantment enchantment = Enchantment.func_185262_c(nbttagcompound.func_74765_d("id"));

            //チェック対象のエンチャントが付いていた場合はtrueを返す
            if (enchantment == checkEnchantment)
                return true;
        }

        return false;
    }

    /**
     * エンチャントの取得
     * @param stack 取得対象のアイテム
     * @param targetEnchant 取得対象のエンチャント
     * @return エンチャントのレベル
     */
    public static int getLevel(ItemStack stack, Enchantment targetEnchant)
    {
        //取得結果
        int level = 0;

        //NBTTagListの取得
        NBTTagList nbttaglist = stack.func_77986_q();
        for(int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            //NBTTagListからNBTTagCompoundを取得
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);

            //エンチャントのIDを取得
            Enchantment enchantment = Enchantment.func_185262_c(nbttagcompound.func_74765_d("id"));

            //チェック対象のエンチャントが付いていた場合はレベルを取得
            if(enchantment == targetEnchant)
            {
                // The loop does not stop at a match, so if an id appears twice the later entry's
                // level wins. If none matches, the result is 0.
                level = nbttagcompound.func_74765_d("lvl");
            }
        }
        return level;
    }
    
    /**
     * アイテムのすべての効果が攻撃時に加算されたダメージの取得
     *
     * @param stack アイテム
     * @return ダメージ
     */
    public static double getAttackDamage(ItemStack stack, Entity target, boolean direct)
    {
        // The bonus adds up as base × level per rune. For example, a rune with getAttackDamage 1.5
        // at level 3 adds 4.5.
        double damage = 0;
        NBTTagList nbttaglist = stack.func_77986_q();
        for(int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(nbttagcompound.func_74765_d("id"));
            int level = nbttagcompound.func_74765_d("lvl");
            
            //ゴーレム用エンチャントの場合のみ加算
            if(enchantment instanceof GolemEnchantmentBase)
            {           	
            	GolemEnchantmentBase golemEnchant = (GolemEnchantmentBase)enchantment;
            	
            	// For direct attacks, RUNE_OF_KEN counts only against an EntityFreeze. RUNE_OF_IS
            	// counts only against an EntityLiving for which HateWaterEntity is true. Every
            	// other golem rune, RUNE_OF_THORN included, always counts.
            	if(direct) {
            		if(golemEnchant == GolemistEnchantments.RUNE_OF_KEN) {
            			if(target instanceof EntityFreeze) {
            				damage += golemEnchant.getAttackDamage() * level;
            			}
            		}
            		else if(golemEnchant == GolemistEnchantments.RUNE_OF_IS) {
            			// A null target fails instanceof, so RUNE_OF_IS adds nothing.
            			if(target instanceof EntityLiving) {
            				EntityLiving enttyLiving = (EntityLiving)target;
            				if(GolemsLibraries.HateWaterEntity(enttyLiving)) {
            					damage += golemEnchant.getAttackDamage() * level;
            				}
            			}
            		}
            		else{
                		damage += golemEnchant.getAttackDamage() * level;
            		}
            	}
            	else {
            		// For indirect hits, RUNE_OF_THORN is the only rune that counts.
            		if(golemEnchant == GolemistEnchantments.RUNE_OF_THORN) {
            			damage += golemEnchant.getAttackDamage() * level;
            		}
            	}
            }
        }
        return damage;
    }
    
    /**
     * ダメージを受けた時のダメージ減少値の取得
     *
     * @param stack アイテム
     * @return 減少値
     */
    public static double getReduceDamage(ItemStack stack, DamageSource source)
    {
        // Reductions add up per rune as getReduceDamage × level, filtered by the damage source
        // below.
        double damage = 0;
        NBTTagList nbttaglist = stack.func_77986_q();
        for(int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(nbttagcompound.func_74765_d("id"));
            int level = nbttagcompound.func_74765_d("lvl");
            
            //ゴーレム用エンチャントの場合のみ加算
            if(enchantment instanceof GolemEnchantmentBase)
            {           	
            	GolemEnchantmentBase golemEnchant = (GolemEnchantmentBase)enchantment;
            	
            	if(golemEnchant == GolemistEnchantments.RUNE_OF_KEN) {
            		// RUNE_OF_KEN counts only when source.func_76347_k() is true.
            		if (source.func_76347_k())
                    {
            			damage += golemEnchant.getReduceDamage() * level;
                    }
            	}
            	else if(golemEnchant == GolemistEnchantments.RUNE_OF_IS) {
            		// RUNE_OF_IS counts only when func_76346_g() gives an EntityFreeze. A null
            		// entity fails the test.
            		if (source.func_76346_g() instanceof EntityFreeze)
                    {
            			damage += golemEnchant.getReduceDamage() * level;
                    }
            	}
            	else{
            		damage += golemEnchant.getReduceDamage() * level;
            	}
            }
        }
        return damage;
    }
    
    /**
     * 効果量の取得
     *
     * @return 効果量
     */
    public static float getAmount(ItemStack stack)
    {
        // Every golem rune counts here with no condition. Two level-2 runes with getAmount 0.5
        // give 2.0.
        float amount = 0;
        NBTTagList nbttaglist = stack.func_77986_q();
        for(int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(nbttagcompound.func_74765_d("id"));
            int level = nbttagcompound.func_74765_d("lvl");
            
            //ゴーレム用エンチャントの場合のみ加算
            if(enchantment instanceof GolemEnchantmentBase)
            {           	
            	GolemEnchantmentBase golemEnchant = (GolemEnchantmentBase)enchantment;
            	
            	amount += golemEnchant.getAmount() * level;
            }
        }
        return amount;
    }
    
    /**
     * 炎または氷のダメージを受けた時の発動確率の取得
     *
     * @return 発動確率
     */
    public static int getChance(ItemStack stack, DamageSource source)
    {
        // Only RUNE_OF_LAGU adds chance, and only for sources passing one of the two tests below.
        // Every other rune leaves the result at 0.
        int amount = 0;
        NBTTagList nbttaglist = stack.func_77986_q();
        for(int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(nbttagcompound.func_74765_d("id"));
            int level = nbttagcompound.func_74765_d("lvl");
            
            //ゴーレム用エンチャントの場合のみ加算
            if(enchantment instanceof GolemEnchantmentBase)
            {           	
            	GolemEnchantmentBase golemEnchant = (GolemEnchantmentBase)enchantment;
            	
            	if(golemEnchant == GolemistEnchantments.RUNE_OF_LAGU) {
            		if (source.func_76347_k() || source.func_76346_g() instanceof EntityFreeze)
                    {
            			amount += golemEnchant.getChance() * level;
                    }
            	}
            }
        }
        return amount;
    }
    
    /**
     * 発動時間の取得
     *
     * @return 発動時間
     */
    public static int getTime(ItemStack stack)
    {
        // Like getAmount, this adds getTime × level for every golem rune with no condition.
        int time = 0;
        NBTTagList nbttaglist = stack.func_77986_q();
        for(int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(nbttagcompound.func_74765_d("id"));
            int level = nbttagcompound.func_74765_d("lvl");
            
            //ゴーレム用エンチャントの場合のみ加算
            if(enchantment instanceof GolemEnchantmentBase)
            {           	
            	GolemEnchantmentBase golemEnchant = (GolemEnchantmentBase)enchantment;
            	
            	time += golemEnchant.getTime() * level;
            }
        }
        return time;
    }
}
