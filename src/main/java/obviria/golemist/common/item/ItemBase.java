package obviria.golemist.common.item;

import java.util.List;

import javax.annotation.Nullable;

import obviria.golemist.Golemist;
import obviria.golemist.client.render.IHasModel;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Base for the mod's items: sets names and the creative tab, and can add a translated description
 * line to the tooltip, as BlockBase does for blocks.
 */
public class ItemBase extends Item implements IHasModel
{
	/**
	 * Whether the tooltip gets the description line. It is fixed at construction and never
	 * changes.
	 */
	private boolean description;

	/**
	 * name serves as both the translation key and the registry name, so it must be unique among
	 * the mod's items.
	 */
	public ItemBase(String name, boolean description, boolean addCreativeTab)
	{
		func_77655_b(name);
		// GolemistItems skips an item without a registry name.
		setRegistryName(name);
		if (addCreativeTab)
		{
			func_77637_a(Golemist.GOLEMIST_TAB);
		}

		this.description = description;
	}

	/**
	 * Not client-only: it is called while items register on both sides, and the proxy makes it a
	 * no-op on the server.
	 */
	@Override
	public void registerModels()
	{
		Golemist.proxy.registerItemRenderer(this, 0, "inventory");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// The key is this item's translation key plus ".description", e.g.
		// item.pumpkin_medal.description, and the line comes before any lines from the parent.
		if (this.description)
		{
			// The section sign starts a formatting code that colours this line. The rest is the
			// translated description.
			tooltip.add("\u00A79" + I18n.func_74838_a(this.func_77658_a() + ".description"));
		}

		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
}
