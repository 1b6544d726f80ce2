/*
 * Static helpers for the unique golem covering item classification, item conversion, combat
 * decisions, inventory consumption, damage bonuses and string-encoded counters. Fixed item sets
 * and parallel arrays sort stacks into categories and map raw items to golem equipment.
 * Disadvantage and ThrowableItemInInventory feed IndirectAble, and ThrowItem and ThrowCatalyst
 * take a single item out of the golem's inventory. Kill counts, skill counts and idea progress are
 * kept as strings of "key,value" pairs joined by '|'. These are decoded into a HashMap, one key is
 * incremented, and the map is re-encoded into a new string that the caller stores; updateIdeas
 * does this store itself through setIdeas.
 */
package obviria.golemist.util.golems;

import com.google.common.collect.Sets;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.EntityFreeze;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.gui.InventoryUniqueGolem;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.item.golems.WeaponBase;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class UniqueGolemUtils
{
    public static GolemistConfig config;

    public static Entity lastTarget;


    /**
     * Finds the index of the stack's item in weaponableSticks and returns a new single-item stack
     * of the entry at that same index in stickWeapons. The result is always a fresh stack and
     * never the input.
     */
    public static ItemStack ConvertWeaponForItems(ItemStack stack){
        ItemStack convertStick = null;
        // The two arrays are matched by position, so an entry added to one must go in the same
        // slot of the other. WEAPON_ABLE_ITEMS must also list the same six items for
        // isWeaponableItems to stay in step.
        Item[] weaponableSticks = {Items.field_151055_y, Items.field_151103_aS, Item.func_150898_a(Blocks.field_150411_aY), Items.field_151072_bj, GolemistItems.FREEZE_ROD,Item.func_150898_a(Blocks.field_185764_cQ)};
        Item[] stickWeapons = {GolemistItems.STICK_WOOD, GolemistItems.STICK_BONE, GolemistItems.STICK_IRON,  GolemistItems.STICK_BLAZE, GolemistItems.STICK_FREEZE,GolemistItems.STICK_END};
        int number = 0;
        for(Item sticks : weaponableSticks) {
            if (sticks == stack.func_77973_b()) {
                break;
            }
            number += 1;
        }
        // If no entry matches, number ends at 6, one past the end of stickWeapons, and this throws
        // ArrayIndexOutOfBoundsException. isWeaponableItems checks the same six items, so it tells
        // ahead of time whether the conversion will succeed.
        convertStick = new ItemStack(stickWeapons[number]);
        return convertStick;
    }
    /**
     * Works the same way as ConvertWeaponForItems, using three plate items and three small shields
     * matched by position. An item outside shieldablePlates leaves number at 3 and throws
     * ArrayIndexOutOfBoundsException, and isShieldAble tests the same three items.
     */
    public static ItemStack ConvertShieldForItems(ItemStack stack){
        ItemStack convertShield = null;
        Item[] shieldablePlates = {Item.func_150898_a(Blocks.field_150452_aw), Item.func_150898_a(Blocks.field_150456_au), Item.func_150898_a(Blocks.field_150443_bT)};
        Item[] shields = {GolemistItems.SMALL_SHIELD_WOOD, GolemistItems.SMALL_SHIELD_STONE, GolemistItems.SMALL_SHIELD_IRON};
        int number = 0;
        for(Item sticks : shieldablePlates) {
            if (sticks == stack.func_77973_b()) {
                break;
            }
            number += 1;
        }
        convertShield = new ItemStack(shields[number]);
        return convertShield;
    }

    /**
     * Holds the same three items that ThrowItem checks for, so isThrowableItems and ThrowItem
     * agree on what counts as throwable.
     */
    private static final Set<Item> THROW = Sets.newHashSet(new Item[]{ Items.field_151145_ak, Items.field_151118_aC, Items.field_151130_bT });
    public static boolean isThrowableItems(ItemStack stack){
        return THROW.contains(stack.func_77973_b());
    }

    private static final Set<Item> CATALYST = Sets.newHashSet(new Item[]{GolemistItems.MAGIC_STICK_1, GolemistItems.MAGIC_STICK_2});
    public static boolean isCatalyst(ItemStack stack){
        return CATALYST.contains(stack.func_77973_b());
    }

    /**
     * Mirrors weaponableSticks in ConvertWeaponForItems; the two lists must change together.
     */
    private static final Set<Item> WEAPON_ABLE_ITEMS = Sets.newHashSet(new Item[]{Items.field_151055_y, Items.field_151103_aS, Item.func_150898_a(Blocks.field_150411_aY), Items.field_151072_bj, GolemistItems.FREEZE_ROD,Item.func_150898_a(Blocks.field_185764_cQ)});
    public static boolean isWeaponableItems(ItemStack stack){
        return WEAPON_ABLE_ITEMS.contains(stack.func_77973_b());
    }
    /**
     * Includes the six stick results of ConvertWeaponForItems, so a converted stack passes
     * isWeapon.
     */
    private static final Set<Item> WEAPONS = Sets.newHashSet(new Item[]{GolemistItems.STICK_WOOD, GolemistItems.STICK_BONE, GolemistItems.STICK_IRON,  GolemistItems.STICK_BLAZE, GolemistItems.STICK_FREEZE,GolemistItems.STICK_END,
        GolemistItems.HOE_WOOD, GolemistItems.HOE_STONE, GolemistItems.HOE_IRON, GolemistItems.HOE_DIAMOND,
        GolemistItems.LONG_STICK_WOOD, GolemistItems.LONG_STICK_BONE, GolemistItems.LONG_STICK_IRON, GolemistItems.LONG_STICK_BLAZE, GolemistItems.LONG_STICK_FREEZE, GolemistItems.LONG_STICK_END,
        GolemistItems.SHOVEL_WOOD, GolemistItems.SHOVEL_STONE, GolemistItems.SHOVEL_IRON, GolemistItems.SHOVEL_DIAMOND,
        GolemistItems.SPEAR_WOOD, GolemistItems.SPEAR_STONE, GolemistItems.SPEAR_IRON, GolemistItems.SPEAR_DIAMOND,
        GolemistItems.SCYTHE_WOOD, GolemistItems.SCYTHE_STONE, GolemistItems.SCYTHE_IRON, GolemistItems.SCYTHE_DIAMOND,
        GolemistItems.AXE_WOOD, GolemistItems.AXE_STONE, GolemistItems.AXE_IRON, GolemistItems.AXE_DIAMOND,
        GolemistItems.HAMMER_WOOD, GolemistItems.HAMMER_STONE, GolemistItems.HAMMER_IRON, GolemistItems.HAMMER_DIAMOND});
    public static boolean isWeapon(ItemStack stack){
        return WEAPONS.contains(stack.func_77973_b());
    }

    /**
     * Mirrors shieldablePlates in ConvertShieldForItems.
     */
    private static final Set<Item> SHIELD_ABLE = Sets.newHashSet(new Item[]{Item.func_150898_a(Blocks.field_150452_aw), Item.func_150898_a(Blocks.field_150456_au), Item.func_150898_a(Blocks.field_150443_bT)});
    public static boolean isShieldAble(ItemStack stack){
        return SHIELD_ABLE.contains(stack.func_77973_b());
    }
    private static final Set<Item> SMALL_SHIELDS = Sets.newHashSet(new Item[]{GolemistItems.SMALL_SHIELD_WOOD, GolemistItems.SMALL_SHIELD_STONE, GolemistItems.SMALL_SHIELD_IRON,
            GolemistItems.SMALL_SHIELD_FRAMED_WOOD, GolemistItems.SMALL_SHIELD_FRAMED_STONE, GolemistItems.SMALL_SHIELD_FRAMED_IRON});
    public static boolean isSmallShield(ItemStack stack){
        return SMALL_SHIELDS.contains(stack.func_77973_b());
    }
    private static final Set<Item> LARGE_SHIELDS = Sets.newHashSet(new Item[]{GolemistItems.LARGE_SHIELD_WOOD, GolemistItems.LARGE_SHIELD_STONE, GolemistItems.LARGE_SHIELD_IRON,
        GolemistItems.LARGE_SHIELD_FRAMED_WOOD, GolemistItems.LARGE_SHIELD_FRAMED_STONE, GolemistItems.LARGE_SHIELD_FRAMED_IRON});
    public static boolean isLargeShield(ItemStack stack){
        return LARGE_SHIELDS.contains(stack.func_77973_b());
    }
    /**
     * Overlaps both SMALL_SHIELDS and LARGE_SHIELDS, so a framed shield also passes isSmallShield
     * or isLargeShield; framing and size are separate tests.
     */
    private static final Set<Item> FRAMED_SHIELDS = Sets.newHashSet(new Item[]{GolemistItems.SMALL_SHIELD_FRAMED_WOOD, GolemistItems.SMALL_SHIELD_FRAMED_STONE, GolemistItems.SMALL_SHIELD_FRAMED_IRON,
        GolemistItems.LARGE_SHIELD_FRAMED_WOOD, GolemistItems.LARGE_SHIELD_FRAMED_STONE, GolemistItems.LARGE_SHIELD_FRAMED_IRON});
    public static boolean isFramedShield(ItemStack stack){
        return FRAMED_SHIELDS.contains(stack.func_77973_b());
    }
    private static final Set<Item> ARMORS = Sets.newHashSet(new Item[]{GolemistItems.ARMOR_RING_IRON, GolemistItems.ARMOR_RING_DIAMOND});
    public static boolean isArmor(ItemStack stack){
        return ARMORS.contains(stack.func_77973_b());
    }

    // True when two consecutive calendar fields read 3 and 16 (month/day, day/hour, hour/minute, minute/second).
    public static boolean nowIsTheTime(EntityGolem golem) {
        Calendar calendar = golem.field_70170_p.func_83015_S();
        // Calendar.MONTH counts from zero, so 1 is added before comparing with 3.
        if (calendar.get(Calendar.MONTH) + 1 == 3 && calendar.get(Calendar.DATE) == 16) {return true;}
        if (calendar.get(Calendar.DATE) == 3 && calendar.get(Calendar.HOUR_OF_DAY) == 16) {return true;}
        if (calendar.get(Calendar.HOUR_OF_DAY) == 3 && calendar.get(Calendar.MINUTE) == 16) {return true;}
        if (calendar.get(Calendar.MINUTE) == 3 && calendar.get(Calendar.SECOND) == 16) {return true;}
        return false;
    }

    /**
     * Each flag turns on one check, and the first check that passes returns true. With all flags
     * false the result is false.
     */
    public static boolean Disadvantage(EntityGolem golem, EntityPlayer owner, EntityLivingBase target, boolean golemHealth, boolean ownerHealth, boolean targetHealth) {
        if (golemHealth) {
            // True when func_110143_aJ is below half of func_110138_aP. For example, with
            // func_110138_aP 20 the golem qualifies at 9.5 but not at 10.
            if (golem.func_110143_aJ() < golem.func_110138_aP() / 2) {
                return true;
            }
        }
        if (ownerHealth) {
            if (owner.func_110143_aJ() < owner.func_110138_aP() / 2) {
                return true;
            }
        }
        if (targetHealth) {
            // Needs the golem below its own func_110138_aP and at least 5 below the target's
            // func_110143_aJ. For example, golem 12 of 20 against a target at 17 gives 12 <= 12,
            // so true; a golem at full func_110138_aP never qualifies here.
            if (golem.func_110143_aJ() < golem.func_110138_aP() && golem.func_110143_aJ() <= target.func_110143_aJ() - 5.0F) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks every slot with isThrowableItems and stops at the first match, so any slot order
     * works.
     */
    public static boolean ThrowableItemInInventory(EntityGolem golem) {
        InventoryUniqueGolem golemInventory = golem.getGolemInventory();
        for (int i = 0; i < golemInventory.func_70302_i_(); ++i) {
            ItemStack itemstack = golemInventory.func_70301_a(i);
            if (isThrowableItems(itemstack)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the slots in order and takes the first non-empty stack whose item is one of the three
     * throwables. Slot order decides which item is thrown, not a ranking of the items, and the
     * result is a new stack of one item.
     */
    public static ItemStack ThrowItem(EntityGolem golem) {
        InventoryUniqueGolem golemInventory = golem.getGolemInventory();
        ItemStack throwItem = ItemStack.field_190927_a;
        for (int i = 0; i < golemInventory.func_70302_i_(); ++i) {
            ItemStack itemstack = golemInventory.func_70301_a(i);
            if (!itemstack.func_190926_b()) {
                Item item = itemstack.func_77973_b();
                if (item == Items.field_151130_bT && itemstack.func_190916_E() >= 1) {
                    throwItem = new ItemStack(itemstack.func_77973_b());
                    // Only when golem.field_70170_p.field_72995_K is false does the slot's own
                    // stack get func_190918_g(1) and the method return. Otherwise the loop keeps
                    // going and the inventory is left unchanged.
                    if (!golem.field_70170_p.field_72995_K) {
                        itemstack.func_190918_g(1);
                        return throwItem;
                    }
                } else if (item == Items.field_151118_aC && itemstack.func_190916_E() >= 1) {
                    throwItem = new ItemStack(itemstack.func_77973_b());
                    if (!golem.field_70170_p.field_72995_K) {
                        itemstack.func_190918_g(1);
                        return throwItem;
                    }
                } else if (item == Items.field_151145_ak && itemstack.func_190916_E() >= 1) {
                    ItemStack thowItem = new ItemStack(itemstack.func_77973_b());
                    if (!golem.field_70170_p.field_72995_K) {
                        itemstack.func_190918_g(1);
                        return thowItem;
                    }
                }
            }
        }
        // Returned when no slot matches; it starts as ItemStack.field_190927_a.
        return throwItem;
    }

    /**
     * Ranged attack is chosen only when Disadvantage passes with all three checks and a throwable
     * item is in the inventory. After that, either the distance test or the height test is enough.
     */
    public static boolean IndirectAble(EntityGolem golem, EntityPlayer owner, EntityLivingBase target) {
        if (Disadvantage(golem, owner, target, true, true, true) && ThrowableItemInInventory(golem)) {
            double distance = golem.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
            // The value from func_70092_e is measured to the target's field_70165_t, field_70161_v
            // and the field_72338_b of its func_174813_aQ, and must reach 14.5.
            if (distance >= 14.5) {
                return true;
            }

            // Also true when the func_177956_o values of the two func_180425_c results differ by 2
            // or more in either direction. A difference of exactly 1 fails.
            if (target.func_180425_c().func_177956_o() >= golem.func_180425_c().func_177956_o() + 2 || target.func_180425_c().func_177956_o() <= golem.func_180425_c().func_177956_o() - 2) {
                return true;
            }
        }
        return false;
    }

    // Counts nearby non-undead mobs that are targeting the golem or its owner.
    public static boolean Outnumbered(EntityGolem golem, EntityPlayer owner, boolean excludedUndead) {
        List<EntityLiving> nearEntities = GolemsUtils.getNearbyEntities(golem, EntityLiving.class, null, 10.0);
        int i = 0;
        for (Object entityObj : nearEntities) {
            // Skips the golem itself, every EntityGolemBase, every EntityPlayer and any entity
            // whose func_70662_br returns true, so only other EntityLiving are counted.
            if (entityObj == golem || entityObj instanceof EntityGolemBase || entityObj instanceof EntityPlayer || ((EntityLiving) entityObj).func_70662_br()) {
                continue;
            }
            EntityLivingBase entityTarget = ((EntityLiving) entityObj).func_70638_az();
            if (entityTarget == null) {
                continue;
            }
            // A mob counts only when its func_70638_az is this golem or this owner. A mob
            // targeting some other entity, or nothing, adds nothing.
            if (entityTarget == golem || entityTarget == owner) {
                ++i;
            }
        }
        // Three or more qualifying mobs make the golem outnumbered; two gives false.
        if (i >= 3)
            return true;
        else
            return false;
    }

    /**
     * catalystNumber 1 looks for MAGIC_STICK_1 and 2 for MAGIC_STICK_2. Any other number matches
     * no case, so every slot is scanned and the result is false.
     */
    public static boolean CatalystInInventory(EntityGolem golem, int catalystNumber) {
        InventoryUniqueGolem golemInventory = golem.getGolemInventory();
        for (int i = 0; i < golemInventory.func_70302_i_(); ++i) {
            ItemStack itemstack = golemInventory.func_70301_a(i);
            switch (catalystNumber) {
                case 1:
                    if (itemstack.func_77973_b() == GolemistItems.MAGIC_STICK_1) {
                        return true;
                    }
                    break;
                case 2:
                    if (itemstack.func_77973_b() == GolemistItems.MAGIC_STICK_2) {
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Uses the same slot walk and field_72995_K handling as ThrowItem, but accepts only the stick
     * picked by catalystNumber. Any number other than 1 or 2 returns ItemStack.field_190927_a and
     * changes no slot.
     */
    public static ItemStack ThrowCatalyst(EntityGolem golem, int catalystNumber) {
        InventoryUniqueGolem golemInventory = golem.getGolemInventory();
        ItemStack throwItem = ItemStack.field_190927_a;
        for (int i = 0; i < golemInventory.func_70302_i_(); ++i) {
            ItemStack itemstack = golemInventory.func_70301_a(i);
            if (!itemstack.func_190926_b()) {
                Item item = itemstack.func_77973_b();
                if (item == GolemistItems.MAGIC_STICK_1 && catalystNumber == 1 && itemstack.func_190916_E() >= 1) {
                    throwItem = new ItemStack(itemstack.func_77973_b());
                    if (!golem.field_70170_p.field_72995_K) {
                        itemstack.func_190918_g(1);
                        return throwItem;
                    }
                } else if (item == GolemistItems.MAGIC_STICK_2 && catalystNumber == 2 && itemstack.func_190916_E() >= 1) {
                    throwItem = new ItemStack(itemstack.func_77973_b());
                    if (!golem.field_70170_p.field_72995_K) {
                        itemstack.func_190918_g(1);
                        return throwItem;
                    }
                }
            }
        }
        return throwItem;
    }

    /**
     * Each branch passes one of aiRange and aiMelee to func_75776_a with 5 and the other to
     * func_85156_a on field_70714_bg. The two branches are mirror images, so the flag only decides
     * which object goes to which call.
     */
    public static void ChangeAttackMode(EntityGolem golem, boolean shouldRangedAttack){
        if (shouldRangedAttack) {
            golem.field_70714_bg.func_75776_a(5, golem.aiRange);
            golem.field_70714_bg.func_85156_a(golem.aiMelee);
        } else {
            golem.field_70714_bg.func_75776_a(5, golem.aiMelee);
            golem.field_70714_bg.func_85156_a(golem.aiRange);
        }
    }

    /**
     * Looks up the target's class name in the decoded getKillCount string and returns 0 when it
     * has no entry. The count is scaled by the first config's ratio and capped by a share of the
     * target's func_110138_aP.
     */
    public static double getKillDamageBonus(EntityGolem golem, Entity target) {
        double amount = 0.0D;
        double difficultyBonus = (golem.field_70170_p.func_175659_aa().func_151525_a() == 3) ? 1.5D : 1.0D;
        HashMap<String, Integer> objEntities = new HashMap<>();
        objEntities = UniqueGolemUtils.deserializeKillCount(golem.getKillCount());
        // The key is the fully qualified class name, the same key addKillCount writes, so
        // subclasses are counted apart from their parents.
        String strEntityName = target.getClass().getName();
        if (objEntities.containsKey(strEntityName)) {
            double killCount = 0;
            killCount = objEntities.get(strEntityName);
            // killCount is a double, so this division keeps fractions. For example, 30 kills with
            // ratio 10 gives 3.0; with func_110138_aP 20 and limit 5 the cap is 4.0, so the bonus
            // is 3.0, while 60 kills gives 6.0, which is cut to 4.
            killCount = killCount / GolemistConfig.first.killCountDamageBonusRatio;
            // The cast is reached only when a count exists. A target that is not an
            // EntityLivingBase throws ClassCastException here.
            float targetHealth = ((EntityLivingBase) target).func_110138_aP();
            if (killCount > targetHealth / GolemistConfig.first.killCountDamageLimit) {
                killCount = (int) (targetHealth / GolemistConfig.first.killCountDamageLimit);
            }
            amount = killCount;
        }
        return amount;
    }

    /**
     * Returns 0 when weapon or target is null. Otherwise the type check gives 4.0 for a matching
     * weapon type against its listed target class.
     */
    public static double getWeaponDamageBonus(WeaponBase weapon, Entity target) {
        double bonus = 0.0;
        if (weapon != null && target != null) {
            if ( weapon.getWeaponType() == GolemistEnums.WeaponType.LONG_HAMMER  && target instanceof EntitySkeleton) {
                bonus = 4.00D;
            } else if ( weapon.getWeaponType() == GolemistEnums.WeaponType.LONG_AXE  && target instanceof EntityZombie) {
                bonus = 4.00D;
            } else if ( weapon.getWeaponType() == GolemistEnums.WeaponType.LONG_SPEAR  && target instanceof EntitySpider) {
                bonus = 4.00D;
            }
            // The material check runs after the type check. When it matches, it replaces the 4.0
            // with 2.0 instead of adding to it.
            if ( weapon.getWeaponMaterial() == GolemistEnums.Material.BLAZE  && target instanceof EntityFreeze) {
                bonus = 2.00D;
            } else if ( weapon.getWeaponMaterial() == GolemistEnums.Material.FREEZE  && target instanceof EntityBlaze) {
                bonus = 2.00D;
            }
        }
        return bonus;
    }

    /**
     * Writes each entry as "key,value|" in HashMap iteration order, so the order of pairs is not
     * stable. For example, {A=2, B=1} may give "A,2|B,1".
     */
    private static String serializeKillCount(HashMap<String, Integer> objEntities) {
        StringBuilder strKillCountSerialize = new StringBuilder();
        for (Map.Entry<String, Integer> objEntity : objEntities.entrySet()) {
            strKillCountSerialize.append(objEntity.getKey() + "," + objEntity.getValue() + "|");
        }
        // Cuts the final '|'. An empty map makes this substring(0, -1), which throws
        // StringIndexOutOfBoundsException, and addKillCount avoids that by always putting one
        // entry first.
        return strKillCountSerialize.toString().substring(0, strKillCountSerialize.toString().length() - 1);
    }
    /**
     * An empty string gives an empty map. Otherwise the string is split on '|' (escaped because
     * split takes a regex) and each part on ','.
     */
    public static HashMap<String, Integer> deserializeKillCount(String strKillCountSerialize) {
        HashMap<String, Integer> objEntities = new HashMap<>();
        if (strKillCountSerialize.length() >= 1) {
            String[] strEntities = strKillCountSerialize.split("\\|");
            for (String strEntity : strEntities) {
                String[] strKeyValue = strEntity.split(",");
                // A part with no comma throws ArrayIndexOutOfBoundsException and a value that is
                // not an integer throws NumberFormatException. A key repeated in the string keeps
                // its last value.
                objEntities.put(strKeyValue[0], Integer.parseInt(strKeyValue[1]));
            }
        }
        return objEntities;
    }

    /**
     * Returns a new encoded string rather than changing any state, so the caller must store it.
     * For example, "" with target class X gives "X,1", and that result passed back in gives "X,2".
     */
    public static String addKillCount(EntityLivingBase target, String strKillCountSerialize) {
        HashMap<String, Integer> objEntities = new HashMap<>();
        if (strKillCountSerialize.length() >= 1)
            objEntities = deserializeKillCount(strKillCountSerialize);
        String strEntityName = target.getClass().getName();
        int intKillCount = 0;
        if (objEntities.containsKey(strEntityName))
            intKillCount = objEntities.get(strEntityName);
        intKillCount++;
        objEntities.put(strEntityName, Integer.valueOf(intKillCount));
        return serializeKillCount(objEntities);
    }


    private static String serializeSkillCount(HashMap<String, Integer> objSkillTypes) {
        StringBuilder strSkillCountSerialize = new StringBuilder();
        for (Map.Entry<String, Integer> objSkillType : objSkillTypes.entrySet()) {
            strSkillCountSerialize.append(objSkillType.getKey() + "," + objSkillType.getValue() + "|");
        }
        return strSkillCountSerialize.toString().substring(0, strSkillCountSerialize.toString().length() - 1);
    }
    /**
     * Uses the same "key,value|key,value" format and the same failure cases as
     * deserializeKillCount.
     */
    public static HashMap<String, Integer> deserializeSkillCount(String strSkillCountSerialize) {
        HashMap<String, Integer> objSkillTypes = new HashMap<>();
        if (strSkillCountSerialize.length() >= 1) {
            String[] strSkillTypes = strSkillCountSerialize.split("\\|");
            for (String strSkillType : strSkillTypes) {
                String[] strKeyValue = strSkillType.split(",");
                objSkillTypes.put(strKeyValue[0], Integer.parseInt(strKeyValue[1]));
            }
        }
        return objSkillTypes;
    }


    /**
     * Same encoding as serializeKillCount, and public, so passing an empty map throws
     * StringIndexOutOfBoundsException.
     */
    public static String serializeIdeas(HashMap<String, Integer> objIdeas) {
        StringBuilder strIdeaSerialize = new StringBuilder();
        for (Map.Entry<String, Integer> objIdea : objIdeas.entrySet()) {
            strIdeaSerialize.append(objIdea.getKey() + "," + objIdea.getValue() + "|");
        }
        return strIdeaSerialize.toString().substring(0, strIdeaSerialize.toString().length() - 1);
    }
    /**
     * Same decoding rules as deserializeKillCount; the keys are idea names from EnumIdeas.getName.
     */
    public static HashMap<String, Integer> deserializeIdeas(String strIdeaSerialize) {
        HashMap<String, Integer> objIdeas = new HashMap<>();
        if (strIdeaSerialize.length() >= 1) {
            String[] strIdeas = strIdeaSerialize.split("\\|");
            for (String strRecipe : strIdeas) {
                String[] strKeyValue = strRecipe.split(",");
                objIdeas.put(strKeyValue[0], Integer.parseInt(strKeyValue[1]));
            }
        }
        return objIdeas;
    }



    /**
     * Adds one to the entry keyed by idea.getName(), starting from 0 when it is absent, and
     * returns the re-encoded string without storing it.
     */
    public static String addIdeasProgress(UniqueGolemIdeas.EnumIdeas idea, String strIdeaSerialize) {
        HashMap<String, Integer> objIdeas = new HashMap<>();
        if (strIdeaSerialize.length() >= 1)
            objIdeas = deserializeIdeas(strIdeaSerialize);
        String strIdeaName = idea.getName();
        int intProgress = 0;
        if (objIdeas.containsKey(strIdeaName))
            intProgress = objIdeas.get(strIdeaName);
        intProgress++;
        objIdeas.put(strIdeaName, Integer.valueOf(intProgress));
        return serializeIdeas(objIdeas);
    }



    /**
     * Advances the idea by one only when the owner exists, can pass the sight check if the idea
     * needs one, meets the premise, and is inside the progress range. Any failed check returns
     * without changing the golem.
     */
    public static void updateIdeas(EntityGolem uniqueGolem, UniqueGolemIdeas.EnumIdeas idea, int require, int upperLimit) {
        EntityLivingBase owner = uniqueGolem.getOwner();
        if (owner == null)
            return;
        // When getNeedSee is true, the owner's func_70685_l must return true for the golem, or
        // nothing changes.
        if (idea.getNeedSee()) {
            if (!owner.func_70685_l(uniqueGolem))
                return;
        }


        HashMap<String, Integer> objIdeas = new HashMap<>();
        boolean flag = false;
        int intProgress = 0;
        if ((uniqueGolem.getIdeas()).length() >= 1)
            objIdeas = deserializeIdeas(uniqueGolem.getIdeas());
        // An idea with a premise needs the premise's stored progress to be at least
        // getRequirePremise(), with a missing entry counting as 0. An idea with no premise always
        // passes this step.
        if (idea.getpremiseName() != null) {
            String strPremiseName = idea.getpremiseName();
            int intRequirePremise = 0;
            int intPremiseProgress = 0;
            intRequirePremise = idea.getRequirePremise();
            if (objIdeas.containsKey(strPremiseName))
                intPremiseProgress = ((Integer) objIdeas.get(strPremiseName)).intValue();
            if (intRequirePremise <= intPremiseProgress)
                flag = true;
        } else if (idea.getpremiseName() == null) {
            flag = true;
        }
        if (objIdeas.containsKey(idea.getName()))
            intProgress = ((Integer) objIdeas.get(idea.getName())).intValue();
        // Progress moves only while it lies in the range from require up to but not including
        // upperLimit. For example, require 0 and upperLimit 3 let it go 0, 1, 2, 3 over three
        // calls and then stop; addIdeasProgress decodes getIdeas again before writing.
        if (flag && intProgress >= require && intProgress < upperLimit)
            uniqueGolem.setIdeas(addIdeasProgress(idea, uniqueGolem.getIdeas()));
    }

}
