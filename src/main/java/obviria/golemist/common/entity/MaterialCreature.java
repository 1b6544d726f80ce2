/*
 * Extends MagicalCreature with a material and a size that scale health, attack damage, speed and
 * knockback resistance, and with a set of synced values: dye color, activity mode, an internal
 * fluid tank, two home corners, a wisdom level, equipment flags and a beam target. Each synced
 * value lives in the entity's data manager under a DataParameter declared here. func_70088_a gives
 * each one its starting value, func_70014_b and func_70037_a copy them into and out of an
 * NBTTagCompound, and the getters and setters read and write them in between. func_184645_a routes
 * player clicks into taming, dyeing, upgrades, healing, tank use, mode toggling and pulling up.
 * Fluid writes are clamped against getCapacity(), which subclasses widen through getUnitLiquid().
 */
package obviria.golemist.common.entity;

import java.util.List;

import javax.annotation.Nullable;

import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.common.item.golems.WeaponBase;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.util.golems.GolemsInteract;
import obviria.golemist.util.golems.GolemsLibraries;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;

public abstract class MaterialCreature extends MagicalCreature {

    /**
     * Each material carries its stored number, a weight used by getWeight() and
     * getMovementPenalty(), a multiplier for health, attack damage and knockback resistance, and a
     * separate speed multiplier. The numbers run 0 to 14 in declaration order and must stay
     * unique, because the number is what gets synced and saved and getByNumber returns the first
     * match.
     */
    public enum CreatureMaterial
    {
        EMPTY(0, 700, 1.0D, 1.0D),
        UNIQUE(1, 100, 0.5D, 1.1D),
        IRON(2, 700, 1.0D, 1.0D),
        PRISMARINE(3, 350, 0.9D, 1.03D),
        NETHER_BRICK(4, 350, 0.9D, 1.03D),
        WOOD(5, 50, 0.4D, 1.1D),
        STONE(6, 250, 0.7D, 1.05D),
        SANDSTONE(7, 200, 0.3D, 1.07D),
        ANDESITE(8, 250, 0.8D, 1.05D),
        DIORITE(9, 250, 0.8D, 1.05D),
        GRANITE(10, 250, 0.8D, 1.05D),
        CLAY(11, 100, 0.5D, 1.07D),
        BIRCH_WOOD(12, 100, 0.4D, 1.1D),
        PAPER(13, 10, 0.2D, 1.1D),
        UNKNOWN(14, 100, 1.0D, 1.0D);

        private final int number;
        private final int weight;
        private final double multiplier;
        private final double speedMultiplier;

        private CreatureMaterial(int number, int weight, double multiplier, double speedMultiplier)
        {
            this.number = number;
            this.weight = weight;
            this.multiplier = multiplier;
            this.speedMultiplier = speedMultiplier;
        }

        public int getNumber() {
            return this.number;
        }

        public int getWeight() {
            return this.weight;
        }

        public double getMultiplier() {
            return this.multiplier;
        }

        public double getSpeedMultiplier() {
            return this.speedMultiplier;
        }

        /**
         * Linear scan over values(). Any number without a match, for example 15 or -1, falls back
         * to EMPTY rather than failing.
         */
        public static CreatureMaterial getByNumber(int number)
        {
            for (CreatureMaterial creature : values())
            {
                if (creature.getNumber() == number)
                {
                    return creature;
                }
            }
            return EMPTY;
        }
    }

    /**
     * scale and correction are only held and returned here. multiplier scales health, attack
     * damage and knockback resistance, and speedMultiplier scales speed. EMPTY is the registered
     * default with a 10.0 multiplier, NONE and LARGE leave the stats unchanged, and the smaller
     * sizes trade stats for speed: SMALL keeps a quarter of the base values and moves 10% faster.
     */
    public enum CreatureSize
    {
        EMPTY(0, 4.0F, 0, 10.0D, 1.0D),
        NONE(1, 1.0F, 0, 1.0D, 1.0D),
        LARGE(2, 1.0F, 0, 1.0D, 1.0D),
        MEDIUM(3, 0.6F, 15, 0.5D, 1.05D),
        SMALL(4, 0.35F, 44, 0.25D, 1.1D);

        private final int number;
        private final float scale;
        private final int correction;
        private final double multiplier;
        private final double speedMultiplier;

        private CreatureSize(int number, float scale, int correction, double multiplier, double speedMultiplier) {
            this.number = number;
            this.scale = scale;
            this.correction = correction;
            this.multiplier = multiplier;
            this.speedMultiplier = speedMultiplier;
        }

        public int getNumber() {
            return this.number;
        }

        public float getScale() {
            return this.scale;
        }

        public int getCorrection() {
            return this.correction;
        }

        public double getMultiplier() {
            return this.multiplier;
        }

        public double getSpeedMultiplier() {
            return this.speedMultiplier;
        }

        /**
         * Same lookup rule as CreatureMaterial.getByNumber: an unknown number yields EMPTY.
         */
        public static CreatureSize getByNumber(int number) {
            for (CreatureSize creature : values()) {
                if (creature.getNumber() == number) {
                    return creature;
                }
            }
            return EMPTY;
        }
    }

    /**
     * Every key below must get a default in func_70088_a before it is read or written. The Integer
     * keys hold enum numbers, coordinates or an entity id, the Boolean keys hold flags, and
     * DYE_COLOR is a Byte whose low four bits name the color. HOME_X2/Y2/Z2 form a second corner
     * beside HOME_X/Y/Z.
     */
    private static final DataParameter<Integer> CREATURE_MATERIAL = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    protected static final DataParameter<Integer> CREATURE_SIZE = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> DYED = EntityDataManager.<Boolean>func_187226_a(MaterialCreature.class, DataSerializers.field_187198_h);
    private static final DataParameter<Byte> DYE_COLOR = EntityDataManager.func_187226_a(MaterialCreature.class, DataSerializers.field_187191_a);
    private static final DataParameter<Integer> ACTIVITY_MODE = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> FLUID_TYPE = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> FLUID_AMOUNT = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> FLUID_FILTER = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> BEAM_TARGET = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HOME_X = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HOME_Y = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HOME_Z = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> HOME = EntityDataManager.<Boolean>func_187226_a(MaterialCreature.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> HOME_X2 = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HOME_Y2 = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HOME_Z2 = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> WISDOM = EntityDataManager.<Integer>func_187226_a(MaterialCreature.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> POT = EntityDataManager.<Boolean>func_187226_a(MaterialCreature.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> HOPPER = EntityDataManager.<Boolean>func_187226_a(MaterialCreature.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> BUCKET = EntityDataManager.<Boolean>func_187226_a(MaterialCreature.class, DataSerializers.field_187198_h);
    /**
     * Horizontal half-width of the home box checked by func_180485_d. The vertical half-height is
     * half of it, 4 blocks.
     */
    private static final int SENSERANGE = 8;

    /**
     * Mode to restore when DEFEATED ends. It is held only in this field and is not synced, but it
     * is saved as LastActivityMode.
     */
    private MagicalCreature.ActivityMode lastActivityMode = MagicalCreature.ActivityMode.NONE;
    /**
     * These task targets, and the work positions and targetBlock further down, are plain fields.
     * They are neither synced nor written to NBT, so a reloaded entity starts with them at their
     * defaults.
     */
    private EntityItem pickUptarget;
    private MaterialCreature pumpTarget;
    private EntityHand deliverTarget;
    /**
     * Saved and loaded as "Initial"; it is not synced.
     */
    private boolean initial;
    /**
     * Gate read by canWisdom(). It is separate from the synced WISDOM level, and this class never
     * sets it, so wisdom items are refused while it stays false.
     */
    public boolean wisdom;
    /**
     * Saved as GuardianEye but not synced. It also decides whether setPumpUpTarget caches a beam
     * entity.
     */
    private boolean guardianEye;
    /**
     * Subclass switch for canEquipGuardianEye(); it is false unless set.
     */
    protected boolean canEquipGuardianEye;
    private boolean colorable;
    /**
     * Counted down by func_70636_d and not saved.
     */
    private int taskDelay;

    /**
     * Default of 40, saved as PumpDuration.
     */
    private int pumpDuration = 40;

    private int beamDuration = 40;
    /**
     * beamTime is only stored here. clientBeamTime drives getBeamAnimationScale and is reset to 0
     * whenever BEAM_TARGET changes.
     */
    private int beamTime;
    private int clientBeamTime;

    /**
     * Cached beam entity, preferred over looking up the synced id in getBeamTargetedEntity().
     */
    private Entity beamTarget;

    /**
     * Each position starts at BlockPos.field_177992_a and is replaced through its setters.
     */
    private BlockPos placePos = BlockPos.field_177992_a;
    private BlockPos deliverPos = BlockPos.field_177992_a;
    private BlockPos destroyPos = BlockPos.field_177992_a;
    private BlockPos pumpPos = BlockPos.field_177992_a;

    private Block targetBlock;

    public MaterialCreature(World worldIn) {
        super(worldIn);
    }

    /**
     * Calls super first so the parent's keys exist, then gives each key declared here its starting
     * value. Material and size start at EMPTY, and modes, fluid numbers, coordinates and the beam
     * id start at 0.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(CREATURE_MATERIAL, Integer.valueOf(MaterialCreature.CreatureMaterial.EMPTY.getNumber()));
        this.field_70180_af.func_187214_a(CREATURE_SIZE, Integer.valueOf(MaterialCreature.CreatureSize.EMPTY.getNumber()));
        this.field_70180_af.func_187214_a(DYED, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(DYE_COLOR, Byte.valueOf((byte)0));
        this.field_70180_af.func_187214_a(ACTIVITY_MODE, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(FLUID_TYPE, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(FLUID_AMOUNT, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(FLUID_FILTER, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(BEAM_TARGET, 0);
        this.field_70180_af.func_187214_a(HOME_X, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(HOME_Y, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(HOME_Z, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(HOME, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(HOME_X2, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(HOME_Y2, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(HOME_Z2, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(WISDOM, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(POT, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(HOPPER, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(BUCKET, Boolean.valueOf(false));
    }

    /**
     * Registers field_111264_e on the attribute map so that reApplyEntityAttributes has an
     * instance to set. The first field_111267_a base uses the EMPTY size multiplier of 10.0, so a
     * fresh creature starts at ten times getBaseHealth() until reApplyEntityAttributes recomputes
     * it from material and size.
     */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getBaseHealth() * MaterialCreature.CreatureSize.EMPTY.getMultiplier());
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
    }

    /**
     * Recomputes four attribute bases from the synced material and size, so it must run after
     * setCreatureMaterial and setCreatureSize. It then pulls current health down if it now exceeds
     * the new maximum.
     */
    protected static final void reApplyEntityAttributes(MaterialCreature creature)
    {
        creature.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(creature.CalculatedHealth());
        creature.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(creature.CalculatedAttackDamage());
        creature.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(creature.CalculatedSpeed());
        creature.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(creature.CalculatedKnockbackResistance());
        if (creature.func_110143_aJ() > creature.func_110138_aP())// keep health within the new maximum
        {
            creature.func_70606_j(creature.func_110138_aP());
        }
    }

    /**
     * Worked example for the Calculated methods: STONE (0.7, speed 1.05) at MEDIUM (0.5, speed
     * 1.05) gives health, attack damage and knockback resistance of base × 0.35, and speed of base
     * × 1.1025. A creature still at EMPTY material and size gets health of base × 1.0 × 10.0.
     */
    protected final double CalculatedHealth()
    {
        return this.getBaseHealth() * this.getCreatureMaterial().getMultiplier() * this.getCreatureSize().getMultiplier();
    }

    protected final double CalculatedAttackDamage()
    {
        return this.getBaseAttackDamage() * this.getCreatureMaterial().getMultiplier() * this.getCreatureSize().getMultiplier();
    }

    /**
     * Speed uses only the two speedMultiplier values, never the stat multipliers.
     */
    protected final double CalculatedSpeed()
    {
        return this.getBaseMovementSpeed() * this.getCreatureMaterial().getSpeedMultiplier() * this.getCreatureSize().getSpeedMultiplier();
    }

    protected final double CalculatedKnockbackResistance()
    {
        return this.getBaseKnockbackResistance() * this.getCreatureMaterial().getMultiplier() * this.getCreatureSize().getMultiplier();
    }

    /**
     * Recomputes attributes after the parent has run, so whatever material and size are set by
     * then decide the starting stats. The parent's result is passed back unchanged.
     */
    @Nullable
    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        livingdata = super.func_180482_a(difficulty, livingdata);
        reApplyEntityAttributes(this);
        return livingdata;
    }

    /**
     * Decided by concrete class alone, not by the UNIQUE material, so a creature of another class
     * with material UNIQUE still returns false.
     */
    public boolean isUnique()
    {
        return this instanceof EntityGolem || this instanceof EntityWolfGolem || this instanceof EntityHorseGolem;
    }

    /**
     * No-op hook. changeActivityMode passes true when the new mode is FOLLOW and false otherwise.
     */
    protected void playAnswerSound(boolean follow) {}

    /**
     * Read from synced data on every call, so client and server agree once the value has synced.
     */
    public MaterialCreature.CreatureMaterial getCreatureMaterial()
    {
        return MaterialCreature.CreatureMaterial.getByNumber(((Integer)this.field_70180_af.func_187225_a(CREATURE_MATERIAL)).intValue());
    }

    public void setCreatureMaterial(MaterialCreature.CreatureMaterial material)
    {
        this.field_70180_af.func_187227_b(CREATURE_MATERIAL, Integer.valueOf(material.getNumber()));
    }

    public final MaterialCreature.CreatureSize getCreatureSize()
    {
        return MaterialCreature.CreatureSize.getByNumber(((Integer)this.field_70180_af.func_187225_a(CREATURE_SIZE)).intValue());
    }

    public final void setCreatureSize(MaterialCreature.CreatureSize size)
    {
        this.field_70180_af.func_187227_b(CREATURE_SIZE, Integer.valueOf(size.getNumber()));
    }

    public boolean getInitial()
    {
        return this.initial;
    }

    public void setInitial(boolean initial)
    {
        this.initial = initial;
    }

    public boolean isDyed()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(DYED)).booleanValue();
    }

    public void setDyed(boolean dyed)
    {
        this.field_70180_af.func_187227_b(DYED, Boolean.valueOf(dyed));
    }

    /**
     * Only the low four bits of the synced byte select the color, which allows 16 values. isDyed()
     * is tracked separately, so an undyed creature still reports color 0.
     */
    public EnumDyeColor getColor()
    {
        return EnumDyeColor.func_176764_b(((Byte)this.field_70180_af.func_187225_a(DYE_COLOR)).byteValue() & 15);
    }

    /**
     * Rewrites only the low four bits. With a stored byte of 48 and a color whose func_176765_a()
     * is 5: 48 & 240 = 48, and 48 | 5 = 53. getColor() then reads 53 & 15 = 5 back.
     */
    public void setColor(EnumDyeColor color)
    {
        byte b0 = ((Byte)this.field_70180_af.func_187225_a(DYE_COLOR)).byteValue();
        this.field_70180_af.func_187227_b(DYE_COLOR, Byte.valueOf((byte)(b0 & 240 | color.func_176765_a() & 15)));
    }

    public MagicalCreature.ActivityMode getActivityMode()
    {
        return MagicalCreature.ActivityMode.getByNumber(((Integer)this.field_70180_af.func_187225_a(ACTIVITY_MODE)).intValue());
    }

    public void setActivityMode(MagicalCreature.ActivityMode mode)
    {
        this.field_70180_af.func_187227_b(ACTIVITY_MODE, Integer.valueOf(mode.getNumber()));
    }

    /**
     * There are three cases. Entering DEFEATED remembers the current mode and plays no sound. Any
     * other request while DEFEATED ignores the requested mode, restores the remembered one and
     * resets the memory to NONE, so FOLLOW → DEFEATED → changeActivityMode(STAY) ends in FOLLOW.
     * Otherwise the mode is set directly, with an answer sound if answer is true.
     */
    public void changeActivityMode(MagicalCreature.ActivityMode mode, boolean answer)
    {
        if (mode == MagicalCreature.ActivityMode.DEFEATED)
        {
            this.lastActivityMode = this.getActivityMode();
            this.field_70180_af.func_187227_b(ACTIVITY_MODE, Integer.valueOf(mode.getNumber()));
        }
        else if (this.getActivityMode() == MagicalCreature.ActivityMode.DEFEATED)
        {
            this.field_70180_af.func_187227_b(ACTIVITY_MODE, Integer.valueOf(this.lastActivityMode.getNumber()));
            this.lastActivityMode = MagicalCreature.ActivityMode.NONE;

            // When func_184218_aH() is true, func_184210_p() is called. The exception is an
            // EntityGolem whose func_184187_bx() is an EntityHorseGolem, which is left as it is.
            if (this.func_184218_aH() && !(this instanceof EntityGolem && this.func_184187_bx() instanceof EntityHorseGolem))
            {
                this.func_184210_p();
            }
        }
        else
        {
            if (answer)
            {
                this.playAnswerSound(mode == MagicalCreature.ActivityMode.FOLLOW);
            }
            this.field_70180_af.func_187227_b(ACTIVITY_MODE, Integer.valueOf(mode.getNumber()));
        }
    }

    /**
     * False in DEFEATED and GHOST. shouldWatch, shouldLook, shouldFollow, shouldWonder and the
     * mode toggle in func_184645_a all depend on it.
     */
    public boolean isActivate()
    {
        return this.getActivityMode() != MagicalCreature.ActivityMode.DEFEATED && this.getActivityMode() != MagicalCreature.ActivityMode.GHOST;
    }

    public MagicalCreature.ActivityMode getLastActivityMode()
    {
        return this.lastActivityMode;
    }

    public void setLastActivityMode(MagicalCreature.ActivityMode mode)
    {
        this.lastActivityMode = mode;
    }

    /**
     * Every taming leaves the creature in FOLLOW. The mode is set directly, so no answer sound
     * plays and lastActivityMode is untouched.
     */
    @Override
    public void setTamedBy(EntityPlayer player)
    {
        super.setTamedBy(player);
        setActivityMode(ActivityMode.FOLLOW);
    }

    public boolean getGuardianEye()
    {
        return this.guardianEye;
    }

    public void setGuardianEye(boolean guardian_eye)
    {
        this.guardianEye = guardian_eye;
    }

    public int getPumpDuration()
    {
        return pumpDuration;
    }

    public void setPumpDuration(int duration)
    {
        this.pumpDuration = duration;
    }

    /**
     * The world and position arguments are ignored by all six fluid accessors, because the tank
     * lives in synced data. This class passes null for both.
     */
    @Override
    public FluidBase.FluidType getFluidType(World world , BlockPos pos)
    {
        return FluidBase.FluidType.getFluidTypeForNumbers(((Integer)this.field_70180_af.func_187225_a(FLUID_TYPE)).intValue());
    }
    @Override
    public void setFluidType(World world , BlockPos pos , FluidBase.FluidType f_type)
    {
        this.field_70180_af.func_187227_b(FLUID_TYPE, Integer.valueOf(f_type.getNumber()));
    }
    @Override
    public int getFluidAmount(World world , BlockPos pos)
    {
        return ((Integer)this.field_70180_af.func_187225_a(FLUID_AMOUNT)).intValue();
    }
    /**
     * Every write goes through updateFluid(), which may write again. With a capacity of 1000,
     * setting 1200 stores 1200 and is clamped to 1000. Setting -5 stores -5, the nested call
     * stores 0, and that call marks the type EMPTY. The recursion stops because each nested write
     * is already in range.
     */
    @Override
    public void setFluidAmount(World world , BlockPos pos , int f_amount)
    {
        this.field_70180_af.func_187227_b(FLUID_AMOUNT, Integer.valueOf(f_amount));
        updateFluid();
    }
    @Override
    public FluidBase.FluidType getFluidFilterType(World world , BlockPos pos)
    {
        return FluidBase.FluidType.getFluidTypeForNumbers(((Integer)this.field_70180_af.func_187225_a(FLUID_FILTER)).intValue());
    }
    @Override
    public void setFluidFilterType(World world , BlockPos pos , FluidBase.FluidType fluid_filter_type)
    {
        this.field_70180_af.func_187227_b(FLUID_FILTER, Integer.valueOf(fluid_filter_type.getNumber()));
    }

    /**
     * Keeps 0 ≤ amount ≤ getCapacity() and ties an amount of 0 to type EMPTY, so a drained tank
     * reports no leftover fluid type. With the default capacity of 0, any positive amount is
     * clamped to 0 and the type cleared.
     */
    private void updateFluid()
    {
        if (this.getFluidAmount(null,null) <= 0)
        {
            if (this.getFluidAmount(null,null) < 0)
            {
                this.setFluidAmount(null,null, 0);
            }
            this.setFluidType(null,null, FluidBase.FluidType.EMPTY);
        }
        else
        {
            if (this.getFluidAmount(null,null) > this.getCapacity())
            {
                this.setFluidAmount(null,null, this.getCapacity());
            }
        }
    }


    /**
     * Built fresh from the synced first corner on each call; after resetHome() it is (0, 0, 0).
     */
    public BlockPos getHomePos()
    {
        return new BlockPos(this.getHomeX(), this.getHomeY(), this.getHomeZ());
    }

    public int getHomeX()
    {
        return ((Integer)this.field_70180_af.func_187225_a(HOME_X)).intValue();
    }

    public int getHomeY()
    {
        return ((Integer)this.field_70180_af.func_187225_a(HOME_Y)).intValue();
    }

    public int getHomeZ()
    {
        return ((Integer)this.field_70180_af.func_187225_a(HOME_Z)).intValue();
    }

    public void setHomeXYZ(int x, int y, int z)
    {
        this.field_70180_af.func_187227_b(HOME_X, Integer.valueOf(x));
        this.field_70180_af.func_187227_b(HOME_Y, Integer.valueOf(y));
        this.field_70180_af.func_187227_b(HOME_Z, Integer.valueOf(z));
    }

    /**
     * Zeroes only the first corner. The second corner and the HOME switch keep their values.
     */
    public final void resetHome()
    {
        this.field_70180_af.func_187227_b(HOME_X, Integer.valueOf(0));
        this.field_70180_af.func_187227_b(HOME_Y, Integer.valueOf(0));
        this.field_70180_af.func_187227_b(HOME_Z, Integer.valueOf(0));
    }

    /**
     * The HOME flag is stored apart from the coordinates. In this class only NBT saving and
     * loading use it.
     */
    public boolean getSwitchHome()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(HOME)).booleanValue();
    }

    public void switchHome(boolean home)
    {
        this.field_70180_af.func_187227_b(HOME, Boolean.valueOf(home));
    }


    public int getHomeX2()
    {
        return ((Integer)this.field_70180_af.func_187225_a(HOME_X2)).intValue();
    }

    public int getHomeY2()
    {
        return ((Integer)this.field_70180_af.func_187225_a(HOME_Y2)).intValue();
    }

    public int getHomeZ2()
    {
        return ((Integer)this.field_70180_af.func_187225_a(HOME_Z2)).intValue();
    }

    /**
     * The second corner is stored, saved and synced, but func_180485_d checks range against the
     * first corner only.
     */
    public void setHome2XYZ(int x, int y, int z)
    {
        this.field_70180_af.func_187227_b(HOME_X2, Integer.valueOf(x));
        this.field_70180_af.func_187227_b(HOME_Y2, Integer.valueOf(y));
        this.field_70180_af.func_187227_b(HOME_Z2, Integer.valueOf(z));
    }

    public void resetHome2()
    {
        this.field_70180_af.func_187227_b(HOME_X2, Integer.valueOf(0));
        this.field_70180_af.func_187227_b(HOME_Y2, Integer.valueOf(0));
        this.field_70180_af.func_187227_b(HOME_Z2, Integer.valueOf(0));
    }

    /**
     * Synced wisdom level, raised by one for each accepted item in func_184645_a.
     */
    public int getWisdom()
    {
        return ((Integer)this.field_70180_af.func_187225_a(WISDOM)).intValue();
    }

    public void setWisdom(int wisdom)
    {
        this.field_70180_af.func_187227_b(WISDOM, Integer.valueOf(wisdom));
    }

    /**
     * Equipment flags. Each is set true in func_184645_a only when its can… hook allows it, and
     * this class never clears them.
     */
    public boolean getPot()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(POT)).booleanValue();
    }

    public void setPot(boolean pot)
    {
        this.field_70180_af.func_187227_b(POT, Boolean.valueOf(pot));
    }

    public boolean getHopper()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(HOPPER)).booleanValue();
    }

    public void setHopper(boolean hopper)
    {
        this.field_70180_af.func_187227_b(HOPPER, Boolean.valueOf(hopper));
    }

    public boolean getBucket()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(BUCKET)).booleanValue();
    }

    public void setBucket(boolean bucket)
    {
        this.field_70180_af.func_187227_b(BUCKET, Boolean.valueOf(bucket));
    }

    /**
     * For an owned creature in STAY, this accepts positions inside a box around the first home
     * corner: 8 blocks each way horizontally and 4 vertically (integer 8 / 2). With home (0, 64,
     * 0), pos (5, 67, -8) gives dx 5, dy 3, dz 8 and returns true, while pos (5, 69, 0) gives dy 5
     * > 4 and returns false. Every other state defers to the parent.
     */
    @Override
    public boolean func_180485_d(BlockPos pos)
    {
        if (this.shouldLookAtHome())
        {
            int range = this.getSenseRange();
            int x = Math.abs(this.getHomeX() - pos.func_177958_n());
            int y = Math.abs(this.getHomeY() - pos.func_177956_o());
            int z = Math.abs(this.getHomeZ() - pos.func_177952_p());
            return x <= range && y <= (range / 2) && z <= range;
        }
        else
        {
            return super.func_180485_d(pos);
        }
    }

    /**
     * Returns false when there is no owner, even in STAY.
     */
    public boolean shouldLookAtHome()
    {
        return this.getOwner() != null ? this.getActivityMode() == MagicalCreature.ActivityMode.STAY : false;
    }

    /**
     * Capability hooks that default to false. A subclass overrides them to unlock the matching
     * item in func_184645_a.
     */
    public boolean canPot()
    {
        return false;
    }

    public boolean canFluidFilter()
    {
        return false;
    }

    public boolean canHopper()
    {
        return false;
    }

    public boolean canBucket()
    {
        return false;
    }

    /**
     * Health is written as LastHealth so func_70037_a can restore it after the maximum has been
     * recomputed.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74776_a("LastHealth", this.func_110143_aJ());
        compound.func_74768_a("CreatureMaterial", this.getCreatureMaterial().getNumber());
        compound.func_74768_a("CreatureSize", this.getCreatureSize().getNumber());
        compound.func_74757_a("Dyed", this.isDyed());
        // Only the low-nibble color value is stored, so any high bits of DYE_COLOR are lost on
        // reload.
        compound.func_74774_a("Color", (byte)this.getColor().func_176765_a());
        compound.func_74768_a("ActivityMode", this.getActivityMode().getNumber());
        compound.func_74768_a("LastActivityMode", this.lastActivityMode.getNumber());
        compound.func_74757_a("Initial", this.getInitial());
        compound.func_74757_a("GuardianEye", this.getGuardianEye());
        compound.func_74768_a("PumpDuration", this.getPumpDuration());
        compound.func_74768_a("BeamDuration", this.getBeamDuration());
        compound.func_74768_a("FluidType", this.getFluidType(null,null).getNumber());
        compound.func_74768_a("FluidAmount", this.getFluidAmount(null,null));
        compound.func_74768_a("FluidFilterType", this.getFluidFilterType(null,null).getNumber());
        compound.func_74768_a("HomeX", this.getHomeX());
        compound.func_74768_a("HomeY", this.getHomeY());
        compound.func_74768_a("HomeZ", this.getHomeZ());
        compound.func_74757_a("SwitchHome", this.getSwitchHome());
        compound.func_74768_a("HomeX2", this.getHomeX2());
        compound.func_74768_a("HomeY2", this.getHomeY2());
        compound.func_74768_a("HomeZ2", this.getHomeZ2());
        compound.func_74768_a("Wisdom", this.getWisdom());
        compound.func_74757_a("Pot", this.getPot());
        compound.func_74757_a("Hopper", this.getHopper());
        compound.func_74757_a("Bucket", this.getBucket());
    }

    /**
     * Order matters. Material and size are set first, and reApplyEntityAttributes then recomputes
     * the maximum and clamps current health to it. Only after that is LastHealth applied, so the
     * saved health survives.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.setCreatureMaterial(MaterialCreature.CreatureMaterial.getByNumber(compound.func_74762_e("CreatureMaterial")));
        this.setCreatureSize(MaterialCreature.CreatureSize.getByNumber(compound.func_74762_e("CreatureSize")));
        reApplyEntityAttributes(this);
        this.func_70606_j(compound.func_74760_g("LastHealth"));
        this.setDyed(compound.func_74767_n("Dyed"));
        this.setColor(EnumDyeColor.func_176764_b(compound.func_74771_c("Color")));
        this.setActivityMode(MagicalCreature.ActivityMode.getByNumber(compound.func_74762_e("ActivityMode")));
        this.lastActivityMode = MagicalCreature.ActivityMode.getByNumber(compound.func_74762_e("LastActivityMode"));
        this.setInitial(compound.func_74767_n("Initial"));
        this.setGuardianEye(compound.func_74767_n("GuardianEye"));
        this.setPumpDuration(compound.func_74762_e("PumpDuration"));
        this.setBeamDuration(compound.func_74762_e("BeamDuration"));
        // FluidType is restored before FluidAmount because writing the amount runs updateFluid(),
        // which clears the type when the amount is 0. In the other order, a saved type could sit
        // on an empty tank.
        this.setFluidType(null,null, FluidBase.FluidType.getFluidTypeForNumbers(compound.func_74762_e("FluidType")));
        this.setFluidAmount(null,null, compound.func_74762_e("FluidAmount"));
        this.setFluidFilterType(null,null, FluidBase.FluidType.getFluidTypeForNumbers(compound.func_74762_e("FluidFilterType")));
        this.setHomeXYZ(compound.func_74762_e("HomeX"), compound.func_74762_e("HomeY"), compound.func_74762_e("HomeZ"));
        this.setHome2XYZ(compound.func_74762_e("HomeX2"), compound.func_74762_e("HomeY2"), compound.func_74762_e("HomeZ2"));
        this.switchHome(compound.func_74767_n("SwitchHome"));
        this.setWisdom(compound.func_74762_e("Wisdom"));
        this.setPot(compound.func_74767_n("Pot"));
        this.setHopper(compound.func_74767_n("Hopper"));
        this.setBucket(compound.func_74767_n("Bucket"));
    }
    /**
     * Counts taskDelay down by one per call, stopping at 0, and only while the world's
     * field_72995_K is false. For an owned creature, func_184195_f then follows whether the owner
     * holds PUMPKIN_ROD in the main hand with func_70093_af() true. It is re-evaluated on every
     * call, so dropping either condition turns it off. Unowned creatures keep their last setting.
     */
    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        if (getTaskDelay() >= 1 && !this.field_70170_p.field_72995_K)
        {
            setTaskDelay(getTaskDelay() - 1);
        }
        EntityPlayer owner = (EntityPlayer) this.getOwner();
        if(owner != null)
        {
            ItemStack main = owner.func_184614_ca();
            if (main.func_77973_b() == GolemistItems.PUMPKIN_ROD && owner.func_70093_af())
            {
                this.func_184195_f(true);
            }
            else
            {
                this.func_184195_f(false);
            }
        }
    }

    /**
     * For an owned creature, only damage whose func_76346_g() is the owner is ignored, and
     * everything else applies. For an unowned, active creature, damage is ignored when
     * func_180431_b(source) is true. DamageSource.field_76368_d and field_76379_h are then ignored
     * only when notBuryingAlive() finds Blocks.field_150350_a nearby. An unowned creature in
     * DEFEATED or GHOST ignores every source.
     */
    @Override
    protected boolean isIgnoreDamage(DamageSource source)
    {
        Entity trueSource = source.func_76346_g();

        if (this.getOwner() != null)
        {
            EntityLivingBase owner = this.getOwner();
            return trueSource == owner;
        }
        else if (this.getActivityMode() != MagicalCreature.ActivityMode.DEFEATED && this.getActivityMode() != MagicalCreature.ActivityMode.GHOST)
        {
            if (this.func_180431_b(source))
            {
                return true;
            }
            else if (source == DamageSource.field_76368_d || source == DamageSource.field_76379_h)
            {
                return notBuryingAlive();
            }
        }
        else
        {
            return true;
        }
        return false;
    }

    /**
     * Checks the 3×3×3 cube of 27 positions centred on the creature, including its own block, and
     * returns true at the first Blocks.field_150350_a. It returns false only when all 27 differ.
     */
    private final boolean notBuryingAlive()
    {
        BlockPos pos = this.func_180425_c();
        for (int x = -1; x <= 1; x++)
        {
            for (int y = -1; y <= 1; y++)
            {
                for (int z = -1; z <= 1; z++)
                {
                    Block block = this.field_70170_p.func_180495_p(pos.func_177982_a(x, y, z)).func_177230_c();
                    if (block == Blocks.field_150350_a)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Handles a click in priority order: the PUMPKIN_ROD, taming when untamed, owner actions split
     * by func_70093_af(), pulling up with both hands empty, then the parent. Each branch that
     * returns true stops the rest. A branch whose condition fails falls through to the pull-up
     * check and then super.
     */
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();

        // The rod goes to GolemsInteract.PumpkinRod first, and only when field_72995_K is false.
        // If that returns false, the click continues to the checks below.
        if (mainHand.func_77973_b() == GolemistItems.PUMPKIN_ROD && !this.field_70170_p.field_72995_K)
        {
            if (GolemsInteract.PumpkinRod(this, player, offHand))
            {
                return true;
            }
        }

        // An untamed creature accepts only tamingItem() stacks. Taming sets the owner, clears
        // field_70699_by and the func_70624_b target, sets health to the maximum and broadcasts
        // the TAME status number. Players with the field_75098_d capability keep their item.
        if (!this.isTamed())
        {
            if (this.tamingItem(mainHand) && !this.field_70170_p.field_72995_K)
            {
                if (!this.field_70170_p.field_72995_K)
                {
                    this.setTamedBy(player);
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b((EntityLivingBase)null);

                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        mainHand.func_190918_g(1);
                    }
                    this.playTameEffect(true);
                    this.func_70606_j(this.func_110138_aP());
                    this.field_70170_p.func_72960_a(this, (byte) MagicalCreature.Status.TAME.getNumber());
                }
                return true;
            }
        }
        else
        {
            if(this.isOwner(player))
            {
                if (player.func_70093_af())
                {
                    // These items work only when isColorable(). Dye is refused, and the click
                    // falls through, when the creature already wears that exact color.
                    if (mainHand.func_77973_b() == Items.field_151100_aR || mainHand.func_77973_b() == Items.field_151131_as)
                    {
                        if (this.isColorable())
                        {
                            if (mainHand.func_77973_b() == Items.field_151100_aR)
                            {
                                // The color is taken from the stack's metadata through
                                // func_176766_a.
                                EnumDyeColor color = EnumDyeColor.func_176766_a(mainHand.func_77960_j());
                                if (!this.isDyed() || this.getColor() != color)
                                {
                                    if (!this.field_70170_p.field_72995_K)
                                    {
                                        if (!player.field_71075_bZ.field_75098_d)
                                        {
                                            mainHand.func_190918_g(1);
                                        }
                                        player.func_184609_a(EnumHand.MAIN_HAND);
                                        this.setDyed(true);
                                        this.setColor(color);
                                    }
                                    return true;
                                }
                            }
                            else if (this.isDyed())
                            {
                                // a water bucket washes the dye off
                                if (!this.field_70170_p.field_72995_K)
                                {
                                    // Players without field_75098_d get a field_151133_ar stack in
                                    // place of the one they used.
                                    if (!player.field_71075_bZ.field_75098_d)
                                    {
                                        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151133_ar));
                                    }
                                    player.func_184609_a(EnumHand.MAIN_HAND);
                                    this.func_184185_a(SoundEvents.field_187624_K, 1.0F, 1.0F);
                                    this.setDyed(false);
                                }
                                return true;
                            }
                        }
                    }
                    else if (mainHand.func_77973_b() == Items.field_151034_e || mainHand.func_77973_b() == Items.field_151153_ao)
                    {
                        if (this.canWisdom())
                        {
                            // field_151034_e is worth 2, and field_151153_ao is worth 3 with
                            // metadata 0 and 4 otherwise.
                            int itemWisdom = 2;
                            if (mainHand.func_77973_b() == Items.field_151153_ao)
                            {
                                itemWisdom = mainHand.func_77960_j() == 0 ? 3 : 4;
                            }
                            // A stack is accepted only when its worth is one above the current
                            // level. At level 2, a metadata-0 field_151153_ao (worth 3) raises it
                            // to 3. The same stack at level 1 is refused, and the click falls
                            // through.
                            if (itemWisdom - this.getWisdom() == 1)
                            {
                                if (!this.field_70170_p.field_72995_K)
                                {
                                    if (!player.field_71075_bZ.field_75098_d)
                                    {
                                        mainHand.func_190918_g(1);
                                    }
                                    this.setWisdom(this.getWisdom() + 1);
                                    this.playTameEffect(false);
                                    player.func_184609_a(EnumHand.MAIN_HAND);
                                    this.field_70170_p.func_72960_a(this, (byte) MagicalCreature.Status.HEAL.getNumber());
                                }
                                return true;
                            }
                        }
                    }
                    else if (mainHand.func_77973_b() == GolemistItems.GUARDIAN_EYE)
                    {
                        if (this.canEquipGuardianEye())
                        {
                            if(!player.field_71075_bZ.field_75098_d)
                            {
                                mainHand.func_190918_g(1);
                            }
                            if(!field_70170_p.field_72995_K)
                            {
                                player.func_184609_a(EnumHand.MAIN_HAND);
                                this.setGuardianEye(true);
                                this.playChestEquipSound();
                            }
                            return true;
                        }
                    }
                    else if (mainHand.func_77973_b() == Items.field_151162_bE)
                    {
                        if (this.canPot())
                        {
                            if (!this.getPot())
                            {
                                if(!player.field_71075_bZ.field_75098_d)
                                {
                                    mainHand.func_190918_g(1);
                                }
                                if(!field_70170_p.field_72995_K)
                                {
                                    player.func_184609_a(EnumHand.MAIN_HAND);
                                    this.setPot(true);
                                    this.playChestEquipSound();
                                }
                                return true;
                            }
                        }
                    }
                    else if (mainHand.func_77973_b() == Item.func_150898_a(Blocks.field_150438_bZ))
                    {
                        if (this.canHopper())
                        {
                            if (!this.getHopper())
                            {
                                if(!player.field_71075_bZ.field_75098_d)
                                {
                                    mainHand.func_190918_g(1);
                                }
                                if(!field_70170_p.field_72995_K)
                                {
                                    player.func_184609_a(EnumHand.MAIN_HAND);
                                    this.setHopper(true);
                                    this.playChestEquipSound();
                                }
                                return true;
                            }
                        }
                    }
                    else if (mainHand.func_77973_b() == Items.field_151133_ar)
                    {
                        if (this.canBucket())
                        {
                            if (!this.getBucket())
                            {
                                if(!player.field_71075_bZ.field_75098_d)
                                {
                                    mainHand.func_190918_g(1);
                                }
                                if(!field_70170_p.field_72995_K)
                                {
                                    player.func_184609_a(EnumHand.MAIN_HAND);
                                    this.setBucket(true);
                                    this.playChestEquipSound();
                                }
                                return true;
                            }
                        }
                    }
                    else if (mainHand.func_77973_b() == GolemistItems.PUMPKIN_ROD)
                    {

                    }
                    else if (isActivate())
                    {
                        if (!this.field_70170_p.field_72995_K)
                        {
                            // An ITeamable that refuses canChangeFollow() keeps its mode, but the
                            // STAY and home step below still runs.
                            boolean shouldChange = this instanceof ITeamable ? ((ITeamable) this).canChangeFollow() : true;
                            if (shouldChange)
                            {
                                if (this.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW)
                                {
                                    this.changeActivityMode(MagicalCreature.ActivityMode.STAY, true);
                                }
                                else if (this.getActivityMode() == MagicalCreature.ActivityMode.STAY)
                                {
                                    this.changeActivityMode(MagicalCreature.ActivityMode.FOLLOW, true);
                                }
                            }

                            // In STAY, the first home corner is pinned to the current block,
                            // field_70703_bu is cleared, and the path and target are dropped. Any
                            // other mode resets the corner to (0, 0, 0). The method returns true
                            // on both sides, although state only changes when field_72995_K is
                            // false.
                            if (this.getActivityMode() == MagicalCreature.ActivityMode.STAY)
                            {
                                this.field_70703_bu = false;
                                this.field_70699_by.func_75499_g();
                                this.func_70624_b((EntityLivingBase) null);
                                this.setHomeXYZ(this.func_180425_c().func_177958_n(), this.func_180425_c().func_177956_o(), this.func_180425_c().func_177952_p());
                            }
                            else
                            {
                                this.resetHome();
                            }
                        }
                        return true;
                    }
                }
                else
                {
                    // Without func_70093_af(), healing items go first to
                    // GolemsInteract.ItemHealing, then tank items go to useItemForGolemTank when
                    // canChangeFluids() allows it. Either returning false lets the click continue.
                    if (GolemsLibraries.isHealingItems(mainHand))
                    {
                        if (GolemsInteract.ItemHealing(this, player, mainHand))
                        {
                            return true;
                        }
                    }
                    if (GolemsLibraries.isItemForGolemTank(mainHand))
                    {
                        if (this.canChangeFluids())
                        {
                            if (GolemsInteract.useItemForGolemTank(player, this, mainHand))
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        // Reached by any player, owner or not, when canPullUp() is true and both hands are empty.
        if (this.canPullUp() && player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b())
        {
            if (!this.field_70170_p.field_72995_K)
            {
                // An EntityPrismarineGolem whose isCarry() is true is skipped, but the click still
                // counts as handled.
                if (this instanceof EntityPrismarineGolem)
                {
                    EntityPrismarineGolem prismarine = (EntityPrismarineGolem)this;
                    if (!prismarine.isCarry())
                    {
                        GolemsInteract.PullUpGolem(prismarine, player);
                    }
                }
                else
                {
                    GolemsInteract.PullUpGolem(this, player);
                }
            }
            return true;
        }

        return super.func_184645_a(player, hand);
    }
    /**
     * Returns false for every MaterialCreature unless a subclass overrides it.
     */
    protected boolean func_70692_ba()
    {
        return false;
    }

    /**
     * EntityPlayer arguments never reach the parent handling, so players get no response from this
     * call. All other entities do.
     */
    @Override
    public void func_70108_f(Entity entityIn)
    {
        if (!(entityIn instanceof EntityPlayer))
        {
            super.func_70108_f(entityIn);
        }
    }

    /**
     * Makes two passes over the entities in this creature's bounding box, selected by
     * EntitySelectors.func_188442_a.
     */
    protected void func_85033_bc()
    {
        List<Entity> list = this.field_70170_p.func_175674_a(this, this.func_174813_aQ(), EntitySelectors.func_188442_a(this));

        if (!list.isEmpty())
        {
            // The first pass is a crowding check driven by the maxEntityCramming game rule; a rule
            // value of 0 or less turns it off.
            int i = this.field_70170_p.func_82736_K().func_180263_c("maxEntityCramming");

            // When the list is large enough and a 1-in-4 roll succeeds, entities whose
            // func_184218_aH() is false are counted. More than i - 1 of them deal 6.0 damage of
            // type DamageSource.field_191291_g. With the rule at 24 and 25 such neighbours, 25 >
            // 23, so damage lands on about one call in four.
            if (i > 0 && list.size() > i - 1 && this.field_70146_Z.nextInt(4) == 0)
            {
                int j = 0;

                for (int k = 0; k < list.size(); ++k)
                {
                    if (!((Entity)list.get(k)).func_184218_aH())
                    {
                        ++j;
                    }
                }

                if (j > i - 1)
                {
                    this.func_70097_a(DamageSource.field_191291_g, 6.0F);
                }
            }

            // The second pass calls func_82167_n on each entity except the owner and any
            // EntityHand.
            for (int l = 0; l < list.size(); ++l)
            {
                Entity entity = (Entity)list.get(l);
                if (entity != this.getOwner() && !(entity instanceof EntityHand))
                {
                    this.func_82167_n(entity);
                }
            }
        }
    }

    /**
     * True once health is at or below 0.
     */
    protected boolean func_70610_aX() {
        return this.func_110143_aJ() <= 0.0F;
    }



    /**
     * Matches only the item form of Blocks.field_150328_O. Any other item or metadata refuses
     * taming.
     */
    public boolean tamingItem(ItemStack itemstack)
    {
        if (itemstack.func_77973_b() == Item.func_150898_a(Blocks.field_150328_O))
        {
            int enumflowercolor = itemstack.func_77952_i();
            if (enumflowercolor == 0)//red flower
            {
                return true;
            }
        }
        return false;
    }

    public boolean canPullUp()
    {
        return false;
    }

    /**
     * Reads the public wisdom field, not the synced WISDOM level.
     */
    public boolean canWisdom()
    {
        return this.wisdom;
    }

    protected boolean canDropBreakBlock()
    {
        return false;
    }

    /**
     * True only when the subclass switch is on and no eye is fitted yet.
     */
    public boolean canEquipGuardianEye()
    {
        return this.canEquipGuardianEye && !this.getGuardianEye();
    }

    /**
     * Capacity is 1000 per liquid unit: a getUnitLiquid() of 2 gives 2000. The default of 0 gives
     * a capacity of 0, which clamps any stored amount to 0.
     */
    @Override
    public int getCapacity()
    {
        return 1000 * this.getUnitLiquid();
    }

    @Override
    public int getUnitLiquid()
    {
        return 0;
    }

    @Override
    public boolean canChangeFluids()
    {
        return false;
    }

    /**
     * True when amount more would still fit. A capacity of 2000 holding 1500 accepts 500 (1500 ≤
     * 1500) and refuses 600.
     */
    @Override
    public boolean canPumpFluids(int amount)
    {
        return this.canChangeFluids() && getFluidAmount(null,null) <= this.getCapacity() - amount;
    }

    /**
     * True when at least amount is stored; world and pos are ignored.
     */
    @Override
    public boolean canBePumpedFluids(World world, BlockPos pos, int amount)
    {
        return this.canChangeFluids() && getFluidAmount(null,null) >= amount;
    }

    public boolean shouldWatch()
    {
        return this.isActivate();
    }

    public boolean shouldLook()
    {
        return this.isActivate();
    }

    /**
     * Needs the parent's consent, activation and FOLLOW mode together.
     */
    @Override
    public boolean shouldFollow()
    {
        return super.shouldFollow() && this.isActivate() && this.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW;
    }

    /**
     * Parsed as (shouldFollow() && getPartner() != null) ? partner active : false. A creature that
     * is not following, or has no partner, returns false before getPartner() is used.
     */
    public boolean shouldFollowPartner()
    {
        return this.shouldFollow() && this.getPartner() != null ? this.getPartner().isActivate() : false;
    }

    /**
     * Wandering needs the creature to be both active and tamed.
     */
    @Override
    public boolean shouldWonder()
    {
        return this.isActivate() && this.isTamed();
    }

    public BlockPos getPlacePos()
    {
        return this.placePos;
    }

    /**
     * Each work position has an int setter and a BlockPos setter. The int form builds a new
     * BlockPos, while the other stores the reference it was given.
     */
    public void setPlacePos(int x, int y, int z)
    {
        this.placePos = new BlockPos(x, y, z);
    }

    public void setPlacePos(BlockPos placePos)
    {
        this.placePos = placePos;
    }
    public BlockPos getDeliverPos()
    {
        return this.deliverPos;
    }

    public void setDeliverPos(int x, int y, int z)
    {
        this.deliverPos = new BlockPos(x, y, z);
    }

    public void setDeliverPos(BlockPos deliverPos)
    {
        this.deliverPos = deliverPos;
    }

    public EntityHand getDeliverTarget()
    {
        return this.deliverTarget;
    }

    public void setDeliverTarget(EntityHand deliverTarget)
    {
        this.deliverTarget = deliverTarget;
    }

    public BlockPos getDestroyPos()
    {
        return this.destroyPos;
    }

    public void setDestroyPos(int x, int y, int z)
    {
        this.destroyPos = new BlockPos(x, y, z);
    }

    public void setDestroyPos(BlockPos destroyPos)
    {
        this.destroyPos = destroyPos;
    }

    public BlockPos getPumpPos()
    {
        return this.pumpPos;
    }

    public void setPumpPos(int x, int y, int z)
    {
        this.pumpPos = new BlockPos(x, y, z);
    }

    public void setPumpPos(BlockPos pumpPos)
    {
        this.pumpPos = pumpPos;
    }

    public Block getTargetBlock()
    {
        return this.targetBlock;
    }

    public void setTargetBlock(Block targetBlock)
    {
        this.targetBlock = targetBlock;
    }

    public EntityItem getPickUpTarget()
    {
        return this.pickUptarget;
    }

    public void setPickUpTarget(EntityItem entityItem)
    {
        this.pickUptarget = entityItem;
    }

    public MaterialCreature getPumpUpTarget()
    {
        return this.pumpTarget;
    }

    /**
     * Also updates the cached beam entity: with a guardian eye, the pump target becomes the cache,
     * and without one the cache is cleared. The synced BEAM_TARGET id is not touched here;
     * setBeamTarget sets it separately.
     */
    public void setPumpUpTarget(MaterialCreature pumpTarget)
    {
        this.pumpTarget = pumpTarget;
        this.beamTarget = this.getGuardianEye() ? pumpTarget : null;
    }

    public int getBeamDuration()
    {
        return beamDuration;
    }

    public void setBeamDuration(int duration)
    {
        this.beamDuration = duration;
    }


    @Nullable
    public Entity getBeamTargetedEntity()
    {
        if (!this.hasBeamTarget())
        {
            return null;
        }
        else
        {
            // On both sides the cached entity is preferred; otherwise the synced id is looked up,
            // which may return null if that entity is not loaded.
            return this.beamTarget != null ? this.beamTarget : this.field_70170_p.func_73045_a(((Integer)this.field_70180_af.func_187225_a(BEAM_TARGET)).intValue());
        }
    }

    /**
     * An id of 0 means no beam, as hasBeamTarget() tests. Any change to this key resets the
     * animation and the cache through func_184206_a.
     */
    public void setBeamTarget(int entityId)
    {
        this.field_70180_af.func_187227_b(BEAM_TARGET, entityId);
    }

    /**
     * True for any nonzero synced id, even if that entity cannot be found.
     */
    public boolean hasBeamTarget()
    {
        return ((Integer)this.field_70180_af.func_187225_a(BEAM_TARGET)).intValue() != 0;
    }

    public int getBeamTime()
    {
        return beamTime;
    }

    public void setBeamTime(int time)
    {
        this.beamTime = time;
    }

    /**
     * Runs when a synced key changes. For BEAM_TARGET, it restarts clientBeamTime at 0 and drops
     * the cached entity, so the next getBeamTargetedEntity() looks up the new id.
     */
    @Override
    public void func_184206_a(DataParameter<?> key)
    {
        super.func_184206_a(key);

        if (BEAM_TARGET.equals(key))
        {
            this.clientBeamTime = 0;
            this.beamTarget = null;
        }
    }

    /**
     * Resolves the Fluid from the synced type number, so it reflects whatever the tank last
     * synced.
     */
    public Fluid getClientRenderFluid()
    {
        return this.getFluidType(this.field_70170_p,null).getFluid();
    }

    /**
     * Fill fraction for rendering: 250 stored of 1000 gives 0.25. Types numbered below 2 render
     * nothing. Because updateFluid() clamps, an amount above 0 implies a capacity above 0 here.
     */
    public float getRenderHeight()
    {
        if (this.getFluidType(null,null).getNumber() >= 2 && this.getFluidAmount(null,null) > 0)
        {
            return (float)this.getFluidAmount(null,null) / (float)this.getCapacity();
        }
        return 0.0F;
    }



    /**
     * Fraction of the beam animation reached. clientBeamTime 10 with partialTicks 0.5 and a
     * duration of 40 gives 10.5 / 40 = 0.2625.
     */
    public float getBeamAnimationScale(float partialTicks)
    {
        return ((float)this.clientBeamTime + partialTicks) / (float)this.getBeamDuration();
    }

    /**
     * Gate for dyeing and washing in func_184645_a. It is neither synced nor saved, so it must be
     * set again after each load.
     */
    public boolean isColorable()
    {
        return colorable;
    }

    public void setColorable(boolean colorable)
    {
        this.colorable = colorable;
    }

    public final int getSenseRange()
    {
        return SENSERANGE;
    }

    /**
     * The factor is speed divided by penalty, where penalty is (material weight + equipment
     * weight) / material weight. STONE at 250 with a weapon weighing 50 gives 300 / 250 = 1.2, so
     * 1 / 1.2 ≈ 0.833, and a half-full tank multiplies that by 0.95 to about 0.792. Every material
     * has a positive weight, so the division is defined.
     */
    public float getMovementPenalty()
    {
        float speed = 1.0F;
        float weight = this.getWeight();
        float equipWeight = this.getEquipmentWeight();
        float penalty = (weight + equipWeight) / weight;
        // Up to 10% slower when full: 500 of 1000 units gives 1 - 0.1 * 0.5 = 0.95. With
        // getUnitLiquid() left at 0 the capacity is 0 and no fluid penalty applies.
        float fluidPenalty = this.getCapacity() > 0 ? 1.0F - 0.1F * this.getFluidAmount(null,null) / this.getCapacity() : 1.0F;
        return speed / penalty * fluidPenalty;
    }

    public float getWeight()
    {
        return (float)this.getCreatureMaterial().getWeight();
    }

    /**
     * The main hand counts a WeaponBase or a ShieldBase; the off hand counts only a ShieldBase.
     * Other items weigh 0, and shields in both hands add both weights.
     */
    public int getEquipmentWeight()
    {
        int weight = 0;
        if (!this.func_184614_ca().func_190926_b())
        {
            if (this.func_184614_ca().func_77973_b() instanceof WeaponBase)
            {
                WeaponBase weapon = (WeaponBase)this.func_184614_ca().func_77973_b();
                weight += weapon.getWeight();
            }
            else if (this.func_184614_ca().func_77973_b() instanceof ShieldBase)
            {
                ShieldBase shield = (ShieldBase)this.func_184614_ca().func_77973_b();
                weight += shield.getWeight();
            }
        }
        if (!this.func_184592_cb().func_190926_b() && this.func_184592_cb().func_77973_b() instanceof ShieldBase)
        {
            ShieldBase shield = (ShieldBase)this.func_184592_cb().func_77973_b();
            weight += shield.getWeight();
        }
        return weight;
    }

    /**
     * A value of 0 means no delay is pending. func_70636_d lowers positive values by one per call.
     */
    public int getTaskDelay() {
        return this.taskDelay;
    }

    public void setTaskDelay(int taskDelay) {
        this.taskDelay = taskDelay;
    }
}
