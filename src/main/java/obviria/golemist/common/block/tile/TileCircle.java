/*
 * A tile entity with no state or behaviour beyond the base class.
 */
package obviria.golemist.common.block.tile;

import net.minecraft.tileentity.TileEntity;

public class TileCircle extends TileEntity {}
