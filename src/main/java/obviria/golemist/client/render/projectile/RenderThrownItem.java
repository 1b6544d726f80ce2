package obviria.golemist.client.render.projectile;

import obviria.golemist.common.entity.Item.EntityThrownItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Draws the thrown item as a flat item sprite, like a snowball, showing whatever stack the entity
 * carries.
 */
public class RenderThrownItem extends RenderSnowball<EntityThrownItem>
{
	/**
	 * The item passed to the base renderer is never drawn, because func_177082_d below always
	 * returns the entity's own stack.
	 */
	public RenderThrownItem(RenderManager renderManager)
	{
		// The item renderer is taken from the running client when this renderer is built.
		super(renderManager, Items.field_190931_a, Minecraft.func_71410_x().func_175599_af());
	}

	@Override
	public ItemStack func_177082_d(EntityThrownItem entity)
	{
		// Whatever stack the entity carries is drawn, so one renderer serves every thrown item.
		return entity.getThrownItem();
	}
}
