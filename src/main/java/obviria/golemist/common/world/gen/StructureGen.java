/*
 * Places up to five named structures while chunks are generated in the dimension with ID 0. For
 * each structure it finds the top matching block at the chunk's centre column, checks the biome
 * type there and rolls a percent chance. Only then does it ask the StructureGenerator to place the
 * template.
 */
package obviria.golemist.common.world.gen;

import java.util.Random;

import obviria.golemist.common.world.gen.generators.StructureGenerator;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.IWorldGenerator;

public class StructureGen implements IWorldGenerator {
	
	/**
	 * Each generator is built with its template name and is kept for the life of this world
	 * generator, so it is reused for every chunk.
	 */
	private StructureGenerator lifeguardChair = new StructureGenerator("lifeguard_chair");
	private StructureGenerator stoneFort = new StructureGenerator("stone_fort");
	private StructureGenerator treeHouse = new StructureGenerator("tree_house");
	private StructureGenerator vacantHouse = new StructureGenerator("vacant_house");
	private StructureGenerator desertBurrow = new StructureGenerator("desert_burrow");
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// This is the block coordinate inside the chunk at offset 8 on each axis. For example,
		// chunkX 2 gives 2*16+8 = 40.
		int blockX = (chunkX * 16) + 8;
		int blockZ = (chunkZ * 16) + 8;
		// Only dimension ID 0 has a case, so chunks in any other dimension get no structures.
		switch(world.field_73011_w.getDimension()){
		case 0:
			// The argument after blockZ is a chance out of 100. Here a chair is tried on 10% of
			// beach chunks whose centre column tops out in the block the other file labels sand.
			runGenerator(lifeguardChair, world, blockX, 0, blockZ, 10, random, false, Blocks.field_150354_m, BiomeDictionary.Type.BEACH);
			// The target here is the block that getGroundFromAbove treats as "any solid,
			// non-liquid block", so the fort accepts any ground in a mountain biome.
			runGenerator(stoneFort, world, blockX, 0, blockZ, 10, random, false, Blocks.field_150350_a, BiomeDictionary.Type.MOUNTAIN);
			runGenerator(treeHouse, world, blockX, 0, blockZ, 3, random, false, Blocks.field_150349_c, BiomeDictionary.Type.FOREST);
			runGenerator(vacantHouse, world, blockX, 0, blockZ, 1, random, false, Blocks.field_150349_c, BiomeDictionary.Type.PLAINS);
			// An offset of -1 places the burrow's origin one block below the sand that was found.
			runGenerator(desertBurrow, world, blockX, -1, blockZ, 10, random, false, Blocks.field_150354_m, BiomeDictionary.Type.SANDY);
			break;
		}
	}
	
	private void runGenerator(StructureGenerator generator, World world, int blockX, int offsetY, int blockZ, int chance, Random random, boolean ignoreWater, Block targetBlock, BiomeDictionary.Type type){
		// The result is 0 or -1 when the scan hits one of the liquid blocks or finds no target.
		// The y > 0 test below rejects both.
		int y = StructureGenerator.getGroundFromAbove(world, blockX, blockZ, ignoreWater, targetBlock);
		BlockPos pos = new BlockPos(blockX,y,blockZ);
		Biome biome = world.func_180494_b(pos);
		// The && short-circuits, so random.nextInt is drawn only when the biome matches. This
		// changes how many values each chunk's Random gives out.
		if(BiomeDictionary.hasType(biome, type) && random.nextInt(100) < chance && y > 0){
			generator.func_180709_b(world, random, new BlockPos(blockX, y + offsetY, blockZ));
		}
	}
	
}
