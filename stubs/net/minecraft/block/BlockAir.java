// Stand-in for the game's net.minecraft.block.BlockAir: the empty block; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
    public BlockAir() { super(Material.field_151579_a); setFullCube(false); }
}
