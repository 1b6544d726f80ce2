// Stand-in for the game's net.minecraft.block.BlockHorizontal: the shared horizontal FACING property; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block {
    /** FACING over north, south, west, east */
    public static final PropertyDirection field_185512_D = PropertyDirection.create("facing", EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);

    protected BlockHorizontal(Material material) { super(material); }
}
