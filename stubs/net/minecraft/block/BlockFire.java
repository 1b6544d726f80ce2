// Stand-in for the game's net.minecraft.block.BlockFire: fire as a plain non-solid block (it does not spread); not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {
    public BlockFire() { super(Material.FIRE); setFullCube(false); func_149715_a(1.0F); }
}
