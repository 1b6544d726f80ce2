/*
 * Implementers supply registerModels, which the SideOnly annotation confines to the client side.
 */
package obviria.golemist.client.render;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * このブロック/アイテムがレンダリングに対応しているという目印に使うインターフェース
 */
public interface IHasModel {

	@SideOnly(Side.CLIENT)
	void registerModels();

}
