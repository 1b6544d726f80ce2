// Stand-in for the game's net.minecraft.world.gen.structure.template.Template: blocks and data markers at positions relative to a corner, placed with mirror and rotation; not the game's code.
package net.minecraft.world.gen.structure.template;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template {
    private final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, String> dataMarkers = new LinkedHashMap<BlockPos, String>();
    private BlockPos size = BlockPos.field_177992_a;

    /** getSize */
    public BlockPos func_186259_a() { return size; }

    /** Plain: build a template by hand (relative positions); the size grows to cover what is added. */
    public Template setSize(BlockPos size) { this.size = size; return this; }
    public Template addBlock(BlockPos rel, IBlockState state) { blocks.put(rel, state); grow(rel); return this; }
    public Template addDataMarker(BlockPos rel, String data) { dataMarkers.put(rel, data); grow(rel); return this; }
    public Map<BlockPos, IBlockState> getBlocks() { return blocks; }
    public boolean isEmpty() { return blocks.isEmpty() && dataMarkers.isEmpty(); }

    private void grow(BlockPos rel) {
        size = new BlockPos(Math.max(size.func_177958_n(), rel.func_177958_n() + 1), Math.max(size.func_177956_o(), rel.func_177956_o() + 1), Math.max(size.func_177952_p(), rel.func_177952_p() + 1));
    }

    /** transformedBlockPos: a relative position after the settings' mirror, then rotation (about the corner). */
    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos rel) {
        int x = rel.func_177958_n(), y = rel.func_177956_o(), z = rel.func_177952_p();
        if (settings.getMirror() == Mirror.LEFT_RIGHT) z = -z;
        else if (settings.getMirror() == Mirror.FRONT_BACK) x = -x;
        switch (settings.getRotation()) {
            case CLOCKWISE_90: return new BlockPos(-z, y, x);
            case CLOCKWISE_180: return new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
            default: return new BlockPos(x, y, z);
        }
    }

    /** addBlocksToWorldChunk: place every block, mirrored and rotated, with flag 2. */
    public void func_186253_b(World world, BlockPos pos, PlacementSettings settings) {
        // Only blocks are placed: entities are never added and ignore-entities is not read, unlike
        // the game's, which adds the template's entities unless told to ignore them.
        for (Map.Entry<BlockPos, IBlockState> e : blocks.entrySet()) {
            BlockPos p = func_186266_a(settings, e.getKey());
            IBlockState s = e.getValue().func_177230_c().func_185471_a(e.getValue(), settings.getMirror()).func_185907_a(settings.getRotation());
            world.func_180501_a(pos.func_177982_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()), s, 2);
        }
    }

    /** getDataBlocks: world position of each data marker and its text. */
    public Map<BlockPos, String> func_186258_a(BlockPos pos, PlacementSettings settings) {
        Map<BlockPos, String> out = new LinkedHashMap<BlockPos, String>();
        for (Map.Entry<BlockPos, String> e : dataMarkers.entrySet()) {
            BlockPos p = func_186266_a(settings, e.getKey());
            out.put(pos.func_177982_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()), e.getValue());
        }
        return out;
    }
}
