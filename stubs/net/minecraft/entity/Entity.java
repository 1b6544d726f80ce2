// Stand-in for the game's net.minecraft.entity.Entity: plain state (position, motion, rotation, size, box, id, riding, data, NBT) for the mod to run on; not the game's code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityId;

    /** world */
    public World field_70170_p;
    /** posX, posY, posZ */
    public double field_70165_t, field_70163_u, field_70161_v;
    /** last tick's position (plain) */
    public double prevPosX, prevPosY, prevPosZ;
    /** motionX, motionY, motionZ */
    public double field_70159_w, field_70181_x, field_70179_y;
    /** rotationYaw, rotationPitch */
    public float field_70177_z, field_70125_A;
    /** prevRotationPitch */
    public float field_70127_C;
    public float prevRotationYaw;
    /** onGround */
    public boolean field_70122_E;
    /** collidedHorizontally */
    public boolean field_70123_F;
    /** isDead */
    public boolean field_70128_L;
    /** isAirBorne */
    public boolean field_70160_al;
    /** isImmuneToFire */
    public boolean field_70178_ae;
    /** width, height */
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    /** fallDistance */
    public float field_70143_R;
    /** rand */
    protected Random field_70146_Z = new Random();
    /** hurtResistantTime */
    public int field_70172_ad;
    /** ticksExisted */
    public int field_70173_aa;
    /** dataManager */
    protected EntityDataManager field_70180_af;

    private int entityId = nextEntityId++;
    private UUID uniqueId;
    private AxisAlignedBB boundingBox;
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<Entity>();
    private int fire;
    private boolean glowing, sprinting, sneaking, invulnerable, noGravity;
    private NBTTagCompound customEntityData;
    private double restY = Double.NaN;

    public Entity(World world) {
        this.field_70170_p = world;
        // Two raw random longs are used with no version bits set, while the game builds a
        // version-4 UUID from the same random source.
        this.uniqueId = new UUID(field_70146_Z.nextLong(), field_70146_Z.nextLong());
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        // Unlike the game's constructor, no base data keys (flags, air, custom name, silent,
        // no-gravity) are registered before entityInit runs, so subclasses find only their own
        // keys.
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    /** entityInit: registers the entity's data-manager keys. */
    protected void func_70088_a() {}

    // ---- identity -----------------------------------------------------------------------------
    /** getEntityId */
    public int func_145782_y() { return entityId; }
    /** setEntityId */
    public void func_145769_d(int id) { this.entityId = id; }
    /** getUniqueID */
    public UUID func_110124_au() { return uniqueId; }
    public void setUniqueId(UUID id) { this.uniqueId = id; }
    /** getEntityWorld */
    public World func_130014_f_() { return field_70170_p; }
    public void setWorld(World world) { this.field_70170_p = world; }
    /** getServer */
    @Nullable public MinecraftServer func_184102_h() { return field_70170_p == null ? null : field_70170_p.func_73046_m(); }
    /** getDataManager */
    public EntityDataManager func_184212_Q() { return field_70180_af; }
    /** notifyDataManagerChange: called when a data-manager value changed. */
    public void func_184206_a(DataParameter<?> key) {}
    /** Forge: the persistent tag kept through saves. */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    // ---- position, size, rotation -------------------------------------------------------------
    /** setPosition: moves the entity and its box. */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x; this.field_70163_u = y; this.field_70161_v = z;
        float w = field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }
    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.prevPosX = x; this.prevPosY = y; this.prevPosZ = z;
        this.restY = Double.NaN;
        this.field_70177_z = yaw; this.field_70125_A = pitch;
        this.prevRotationYaw = yaw; this.field_70127_C = pitch;
        this.func_70107_b(x, y, z);
    }
    /** copyLocationAndAnglesFrom */
    public void func_82149_j(Entity other) {
        this.func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
    }
    /** setSize */
    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width; this.field_70131_O = height;
        // The box is recentred on the position, while the game's setSize keeps the old box's
        // minimum corner and grows the box from there.
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }
    /** getEntityBoundingBox */
    public AxisAlignedBB func_174813_aQ() { return boundingBox; }
    public void setEntityBoundingBox(AxisAlignedBB box) { this.boundingBox = box; }
    /** getPosition */
    public BlockPos func_180425_c() { return new BlockPos(this); }
    /** getEyeHeight */
    public float func_70047_e() { return field_70131_O * 0.85F; }
    /** getRotationYawHead */
    public float func_70079_am() { return 0.0F; }
    /** getHorizontalFacing */
    public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b(MathHelper.func_76128_c((double) (field_70177_z * 4.0F / 360.0F) + 0.5D) & 3); }
    /** getLook: unit vector of where the entity faces. */
    public Vec3d func_70676_i(float partialTicks) { return lookVector(field_70125_A, field_70177_z); }
    /**
     * getLook passes the current angles whatever partialTicks is, while the game interpolates from
     * the previous pitch and yaw unless partialTicks is 1. Example: pitch 0, yaw 90 gives about
     * (-1, 0, 0).
     */
    protected static Vec3d lookVector(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new Vec3d(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
    /** getDistanceSq(x, y, z) */
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
    /** getDistanceSq(Entity) */
    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    /** getDistance(Entity) */
    public float func_70032_d(Entity e) { return (float) Math.sqrt(func_70068_e(e)); }
    /** getDistanceSq(BlockPos) */
    public double func_174818_b(BlockPos pos) { return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }
    /** getDistanceSqToCenter */
    public double func_174831_c(BlockPos pos) { return func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D); }

    // ---- ticking and movement -----------------------------------------------------------------
    /** onUpdate: ticksExisted +1, fire, riding, and moving by the motion. */
    public void func_70071_h_() {
        ++field_70173_aa;
        prevPosX = field_70165_t; prevPosY = field_70163_u; prevPosZ = field_70161_v;
        prevRotationYaw = field_70177_z; field_70127_C = field_70125_A;
        if (field_70172_ad > 0) --field_70172_ad;
        if (ridingEntity != null && ridingEntity.field_70128_L) func_184210_p();
        // The game's Entity.onUpdate does not apply motion or set onGround; only move does that,
        // and subclasses call it themselves. Here any nonzero motion is applied every tick, and a
        // still entity rechecks the ground.
        if (ridingEntity != null) {
            field_70159_w = field_70181_x = field_70179_y = 0.0D;
            ridingEntity.func_184232_k(this);
        } else if (field_70159_w != 0.0D || field_70181_x != 0.0D || field_70179_y != 0.0D) {
            move(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        } else {
            field_70122_E = isGroundBelow(0.01D) || !hasGroundWithin(4);
        }
        if (fire > 0) {
            if (func_70090_H()) fire = 0;
            else { if (fire % 20 == 0) func_70097_a(DamageSource.ON_FIRE, 1.0F); --fire; }
        }
        for (Entity p : new ArrayList<Entity>(passengers)) func_184232_k(p);
    }

    /** True where a block other than air or water fills the position. */
    protected boolean isSolidAt(BlockPos pos) {
        if (field_70170_p == null || field_70170_p.func_175623_d(pos)) return false;
        Material m = field_70170_p.func_180495_p(pos).func_185904_a();
        return m != Material.field_151579_a && m != Material.field_151586_h;
    }
    protected boolean isGroundBelow(double depth) { return isSolidAt(new BlockPos(field_70165_t, field_70163_u - depth, field_70161_v)); }
    /** Whether any solid block lies within n blocks under the feet (with none, the entity rests where it is). */
    protected boolean hasGroundWithin(int n) {
        for (int i = 0; i <= n; i++) if (isSolidAt(new BlockPos(field_70165_t, field_70163_u - 0.01D - i, field_70161_v))) return true;
        return false;
    }
    public boolean hasNoGravity() { return noGravity; }
    public void setNoGravity(boolean v) { this.noGravity = v; }

    /**
     * Moves by (x, y, z), plain: a solid block at the new feet position stops horizontal movement
     * (a one-block step is climbed when on the ground); falling stops on top of a solid block;
     * with no ground within four blocks below, the entity does not fall.
     */
    public void move(MoverType type, double x, double y, double z) {
        double nx = field_70165_t + x, nz = field_70161_v + z, ny = field_70163_u;
        field_70123_F = false;
        if ((x != 0.0D || z != 0.0D) && isSolidAt(new BlockPos(nx, field_70163_u + 0.01D, nz))) {
            // Any grounded entity climbs a whole block here. The game steps only as high as the
            // entity's stepHeight and tests its whole box, not the one block at its feet.
            if (field_70122_E && !isSolidAt(new BlockPos(nx, field_70163_u + 1.01D, nz))) ny = Math.floor(field_70163_u + 0.01D) + 1.0D;
            else { nx = field_70165_t; nz = field_70161_v; field_70123_F = true; }
        }
        double oldY = field_70163_u;
        this.func_70107_b(nx, ny, nz);
        boolean landed = false;
        if (y > 0.0D) {
            if (isSolidAt(new BlockPos(field_70165_t, field_70163_u + field_70131_O + y, field_70161_v))) field_70181_x = 0.0D;
            else this.func_70107_b(field_70165_t, field_70163_u + y, field_70161_v);
        } else if (y < 0.0D) {
            // The game has no such rule: an entity with nothing beneath it keeps falling as far as
            // its motion takes it.
            if (!hasGroundWithin(4)) {
                // No ground below: come back down to the level last stood on, or rest in place.
                if (!Double.isNaN(restY) && field_70163_u + y > restY) this.func_70107_b(field_70165_t, field_70163_u + y, field_70161_v);
                else {
                    if (!Double.isNaN(restY) && restY < field_70163_u) this.func_70107_b(field_70165_t, restY, field_70161_v);
                    field_70181_x = 0.0D; landed = true;
                }
            }
            else {
                double target = field_70163_u + y;
                for (double yy = Math.floor(field_70163_u - 0.01D); yy >= Math.floor(target); yy -= 1.0D) {
                    if (isSolidAt(new BlockPos(field_70165_t, yy, field_70161_v))) { target = yy + 1.0D; landed = true; field_70181_x = 0.0D; break; }
                }
                this.func_70107_b(field_70165_t, target, field_70161_v);
            }
        } else {
            landed = isGroundBelow(0.01D) || !hasGroundWithin(4);
        }
        field_70122_E = landed;
        if (landed) restY = field_70163_u;
        BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
        IBlockState state = field_70170_p == null ? null : field_70170_p.func_180495_p(below);
        this.func_184231_a(field_70163_u - oldY, field_70122_E, state, below);
    }

    /** updateFallState */
    protected void func_184231_a(double y, boolean onGround, IBlockState state, BlockPos pos) {
        if (onGround) {
            if (field_70143_R > 0.0F) func_180430_e(field_70143_R, 1.0F);
            field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            field_70143_R = (float) (field_70143_R - y);
        }
    }
    /** fall */
    public void func_180430_e(float distance, float damageMultiplier) {}
    /** playStepSound */
    protected void func_180429_a(BlockPos pos, Block block) {}
    /** makeFlySound */
    protected boolean func_191957_ae() { return false; }
    /** playFlySound */
    protected float func_191954_d(float value) { return 0.0F; }

    public void addVelocity(double x, double y, double z) {
        field_70159_w += x; field_70181_x += y; field_70179_y += z; field_70160_al = true;
    }

    /** applyEntityCollision: pushes the two entities apart by 0.05 each along the line between them. */
    public void func_70108_f(Entity other) {
        // Here each entity always gets exactly 0.05 along the line; for example, dx 3 and dz 4
        // give d 5 and pushes of 0.03 and 0.04. The game instead divides by the square root of the
        // larger of |dx| and |dz| and scales by the collision reduction, so its push varies with
        // distance.
        if (other.ridingEntity == this || ridingEntity == other) return;
        double dx = other.field_70165_t - field_70165_t, dz = other.field_70161_v - field_70161_v;
        double d = Math.sqrt(dx * dx + dz * dz);
        if (d < 0.01D) return;
        dx = dx / d * 0.05D; dz = dz / d * 0.05D;
        if (!this.func_184207_aI()) this.addVelocity(-dx, 0.0D, -dz);
        if (!other.func_184207_aI()) other.addVelocity(dx, 0.0D, dz);
    }
    /** canBeCollidedWith */
    public boolean func_70067_L() { return false; }
    /** canBePushed */
    public boolean func_70104_M() { return false; }

    // ---- state --------------------------------------------------------------------------------
    /** setDead */
    public void func_70106_y() { this.field_70128_L = true; }
    /** isEntityAlive */
    public boolean func_70089_S() { return !field_70128_L; }
    /** isInWater */
    public boolean func_70090_H() {
        if (field_70170_p == null) return false;
        return field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u + 0.1D, field_70161_v)).func_185904_a() == Material.field_151586_h;
    }
    /** isWet */
    public boolean func_70026_G() { return func_70090_H(); }
    /** isEntityInsideOpaqueBlock */
    public boolean func_70094_T() { return isSolidAt(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v)); }
    /** isBurning */
    public boolean func_70027_ad() { return !field_70178_ae && fire > 0; }
    /** setFire (seconds) */
    public void func_70015_d(int seconds) { if (!field_70178_ae) fire = Math.max(fire, seconds * 20); }
    /** extinguish */
    public void func_70066_B() { fire = 0; }
    /** setSprinting */
    public void func_70031_b(boolean v) { sprinting = v; }
    public boolean isSprinting() { return sprinting; }
    /** isSneaking */
    public boolean func_70093_af() { return sneaking; }
    public void setSneaking(boolean v) { sneaking = v; }
    /** setGlowing */
    public void func_184195_f(boolean v) { glowing = v; }
    public boolean isGlowing() { return glowing; }
    /** getBrightness: block light at the entity, 0..1. */
    public float func_70013_c() {
        if (field_70170_p == null) return 1.0F;
        // This is linear light/15, with 1 when there is no world. The game maps the level through
        // the world's brightness table and gives 0 for unloaded blocks.
        return Math.max(0, Math.min(15, field_70170_p.func_175699_k(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v)))) / 15.0F;
    }
    /** ignoreItemEntityData */
    public boolean func_145773_az() { return false; }
    public void setEntityInvulnerable(boolean v) { invulnerable = v; }
    /** isEntityInvulnerable */
    public boolean func_180431_b(DamageSource source) { return invulnerable; }
    /** attackEntityFrom: plain entities take no damage. */
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    /** onStruckByLightning */
    public void func_70077_a(EntityLightningBolt lightning) {
        func_70097_a(DamageSource.LIGHTNING, 5.0F);
        func_70015_d(8);
    }
    /** handleStatusUpdate */
    public void func_70103_a(byte id) {}
    /** applyEnchantments (attacker's enchantment effects on the target; none here). */
    protected void func_174815_a(EntityLivingBase attacker, Entity target) {}
    /** getTeam */
    @Nullable public Team func_96124_cp() { return null; }
    /** isOnSameTeam */
    public boolean func_184191_r(Entity other) {
        Team team = func_96124_cp();
        return team != null && other != null && team.isSameTeam(other.func_96124_cp());
    }
    /** processInitialInteract */
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }
    /** setItemStackToSlot */
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {}
    /** playSound (no sound here) */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {}
    /** getSoundCategory */
    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
    /** entityDropItem: spawns the stack as an item at the entity. */
    @Nullable public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        // The item is spawned at once, while Forge's Entity adds it to the captured drops list
        // instead whenever drops are being captured.
        if (stack.func_190926_b() || field_70170_p == null) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.func_174867_a(10);
        field_70170_p.func_72838_d(item);
        return item;
    }

    // ---- riding -------------------------------------------------------------------------------
    /** startRiding */
    public boolean func_184220_m(Entity mount) {
        if (mount == null || mount == this || mount.isPassengerOf(this)) return false;
        if (ridingEntity != null) func_184210_p();
        ridingEntity = mount;
        mount.passengers.add(this);
        mount.func_184232_k(this);
        return true;
    }
    /** dismountRidingEntity */
    public void func_184210_p() {
        if (ridingEntity != null) {
            Entity old = ridingEntity;
            ridingEntity = null;
            old.passengers.remove(this);
        }
    }
    public void removePassengers() { for (Entity p : new ArrayList<Entity>(passengers)) p.func_184210_p(); }
    /** getRidingEntity */
    @Nullable public Entity func_184187_bx() { return ridingEntity; }
    /** getPassengers */
    public List<Entity> func_184188_bt() { return new ArrayList<Entity>(passengers); }
    /** isPassenger */
    public boolean func_184196_w(Entity e) { return passengers.contains(e); }
    /** isBeingRidden */
    public boolean func_184207_aI() { return !passengers.isEmpty(); }
    /** isRiding */
    public boolean func_184218_aH() { return ridingEntity != null; }
    /** Whether this entity rides the other directly or through others. */
    public boolean isPassengerOf(Entity other) {
        for (Entity e = ridingEntity; e != null; e = e.ridingEntity) if (e == other) return true;
        return false;
    }
    /** updatePassenger: puts the passenger on top. */
    public void func_184232_k(Entity passenger) {
        if (func_184196_w(passenger)) passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
    }
    /** getMountedYOffset */
    public double func_70042_X() { return field_70131_O * 0.75D; }
    /** getYOffset */
    public double func_70033_W() { return 0.0D; }

    // ---- saving -------------------------------------------------------------------------------
    /** writeToNBT: the entity's state, then the subclass's own part through func_70014_b. */
    public NBTTagCompound func_70109_d(NBTTagCompound tag) {
        // Position and motion go out as decimal strings under six keys, and Fire as an int. The
        // game writes Pos and Motion as lists of three doubles, Rotation as a list of two floats
        // and Fire as a short, so these tags do not match its saves.
        tag.func_74778_a("PosX", Double.toString(field_70165_t));
        tag.func_74778_a("PosY", Double.toString(field_70163_u));
        tag.func_74778_a("PosZ", Double.toString(field_70161_v));
        tag.func_74778_a("MotionX", Double.toString(field_70159_w));
        tag.func_74778_a("MotionY", Double.toString(field_70181_x));
        tag.func_74778_a("MotionZ", Double.toString(field_70179_y));
        tag.func_74776_a("Yaw", field_70177_z);
        tag.func_74776_a("Pitch", field_70125_A);
        tag.func_74776_a("FallDistance", field_70143_R);
        tag.func_74768_a("Fire", fire);
        tag.func_74757_a("OnGround", field_70122_E);
        tag.func_74757_a("Invulnerable", invulnerable);
        tag.func_74757_a("Glowing", glowing);
        tag.func_74757_a("NoGravity", noGravity);
        tag.func_186854_a("UUID", uniqueId);
        if (customEntityData != null) tag.func_74782_a("ForgeData", customEntityData);
        this.func_70014_b(tag);
        return tag;
    }
    /** readFromNBT: the entity's state, then the subclass's own part through func_70037_a. */
    public void func_70020_e(NBTTagCompound tag) {
        double x = readDouble(tag, "PosX"), y = readDouble(tag, "PosY"), z = readDouble(tag, "PosZ");
        field_70159_w = readDouble(tag, "MotionX"); field_70181_x = readDouble(tag, "MotionY"); field_70179_y = readDouble(tag, "MotionZ");
        this.func_70012_b(x, y, z, tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
        field_70143_R = tag.func_74760_g("FallDistance");
        fire = tag.func_74762_e("Fire");
        field_70122_E = tag.func_74767_n("OnGround");
        invulnerable = tag.func_74767_n("Invulnerable");
        glowing = tag.func_74767_n("Glowing");
        noGravity = tag.func_74767_n("NoGravity");
        if (tag.func_186855_b("UUID")) uniqueId = tag.func_186857_a("UUID");
        if (tag.func_74764_b("ForgeData")) customEntityData = tag.func_74775_l("ForgeData");
        this.func_70037_a(tag);
    }
    private static double readDouble(NBTTagCompound tag, String key) {
        String s = tag.func_74779_i(key);
        return s.isEmpty() ? 0.0D : Double.parseDouble(s);
    }
    /** writeEntityToNBT */
    protected void func_70014_b(NBTTagCompound tag) {}
    /** readEntityFromNBT */
    protected void func_70037_a(NBTTagCompound tag) {}

    @Override
    public String toString() {
        return String.format("%s[id=%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), entityId, field_70165_t, field_70163_u, field_70161_v);
    }
}
