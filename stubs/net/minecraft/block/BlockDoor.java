// Stand-in for the game's net.minecraft.block.BlockDoor: a one-block door with an OPEN flag that can be toggled; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A one-block door keeping only OPEN; the game's door spans two blocks with facing, half, hinge
 * and powered states, and toggling it plays a sound.
 */
public class BlockDoor extends Block {
    public static final PropertyBool OPEN = PropertyBool.create("open");

    public BlockDoor(Material material) { super(material); setFullCube(false); func_180632_j(field_176227_L.func_177621_b().func_177226_a(OPEN, false)); }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, OPEN); }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(OPEN, (meta & 4) != 0); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(OPEN) ? 4 : 0; }
    @Override public boolean func_176205_b(IBlockAccess world, BlockPos pos) { return isOpen(world, pos); }

    public static boolean isOpen(IBlockAccess world, BlockPos pos) {
        IBlockState s = world.func_180495_p(pos);
        return s.func_177230_c() instanceof BlockDoor && s.func_177229_b(OPEN);
    }

    /** toggleDoor: opens or closes the door at pos. */
    public void func_176512_a(World world, BlockPos pos, boolean open) {
        IBlockState s = world.func_180495_p(pos);
        if (s.func_177230_c() == this && s.func_177229_b(OPEN) != open) world.func_180501_a(pos, s.func_177226_a(OPEN, open), 10);
    }
}
