// Stand-in for the game's net.minecraft.entity.EntityLivingBase: health, attributes with modifiers, damage and death, potions, equipment, swinging; not the game's code.
package net.minecraft.entity;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    /** isJumping */
    public boolean field_70703_bu;
    /** deathTime */
    public int field_70725_aQ;
    /** hurtTime */
    public int field_70737_aN;
    /** prevRotationYawHead, rotationYawHead */
    public float field_70758_at, field_70759_as;
    /** prevRenderYawOffset, renderYawOffset */
    public float field_70760_ar, field_70761_aq;
    /** maxHurtResistantTime */
    public int field_70771_an = 20;

    public boolean isSwingInProgress;
    public EnumHand swingingHand;
    public int swingProgressInt;
    public int idleTime;

    // No field initializers below: func_70088_a runs in Entity's constructor before they would run.
    private AbstractAttributeMap attributeMap;
    private float health;
    private float lastDamage;
    private boolean dead;
    private Map<Potion, PotionEffect> activePotions;
    private Map<EntityEquipmentSlot, ItemStack> equipment;
    private Map<EntityEquipmentSlot, Item> appliedItems;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private Entity lastAttackedEntity;
    private int lastAttackedEntityTime;

    public EntityLivingBase(World world) {
        super(world);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
        this.field_70759_as = this.field_70177_z;
    }

    // ---- attributes and health ---------------------------------------------------------------
    /** applyEntityAttributes */
    protected void func_110147_ax() {
        AbstractAttributeMap map = func_110140_aT();
        map.func_111150_b(SharedMonsterAttributes.field_111267_a);
        map.func_111150_b(SharedMonsterAttributes.field_111266_c);
        map.func_111150_b(SharedMonsterAttributes.field_111263_d);
        map.func_111150_b(SharedMonsterAttributes.field_188791_g);
        map.func_111150_b(SharedMonsterAttributes.field_189429_h);
    }
    /** getAttributeMap */
    public AbstractAttributeMap func_110140_aT() {
        if (attributeMap == null) attributeMap = new AttributeMap();
        return attributeMap;
    }
    /** getEntityAttribute (null when not registered) */
    public IAttributeInstance func_110148_a(IAttribute attribute) { return func_110140_aT().getAttributeInstance(attribute); }
    /** getHealth */
    public float func_110143_aJ() { return health; }
    /** setHealth, kept within 0..max */
    public void func_70606_j(float value) { this.health = Math.max(0.0F, Math.min(value, func_110138_aP())); }
    /** getMaxHealth */
    public float func_110138_aP() {
        IAttributeInstance inst = func_110148_a(SharedMonsterAttributes.field_111267_a);
        return inst == null ? 20.0F : (float) inst.func_111126_e();
    }
    /** heal */
    public void func_70691_i(float amount) { if (health > 0.0F) func_70606_j(health + amount); }
    /** isEntityAlive */
    @Override public boolean func_70089_S() { return !this.field_70128_L && health > 0.0F; }
    /** canBeCollidedWith */
    @Override public boolean func_70067_L() { return !this.field_70128_L; }
    /** canBePushed */
    @Override public boolean func_70104_M() { return this.func_70089_S() && !this.func_184218_aH(); }

    // ---- damage and death ---------------------------------------------------------------------
    /** attackEntityFrom: lowers health (armour counted), remembers the attacker, knocks back, dies at zero. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // This stub has no shield blocking, fire-resistance check, helmet wear from falling blocks
        // or hurt sound, all of which the game's attackEntityFrom has.
        if (this.func_180431_b(source)) return false;
        if (this.field_70170_p != null && this.field_70170_p.field_72995_K) return false;
        if (health <= 0.0F) return false;
        idleTime = 0;
        boolean fresh = true;
        if ((float) this.field_70172_ad > (float) this.field_70771_an / 2.0F) {
            if (amount <= lastDamage) return false;
            damageEntity(source, amount - lastDamage);
            lastDamage = amount;
            fresh = false;
        } else {
            lastDamage = amount;
            this.field_70172_ad = this.field_70771_an;
            damageEntity(source, amount);
            this.field_70737_aN = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) {
            this.func_70604_c((EntityLivingBase) attacker);
            ((EntityLivingBase) attacker).setLastAttackedEntity(this);
        }
        if (fresh) {
            if (this.field_70170_p != null) this.field_70170_p.func_72960_a(this, (byte) 2);
            Entity hitter = source.func_76364_f();
            if (hitter != null) {
                double dx = hitter.field_70165_t - this.field_70165_t, dz = hitter.field_70161_v - this.field_70161_v;
                if (dx * dx + dz * dz < 1.0E-4D) { dx = (Math.random() - Math.random()) * 0.01D; dz = (Math.random() - Math.random()) * 0.01D; }
                this.func_70653_a(hitter, 0.4F, dx, dz);
            }
        }
        if (health <= 0.0F) this.func_70645_a(source);
        return true;
    }

    /** Takes the damage off health; armour (ARMOR attribute) cuts 4% per point, up to 80%. */
    protected void damageEntity(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return;
        // Armour here takes min(20, ARMOR)/25 of the damage, so 10 armour cuts 5 to 3. The game's
        // rule also weighs armour toughness and the size of the hit, then applies resistance,
        // protection enchantments and absorption, all of which this stub skips.
        if (!source.isUnblockable()) {
            IAttributeInstance armor = func_110148_a(SharedMonsterAttributes.field_188791_g);
            double a = armor == null ? 0.0D : Math.min(20.0D, armor.func_111126_e());
            amount = (float) (amount * (1.0D - a / 25.0D));
        }
        if (amount > 0.0F) func_70606_j(health - amount);
    }

    /** onDeath: tells the killer (func_70074_a) and sends status 3. */
    public void func_70645_a(DamageSource cause) {
        if (dead) return;
        dead = true;
        Entity killer = cause.func_76346_g();
        if (killer instanceof EntityLivingBase) ((EntityLivingBase) killer).func_70074_a(this);
        // Nothing is dropped here, while the game's onDeath drops loot and equipment on the
        // server.
        if (this.field_70170_p != null) this.field_70170_p.func_72960_a(this, (byte) 3);
    }
    /** onKillEntity */
    public void func_70074_a(EntityLivingBase killed) {}
    public boolean isDeadFlagSet() { return dead; }

    /** knockBack: pushed away from (xRatio, zRatio) by strength, unless knockback resistance holds. */
    public void func_70653_a(Entity source, float strength, double xRatio, double zRatio) {
        IAttributeInstance res = func_110148_a(SharedMonsterAttributes.field_111266_c);
        if (this.field_70146_Z.nextDouble() < (res == null ? 0.0D : res.func_111126_e())) return;
        double f = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
        if (f == 0.0D) return;
        this.field_70160_al = true;
        // Motion is replaced outright here. The game's knockBack halves the old motion and
        // subtracts this push, and on ground halves motionY, adds strength and caps it at 0.4.
        this.field_70159_w = -xRatio / f * strength;
        this.field_70179_y = -zRatio / f * strength;
        if (this.field_70122_E && isGroundBelow(0.01D)) this.field_70181_x = Math.min(0.4D, strength);
    }

    /** fall: damage for falls over three blocks. */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        super.func_180430_e(distance, damageMultiplier);
        // Jump boost is ignored here, while the game's fall first subtracts its level plus one
        // from the distance.
        int d = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (d > 0) this.func_70097_a(DamageSource.field_76379_h, (float) d);
    }

    /** attackEntityAsMob: only remembers the target here; mobs that hit override it. */
    public boolean func_70652_k(Entity target) {
        setLastAttackedEntity(target);
        return false;
    }

    // ---- attackers ------------------------------------------------------------------------------
    /** getRevengeTarget */
    @Nullable public EntityLivingBase func_70643_av() { return revengeTarget; }
    /** setRevengeTarget */
    public void func_70604_c(@Nullable EntityLivingBase target) { this.revengeTarget = target; this.revengeTimer = this.field_70173_aa; }
    /** getRevengeTimer */
    public int func_142015_aE() { return revengeTimer; }
    /** getLastAttackedEntity */
    @Nullable public EntityLivingBase func_110144_aD() { return lastAttackedEntity instanceof EntityLivingBase ? (EntityLivingBase) lastAttackedEntity : null; }
    /** getLastAttackedEntityTime */
    public int func_142013_aG() { return lastAttackedEntityTime; }
    public void setLastAttackedEntity(Entity e) { this.lastAttackedEntity = e; this.lastAttackedEntityTime = this.field_70173_aa; }

    // ---- senses and kind ----------------------------------------------------------------------
    /** getRNG */
    public Random func_70681_au() { return this.field_70146_Z; }
    /** getIdleTime */
    public int func_70654_ax() { return idleTime; }
    /** canEntityBeSeen: no block between the two eyes. */
    public boolean func_70685_l(Entity e) {
        if (this.field_70170_p == null) return true;
        return this.field_70170_p.func_147447_a(new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v),
                new Vec3d(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v), false, true, false) == null;
    }
    /** isEntityUndead */
    public boolean func_70662_br() { return false; }
    /** isChild */
    public boolean func_70631_g_() { return false; }
    /** canBreatheUnderwater */
    public boolean func_70648_aU() { return false; }
    /** canBeHitWithPotion */
    public boolean func_184603_cC() { return true; }
    /** getRotationYawHead */
    @Override public float func_70079_am() { return field_70759_as; }
    /** getLook: a mob looks where its head (turned by the look helper) points; others where they face. */
    @Override public Vec3d func_70676_i(float partialTicks) { return lookVector(this.field_70125_A, this instanceof EntityLiving ? this.field_70759_as : this.field_70177_z); }

    @Override
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        super.func_70012_b(x, y, z, yaw, pitch);
        this.field_70759_as = yaw;
        this.field_70761_aq = yaw;
    }

    // ---- potions ------------------------------------------------------------------------------
    private Map<Potion, PotionEffect> potions() {
        if (activePotions == null) activePotions = new LinkedHashMap<Potion, PotionEffect>();
        return activePotions;
    }
    /** addPotionEffect */
    public void func_70690_d(PotionEffect effect) {
        if (!this.func_70687_e(effect)) return;
        PotionEffect old = potions().get(effect.func_188419_a());
        if (old == null) {
            PotionEffect e = new PotionEffect(effect);
            potions().put(e.func_188419_a(), e);
            e.func_188419_a().applyAttributesModifiers(this, e.func_76458_c());
            if (e.func_188419_a() == MobEffects.field_188423_x) this.func_184195_f(true);
        } else {
            old.func_188419_a().removeAttributesModifiers(this, old.func_76458_c());
            old.combine(effect);
            old.func_188419_a().applyAttributesModifiers(this, old.func_76458_c());
        }
    }
    /** isPotionApplicable */
    public boolean func_70687_e(PotionEffect effect) { return true; }
    /** isPotionActive */
    public boolean func_70644_a(Potion potion) { return potions().containsKey(potion); }
    @Nullable public PotionEffect getActivePotionEffect(Potion potion) { return potions().get(potion); }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<PotionEffect>(potions().values()); }
    public void removePotionEffect(Potion potion) {
        PotionEffect e = potions().remove(potion);
        if (e != null) {
            potion.removeAttributesModifiers(this, e.func_76458_c());
            if (potion == MobEffects.field_188423_x) this.func_184195_f(false);
        }
    }
    protected void updatePotionEffects() {
        for (PotionEffect e : new ArrayList<PotionEffect>(potions().values())) {
            if (!e.onUpdate(this)) removePotionEffect(e.func_188419_a());
        }
    }

    // ---- equipment ----------------------------------------------------------------------------
    private Map<EntityEquipmentSlot, ItemStack> equipment() {
        if (equipment == null) equipment = new HashMap<EntityEquipmentSlot, ItemStack>();
        return equipment;
    }
    /** getItemStackFromSlot */
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        ItemStack s = equipment().get(slot);
        return s == null ? ItemStack.field_190927_a : s;
    }
    /** setItemStackToSlot */
    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment().put(slot, stack == null ? ItemStack.field_190927_a : stack); }
    /** getHeldItem */
    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.OFF_HAND ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND);
    }
    /** setHeldItem */
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        this.func_184201_a(hand == EnumHand.OFF_HAND ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND, stack);
    }
    /** getHeldItemMainhand */
    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
    /** getHeldItemOffhand */
    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }
    /** playEquipSound */
    protected void func_184606_a_(ItemStack stack) {}

    /** Moves item attribute modifiers (Item.func_111205_h) onto the attributes when equipment changes. */
    protected void updateEquipmentModifiers() {
        if (appliedItems == null) appliedItems = new HashMap<EntityEquipmentSlot, Item>();
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = func_184582_a(slot);
            // This compares items, not stacks, and reads only the item's own modifiers. The game
            // compares whole stacks and uses the stack's modifiers, which can include ones stored
            // on the stack.
            Item now = stack.func_190926_b() ? null : stack.func_77973_b();
            Item before = appliedItems.get(slot);
            if (now == before) continue;
            if (before != null) {
                Multimap<String, AttributeModifier> old = before.func_111205_h(slot);
                if (old != null) func_110140_aT().removeAttributeModifiers(old);
            }
            if (now != null) {
                Multimap<String, AttributeModifier> add = now.func_111205_h(slot);
                if (add != null) func_110140_aT().applyAttributeModifiers(add);
            }
            appliedItems.put(slot, now);
            if (func_110143_aJ() > func_110138_aP()) func_70606_j(func_110138_aP());
        }
    }

    /** swingArm */
    public void func_184609_a(EnumHand hand) {
        // The swing length is fixed at 6 ticks here and in the tick, with a restart allowed from
        // half, 3. In the game the length shrinks with haste and grows with mining fatigue.
        if (!isSwingInProgress || swingProgressInt >= 3 || swingProgressInt < 0) {
            swingProgressInt = -1;
            isSwingInProgress = true;
            swingingHand = hand;
        }
    }

    // ---- sounds (none here) -----------------------------------------------------------------
    /** getHurtSound */
    @Nullable protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    /** getDeathSound */
    @Nullable protected SoundEvent func_184615_bR() { return null; }
    /** getSoundVolume */
    protected float func_70599_aP() { return 1.0F; }
    /** getSoundPitch */
    protected float func_70647_i() { return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F; }

    // ---- riding and misc -----------------------------------------------------------------------
    @Override
    public void func_184210_p() {
        Entity old = this.func_184187_bx();
        super.func_184210_p();
        if (old != null && old != this.func_184187_bx()) this.func_110145_l(old);
    }
    /** dismountEntity: puts the entity beside/on top of what it left. */
    public void func_110145_l(Entity left) {
        // This always lands the entity on top of what it left, while the game's dismount first
        // searches nearby blocks for a free spot.
        if (left != null) this.func_70012_b(left.field_70165_t, left.field_70163_u + left.field_70131_O, left.field_70161_v, this.field_70177_z, this.field_70125_A);
    }
    /** setPartying */
    public void func_191987_a(BlockPos pos, boolean partying) {}
    /** onItemPickup */
    public void func_71001_a(Entity item, int quantity) {}
    /** jump */
    protected void func_70664_aZ() {
        // The jump speed is fixed at 0.42 here, while the game's jump adds 0.1 per jump boost
        // level and a forward push while sprinting.
        this.field_70181_x = 0.42D;
        this.field_70160_al = true;
    }
    public void setJumping(boolean jumping) { this.field_70703_bu = jumping; }

    // ---- ticking ------------------------------------------------------------------------------
    /** isMovementBlocked: no AI while dead. */
    protected boolean func_70610_aX() { return health <= 0.0F; }
    /** Runs the entity's own thinking (AI for EntityLiving). */
    protected void updateEntityActionState() {}
    /** collideWithNearbyEntities */
    protected void func_85033_bc() {
        if (this.field_70170_p == null) return;
        for (Entity e : this.field_70170_p.func_175674_a(this, this.func_174813_aQ(), EntitySelectors.func_188442_a(this))) this.func_82167_n(e);
    }
    /** collideWithEntity */
    protected void func_82167_n(Entity e) { e.func_70108_f(this); }

    /** onUpdate: the plain entity tick, then timers, potions, equipment, gravity and func_70636_d. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_70758_at = field_70759_as;
        field_70760_ar = field_70761_aq;
        if (!(this instanceof EntityLiving)) { field_70759_as = this.field_70177_z; field_70761_aq = this.field_70177_z; }
        if (field_70737_aN > 0) --field_70737_aN;
        if (isSwingInProgress && ++swingProgressInt >= 6) { swingProgressInt = 0; isSwingInProgress = false; }
        if (revengeTarget != null && (!revengeTarget.func_70089_S() || this.field_70173_aa - revengeTimer > 100)) revengeTarget = null;
        if (lastAttackedEntity != null && !lastAttackedEntity.func_70089_S()) lastAttackedEntity = null;
        updatePotionEffects();
        updateEquipmentModifiers();
        if (!this.func_184218_aH()) {
            if (!this.hasNoGravity() && !this.field_70122_E) this.field_70181_x -= 0.08D;
            this.field_70181_x *= 0.98D;
            // 0.546 is the game's ground friction for normal blocks (0.6 × 0.91). This stub uses
            // it in the air too, where the game uses 0.91, and it has no water or lava drag.
            this.field_70159_w *= 0.546D;
            this.field_70179_y *= 0.546D;
            if (Math.abs(this.field_70159_w) < 0.003D) this.field_70159_w = 0.0D;
            if (Math.abs(this.field_70179_y) < 0.003D) this.field_70179_y = 0.0D;
            if (this.field_70122_E && this.field_70181_x < 0.0D) this.field_70181_x = 0.0D;
        }
        this.func_70636_d();
        if (health <= 0.0F) {
            if (++field_70725_aQ >= 20) this.func_70106_y();
        }
    }

    /** onLivingUpdate: jumping, AI (unless movement is blocked) and pushing. */
    public void func_70636_d() {
        if (field_70703_bu && this.field_70122_E) this.func_70664_aZ();
        if (!this.func_70610_aX()) this.updateEntityActionState();
        this.func_85033_bc();
    }

    @Override
    public void func_70103_a(byte id) {
        // Here status 2 only sets hurtTime and status 3 never kills. The game's handler also plays
        // sounds, and for 3 it sets health to zero and runs onDeath.
        if (id == 2) this.field_70737_aN = 10;
        else if (id == 3) this.field_70725_aQ = Math.max(this.field_70725_aQ, 0);
        else super.func_70103_a(id);
    }
}
