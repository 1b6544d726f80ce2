// Stand-in for the game's net.minecraft.entity.player.EntityPlayer: a named player with inventory, held items, capabilities, chat list, stats and GUI opening; not the game's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {
    /** Plain: the player's name. */
    public final String name;
    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /** inventoryContainer: the player's own container. */
    public Container field_71069_bz;
    /** openContainer: the container open now (the player's own when no GUI is open). */
    public Container field_71070_bA;
    /** capabilities */
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** Plain: chat messages the player received; the client screen opened by openGui (null when none). */
    public final List<ITextComponent> messages = new ArrayList<ITextComponent>();
    public Object openScreen;
    /** Plain: spectator mode; stat counters. */
    public boolean spectator;
    public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        this.func_70105_a(0.6F, 1.8F);
        // An empty container with no slots, unlike the game's player container with crafting,
        // armour and inventory slots.
        this.field_71069_bz = new Container() {
            @Override
            public boolean func_75145_c(EntityPlayer player) { return true; }
        };
        this.field_71070_bA = this.field_71069_bz;
    }

    /**
     * Fixed at 1.62 here; the game lowers the eye height when the player sneaks or sleeps.
     */
    @Override
    public float func_70047_e() { return 1.62F; }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.getCurrentItem();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.offHandInventory.get(0);
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) return field_71071_by.armorInventory.get(slot.func_188454_b());
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (stack == null) stack = ItemStack.field_190927_a;
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.mainInventory.set(field_71071_by.currentItem, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.offHandInventory.set(0, stack);
        else if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) field_71071_by.armorInventory.set(slot.func_188454_b(), stack);
    }

    /** isSpectator */
    public boolean func_175149_v() { return spectator; }

    /** isCreative */
    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

    /** canPlayerEdit */
    public boolean func_175151_a(BlockPos pos, EnumFacing side, ItemStack stack) { return field_71075_bZ.allowEdit; }

    /** addStat: counts one more of the statistic. */
    public void func_71029_a(StatBase stat) {
        Integer n = stats.get(stat);
        stats.put(stat, n == null ? 1 : n + 1);
    }

    /** Plain: how often the statistic was counted. */
    public int getStat(StatBase stat) {
        Integer n = stats.get(stat);
        return n == null ? 0 : n;
    }

    /** dropItem: throws the stack in front of the player as an item entity (null for an empty stack). */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack == null || stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + this.func_70047_e() - 0.3D, this.field_70161_v, stack);
        item.func_174867_a(40);
        // A fixed throw from the yaw alone; the game also uses the pitch and adds a random spread.
        double yaw = Math.toRadians(this.field_70177_z);
        item.field_70159_w = -Math.sin(yaw) * 0.3D;
        item.field_70179_y = Math.cos(yaw) * 0.3D;
        item.field_70181_x = 0.1D;
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    /** sendMessage */
    public void func_145747_a(ITextComponent message) { messages.add(message); }

    /** Plain: right-clicks an entity with the hand. */
    public boolean rightClickEntity(Entity target, EnumHand hand) { return target.func_184230_a(this, hand); }

    /** Plain: uses the held item on a block face. */
    public EnumActionResult useItemOn(BlockPos pos, EnumFacing side, EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (stack.func_190926_b()) return EnumActionResult.PASS;
        return stack.func_77973_b().func_180614_a(this, this.field_70170_p, pos, hand, side, 0.5F, 0.5F, 0.5F);
    }

    /** Plain: uses the held item in the air. */
    public ActionResult<ItemStack> useItem(EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (stack.func_190926_b()) return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
        return stack.func_77973_b().func_77659_a(this.field_70170_p, this, hand);
    }

    /** Plain: right-clicks the block itself (its onBlockActivated), as the game does before using the item. */
    public boolean rightClickBlock(BlockPos pos, EnumFacing side, EnumHand hand) {
        return this.field_70170_p.func_180495_p(pos).func_177230_c().func_180639_a(this.field_70170_p, pos, this.field_70170_p.func_180495_p(pos), this, hand, side, 0.5F, 0.5F, 0.5F);
    }

    /** openGui (Forge): the mod's GUI handler builds the container (kept open) and the client screen. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) return;
        Object server = handler.getServerGuiElement(id, this, world, x, y, z);
        if (server instanceof Container) this.field_71070_bA = (Container) server;
        this.openScreen = handler.getClientGuiElement(id, this, world, x, y, z);
    }

    /** Plain: closes the open container (its func_75134_a runs) and the screen. */
    public void closeScreen() {
        if (this.field_71070_bA != this.field_71069_bz) this.field_71070_bA.func_75134_a(this);
        this.field_71070_bA = this.field_71069_bz;
        this.openScreen = null;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74782_a("Inventory", field_71071_by.writeToNBT(new NBTTagList()));
        tag.func_74768_a("SelectedItemSlot", field_71071_by.currentItem);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        field_71071_by.readFromNBT(tag.func_150295_c("Inventory", 10));
        field_71071_by.currentItem = tag.func_74762_e("SelectedItemSlot");
    }
}
