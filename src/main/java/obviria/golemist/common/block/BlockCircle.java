/*
 * A BlockBase with no added behaviour; all four constructor arguments pass straight through.
 */
package obviria.golemist.common.block;

import net.minecraft.block.material.Material;

public class BlockCircle extends BlockBase {

    public BlockCircle(String name, Material material, boolean registerItem, boolean description) {
        super(name, material, registerItem, description);
    }
}
