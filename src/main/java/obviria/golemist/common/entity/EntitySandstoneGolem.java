/*
 * Defines a humanoid sandstone golem. It fights in melee, carries, places, delivers and picks up
 * items, and breaks blocks. It keeps three synced values: arm count, gunpowder charges and whether
 * a trigger is fitted. These are set up in the data setup and saved and loaded under NBT keys. A
 * sneaking player fits the trigger or adds gunpowder through the interaction handler. getDamage
 * spends that gunpowder on a hit, which adds damage, sets the arms to one and sets off a small
 * explosion. Each living update heals the golem or regrows its arms while it stands on sand. While
 * the golem has an owner and cannot see the sky, the update also applies a potion effect to other
 * visible creatures that can.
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
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntitySandstoneGolem extends EntityGolemHumanoid {

    /**
     * ゴーレム用entityDataの初期化
     */
    private static final DataParameter<Integer> ARMS = EntityDataManager.<Integer>func_187226_a(EntitySandstoneGolem.class, DataSerializers.field_187192_b);
    /**
     * ARMS, GUNPOWDERS and TRIGGER are entity data parameters, so changes made on the server reach
     * the client. They are registered in the data setup below, which must run before any getter or
     * setter.
     */
    private static final DataParameter<Integer> GUNPOWDERS = EntityDataManager.<Integer>func_187226_a(EntitySandstoneGolem.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> TRIGGER = EntityDataManager.<Boolean>func_187226_a(EntitySandstoneGolem.class, DataSerializers.field_187198_h);

    /**
     * Counts ticks spent standing on sand. It is reset only when it reaches the threshold, so a
     * count built up earlier is not lost when the golem steps off the sand.
     */
    private int onSandHealingTick = 0;

    public EntitySandstoneGolem(World worldIn) {
        super(worldIn);
        setCreatureMaterial(MaterialCreature.CreatureMaterial.SANDSTONE);
        reApplyEntityAttributes(this);
        // Four fixed runes are placed in slots 1 to 4 when the golem is created.
        setRune(1,new ItemStack(GolemistItems.RUNE_YR));
        setRune(2,new ItemStack(GolemistItems.RUNE_TIR));
        setRune(3,new ItemStack(GolemistItems.RUNE_WYNN));
        setRune(4,new ItemStack(GolemistItems.RUNE_ANSUR));
    }

    /**
     * エンティティのAIタスクを追加・変更します。
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));

        this.field_70714_bg.func_75776_a(AITask.MELEE.getPriority(), new AIAttackMelee(this, 1.0D, true));  // 近接攻撃
        this.field_70714_bg.func_75776_a(AITask.CARRY.getPriority(), new GolemAICarry(this, 1.0D)); // 持ち運び
        this.field_70714_bg.func_75776_a(AITask.PLACE.getPriority(), new GolemAIPlaceBlock(this, 1.0D)); // 設置
        this.field_70714_bg.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAIDeliverPos(this, 1.0D)); // 配達（場所へ）
        this.field_70714_bg.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAIDeliverEntity(this, 1.0D)); // 配達（生き物へ）
        this.field_70714_bg.func_75776_a(AITask.PICK_UP.getPriority(), new GolemAIPickUpItem(this, 1.0D)); // アイテムを拾う
        this.field_70714_bg.func_75776_a(AITask.DESTROY.getPriority(), new GolemAIDestroyBlock(this, 1.0D)); // 破壊
        this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));  // 持ち主についていく
        this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));  // 徘徊
        // getWisdom() is read once, at registration, so the door task keeps the flag it had when
        // the tasks were set up.
        this.field_70714_bg.func_75776_a(AITask.DOOR_OPEN.getPriority(), new GolemAIOpenDoor(this, getWisdom() >= 2)); // ドアを開ける
        this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));  // 家に帰る

        this.field_70715_bh.func_75776_a(AITask.OWNER_HURT_BY.getPriority(), new GolemAIOwnerHurtByTarget(this));  // ターゲット検索（持ち主）
        this.field_70715_bh.func_75776_a(AITask.PROTECT.getPriority(), new GolemAIProtectOthers(this, true));  // ターゲット検索（ゴーレム同士守りあう）
        this.field_70715_bh.func_75776_a(AITask.OWNER_HURT.getPriority(), new GolemAIOwnerHurtTarget(this)); // ターゲット検索（持ち主の敵を攻撃）
        this.field_70715_bh.func_75776_a(AITask.AGGRESSIVE.getPriority(), new GolemAIAggressivelyAttackTarget(this, true));  // ターゲット検索（積極的）

        this.field_70715_bh.func_75776_a(AITask.HURT_BY.getPriority(), new EntityAIHurtByTarget(this, false, new Class[0]));  // ターゲット検索（攻撃を受けたら反撃）
        this.field_70715_bh.func_75776_a(AITask.SEARCH_DEFEATED.getPriority(), new GolemAISearchDefeated(this, true));  // ターゲット検索（討伐対象指定）

        // Each search task takes the sense range as it was when the tasks were registered.
        this.field_70715_bh.func_75776_a(AITask.SEARCH_PLACE.getPriority(), new GolemAISearchPlacePos(this, 1.0D, getSenseRange())); // 置き場所検索
        this.field_70715_bh.func_75776_a(AITask.DELIVER_POS.getPriority(), new GolemAISearchDeliverPos(this, 1.0D, getSenseRange())); // 配達先の場所の検索
        this.field_70715_bh.func_75776_a(AITask.DELIVER_ENTITY.getPriority(), new GolemAISearchDeliverEntity(this, 1.0D, getSenseRange())); // 生き物を運ぶターゲット検索
        this.field_70715_bh.func_75776_a(AITask.SEARCH_ITEM.getPriority(), new GolemAISearchEntityItem(this, true, false)); // アイテムの検索
        this.field_70715_bh.func_75776_a(AITask.SEARCH_DESTROY.getPriority(), new GolemAISearchDestroyPos(this, 1.0D, getSenseRange())); // 破壊ターゲット検索
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Defaults: two arms, no gunpowder and no trigger.
        this.field_70180_af.func_187214_a(ARMS, Integer.valueOf(2));
        this.field_70180_af.func_187214_a(GUNPOWDERS, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(TRIGGER, Boolean.valueOf(false));
    }

    // setter, getter

    public int getArms() {
        return ((Integer)this.field_70180_af.func_187225_a(ARMS)).intValue();
    }

    public void setArms(int arms) {
        this.field_70180_af.func_187227_b(ARMS, Integer.valueOf(arms));
    }

    public int getGunpowders() {
        return ((Integer)this.field_70180_af.func_187225_a(GUNPOWDERS)).intValue();
    }

    public void setGunpowders(int gunpowders) {
        this.field_70180_af.func_187227_b(GUNPOWDERS, Integer.valueOf(gunpowders));
    }

    public boolean getTrigger() {
        return ((Boolean)this.field_70180_af.func_187225_a(TRIGGER)).booleanValue();
    }

    /**
     * Despite its name, hasTrigger is the setter for TRIGGER.
     */
    public void hasTrigger(boolean trigger) {
        this.field_70180_af.func_187227_b(TRIGGER, Boolean.valueOf(trigger));
    }

    /**
     * セーブデータ用書き込み
     */
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // The keys Arms, Gunpowders and Trigger are read back in the same order by the load method
        // below.
        compound.func_74768_a("Arms", getArms());
        compound.func_74768_a("Gunpowders", getGunpowders());
        compound.func_74757_a("Trigger", getTrigger());
    }

    /**
     * セーブデータ用読み込み
     */
    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.setArms(compound.func_74762_e("Arms"));
        this.setGunpowders(compound.func_74762_e("Gunpowders"));
        this.hasTrigger(compound.func_74767_n("Trigger"));
    }

    /**
     * プレイヤー由来の右クリックを感知したときに行う処理
     * 砂岩ゴーレムはここでトリガーの取り付けやガンパウダー補充をする。
     */
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack itemstack = player.func_184614_ca();
        ItemStack offItemstack = player.func_184592_cb();

        // テイムされていて、何か持ってしゃがんでいるときの動作
        if (this.isTamed() && !itemstack.func_190926_b() && player.func_70093_af())
        {
            // Fitting the trigger: the item is taken in survival mode on both sides, but only the
            // server sets TRIGGER and returns true. The client, or a golem that already has a
            // trigger, returns false without reaching the inherited handler.
            if (itemstack.func_77973_b() == Item.func_150898_a(Blocks.field_150430_aB)) {
                if (!getTrigger()) {

                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    if (!field_70170_p.field_72995_K) {
                        hasTrigger(true);
                        this.playChestEquipSound();
                        return true;
                    }
                }
                return false;
            }
            // Gunpowder is taken only while both arms are present and the count is below 1, so
            // this path never raises it above one charge.
            if (itemstack.func_77973_b() == Items.field_151016_H && getArms() == 2) {
                // 両腕がある場合だけガンパウダーを補充できる
                if (getGunpowders() < 1) {

                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    if (!field_70170_p.field_72995_K) {
                        setGunpowders(getGunpowders() + 1);
                        this.playChestEquipSound();
                        return true;
                    }
                }
                return false;
            }
        }
        return super.func_184645_a(player, hand);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        BlockPos pos = this.func_180425_c();  //ゴーレムの立ってる座標
        // This is the block directly below the golem's feet, one step down in Y.
        BlockPos posUnder = new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p());  // ゴーレムの足の下の座標
        Block underBlock = field_70170_p.func_180495_p(posUnder).func_177230_c(); // 下のブロック

        // 砂の上にいる場合、本体の回復と腕の回復がされる
        if(underBlock == Blocks.field_150354_m) {
            this.onSandHealingTick++;

            // Example: with a threshold of 40, every 40 ticks on sand restore 1 health. At full
            // health, those 40 ticks instead set a one-armed golem back to two arms.
            if(this.onSandHealingTick >= GolemistConfig.sandstone.sandstoneGolemHealTicks) {
                if(this.func_110143_aJ() < this.func_110138_aP()) { // 本体が欠けてる場合、本体の回復をする
                    this.func_70691_i(1f);
                }
                else { // 本体の体力が満タンの場合
                    if(this.getArms() < 2) { // 片腕など腕に欠落がある場合
                        this.setArms(2); // 両方の腕を生やす
                    }
                }

                this.onSandHealingTick = 0;
            }
        }

        // Fire is put out only while the golem is activated.
        if(this.isActivate() && func_70027_ad()) {
            this.func_70066_B();
        }

        // 持ち主がいて空が見えない場所にいる場合、空の見える周囲の生き物を発光させる
        if(getOwner() != null && !field_70170_p.func_175678_i(func_180425_c()))
        {
            double range = this.getSenseRange();
            // The box is grown by the full range in both horizontal directions and by half of it
            // vertically. Example: a range of 16 gives 16, 8 and 16.
            List<EntityLiving> nearList = this.func_130014_f_().<EntityLiving>func_72872_a(EntityLiving.class, this.func_174813_aQ().func_72314_b(range, range / 2.0D, range));
            for (EntityLiving entityLiving : nearList) {
                boolean flag = false;

                // MaterialCreatureの場合分岐
                if(!(entityLiving instanceof MaterialCreature)) {
                    flag = true;
                }
                else {
                    MaterialCreature materialCreature = (MaterialCreature) entityLiving;

                    // 持ち主検索
                    if(materialCreature.getOwner() != this.getOwner()) {
                        flag = true;
                    }
                }

                if(flag) {
                    if(this.func_70685_l(entityLiving) && field_70170_p.func_175678_i(entityLiving.func_180425_c())) { // 視界内かつ空が見える場合
                        // The 100-tick effect is added only when it is absent, so it runs out
                        // before it is applied again, as long as the target stays visible and
                        // under the sky.
                        if(!entityLiving.func_70644_a(MobEffects.field_188423_x)) {
                            entityLiving.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0, false, false));
                        }
                    }
                }
            }
        }
    }

    /**
     *  gets the amount of damage dealt to the player when "attacked".
     */
    @Override
    public double getDamage(Entity entityIn){
        // The base damage is taken from this golem, not from entityIn.
        double d = super.getDamage(this);

        // Example: a base of 7 with the trigger fitted and one charge gives 17. Spending the
        // charge sets the arms to 1 and uses up the gunpowder, then an explosion of strength 0.5
        // occurs at the golem's own position before the lingering cloud spawns.
        if (getTrigger() && getGunpowders() >= 1) {
            d += 10D;
            setArms(1);
            setGunpowders(getGunpowders() - 1);
            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 0.5F, true);
            spawnLingeringCloud();
        }
        return d;
    }

    /**
     * Attacks the entity passed in as the parameter.
     */
    @Override
    public boolean func_70652_k(Entity entityIn)
    {
        EntityPlayer owner = (EntityPlayer)this.getOwner();
        EntityLivingBase revengeTarget = null;
        boolean flag = false;
        // The animation timer is set to 10 and the status byte 4 is sent to the world before any
        // damage is dealt.
        this.attackTimer = 10;//攻撃時のアニメーションタイマー
        this.field_70170_p.func_72960_a(this, (byte)4);

        if (entityIn instanceof EntityLivingBase) {
            revengeTarget = ((EntityLivingBase)entityIn).func_70643_av();
        }

        // When the target has a revenge target, this hit is credited to it; otherwise, if there is
        // an owner, it is credited to the owner.
        if (revengeTarget != null) {
            flag = entityIn.func_70097_a(DamageSource.func_76358_a(revengeTarget), (float)this.getDamage(this));
        }
        else if (owner != null) {
            flag = entityIn.func_70097_a(DamageSource.func_76365_a(owner), (float)this.getDamage(this));
        }

        // The returned result comes from a final hit credited to the golem itself. getDamage runs
        // again for each hit, and each run checks the trigger and gunpowder afresh.
        return entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)this.getDamage(this));
    }
}
