// Stand-in for the game's net.minecraft.block.BlockFence: a fence post (no connections); not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block {
    public BlockFence(Material material) { super(material); setFullCube(false); }
}
