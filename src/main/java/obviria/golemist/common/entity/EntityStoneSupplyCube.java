/*
 * Defines a stone supply cube that belongs to an andesite golem captain the same way the stone
 * golem does, with a synced captain UUID that is saved to NBT and looked up through getCaptain. It
 * holds beetroot or life essence. On each living update while a captain is found, it spends 100
 * fluid units per heal. With a guardian eye it heals at range: it locks a beam on a visible,
 * damaged captain or squad member and heals once the beam time reaches its duration. Without the
 * eye it heals, at once, any andesite or stone golem touching it. Each heal is the configured
 * fluid heal amount times healMagnification.
 */
package obviria.golemist.common.entity;

import com.google.common.base.Optional;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
import obviria.golemist.common.entity.ai.GolemAIReturnHome;
import obviria.golemist.common.fluid.FluidBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.world.World;

public class EntityStoneSupplyCube extends EntitySupplyCube implements ITeamable {
    /**
     * Synced optional captain UUID with its own key for this class; the absent value means no
     * captain.
     */
    protected static final DataParameter<Optional<UUID>> CAPTAIN_UNIQUE_ID = EntityDataManager.func_187226_a(EntityStoneSupplyCube.class, DataSerializers.field_187203_m);
    /**
     * Copied from the config once in the constructor and multiplied into every heal, so a later
     * change to the config field doesn't reach cubes already built.
     */
    private double healMagnification;

    public EntityStoneSupplyCube(World worldIn) {
        super(worldIn);
        this.setCreatureMaterial(MaterialCreature.CreatureMaterial.STONE);
        reApplyEntityAttributes(this);
        this.func_70105_a(0.6F, 0.6F);
        // attackable is turned off and canEquipGuardianEye on; having the guardian eye switches
        // healing to beam mode in func_70636_d.
        this.attackable = false;
        this.canEquipGuardianEye = true;
        this.healMagnification = GolemistConfig.supplyCube.healMagnification;
    }

    @Override
    protected void func_184651_r() {
        // Only the return-home and follow-owner tasks are registered; healing runs from
        // func_70636_d, not from an AI task.
        this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));
        this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Starts absent, so a new cube has no captain until setCaptainId is called.
        this.field_70180_af.func_187214_a(CAPTAIN_UNIQUE_ID, Optional.absent());
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        EntityAndesiteGolem captain = this.getCaptain();

        if (this.isActivate() && captain != null) {

        }
    }

    @Nullable
    public UUID getCaptainId() {
        return this.field_70180_af.func_187225_a(CAPTAIN_UNIQUE_ID).orNull();
    }

    @Nullable
    @Override
    public EntityAndesiteGolem getCaptain() {
        // A failed lookup or an IllegalArgumentException both give null, so callers only check for
        // null.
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
    public boolean canChangeFollow() {
        // The follow setting can change only while no captain is found.
        return this.getCaptain() == null;
    }

    public void setCaptainId(@Nullable UUID captainUniqueId) {
        // Null stores the absent value and removes the captain.
        this.field_70180_af.func_187227_b(CAPTAIN_UNIQUE_ID, Optional.fromNullable(captainUniqueId));
    }

    @Override
    public boolean shouldFollow() {
        // A captain overrides owner following.
        return this.getCaptain() == null && super.shouldFollow();
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);

        // An empty string marks "no captain", and the reader below skips it.
        if (this.getCaptainId() == null)
            compound.func_74778_a("CaptainUUID", "");
        else
            compound.func_74778_a("CaptainUUID", this.getCaptainId().toString());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);

        String s;

        // A string CaptainUUID tag wins; otherwise a legacy Captain name is converted to a UUID
        // string.
        if (compound.func_150297_b("CaptainUUID", 8)) {
            s = compound.func_74779_i("CaptainUUID");
        } else {
            String captainName = compound.func_74779_i("Captain");
            s = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), captainName);
        }

        // Empty or malformed strings leave the captain unset, because the parse error is
        // swallowed.
        if (!s.isEmpty()) {
            try {
                this.setCaptainId(UUID.fromString(s));
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Healing runs only while a captain is found; its two members are read here so that beam
        // mode can recognise them.
        if (this.getCaptain() != null) {
            EntityAndesiteGolem captain = this.getCaptain();
            EntityStoneGolem member1 = captain.getMember1();
            EntityStoneGolem member2 = captain.getMember2();

            // A heal needs a fluid type whose number is at least 2 and at least 100 units, the
            // cost of one heal.
            if (this.getFluidType(null, null).getNumber() >= 2 && this.getFluidAmount(null, null) >= 100) {
                float healAmount = 0;

                if (this.getFluidType(null, null) == FluidBase.FluidType.BEETROOT)
                    healAmount = GolemistConfig.golems.beetrootItemsHealAmount;
                else if (this.getFluidType(null, null) == FluidBase.FluidType.LIFE_ESSENCE)
                    healAmount = GolemistConfig.golems.lifeEssenceHealAmount;

                // Example: a configured heal of 4 with a magnification of 1.5 gives 6, so a golem
                // with max health 20 and health 15 is missing only 5 and is skipped, while one at
                // 12 qualifies. Any other fluid type leaves healAmount at 0.
                healAmount *= healMagnification;

                if (this.getGuardianEye()) {
                    int range = this.getSenseRange();
                    // With no beam target, each visible golem within sense range is checked; only
                    // the captain or either member qualifies, and only if its missing health is at
                    // least healAmount. Each qualifying golem is passed to setBeamTarget in list
                    // order.
                    if (this.getBeamTargetedEntity() == null && this.getFluidAmount(null, null) >= 1) {
                        List<EntityGolemBase> list = this.field_70170_p.func_72872_a(EntityGolemBase.class, this.func_174813_aQ().func_72314_b(range, range, range));
                        for (EntityGolemBase golem : list) {
                            if (this.func_70685_l(golem)) {
                                if (golem instanceof EntityAndesiteGolem) {
                                    if (golem == this.getCaptain() && golem.func_110143_aJ() < golem.func_110138_aP() && golem.func_110138_aP() - golem.func_110143_aJ() >= healAmount)
                                        this.setBeamTarget(golem.func_145782_y());
                                } else if (golem instanceof EntityStoneGolem && (member1 != null || member2 != null)) {
                                    if (member1 != null && golem == member1 && golem.func_110143_aJ() < golem.func_110138_aP()) {
                                        if (golem.func_110138_aP() - golem.func_110143_aJ() >= healAmount)
                                            this.setBeamTarget(golem.func_145782_y());
                                    } else if (member2 != null && golem == member2 && golem.func_110143_aJ() < golem.func_110138_aP() && golem.func_110138_aP() - golem.func_110143_aJ() >= healAmount)
                                        this.setBeamTarget(golem.func_145782_y());
                                }
                            }
                        }
                    } else if (this.getBeamTargetedEntity() != null && this.getBeamTargetedEntity() instanceof EntityLivingBase) {
                        // Once a beam target exists, the beam time rises by one on each update
                        // while the target stays visible; losing sight resets both the time and
                        // the target.
                        EntityLivingBase livingBase = (EntityLivingBase) this.getBeamTargetedEntity();
                        if (this.func_70685_l(livingBase)) {
                            this.setBeamTime(this.getBeamTime() + 1);

                            if (this.getBeamTime() >= this.getBeamDuration()) {
                                // At the duration, only the server heals and spends 100 units,
                                // while both sides reset the beam, so each heal needs a full
                                // duration.
                                if (!this.field_70170_p.field_72995_K) {
                                    livingBase.func_70691_i(healAmount);
                                    this.setFluidAmount(null, null, this.getFluidAmount(null, null) - 100);
                                }
                                this.setBeamTime(0);
                                this.setBeamTarget(0);
                            }
                        } else {
                            this.setBeamTime(0);
                            this.setBeamTarget(0);
                        }
                    }
                } else {
                    // Without the eye, the box grown by 0.5 horizontally finds golems touching the
                    // cube; any andesite or stone golem there qualifies, not only this captain's
                    // squad.
                    List<EntityGolemBase> list = this.field_70170_p.func_72872_a(EntityGolemBase.class, this.func_174813_aQ().func_72314_b(0.5D, 0.0D, 0.5D));
                    for (EntityGolemBase golem : list) {
                        if (golem instanceof EntityAndesiteGolem || golem instanceof EntityStoneGolem) {
                            // healAmount must also be at least 1, so a fluid that set no heal
                            // amount never spends fluid here.
                            if (golem.func_110143_aJ() < golem.func_110138_aP())
                                if (this.getFluidType(null, null) == FluidBase.FluidType.BEETROOT || this.getFluidType(null, null) == FluidBase.FluidType.LIFE_ESSENCE)
                                    if (healAmount >= 1.0F && this.getFluidAmount(null, null) >= 100)
                                        if (golem.func_110138_aP() - golem.func_110143_aJ() >= healAmount) {
                                            // Several touching golems may each be healed in the
                                            // same tick; fluid is checked before each heal, so
                                            // healing stops once fewer than 100 units remain.
                                            if (!this.field_70170_p.field_72995_K) {
                                                golem.func_70691_i(healAmount);
                                                this.setFluidAmount(null, null, this.getFluidAmount(null, null) - 100);
                                            }
                                        }
                        }
                    }
                }
            }
        }

        // A cube with no captain found drops any beam target, whatever its fluid state.
        if (this.getCaptain() == null && this.getBeamTargetedEntity() != null)
            this.setBeamTarget(0);
    }

    @Override
    public boolean canContainFluid(FluidBase.FluidType type) {
        // Only beetroot and life essence can be held, the same two fluids that set a heal amount.
        return type == FluidBase.FluidType.BEETROOT || type == FluidBase.FluidType.LIFE_ESSENCE;
    }

    @Override
    public boolean tamingItem(ItemStack itemstack) {
        // No item tames the cube through this check.
        return false;
    }
}
