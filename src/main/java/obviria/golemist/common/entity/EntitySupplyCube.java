/*
 * Defines a small, unattackable golem whose hatch, redstone, guardian-eye and front/side glass
 * upgrades are stored as synced entity flags. The eight parameters are registered with defaults in
 * the init method, read and written through the getter/setter pairs, and copied to and from NBT
 * under matching keys so they survive saving. The player-interaction handler is where the flags
 * change: for the tamed owner, a normal click toggles the hatch and a sneaking click installs one
 * upgrade per click. Any click that no branch handles is passed to the inherited handler.
 */
package obviria.golemist.common.entity;

import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.ai.GolemAIFollowCaptain;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.util.golems.GolemsLibraries;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntitySupplyCube extends EntityGolemBase {
    /**
     * Eight synced parameters, all keyed to this class. Each getter below casts the stored value
     * directly, so every parameter must be registered in the init method before it is read.
     */
    private static final DataParameter<Boolean> HATCH = EntityDataManager.func_187226_a(EntitySupplyCube.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> REDSTONE = EntityDataManager.func_187226_a(EntitySupplyCube.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> FRONT_GLASS = EntityDataManager.func_187226_a(EntitySupplyCube.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> FRONT_GLASS_COLORED = EntityDataManager.func_187226_a(EntitySupplyCube.class, DataSerializers.field_187198_h);
    /**
     * The two color parameters hold whatever value the colored-glass branches read from the held
     * stack; no range is enforced.
     */
    private static final DataParameter<Integer> FRONT_GLASS_COLOR = EntityDataManager.func_187226_a(EntitySupplyCube.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> SIDE_GLASS = EntityDataManager.func_187226_a(EntitySupplyCube.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> SIDE_GLASS_COLORED = EntityDataManager.func_187226_a(EntitySupplyCube.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> SIDE_GLASS_COLOR = EntityDataManager.func_187226_a(EntitySupplyCube.class, DataSerializers.field_187192_b);
    protected GolemAIFollowCaptain aiFollowCaptain;

    public EntitySupplyCube(World worldIn) {
        super(worldIn);
        this.setCreatureSize(MaterialCreature.CreatureSize.SMALL);
        this.func_70105_a(0.7F, 0.7F);
        this.attackable = false;
    }

    /**
     * Registers every parameter with a default of false or 0. These defaults match what the NBT
     * reader gets for a missing key, so a cube saved without these tags loads with no upgrades.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(HATCH, false);
        this.field_70180_af.func_187214_a(REDSTONE, false);
        this.field_70180_af.func_187214_a(FRONT_GLASS, false);
        this.field_70180_af.func_187214_a(FRONT_GLASS_COLORED, false);
        this.field_70180_af.func_187214_a(FRONT_GLASS_COLOR, 0);
        this.field_70180_af.func_187214_a(SIDE_GLASS, false);
        this.field_70180_af.func_187214_a(SIDE_GLASS_COLORED, false);
        this.field_70180_af.func_187214_a(SIDE_GLASS_COLOR, 0);
    }

    public boolean canChangeFluids() {
        return true;
    }

    /**
     * The tank unit comes from config rather than a constant, so it can differ between worlds that
     * use different config files.
     */
    public int getUnitLiquid() {
        return GolemistConfig.supplyCube.liquidUnit;
    }

    /**
     * An open hatch blocks pull-up: setting the hatch flag true makes this return false.
     */
    @Override
    public boolean canPullUp() {
        return !getHatch();
    }

    /**
     * Refuses every pump request, whatever the position or amount.
     */
    @Override
    public boolean canBePumpedFluids(World world, BlockPos pos, int amount) {
        return false;
    }

    public boolean shouldWonder() {
        return false;
    }

    public boolean getHatch() {
        return (Boolean)this.field_70180_af.func_187225_a(HATCH);
    }

    public void setHatch(boolean hatch) {
        this.field_70180_af.func_187227_b(HATCH, hatch);
    }

    public boolean getRedstone() {
        return (Boolean)this.field_70180_af.func_187225_a(REDSTONE);
    }

    public void setRedstone(boolean redstone) {
        this.field_70180_af.func_187227_b(REDSTONE, redstone);
    }

    public boolean getFrontGlass() {
        return (Boolean)this.field_70180_af.func_187225_a(FRONT_GLASS);
    }

    public void setFrontGlass(boolean colored) {
        this.field_70180_af.func_187227_b(FRONT_GLASS, colored);
    }

    public boolean getFrontGlassColored() {
        return (Boolean)this.field_70180_af.func_187225_a(FRONT_GLASS_COLORED);
    }

    public void setFrontGlassColored(boolean colored) {
        this.field_70180_af.func_187227_b(FRONT_GLASS_COLORED, colored);
    }

    public int getFrontGlassColor() {
        return (Integer)this.field_70180_af.func_187225_a(FRONT_GLASS_COLOR);
    }

    public void setFrontGlassColor(int color) {
        this.field_70180_af.func_187227_b(FRONT_GLASS_COLOR, color);
    }

    public boolean getSideGlass() {
        return (Boolean)this.field_70180_af.func_187225_a(SIDE_GLASS);
    }

    public void setSideGlass(boolean colored) {
        this.field_70180_af.func_187227_b(SIDE_GLASS, colored);
    }

    public boolean getSideGlassColored() {
        return (Boolean)this.field_70180_af.func_187225_a(SIDE_GLASS_COLORED);
    }

    public void setSideGlassColored(boolean colored) {
        this.field_70180_af.func_187227_b(SIDE_GLASS_COLORED, colored);
    }

    public int getSideGlassColor() {
        return (Integer)this.field_70180_af.func_187225_a(SIDE_GLASS_COLOR);
    }

    public void setSideGlassColor(int color) {
        this.field_70180_af.func_187227_b(SIDE_GLASS_COLOR, color);
    }

    /**
     * Each key written here must match the key read in the method below; a renamed key would
     * silently load as false or 0.
     */
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74757_a("Hatch", this.getHatch());
        compound.func_74757_a("Redstone", this.getRedstone());
        compound.func_74757_a("FrontGlass", this.getFrontGlass());
        compound.func_74757_a("FrontGlassColored", this.getFrontGlassColored());
        compound.func_74768_a("FrontGlassColor", this.getFrontGlassColor());
        compound.func_74757_a("SideGlass", this.getSideGlass());
        compound.func_74757_a("SideGlassColored", this.getSideGlassColored());
        compound.func_74768_a("SideGlassColor", this.getSideGlassColor());
    }

    /**
     * Values go through the setters, so loaded flags are pushed to the synced data and reach
     * clients.
     */
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.setHatch(compound.func_74767_n("Hatch"));
        this.setRedstone(compound.func_74767_n("Redstone"));
        this.setFrontGlass(compound.func_74767_n("FrontGlass"));
        this.setFrontGlassColored(compound.func_74767_n("FrontGlassColored"));
        this.setFrontGlassColor(compound.func_74762_e("FrontGlassColor"));
        this.setSideGlass(compound.func_74767_n("SideGlass"));
        this.setSideGlassColored(compound.func_74767_n("SideGlassColored"));
        this.setSideGlassColor(compound.func_74762_e("SideGlassColor"));
    }

    /**
     * Returns the inherited height-related field rather than a fraction of it, so the eye sits at
     * the value set by the 0.7 size call.
     */
    public float func_70047_e() {
        return this.field_70131_O;
    }

    /**
     * Only the owner of a tamed cube reaches the branches below; everyone else, and any case that
     * no branch handles, goes to the inherited handler. Every branch swings the main hand,
     * whichever hand triggered the call.
     */
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();
        if (this.isTamed() && this.isOwner(player)) {
            // A normal click toggles the hatch; a sneaking click goes to the upgrade branch
            // further down.
            if (!player.func_70093_af()) {
                // The cube must be active, the off hand must be empty, and the main-hand item must
                // be neither a tank item nor the pumpkin rod, so those items fall through to the
                // inherited handler.
                if (this.isActivate() && !GolemsLibraries.isItemForGolemTank(mainHand) && mainHand.func_77973_b() != GolemistItems.PUMPKIN_ROD && offHand.func_190926_b() && (offHand.func_77973_b() instanceof ItemShield || offHand.func_190926_b())) {
                    // A set hatch flag is cleared by any qualifying click, even with an empty main
                    // hand.
                    if (this.getHatch()) {
                        // Flag changes and sounds run only when the world is not remote; the
                        // client still returns true so the click counts as handled on both sides.
                        if (!this.field_70170_p.field_72995_K) {
                            player.func_184609_a(EnumHand.MAIN_HAND);
                            this.setHatch(false);
                            this.func_184185_a(SoundEvents.field_187750_dc, 0.5F, 1.0F);
                            this.func_184185_a(SoundEvents.field_187614_cJ, 1.0F, 1.0F);
                        }

                        return true;
                    }

                    // The off hand is already known to be empty here, so the hatch is set only
                    // when the main hand holds something. With both hands empty and the hatch
                    // clear, the click falls through.
                    if (!mainHand.func_190926_b() || !offHand.func_190926_b()) {
                        if (!this.field_70170_p.field_72995_K) {
                            player.func_184609_a(EnumHand.MAIN_HAND);
                            this.setHatch(true);
                            this.func_184185_a(SoundEvents.field_187750_dc, 0.5F, 1.0F);
                            this.func_184185_a(SoundEvents.field_187617_cK, 1.0F, 1.0F);
                        }

                        return true;
                    }
                }
            } else if (this.isActivate()) {
                // Redstone goes in only once. The stack shrinks on both sides, before the remote
                // check.
                if (mainHand.func_77973_b() == Items.field_151137_ax && !this.getRedstone()) {
                    if (!player.field_71075_bZ.field_75098_d) {
                        mainHand.func_190918_g(1);
                    }

                    if (!this.field_70170_p.field_72995_K) {
                        player.func_184609_a(EnumHand.MAIN_HAND);
                        this.setRedstone(true);
                        this.playChestEquipSound();
                    }

                    return true;
                }

                // The guardian eye needs redstone already installed, so redstone must come first.
                if (mainHand.func_77973_b() == GolemistItems.GUARDIAN_EYE && this.getRedstone() && !this.getGuardianEye()) {
                    if (!player.field_71075_bZ.field_75098_d) {
                        mainHand.func_190918_g(1);
                    }

                    if (!this.field_70170_p.field_72995_K) {
                        player.func_184609_a(EnumHand.MAIN_HAND);
                        this.setGuardianEye(true);
                        this.playChestEquipSound();
                    }

                    return true;
                }

                // The plain front-glass item installs the front glass once. If it is already
                // installed, the click falls through to the inherited handler, because the else-if
                // chain skips the other branches.
                if (mainHand.func_77973_b() == Item.func_150898_a(Blocks.field_150410_aZ)) {
                    if (!this.getFrontGlass()) {
                        if (!this.field_70170_p.field_72995_K) {
                            // Unlike the redstone and eye branches, the glass branches shrink the
                            // stack only inside the non-remote block.
                            if (!player.field_71075_bZ.field_75098_d) {
                                mainHand.func_190918_g(1);
                            }

                            this.setFrontGlass(true);
                            this.playChestEquipSound();
                        }

                        return true;
                    }
                } else if (mainHand.func_77973_b() == Item.func_150898_a(Blocks.field_150397_co)) {
                    if (!this.getFrontGlass()) {
                        // The color is read before the stack shrinks, so it comes from the stack
                        // as it was held; it is stored together with the colored flag.
                        int color = mainHand.func_77952_i();
                        if (!this.field_70170_p.field_72995_K) {
                            if (!player.field_71075_bZ.field_75098_d) {
                                mainHand.func_190918_g(1);
                            }

                            this.setFrontGlass(true);
                            this.setFrontGlassColored(true);
                            this.setFrontGlassColor(color);
                            this.playChestEquipSound();
                        }

                        return true;
                    }
                } else if (mainHand.func_77973_b() == Item.func_150898_a(Blocks.field_150359_w)) {
                    // Plain side glass follows the same once-only rule as the front.
                    if (!this.getSideGlass()) {
                        if (!this.field_70170_p.field_72995_K) {
                            if (!player.field_71075_bZ.field_75098_d) {
                                mainHand.func_190918_g(1);
                            }

                            this.setSideGlass(true);
                            this.playChestEquipSound();
                        }

                        return true;
                    }
                } else if (mainHand.func_77973_b() == Item.func_150898_a(Blocks.field_150399_cn) && !this.getSideGlass()) {
                    int color = mainHand.func_77952_i();
                    if (!this.field_70170_p.field_72995_K) {
                        if (!player.field_71075_bZ.field_75098_d) {
                            mainHand.func_190918_g(1);
                        }

                        this.setSideGlass(true);
                        this.setSideGlassColored(true);
                        this.setSideGlassColor(color);
                        this.playChestEquipSound();
                    }

                    return true;
                }
            }
        }

        return super.func_184645_a(player, hand);
    }
}
