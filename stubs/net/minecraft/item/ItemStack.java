// Stand-in for the game's net.minecraft.item.ItemStack: an item with count, metadata/damage, NBT and enchantments; not the game's code.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
    /** The one shared empty stack. */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) { this(Item.func_150898_a(block), 1); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }
    public ItemStack(Item item, int count, int meta) { this.item = item; this.stackSize = count; this.itemDamage = Math.max(0, meta); }

    /** Reads "id", "Count", "Damage" and "tag"; an unknown id gives an empty stack. */
    public ItemStack(NBTTagCompound c) {
        Item found = c.func_74764_b("id") ? Item.getByName(new ResourceLocation(c.func_74779_i("id"))) : null;
        this.item = found;
        this.stackSize = c.func_74771_c("Count");
        this.itemDamage = Math.max(0, c.func_74765_d("Damage"));
        if (c.func_150297_b("tag", 10)) this.stackTagCompound = c.func_74775_l("tag").copy();
    }

    public NBTTagCompound func_77955_b(NBTTagCompound c) {
        ResourceLocation name = item == null ? null : item.getRegistryName();
        c.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        c.func_74774_a("Count", (byte) stackSize);
        c.setShort("Damage", (short) itemDamage);
        if (stackTagCompound != null) c.func_74782_a("tag", stackTagCompound.copy());
        return c;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
    public void func_190920_e(int count) { if (this != field_190927_a) stackSize = count; }
    public void grow(int n) { func_190920_e(stackSize + n); }
    public void func_190918_g(int n) { grow(-n); }

    /** Takes up to n items off into a new stack. */
    public ItemStack func_77979_a(int n) {
        int k = Math.min(n, stackSize);
        ItemStack part = func_77946_l();
        part.func_190920_e(k);
        func_190918_g(k);
        return part;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.copy();
        return copy;
    }

    public int func_77952_i() { return itemDamage; }
    public int func_77960_j() { return itemDamage; }
    public void func_77964_b(int meta) { if (this != field_190927_a) itemDamage = Math.max(0, meta); }
    public int getMaxDamage() { return func_77973_b().getMaxDamage(); }
    public boolean isDamageable() { return !func_190926_b() && item.isDamageable(); }

    /**
     * Adds damage to a damageable stack; past its maximum the stack loses one item and its damage resets.
     * Creative players take no damage on their items.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (!isDamageable()) return;
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        // The full amount is always added, with no Unbreaking roll and no break effect, unlike the
        // game, where the Unbreaking enchantment can cancel each point of damage.
        itemDamage += amount;
        if (itemDamage > getMaxDamage()) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    public int func_77976_d() { return func_77973_b().getMaxStackSize(); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!isDamageable() || itemDamage == 0); }
    public boolean func_77981_g() { return func_77973_b().field_77787_bX; }

    @Nullable public NBTTagCompound func_77978_p() { return stackTagCompound; }
    public void func_77982_d(@Nullable NBTTagCompound tag) { stackTagCompound = tag; }

    /** The "ench" list of {id, lvl} compounds; empty when there is none. */
    public NBTTagList func_77986_q() { return stackTagCompound == null ? new NBTTagList() : stackTagCompound.func_150295_c("ench", 10); }

    /** Plain: adds an {id, lvl} entry to the "ench" list. */
    public void addEnchantment(Enchantment ench, int level) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_150297_b("ench", 9)) stackTagCompound.func_74782_a("ench", new NBTTagList());
        NBTTagCompound e = new NBTTagCompound();
        // The level is stored as given, unlike the game, which first casts it to a byte: level 200
        // stays 200 here, while the game stores (byte) 200, which is -56.
        e.setShort("id", (short) Enchantment.func_185258_b(ench));
        e.setShort("lvl", (short) level);
        stackTagCompound.func_150295_c("ench", 10).func_74742_a(e);
    }

    /** Same item and metadata. */
    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage; }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b));
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        if (a.stackTagCompound == null) return b.stackTagCompound == null;
        return a.stackTagCompound.equals(b.stackTagCompound);
    }

    @Override public String toString() { return func_190926_b() ? "empty" : stackSize + "x" + (item == null ? "air" : item.toString()) + "@" + itemDamage; }
}
