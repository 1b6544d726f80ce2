package obviria.golemist.common.entity.Item;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.EntitySupplyCube;
import obviria.golemist.common.entity.LlamaGolem;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.fluid.FluidBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Spit of a llama golem carrying 100 of its tank's fluid to the target it was aimed at. What the
 * fluid does follows the golem's spit rules: water puts out a burning target, lava sets it on fire
 * and hurts it, beetroot and life essence heal a hurt creature or fill a supply cube's tank.
 */
public class EntityLlamaGolemSpit extends EntityThrowable {

	/**
	 * NONE until set, so a spit made by the world-only constructor does nothing on a hit until a
	 * saved type is read.
	 */
	private FluidBase.FluidType fluidType = FluidBase.FluidType.NONE;
	/**
	 * Not written to NBT, so a spit loaded from a save has a null target and its hit delivers no
	 * fluid.
	 */
	private EntityLivingBase target;

	/**
	 * Used when the entity is created from saved data; fluidType and target keep their defaults.
	 */
	public EntityLlamaGolemSpit(World worldIn) {
		super(worldIn);
	}

	/**
	 * Starts at the golem, which becomes the thrower, so the caller can aim from its position.
	 */
	public EntityLlamaGolemSpit(World worldIn, LlamaGolem llamaGolem, FluidBase.FluidType fluidType, EntityLivingBase target) {
		super(worldIn, llamaGolem);
		this.fluidType = fluidType;
		this.target = target;
	}

	/**
	 * The callers lift their aim by 0.2 per block of distance, an arc meant for this gravity.
	 */
	@Override
	protected float func_70185_h() {
		return 0.06F;
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		// Effects run only on the server, so the fluid is applied once per hit.
		if (!this.field_70170_p.field_72995_K) {
			// Only the creature it was aimed at takes the fluid, so lava never lands on an ally
			// in the way; any other hit just ends the spit.
			if (result.field_72308_g != null && result.field_72308_g == this.target) {
				this.onHitTarget(this.target);
			}

			// This also runs after hitting the target, so each spit delivers its fluid at most
			// once.
			this.func_70106_y();
		}
	}

	/**
	 * Called only for the creature the spit was aimed at. NONE and any other fluid type do
	 * nothing.
	 */
	private void onHitTarget(EntityLivingBase target) {
		if (this.fluidType == FluidBase.FluidType.WATER) {
			if (target.func_70027_ad()) {
				target.func_70066_B();
			}
		} else if (this.fluidType == FluidBase.FluidType.LAVA) {
			// The golem counts as the attacker.
			target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4.0F);
			// Sets the target burning for 4 seconds on top of the 4 damage.
			target.func_70015_d(4);
		} else if (this.fluidType == FluidBase.FluidType.BEETROOT || this.fluidType == FluidBase.FluidType.LIFE_ESSENCE) {
			if (!(target instanceof MaterialCreature)) {
				return;
			}

			MaterialCreature material = (MaterialCreature) target;
			// A hurt creature is healed first; a supply cube at full health takes the fluid if it
			// has room and holds the same fluid or none.
			if (material.func_110143_aJ() < material.func_110138_aP()) {
				// Heal amounts come from the config, one per fluid.
				material.func_70691_i(this.fluidType == FluidBase.FluidType.BEETROOT ? GolemistConfig.golems.beetrootItemsHealAmount : GolemistConfig.golems.lifeEssenceHealAmount);
			} else if (material instanceof EntitySupplyCube) {
				EntitySupplyCube cube = (EntitySupplyCube) material;
				// The whole 100 is added or nothing is; an empty tank takes either fluid.
				if (cube.canPumpFluids(100) && (cube.getFluidType(null, null) == this.fluidType || cube.getFluidAmount(null, null) == 0)) {
					// The amount goes first: setting it can reset the type of an empty tank.
					cube.setFluidAmount(null, null, cube.getFluidAmount(null, null) + 100);
					cube.setFluidType(null, null, this.fluidType);
				}
			}
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Only the fluid type is saved, as its number.
		compound.func_74768_a("FluidType", this.fluidType.getNumber());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		FluidBase.FluidType loaded = FluidBase.FluidType.getFluidTypeForNumbers(compound.func_74762_e("FluidType"));
		// A saved number no type has reads as NONE, which does nothing on a hit.
		this.fluidType = loaded != null ? loaded : FluidBase.FluidType.NONE;
	}
}
