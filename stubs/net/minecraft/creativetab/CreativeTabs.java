// Stand-in for the game's net.minecraft.creativetab.CreativeTabs: a labelled tab with an icon; not the game's code.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    /** Plain: every tab made, in order. */
    public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();
    private final String tabLabel;

    public CreativeTabs(String label) { this.tabLabel = label; TABS.add(this); }

    public String getTabLabel() { return tabLabel; }
    /** The icon. */
    public abstract ItemStack func_78016_d();

    @Override public String toString() { return tabLabel; }
}
