// Stand-in for the game's net.minecraft.entity.EntityLiving: a mob with AI task lists, navigator, move/look/jump helpers and an attack target; not the game's code.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    /** tasks */
    public final EntityAITasks field_70714_bg;
    /** targetTasks */
    public final EntityAITasks field_70715_bh;
    /** navigator */
    protected PathNavigate field_70699_by;
    /** moveHelper */
    protected EntityMoveHelper field_70765_h;
    protected EntityLookHelper lookHelper;
    protected EntityJumpHelper jumpHelper;
    private final EntitySenses senses;
    private EntityLivingBase attackTarget;
    private final Map<PathNodeType, Float> pathPriority = new EnumMap<PathNodeType, Float>(PathNodeType.class);
    private final Map<EntityEquipmentSlot, Float> dropChances = new HashMap<EntityEquipmentSlot, Float>();

    public EntityLiving(World world) {
        super(world);
        this.field_70714_bg = new EntityAITasks();
        this.field_70715_bh = new EntityAITasks();
        this.field_70699_by = this.func_175447_b(world);
        this.field_70765_h = new EntityMoveHelper(this);
        this.lookHelper = new EntityLookHelper(this);
        this.jumpHelper = new EntityJumpHelper(this);
        this.senses = new EntitySenses(this);
        // This stub runs it on every construction, while the game's class calls initEntityAI only
        // when the world is non-null and not remote.
        this.func_184651_r();
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    /** createNavigator */
    protected PathNavigate func_175447_b(World world) { return new PathNavigateGround(this, world); }
    /** initEntityAI: subclasses add their tasks here. */
    protected void func_184651_r() {}
    /** updateAITasks */
    protected void func_70619_bc() {}

    /** One AI tick: target tasks, tasks, navigator, func_70619_bc, then move, look and jump helpers. */
    @Override
    protected void updateEntityActionState() {
        // Unlike the game's mob, this tick neither counts up idleTime nor runs a despawn check
        // before the AI.
        senses.clearSensingCache();
        field_70715_bh.update();
        field_70714_bg.update();
        if (field_70699_by != null) field_70699_by.update();
        this.func_70619_bc();
        if (field_70765_h != null) field_70765_h.update();
        lookHelper.update();
        jumpHelper.update();
    }

    /** getNavigator */
    public PathNavigate func_70661_as() { return field_70699_by; }
    /** getLookHelper */
    public EntityLookHelper func_70671_ap() { return lookHelper; }
    public EntityMoveHelper getMoveHelper() { return field_70765_h; }
    public EntityJumpHelper getJumpHelper() { return jumpHelper; }
    /** getEntitySenses */
    public EntitySenses func_70635_at() { return senses; }
    /** getVerticalFaceSpeed */
    public int func_70646_bf() { return 40; }
    public int getHorizontalFaceSpeed() { return 10; }

    /** getAttackTarget */
    @Nullable public EntityLivingBase func_70638_az() { return attackTarget; }
    /** setAttackTarget */
    public void func_70624_b(@Nullable EntityLivingBase target) { this.attackTarget = target; }

    /** processInitialInteract: hands the click to func_184645_a. */
    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return this.func_184645_a(player, hand); }
    /** processInteract */
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    /** onInitialSpawn */
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData data) { return data; }

    /** getPathPriority */
    public float func_184643_a(PathNodeType type) {
        Float f = pathPriority.get(type);
        return f == null ? type.getPriority() : f;
    }
    /** setPathPriority */
    public void func_184644_a(PathNodeType type, float priority) { pathPriority.put(type, priority); }

    /** setDropChance */
    public void func_184642_a(EntityEquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
    public float getDropChance(EntityEquipmentSlot slot) { Float f = dropChances.get(slot); return f == null ? 0.085F : f; }

    /** playLivingSound (no sound here) */
    public void func_70642_aH() {}
    /** getLootTable */
    @Nullable protected ResourceLocation func_184647_J() { return null; }

    /** getLeashed */
    public boolean func_110167_bD() { return false; }
    /** canDespawn */
    protected boolean func_70692_ba() { return true; }
}
