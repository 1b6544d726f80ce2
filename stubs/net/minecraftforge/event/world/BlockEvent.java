// Stand-in for Forge's net.minecraftforge.event.world.BlockEvent: block events (harvest drops) with world, position and state; not Forge's code.
package net.minecraftforge.event.world;

import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) { this.world = world; this.pos = pos; this.state = state; }

    public World getWorld() { return world; }
    public BlockPos getPos() { return pos; }
    public IBlockState getState() { return state; }

    /** A block's drops, which handlers may change; harvester is null when no player broke it. */
    public static class HarvestDropsEvent extends BlockEvent {
        private final int fortuneLevel;
        private float dropChance;
        private final List<ItemStack> drops;
        private final EntityPlayer harvester;
        private final boolean isSilkTouching;

        public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, int fortuneLevel, float dropChance,
                                 List<ItemStack> drops, EntityPlayer harvester, boolean isSilkTouching) {
            super(world, pos, state);
            this.fortuneLevel = fortuneLevel; this.dropChance = dropChance; this.drops = drops;
            this.harvester = harvester; this.isSilkTouching = isSilkTouching;
        }

        public int getFortuneLevel() { return fortuneLevel; }
        public float getDropChance() { return dropChance; }
        public void setDropChance(float dropChance) { this.dropChance = dropChance; }
        public List<ItemStack> getDrops() { return drops; }
        public EntityPlayer getHarvester() { return harvester; }
        public boolean isSilkTouching() { return isSilkTouching; }
    }
}
