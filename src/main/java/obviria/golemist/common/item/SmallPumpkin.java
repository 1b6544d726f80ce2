/*
 * A plain ItemBase item that also implements IHasModel; its constructor just passes its three
 * arguments on.
 */
package obviria.golemist.common.item;

import obviria.golemist.client.render.IHasModel;

public class SmallPumpkin extends ItemBase implements IHasModel
{
	public SmallPumpkin(String name, boolean description, boolean addCreativeTab)
	{
		super(name, description, addCreativeTab);
	}
}
