// Stand-in for the game's net.minecraft.block.BlockLeaves: leaves as a plain block (no decay); not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLeaves extends Block {
    public BlockLeaves() { super(Material.field_151584_j); setFullCube(false); }
}
