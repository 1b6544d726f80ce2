/*
 * Implements a captain golem that leads a team of two stone golems and one supply cube. Their
 * UUIDs are kept in synced entity data and resolved to live entities on every lookup. On its first
 * living update, a wild captain spawns that team in DEFEATED mode at 1 health. Taming the captain
 * passes the owner, the mode and full health to each teammate that resolves. Kills raise an
 * achievement counter, which living updates turn into fighting spirit that adds to damage. AI
 * updates zero both counters when the team is inactive, and send a wounded, idle golem to the cube
 * when the cube holds healing fluid.
 */
package obviria.golemist.common.entity;

import com.google.common.base.Optional;

import java.util.UUID;

import javax.annotation.Nullable;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.ai.AIAttackMelee;
import obviria.golemist.common.entity.ai.GolemAIAggressivelyAttackTarget;
import obviria.golemist.common.entity.ai.GolemAICarry;
import obviria.golemist.common.entity.ai.GolemAIDeliverEntity;
import obviria.golemist.common.entity.ai.GolemAIDeliverPos;
import obviria.golemist.common.entity.ai.GolemAIDestroyBlock;
import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
import obviria.golemist.common.entity.ai.GolemAIMarch;
import obviria.golemist.common.entity.ai.GolemAIOpenDoor;
import obviria.golemist.common.entity.ai.GolemAIOwnerHurtByTarget;
import obviria.golemist.common.entity.ai.GolemAIOwnerHurtTarget;
import obviria.golemist.common.entity.ai.GolemAIPickUpItem;
import obviria.golemist.common.entity.ai.GolemAIPlaceBlock;
import obviria.golemist.common.entity.ai.GolemAIProtectOthers;
import obviria.golemist.common.entity.ai.GolemAIReturnHome;
import obviria.golemist.common.entity.ai.GolemAISearchDefeated;
import obviria.golemist.common.entity.ai.GolemAISearchDeliverEntity;
import obviria.golemist.common.entity.ai.GolemAISearchDeliverPos;
import obviria.golemist.common.entity.ai.GolemAISearchDestroyPos;
import obviria.golemist.common.entity.ai.GolemAISearchEntityItem;
import obviria.golemist.common.entity.ai.GolemAISearchPlacePos;
import obviria.golemist.common.entity.ai.GolemAIWanderAvoidWater;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityAndesiteGolem extends EntityGolemHumanoid implements ITeamable {
	/**
	 * Counts kills since the last fighting-spirit gain. It goes up in func_70074_a and is zeroed
	 * on each gain or whenever the team counts as inactive.
	 */
	private static final DataParameter<Integer> ACHIEVEMENTS = EntityDataManager.<Integer>func_187226_a(EntityAndesiteGolem.class, DataSerializers.field_187192_b);
	/**
	 * Added directly to damage in getDamage. It rises by one per threshold reached in func_70636_d
	 * and is capped by the configured upper limit.
	 */
	private static final DataParameter<Integer> FIGHTING_SPIRITS = EntityDataManager.<Integer>func_187226_a(EntityAndesiteGolem.class, DataSerializers.field_187192_b);
	/**
	 * Team links are held as optional UUIDs in synced data, not as entity references. The getters
	 * below look the entity up again on every call.
	 */
	protected static final DataParameter<Optional<UUID>> MEMBER_1_UNIQUE_ID = EntityDataManager.<Optional<UUID>>func_187226_a(EntityAndesiteGolem.class, DataSerializers.field_187203_m);
	protected static final DataParameter<Optional<UUID>> MEMBER_2_UNIQUE_ID = EntityDataManager.<Optional<UUID>>func_187226_a(EntityAndesiteGolem.class, DataSerializers.field_187203_m);
	protected static final DataParameter<Optional<UUID>> CUBE_UNIQUE_ID = EntityDataManager.<Optional<UUID>>func_187226_a(EntityAndesiteGolem.class, DataSerializers.field_187203_m);
	protected GolemAIMarch aiOrder;
	public EntityAndesiteGolem(World worldIn) {
		super(worldIn);
		this.setCreatureMaterial(MaterialCreature.CreatureMaterial.ANDESITE);
		this.reApplyEntityAttributes(this);
		this.setRune(1, new ItemStack(GolemistItems.RUNE_YR));
		this.setRune(2, new ItemStack(GolemistItems.RUNE_TIR));
		this.setRune(3, new ItemStack(GolemistItems.RUNE_UR));
		this.setRune(4, new ItemStack(GolemistItems.RUNE_ANSUR));
		this.harvestLevel = 1;
		
	}
	
	@Override
    protected void func_184651_r() {
		// Goal tasks take their priorities from AITask's first run; a lower number is preferred by
		// the task list.
		this.field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), new AIAttackMelee(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(AITask.CARRY.getPriority(), new GolemAICarry(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PLACE.getPriority(), new GolemAIPlaceBlock(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAIDeliverPos(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAIDeliverEntity(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PICK_UP.getPriority(), new GolemAIPickUpItem(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DESTROY.getPriority(), new GolemAIDestroyBlock(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
		this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
		// The door task's flag is computed from wisdom once, at the moment tasks are registered.
		this.field_70714_bg.func_75776_a(AITask.DOOR_OPEN.getPriority(), new GolemAIOpenDoor(this, this.getWisdom() >= 2));
		this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
	    // Target tasks use AITask's second run, so owner-defence targeting (priorities 0 to 4)
	    // outranks the search tasks below.
	    this.field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), new GolemAIOwnerHurtByTarget(this));
	    this.field_70715_bh.func_75776_a(AITask.PROTECT.getPriority(), new GolemAIProtectOthers(this, true));
	    this.field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), new GolemAIOwnerHurtTarget(this));
	    this.field_70715_bh.func_75776_a(AITask.AGGRESSIVE.getPriority(), new GolemAIAggressivelyAttackTarget(this, false));
	    this.field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), new EntityAIHurtByTarget(this, false, new Class[0]));
	    
	    this.field_70715_bh.func_75776_a(AITask.SEARCH_DEFEATED.getPriority(), new GolemAISearchDefeated(this, true));
		// Each search task receives the sense range as it stands at registration time.
		this.field_70715_bh.func_75776_a(AITask.SEARCH_PLACE.getPriority(), new GolemAISearchPlacePos(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAISearchDeliverPos(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAISearchDeliverEntity(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_ITEM.getPriority(), new GolemAISearchEntityItem(this, true, false));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_DESTROY.getPriority(), new GolemAISearchDestroyPos(this, 1.0D, this.getSenseRange()));
		
	    // The march task is added with a literal priority of 5 and speed 3.0, so it shares
	    // priority 5 with the deliver-to-position goal.
	    this.field_70714_bg.func_75776_a(5, new GolemAIMarch(this, 3.0D));
	}

	@Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Defaults are counters at 0 and no team links. They must be registered here before any
        // getter reads them.
        this.field_70180_af.func_187214_a(ACHIEVEMENTS, 0);
        this.field_70180_af.func_187214_a(FIGHTING_SPIRITS, 0);
        this.field_70180_af.func_187214_a(MEMBER_1_UNIQUE_ID, Optional.absent());
        this.field_70180_af.func_187214_a(MEMBER_2_UNIQUE_ID, Optional.absent());
        this.field_70180_af.func_187214_a(CUBE_UNIQUE_ID, Optional.absent());
        
    }
	
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		
		EntityStoneGolem member1 = getMember1();
		EntityStoneGolem member2 = getMember2();
		EntityStoneSupplyCube cube = getCube();
		// The counters are reset unless the captain is active and at least one member exists and
		// is active. For example, an active captain with member1 missing and member2 inactive
		// zeroes both.
		boolean achivementsReset = false;
		
		if(!this.isActivate()) {
			achivementsReset = true;
		}
		if(member1 == null) {
			if(member2 == null) {
				achivementsReset = true;
			}else if(!member2.isActivate()) {
				achivementsReset = true;
			}
		}else if(!member1.isActivate()) {
			if(member2 == null) {
				achivementsReset = true;
			}else if(!member2.isActivate()) {
				achivementsReset = true;
			}
		}
		// Zeroing here means any fighting spirit already earned is lost as soon as the team breaks
		// or deactivates.
		if(achivementsReset) {
			setAchievements(0);
			setFightingSpirits(0);
		}
		
		// Send the first wounded, idle team member to the supply cube to heal
		if(cube != null && cube.isActivate()) {
			FluidBase.FluidType fluidType = cube.getFluidType(null, null);
			if((fluidType == FluidBase.FluidType.BEETROOT
					|| fluidType == FluidBase.FluidType.LIFE_ESSENCE
					)
					&& cube.getFluidAmount(null, null) >= 100
					&& !cube.getGuardianEye()
					) {
				// The heal amount comes from config for the fluid in the cube. An amount below 1
				// stops anyone from being sent.
				float amount = 0;
				if(fluidType == FluidBase.FluidType.BEETROOT) {
					amount = GolemistConfig.golems.beetrootItemsHealAmount;
				}else if(fluidType == FluidBase.FluidType.LIFE_ESSENCE) {
					amount = GolemistConfig.golems.lifeEssenceHealAmount;
				}
				// Candidates are checked in the order captain, member1, member2, and only the
				// first whose missing health reaches the amount is handled. A wounded captain that
				// is busy therefore keeps the members from being sent that tick. Example: max 20,
				// health 14, amount 4 gives missing health 6, which is at least 4, so the captain
				// paths to the cube.
				if(amount >= 1 && this.func_110138_aP() - this.func_110143_aJ() >= amount) {
					// Only a golem with no attack target, no revenge target and an active state is
					// sent, so healing never pulls it out of a fight.
					if(this.func_70638_az() == null
							&& this.func_70643_av() == null
							&& this.isActivate()
							) {						
							
							// This only starts a path to the cube at speed 1. Nothing in this
							// method uses up fluid or restores health.
							this.func_70661_as().func_75497_a(this.getCube(), 1);
					}
				} else if(member1 != null && amount >= 1 && member1.func_110138_aP() - member1.func_110143_aJ() >= amount) {
					if(member1.func_70638_az() == null
							&& member1.func_70643_av() == null
							&& member1.isActivate()
							) {					
							
							member1.func_70661_as().func_75497_a(this.getCube(), 1);
					}
				} else if(member2 != null && amount >= 1 && member2.func_110138_aP() - member2.func_110143_aJ() >= amount) {
					if(member2.func_70638_az() == null
							&& member2.func_70643_av() == null
							&& member2.isActivate()
							) {					
							
							member2.func_70661_as().func_75497_a(this.getCube(), 1);
					}
				}
			}
		}
	}
	

	@Override
	public void setTamedBy(EntityPlayer player) {
		// Each teammate is restored to full health and gets the captain's mode and the new owner.
		// Every getMember1() call resolves the UUID again, and a teammate that is not found is
		// skipped.
		super.setTamedBy(player);
		if(this.getMember1() != null) {
			this.getMember1().func_70606_j(this.getMember1().func_110138_aP());
			this.getMember1().setActivityMode(this.getActivityMode());
			this.getMember1().setOwnerId(player.func_110124_au());
			this.getMember1().setTamed(true);
			this.getMember1().playTameEffect(true);
			getMember1().field_70170_p.func_72960_a(getMember1(), (byte)7);
		}
		if(this.getMember2() != null) {
			this.getMember2().func_70606_j(this.getMember2().func_110138_aP());
			this.getMember2().setActivityMode(this.getActivityMode());
			this.getMember2().setOwnerId(player.func_110124_au());
			this.getMember2().setTamed(true);
			this.getMember2().playTameEffect(true);
			getMember2().field_70170_p.func_72960_a(getMember2(), (byte)7);
		}
		if(this.getCube() != null) {
			this.getCube().func_70606_j(this.getCube().func_110138_aP());
			this.getCube().setActivityMode(this.getActivityMode());
			this.getCube().setOwnerId(player.func_110124_au());
			this.getCube().setTamed(true);
			this.getCube().playTameEffect(true);
			getCube().field_70170_p.func_72960_a(getCube(), (byte)7);
		}
	}

	/**
	 * Both counters are read from synced data, so the same values are seen on client and server.
	 */
	public int getAchievements() {
		return (Integer)this.field_70180_af.func_187225_a(ACHIEVEMENTS);
	}
	public int getFightingSpirits() {
		return (Integer)this.field_70180_af.func_187225_a(FIGHTING_SPIRITS);
	}
	public void setAchievements(int achievements) {
		this.field_70180_af.func_187227_b(ACHIEVEMENTS, achievements);
	}
	public void setFightingSpirits(int fighting_spirits) {
		this.field_70180_af.func_187227_b(FIGHTING_SPIRITS, fighting_spirits);
	}
	

	@Nullable
    public UUID getMember1Id()
    {
        return (UUID)((Optional)this.field_70180_af.func_187225_a(MEMBER_1_UNIQUE_ID)).orNull();
    }
	public void setMember1Id(@Nullable UUID memberId) {
		this.field_70180_af.func_187227_b(MEMBER_1_UNIQUE_ID, Optional.fromNullable(memberId));
	}
	/**
	 * Returns null when no id is stored, when no entity with that UUID is found in this world, or
	 * when the lookup throws IllegalArgumentException. No other exception is caught.
	 */
	@Nullable
	public EntityStoneGolem getMember1() {
		try {
			UUID uuid = this.getMember1Id();
			if(uuid == null) {
				return null;
			}else {
				// The cast assumes the stored UUID belongs to an EntityStoneGolem.
				EntityStoneGolem golem1 = (EntityStoneGolem) MagicalCreature.getEntityUUID(uuid, this.field_70170_p);
				if(golem1 == null) {
					return null;
				}else {
					return golem1;
				}
			}
		}catch(IllegalArgumentException e) {
			return null; 
		}
	}
	
	@Nullable
    public UUID getMember2Id()
    {
        return (UUID)((Optional)this.field_70180_af.func_187225_a(MEMBER_2_UNIQUE_ID)).orNull();
    }
	public void setMember2Id(@Nullable UUID memberId) {
		this.field_70180_af.func_187227_b(MEMBER_2_UNIQUE_ID, Optional.fromNullable(memberId));
	}
	/**
	 * Resolves member2 the same way as getMember1, with the same null cases.
	 */
	@Nullable
	public EntityStoneGolem getMember2() {
		try {
			UUID uuid = this.getMember2Id();
			if(uuid == null) {
				return null;
			}else {
				EntityStoneGolem golem2 = (EntityStoneGolem) MagicalCreature.getEntityUUID(uuid, this.field_70170_p);
				if(golem2 == null) {
					return null;
				}else {
					return golem2;
				}
			}
		}catch(IllegalArgumentException e) {
			return null; 
		}
	}
	
	@Nullable
    public UUID getCubeId()
    {
        return (UUID)((Optional)this.field_70180_af.func_187225_a(CUBE_UNIQUE_ID)).orNull();
    }
	public void setCubeId(@Nullable UUID cubeId) {
		this.field_70180_af.func_187227_b(CUBE_UNIQUE_ID, Optional.fromNullable(cubeId));
	}
	/**
	 * Resolves the supply cube the same way; the cast assumes the UUID belongs to an
	 * EntityStoneSupplyCube.
	 */
	@Nullable
	public EntityStoneSupplyCube getCube() {
		try {
			UUID uuid = this.getCubeId();
			if(uuid == null) {
				return null;
			}else {
				EntityStoneSupplyCube cube = (EntityStoneSupplyCube) MagicalCreature.getEntityUUID(uuid, this.field_70170_p);
				if(cube == null) {
					return null;
				}else {
					return cube;
				}
			}
		}catch(IllegalArgumentException e) {
			return null; 
		}
	}
	

    /**
     * Saves both counters and writes each link as a UUID string. An unset link is written as an
     * empty string, which func_70037_a reads back as no link.
     */
    public void func_70014_b(NBTTagCompound compound)
    {
    	super.func_70014_b(compound);
        compound.func_74768_a("Achievements", this.getAchievements());
        compound.func_74768_a("FightingSpirits", this.getFightingSpirits());
        if(this.getMember1Id() == null) {
        	compound.func_74778_a("Member1UUID", "");
        }else {
        	compound.func_74778_a("Member1UUID", this.getMember1Id().toString());
        }
        if(this.getMember2Id() == null) {
        	compound.func_74778_a("Member2UUID", "");
        }else {
        	compound.func_74778_a("Member2UUID", this.getMember2Id().toString());
        }
        if(this.getCubeId() == null) {
        	compound.func_74778_a("CubeUUID", "");
        }else {
        	compound.func_74778_a("CubeUUID", this.getCubeId().toString());
        }
    }

    /**
     * Missing integer tags read back as 0, so a compound without these keys starts with zero
     * counters.
     */
    public void func_70037_a(NBTTagCompound compound)
    {
    	super.func_70037_a(compound);
    	this.setAchievements(compound.func_74762_e("Achievements"));
    	this.setFightingSpirits(compound.func_74762_e("FightingSpirits"));
    	
        String member1;
        String member2;
        String cube;

        // Type 8 is the NBT string tag. Without it, an entry under the older key "Member1" is
        // converted through PreYggdrasilConverter.
        if (compound.func_150297_b("Member1UUID", 8))
        {
            member1 = compound.func_74779_i("Member1UUID");
        }
        else
        {
            String m1 = compound.func_74779_i("Member1");
            member1 = PreYggdrasilConverter.func_187473_a(func_184102_h(), m1);
        }
        // An empty string leaves the link unset. A string that fails to parse is caught and
        // ignored, which also leaves the link unchanged.
        if (!member1.isEmpty())
        {
            try
            {
            	this.setMember1Id(UUID.fromString(member1));
            }
            catch (Throwable e)
            {
            }
        }
        // Member2 follows the same read, fallback and parse steps as member1.
        if (compound.func_150297_b("Member2UUID", 8))
        {
            member2 = compound.func_74779_i("Member2UUID");
        }
        else
        {
            String m2 = compound.func_74779_i("Member2");
            member2 = PreYggdrasilConverter.func_187473_a(func_184102_h(), m2);
        }
        if (!member2.isEmpty())
        {
            try
            {
            	this.setMember2Id(UUID.fromString(member2));
            }
            catch (Throwable e)
            {
            }
        }
        // The cube link follows the same read, fallback and parse steps, using the "Cube" key as
        // its fallback.
        if (compound.func_150297_b("CubeUUID", 8))
        {
            cube = compound.func_74779_i("CubeUUID");
        }
        else
        {
            String c = compound.func_74779_i("Cube");
            cube = PreYggdrasilConverter.func_187473_a(func_184102_h(), c);
        }
        if (!cube.isEmpty())
        {
            try
            {
            	this.setCubeId(UUID.fromString(cube));
            }
            catch (Throwable e)
            {
            }
        }
    }
    
    /**
     * Lets the owner, while sneaking and holding a flint spike, arm a golem whose hands are both
     * empty. A new one-item spike is placed in the golem's main hand, and one is taken from the
     * player unless creative mode is on.
     */
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
    	ItemStack mainHand = player.func_184614_ca();
    	if(this.isTamed() && this.isOwner(player) && player.func_70093_af()
    			&& this.func_184614_ca().func_190926_b()
    			&& this.func_184592_cb().func_190926_b()
    			&& mainHand.func_77973_b() == GolemistItems.FLINT_SPIKE) {  
    		ItemStack flint = new ItemStack(GolemistItems.FLINT_SPIKE);
            // Only the server equips the spike and returns true; on the client the call falls
            // through to the superclass.
            if (!field_70170_p.field_72995_K) {
                this.func_184201_a(EntityEquipmentSlot.MAINHAND, flint);
                playChestEquipSound();
                if (!player.field_71075_bZ.field_75098_d){
                	mainHand.func_190918_g(1);
                }
                return true;
            }
    	}
    	return super.func_184645_a(player, hand);
    }
	
	@Override
	public void func_70636_d() {
		
		super.func_70636_d();
		
		// On first update, a wild captain spawns its defeated team alongside itself
		if(!this.getInitial()) {
			this.setInitial(true);
			// Only a wild captain with no links spawns a team; a tamed or already-linked captain
			// keeps its existing one.
			if(!this.isTamed()
					&& this.getMember1Id() == null
					&& this.getMember2Id() == null
					&& this.getCubeId() == null
					) {
				EntityStoneGolem member1 = new EntityStoneGolem(field_70170_p);
				EntityStoneGolem member2 = new EntityStoneGolem(field_70170_p);
				EntityStoneSupplyCube cube = new EntityStoneSupplyCube(field_70170_p);
				// The team is placed one block above the captain's block corner, with member1
				// shifted 0.5 on x and the cube shifted 0.5 on z, all facing the captain's yaw.
				double x = this.func_180425_c().func_177958_n();
				double y = this.func_180425_c().func_177956_o()+1.0D;
				double z = this.func_180425_c().func_177952_p();
				member1.func_70012_b(x+0.5D, y, z, this.func_70079_am(), 0.0F);
				member2.func_70012_b(x, y, z, this.func_70079_am(), 0.0F);
				cube.func_70012_b(x, y, z+0.5D, this.func_70079_am(), 0.0F);
				// Links are set in both directions: each new entity stores the captain's UUID, and
				// the captain stores theirs.
				member1.setCaptainId(this.func_110124_au());
				member2.setCaptainId(this.func_110124_au());
				cube.setCaptainId(this.func_110124_au());
				this.setMember1Id(member1.func_110124_au());
				this.setMember2Id(member2.func_110124_au());
				this.setCubeId(cube.func_110124_au());
				// All three newcomers start at 1 health in DEFEATED mode; the captain gets the
				// same state, but only on the server.
				member1.func_70606_j(1.0f);
				member2.func_70606_j(1.0f);
				cube.func_70606_j(1.0f);
				member1.setActivityMode(ActivityMode.DEFEATED);
				member2.setActivityMode(ActivityMode.DEFEATED);
				cube.setActivityMode(ActivityMode.DEFEATED);
				// Entities are added to the world only on the server. On the client the links are
				// still written, but nothing is spawned.
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(member1);
					this.field_70170_p.func_72838_d(member2);
					this.field_70170_p.func_72838_d(cube);
					this.func_70606_j(1.0f);
					this.setActivityMode(ActivityMode.DEFEATED);
				}
				
			}
		}
		// Convert accumulated kills into fighting spirit, up to the configured limit
		if(this.getFightingSpirits() < GolemistConfig.stone.upperFightingSpiritLimit) {
			int f = this.getFightingSpirits();
			int a = this.getAchievements();
			int r = GolemistConfig.stone.increaseFightingSpiritiRatio;
			if((f+1) * r <= a) {
				this.setFightingSpirits(this.getFightingSpirits() + 1);
				this.setAchievements(0);
			}
		}
	}

	@Override
	public double getDamage(Entity entityIn) {
		// Returns the superclass damage plus one per fighting spirit; for example, base 4 with 3
		// spirits gives 7.
		double d = super.getDamage(this);
		d += this.getFightingSpirits();
		return d;
	}

	@Override
	public void func_70074_a(EntityLivingBase target) {
		// Counts every kill the captain makes toward fighting spirit; the superclass version is
		// not called.
		setAchievements(getAchievements()+1);
	}
	
	/**
	 * A captain always reports itself as one, has no captain of its own (getCaptain returns null),
	 * and is always allowed to change whom it follows.
	 */
	@Override
	public boolean isCaptain() {
		return true;
	}
	@Override
	public EntityAndesiteGolem getCaptain() {
		return null;
	}
	@Override
	public boolean canChangeFollow() {
		return true;
	}
}
