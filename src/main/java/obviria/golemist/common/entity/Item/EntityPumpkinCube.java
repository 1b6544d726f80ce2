package obviria.golemist.common.entity.Item;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Block-sized pumpkin cube placed by the pumpkin cube item, facing the player. It has no tasks
 * and stays where it is put.
 */
public class EntityPumpkinCube extends EntityLiving {

	public EntityPumpkinCube(World worldIn) {
		super(worldIn);
		// One block wide and one block tall, the size of the block it stands in for.
		this.func_70105_a(1.0F, 1.0F);
	}

	/**
	 * Placed by a player, so it never despawns.
	 */
	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	/**
	 * Nothing pushes it away from its place.
	 */
	@Override
	public boolean func_70104_M() {
		return false;
	}
}
