/*
 * Defines a clay golem that can be dyed and, on top of the shared humanoid golem behaviour, can be
 * fitted with a frame that holds one item. Two synced data entries record whether the frame is
 * fitted and which item it holds. The interaction handler fills these entries, the damage handler
 * hands the item back to the owner, and the save and load methods persist both. On each AI update
 * the golem also walks back to its stored home when it drifts too far and is not following its
 * owner. Item redemption is further limited by dye colour.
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
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityClayGolem extends EntityGolemHumanoid {
	/**
	 * Synced flag for whether a frame is fitted; it starts false and is set only by the owner's
	 * interaction or by loading a save.
	 */
	private static final DataParameter<Boolean> FRAME = EntityDataManager.<Boolean>func_187226_a(EntityClayGolem.class, DataSerializers.field_187198_h);
    /**
     * Synced stack shown in the frame, where an empty stack means the frame holds nothing; the
     * interaction handler stores a fresh count-one stack built from the held item's type.
     */
    private static final DataParameter<ItemStack> ITEM_IN_FRAME = EntityDataManager.<ItemStack>func_187226_a(EntityClayGolem.class, DataSerializers.field_187196_f);
	
	/**
	 * Attributes are reapplied after the clay material is set, then the golem is made colourable
	 * and given runes in slots 1 to 4.
	 */
	public EntityClayGolem(World worldIn) {
		super(worldIn);
		this.setCreatureMaterial(MaterialCreature.CreatureMaterial.CLAY);
		reApplyEntityAttributes(this);
		this.setColorable(true);
		this.setRune(1, new ItemStack(GolemistItems.RUNE_YR));
		this.setRune(2, new ItemStack(GolemistItems.RUNE_NIED));
		this.setRune(3, new ItemStack(GolemistItems.RUNE_GEOFU));
		this.setRune(4, new ItemStack(GolemistItems.RUNE_OTHEL));
	}

	/**
	 * Apart from the leading swimming task, which the diorite golem lacks, both lists match that
	 * golem's; the numbers come from AITask, so changing the order means changing it there.
	 */
	@Override
	protected void func_184651_r() {
		// The task lists are built by the parent during construction, so getSenseRange() is read
		// at that moment and is not re-read if it changes later.
		this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(),  new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), new AIAttackMelee(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(AITask.CARRY.getPriority(), new GolemAICarry(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PLACE.getPriority(), new GolemAIPlaceBlock(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAIDeliverPos(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAIDeliverEntity(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.PICK_UP.getPriority(), new GolemAIPickUpItem(this, 1.0D)); 
		this.field_70714_bg.func_75776_a(AITask.DESTROY.getPriority(), new GolemAIDestroyBlock(this, 1.0D));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
		this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
		// The boolean passed is true only when wisdom is 2 or more, and like the sense range it is
		// read once, at registration.
		this.field_70714_bg.func_75776_a(AITask.DOOR_OPEN.getPriority(), new GolemAIOpenDoor(this, this.getWisdom() >= 2));
        this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
		this.field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), new GolemAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(AITask.PROTECT.getPriority(), new GolemAIProtectOthers(this, true));
		this.field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), new GolemAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(AITask.AGGRESSIVE.getPriority(), new GolemAIAggressivelyAttackTarget(this, true));
		this.field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_DEFEATED.getPriority(), new GolemAISearchDefeated(this, true));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_PLACE.getPriority(), new GolemAISearchPlacePos(this, 1.0D, this.getSenseRange()));
		// The two delivery search tasks reuse the DELIVER_POS and DELIVER_ENTITY priority numbers
		// of the matching goal tasks, but they go in the second list.
		this.field_70715_bh.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAISearchDeliverPos(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAISearchDeliverEntity(this, 1.0D, this.getSenseRange()));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_ITEM.getPriority(), new GolemAISearchEntityItem(this, true, false));
		this.field_70715_bh.func_75776_a(AITask.SEARCH_DESTROY.getPriority(), new GolemAISearchDestroyPos(this, 1.0D, this.getSenseRange()));
	}
	
    /**
     * Registers both synced entries after the parent's entries, starting with no frame and an
     * empty item.
     */
    @Override
	protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(FRAME, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(ITEM_IN_FRAME, ItemStack.field_190927_a);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();

        // A home Y of 0 counts as no home, and the check is skipped entirely while the golem is in
        // FOLLOW mode.
        if (this.getActivityMode() != MagicalCreature.ActivityMode.FOLLOW && this.getHomeY2() != 0) {
        
            int homeX = this.getHomeX2();
            int homeY = this.getHomeY2();
            int homeZ = this.getHomeZ2();
            int x = this.func_180425_c().func_177958_n();
            int y = this.func_180425_c().func_177956_o();
            int z = this.func_180425_c().func_177952_p();
            int distanceX = Math.abs(homeX - x);
            int distanceY = Math.abs(homeY - y);
            int distanceZ = Math.abs(homeZ - z);
            
            // The golem counts as away once any single axis differs by 4 or more; for example,
            // home (10, 64, 10) and position (13, 64, 17) give differences of 3, 0 and 7, so it
            // heads home.
            if ((distanceX >= 4 || distanceY >= 4 || distanceZ >= 4)) {
                // A path home is requested only when there is no attack target and the navigator
                // has no path, so a fight or an existing route is not cut off; because this runs
                // on every AI update, the request is retried until the golem is back within range.
                if (this.func_70638_az() == null && this.func_70661_as().func_75500_f()) {
                    this.func_70661_as().func_75492_a(homeX, homeY, homeZ, 1.0D);
                }           
            }
            
        }
      
    }
    
    public boolean getFrame() {
        return (Boolean)this.field_70180_af.func_187225_a(FRAME);
    }
    
    public void setFrame(boolean frame) {
        this.field_70180_af.func_187227_b(FRAME, Boolean.valueOf(frame));
    }
    
    public ItemStack getItemInFrame() {
        return (ItemStack)this.field_70180_af.func_187225_a(ITEM_IN_FRAME);
    }

    public void setItemInFrame(ItemStack item_in_frame) {
        this.field_70180_af.func_187227_b(ITEM_IN_FRAME, item_in_frame);
    }

    @Override
    public boolean canRedeemItem(MaterialCreature receiver) {
    	if (super.canRedeemItem(receiver)) {
        	if (!receiver.isDyed()) {
        		return true;
        	}
        	else if (this.isDyed() && this.getColor() == receiver.getColor()) {
        		return true;
        	}
    	}
    	return false;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // The item is written even when it is empty, stored as the compound of an empty stack.
        compound.func_74757_a("Frame", this.getFrame());
        compound.func_74782_a("ItemInFrame", this.getItemInFrame().func_77955_b(new NBTTagCompound()));
    }
    
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.setFrame(compound.func_74767_n("Frame"));
        NBTTagCompound nbttagcompound = compound.func_74775_l("ItemInFrame");
        
        // An absent tag reads back as an empty compound, so a save without an item leaves the
        // default empty stack in place.
        if (nbttagcompound != null && !nbttagcompound.func_82582_d()) {
            this.setItemInFrame(new ItemStack(nbttagcompound));
        }
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand =  player.func_184592_cb();
        
        // Frame actions require the owner to be sneaking with something in the main hand; every
        // other interaction goes to the parent.
        if (this.isOwner(player) && player.func_70093_af() && !mainHand.func_190926_b()) {
            if (!this.getFrame()) {
                // The two required items must be held one in each hand, in either order, and only
                // the main-hand stack is shrunk.
                if (((mainHand.func_77973_b() == Items.field_151160_bD && offHand.func_77973_b() == Items.field_151123_aH) || (mainHand.func_77973_b() == Items.field_151123_aH && offHand.func_77973_b() == Items.field_151160_bD)) && this instanceof EntityClayGolem) {

                    // Item use and the frame flag change happen only on the server, while the
                    // sound and the true result happen on both sides so the client also treats the
                    // click as handled.
                    if (!this.field_70170_p.field_72995_K) {

                        if (!player.field_71075_bZ.field_75098_d) {
                            mainHand.func_190918_g(1);
                        }

                        this.setFrame(true);                     
                    }
                    
                    this.playChestEquipSound();
                    return true;
                }
            }
            else if (this.getItemInFrame().func_190926_b()) {
                // A frame that already holds an item falls through to the parent. The stored stack
                // is rebuilt from the item type alone with a count of 1, so the held stack's
                // damage and tag data are not carried over.
                ItemStack frameItem = new ItemStack(mainHand.func_77946_l().func_77973_b());
                frameItem.func_190920_e(1);
                // Unlike when the frame is fitted, the held stack is shrunk here on both sides,
                // while the frame item itself is set only on the server.
                if (!player.field_71075_bZ.field_75098_d) {
                    mainHand.func_190918_g(1);
                }
                if (!this.field_70170_p.field_72995_K) {
                    this.setItemInFrame(frameItem);
                    this.func_184185_a(SoundEvents.field_187620_cL, 1.0F, 1.0F);
                }
                
                return true;
            }
        }
        
        return super.func_184645_a(player, hand);
        
    }

    @Override
   	public boolean func_70097_a(DamageSource source, float amount) {
        source.func_76364_f();
        Entity entity = source.func_76346_g();

        // Only a hit whose true source is the owner can take the frame item back; the cast assumes
        // that owner is a player.
        if (this.getOwner() != null && entity == this.getOwner()) {
            EntityPlayer owner = (EntityPlayer)entity;

            // The item is handed back only into an empty main hand; otherwise the hit goes to the
            // parent as ordinary damage.
            if (!this.getItemInFrame().func_190926_b() && owner.func_184614_ca().func_190926_b()) {
                ItemStack frameItem = this.getItemInFrame();
                ItemStack dropItem = new ItemStack(frameItem.func_77946_l().func_77973_b());

                if (!this.field_70170_p.field_72995_K) {
                    // The frame is emptied through setItemInFrame so the change reaches clients.
                    this.setItemInFrame(ItemStack.field_190927_a);
                    owner.func_184611_a(EnumHand.MAIN_HAND, dropItem);
                    this.func_184185_a(SoundEvents.field_187629_cO, 1.0F, 1.0F);
                }
                // Returning false on both sides means this hit deals no damage to the golem.
                return false;
            }
        }
        
        return super.func_70097_a(source, amount);
	}

}
