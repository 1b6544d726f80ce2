/*
 * Defines a llama golem built from prismarine that stores fluid in a tank, spits it at targets and
 * heals itself from certain fluids. The constructor fixes the material, and the AI setup registers
 * the pumping, spitting and movement tasks plus a separate spit-target search. A sneaking owner
 * sets up the tank filter through the interaction handler, using a glass bottle or a fluid
 * container in the main hand. Each living update then uses the tank: 100 units of beetroot or life
 * essence heal the golem. Each spit also uses 100 units of whatever fluid the tank holds.
 */
package obviria.golemist.common.entity;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.Item.EntityLlamaGolemSpit;
import obviria.golemist.common.entity.ai.GolemAIFollowOwner;
import obviria.golemist.common.entity.ai.GolemAIReturnHome;
import obviria.golemist.common.entity.ai.GolemAIWanderAvoidWater;
import obviria.golemist.common.entity.ai.LlamaGolemAIPumpFluidBlock;
import obviria.golemist.common.entity.ai.LlamaGolemAIPumpFluidEntity;
import obviria.golemist.common.entity.ai.LlamaGolemAISearchSpitTarget;
import obviria.golemist.common.entity.ai.LlamaGolemAISpit;
import obviria.golemist.common.entity.ai.MCAILookIdle;
import obviria.golemist.common.entity.ai.MCAIWatchClosest;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.item.GlassContainer;
import obviria.golemist.util.golems.GolemsLibraries;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityPrismarineLlamaGolem extends LlamaGolem {

    private int beamTime;
    private EntityLivingBase spitTarget;

    private boolean didSpit;

    /**
     * コンストラクタ
     */
    public EntityPrismarineLlamaGolem(World worldIn) {
        super(worldIn);
        this.setCreatureMaterial(MaterialCreature.CreatureMaterial.PRISMARINE);
        reApplyEntityAttributes(this);
        canEquipGuardianEye = true;
    }

    /**
     * エンティティのAIタスクを追加・変更します。
     */
    @Override
    protected void func_184651_r() {
        // Every task here goes into the first task list with a priority taken from AITask. Both
        // pump tasks share the PUMP_UP priority and take the sense range as it stands when the
        // tasks are registered.
        this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));  // 水泳
        this.field_70714_bg.func_75776_a(AITask.PUMP_UP.getPriority(), new LlamaGolemAIPumpFluidBlock(this, 1.0D, this.getSenseRange()));  // 流体の汲み上げ（ブロック）
        this.field_70714_bg.func_75776_a(AITask.PUMP_UP.getPriority(), new LlamaGolemAIPumpFluidEntity(this, 1.0D, this.getSenseRange()));  // 流体の汲み上げ（エンティティ）
        this.field_70714_bg.func_75776_a(AITask.FOLLOW_OWNER.getPriority(), new GolemAIFollowOwner(this, 1.0D, 10.0F, 1.0F));  // 持ち主についていく
        this.field_70714_bg.func_75776_a(AITask.SPIT.getPriority(), new LlamaGolemAISpit(this, 1.0D, 40, 20.0F));  // つばを吐く
        this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new GolemAIWanderAvoidWater(this, 1.0D));  // 徘徊
        this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAIWatchClosest(this, EntityPlayer.class, 8.0F));  // 視線を向ける（プレイヤー）
        this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAILookIdle(this));  // 視線を動かす
        this.field_70714_bg.func_75776_a(AITask.RETURN_HOME.getPriority(), new GolemAIReturnHome(this, 1.0D));  // 家に帰る

        // The spit-target search is the only task in the second list, apart from the movement and
        // action tasks above.
        this.field_70715_bh.func_75776_a(AITask.SEARCH_SPIT.getPriority(), new LlamaGolemAISearchSpitTarget(this, true));  // 唾吐のターゲット検索

    }

    @Override
    protected void func_70619_bc() {

        // A golem with no owner drops any beam target by setting it to 0, before the inherited
        // update runs.
        if(this.getOwner() == null && getBeamTargetedEntity() != null) {
            this.setBeamTarget(0);
        }

        super.func_70619_bc();
    }

    /**
     * @param hand 使用したアイテムのあった場所
     */
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {

        player.func_184586_b(hand);
        ItemStack mainHand = player.func_184614_ca(); // 持っているアイテム（右手）
        ItemStack offHand = player.func_184592_cb(); // 持っているアイテム（左手）

        // All four conditions must hold: tamed, this player is the owner, the player is sneaking,
        // and the golem is activated. Anything else falls through to the inherited handler at the
        // end.
        if(this.isTamed() && this.isOwner(player) && player.func_70093_af() && this.isActivate()) {
            if (this.getHopper() && this.getBucket()) {

                // タンク未設定時
                if (getFluidFilterType(null, null) == FluidBase.FluidType.NONE) {

                    if (mainHand.func_77973_b() == Items.field_151069_bo) {

                        // ガラス瓶を消費する（クリエイティブではない場合だけ）
                        if (!player.field_71075_bZ.field_75098_d) {
                            // The bottle is taken on both sides before the client returns early;
                            // only the server changes the filter, swings the arm and plays the
                            // sound.
                            mainHand.func_190918_g(1);
                        }

                        // クライアントから呼ばれたら抜ける
                        if (field_70170_p.field_72995_K){
                            return true;
                        }
                        // サーバーサイドにだけ処理する
                        player.func_184609_a(EnumHand.MAIN_HAND); // 腕を振る
                        this.setFluidFilterType(null, null, FluidBase.FluidType.EMPTY); // 設定
                        playChestEquipSound(); // サウンド

                        // 処理
                        return true;
                    }
                }
                // タンク設定時
                else {

                    // ガラス瓶処理
                    if (mainHand.func_77973_b() == Items.field_151068_bn && PotionUtils.func_185191_c(mainHand) == PotionTypes.field_185230_b
                            || GolemsLibraries.isItemForGolemTank(mainHand)) {
                        FluidBase.FluidType tankFluidtype = this.getFluidType(null, null);
                        FluidBase.FluidType itemFluidType = FluidBase.FluidType.WATER;

                        // Only GlassContainer items report their own fluid; every other accepted
                        // item keeps the default of WATER.
                        if(mainHand.func_77973_b() instanceof GlassContainer) {
                            GlassContainer container = (GlassContainer) mainHand.func_77973_b();
                            itemFluidType = container.getFluidType();
                        }

                        // Fluids that canContainFluid rejects skip both branches and reach the
                        // inherited handler.
                        if(canContainFluid(itemFluidType)) { // 入れられる流体の場合だけ処理する

                            // タンクが空なら持っている流体を設定する
                            if(this.getFluidAmount(null, null) == 0) {
                                if (field_70170_p.field_72995_K){
                                    return true;
                                }

                                player.func_184609_a(EnumHand.MAIN_HAND); // 腕を振る
                                this.setFluidFilterType(null, null, itemFluidType); // 設定
                                playChestEquipSound(); // サウンド
                                return true;
                            }

                            // 中身と持ってるアイテムが同じ場合
                            else if(tankFluidtype == itemFluidType) {
                                if (field_70170_p.field_72995_K){
                                    return true;
                                }

                                player.func_184609_a(EnumHand.MAIN_HAND); // 腕を振る
                                this.setFluidFilterType(null, null, itemFluidType); // 設定
                                playChestEquipSound(); // サウンド
                                return true;
                            }
                        }
                    }

                }
            }
        }

        return super.func_184645_a(player, hand);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // 起動中に燃えていたら火を消す
        if(func_70027_ad() && isActivate()) {
            func_70066_B();
        }

        // 回復用の流体がタンクにある場合
        if(getFluidAmount(null, null) >= 100 &&
                (getFluidType(null, null) == FluidBase.FluidType.BEETROOT || getFluidType(null, null) == FluidBase.FluidType.LIFE_ESSENCE)) {

            float healAmount = 0;

            if(this.getFluidType(null, null) == FluidBase.FluidType.BEETROOT) {
                healAmount = GolemistConfig.golems.beetrootItemsHealAmount; // 回復量を代入
            }
            else if(this.getFluidType(null, null) == FluidBase.FluidType.LIFE_ESSENCE) {
                healAmount = GolemistConfig.golems.lifeEssenceHealAmount; // 回復量を代入
            }
            // Example: a configured heal amount of 4 and a magnification of 0.5 give 2 per heal,
            // so a tank of 350 units allows three heals and leaves 50.
            healAmount = (float) (healAmount * GolemistConfig.llamaGolem.healMagnification); // 倍率を代入

            // ゴーレムの体力が最大HPより低いときだけ動作する
            if (this.func_110143_aJ() < this.func_110138_aP()) {
                func_70691_i(healAmount);
                this.setFluidAmount(null, null, getFluidAmount(null, null) - 100); // 溶液を消費
            }
        }
    }

    @Override
    protected void spit(EntityLivingBase target) {

        // The spit carries whatever fluid the tank holds at the moment it is fired.
        FluidBase.FluidType fluidType = this.getFluidType(null, null);

        EntityLlamaGolemSpit entitySpit = new EntityLlamaGolemSpit(field_70170_p, this, fluidType ,target);
        double d0 = target.field_70165_t - field_70165_t;
        // The vertical aim is a third of the target's height above the bottom of its bounding box,
        // measured from the spit's own height.
        double d1 = (target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F)) - entitySpit.field_70163_u;
        double d2 = target.field_70161_v - field_70161_v;
        // The horizontal distance times 0.2 raises the aim to lift the arc. Example: a target 10
        // blocks away adds 2 to the vertical component.
        float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
        entitySpit.func_70186_c(d0, d1 + (double)f, d2, 1.5F, 10.0F);
        // The last argument is 1.0 plus the difference of two random floats times 0.2, so it
        // varies between 0.8 and 1.2.
        field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_191255_dF, func_184176_by(), 1.0F, 1.0F + (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F);
        field_70170_p.func_72838_d(entitySpit);

        // Each spit takes 100 units. The spit target is then cleared, so the search task must
        // choose a target again before the next shot.
        this.setFluidAmount(null, null, getFluidAmount(null, null) - 100);
        this.setSpitTarget(null);
    }

    /**
     * Attack the specified entity using a ranged attack.
     */
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        // The ranged attack only spits; distanceFactor is not used.
        spit(target);
    }

    @Override
    public boolean canContainFluid(FluidBase.FluidType type) {
        // Only WATER, BEETROOT and LIFE_ESSENCE are accepted; every other fluid type returns
        // false.
        if(type != FluidBase.FluidType.WATER && type != FluidBase.FluidType.BEETROOT && type != FluidBase.FluidType.LIFE_ESSENCE) {return false;}
        else {return true;}
    }

    /**
     * プリズマリンゴーレムは攻撃アニメーションなし
     */
    @Override
    public void func_184724_a(boolean swingingArms) {
    }
}
