// Stand-in for the game's net.minecraft.advancements.CriteriaTriggers: the advancement triggers the mod fires, each keeping what fired it; not the game's code.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class CriteriaTriggers {
    /** Plain: a trigger fired with a player and an item; each firing is kept in {@code fired}. */
    public static class ItemTrigger {
        public final String name;
        public final List<Object[]> fired = new ArrayList<Object[]>();

        public ItemTrigger(String name) { this.name = name; }

        /** trigger */
        public void func_193148_a(EntityPlayerMP player, ItemStack stack) {
            // Only records a copy; the game grants advancement criteria.
            fired.add(new Object[] {player, stack.func_77946_l()});
        }
    }

    /** The trigger the mod fires with the rod when a golem is summoned. */
    public static final ItemTrigger field_193138_y = new ItemTrigger("item");
}
