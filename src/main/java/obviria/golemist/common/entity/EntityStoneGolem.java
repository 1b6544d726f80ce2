/*
 * Defines a stone golem that can serve under an andesite golem captain. The captain's UUID is kept
 * in a synced data parameter, registered in func_70088_a and saved to and restored from NBT. Every
 * captain-aware method turns that UUID into an entity through getCaptain, which yields null when
 * no ID is set or no entity is found. While a captain is found, the golem stops following its
 * owner, takes the captain's attack target on each AI tick, adds the captain's fighting spirits to
 * its damage and raises the captain's achievement count on each kill. A sneaking owner can also
 * hand it a flint spike to equip.
 */
package obviria.golemist.common.entity;

import com.google.common.base.Optional;

import java.util.UUID;

import javax.annotation.Nullable;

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

public class EntityStoneGolem extends EntityGolemHumanoid implements ITeamable {
    /**
     * Synced optional captain UUID; the absent value means the golem has no captain.
     */
    protected static final DataParameter<Optional<UUID>> CAPTAIN_UNIQUE_ID = EntityDataManager.func_187226_a(EntityStoneGolem.class, DataSerializers.field_187203_m);

    public EntityStoneGolem(World worldIn) {
        super(worldIn);
        this.setCreatureMaterial(MaterialCreature.CreatureMaterial.STONE);
        reApplyEntityAttributes(this);
        this.func_70105_a(0.6F, 1.35F);
        // Rune slots 1 to 4 start filled with fixed runes, and the harvest level is set to 1
        // below.
        this.setRune(1, new ItemStack(GolemistItems.RUNE_YR));
        this.setRune(2, new ItemStack(GolemistItems.RUNE_TIR));
        this.setRune(3, new ItemStack(GolemistItems.RUNE_UR));
        this.setRune(4, new ItemStack(GolemistItems.RUNE_PEORTH));
        this.harvestLevel = 1;
    }

    @Override
    protected void func_184651_r() {
        //Basic
        this.field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), new AIAttackMelee(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(AITask.CARRY.getPriority(), new GolemAICarry(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.PLACE.getPriority(), new GolemAIPlaceBlock(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAIDeliverPos(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAIDeliverEntity(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.PICK_UP.getPriority(), new GolemAIPickUpItem(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.DESTROY.getPriority(), new GolemAIDestroyBlock(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
        this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));
        // The door task's flag is getWisdom() >= 2, evaluated once here at registration; the sense
        // ranges passed to the search tasks below are also captured here, so later changes to
        // either value don't reach tasks already built.
        this.field_70714_bg.func_75776_a(AITask.DOOR_OPEN.getPriority(), new GolemAIOpenDoor(this, this.getWisdom() >= 2));
        this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
        //Target
        this.field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), new GolemAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(AITask.PROTECT.getPriority(), new GolemAIProtectOthers(this, true));
        this.field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), new GolemAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(AITask.AGGRESSIVE.getPriority(), new GolemAIAggressivelyAttackTarget(this, true));
        this.field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(AITask.SEARCH_DEFEATED.getPriority(), new GolemAISearchDefeated(this, true));
        this.field_70715_bh.func_75776_a(AITask.SEARCH_PLACE.getPriority(), new GolemAISearchPlacePos(this, 1.0D, this.getSenseRange()));
        this.field_70715_bh.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAISearchDeliverPos(this, 1.0D, this.getSenseRange()));
        this.field_70715_bh.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAISearchDeliverEntity(this, 1.0D, this.getSenseRange()));
        this.field_70715_bh.func_75776_a(AITask.SEARCH_ITEM.getPriority(), new GolemAISearchEntityItem(this, true, false));
        this.field_70715_bh.func_75776_a(AITask.SEARCH_DESTROY.getPriority(), new GolemAISearchDestroyPos(this, 1.0D, this.getSenseRange()));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Starts absent, so a new golem has no captain until setCaptainId is called.
        this.field_70180_af.func_187214_a(CAPTAIN_UNIQUE_ID, Optional.absent());
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();

        EntityAndesiteGolem captain = this.getCaptain();

        // On each AI tick, an activated golem whose captain has an attack target copies that
        // target, so the squad turns on whatever the captain fights; with no captain, the
        // inherited targeting is left alone.
        if (this.isActivate() && captain != null && captain.func_70638_az() != null)
            this.func_70624_b(captain.func_70638_az());
    }

    @Nullable
    public UUID getCaptainId() {
        // Unwraps the synced Optional, giving null when it is absent.
        return this.field_70180_af.func_187225_a(CAPTAIN_UNIQUE_ID).orNull();
    }

    @Nullable
    @Override
    public EntityAndesiteGolem getCaptain() {
        // Looks up the stored ID with MagicalCreature.getEntityUUID in this golem's world and
        // turns an IllegalArgumentException into null, so callers need only a null check.
        try {
            UUID uuid = this.getCaptainId();
            if (uuid == null) {
                return null;
            } else {
                EntityAndesiteGolem andesiteGolem = (EntityAndesiteGolem) MagicalCreature.getEntityUUID(uuid, this.field_70170_p);

                if (andesiteGolem == null) {
                    return null;
                } else {
                    return andesiteGolem;
                }
            }
        } catch (IllegalArgumentException illegalargumentexception) {
            return null;
        }
    }

    @Override
    public boolean shouldReceiveOrders() {
        // Orders are accepted only while a captain is found and that captain is itself activated.
        return this.getCaptain() != null && this.getCaptain().isActivate();
    }

    @Override
    public boolean canChangeFollow() {
        // The follow setting can change only while no captain is found.
        return this.getCaptain() == null;
    }

    public void setCaptainId(@Nullable UUID captainUniqueId) {
        // Passing null stores the absent value, which removes the captain.
        this.field_70180_af.func_187227_b(CAPTAIN_UNIQUE_ID, Optional.fromNullable(captainUniqueId));
    }

    @Override
    public boolean shouldFollow() {
        // Having a captain overrides owner following; without one, the inherited rule decides.
        return this.getCaptain() == null && super.shouldFollow();
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);

        // An empty string is written when there is no captain, and the reader skips it, so the key
        // is present after every save.
        if (this.getCaptainId() == null)
            compound.func_74778_a("CaptainUUID", "");
        else
            compound.func_74778_a("CaptainUUID", this.getCaptainId().toString());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);

        String s;

        // Type 8 is the NBT string tag. When no CaptainUUID string exists, a legacy Captain name
        // is converted to a UUID string with PreYggdrasilConverter, using this entity's server.
        if (compound.func_150297_b("CaptainUUID", 8)) {
            s = compound.func_74779_i("CaptainUUID");
        } else {
            String captainName = compound.func_74779_i("Captain");
            s = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), captainName);
        }

        // An empty string leaves the captain unset, and a malformed UUID throws inside the try, is
        // swallowed, and also leaves it unset.
        if (!s.isEmpty()) {
            try {
                this.setCaptainId(UUID.fromString(s));
            } catch (Throwable ignored) {}
        }
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack mainHand = player.func_184614_ca();

        // Only a sneaking owner of a tamed, activated golem whose hands are both empty can equip
        // it; for example, if the golem already holds anything, the click passes to the inherited
        // interaction.
        if (this.isTamed() && this.isOwner(player) && player.func_70093_af() && this.isActivate() && this.func_184614_ca().func_190926_b() && this.func_184592_cb().func_190926_b()) {
            if (mainHand.func_77973_b() == GolemistItems.FLINT_SPIKE) {
                // A new single flint spike is equipped rather than the player's own stack, and the
                // player's stack shrinks by one unless the player is in creative mode.
                ItemStack flint = new ItemStack(GolemistItems.FLINT_SPIKE);

                // On the client this branch doesn't return, so the click goes on to the inherited
                // handler; only the server equips the spike and consumes the item.
                if (!this.field_70170_p.field_72995_K) {
                    this.func_184201_a(EntityEquipmentSlot.MAINHAND, flint);
                    this.playChestEquipSound();
                    if (!player.field_71075_bZ.field_75098_d)
                        mainHand.func_190918_g(1);
                    return true;
                }
            }
        }

        return super.func_184645_a(player, hand);
    }

    @Override
    public double getDamage(Entity entityIn) {
        double d = super.getDamage(entityIn);

        // Adds the captain's fighting spirits as a flat bonus; for example, a base of 5 with
        // spirits of 2 gives 7.
        if (this.getCaptain() != null) {
            EntityAndesiteGolem captain = this.getCaptain();
            d += captain.getFightingSpirits();
        }

        return d;
    }

    @Override
    public void func_70074_a(EntityLivingBase target) {
        // Each kill made while a captain is found adds one to that captain's achievements.
        if (this.getCaptain() != null) {
            EntityAndesiteGolem captain = this.getCaptain();
            captain.setAchievements(captain.getAchievements() + 1);
        }
    }

    @Override
    public boolean tamingItem(ItemStack itemstack) {
        // No item counts as a taming item for this golem.
        return false;
    }
}
