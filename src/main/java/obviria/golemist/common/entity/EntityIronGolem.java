/*
 * Defines an iron-material humanoid golem that fights, carries, places, delivers, picks up and
 * breaks blocks, and can hold a shield in its main hand. Its AI is built from shared golem tasks
 * keyed by AITask priorities: action tasks in one list and target-choosing tasks in the other. Two
 * synced flags live in the data manager. The powered flag is set by a lightning strike and kept in
 * NBT; it adds 2 damage and makes kills of skeletons, wither skeletons, zombies and creepers drop
 * a skull. The enemy-detector flag is changed only through its setter. The owner equips a shield
 * by sneak-using one, and that shield then cancels hits from attackers facing the golem while
 * losing durability.
 */
package obviria.golemist.common.entity;

import obviria.golemist.common.entity.ai.AIAttackMelee;
import obviria.golemist.common.entity.ai.GolemAIAggressivelyAttackTarget;
import obviria.golemist.common.entity.ai.GolemAICarry;
import obviria.golemist.common.entity.ai.GolemAIDeliverEntity;
import obviria.golemist.common.entity.ai.GolemAIDeliverPos;
import obviria.golemist.common.entity.ai.GolemAIDestroyBlock;
import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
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
import obviria.golemist.common.entity.ai.IronGolemAIProvoke;
import obviria.golemist.common.item.golems.ShieldBase;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.util.golems.GolemsLibraries;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityGolemHumanoid {
	
	/**
	 * Synced boolean that turns on after a lightning strike; it is saved to NBT and gates both the
	 * extra damage and the skull drops.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityIronGolem.class, DataSerializers.field_187198_h);
	/**
	 * Synced boolean changed only through setEnemyDetector; it is never written to NBT, so it
	 * comes back false after a reload.
	 */
	private static final DataParameter<Boolean> ENEMY_DETECTOR = EntityDataManager.func_187226_a(EntityIronGolem.class, DataSerializers.field_187198_h);

	public EntityIronGolem(World worldIn) {
		super(worldIn);
		// The material is set first, and the attributes are then recomputed with iron in place.
		this.setCreatureMaterial(CreatureMaterial.IRON);
		this.reApplyEntityAttributes(this);

		// Hitbox of 0.6 wide by 1.35 tall.
		this.func_70105_a(0.6F, 1.35F);
		
		// Rune slots 1 to 4 start filled with four fixed runes.
		this.setRune(1, new ItemStack(GolemistItems.RUNE_YR));
		this.setRune(2, new ItemStack(GolemistItems.RUNE_TIR));
		this.setRune(3, new ItemStack(GolemistItems.RUNE_EOLH));
		this.setRune(4, new ItemStack(GolemistItems.RUNE_RAD));

		// Harvest level 2 and guardian-eye support are the same for every iron golem.
		this.harvestLevel = 2;
		canEquipGuardianEye = true;
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), new IronGolemAIProvoke(this));
		// IronGolemAIProvoke and AIAttackMelee are registered at the same MELEE priority.
		this.field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), new AIAttackMelee(this, (double)1.0, true));
		
		this.field_70714_bg.func_75776_a(AITask.CARRY.getPriority(), new GolemAICarry(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PLACE.getPriority(), new GolemAIPlaceBlock(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAIDeliverPos(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAIDeliverEntity(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PICK_UP.getPriority(), new GolemAIPickUpItem(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.DESTROY.getPriority(), new GolemAIDestroyBlock(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
		this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
		// The door task's flag is whether wisdom is at least 2, read once when the task is built,
		// so a later change in wisdom does not reach this task.
		this.field_70714_bg.func_75776_a(AITask.DOOR_OPEN.getPriority(), new GolemAIOpenDoor(this, this.getWisdom() >= 2));
	    this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
	    
	    // Target tasks; the search tasks that take getSenseRange also read it only once, here.
	    this.field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), new GolemAIOwnerHurtByTarget(this));
	    this.field_70715_bh.func_75776_a(AITask.PROTECT.getPriority(), new GolemAIProtectOthers(this, true));
	    this.field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), new GolemAIOwnerHurtTarget(this));
	    this.field_70715_bh.func_75776_a(AITask.AGGRESSIVE.getPriority(), new GolemAIAggressivelyAttackTarget(this, true));
	    // Revenge targeting with no call for help (false) and no excluded classes.
	    this.field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), new EntityAIHurtByTarget(this, false, new Class[0]));
	    this.field_70715_bh.func_75776_a(AITask.SEARCH_DEFEATED.getPriority(), new GolemAISearchDefeated(this, true));
	    this.field_70715_bh.func_75776_a(AITask.SEARCH_PLACE.getPriority(), new GolemAISearchPlacePos(this, 1.0D, this.getSenseRange()));
	    this.field_70715_bh.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAISearchDeliverPos(this, 1.0D, this.getSenseRange()));
        this.field_70715_bh.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAISearchDeliverEntity(this, 1.0D, this.getSenseRange()));
	    this.field_70715_bh.func_75776_a(AITask.SEARCH_ITEM.getPriority(), new GolemAISearchEntityItem(this, true, false));
	    this.field_70715_bh.func_75776_a(AITask.SEARCH_DESTROY.getPriority(), new GolemAISearchDestroyPos(this, 1.0D, this.getSenseRange()));
	}
	
	@Override
	protected void func_70088_a()
    {
        super.func_70088_a();
        // Both flags are registered after the parent's parameters and start false.
        this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(ENEMY_DETECTOR, Boolean.valueOf(false));
    }
	
	public boolean getPowered() {
        // Read from synced data, so the value is the same on client and server.
        return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
    }
	
	public boolean getEnemyDetector() {
        return ((Boolean)this.field_70180_af.func_187225_a(ENEMY_DETECTOR)).booleanValue();
    }
	
	/**
     * Called when a lightning bolt hits the entity.
     */
    @Override
    public void func_70077_a(EntityLightningBolt lightningBolt)
    {
        super.func_70077_a(lightningBolt);
        // Powered is set after the parent's lightning handling and is never cleared here; only
        // reading a false value from NBT turns it off.
        this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(true));
    }
    
    public void setEnemyDetector(boolean b)
    {
        this.field_70180_af.func_187227_b(ENEMY_DETECTOR, b);
    }
    
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);

        // Only a true value is written, because reading a missing boolean key gives false and an
        // unpowered golem needs no entry.
        if (((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue())
        {
            compound.func_74757_a("powered", true);
        }
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(compound.func_74767_n("powered")));
    }
    
    
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
    	ItemStack itemstackMain = player.func_184614_ca();
        player.func_184592_cb();
        
    	// Only the owner, sneaking with an iron-golem shield in the main hand, swaps shields;
    	// every other case goes to the parent interaction.
    	if(this.isTamed() && this.isOwner(player)) {
    		//シールドの着け外し
    		if(player.func_70093_af()) {
    			if(GolemsLibraries.isIronGolemShield(itemstackMain)) {
                    // The swap happens on the server only, but both sides return true, so the
                    // click is used up and the parent interaction does not run.
                    if(!this.field_70170_p.field_72995_K) {
	        			ItemStack held = this.func_184614_ca();
	        			// Whatever the golem holds in its main hand, shield or not, is dropped on
	        			// the ground before the new item is set.
	        			if (!held.func_190926_b()) {
	        				this.func_70099_a(held, 0.0F);
	        			}
	        			// The golem receives a copy of the player's stack, and the player's stack
	        			// then loses one item unless the player is in creative mode.
	        			this.func_184201_a(EntityEquipmentSlot.MAINHAND, itemstackMain.func_77946_l());
                        this.playChestEquipSound();
                        if (!player.field_71075_bZ.field_75098_d)
                        {
                        	itemstackMain.func_190918_g(1);
                        }
                    }
        			return true;
                }
    		}
    	}
    	return super.func_184645_a(player, hand);
    }
    
    @Override
    public double getDamage(Entity entityIn) {
        // Base damage comes from the parent with this golem passed in, and powered adds a flat 2,
        // so 7 becomes 9.
        double d = super.getDamage(this);

        if (this.getPowered())
        {
        	d += 2.0D;
        }
        return d;
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        Entity entity = source.func_76346_g();
        ItemStack itemstack = this.func_184614_ca();
        
        // Sources the golem ignores cancel the hit before any shield check.
        if(this.isIgnoreDamage(source)) {
        	return false;
        }
        else if (this.isActivate() && GolemsLibraries.isIronGolemShield(this.func_184614_ca()) && entity != null) {
        	// Blocking needs the golem to be active, a shield in its main hand and an attacking
        	// entity; damage with no true source skips straight to the parent.
        	ShieldBase shield = (ShieldBase)itemstack.func_77973_b();
        	double d1 = this.field_70177_z;
    		double d2 = entity.field_70177_z;
    		// The yaw difference wrapped to 0..180: an attacker facing the golem within 45 degrees
    		// either way (135 or more) is blocked.
    		double d3 = Math.abs(MathHelper.func_76142_g((float)(d1 - d2)));
    		if(d3 >= 135.0D) {
    	    	// stackごとの減衰量
    	    	int r = (int) (shield.getReduceDamage() - amount);
    	    	if(r < 0) r = 0;
                
    	       	// 耐久値の変化
                itemstack.func_77972_a((int) (shield.getReduceDamage() - r), this);
                // サウンドの再生
                this.playShieldBlockSound();
                // Full hurt-resistance time is applied and false is returned, so the whole hit is
                // cancelled, not just the absorbed part, and the usual invulnerability window
                // still starts.
                this.field_70172_ad = this.field_70771_an;
                return false;
            }
        } 
        // Every hit that is not blocked above gets the parent's normal damage handling.
        return super.func_70097_a(source, amount);
    }
    
    @Override
    public void func_70074_a(EntityLivingBase e) {
    	// The parent's kill handling runs first. Only a powered golem drops a head, and the killed
    	// mob's class picks the skull's damage value; any other kill drops nothing extra.
    	super.func_70074_a(e);
    
    	if(this.getPowered()) {
    		if(e instanceof EntitySkeleton) {
    			ItemStack stack = new ItemStack(Items.field_151144_bL, 1, 0);
    			this.func_70099_a(stack, 0.0F);
    	    }
    	    else if(e instanceof EntityWitherSkeleton) {
    	    	ItemStack stack = new ItemStack(Items.field_151144_bL, 1, 1);
    			this.func_70099_a(stack, 0.0F);
    	    }
    	    else if(e instanceof EntityZombie) {
    	    	ItemStack stack = new ItemStack(Items.field_151144_bL, 1, 2);
    			this.func_70099_a(stack, 0.0F);
    	    }
    	    else if(e instanceof EntityCreeper) {
    	    	ItemStack stack = new ItemStack(Items.field_151144_bL, 1, 4);
    	    	this.func_70099_a(stack, 0.0F);
    	    }
    	}
    }
}
