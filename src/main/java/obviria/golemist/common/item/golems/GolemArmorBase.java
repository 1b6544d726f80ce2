/*
 * Armor items worn by golems, whose durability, armor and toughness come from an ArmorMaterial
 * combined with the item's slot. Construction fixes those values, limits the stack to one and
 * registers a shared dispenser behaviour for the item. A dispenser holding the item fits one piece
 * onto the first non-spectator golem in the block in front that has that slot empty. When no golem
 * takes it, the stack is dispensed the default way. While worn in its own slot the piece adds
 * armor and toughness attribute modifiers, and anvil repair accepts the material's repair stack.
 */
package obviria.golemist.common.item.golems;

import com.google.common.base.Predicates;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.item.ItemBase;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class GolemArmorBase extends ItemBase {

	/**
	 * Per-slot durability multipliers indexed by slot index: feet, legs, chest, head, the same
	 * order EMPTY_SLOT_NAMES uses. getDurability multiplies the entry by the material factor.
	 */
	private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
	/**
	 * One fixed UUID per slot index, shared by that slot's armor and toughness modifiers, so every
	 * lookup yields modifiers with the same identity.
	 */
	private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
	public static final String[] EMPTY_SLOT_NAMES = new String[] {"minecraft:items/empty_armor_slot_boots", "minecraft:items/empty_armor_slot_leggings", "minecraft:items/empty_armor_slot_chestplate", "minecraft:items/empty_armor_slot_helmet"};
    public static final IBehaviorDispenseItem DISPENSER_BEHAVIOR = new BehaviorDefaultDispenseItem()
    {
        @Override
        protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
        {
            ItemStack itemstack = dispenseArmor(source, stack);
            // An empty result means no golem took the piece, so the stack is dispensed the default
            // way instead.
            return itemstack.func_190926_b() ? super.func_82487_b(source, stack) : itemstack;
        }
    };

	/**
     * The EquipmentSlotType for armor corresponding to this item
     */
    public final EntityEquipmentSlot armorType;

	/**
     * Holds the amount of damage that this golem Armor Base will reduce
     */
    public final int damageReduceAmount;

    public final float toughness;
    public final int renderIndex; // for Entity Golem Render
    private final ArmorMaterial material;

	public GolemArmorBase(String name, boolean addCreativeTab, ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
		super(name, false, addCreativeTab);
		this.material = materialIn;
		this.armorType = equipmentSlotIn;
		this.renderIndex = renderIndexIn;
		// E.g. IRON in the chest slot gives reduction 6 and durability 16 * 15 = 240; DIAMOND on
		// the head gives reduction 3 and durability 11 * 33 = 363.
		this.damageReduceAmount = materialIn.getDamageReductionAmount(equipmentSlotIn);
		this.func_77656_e(materialIn.getDurability(equipmentSlotIn));
		this.toughness = materialIn.getToughness();
		// Armor pieces do not stack.
		this.field_77777_bU = 1;
		this.func_77664_n();
        this.func_77637_a(null);
        // Each constructed item is mapped in the dispenser registry to the one shared behaviour.
        BlockDispenser.field_149943_a.func_82595_a(this, DISPENSER_BEHAVIOR);
	}

	public static ItemStack dispenseArmor(IBlockSource blockSource, ItemStack stack)
    {
        // The target block is the one in front of the dispenser, found by offsetting the
        // dispenser's position by its facing.
        BlockPos blockpos = blockSource.func_180699_d().func_177972_a((EnumFacing)blockSource.func_189992_e().func_177229_b(BlockDispenser.field_176441_a));
        // The slot is the ring's own, and only a golem with that slot empty takes it.
        final EntityEquipmentSlot entityequipmentslot = ((GolemArmorBase)stack.func_77973_b()).armorType;
        // Matches golems whose bounding box meets that block, excluding spectators; list order
        // decides which golem gets equipped.
        List<EntityGolemBase> list = blockSource.func_82618_k().<EntityGolemBase>func_175647_a(EntityGolemBase.class, new AxisAlignedBB(blockpos), Predicates.<EntityGolemBase>and(EntitySelectors.field_180132_d, golem -> golem.func_184582_a(entityequipmentslot).func_190926_b()));

        if (list.isEmpty())
        {
            return ItemStack.field_190927_a;
        }
        else
        {
        	EntityGolemBase golem = (EntityGolemBase)list.get(0);
            // Splitting takes one item off the dispensed stack, and that single item is what the
            // golem wears.
            ItemStack itemstack = stack.func_77979_a(1);
            golem.func_184201_a(entityequipmentslot, itemstack);

            if (golem instanceof EntityGolemBase)
            {
            	// Sets the slot's drop chance to 2.0, above the 0 to 1 range of a random float.
            	golem.func_184642_a(entityequipmentslot, 2.0F);
            }

            // Returns the original stack, now one smaller, so the dispenser keeps the rest.
            return stack;
        }
    }

	@SideOnly(Side.CLIENT)
    public EntityEquipmentSlot getEquipmentSlot() {
		return this.armorType;
	}

	@Override
	public int func_77619_b() { // get Enchantability
	    return this.material.getEnchantability();
	}

	public GolemArmorBase.ArmorMaterial getArmorMaterial()
    {
        return this.material;
    }

    /**
     * Return whether this item is repairable in an anvil.
     */
	@Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        ItemStack mat = material.getRepairItemStack();
        // The repair stack is matched through the ore dictionary without strict damage checking,
        // so the wildcard damage set by getRepairItemStack matches any damage value. Any other
        // repair item is left to the parent check.
        if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)) return true;
        return super.func_82789_a(toRepair, repair);
    }

    /**
     * Right-clicking with golem armor does nothing.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    }

	@Override
    @SuppressWarnings("deprecation")
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        // Modifiers are added only for the piece's own slot, e.g. DIAMOND chest armor in the chest
        // slot adds 8 armor and 2.0 toughness, where operation 0 is a plain addition. Every other
        // slot gets the parent map unchanged.
        if (equipmentSlot == this.armorType)
        {
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", (double)this.damageReduceAmount, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness", (double)this.toughness, 0));
        }

        return multimap;
    }

    public static enum ArmorMaterial{
        /**
         * The reduction arrays are indexed by slot index, feet first and head last; the second
         * argument is the durability factor.
         */
        IRON("iron", 15, new int[] {2, 5, 6, 2}, 9, SoundEvents.field_187725_r, 0.0F),
        DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, SoundEvents.field_187716_o, 2F);

		private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;
        /**
         * Starts empty and is filled lazily by getRepairItemStack, or once by setRepairItem.
         */
        public ItemStack repairMaterial = ItemStack.field_190927_a;

        private ArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountArrayIn, int enchantabilityIn, SoundEvent soundEventIn, float toughnessIn)
        {
            this.name = nameIn;
            this.maxDamageFactor = maxDamageFactorIn;
            this.damageReductionAmountArray = damageReductionAmountArrayIn;
            this.enchantability = enchantabilityIn;
            this.soundEvent = soundEventIn;
            this.toughness = toughnessIn;
        }

        public int getDurability(EntityEquipmentSlot armorType)
        {
            return MAX_DAMAGE_ARRAY[armorType.func_188454_b()] * this.maxDamageFactor;
        }

        public int getDamageReductionAmount(EntityEquipmentSlot armorType)
        {
            return this.damageReductionAmountArray[armorType.func_188454_b()];
        }

        public int getEnchantability()
        {
            return this.enchantability;
        }

        public SoundEvent getSoundEvent()
        {
            return this.soundEvent;
        }

        @Deprecated // use getRepairItemStack()
        public Item getRepairItem()
        {
            // IRON repairs with iron ingots and DIAMOND with diamonds; any other constant yields
            // null.
            if (this == IRON)
            {
                return Items.field_151042_j;
            }
            else
            {
                return this == DIAMOND ? Items.field_151045_i : null;
            }
        }

        @SideOnly(Side.CLIENT)
        public String getName()
        {
            return this.name;
        }

        public float getToughness()
        {
            return this.toughness;
        }

        /**
         * Sets a ItemStack to be the repair material for this armor material.
         * @param stack The repair material
         * @return The material instance
         */
        public ArmorMaterial setRepairItem(ItemStack stack)
        {
            // Throws if a repair stack is already present, including one cached by an earlier
            // getRepairItemStack call, and always throws for IRON and DIAMOND.
            if (!this.repairMaterial.func_190926_b()) throw new RuntimeException("Repair material has already been set");
            if (this == IRON || this == DIAMOND) throw new RuntimeException("Can not change vanilla armor repair materials");
            this.repairMaterial = stack;
            return this;
        }

        /**
         * Gets the repair item for this material
         */
        public ItemStack getRepairItemStack()
        {
            // The first call builds and caches a wildcard-damage stack of the repair item; a null
            // repair item leaves the empty stack in place.
            if (!repairMaterial.func_190926_b()) return repairMaterial;
            Item ret = getRepairItem();
            if (ret != null)
            {
                repairMaterial = new ItemStack(ret, 1, OreDictionary.WILDCARD_VALUE);
            }
            return repairMaterial;
        }
    }
}
