// Stand-in for the game's net.minecraft.block.state.IBlockState: a block plus property values; not the game's code.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
    /** getBlock */
    Block func_177230_c();
    /** getValue */
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);
    /** withProperty; a value outside the property's range is refused. */
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
    /** getProperties */
    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();
    /** withRotation */
    IBlockState func_185907_a(Rotation rotation);
    /** getMaterial */
    Material func_185904_a();
    /** isTopSolid */
    boolean func_185896_q();
    /** getBlockFaceShape */
    BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face);
    /** canEntitySpawn */
    boolean func_189884_a(Entity entity);
}
