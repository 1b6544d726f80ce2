/*
 * Base class for the mod's owned creatures. It keeps a tamed bit, an owner UUID and a partner UUID
 * in the entity's synced data, and saves the two UUIDs to NBT as strings. On load, the tamed bit
 * is set only when a stored owner string parses as a UUID. The owner, looked up in the world on
 * each call, drives team lookup, ally checks, damage filtering and following. Subclasses get
 * helpers for off-hand item transfer, fluid transfer through IFluidContainer, placeability and
 * line-of-sight checks, and sounds. Status byte ids received on the client select particle bursts
 * in playEffect.
 */
package obviria.golemist.common.entity;

import com.google.common.base.Optional;

import java.util.UUID;

import javax.annotation.Nullable;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.util.IFluidContainer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBlockSpecial;
import net.minecraft.item.ItemPiston;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class MagicalCreature extends EntityCreature implements IFluidContainer, IEntityOwnable
{
    //基礎ステータス
    protected static final double BASE_HEALTH = GolemistConfig.MagiicalCreatureCapabilities.baseHealth;
    /**
     * Like BASE_HEALTH, this is copied from the config once, when the class is initialized, so
     * later changes to the config value are not seen here.
     */
    private static final double BASE_ATTACK = GolemistConfig.MagiicalCreatureCapabilities.baseAttack;
    private static final double BASE_SPEED = 0.25D;
    private static final double BASE_KNOCKBACK_RESISTANCE = 1.0D;
    
    /** 感情表現*/
    public static enum Status
    {
        /**
         * Each number is a byte id matched in func_70103_a. Because getByNumber also returns NONE
         * for unlisted ids, id 70 and any unknown id both go on to the parent handler.
         */
        NONE(70, DisplayType.NONE),
        /**
         * SWING has no particle in playEffect and DisplayType NONE, so receiving its id draws
         * nothing here.
         */
        SWING(71, DisplayType.NONE),
        TAME(72, DisplayType.RISE),
        TAME_FAIL(73, DisplayType.RISE),
        HEAL(74, DisplayType.RISE);
        
        private final int number;
        private final DisplayType type;
        
        private Status(int number, DisplayType type)
        {
            this.number = number;
            this.type = type;
        }
        
        public int getNumber()
        {
            return this.number;
        }
        
        public DisplayType getType()
        {
            return type;
        }
        
        /**
         * Linear scan over the constants; the first match wins, and NONE is the fallback for any
         * number not listed.
         */
        public static Status getByNumber(int number)
        {
            for(Status status : values())
            {
                if(status.getNumber() == number)
                {
                    return status;
                }
            }
            return NONE;
        }
    }
    
    /**
     * Only RISE makes playEffect spawn its seven-particle burst; NONE draws nothing even when a
     * particle type is chosen.
     */
    public static enum DisplayType
    {
        NONE,
        RISE;
    }
    
    /**
     * In isIgnoreDamage, DEFEATED and GHOST make an ownerless MaterialCreature ignore all damage.
     */
    public static enum ActivityMode
    {
        NONE(0),
        FOLLOW(1),
        STAY(2),
        FREE(3),
        DEFEATED(4),
        GHOST(5);
        
        private final int number;
        
        private ActivityMode(int number)
        {
            this.number = number;
        }
        
        public int getNumber()
        {
            return this.number;
        }
        
        /**
         * Same lookup rule as Status: an unlisted number maps to NONE.
         */
        public static ActivityMode getByNumber(int number)
        {
            for(ActivityMode mode : values())
            {
                if(mode.getNumber() == number)
                {
                    return mode;
                }
            }
            return NONE;
        }
    }
    
    /** DataWatcher Index */
    protected static final DataParameter<Byte> TAMED = EntityDataManager.<Byte>func_187226_a(MagicalCreature.class, DataSerializers.field_187191_a);
    /**
     * All three keys are created against MagicalCreature.class, so every subclass shares these
     * slots. The UUIDs are wrapped in Guava Optional so an unset value can be stored as absent
     * rather than null.
     */
    protected static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.<Optional<UUID>>func_187226_a(MagicalCreature.class, DataSerializers.field_187203_m);
    protected static final DataParameter<Optional<UUID>> PARTNER_UNIQUE_ID = EntityDataManager.<Optional<UUID>>func_187226_a(MagicalCreature.class, DataSerializers.field_187203_m);
    
    /**
     * Neither synced nor saved, and only changed through setBeamTargetPos. It starts at
     * BlockPos.field_177992_a, the same value canSeeBlockSurface returns when no face is visible.
     */
    private BlockPos beamTargetPos = BlockPos.field_177992_a;
    
    /**
     * Plain field, neither synced nor written to NBT, so it is lost on reload.
     */
    private EntityLivingBase followTarget;
    
    public MagicalCreature(World worldIn)
    {
        super(worldIn);
        this.func_70031_b(false);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Starts with no flag bits set and with owner and partner absent; isTamed reads bit 4 of
        // this byte.
        this.field_70180_af.func_187214_a(TAMED, Byte.valueOf((byte)0));
        this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.<UUID>absent());
        this.field_70180_af.func_187214_a(PARTNER_UNIQUE_ID, Optional.<UUID>absent());
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Sets this attribute's base value to 32 for every subclass, after the parent has applied
        // its own attribute setup.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
    }
    
    //変数へのアクセサ
    /**
     * 基礎ヘルスの取得。
     * @return 設定ファイルでの設定値
     */
    protected double getBaseHealth()
    {
        return BASE_HEALTH;
    }
    
    /**
     * 基礎攻撃力の取得。
     * @return 設定ファイルでの設定値
     */
    protected double getBaseAttackDamage()
    {
        return BASE_ATTACK;
    }
    
    /**
     * 基礎移動速度の取得
     * @return 基礎移動速度
     */
    protected double getBaseMovementSpeed()
    {
        return BASE_SPEED;
    }
    
    /**
     * 基礎ノックバック耐性の取得
     * @return 基礎ノックバック耐性
     */
    protected double getBaseKnockbackResistance()
    {
        return BASE_KNOCKBACK_RESISTANCE;
    }
    
    /**
     * テイム状態の確認。
     */
    public boolean isTamed()
    {
        // Masks bit 4 only, so other bits in the byte do not matter; for example, flags 6 gives 6
        // & 4 = 4, which means tamed.
        return (((Byte)this.field_70180_af.func_187225_a(TAMED)).byteValue() & 4) != 0;
    }
    
    /**
     * テイム状態の設定。
     */
    public void setTamed(boolean tamed)
    {
        // Read-modify-write, so any other bits already in the byte are kept.
        byte flags = ((Byte)this.field_70180_af.func_187225_a(TAMED)).byteValue();
        
        if(tamed)
        {
            // For example, flags 1 becomes 1 | 4 = 5.
            this.field_70180_af.func_187227_b(TAMED, (byte)(flags | 4));
        }
        else
        {
            // -5 is every bit except 4 (...11111011), so only the tamed bit is cleared; for
            // example, flags 5 becomes 1.
            this.field_70180_af.func_187227_b(TAMED, (byte)(flags & -5));
        }
    }
    
    public void setTamedBy(EntityPlayer player)
    {
        // Sets both the tamed bit and the owner UUID in synced data; clients see the owner through
        // func_184753_b.
        this.setTamed(true);
        this.setOwnerId(player.func_110124_au());
        
        if(player instanceof EntityPlayerMP)
        {
        }
    }
    
    /**
     * Owner のUUIDを取得。
     */
    @Nullable
    public UUID func_184753_b()
    {
        // orNull turns an absent Optional into null, which getOwner and the save code treat as "no
        // owner".
        return (UUID)((Optional)this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID)).orNull();
    }
    
    public void setOwnerId(@Nullable UUID ownerId)
    {
        // fromNullable lets a null argument clear the owner instead of failing.
        this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.fromNullable(ownerId));
    }
    
    /**
     * Owner の EntityLivingBase を取得。
     */
    @Nullable
    public EntityLivingBase getOwner()
    {
        try
        {
            UUID uuid = this.func_184753_b();
            // Without an owner ID this returns null without touching the world; otherwise the
            // result depends on the world lookup, so a stored UUID can still yield null.
            return uuid == null ? null : this.field_70170_p.func_152378_a(uuid);
        }
        catch (IllegalArgumentException illegalargumentexception)
        {
            // A failed lookup is treated the same as having no owner.
            return null;
        }
    }
    
    /**
     * Owner かを判定
     * @param entityIn 判定する Entity
     * @return true：Owner false：not owner
     */
    public boolean isOwner(EntityLivingBase entityIn)
    {
        // Reference comparison with a fresh lookup; when no owner resolves, passing null also
        // returns true, since both sides are null.
        return entityIn == this.getOwner();
    }
    
    /**
     * Owner がいれば Owner のチームを返す。
     */
    @Override
    public Team func_96124_cp()
    {
        // Tamed creatures take on the team of an owner that resolves; otherwise the parent's team
        // is used.
        EntityLivingBase owner = this.getOwner();
        
        if(owner != null)
        {
            return owner.func_96124_cp();
        }
        
        return super.func_96124_cp();
    }
    
    /**
     * 味方か敵かを判定できる様に。
     * 味方ならAIでターゲッティングされなくなる。
     */
    @Override
    public boolean func_184191_r(Entity entityIn)
    {
        EntityLivingBase owner = this.getOwner();
        
        // The owner itself always counts as an ally.
        if(entityIn == owner)
        {
            return true;
        }
        
        if(owner != null)
        {
            // While an owner resolves, the only other allies are ownable entities with the
            // identical owner object, and the parent check is skipped. For example, two creatures
            // owned by the same player are allies, while a non-ownable mob on the owner's team is
            // not.
            return entityIn instanceof IEntityOwnable ? owner == ((IEntityOwnable)entityIn).func_70902_q() : false;
        }
        
        return super.func_184191_r(entityIn);
    }
    
    /**
     * @return beamTargetPos
     */
    public BlockPos getBeamTargetPos()
    {
        return this.beamTargetPos;
    }
    
    public void setBeamTargetPos(BlockPos pos)
    {
        this.beamTargetPos = pos;
    }
    
    /**
     * Partner のUUIDを取得。
     */
    @Nullable
    public UUID getPartnerId()
    {
        // Same Optional handling as the owner ID: absent becomes null.
        return (UUID)((Optional)this.field_70180_af.func_187225_a(PARTNER_UNIQUE_ID)).orNull();
    }
    
    public void setPartnerId(@Nullable UUID partnerId)
    {
        // A null argument clears the partner.
        this.field_70180_af.func_187227_b(PARTNER_UNIQUE_ID, Optional.fromNullable(partnerId));
    }
    
    /**
     * Partner の Entity を取得。
     */
    @Nullable
    public MaterialCreature getPartner()
    {
        try
        {
            UUID uuid = this.getPartnerId();
            
            if(uuid == null)
            {
                return null;
            }
            else
            {
                // The UUID is resolved by scanning the world's entity list through getEntityUUID,
                // so the cost grows with the number of loaded entities.
                MaterialCreature material = (MaterialCreature)this.getEntityUUID(uuid, this.field_70170_p);
                return material == null ? null : material;
            }
        }
        catch (IllegalArgumentException illegalargumentexception)
        {
            return null;
        }
    }
    
    /**
     * getPartner 用のメソッド。
     * UUID を持つ Entity をワールドの Entity リストから探す。
     */
    @Nullable
    public static MagicalCreature getEntityUUID(UUID uuid, World world)
    {
        // Linear scan. The first entity whose UUID matches decides the result: if it is not a
        // MagicalCreature, null is returned at once rather than searching further.
        for(int i = 0; i < world.field_72996_f.size(); ++i)
        {
            Entity entity = (Entity)world.field_72996_f.get(i);
            
            if(uuid.equals(entity.func_110124_au()))
            {
                if(entity instanceof MagicalCreature)
                {
                    return (MagicalCreature)entity;
                }
                return null;
            }
        }
        return null;
    }
    
    public final EntityLivingBase getFollowTarget()
    {
        return followTarget;
    }
    
    public final void setFollowTarget(EntityLivingBase followTarget)
    {
        this.followTarget = followTarget;
    }
    
    //Data Save & Load
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        // Writes an empty string when no owner is set, so the key is always present as a string;
        // func_70037_a reads an empty value back as "no owner".
        super.func_70014_b(compound);
        
        if(this.func_184753_b() == null)
        {
            compound.func_74778_a("OwnerUUID", "");
        }
        else
        {
            compound.func_74778_a("OwnerUUID", this.func_184753_b().toString());
        }

        // Same convention for the partner: an empty string stands for absent.
        if (this.getPartnerId() == null)
        {
            compound.func_74778_a("PartnerUUID", "");
        }
        else
        {
            compound.func_74778_a("PartnerUUID", this.getPartnerId().toString());
        }
    }
    
    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        String owner;
        
        // Tag type 8 is the NBT string type. A missing or non-string OwnerUUID falls back to the
        // "Owner" entry, which is passed through PreYggdrasilConverter, and the result is treated
        // as a UUID string.
        if(compound.func_150297_b("OwnerUUID", 8))
        {
            owner = compound.func_74779_i("OwnerUUID");
        }
        else
        {
            String ownerName = compound.func_74779_i("Owner");
            owner = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), ownerName);
        }
        
        // The tamed bit itself is never saved; it is set again here, and only after
        // UUID.fromString succeeds. A malformed string throws before setOwnerId runs, leaving both
        // the owner and the tamed bit unchanged.
        if(!owner.isEmpty())
        {
            try
            {
                this.setOwnerId(UUID.fromString(owner));
                this.setTamed(true);
            }
            catch (Throwable e)
            {
                ;
            }
        }
        String partner;
        if (compound.func_150297_b("PartnerUUID", 8))
        {
            partner = compound.func_74779_i("PartnerUUID");
        }
        else
        {
            String partnerName = compound.func_74779_i("Partner");
            partner = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), partnerName);
        }
        
        // Same parsing as for the owner, but a partner never changes the tamed bit; a bad string
        // leaves the partner unchanged.
        if(!partner.isEmpty())
        {
            try
            {
                this.setPartnerId(UUID.fromString(partner));
            }
            catch (Throwable e)
            {
                ;
            }
        }
    }
    
    //
    //Interface Methods.
    //
    
    /**
     * 攻撃を行う可能性のあるゴーレムか否かを判定？
     */
    public boolean canAttackEntity()
    {
        // Base creatures report that they do not attack; subclasses can override this.
        return false;
    }
    
    /**
     * RedeemItem を契約した存在からうけとれるかを判定する。
     * @param creature 使い魔
     * @return オフハンドに Item を持ち、使い魔と味方なら true そうでなければ false
     */
    public boolean canRedeemItem(MaterialCreature creature)
    {
        // Both conditions must hold. The ally check follows func_184191_r, so when this creature
        // has an owner, the giver must have that same owner.
        return !this.func_184592_cb().func_190926_b() && this.func_184191_r(creature);
    }
    
    /**
     * @return Owner の不在を検知すると false を返す。そうでなければ true。
     */
    public boolean shouldFollow()
    {
        // Also false when the owner lookup threw, because getOwner then returns null.
        return this.getOwner() != null;
    }
    
    /**
     * @return true
     */
    public boolean shouldWonder()
    {
        // Always true in the base class.
        return true;
    }
    
    //
    //External Methods.
    //
    
    /**
     * @param pos : Entity blockPosition
     * @param targetPos : Target blockPosition
     * @return 各軸の差が1以内の block に位置していれば true。そうでなけれぱ　false。
     */
    public static final boolean isAdjacent(BlockPos pos, BlockPos targetPos)
    {
        int posX = pos.func_177958_n();
        int posY = pos.func_177956_o();
        int posZ = pos.func_177952_p();
        
        int targetPosX = targetPos.func_177958_n();
        int targetPosY = targetPos.func_177956_o();
        int targetPosZ = targetPos.func_177952_p();
        
        int distanceX = Math.abs(posX - targetPosX);
        int distanceY = Math.abs(posY - targetPosY);
        int distanceZ = Math.abs(posZ - targetPosZ);
        
        // Each axis is checked on its own, so this covers the 27 blocks of a 3×3×3 cube, including
        // pos itself and diagonals. For example, (0,64,0) and (1,65,-1) return true, while
        // (2,64,0) and (0,64,0) return false.
        return distanceX <= 1 && distanceY <= 1 && distanceZ <= 1;
    }
    
    public void playTameEffect(boolean tamed)
    {
        // Hearts for a successful taming, happy-villager particles otherwise.
        EnumParticleTypes particletype = EnumParticleTypes.HEART;
        
        if(!tamed)
        {
            particletype = EnumParticleTypes.VILLAGER_HAPPY;
        }
        
        for(int i = 0; i < 7; ++i)
        {
            double velX = this.field_70146_Z.nextGaussian() * 0.02D;
            double velY = this.field_70146_Z.nextGaussian() * 0.02D;
            double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
            // Seven particles with Gaussian velocities (spread 0.02). Horizontally, each is placed
            // at a random offset between -field_70130_N and +field_70130_N around the entity.
            // Vertically, it starts 0.5 above field_70163_u and rises by up to field_70131_O.
            this.field_70170_p.func_175688_a(particletype, this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N*2.0F) - (double)this.field_70130_N, 0.5D + this.field_70163_u + (double)(this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N*2.0F) - (double)this.field_70130_N, velX, velY, velZ, new int[0]);
        }
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Ignored sources return false without reaching the parent, so nothing else in the
        // parent's handling runs for them.
        if(this.isIgnoreDamage(source))
        {
            return false;
        }
        else
        {
            return super.func_70097_a(source, amount);
        }
    }
    
    /**
     * ダメージを無視するかを判定する。
     */
    protected boolean isIgnoreDamage(DamageSource source)
    {
        Entity trueSource = source.func_76346_g();
        
        // The branches are checked in order, and only the first that applies decides. With a
        // resolvable owner, only damage whose true source is that owner is ignored. An ownerless
        // MaterialCreature ignores all damage while DEFEATED or GHOST. Only other ownerless
        // creatures consult func_180431_b.
        if(this.getOwner() != null)
        {
            EntityLivingBase owner = this.getOwner();
            return trueSource == owner ? true : false;
        }
        else if(this instanceof MaterialCreature)
        {
            MaterialCreature creature = (MaterialCreature)this;
            return creature.getActivityMode() == ActivityMode.DEFEATED 
        			|| creature.getActivityMode() == ActivityMode.GHOST ? true : false;
        }
        else if(this.func_180431_b(source))
        {
        	return true;
        }
        
        return false;
    }
    
    /**
     * @param potioneffectIn
     * @return true で適用、 false で不可。
     */
    @Override
    public boolean func_70687_e(PotionEffect potioneffectIn)
    {
        Potion potion = potioneffectIn.func_188419_a();
        
        // With noExclusivePotionEffects off, every effect is refused. With it on, every effect
        // except field_76436_u and field_82731_v is accepted.
        if(GolemistConfig.general.noExclusivePotionEffects && (potion != MobEffects.field_76436_u && potion != MobEffects.field_82731_v))
        {
            return true;
        }
        
        return false;
    }
    
    @Override
    public boolean func_145773_az()
    {
        return true;
    }
    
    public void playItemPickUpSound()
    {
        // The difference of two uniform floats lies in (-1, 1), so pitch falls between 0.8 and
        // 1.2, most often near 1.0, at volume 1. The sound methods below use the same formula.
        this.func_184185_a(SoundEvents.field_187638_cR, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
    }
    
    public void playChestEquipSound()
    {
        this.func_184185_a(SoundEvents.field_187584_ax, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
    }
    
    protected void playEquipWeaponSound()
    {
        this.func_184185_a(SoundEvents.field_187698_i, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
    }
    
    protected void playShieldBlockSound()
    {
        this.func_184185_a(SoundEvents.field_187767_eL, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
    }
    
    protected void playEquipBreakSound()
    {
        this.func_184185_a(SoundEvents.field_187769_eM, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
    }
    
    public void playExtinguishSound()
    {
        this.func_184185_a(SoundEvents.field_187541_bC, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
    }
    
    @Override
    public boolean func_70648_aU()
    {
        return true;
    }
    
    public void spawnLingeringCloud()
    {
        // The cloud is placed at the creature's position and added to the world. Its later
        // settings are derived from values set just before, and no effects are added to it here.
        EntityAreaEffectCloud entityareaeffectcloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
        entityareaeffectcloud.func_184483_a(2.5F);
        entityareaeffectcloud.func_184495_b(-0.5F);
        entityareaeffectcloud.func_184485_d(10);
        entityareaeffectcloud.func_184486_b(entityareaeffectcloud.func_184489_o() / 4);
        entityareaeffectcloud.func_184487_c(-entityareaeffectcloud.func_184490_j() / (float)entityareaeffectcloud.func_184489_o());
        this.field_70170_p.func_72838_d(entityareaeffectcloud);
    }
    
    /**
     * @return pickUpItem を設置可能な ItemBlock 又は ItemBlockSpecial かをBlockStateを用いて判別。
     * true で設置可能。
     */
    public boolean isPlaceable(ItemStack pickUpItem)
    {
        // Null returns false. Items that are neither ItemBlock nor ItemBlockSpecial also return
        // false.
        if(pickUpItem != null)
        {
        	Item item = pickUpItem.func_77973_b();
        	IBlockState blockstate = null;
        	
            if(item instanceof ItemBlock)
            {
                //ピストンは設置対象外とする。
                if(item instanceof ItemPiston)
                {
                    return false;
                }
                    
                // The stack's damage value is turned into metadata, and the block state comes from
                // that metadata. Any block whose state has a tile entity, such as a chest, is
                // rejected.
                int meta = item.func_77647_b(pickUpItem.func_77952_i());
                blockstate = ((ItemBlock) item).func_179223_d().func_176203_a(meta);
            
                Block block = blockstate.func_177230_c();
                if(!block.hasTileEntity(blockstate))
                {
                    return true;
                }
            }
            else if(item instanceof ItemBlockSpecial)
            {
                // ItemBlockSpecial carries no metadata here, so the block's func_176223_P state is
                // checked instead.
                blockstate = ((ItemBlockSpecial) item).getBlock().func_176223_P();
            
                Block block = blockstate.func_177230_c();
                if(!block.hasTileEntity(blockstate))
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    public void pickUpEntityItem(EntityItem target)
    {
    	ItemStack itemstack = target.func_92059_d();
    	// Splits exactly one item off the ground stack into the off hand, replacing whatever was
    	// there; canPickUpItem reports whether that slot is empty. For example, a ground stack of
    	// 3 leaves 2 on the ground and 1 in the hand.
    	ItemStack recieveItem = itemstack.func_77946_l();
    	recieveItem.func_190920_e(1);
    	itemstack.func_190918_g(1);
    	this.func_184611_a(EnumHand.OFF_HAND, recieveItem);
    	
    	// Once the last item is taken, the item entity is removed so that an empty stack is not
    	// left on the ground.
    	if(itemstack.func_190916_E() <= 0)
    	{
    		target.func_70106_y();
    	}
    }
    
    public void recieveItem(MagicalCreature target)
    {
    	ItemStack heldItem = target.func_184592_cb();
    	// Takes one item from the target's off hand into this creature's off hand. canRedeemItem
    	// checks that the target is an ally holding something.
    	ItemStack recieveItem = heldItem.func_77946_l();
    	recieveItem.func_190920_e(1);
    	heldItem.func_190918_g(1);
    	this.func_184611_a(EnumHand.OFF_HAND, recieveItem);
    }
    
    /**
     * EntityとしてItem再出現。
     */
    public void dropEntityItem(BlockPos pos)
	{
    	ItemStack heldItem = this.func_184582_a(EntityEquipmentSlot.OFFHAND);
    	
    	if(!heldItem.func_190926_b())
    	{
    		// Spawned at the centre of the given block, offset 0.5 on each axis.
    		EntityItem entityitem = new EntityItem(this.field_70170_p, (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D, heldItem.func_77946_l());
    		entityitem.func_174867_a(0);
    		
    		// The held stack is shrunk and the item entity added only when field_72995_K is false;
    		// otherwise nothing changes.
    		if(!this.field_70170_p.field_72995_K)
    		{
    			heldItem.func_190918_g(1);
    			this.field_70170_p.func_72838_d(entityitem);
    		}
    	}
	}
    
    /**
     * Entity から液体を汲み上げる。
     */
    public void pumpUpFluidEntity(MagicalCreature target, int amount)
    {
    	// Entity containers are addressed with a null world and position. The receiver's fluid
    	// type is overwritten with the target's. For example, self 200, target 500, amount 100
    	// gives self 300 and target 400.
    	this.setFluidAmount((World)null, (BlockPos)null, this.getFluidAmount((World)null, (BlockPos)null) + amount);
    	this.setFluidType((World)null, (BlockPos)null, target.getFluidType((World)null, (BlockPos)null));
    	
    	target.setFluidAmount((World)null, (BlockPos)null, target.getFluidAmount((World)null, (BlockPos)null) - amount);
    }
    
    /**
     * Block から液体を汲み上げる。
     */
    public void pumpUpFluidBlock(IFluidContainer container, BlockPos pos, int amount)
    {
    	this.setFluidAmount((World)null, (BlockPos)null, this.getFluidAmount((World)null, (BlockPos)null) + amount);
    	// Same transfer, except that the source is the block container at pos in this creature's
    	// world.
    	this.setFluidType((World)null, (BlockPos)null, container.getFluidType(this.field_70170_p, pos));
    	
    	container.setFluidAmount(this.field_70170_p, pos, container.getFluidAmount(this.field_70170_p, pos) - amount);
    	// Passes pos with its current state as both the old and the new state, with flag 3, so the
    	// block is refreshed without being replaced.
    	this.field_70170_p.func_184138_a(pos, this.field_70170_p.func_180495_p(pos), this.field_70170_p.func_180495_p(pos), 3);
    }
    
    public void destroyTargetBlock(BlockPos pos)
    {
    	if(this.field_70170_p.func_180495_p(pos).func_177230_c() instanceof BlockCrops)
    	{
    		this.field_70170_p.func_175655_b(pos, true);
    	}
    	else
    	{
    		this.field_70170_p.func_175655_b(pos, true);
    	}
    }
    
    public boolean canPickUpItem()
    {
    	// Item pick-up is allowed only while the off hand is empty.
    	return this.func_184592_cb().func_190926_b();
    }
    
    @Override
	public boolean canContainFluid(FluidBase.FluidType type)
	{
		// The base class accepts no fluid type; subclasses can override this.
		return false;
	}
    
    public final BlockPos canSeeBlockSurface(BlockPos pos)
    {
        //自身の座標を取得
        BlockPos blockPos = this.func_180425_c();
        
        //目標の座標を設定
        BlockPos targetPos = null;
        
        //x,y,z それぞれの差を算出。
        int x = blockPos.func_177958_n() - pos.func_177958_n();
        // The eye height is floored before it is added to the creature's block y, so an eye height
        // of 1.6 counts as 1.
        int y = blockPos.func_177956_o() + (int)Math.floor((double)this.func_70047_e()) - pos.func_177956_o();
        int z = blockPos.func_177952_p() - pos.func_177952_p();
                    
        //自身の側にある面ごとに、y, x, z の順でレイトレースを行う。
        if(y != 0)
        {
            // Returns the neighbouring position on the side facing the creature, not pos itself.
            // For example, with the creature at block (10,64,5), floored eye height 1 and pos
            // (8,64,5): y=1 and x=2, so the block above pos is tried first, then the one toward
            // +x; z=0 is skipped.
            targetPos = y > 0 ? pos.func_177984_a() : pos.func_177977_b();
            
            if(this.canSeeBlock(targetPos))
            {
                return targetPos;
            }
        }
           
        if(x != 0)
        {
            targetPos = x > 0 ? pos.func_177974_f() : pos.func_177976_e();
            
            if(this.canSeeBlock(targetPos))
            {
                return targetPos;
            }
        }
            
        if(z != 0)
        {
            targetPos = z > 0 ? pos.func_177968_d() : pos.func_177978_c();
            
            if(this.canSeeBlock(targetPos))
            {
                return targetPos;
            }
        }
        
        // Reached when no facing neighbour is visible. It is also reached when all three
        // differences are zero, that is, when pos is the creature's own eye block.
        return BlockPos.field_177992_a;
    }
    
    /**
     * @param pos ：目標。target の ブロック位置。
     * @return mob の頭の位置から pos の中心へレイトレースを行い、ブロックと衝突しなければ true、でなければ false。
     */
    public boolean canSeeBlock(BlockPos pos)
    {
        Vec3d origin = new Vec3d(this.field_70165_t, this.field_70163_u + (double)this.func_70047_e(), this.field_70161_v);
        Vec3d target = new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
            
        // Ray from the creature's eye to the centre of pos; a null result means no block was hit.
        // A solid block at pos would itself stop the ray, which is why canSeeBlockSurface aims at
        // neighbouring positions.
        return this.field_70170_p.func_147447_a(new Vec3d(this.field_70165_t, this.field_70163_u + (double)this.func_70047_e(), this.field_70161_v), new Vec3d( pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D), false, true, false) == null;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_70103_a(byte id)
    {
        // Client only. Ids 71 to 74 are handled by playEffect; id 70 and any unlisted id go to the
        // parent.
        Status status = Status.getByNumber(id);
        
        if(status != Status.NONE)
        {
            this.playEffect(status);
        }
        else
        {
            super.func_70103_a(id);
        }
    }
    
    protected void playEffect(Status status)
    {
        // TAME, TAME_FAIL and HEAL each pick a particle. NONE and SWING leave it null, so nothing
        // is drawn.
        EnumParticleTypes particletype = null;
        
        switch(status)
        {
            case TAME:
                particletype = EnumParticleTypes.HEART;
                break;
            case TAME_FAIL:
                particletype = EnumParticleTypes.SMOKE_NORMAL;
                break;
            case HEAL:
                particletype = EnumParticleTypes.VILLAGER_HAPPY;
                break;
            default:
        }
        
        if(particletype != null)
        {
            // Same seven-particle burst as playTameEffect, but starting 1.0 rather than 0.5 above
            // field_70163_u. Falling through into default adds nothing more.
            switch(status.getType())
            {
                case RISE:
                    for(int i = 0; i < 7; ++i)
                    {
                        double velX = this.field_70146_Z.nextGaussian() * 0.02D;
                        double velY = this.field_70146_Z.nextGaussian() * 0.02D;
                        double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
                        this.field_70170_p.func_175688_a(particletype, this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N*2.0F) - (double)this.field_70130_N, 1.0D + this.field_70163_u + (double)(this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N*2.0F) - (double)this.field_70130_N, velX, velY, velZ, new int[0]);
                    }
                default:
            }
        }
    }
    
	@Override
	@Nullable
	public Entity func_70902_q()
	{
		// Other creatures read this in func_184191_r to compare owners, so it must return the same
		// resolved owner as getOwner.
		return this.getOwner();
	}
}
