// Stand-in for the game's net.minecraft.block.BlockLiquid: water and lava, still or flowing (no flow is simulated); not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block {
    public BlockLiquid(Material material) { super(material); setFullCube(false); }
}
