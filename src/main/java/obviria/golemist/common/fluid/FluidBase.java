/*
 * Defines the mod's fluid class and a FluidType enum that links a number, a Forge fluid, and the
 * bottle and glass tube items that hold that fluid. Each lookup goes from a number, a fluid or an
 * item stack back to its type. It scans values() in declaration order and returns the first match,
 * or null when nothing matches. Item lookups build fresh stacks for every constant and compare
 * them with the given stack.
 */
package obviria.golemist.common.fluid;

import obviria.golemist.common.registry.GolemistFluids;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class FluidBase extends Fluid
{
	public FluidBase(String fluidName, ResourceLocation still, ResourceLocation flowing)
	{
		super(fluidName, still, flowing);
		setUnlocalizedName(fluidName);
	}

	public static enum FluidType
	{
		/**
		 * NONE and EMPTY both have a null fluid, so getFluidTypeForFluid(null) returns NONE,
		 * because it comes first.
		 */
		NONE(0, null),
		EMPTY(1, null),
		WATER(2, FluidRegistry.WATER),
		LAVA(3, FluidRegistry.LAVA),
		/**
		 * These fields are read while the enum is initialised, so each entry holds whatever
		 * GolemistFluids has at that moment.
		 */
		BEETROOT(4, GolemistFluids.FLUID_BEETROOT),
		LIFE_ESSENCE(5, GolemistFluids.FLUID_LIFE_ESSENCE);

		private final int number;
		private final net.minecraftforge.fluids.Fluid fluid;

		private FluidType(int number, net.minecraftforge.fluids.Fluid fluid)
		{
			this.number = number;
			this.fluid = fluid;
		}

		public int getNumber()
		{
			return number;
		}

		public net.minecraftforge.fluids.Fluid getFluid()
		{
			return fluid;
		}

		/**
		 * 返されるボトルは新しく作成されたItemStackクラス
		 */
		public ItemStack getBottle()
		{
			if (this == WATER)
			{
				// Water's bottle is a vanilla potion stack with a potion type written into its
				// NBT, so it can only be matched when NBT is compared too.
				return PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b);
			}
			else
			{
				// The mod's items are read here, not while the enum is built, because GolemistItems
				// reads FluidType while it is itself being built. EMPTY's bottle is the vanilla empty
				// glass bottle.
				return new ItemStack(this == EMPTY ? Items.field_151069_bo : this == BEETROOT ? GolemistItems.BOTTLED_BEETROOT : this == LIFE_ESSENCE ? GolemistItems.BOTTLED_LIFE_ESSENCE : null);
			}
		}

		public ItemStack getTube()
		{
			return new ItemStack(this == EMPTY ? GolemistItems.GLASS_TUBE : this == WATER ? GolemistItems.GLASS_TUBE_WATER : this == BEETROOT ? GolemistItems.GLASS_TUBE_BEETROOT : this == LIFE_ESSENCE ? GolemistItems.GLASS_TUBE_LIFE_ESSENCE : null);
		}

		/**
		 * The numbers run from 0 to 5 with no repeats, so at most one constant matches; for
		 * example 3 gives LAVA and 9 gives null.
		 */
		public static final FluidType getFluidTypeForNumbers(int number)
		{
			for (FluidType fluidType : values())
			{
				if (fluidType.getNumber() == number)
				{
					return fluidType;
				}
			}
			return null;
		}

		public static final FluidType getFluidTypeForFluid(Fluid fluid)
		{
			for (FluidType fluidType : values())
			{
				if (fluidType.getFluid() == fluid)
				{
					return fluidType;
				}
			}
			return null;
		}

		public static final FluidType getFluidTypeForItem(ItemStack item)
		{
			// Bottles are checked before tubes, so a stack that matches both resolves to its
			// bottle type.
			FluidType type = getFluidTypeForBottle(item);
			return type != null ? type : getFluidTypeForTube(item);
		}

		public static final FluidType getFluidTypeForBottle(ItemStack bottle)
		{
			for (FluidType fluidType : values())
			{
				if (isSameStack(fluidType.getBottle(), bottle))
				{
					return fluidType;
				}
			}
			return null;
		}

		public static final FluidType getFluidTypeForTube(ItemStack tube)
		{
			for (FluidType fluidType : values())
			{
				if (isSameStack(fluidType.getTube(), tube))
				{
					return fluidType;
				}
			}
			return null;
		}


		/**
		 * Checks a constant's bottle and then its tube in one pass, and stops at the first hit.
		 */
		public static final boolean isFluidContainerItem(ItemStack stack) {
			for (FluidType fluidType : values()) {
				if (isSameStack(fluidType.getBottle(), stack)) {
					return true;
				}
				if (isSameStack(fluidType.getTube(), stack)) {
					return true;
				}
			}

			return false;
		}

		//ItemStackは毎回新しく作られるため、参照ではなくアイテムとNBTで比較する
		private static boolean isSameStack(ItemStack expected, ItemStack stack)
		{
			// A null stack never matches.
			return stack != null && ItemStack.func_179545_c(expected, stack) && ItemStack.func_77970_a(expected, stack);
		}
	}
}
