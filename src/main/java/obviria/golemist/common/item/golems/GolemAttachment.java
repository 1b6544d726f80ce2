/*
 * A single-stack golem equipment item carrying the GolemEquipmentSlot.SlotType given at
 * construction, which stays fixed for that item and is read back through a client-only getter.
 */
package obviria.golemist.common.item.golems;

import obviria.golemist.common.item.ItemBase;
import obviria.golemist.util.golems.GolemEquipmentSlot;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class GolemAttachment extends ItemBase {

	public final GolemEquipmentSlot.SlotType slotType;

	public GolemAttachment(String name, boolean addCreativeTab, GolemEquipmentSlot.SlotType slotType) {
		super(name, false, addCreativeTab);
		this.func_77625_d(1);
		this.slotType = slotType;
	}

    @SideOnly(Side.CLIENT)
    public GolemEquipmentSlot.SlotType getEquipmentSlot() {
		return this.slotType;
	}

}
