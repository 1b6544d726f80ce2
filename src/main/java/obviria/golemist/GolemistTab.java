/*
 * Defines the mod's creative tab under the fixed label golemist_tab, whose override builds a fresh
 * PUMPKIN_MEDAL stack on each call.
 */
package obviria.golemist;

import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class GolemistTab extends CreativeTabs
{

	public GolemistTab(String label)
	{
		super("golemist_tab");
	}

	@Override
	public ItemStack func_78016_d()
	{
		return new ItemStack(GolemistItems.PUMPKIN_MEDAL);
	}

}
