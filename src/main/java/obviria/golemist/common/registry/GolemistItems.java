/*
 * Creates every mod item once, as a public static final field, during class initialisation, and
 * registers them with Forge when the item registry event fires. The registration handler walks the
 * class's own fields by reflection, so a field declared here is picked up without any other
 * change. For each single Item with a registry name, and for each element of any Item[] field, it
 * registers the item and then, if the item implements IHasModel, asks it to register its models.
 * Java's static initialisation runs before the static handler can execute, so every field is
 * already built when registration reads it.
 */
package obviria.golemist.common.registry;

import java.lang.reflect.Field;

import obviria.golemist.client.render.IHasModel;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.item.BottledPumpkinSoul;
import obviria.golemist.common.item.FlowerPots;
import obviria.golemist.common.item.GlassContainer;
import obviria.golemist.common.item.ItemBase;
import obviria.golemist.common.item.PumpkinCube;
import obviria.golemist.common.item.PumpkinLantern;
import obviria.golemist.common.item.PumpkinRod;
import obviria.golemist.common.item.RuneBase;
import obviria.golemist.common.item.SmallPumpkin;
import obviria.golemist.common.item.SpawnGolem;
import obviria.golemist.common.item.SpawnUniqueGolem;
import obviria.golemist.common.item.catalyst.Catalyst1;
import obviria.golemist.common.item.catalyst.Catalyst2;
import obviria.golemist.common.item.golems.GolemArmorBase;
import obviria.golemist.common.item.golems.GolemAttachment;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.common.item.golems.WeaponBase;
import obviria.golemist.util.golems.GolemEquipmentSlot;
import obviria.golemist.util.golems.GolemistEnums;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "golemist")
public final class GolemistItems {
    /**
     * Each field's first argument is the name passed to the item's constructor, and every field
     * declared here is visited by registerItems. Removing a field drops the item from
     * registration, and adding one registers it automatically.
     */
    public static final Item PUMPKIN_MEDAL = new ItemBase("pumpkin_medal", true, true);

    public static final Item SMALL_PUMPKIN = new SmallPumpkin("small_pumpkin", true, true);

    /**
     * Bottles pass true as the second constructor argument, while the glass tubes below pass
     * false. Otherwise the entries differ only in container type and fluid type.
     */
    public static final Item BOTTLED_BEETROOT = new GlassContainer("bottled_beetroot", true, true, GlassContainer.GlassContainerType.BOTTLE, FluidBase.FluidType.BEETROOT);
    public static final Item BOTTLED_LIFE_ESSENCE = new GlassContainer("bottled_life_essence", true, true, GlassContainer.GlassContainerType.BOTTLE, FluidBase.FluidType.LIFE_ESSENCE);

    public static final Item BOTTLED_PUMPKIN_SOUL = new BottledPumpkinSoul("bottled_pumpkin_soul", true, true);

    /**
     * The empty tube is the same class as the filled tubes, with FluidBase.FluidType.EMPTY
     * selecting its contents.
     */
    public static final Item GLASS_TUBE = new GlassContainer("glass_tube_empty", false, true, GlassContainer.GlassContainerType.TUBE, FluidBase.FluidType.EMPTY);
    public static final Item GLASS_TUBE_WATER = new GlassContainer("glass_tube_water", false, true, GlassContainer.GlassContainerType.TUBE, FluidBase.FluidType.WATER);
    public static final Item GLASS_TUBE_BEETROOT = new GlassContainer("glass_tube_beetroot", false, true, GlassContainer.GlassContainerType.TUBE, FluidBase.FluidType.BEETROOT);
    public static final Item GLASS_TUBE_LIFE_ESSENCE = new GlassContainer("glass_tube_life_essence", false, true, GlassContainer.GlassContainerType.TUBE, FluidBase.FluidType.LIFE_ESSENCE);

    public static final Item FREEZE_POWDER = new ItemBase("freeze_powder", false, true);
    public static final Item FREEZE_ROD = new ItemBase("freeze_rod", false, true);
    public static final Item ICE_FIREBALL = new ItemBase("ice_fireball", false, true);
    public static final Item FLINT_SHARD = new ItemBase("flint_shard", false, true);
    public static final Item LEATHER_STRAP = new ItemBase("leather_strap", false, true);
    /**
     * These three plain items pass false for both boolean arguments; every other ItemBase here
     * passes true for the second one.
     */
    public static final Item ITEM_FRAME = new ItemBase("item_frame", false, false);
    public static final Item FLOWER_POT = new ItemBase("flower_pot", false, false);
    public static final Item BUCKET = new ItemBase("bucket", false, false);
    public static final Item THROWING_STAR = new ItemBase("throwing_star", false, true);

    /**
     * Unlike the other stick weapons below, this one passes false as its final argument and uses
     * the BONE material despite its flint name. The arguments are passed to WeaponBase exactly as
     * written.
     */
    public static final Item FLINT_SPIKE = new WeaponBase("flint_spike", true, GolemistEnums.Material.BONE, GolemistEnums.WeaponType.STICK, false);
    /**
     * The twin shields reuse ShieldType.LARGE and pass false as the last argument. That last
     * argument is the only thing separating them from the LARGE_SHIELD entries further down, which
     * pass true.
     */
    public static final Item TWIN_SHIELDS_WOOD = new ShieldBase("twin_large_shield_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.ShieldType.LARGE, false, false);
    public static final Item TWIN_SHIELDS_STONE = new ShieldBase("twin_large_shield_stone", true, GolemistEnums.Material.STONE, GolemistEnums.ShieldType.LARGE, false, false);
    public static final Item TWIN_SHIELDS_IRON = new ShieldBase("twin_large_shield_iron", true, GolemistEnums.Material.IRON, GolemistEnums.ShieldType.LARGE, false, false);
    /**
     * The fifth argument is true for the FRAMED variants and false for the plain ones, in every
     * shield group.
     */
    public static final Item TWIN_SHIELDS_FRAMED_WOOD = new ShieldBase("twin_large_shield_framed_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.ShieldType.LARGE, true, false);
    public static final Item TWIN_SHIELDS_FRAMED_STONE = new ShieldBase("twin_large_shield_framed_stone", true, GolemistEnums.Material.STONE, GolemistEnums.ShieldType.LARGE, true, false);
    public static final Item TWIN_SHIELDS_FRAMED_IRON = new ShieldBase("twin_large_shield_framed_iron", true, GolemistEnums.Material.IRON, GolemistEnums.ShieldType.LARGE, true, false);
    public static final Item STICK_WOOD = new WeaponBase("stick_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.WeaponType.STICK, true);
    public static final Item STICK_BONE = new WeaponBase("stick_bone", true, GolemistEnums.Material.BONE, GolemistEnums.WeaponType.STICK, true);
    public static final Item STICK_IRON = new WeaponBase("stick_iron", true, GolemistEnums.Material.IRON, GolemistEnums.WeaponType.STICK, true);
    public static final Item STICK_BLAZE = new WeaponBase("stick_blaze", true, GolemistEnums.Material.BLAZE, GolemistEnums.WeaponType.STICK, true);
    public static final Item STICK_FREEZE = new WeaponBase("stick_freeze", true, GolemistEnums.Material.FREEZE, GolemistEnums.WeaponType.STICK, true);
    public static final Item STICK_END = new WeaponBase("stick_end", true, GolemistEnums.Material.END, GolemistEnums.WeaponType.STICK, true);
    public static final Item HOE_WOOD = new WeaponBase("hoe_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.WeaponType.HOE, true);
    public static final Item HOE_STONE = new WeaponBase("hoe_stone", true, GolemistEnums.Material.STONE, GolemistEnums.WeaponType.HOE, true);
    public static final Item HOE_IRON = new WeaponBase("hoe_iron", true, GolemistEnums.Material.IRON, GolemistEnums.WeaponType.HOE, true);
    public static final Item HOE_DIAMOND = new WeaponBase("hoe_diamond", true, GolemistEnums.Material.DIAMOND, GolemistEnums.WeaponType.HOE, true);
    public static final Item LONG_STICK_WOOD = new WeaponBase("long_stick_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.WeaponType.LONG_STICK, true);
    public static final Item LONG_STICK_BONE = new WeaponBase("long_stick_bone", true, GolemistEnums.Material.BONE, GolemistEnums.WeaponType.LONG_STICK, true);
    public static final Item LONG_STICK_IRON = new WeaponBase("long_stick_iron", true, GolemistEnums.Material.IRON, GolemistEnums.WeaponType.LONG_STICK, true);
    public static final Item LONG_STICK_BLAZE = new WeaponBase("long_stick_blaze", true, GolemistEnums.Material.BLAZE, GolemistEnums.WeaponType.LONG_STICK, true);
    public static final Item LONG_STICK_FREEZE = new WeaponBase("long_stick_freeze", true, GolemistEnums.Material.FREEZE, GolemistEnums.WeaponType.LONG_STICK, true);
    public static final Item LONG_STICK_END = new WeaponBase("long_stick_end", true, GolemistEnums.Material.END, GolemistEnums.WeaponType.LONG_STICK, true);
    public static final Item SHOVEL_WOOD = new WeaponBase("shovel_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.WeaponType.LONG_SHOVEL, true);
    public static final Item SHOVEL_STONE = new WeaponBase("shovel_stone", true, GolemistEnums.Material.STONE, GolemistEnums.WeaponType.LONG_SHOVEL, true);
    public static final Item SHOVEL_IRON = new WeaponBase("shovel_iron", true, GolemistEnums.Material.IRON, GolemistEnums.WeaponType.LONG_SHOVEL, true);
    public static final Item SHOVEL_DIAMOND = new WeaponBase("shovel_diamond", true, GolemistEnums.Material.DIAMOND, GolemistEnums.WeaponType.LONG_SHOVEL, true);
    public static final Item PICKAXE_WOOD = new WeaponBase("pickaxe_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.WeaponType.LONG_PICKAXE, true);
    public static final Item PICKAXE_STONE = new WeaponBase("pickaxe_stone", true, GolemistEnums.Material.STONE, GolemistEnums.WeaponType.LONG_PICKAXE, true);
    public static final Item PICKAXE_IRON = new WeaponBase("pickaxe_iron", true, GolemistEnums.Material.IRON, GolemistEnums.WeaponType.LONG_PICKAXE, true);
    public static final Item PICKAXE_DIAMOND = new WeaponBase("pickaxe_diamond", true, GolemistEnums.Material.DIAMOND, GolemistEnums.WeaponType.LONG_PICKAXE, true);
    public static final Item SPEAR_WOOD = new WeaponBase("spear_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.WeaponType.LONG_SPEAR, true);
    public static final Item SPEAR_STONE = new WeaponBase("spear_stone", true, GolemistEnums.Material.STONE, GolemistEnums.WeaponType.LONG_SPEAR, true);
    public static final Item SPEAR_IRON = new WeaponBase("spear_iron", true, GolemistEnums.Material.IRON, GolemistEnums.WeaponType.LONG_SPEAR, true);
    public static final Item SPEAR_DIAMOND = new WeaponBase("spear_diamond", true, GolemistEnums.Material.DIAMOND, GolemistEnums.WeaponType.LONG_SPEAR, true);
    public static final Item SCYTHE_WOOD = new WeaponBase("scythe_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.WeaponType.LONG_SCYTHE, true);
    public static final Item SCYTHE_STONE = new WeaponBase("scythe_stone", true, GolemistEnums.Material.STONE, GolemistEnums.WeaponType.LONG_SCYTHE, true);
    public static final Item SCYTHE_IRON = new WeaponBase("scythe_iron", true, GolemistEnums.Material.IRON, GolemistEnums.WeaponType.LONG_SCYTHE, true);
    public static final Item SCYTHE_DIAMOND = new WeaponBase("scythe_diamond", true, GolemistEnums.Material.DIAMOND, GolemistEnums.WeaponType.LONG_SCYTHE, true);
    public static final Item AXE_WOOD = new WeaponBase("axe_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.WeaponType.LONG_AXE, true);
    public static final Item AXE_STONE = new WeaponBase("axe_stone", true, GolemistEnums.Material.STONE, GolemistEnums.WeaponType.LONG_AXE, true);
    public static final Item AXE_IRON = new WeaponBase("axe_iron", true, GolemistEnums.Material.IRON, GolemistEnums.WeaponType.LONG_AXE, true);
    public static final Item AXE_DIAMOND = new WeaponBase("axe_diamond", true, GolemistEnums.Material.DIAMOND, GolemistEnums.WeaponType.LONG_AXE, true);
    public static final Item HAMMER_WOOD = new WeaponBase("hammer_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.WeaponType.LONG_HAMMER, true);
    public static final Item HAMMER_STONE = new WeaponBase("hammer_stone", true, GolemistEnums.Material.STONE, GolemistEnums.WeaponType.LONG_HAMMER, true);
    public static final Item HAMMER_IRON = new WeaponBase("hammer_iron", true, GolemistEnums.Material.IRON, GolemistEnums.WeaponType.LONG_HAMMER, true);
    public static final Item HAMMER_DIAMOND = new WeaponBase("hammer_diamond", true, GolemistEnums.Material.DIAMOND, GolemistEnums.WeaponType.LONG_HAMMER, true);
    /**
     * Small and large shield groups run through the same three materials, WOOD, STONE and IRON,
     * each in a plain and a framed form, for six entries per shape.
     */
    public static final Item SMALL_SHIELD_WOOD = new ShieldBase("shield_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.ShieldType.SMALL, false, true);
    public static final Item SMALL_SHIELD_STONE = new ShieldBase("shield_stone", true, GolemistEnums.Material.STONE, GolemistEnums.ShieldType.SMALL, false, true);
    public static final Item SMALL_SHIELD_IRON = new ShieldBase("shield_iron", true, GolemistEnums.Material.IRON, GolemistEnums.ShieldType.SMALL, false, true);
    public static final Item SMALL_SHIELD_FRAMED_WOOD = new ShieldBase("shield_framed_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.ShieldType.SMALL, true, true);
    public static final Item SMALL_SHIELD_FRAMED_STONE = new ShieldBase("shield_framed_stone", true, GolemistEnums.Material.STONE, GolemistEnums.ShieldType.SMALL, true, true);
    public static final Item SMALL_SHIELD_FRAMED_IRON = new ShieldBase("shield_framed_iron", true, GolemistEnums.Material.IRON, GolemistEnums.ShieldType.SMALL, true, true);
    public static final Item LARGE_SHIELD_WOOD = new ShieldBase("large_shield_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.ShieldType.LARGE, false, true);
    public static final Item LARGE_SHIELD_STONE = new ShieldBase("large_shield_stone", true, GolemistEnums.Material.STONE, GolemistEnums.ShieldType.LARGE, false, true);
    public static final Item LARGE_SHIELD_IRON = new ShieldBase("large_shield_iron", true, GolemistEnums.Material.IRON, GolemistEnums.ShieldType.LARGE, false, true);
    public static final Item LARGE_SHIELD_FRAMED_WOOD = new ShieldBase("large_shield_framed_wood", true, GolemistEnums.Material.WOOD, GolemistEnums.ShieldType.LARGE, true, true);
    public static final Item LARGE_SHIELD_FRAMED_STONE = new ShieldBase("large_shield_framed_stone", true, GolemistEnums.Material.STONE, GolemistEnums.ShieldType.LARGE, true, true);
    public static final Item LARGE_SHIELD_FRAMED_IRON = new ShieldBase("large_shield_framed_iron", true, GolemistEnums.Material.IRON, GolemistEnums.ShieldType.LARGE, true, true);
    public static final Item FLOWER_POTS = new FlowerPots("flower_pots", true, true);
    public static final Item PUMPKIN_LANTERN = new PumpkinLantern("pumpkin_lantern", true, true);

    public static final Item SPAWN_GOLEM = new SpawnGolem("spawn_golem", true, true);
    public static final Item SPAWN_UNIQUE_GOLEM = new SpawnUniqueGolem("spawn_unique_golem", true, true);
    public static final Item PUMPKIN_ROD = new PumpkinRod("pumpkin_rod", true, true);
    public static final Item PUMPKIN_CUBE = new PumpkinCube("pumpkin_cube", true, true);
    public static final Item GUARDIAN_EYE = new ItemBase("guardian_eye", true, true);
    public static final Item ARMOR_RING = new ItemBase("armor_ring", false, true);
    /**
     * Both armour rings pass the number 0 and the CHEST equipment slot, and differ only in their
     * GolemArmorBase.ArmorMaterial.
     */
    public static final Item ARMOR_RING_IRON = new GolemArmorBase("armor_ring_iron", true, GolemArmorBase.ArmorMaterial.IRON, 0, EntityEquipmentSlot.CHEST);
    public static final Item ARMOR_RING_DIAMOND = new GolemArmorBase("armor_ring_diamond", true, GolemArmorBase.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.CHEST);
    /**
     * These attachments are tied to golem-specific equipment slot types rather than to a vanilla
     * EntityEquipmentSlot.
     */
    public static final Item ROPE = new GolemAttachment("rope", true, GolemEquipmentSlot.SlotType.ROPE);
    public static final Item WEDGE = new GolemAttachment("wedge", true, GolemEquipmentSlot.SlotType.WEDGE);

    /**
     * Rune names are numbered in the same order as the fields, from rune_1 for FEOH through
     * rune_24 for DAEG. Inserting a rune in the middle would need every later name shifted to keep
     * that sequence.
     */
    public static final Item RUNE_FEOH = new RuneBase("rune_1", true, true, RuneBase.Rune.FEOH);
    public static final Item RUNE_UR = new RuneBase("rune_2", true, true, RuneBase.Rune.UR);
    public static final Item RUNE_THORN = new RuneBase("rune_3", true, true, RuneBase.Rune.THORN);
    public static final Item RUNE_ANSUR = new RuneBase("rune_4", true, true, RuneBase.Rune.ANSUR);
    public static final Item RUNE_RAD = new RuneBase("rune_5", true, true, RuneBase.Rune.RAD);
    public static final Item RUNE_KEN = new RuneBase("rune_6", true, true, RuneBase.Rune.KEN);
    public static final Item RUNE_GEOFU = new RuneBase("rune_7", true, true, RuneBase.Rune.GEOFU);
    public static final Item RUNE_WYNN = new RuneBase("rune_8", true, true, RuneBase.Rune.WYNN);
    public static final Item RUNE_HAGALL = new RuneBase("rune_9", true, true, RuneBase.Rune.HAGALL);
    public static final Item RUNE_NIED = new RuneBase("rune_10", true, true, RuneBase.Rune.NIED);
    public static final Item RUNE_IS = new RuneBase("rune_11", true, true, RuneBase.Rune.IS);
    public static final Item RUNE_JARA = new RuneBase("rune_12", true, true, RuneBase.Rune.JARA);
    public static final Item RUNE_YR = new RuneBase("rune_13", true, true, RuneBase.Rune.YR);
    public static final Item RUNE_PEORTH = new RuneBase("rune_14", true, true, RuneBase.Rune.PEORTH);
    public static final Item RUNE_EOLH = new RuneBase("rune_15", true, true, RuneBase.Rune.EOLH);
    public static final Item RUNE_SIGEL = new RuneBase("rune_16", true, true, RuneBase.Rune.SIGEL);
    public static final Item RUNE_TIR = new RuneBase("rune_17", true, true, RuneBase.Rune.TIR);
    public static final Item RUNE_BEORC = new RuneBase("rune_18", true, true, RuneBase.Rune.BEORC);
    public static final Item RUNE_EOH = new RuneBase("rune_19", true, true, RuneBase.Rune.EOH);
    public static final Item RUNE_MANN = new RuneBase("rune_20", true, true, RuneBase.Rune.MANN);
    public static final Item RUNE_LAGU = new RuneBase("rune_21", true, true, RuneBase.Rune.LAGU);
    public static final Item RUNE_ING = new RuneBase("rune_22", true, true, RuneBase.Rune.ING);
    public static final Item RUNE_OTHEL = new RuneBase("rune_23", true, true, RuneBase.Rune.OTHEL);
    public static final Item RUNE_DAEG = new RuneBase("rune_24", true, true, RuneBase.Rune.DAEG);

    /**
     * The powder passes false and the stick passes true as the second boolean, following the same
     * split seen among the other ItemBase entries.
     */
    public static final Item CATALYST_POWDER = new ItemBase("catalyst_powder", false, true);
    public static final Item CATALYST_STICK = new ItemBase("catalyst_stick", true, true);

    /**
     * The two magic sticks take only a name and one boolean, unlike the ItemBase constructors that
     * take two booleans.
     */
    public static final Item MAGIC_STICK_1 = new Catalyst1("magic_stick_1", true);
    public static final Item MAGIC_STICK_2 = new Catalyst2("magic_stick_2", true);

    /**
     * Called once per item registry event. The registry comes from the event on each call, so
     * nothing here holds onto it between calls.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Only IllegalAccessException is caught. Any other exception thrown while reading a field
        // or registering an item propagates to the event bus unchanged.
        try {
            // getDeclaredFields returns fields in no order guaranteed by Java, so registration
            // order should not be relied on to follow declaration order.
            for (Field field : GolemistItems.class.getDeclaredFields()) {
                // Passing null as the instance works because every field read here is static. A
                // non-static field in this class would make this call throw NullPointerException,
                // which is not caught here.
                Object obj = field.get(null);
                // A single Item whose registry name is null falls through both branches and is
                // skipped without any error or log message.
                if (obj instanceof Item && ((Item) obj).getRegistryName() != null) {
                    event.getRegistry().register((Item) obj);
                    // Models are registered right after each item, inside the same loop pass, so
                    // only items that reached the registry get their models registered.
                    if (obj instanceof IHasModel)
                        ((IHasModel) obj).registerModels();
                } else if (obj instanceof Item[]) {
                    // Item[] fields are registered element by element. This branch does not test
                    // each element's registry name, unlike the single-item branch above it.
                    for (Item item : (Item[]) obj) {
                        event.getRegistry().register(item);
                        if (item instanceof IHasModel)
                            ((IHasModel) item).registerModels();
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // Wrapping the checked exception in an unchecked one lets the handler keep its plain
            // signature, and any such failure stops registration with the cause attached.
            throw new RuntimeException(e);
        }
    }
}
