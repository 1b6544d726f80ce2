package obviria.golemist.client.render.projectile;

import obviria.golemist.common.entity.Item.EntityCatalyst;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Draws the thrown catalyst as a flat item sprite, like a snowball, showing the entity's own stack
 * (magic_stick_1 or magic_stick_2).
 */
public class RenderCatalyst extends RenderSnowball<EntityCatalyst>
{
	/**
	 * The item passed to the base renderer is never drawn, because func_177082_d below always
	 * returns the entity's own stack.
	 */
	public RenderCatalyst(RenderManager renderManager)
	{
		// The item renderer is taken from the running client when this renderer is built.
		super(renderManager, Items.field_190931_a, Minecraft.func_71410_x().func_175599_af());
	}

	@Override
	public ItemStack func_177082_d(EntityCatalyst entity)
	{
		// The drawn stack follows the entity, so both catalyst items share one renderer.
		return entity.getThrownItem();
	}
}
