package obviria.golemist.common.entity;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
import obviria.golemist.common.entity.ai.GolemAIReturnHome;
import obviria.golemist.common.entity.ai.GolemAIWanderAvoidWater;
import obviria.golemist.common.entity.ai.MCAILookIdle;
import obviria.golemist.common.entity.ai.MCAIWatchClosest;
import obviria.golemist.common.fluid.FluidBase;

import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * Small cow golem made of birch wood, spawned by a wood golem on its first tick. It takes a
 * hopper from its owner, and its tank holds the CowGolem config's liquid units.
 */
public class EntityBirchWoodCowGolem extends EntityGolemBase {
	/**
	 * Horns and daylight sensors are only drawn, so they are synced for the model and kept in the
	 * save; nothing in the mod changes them.
	 */
	private static final DataParameter<Boolean> HORNS = EntityDataManager.func_187226_a(EntityBirchWoodCowGolem.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> SOLAR = EntityDataManager.func_187226_a(EntityBirchWoodCowGolem.class, DataSerializers.field_187192_b);

	public EntityBirchWoodCowGolem(World worldIn) {
		super(worldIn);
		this.setCreatureSize(CreatureSize.SMALL);
		this.setCreatureMaterial(MaterialCreature.CreatureMaterial.BIRCH_WOOD);
		// The material and size must be set before attributes are reapplied.
		reApplyEntityAttributes(this);
		this.func_70105_a(0.45F, 0.7F);
		// With attackable false only damage without an attacker, such as falls or fire, can hurt
		// it; blows from any creature are refused.
		this.attackable = false;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Entries get defaults here, so the getters always have a value before any save is read.
		this.field_70180_af.func_187214_a(HORNS, false);
		this.field_70180_af.func_187214_a(SOLAR, 0);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
		this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAILookIdle(this));
		this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
	}

	public boolean getHorns() {
		return (Boolean)this.field_70180_af.func_187225_a(HORNS);
	}

	/**
	 * Number of daylight sensors on its back; the layer draws at most two.
	 */
	public int getSolar() {
		return (Integer)this.field_70180_af.func_187225_a(SOLAR);
	}

	/**
	 * A hopper can be fitted once.
	 */
	@Override
	public boolean canHopper() {
		// Once a hopper is fitted this turns false, so a second hopper is refused.
		return !this.getHopper();
	}

	/**
	 * As a llama golem's fittings do, the hopper lets the tank take and give fluids.
	 */
	@Override
	public boolean canChangeFluids() {
		// Until a hopper is fitted the tank neither takes nor gives fluid.
		return this.getHopper();
	}
	
	/**
	 * What bottles and tubes carry.
	 */
	@Override
	public boolean canContainFluid(FluidBase.FluidType type) {
		// Any other fluid type is refused.
		return type == FluidBase.FluidType.WATER || type == FluidBase.FluidType.BEETROOT || type == FluidBase.FluidType.LIFE_ESSENCE;
	}
	
	/**
	 * The tank holds 1000 per unit.
	 */
	@Override
	public int getUnitLiquid() {
		// Read from the config on every call, so the capacity always follows the current config
		// value.
		return GolemistConfig.cowGolem.liquidUnit;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Written under "Horns" and "Solar" and read back under the same keys; renaming either key
		// loses the value in earlier saves.
		compound.func_74757_a("Horns", this.getHorns());
		compound.func_74768_a("Solar", this.getSolar());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// A save without these keys reads false and 0, the same as the defaults.
		this.field_70180_af.func_187227_b(HORNS, compound.func_74767_n("Horns"));
		this.field_70180_af.func_187227_b(SOLAR, compound.func_74762_e("Solar"));
	}
}
