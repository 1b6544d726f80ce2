/*
 * Defines a wooden humanoid golem that carries life essence in its tank and spends it on healing.
 * On its first update it may spawn a birch-wood cow golem beside itself. Each later update, once
 * the tank holds at least 100, it heals itself and, if it has a guardian eye, aims a timed healing
 * beam at a damaged golem with the same owner. The tank is refilled by killing slimes with a pot
 * fitted and by harvesting fully grown crops while carrying a bucket.
 */
package obviria.golemist.common.entity;

import java.util.List;

import obviria.golemist.GolemistConfig;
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
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.util.golems.GolemsUtils;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityWoodGolem extends EntityGolemHumanoid {
    public EntityWoodGolem(World worldIn) {
        super(worldIn);
        this.setCreatureMaterial(MaterialCreature.CreatureMaterial.WOOD);
        this.reApplyEntityAttributes(this);
        this.func_70105_a(0.6F, 1.35F);
        this.canEquipGuardianEye = true;
        // Rune slots 1 to 4 are filled at construction.
        this.setRune(1, new ItemStack(GolemistItems.RUNE_YR));
        this.setRune(2, new ItemStack(GolemistItems.RUNE_HAGALL));
        this.setRune(3, new ItemStack(GolemistItems.RUNE_JARA));
        this.setRune(4, new ItemStack(GolemistItems.RUNE_SIGEL));
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * Movement tasks go into the first task list and targeting/search tasks into the second, each
     * at the priority its AITask constant defines. The wisdom check for doors is evaluated once
     * here, so a later change in wisdom does not reach the door task.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), new AIAttackMelee(this, 1.0, true));
        this.field_70714_bg.func_75776_a(AITask.CARRY.getPriority(), new GolemAICarry(this, 1.0));
        this.field_70714_bg.func_75776_a(AITask.PLACE.getPriority(), new GolemAIPlaceBlock(this, 1.0));
        this.field_70714_bg.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAIDeliverPos(this, 1.0));
        this.field_70714_bg.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAIDeliverEntity(this, 1.0));
        this.field_70714_bg.func_75776_a(AITask.PICK_UP.getPriority(), new GolemAIPickUpItem(this, 1.0));
        this.field_70714_bg.func_75776_a(AITask.DESTROY.getPriority(), new GolemAIDestroyBlock(this, 1.0));
        this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0, 10.0F, 1.0F));
        this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0));
        this.field_70714_bg.func_75776_a(AITask.DOOR_OPEN.getPriority(), new GolemAIOpenDoor(this, this.getWisdom() >= 2));
        this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0));
        this.field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), new GolemAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(AITask.PROTECT.getPriority(), new GolemAIProtectOthers(this, true));
        this.field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), new GolemAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(AITask.AGGRESSIVE.getPriority(), new GolemAIAggressivelyAttackTarget(this, true));
        this.field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(AITask.SEARCH_DEFEATED.getPriority(), new GolemAISearchDefeated(this, true));
        this.field_70715_bh.func_75776_a(AITask.SEARCH_PLACE.getPriority(), new GolemAISearchPlacePos(this, 1.0, this.getSenseRange()));
        // This search task reuses the DELIVER_POS priority, but in the target list rather than the
        // movement list.
        this.field_70715_bh.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAISearchDeliverPos(this, 1.0, this.getSenseRange()));
        this.field_70715_bh.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAISearchDeliverEntity(this, 1.0, this.getSenseRange()));
        this.field_70715_bh.func_75776_a(AITask.SEARCH_ITEM.getPriority(), new GolemAISearchEntityItem(this, true, false));
        this.field_70715_bh.func_75776_a(AITask.SEARCH_DESTROY.getPriority(), new GolemAISearchDestroyPos(this, 1.0, this.getSenseRange()));
    }

    /**
     * Runs once per living update: first-tick setup, then essence spending, then a check that
     * drops the beam target when the golem is unowned.
     */
    public void func_70636_d() {
        super.func_70636_d();
        // On first tick, half of the time a birch wood cow golem spawns alongside
        if (!this.getInitial()) {
            if (this.field_70146_Z.nextInt(100) < 50) {
                EntityBirchWoodCowGolem cowGolem = new EntityBirchWoodCowGolem(this.field_70170_p);
                cowGolem.func_82149_j(this);
                // The cow golem is positioned from this golem on both sides but added to the world
                // only on the server. The initial flag is set whether or not one spawned, so the
                // roll happens once.
                if (!this.field_70170_p.field_72995_K) {
                    this.field_70170_p.func_72838_d(cowGolem);
                }
            }

            this.setInitial(true);
        }

        // 100 essence is the cost of one heal. The check is made once here, and both the self-heal
        // and a finished beam below draw from that amount.
        if (this.getFluidAmount(null, null) >= 100) {
            float healAmount = GolemistConfig.golems.lifeEssenceHealAmount;
            // Self-healing spends essence only when health is below maximum.
            if (this.func_110143_aJ() < this.func_110138_aP()) {
                this.func_70691_i(healAmount);
                this.setFluidAmount(null, null, this.getFluidAmount(null, null) - 100);
            }

            if (this.getGuardianEye()) {
                EntityGolemBase targetGolem;
                if (this.getBeamTargetedEntity() != null) {
                    EntityLivingBase livingBase = (EntityLivingBase)this.getBeamTargetedEntity();
                    // The beam builds up one tick per update while the target stays visible. When
                    // the count reaches the beam duration, the target is healed (on the server
                    // only), 100 essence is spent, and the target and timer reset.
                    if (this.func_70685_l(livingBase)) {
                        this.setBeamTime(this.getBeamTime() + 1);
                        if (this.getBeamTime() >= this.getBeamDuration()) {
                            if (!this.field_70170_p.field_72995_K) {
                                livingBase.func_70691_i(healAmount);
                            }

                            this.setFluidAmount(null, null, this.getFluidAmount(null, null) - 100);
                            this.setBeamTarget(0);
                            this.setBeamTime(0);
                        }
                    } else {
                        // Losing sight of the target cancels the beam and discards its progress.
                        this.setBeamTarget(0);
                        this.setBeamTime(0);
                    }
                } else {
                    List nearEntities = GolemsUtils.getNearbyEntities(this, EntityLivingBase.class, EntityGolemBase.class, 10.0);

                    for (Object entityObj : nearEntities) {
                        // Once a target is set, this check stops the loop from replacing it, so
                        // the first matching golem in list order is chosen.
                        if (this.getBeamTargetedEntity() == null) {
                            targetGolem = (EntityGolemBase)entityObj;
                            // A candidate must be visible, not this golem, damaged, and have an
                            // owner that is the same object as this golem's owner.
                            if (this.func_70685_l(targetGolem) && targetGolem != this && targetGolem.getOwner() == this.getOwner() && targetGolem.func_110143_aJ() < targetGolem.func_110138_aP()) {
                                this.setBeamTarget(targetGolem.func_145782_y());
                            }
                        }
                    }
                }
            }
        }

        if (this.getOwner() == null && this.getBeamTargetedEntity() != null) {
            this.setBeamTarget(0);
        }

    }

    /**
     * Only slime kills matter. With a pot fitted, each kill adds 100 essence, enough for one heal
     * or beam, and marks the tank as life essence; without a pot, the golem heals directly
     * instead.
     */
    public void func_70074_a(EntityLivingBase target) {
        if (target instanceof EntitySlime) {
            if (this.getPot()) {
                this.setFluidAmount(null, null, this.getFluidAmount(null, null) + 100);
                this.setFluidType(null, null, FluidBase.FluidType.LIFE_ESSENCE);
            } else {
                float healAmount = GolemistConfig.golems.lifeEssenceHealAmount;
                this.func_70691_i(healAmount);
            }
        }

    }

    /**
     * Life essence is the only fluid this tank accepts.
     */
    public boolean canContainFluid(FluidBase.FluidType fluidType) {
        return fluidType == FluidBase.FluidType.LIFE_ESSENCE;
    }

    @Override
    public boolean canPot() {
        return true;
    }

    @Override
    public boolean canBucket() {
        return true;
    }

    /**
     * The tank holds one unit of 1000, the supply cube's default.
     */
    @Override
    public int getUnitLiquid() {
        return 1;
    }

    /**
     * Harvesting a crop that passes the crop's own check on its block state yields 10 essence.
     * This needs a bucket and a tank that is either empty or already holds life essence, so
     * another fluid is never mixed in.
     */
    public void destroyTargetBlock(BlockPos pos) {
        Block block = this.field_70170_p.func_180495_p(pos).func_177230_c();
        if (block instanceof BlockCrops && ((BlockCrops)block).func_185525_y(this.field_70170_p.func_180495_p(pos)) && this.getBucket() && (this.getFluidAmount(null, null) <= 0 || this.getFluidType(null, null) == FluidBase.FluidType.LIFE_ESSENCE)) {
            this.setFluidAmount(null, null, this.getFluidAmount(null, null) + 10);
            this.setFluidType(null, null, FluidBase.FluidType.LIFE_ESSENCE);
            // The sum is clamped to capacity; for example, 995 plus 10 with a capacity of 1000 is
            // stored as 1000.
            if (this.getFluidAmount(null, null) > this.getCapacity()) {
                this.setFluidAmount(null, null, this.getCapacity());
            }
        }
        // The inherited destroy logic runs whether or not essence was gained.
        super.destroyTargetBlock(pos);
    }
}
