package obviria.golemist.common.item.catalyst;

import obviria.golemist.common.entity.Item.EntityCatalyst;
import obviria.golemist.common.item.ItemBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Throwable catalyst. Subclasses set the effect fields, which EntityCatalyst.setProperty copies
 * from the thrown stack's item, so they stay public and not final.
 */
public class CatalystBase extends ItemBase
{
	/**
	 * These all default to false, null or 0 until a subclass sets them.
	 */
	public boolean isInstant;
	public boolean forEnemy;
	public boolean heal;
	public Potion effect;
	public int duration;
	public int amplifier;

	public CatalystBase(String name, boolean addCreativeTab)
	{
		// Catalysts never show the description line.
		super(name, false, addCreativeTab);
	}

	/**
	 * A player throws one catalyst, as the unique golem does; EntityCatalyst applies its effect
	 * through the branch for a player thrower.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack itemStack = playerIn.func_184586_b(handIn);

		// The sound plays on both sides. The last argument ranges from 0.8 up to, but not
		// including, 1.2.
		worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187924_gx, playerIn.func_184176_by(), 1.0F, 0.8F + worldIn.field_73012_v.nextFloat() * 0.4F);

		// The entity is created only when this flag is false, so only one side spawns it. Both
		// sides still play the sound and shrink the stack.
		if (!worldIn.field_72995_K)
		{
			// The entity keeps its own copy of one item, so shrinking the held stack below does
			// not change what was thrown.
			ItemStack throwItem = itemStack.func_77946_l();
			throwItem.func_190920_e(1);

			EntityCatalyst entityCatalyst = new EntityCatalyst(worldIn, playerIn);
			entityCatalyst.setProperty(throwItem);
			// Thrown along the player's view, lifted by 20 degrees, at the golem's throwing speed.
			entityCatalyst.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -20.0F, 0.75F, 1.0F);
			worldIn.func_72838_d(entityCatalyst);
		}

		// Creative players keep the item.
		if (!playerIn.field_71075_bZ.field_75098_d)
		{
			// This runs on both sides. A held stack of one becomes empty and is returned that way.
			itemStack.func_190918_g(1);
		}

		playerIn.func_71029_a(StatList.func_188057_b(this));
		// SUCCESS is returned even when the stack has run out.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemStack);
	}
}
