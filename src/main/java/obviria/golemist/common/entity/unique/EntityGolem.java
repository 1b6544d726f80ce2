/*
 * Runs a tamed, equippable golem that fights in melee or by throwing items, gains levels from
 * kills and builds hit and block counters for each weapon and shield type. Equipment lives in an
 * InventoryUniqueGolem, and the slot getter and setter both use it. Timers, flags and skills that
 * clients need are kept in synced data parameters. Each tick, the update counts timers down and
 * plays a scripted action. The living update throws catalysts, picks up throwables, holds a tamed
 * golem at 1 health and applies healing. The AI update switches attack mode and walks the golem
 * home, and all lasting state goes through the NBT writer and reader.
 */
package obviria.golemist.common.entity.unique;

import java.util.List;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.AITask;
import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.Item.EntityCatalyst;
import obviria.golemist.common.entity.Item.EntityThrownItem;
import obviria.golemist.common.entity.MagicalCreature;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
import obviria.golemist.common.entity.ai.GolemAIOpenDoor;
import obviria.golemist.common.entity.ai.GolemAIOwnerHurtByTarget;
import obviria.golemist.common.entity.ai.GolemAIOwnerHurtTarget;
import obviria.golemist.common.entity.ai.GolemAIReturnHome;
import obviria.golemist.common.entity.ai.GolemAIWanderAvoidWater;
import obviria.golemist.common.entity.ai.MCAILookIdle;
import obviria.golemist.common.entity.ai.MCAIWatchClosest;
import obviria.golemist.common.entity.ai.UniqueGolemAIAttackRanged;
import obviria.golemist.common.entity.ai.UniqueGolemAIMelee;
import obviria.golemist.common.entity.gui.InventoryUniqueGolem;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.common.item.golems.WeaponBase;
import obviria.golemist.common.library.LibraryEntities;
import obviria.golemist.common.registry.GolemistEnchantments;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.util.golems.EnchantmentUtils;
import obviria.golemist.util.golems.GolemistEnums.AttackMotion;
import obviria.golemist.util.golems.GolemistEnums.ShieldType;
import obviria.golemist.util.golems.GolemistEnums.WeaponType;
import obviria.golemist.util.golems.GolemsUtils;
import obviria.golemist.util.golems.UniqueGolemUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Also acts as a ranged attacker, but the ranged callback below throws items from the golem's own
 * inventory instead of shooting arrows.
 */
public class EntityGolem extends EntityGolemBase implements IRangedAttackMob
{

	/**
	 * These synced values are registered once for the class and get their defaults in the
	 * data-init method. They are private, so they are read and written only through the getters
	 * and setters below.
	 */
	private static final DataParameter<String> IDEA_PROGRESS = EntityDataManager.func_187226_a(EntityGolem.class, DataSerializers.field_187194_d);
	/**
	 * Counts down by one per tick in the update method while it is positive. isActioning treats
	 * any positive value as a running action, which blocks interaction, damage, pickup and the
	 * AI-driven behaviour.
	 */
	private static final DataParameter<Integer> ACTION_TIME = EntityDataManager.func_187226_a(EntityGolem.class, DataSerializers.field_187192_b);
	/**
	 * Counts down by one per tick after the base update while it is positive. Nothing in this
	 * class raises it.
	 */
	private static final DataParameter<Integer> WEISER = EntityDataManager.func_187226_a(EntityGolem.class, DataSerializers.field_187192_b);
	/**
	 * Goes up by one for each item thrown by the ranged callback, which turns it into accuracy at
	 * one point per 100 throws, capped at 10.
	 */
	private static final DataParameter<Integer> THROWING_SKILL = EntityDataManager.func_187226_a(EntityGolem.class, DataSerializers.field_187192_b);
	/**
	 * The AI update sets this while a target exists and clears it only once the attack timer has
	 * run out.
	 */
	private static final DataParameter<Boolean> FIGHT = EntityDataManager.func_187226_a(EntityGolem.class, DataSerializers.field_187198_h);
    /**
     * Counts down by one per tick. While it is above zero, the fight flag stays set even after the
     * target is gone.
     */
    private static final DataParameter<Integer> ATTACK_TIMER = EntityDataManager.func_187226_a(EntityGolem.class, DataSerializers.field_187192_b);
	/**
	 * Set by using a specific block item on the golem. While it is set and the golem is in STAY
	 * mode, the cushion healing timer runs.
	 */
	private static final DataParameter<Boolean> CUSHION = EntityDataManager.func_187226_a(EntityGolem.class, DataSerializers.field_187198_h);
	/**
	 * Set once the owner uses the required item pair on the golem. It lets the living update slow
	 * falls.
	 */
	private static final DataParameter<Boolean> PARACHUTE = EntityDataManager.func_187226_a(EntityGolem.class, DataSerializers.field_187198_h);
	/**
	 * Set while the parachute is slowing a fall. The next fall damage clears it and is ignored.
	 */
	private static final DataParameter<Boolean> PARACHUTE_JUMP = EntityDataManager.func_187226_a(EntityGolem.class, DataSerializers.field_187198_h);

	//次のレベルに必要な経験値の倍率
	private static final float EXPERIENCE_MULTIPLIER = 1.05F;
	//最初のレベルアップに必要な経験値
	private static final float EXPERIENCE_REQUIRED = 10.0F;
	//レベルの最大
	private static final int MAX_LEVEL = 100;

	/**
	 * Both are read from config once, when the class loads, so later config changes do not reach
	 * them. getDamage uses them to cap and divide the weapon skill bonus.
	 */
	private static final int WEAPON_SKILL_LIMIT = GolemistConfig.first.weaponSkillCountLimit;
	private static final int WEAPON_SKILL_RATIO = GolemistConfig.first.weaponSkillDamageBonusRatio;

	/**
	 * The AI setup creates these but adds neither to a task list there; they are left in public
	 * fields.
	 */
	public UniqueGolemAIMelee aiMelee;
	public UniqueGolemAIAttackRanged aiRange;
	public boolean nowIsTheTime;

	/**
	 * Tick counters for the two healing sources. Each one resets to zero when its heal fires.
	 */
	private int autoHealingTime = 0;
	private int cushionHealingTime = 0;

	/**
	 * Counts ticks spent below a high target that the golem cannot reach. Any melee swing, any
	 * throw or the jump it triggers resets it.
	 */
	private int canNotAttackTime = 0;
	/**
	 * Cooldown after a catalyst throw: set to 100 and counted down once per living update.
	 */
	private int throwCatalystTime = 0;

	/**
	 * level goes up by one each time a kill pushes experience to nextExperience; experience keeps
	 * the integer remainder.
	 */
	private int level;
	private int experience;
	private float nextExperience = EXPERIENCE_REQUIRED;

	/**
	 * A string passed to and returned by UniqueGolemUtils.addKillCount. It is saved as it is.
	 */
	private String killCount = "";

    /**
     * Counters indexed by each type's getNumber. Loading a save that has these keys replaces the
     * whole arrays with the stored ones.
     */
    private int[] weaponSkillCount = new int[WeaponType.values().length];
    private int[] shieldSkillCount = new int[WeaponType.values().length];

    /**
     * Holds both hands, the armour and any carried items. The slot overrides below read and write
     * equipment only here.
     */
    private final InventoryUniqueGolem golemInventory;

    public float rangedDistance = 15.0F;

	public EntityGolem(World worldIn)
	{
		super(worldIn);
    	this.setCreatureMaterial(MaterialCreature.CreatureMaterial.UNIQUE);
    	this.setCreatureSize(MaterialCreature.CreatureSize.SMALL);
		this.reApplyEntityAttributes(this);

        // Hitbox is 0.5 wide and 0.9 tall. The width also feeds getAttackReachSqr.
        this.func_70105_a(0.5F, 0.9F);
        this.setWisdom(2);

        // The 5 passed here matches the value getInventoryColumns returns.
        this.golemInventory = new InventoryUniqueGolem(this, "Golem", false, 5);

        //門開けれる
        ((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
	}

    @Override
    protected void func_184651_r()
    {
        this.aiMelee = new UniqueGolemAIMelee(this, 1.0D, true);
        this.aiRange = new UniqueGolemAIAttackRanged(this, 1.0D, 20, 10.0F);

        // Movement tasks go to the task list and targeting tasks to the target list. Tasks may
        // share an AITask priority, as the two watch tasks do.
        this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
        this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAILookIdle(this));
        this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(AITask.DOOR_OPEN.getPriority(), new GolemAIOpenDoor(this, true));
        this.field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), new GolemAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), new GolemAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), new EntityAIHurtByTarget(this, false, new Class[0]));
        // Apart from taking revenge and defending the owner, slimes are the only mob the golem
        // targets on its own.
        this.field_70715_bh.func_75776_a(AITask.TARGET_SLIME.getPriority(), new EntityAINearestAttackableTarget(this, EntitySlime.class, true));
    }

	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Defaults are empty ideas, every timer and the throwing skill at zero, and every flag
        // off; the NBT reader overwrites them from a save.
        this.field_70180_af.func_187214_a(IDEA_PROGRESS, String.valueOf(""));
        this.field_70180_af.func_187214_a(ACTION_TIME, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(WEISER, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(THROWING_SKILL, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(FIGHT, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(ATTACK_TIMER, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(CUSHION, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(PARACHUTE, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(PARACHUTE_JUMP, Boolean.valueOf(false));
    }

    @Override
    protected double getBaseHealth()
    {
    	// level / 100 is integer division, so the multiplier is 1 for levels 0 to 99, 2 for 100 to
    	// 199, and so on.
    	return super.getBaseHealth() * (1 + (this.level / 100));
    }

    @Override
    protected double getBaseAttackDamage()
    {
    	// Uses the same stepped multiplier as getBaseHealth.
    	return super.getBaseAttackDamage() * (1 + (this.level / 100));
    }

	@Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        EntityPlayer owner = (EntityPlayer)this.getOwner();
        EntityLivingBase target = this.func_70638_az();

        if (this.isActivate() && !this.isActioning())
        {
            if (owner != null)
            {
                // Outside FOLLOW mode, the golem walks home once it is farther away than its
                // follow range minus 5. With the base of 35 set in the attribute setup, that is 30
                // blocks, compared as squared distances (900).
                if (this.getActivityMode() != MagicalCreature.ActivityMode.FOLLOW && this.getHomePos() != null)
                {
                    IAttributeInstance followRange = this.func_110148_a(SharedMonsterAttributes.field_111265_b);
                    double distSq = this.func_174818_b(this.getHomePos());
                    double maxDist = followRange.func_111126_e() - 5D;

                    if (distSq > maxDist * maxDist)
                    {
                        this.func_70661_as().func_75492_a(this.getHomeX(), this.getHomeY(), this.getHomeZ(), 1.0D);
                    }
                }

                if (target != null)
                {
                	// Attack mode follows UniqueGolemUtils' verdict on whether an indirect attack
                	// is possible against this target for this owner.
                	UniqueGolemUtils.ChangeAttackMode(this, UniqueGolemUtils.IndirectAble(this, owner, target));
                }
            }

            // Fight turns on as soon as there is a target, unless the golem is DEFEATED. It turns
            // off only after the attack timer has expired, so an attack in progress keeps the flag
            // set after the target is lost.
            if (this.func_70638_az() != null && this.getActivityMode() != MagicalCreature.ActivityMode.DEFEATED)
            {
                this.setFight(true);
            }
            else if (this.getAttackTimer() <= 0)
            {
                this.setFight(false);
            }
        }
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base follow range is 35; the home check in the AI update subtracts 5 from it.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
    }

	@Override
    public boolean canAttackEntity()
    {
        // True only when the golem has no current target, is active and is running no action.
        return this.func_70638_az() == null && this.isActivate() && !this.isActioning();
    }

	@Override
    public boolean shouldWonder()
    {
        // Wandering needs FOLLOW mode and no running action, on top of the base rule.
        return !isActioning() && this.getActivityMode() == MagicalCreature.ActivityMode.FOLLOW && super.shouldWonder();
    }

    @Override
    public boolean shouldFollowPartner()
    {
    	return false;
    }

	public WeaponType getWeaponType()
    {
    	// Null when the main hand holds nothing or anything other than a WeaponBase, so callers
    	// must check for null.
    	WeaponType type = null;

    	if (this.func_184614_ca().func_77973_b() instanceof WeaponBase)
    	{
    		WeaponBase weapon = (WeaponBase)this.func_184614_ca().func_77973_b();
    		type = weapon.getWeaponType();
    	}

    	return type;
    }

    public float getWeaponReach()
    {
    	WeaponType type = this.getWeaponType();
    	// Bare hands or a non-WeaponBase item give reach 1.0, which getAttackReachSqr doubles.
    	float reach = 1.0F;
    	if (type != null)
    	{
    		reach = type.getReach();
    	}
		return reach;
    }

    public ShieldType getShieldType()
    {
    	ShieldType type = null;

    	if (this.func_184592_cb().func_77973_b() instanceof ShieldBase)
    	{
    		ShieldBase shield = (ShieldBase)this.func_184592_cb().func_77973_b();
    		type = shield.getShieldType();
    	}

    	return type;
    }

    public float getShieldHandling()
    {
    	ShieldType type = this.getShieldType();
    	// With no ShieldBase in the off hand, handling is 1.0, which leaves the guard chance
    	// unscaled.
    	float handling = 1.0F;
    	if (type != null)
    	{
    		handling = type.getHandling();
    	}
		return handling;
    }

    public int getThrowingSkill()
    {
    	return ((Integer)this.field_70180_af.func_187225_a(THROWING_SKILL)).intValue();
    }

    public String getKillCount()
    {
    	return this.killCount;
    }

    public void setKillCount(String killCount)
    {
    	this.killCount = killCount;
    }

    /**
     * type must not be null. getDamage and the melee hit call this only while a WeaponBase is
     * held.
     */
    private final int getWeaponSkillsCount(WeaponType type)
    {
        return this.weaponSkillCount[type.getNumber()];
    }

    private final void setWeaponSkillsCount(WeaponType type, int count)
    {
    	this.weaponSkillCount[type.getNumber()] = count;
    }

    /**
     * type must not be null. The damage handler calls this only while a ShieldBase is in the off
     * hand.
     */
    private final int getShieldSkillsCount(ShieldType type)
    {
        return this.shieldSkillCount[type.getNumber()];
    }

    private final void setShieldSkillsCount(ShieldType type, int count)
    {
    	this.shieldSkillCount[type.getNumber()] = count;
    }

    public String getIdeas()
    {
    	return ((String)this.field_70180_af.func_187225_a(IDEA_PROGRESS)).toString();
    }

    public void setIdeas(String ideas)
    {
    	this.field_70180_af.func_187227_b(IDEA_PROGRESS, ideas);
    }

	public boolean fighting()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(FIGHT)).booleanValue();
    }

	public boolean hasCushion()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(CUSHION)).booleanValue();
    }

	public boolean hasParachute()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(PARACHUTE)).booleanValue();
    }

	public boolean getParachuteJump()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(PARACHUTE_JUMP)).booleanValue();
    }

	public int getActionTimer()
    {
        return ((Integer)this.field_70180_af.func_187225_a(ACTION_TIME)).intValue();
    }

	public void setActionTimer(int time)
    {
		this.field_70180_af.func_187227_b(ACTION_TIME, Integer.valueOf(time));
    }

	public int getWeiser()
    {
        return ((Integer)this.field_70180_af.func_187225_a(WEISER)).intValue();
    }

	public void setWeiser(int weiser)
    {
		this.field_70180_af.func_187227_b(WEISER, Integer.valueOf(weiser));
    }

	public void setThrowingSkill(int throwing_skill)
	{
		this.field_70180_af.func_187227_b(THROWING_SKILL, Integer.valueOf(throwing_skill));
	}

	public boolean hasShiled()
    {
    	return this.func_184592_cb().func_77973_b() instanceof ShieldBase;
    }

	public void setFight(boolean fight)
    {
		this.field_70180_af.func_187227_b(FIGHT, Boolean.valueOf(fight));
    }

	public AttackMotion getAttackMotion()
    {
		// SWING_UP is the fallback when the main hand holds no WeaponBase.
		AttackMotion motion = AttackMotion.SWING_UP;
    	if (this.func_184614_ca().func_77973_b() instanceof WeaponBase)
    	{
    		WeaponBase weapon = (WeaponBase)this.func_184614_ca().func_77973_b();
    		motion = weapon.getAttackMotion();
    	}
		return motion;
    }

	public int getAttackDelay()
    {
		WeaponType type = this.getWeaponType();
		// Sum of a fixed 10, the weapon type's delay (10 when no weapon type) and the motion's
		// attack time. For example, an unarmed golem whose motion time is 5 gets 25 ticks.
		int delay = 10;
		int weaponDelay = 10;
		int attackTime = this.getAttackMotion().getAttackTime();
    	if (type != null)
    	{
    		weaponDelay = this.getWeaponType().getAttackDelay();
    	}
		return delay + weaponDelay + attackTime;
    }

	public int getAttackTimer()
    {
        return ((Integer)this.field_70180_af.func_187225_a(ATTACK_TIMER)).intValue();
    }

	public void setAttackTimer(int a_timer)
    {
		this.field_70180_af.func_187227_b(ATTACK_TIMER, Integer.valueOf(a_timer));
    }

	public void setCushion(boolean cushion)
    {
		this.field_70180_af.func_187227_b(CUSHION, Boolean.valueOf(cushion));
    }

	public void setParachute(boolean parachute)
    {
		this.field_70180_af.func_187227_b(PARACHUTE, Boolean.valueOf(parachute));
    }

	public void setParachuteJump(boolean parachute_jump)
    {
		this.field_70180_af.func_187227_b(PARACHUTE_JUMP, Boolean.valueOf(parachute_jump));
    }

	@Override
    public void func_70014_b(NBTTagCompound compound)
    {
		compound.func_74768_a("Level", level);
        super.func_70014_b(compound);
        // Level, experience and the next-level threshold are stored raw, so a loaded golem resumes
        // partway to its next level.
        compound.func_74768_a("Level", this.level);
        compound.func_74768_a("Experience", this.experience);
        compound.func_74776_a("NextExperience", this.nextExperience);
        compound.func_74768_a("Weiser", this.getWeiser());
        compound.func_74757_a("Cushion", this.hasCushion());
        compound.func_74757_a("Parachute", this.hasParachute());
        compound.func_74757_a("ParachuteJump", this.getParachuteJump());
        compound.func_74778_a("KillCounts", this.getKillCount());
        // The counter arrays are stored as int-array tags, type 11, which the reader checks for
        // before replacing the arrays.
        compound.func_74783_a("WeaponSkills", this.weaponSkillCount);
        compound.func_74783_a("ShieldSkills", this.shieldSkillCount);
        compound.func_74768_a("ThrowingSkill", this.getThrowingSkill());
        compound.func_74778_a("Ideas", this.getIdeas());
        // The inventory is written as a list of compounds and read back as tag type 10.
        compound.func_74782_a("Inventory", this.golemInventory.writeToNBT(new NBTTagList()));
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.level = compound.func_74762_e("Level");
        this.experience = compound.func_74762_e("Experience");
        this.nextExperience = compound.func_74760_g("NextExperience");
        this.setWeiser(compound.func_74762_e("Weiser"));
        this.setCushion(compound.func_74767_n("Cushion"));
        this.setParachute(compound.func_74767_n("Parachute"));
        this.setParachuteJump(compound.func_74767_n("ParachuteJump"));
        this.setKillCount(compound.func_74779_i("KillCounts"));
        // The skill arrays are replaced by whatever was saved. An older save without these keys
        // keeps the default arrays.
        if (compound.func_150297_b("WeaponSkills", 11))
        {
            this.weaponSkillCount = compound.func_74759_k("WeaponSkills");
        }
        if (compound.func_150297_b("ShieldSkills", 11))
        {
            this.shieldSkillCount = compound.func_74759_k("ShieldSkills");
        }
        this.setThrowingSkill(compound.func_74762_e("ThrowingSkill"));
        this.setIdeas(compound.func_74779_i("Ideas"));

        NBTTagList inventoryList = compound.func_150295_c("Inventory", 10);
        this.golemInventory.readFromNBT(inventoryList);
    }

	public boolean isActioning()
	{
		return this.getActionTimer() > 0 ;
	}

	public InventoryUniqueGolem getGolemInventory()
	{
		return this.golemInventory;
	}

	public int getInventoryColumns()
    {
        return 5;
    }

	@Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn)
    {
        // Slots are read from the golem inventory rather than the base entity, so any code asking
        // the entity for a slot gets the inventory's stack. Armour uses the slot's index within
        // the armour type; any other slot type yields the empty stack.
        if (slotIn == EntityEquipmentSlot.MAINHAND)
        {
            return this.golemInventory.mainHandInventory.get(0);
        }
        if (slotIn == EntityEquipmentSlot.OFFHAND)
        {
            return this.golemInventory.offHandInventory.get(0);
        }
        return slotIn.func_188453_a() == EntityEquipmentSlot.Type.ARMOR ? this.golemInventory.armorInventory.get(slotIn.func_188454_b()) : ItemStack.field_190927_a;
    }

	@Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack)
    {
		// The base setter still runs first. The stack is then also written into the inventory,
		// which is what the getter reads, after the equip sound for that stack plays.
		super.func_184201_a(slotIn, stack);
        if (slotIn == EntityEquipmentSlot.MAINHAND)
        {
            this.func_184606_a_(stack);
            this.golemInventory.mainHandInventory.set(0, stack);
        }
        else if (slotIn == EntityEquipmentSlot.OFFHAND)
        {
            this.func_184606_a_(stack);
            this.golemInventory.offHandInventory.set(0, stack);
        }
        else if (slotIn.func_188453_a() == EntityEquipmentSlot.Type.ARMOR)
        {
            this.func_184606_a_(stack);
            this.golemInventory.armorInventory.set(slotIn.func_188454_b(), stack);
        }
    }

	public void openGUI(EntityPlayer owner)
	{
        // Runs only on the server, only while nothing rides the golem, and only when the golem is
        // active. The entity id is passed in the x argument so the GUI side can find the golem; y
        // and z carry its floored position.
        if (!this.field_70170_p.field_72995_K && !this.func_184207_aI() && this.isActivate())
        {
            owner.openGui("golemist", LibraryEntities.UNIQUE_GOLEM_GUI, this.field_70170_p, this.func_145782_y(), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
        }
	}

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
    	ItemStack mainHand = player.func_184614_ca();
    	ItemStack offHand = player.func_184592_cb();

    	// A running action blocks every interaction, including the base handler.
    	if (this.isActioning())
		{
    		return false;
		}
		else
		{
	        if (this.isOwner(player) && this.isActivate())
	        {
	        	// A sneaking owner can fit equipment and accessories. A non-sneaking owner can
	        	// only use the pumpkin rod, which opens the GUI.
	        	if (player.func_70093_af())
	        	{
		        	// Hand equipment can be fitted only in STAY mode, and only into an empty hand.
		        	if (this.getActivityMode() == MagicalCreature.ActivityMode.STAY)
			        {
		                if (this.func_184614_ca().func_190926_b())
		                {
		                	// Convertible items are swapped for the stack ConvertWeaponForItems
		                	// returns; real weapons are copied. Either way one item leaves the
		                	// player's hand, except on the client or in creative mode.
		                	if (UniqueGolemUtils.isWeaponableItems(mainHand))
		                	{
		                		ItemStack weapon = UniqueGolemUtils.ConvertWeaponForItems(mainHand);
			                    this.func_184201_a(EntityEquipmentSlot.MAINHAND, weapon);
			                    this.playChestEquipSound();
			                    if (!this.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75098_d)
			                    {
			                        mainHand.func_190918_g(1);
			                    }
		                        return true;
							}
		                	else if (UniqueGolemUtils.isWeapon(mainHand))
		                	{
		                		this.func_184201_a(EntityEquipmentSlot.MAINHAND, mainHand.func_77946_l());
			                    this.playChestEquipSound();
			                    if (!this.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75098_d)
			                    {
			                        mainHand.func_190918_g(1);
			                    }
		                        return true;
				            }
		                }

		                // The shield is also taken from the player's main hand, not the off hand.
		                // A fitted weapon has already returned above, so one click fills at most
		                // one slot.
		                if (this.func_184592_cb().func_190926_b())
		                {
		                	if (UniqueGolemUtils.isShieldAble(mainHand))
		                	{
		                		ItemStack shield = UniqueGolemUtils.ConvertShieldForItems(mainHand);
			                    this.func_184201_a(EntityEquipmentSlot.OFFHAND, shield);
			                    this.playChestEquipSound();
			                    if (!this.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75098_d)
			                    {
			                        mainHand.func_190918_g(1);
			                    }
		                        return true;
				            }
		                	else if (UniqueGolemUtils.isSmallShield(mainHand) || UniqueGolemUtils.isLargeShield(mainHand))
		                	{
			                    this.func_184201_a(EntityEquipmentSlot.OFFHAND, mainHand.func_77946_l());
			                    this.playChestEquipSound();
			                    if (!this.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75098_d)
			                    {
			                        mainHand.func_190918_g(1);
			                    }
		                        return true;
				            }
		                }
			        }

		            // Cushion and parachute can be fitted in any activity mode. The cushion needs
		            // its block item in the main hand and is refused if already present.
		            if (!this.hasCushion() && mainHand.func_77973_b() == Item.func_150898_a(Blocks.field_150325_L))
		            {
		                this.setCushion(true);
		                this.playChestEquipSound();
		                if (!player.field_71075_bZ.field_75098_d)
		                {
		                    mainHand.func_190918_g(1);
		                }
		                return true;
		            }

		            // The parachute needs the config switch on and a particular item and block
		            // item split across the two hands, in either order. One of each is consumed
		            // outside creative mode on the server.
		            if (!this.hasParachute() && GolemistConfig.first.parachute && (mainHand.func_77973_b() == Items.field_151058_ca && offHand.func_77973_b() == Item.func_150898_a(Blocks.field_150404_cg) || mainHand.func_77973_b() == Item.func_150898_a(Blocks.field_150404_cg) && offHand.func_77973_b() == Items.field_151058_ca))
		            {
		                this.setParachute(true);
		                this.playChestEquipSound();
		                if (!this.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75098_d)
		                {
		                    mainHand.func_190918_g(1);
		                    offHand.func_190918_g(1);
		                }
		                return true;
		            }

		            if (mainHand.func_77973_b() == GolemistItems.PUMPKIN_ROD)
		            {
		            }
			    }
	        	else
	        	{
		            if (mainHand.func_77973_b() == GolemistItems.PUMPKIN_ROD)
		            {
		            	openGUI(player);
				        return true;
		            }
		        }
	        }

	        // Anything not handled above falls through to the base handler, including non-owners,
	        // inactive golems and unmatched items.
	        return super.func_184645_a(player, hand);
		}
    }

    @Override
    public void func_70071_h_()
    {
        //アクション中: 効果音を鳴らし、途中でゾンビを召喚してすぐ倒す
        if (this.isActioning())
        {
        	// At timer value 25 a sound plays. At 8 a zombie is spawned and killed at once.
        	if (this.getActionTimer() == 25)
        	{
        		this.func_184185_a(SoundEvents.field_187934_hh, 1.0F, 1.0F);
        	}
        	else if (this.getActionTimer() == 8)
        	{
                this.func_184185_a(SoundEvents.field_187930_hd, 1.0F, 1.0F);
    	        EntityZombie zombie = new EntityZombie(this.field_70170_p);
    	        // Rotating the unit x vector by minus yaw minus a quarter turn gives (-sin yaw,
    	        // cos yaw), the direction the golem faces, so the zombie appears one block in
    	        // front of it.
    	        Vec3d vec3d = (new Vec3d(1.0D, 0.0D, 0.0D)).func_178785_b(-this.field_70177_z * 0.017453292F - ((float)Math.PI / 2F));
    	        zombie.func_70012_b(this.field_70165_t + vec3d.field_72450_a, this.field_70163_u, this.field_70161_v + vec3d.field_72449_c, -this.field_70177_z, 0.0F);
    	        // Only the server adds the zombie to the world, but the motion, health and damage
    	        // below are applied to the local object on both sides.
    	        if (!this.field_70170_p.field_72995_K)
                {
                    this.field_70170_p.func_72838_d(zombie);
                }
    	        zombie.field_70181_x = 0.699999988079071D;
    	        zombie.func_70606_j(20.0F);
    	        if (this.getOwner() != null)
                {
                    // The zero-damage hit registers the owner as an attacker before the lethal
                    // Float.MAX_VALUE hit from the golem.
                    zombie.func_70097_a(DamageSource.func_76365_a((EntityPlayer)this.getOwner()), 0.0F);
                }
                zombie.func_70097_a(DamageSource.func_76358_a(this), Float.MAX_VALUE);
        	}

        	// The decrement comes after the checks, so each listed timer value is seen for exactly
        	// one tick.
        	this.setActionTimer(this.getActionTimer() - 1);
        }

        if (this.getAttackTimer() > 0)
        {
        	this.setAttackTimer(this.getAttackTimer() - 1);
        }

        // The base update runs after the action and attack timers drop and before the weiser timer
        // drops.
        super.func_70071_h_();

    	if (this.getWeiser() > 0)
    	{
    		this.setWeiser(this.getWeiser() - 1);
    	}
    }

	@Override
    public void func_70636_d()
    {
        // Owner and target are captured before the base living update runs.
        EntityPlayer owner = (EntityPlayer) this.getOwner();
        EntityLivingBase target = this.func_70638_az();

        super.func_70636_d();

        if (this.throwCatalystTime > 0)
        {
        	this.throwCatalystTime--;
        }

        // Nothing in this block runs while the golem is inactive or running an action, including
        // item pickup.
        if (this.isActivate() && !this.isActioning())
        {
	        if (owner != null && target != null)
	        {
	        	// Catalysts are considered only once the cooldown is over. While it runs, the else
	        	// branch does the jump check instead.
	        	if (this.throwCatalystTime <= 0)
		        {
	              	// A type 1 catalyst is thrown at the target only when the Outnumbered check
	              	// passes.
	              	if (UniqueGolemUtils.CatalystInInventory(this, 1) && UniqueGolemUtils.Outnumbered(this, owner, true))
	              	{
	              		ItemStack throwItem = UniqueGolemUtils.ThrowCatalyst(this, 1);
	              		if (throwItem != ItemStack.field_190927_a)
	              		{
		                    EntityCatalyst entityCatalyst = new EntityCatalyst(this.field_70170_p, this);
		                    entityCatalyst.setProperty(throwItem);
			                // Aims 1.1 below the target's eye and leads it by one tick of its
			                // motion. The vertical part gains 0.2 of the horizontal distance as
			                // arc, so a target 10 blocks away adds 2. Speed is 0.75 and spread 8.
			                double aimY = target.field_70163_u + (double)target.func_70047_e() - (double)1.1F;
			                double aimX = target.field_70165_t + target.field_70159_w - this.field_70165_t;
			                double dy = aimY - this.field_70163_u;
			                double dz = target.field_70161_v + target.field_70179_y - this.field_70161_v;
			                float horizontalDist = MathHelper.func_76133_a(aimX * aimX + dz * dz) * 0.2F;
		                    entityCatalyst.field_70125_A -= -20.0F;
		                    entityCatalyst.func_70186_c(aimX, dy + (double)horizontalDist, dz, 0.75F, 8.0F);
		                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, this.func_184176_by(), 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
		                    this.field_70170_p.func_72838_d(entityCatalyst);
		                    // Any catalyst throw restarts the 100-tick cooldown and clears the
		                    // jump counter.
		                    this.throwCatalystTime = 100;
		                    this.canNotAttackTime = 0;
	                	}
	              	}

	              	if (UniqueGolemUtils.CatalystInInventory(this, 2))
	              	{
		              	// Type 2 catalysts are thrown at the owner or at the golem itself,
		              	// depending on which Disadvantage flags match. Both checks can fire in the
		              	// same tick, and the second may find the stack gone.
		              	if (UniqueGolemUtils.Disadvantage(this, owner, target, false, true, false))
		              	{
		              		ItemStack throwItem = UniqueGolemUtils.ThrowCatalyst(this, 2);
		              		if (!throwItem.func_190926_b())
		              		{
			                    EntityCatalyst entityCatalyst = new EntityCatalyst(this.field_70170_p, this);
			                    entityCatalyst.setProperty(throwItem);
				                // Same aim as the type 1 throw, but at the owner.
				                double aimY = owner.field_70163_u + (double)owner.func_70047_e() - (double)1.1F;
				                double aimX = owner.field_70165_t + owner.field_70159_w - this.field_70165_t;
				                double dy = aimY - this.field_70163_u;
				                double dz = owner.field_70161_v + owner.field_70179_y - this.field_70161_v;
				                float horizontalDist = MathHelper.func_76133_a(aimX * aimX + dz * dz) * 0.2F;
			                    entityCatalyst.field_70125_A -= -20.0F;
			                    entityCatalyst.func_70186_c(aimX, dy + (double)horizontalDist, dz, 0.75F, 8.0F);
			                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, this.func_184176_by(), 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
			                    this.field_70170_p.func_72838_d(entityCatalyst);
			                    this.throwCatalystTime = 100;
			                    this.canNotAttackTime = 0;
		              		}
		              	}

		              	if (UniqueGolemUtils.Disadvantage(this, owner, target, true, false, false))
		              	{
		              		ItemStack throwItem = UniqueGolemUtils.ThrowCatalyst(this, 2);
		              		if (!throwItem.func_190926_b())
		              		{
			                    EntityCatalyst entityCatalyst = new EntityCatalyst(this.field_70170_p, this);
			                    entityCatalyst.setProperty(throwItem);
				                // Aimed at the golem itself. With eye height 0.7, the vertical
				                // offset is -0.4, and the horizontal offset is just the golem's
				                // own motion, so a still golem throws along (0, -0.4, 0), at its
				                // own feet.
				                double aimY = this.field_70163_u + (double)this.func_70047_e() - (double)1.1F;
				                double aimX = this.field_70165_t + this.field_70159_w - this.field_70165_t;
				                double dy = aimY - this.field_70163_u;
				                double dz = this.field_70161_v + this.field_70179_y - this.field_70161_v;
				                float horizontalDist = MathHelper.func_76133_a(aimX * aimX + dz * dz) * 0.2F;
			                    entityCatalyst.field_70125_A -= -20.0F;
			                    entityCatalyst.func_70186_c(aimX, dy + (double)horizontalDist, dz, 0.75F, 8.0F);
			                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, this.func_184176_by(), 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
			                    this.field_70170_p.func_72838_d(entityCatalyst);
			                    this.throwCatalystTime = 100;
			                    this.canNotAttackTime = 0;
		              		}
		              	}
	              	}
		        }
	            else if(this.func_70638_az() != null)
	            {
	                //目標が高い位置にいて届かない状態が続いたらジャンプする
	                int targetX = this.func_70638_az().func_180425_c().func_177958_n();
	                int targetY = this.func_70638_az().func_180425_c().func_177956_o();
	                int targetZ = this.func_70638_az().func_180425_c().func_177952_p();
	                int x = this.func_180425_c().func_177958_n();
	                int y = this.func_180425_c().func_177956_o();
	                int z = this.func_180425_c().func_177952_p();
	                // Positions are block coordinates, so the 1.5 tests mean at least 2 blocks
	                // apart on both x and z, with the target at least 3 blocks up. The counter is
	                // not reset when the test fails, so the 40 ticks need not be consecutive.
	                if (targetY >= y + 3 && Math.abs(targetX - x) >= 1.5 && Math.abs(targetZ - z) >= 1.5)
	                {
		                this.canNotAttackTime++;
		                if (this.canNotAttackTime >= 40)
		                {
		                	this.func_70664_aZ();
		                	this.canNotAttackTime = 0;
		                }
	                }
	            }
	        }

            // Scans dropped items in the golem's box widened by 1 on x and z. Only throwables and
            // catalysts that are alive, non-empty and pickable are taken.
            for (EntityItem droppedItem : this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ().func_72314_b(1.0D, 0.0D, 1.0D)))
            {
                if (!droppedItem.field_70128_L && !droppedItem.func_92059_d().func_190926_b() && !droppedItem.func_174874_s())
                {
					ItemStack groundStack = droppedItem.func_92059_d();

					if (UniqueGolemUtils.isThrowableItems(groundStack) || UniqueGolemUtils.isCatalyst(groundStack))
					{
	                    // The client skips pickup; only the server changes the inventory and the
	                    // dropped stack.
	                    if (this.field_70170_p.field_72995_K)
	                        continue;

						// addItem returns what did not fit. An empty leftover removes the dropped
						// entity; otherwise the ground stack shrinks to the leftover count. For
						// example, 10 dropped with room for 6 leaves 4 on the ground.
						ItemStack leftover = golemInventory.addItem(groundStack);

	                    this.func_71001_a(droppedItem, 0);
	                    this.playItemPickUpSound();

	                    if (leftover.func_190926_b())
		                {
		                    droppedItem.func_70106_y();
		                }
		                else
		                {
		                    groundStack.func_190920_e(leftover.func_190916_E());
		                }
					}
                }
            }
        }

        // A golem with no owner is made to dismount.
        if (this.getOwner() == null && this.func_184218_aH())
        {
        	this.func_184210_p();
         }

        // A tamed golem at zero health is held at 1 health. Nearby living entities other than
        // golems and players drop it as a revenge target; those that are EntityLiving also drop it
        // as an attack target and stop their paths. The golem dismounts, clears its own targets
        // and resets its death timer to 0.
        if (this.func_110143_aJ() <= 0.0F && this.isTamed())
        {
        	List<EntityLivingBase> nearEntities = GolemsUtils.<EntityLivingBase>getNearbyEntities(this, EntityLivingBase.class, null, 10.0D);
        	for(Object entityObj : nearEntities)
    		{
        		if (entityObj != this && !(entityObj instanceof EntityGolemBase) && !(entityObj instanceof EntityPlayer))
    			{
    				((EntityLivingBase)entityObj).func_70604_c((EntityLivingBase)null);
    				if (entityObj instanceof EntityLiving)
    				{
    					((EntityLiving)entityObj).func_70624_b((EntityLivingBase)null);
    					((EntityLiving)entityObj).func_70661_as().func_75499_g();
    				}
    			}
    		}
        	if (this.func_184218_aH())
            {
	            this.func_184210_p();
             }
        	this.func_70624_b((EntityLivingBase)null);
        	this.func_70604_c((EntityLivingBase)null);
        	this.field_70725_aQ = 0;
        	this.func_70606_j(1.0F);
        }

        // While burning and active, a chest piece carrying RUNE_OF_LAGU puts the fire out on that
        // tick.
        if (this.func_70027_ad() && this.isActivate())
        {
        	ItemStack chest = this.func_184582_a(EntityEquipmentSlot.CHEST);
        	if (!chest.func_190926_b())
            {
	        	if (EnchantmentUtils.containEnchantment(chest, GolemistEnchantments.RUNE_OF_LAGU))
	        	{
	        		this.func_70066_B();
	        	}
            }
        }

        // After a 3-block fall while still airborne, vertical speed is cut to 75% on each tick.
        // The jump flag is set so that the landing damage is ignored once.
        if (this.hasParachute() && this.field_70143_R >= 3.0F && !this.field_70122_E)
        {
            this.setParachuteJump(true);
            this.field_70181_x *= 0.75D;
        }

		// A tick setting below 1 turns this heal off. Otherwise, a setting of 100, for example,
		// heals the configured amount every 100 living updates.
		if (GolemistConfig.first.autoHealingTicks >= 1)
		{
			this.autoHealingTime++;
			if (this.autoHealingTime >= GolemistConfig.first.autoHealingTicks)
			{
				this.func_70691_i(GolemistConfig.first.autoHealingAmount);
				this.autoHealingTime = 0;
			}
		}

		// Cushion healing stacks on top of the automatic heal, but only with a cushion in STAY
		// mode. Outside those conditions its counter pauses rather than resets.
		if (GolemistConfig.first.cushionHealingTicks >= 1 && this.hasCushion() && this.getActivityMode() == MagicalCreature.ActivityMode.STAY)
		{
			this.cushionHealingTime++;
			if (this.cushionHealingTime >= GolemistConfig.first.cushionHealingTicks)
			{
				this.func_70691_i(GolemistConfig.first.cushionHealingAmount);
				this.cushionHealingTime = 0;
			}
		}
    }

	@Override
    public boolean func_70652_k(Entity entityIn)
    {
		EntityPlayer owner = (EntityPlayer)this.getOwner();
        boolean hit = false;

        // Clearing the target's hurt-resistance lets each swing land even right after another hit.
        entityIn.field_70172_ad = 0;

        float amount = (float)this.getDamage(entityIn);

        if (owner != null)
        {
            // With an owner, two zero-damage hits tag the target as hit by the golem and by the
            // player before the real hit. hit keeps only the real hit's result.
            hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), 0.0F);
            hit = entityIn.func_70097_a(DamageSource.func_76365_a(owner), 0.0F);
            hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), amount);
        }
        else
        {
            hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), amount);
        }

        if (hit)
        {
            // The base post-hit handling runs only when the hit landed.
            this.func_174815_a(this, entityIn);
        }

        // Weapon skill rises on every swing with a WeaponBase, hit or miss. The rune and drop
        // effects below run only on the server.
        if (this.func_184614_ca().func_77973_b() instanceof WeaponBase)
        {
        	ItemStack weapon = this.func_184614_ca();
        	WeaponType weaponType = this.getWeaponType();
        	this.setWeaponSkillsCount(weaponType, this.getWeaponSkillsCount(weaponType) + 1);

            if (!this.field_70170_p.field_72995_K)
            {
		        if (EnchantmentUtils.containEnchantment(weapon, GolemistEnchantments.RUNE_OF_KEN))
		        {
		        	int time = EnchantmentUtils.getTime(weapon);
		        	entityIn.func_70015_d(time);
		        }

				if (EnchantmentUtils.containEnchantment(weapon, GolemistEnchantments.RUNE_OF_IS))
		        {
					// Slowness strength comes from the rune level and its duration from getTime.
					// The cast expects a living target.
					int level = EnchantmentUtils.getLevel(weapon, GolemistEnchantments.RUNE_OF_IS);
		        	int time = EnchantmentUtils.getTime(weapon);
					((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76421_d, time, level));
		        }

		        if (EnchantmentUtils.containEnchantment(weapon, GolemistEnchantments.RUNE_OF_BEORC))
		        {
		        	float healAmount = EnchantmentUtils.getAmount(weapon);
		        	this.func_70691_i(healAmount);
		        }

		        // Each special stick has a 3 in 100 chance per swing to drop its material at the
		        // golem's block position. The bone stick's drop is a stack with metadata 15.
		        if (weapon.func_77973_b() == GolemistItems.STICK_BONE)
		        {
		            if (this.field_70146_Z.nextInt(100) < 3)
		            {
		                ItemStack boneMeal = new ItemStack(Items.field_151100_aR);
		                boneMeal.func_77964_b(15);
		                EntityItem droppedItem = new EntityItem(this.field_70170_p, this.func_180425_c().func_177958_n(), this.func_180425_c().func_177956_o(), this.func_180425_c().func_177952_p(), boneMeal);
		                if (!this.field_70170_p.field_72995_K)
		                {
		                    this.field_70170_p.func_72838_d(droppedItem);
		                }
		            }
		        }
		        else if (weapon.func_77973_b() == GolemistItems.STICK_BLAZE)
		        {
		            if (this.field_70146_Z.nextInt(100) < 3)
		            {
		                ItemStack blazePowder = new ItemStack(Items.field_151065_br);
		                EntityItem droppedItem = new EntityItem(this.field_70170_p, this.func_180425_c().func_177958_n(), this.func_180425_c().func_177956_o(), this.func_180425_c().func_177952_p(), blazePowder);
		                if (!this.field_70170_p.field_72995_K)
		                {
		                    this.field_70170_p.func_72838_d(droppedItem);
		                }
		            }
		        }
		        else if (weapon.func_77973_b() == GolemistItems.STICK_FREEZE)
		        {
		            if (this.field_70146_Z.nextInt(100) < 3)
		            {
		                ItemStack freezePowder = new ItemStack(GolemistItems.FREEZE_POWDER);
		                EntityItem droppedItem = new EntityItem(this.field_70170_p, this.func_180425_c().func_177958_n(), this.func_180425_c().func_177956_o(), this.func_180425_c().func_177952_p(), freezePowder);
		                if (!this.field_70170_p.field_72995_K)
		                {
		                    this.field_70170_p.func_72838_d(droppedItem);
		                }
		            }
		        }

		        // The weapon loses one durability per swing.
		        weapon.func_77972_a(1, this);
            }
        }

        // Any melee attempt clears the jump counter.
        this.canNotAttackTime = 0;

        return hit;
    }

	@Override
	public double getDamage(Entity target)
    {
		// Bonuses start with the kill-count bonus for this target. Weapon, enchantment and skill
		// bonuses are added only while a WeaponBase is held.
		double additional = UniqueGolemUtils.getKillDamageBonus(this, target);
        double difficultyBonus = this.field_70170_p.func_175659_aa().func_151525_a() == 3 ? 1.5D : 1.0D;
        if (this.func_184614_ca().func_77973_b() instanceof WeaponBase)
        {
	        WeaponBase weapon = (WeaponBase)this.func_184614_ca().func_77973_b();
        	additional += UniqueGolemUtils.getWeaponDamageBonus(weapon, target);
        	additional += EnchantmentUtils.getAttackDamage(this.func_184614_ca(), target, true);

        	// Skill bonus is min(count, limit) / ratio in floating point. For example, limit 100,
        	// ratio 20 and 150 hits gives 5.
        	double skillCount = this.getWeaponSkillsCount(weapon.getWeaponType());
        	if (skillCount > WEAPON_SKILL_LIMIT)
        	{
        		skillCount = WEAPON_SKILL_LIMIT;
        	}
			skillCount /= WEAPON_SKILL_RATIO;
			additional += skillCount;
        }
        // The sum of all bonuses is scaled by BASE_HEALTH / 100, then by 1.5 only on difficulty
        // id 3; e.g. additional 4 with BASE_HEALTH 100 adds 4, or 6 on that difficulty.
        return super.getDamage(target) + (additional * BASE_HEALTH / 100) * difficultyBonus;
    }

	@Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
        // Throws only when the inventory holds a throwable item; ThrowItem supplies the stack, and
        // an empty result throws nothing.
        if (UniqueGolemUtils.ThrowableItemInInventory(this))
        {
      		ItemStack throwItem = UniqueGolemUtils.ThrowItem(this);
      		if (throwItem != ItemStack.field_190927_a)
      		{
				EntityThrownItem entityThrownItem = new EntityThrownItem(this.field_70170_p, this);
				// Integer division happens before the float conversion, so 250 throws give 2, not
				// 2.5. The value is capped at 10, so spread falls from 12 to a floor of 2 once
				// 1000 throws are reached.
				float accuracyBonus = this.getThrowingSkill() / 100;
				if (accuracyBonus > 10.0F)
				{
					accuracyBonus = 10.0F;
				}
	        	double aimY = target.field_70163_u + (double)target.func_70047_e() - (double)1.1F;
	        	double aimX = target.field_70165_t - this.field_70165_t;
	        	// dy is measured from the new projectile's spawn height, while the x and z offsets
	        	// use the golem's position.
	        	double dy = aimY - entityThrownItem.field_70163_u;
	        	double dz = target.field_70161_v - this.field_70161_v;
				float horizontalDist = MathHelper.func_76133_a(aimX * aimX + dz * dz) * 0.2F;
				entityThrownItem.setProperty(this, throwItem, true, null);
				// Speed 1.6, faster than a catalyst throw's 0.75.
				entityThrownItem.func_70186_c(aimX, dy + (double)horizontalDist, dz, 1.6F, 12.0F - accuracyBonus);
				this.func_184185_a(SoundEvents.field_187805_fE, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
				this.field_70170_p.func_72838_d(entityThrownItem);
				this.setThrowingSkill(this.getThrowingSkill() + 1);
				this.canNotAttackTime = 0;
      		}
        }
    }

	@Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        Entity entity = source.func_76346_g();

        // An inactive golem takes no damage. A non-player living attacker is made to drop it as
        // revenge and attack target.
        if (!this.isActivate())
        {
			if (entity != null)
	        {
	            if (!(entity instanceof EntityPlayer))
	            {
		            if (entity instanceof EntityLivingBase)
		            {
						((EntityLiving)entity).func_70604_c((EntityLivingBase)null);
						((EntityLiving)entity).func_70624_b((EntityLivingBase)null);
	            	}
	            }
	        }
        	return false;
        }

        // The remaining immunities, in order: ignored sources, a running action, in-wall damage
        // while riding, and attacks from MagicalCreatures on the same team.
        if (this.isIgnoreDamage(source))
        {
            return false;
        }

        if (this.isActioning())
        {
            return false;
        }

        Entity projectile = source.func_76364_f();
        if (this.func_184218_aH() && source == DamageSource.field_76368_d)
        {
            return false;
        }

        if (entity instanceof MagicalCreature)
        {
            MagicalCreature friend = (MagicalCreature)entity;
            if (this.func_184191_r(friend))
            {
            	return false;
            }
        }

        // One fall is forgiven after a parachute descent, and forgiving it clears the flag.
        if (source == DamageSource.field_76379_h && this.getParachuteJump())
        {
        	this.setParachuteJump(false);
            return false;
        }

        // Shields guard only hits whose true source is living or an arrow.
        if (this.func_184592_cb().func_77973_b() instanceof ShieldBase && (entity instanceof EntityLivingBase || entity instanceof EntityArrow))
        {
        	ItemStack offHand = this.func_184592_cb();
        	ShieldBase shield = (ShieldBase)offHand.func_77973_b();
        	ShieldType shieldType = this.getShieldType();
        	int shieldSkill = this.getShieldSkillsCount(shieldType);
        	// Guard chance is config base plus shield skill divided by the config ratio, times
        	// handling (truncated to int by the compound assignment), plus the enchantment chance.
        	// For example, base 20, 40 blocks at ratio 10 and handling 1.5 give (20 + 4) * 1.5 =
        	// 36.
        	int guardChance = GolemistConfig.first.shieldGuardChance + (shieldSkill / GolemistConfig.first.probabilityShiledSkillRatio);
            guardChance *= this.getShieldHandling();
            guardChance += EnchantmentUtils.getChance(offHand, source);

            // nextInt(100) <= chance succeeds chance + 1 times in 100, e.g. 37 for 36. Only the
            // server rolls; on the client the hit goes unreduced to the base handler.
            if (this.field_70146_Z.nextInt(100) <= guardChance && !this.field_70170_p.field_72995_K)
            {
            	double reduceDamage = shield.getReduceDamage();
            	double enchantmentReduce = EnchantmentUtils.getReduceDamage(offHand, source);
                // Flat reduction from the shield and its enchantments. Every block costs one
                // durability and adds one to that shield type's skill.
                amount -= reduceDamage + enchantmentReduce;

                offHand.func_77972_a(1, this);

		        if (EnchantmentUtils.containEnchantment(offHand, GolemistEnchantments.RUNE_OF_THORN))
		        {
		        	double thornDamage = EnchantmentUtils.getAttackDamage(offHand, entity, false);
		        	entity.func_70097_a(DamageSource.func_92087_a(this), (float)thornDamage);
		        }

		        if (EnchantmentUtils.containEnchantment(offHand, GolemistEnchantments.RUNE_OF_BEORC))
		        {
		        	float healAmount = EnchantmentUtils.getAmount(offHand);
		        	this.func_70691_i(healAmount);
		        }

		        this.setShieldSkillsCount(shieldType, this.getShieldSkillsCount(shieldType) + 1);
                this.playShieldBlockSound();
                // A second roll at the same chance drops an arrow item after an arrow is blocked.
                if (projectile instanceof EntityArrow && this.field_70146_Z.nextInt(100) <= guardChance)
                {
                	ItemStack arrow = new ItemStack(Items.field_151032_g);
       				this.func_70099_a(arrow, 1.0F);
                }
                // If the reduction takes the damage below zero, the hit is fully stopped: light
                // knockback, full hurt-resistance and no damage. A result of 0 or more still goes
                // to the base handler.
                if (amount < 0.0F)
                {
             	   this.func_70653_a(entity, 0.5F, 0.5D, 0.5D);
                   this.field_70172_ad = this.field_70771_an;
                   return false;
                }
            }
        }
        return super.func_70097_a(source, amount);
    }

	@Override
	public float func_70047_e()
    {
        // The throw aiming uses this eye height of 0.7, including the self-aimed catalyst.
        return 0.7F;
    }

	@Override
    public void func_70074_a(EntityLivingBase cause)
	{
		this.setKillCount(UniqueGolemUtils.addKillCount(cause, this.getKillCount()));
		// Each kill gives 5 experience and at most one level. For example, with a threshold of 10
		// the second kill reaches 10: level 1, 0 left, next threshold 10.5. Three more kills reach
		// 15, leaving (int)4.5 = 4, with the next threshold 11.025.
		this.experience += 5;

        if (this.experience >= this.nextExperience)
        {
            this.experience = (int)(this.experience - this.nextExperience);
            this.level++;
            this.nextExperience *= EXPERIENCE_MULTIPLIER;
        }
		super.func_70074_a(cause);
	}

	public boolean canReachTarget()
	{
        if (this.func_70638_az() != null)
        {
        	EntityLivingBase target = this.func_70638_az();
            // Distance is measured to the target's feet height. The check demands a margin of 1
            // inside the squared reach.
            double distSq = this.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
            double reachSq = this.getAttackReachSqr(target);
            return distSq < reachSq - 1.0D;
        }
		return false;
	}

    protected double getAttackReachSqr(EntityLivingBase attackTarget)
    {
    	// Reach squared is (width * 2 * weaponReach)^2 + target width. Unarmed, with this golem's
    	// width of 0.5, that is 1 + target width, e.g. 1.6 for a 0.6-wide target, so
    	// canReachTarget needs a squared distance under 0.6.
    	float reach = 2.0F * this.getWeaponReach();
        return (double)(this.field_70130_N * reach * this.field_70130_N * reach + attackTarget.field_70130_N);
    }

	/**
	 * Required by IRangedAttackMob and left empty.
	 */
	@Override
	public void func_184724_a(boolean swingingArms) {}
}
