/*
 * Places a named structure template at a given position, in one of three random rotations. Before
 * placing, it checks that the natural ground under four corners lies within one block of the
 * origin's height. After placing, it reads the template's data markers, each holding text of the
 * form "block lootTable [meta]". It replaces each marker with that block, turns any "facing"
 * property to match, and gives loot containers their table. Static scan helpers find the ground
 * height by walking down from the top of the world.
 */
package obviria.golemist.common.world.gen.generators;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StructureGenerator extends WorldGenerator {
	
	/**
	 * This is null until getLogger first creates it.
	 */
	private static Logger logger;
	/**
	 * A corner passes only when ground is strictly within pos.y ± 2. So at pos.y 64, ground must
	 * be 63, 64 or 65.
	 */
	private static final int VARIATION = 2;
	
	private String structureName;
	
	public StructureGenerator(String structureName) {
		this.structureName = structureName;
	}
	
	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos position) {
		// The cast means this must be called with a server world. Any other World throws
		// ClassCastException.
		WorldServer worldServer = (WorldServer) world;
		MinecraftServer minecraftServer = world.func_73046_m();
		TemplateManager templateManager = worldServer.func_184163_y();
		// The template is looked up in the "golemist" namespace under structureName, and the
		// result is checked for null below.
		Template template = templateManager.func_189942_b(minecraftServer, new ResourceLocation("golemist", structureName));
		
		// The index can only be 0, 1 or 2 of Rotation.values(). The same rotation later turns the
		// facing of the data-marker blocks.
		Rotation rotation = Rotation.values()[rand.nextInt(3)];
		PlacementSettings settings = (new PlacementSettings()).func_186214_a(Mirror.NONE).func_186220_a(rotation).func_186226_b(false);
		
		// The rotation is drawn before this check, so rand advances even when the template is
		// missing.
		if (template == null) {
			getLogger().error("The structre template: " + structureName + " did not exist!");
			return false;
		}else if(canSpawnHere(template, worldServer, position, settings)){
			template.func_186253_b(world, position, settings);
			
			// This maps each data-marker position, worked out from position and settings, to its
			// text.
			Map<BlockPos, String> dataBlocks = template.func_186258_a(position, settings);
			
			for(Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()){
				try{
					// The text is split on spaces. Word 0 is the block name, word 1 is a loot
					// table resource location, and an optional word 2 is a metadata number.
					// Markers with fewer than two words are skipped.
					String[] data = entry.getValue().split(" ");
					if(data.length < 2) continue;
					
					Block block = Block.func_149684_b(data[0]);
					IBlockState state = null;
					
					// Exactly three words use the metadata form of the state; two words, or four
					// or more, use the default state.
					if(data.length == 3){
						state = block.func_176203_a(Integer.parseInt(data[2]));
					}else{
						state = block.func_176223_P();
					}
					
					// The default state's properties are searched for an EnumFacing property named
					// "facing". If one is found, the state is turned by the structure's rotation
					// combined with CLOCKWISE_180, once only.
					for(Map.Entry<IProperty<?>, Comparable<?>> property : block.func_176223_P().func_177228_b().entrySet()){
						if(property.getKey().func_177699_b().equals(EnumFacing.class) && property.getKey().func_177701_a().equals("facing")){
							state = state.func_185907_a(rotation.func_185830_a(Rotation.CLOCKWISE_180));
							break;
						}
					}
					
					// Flag 3 updates the block, notifies neighbours and sends the change to
					// clients.
					world.func_180501_a(entry.getKey(), state, 3);
					
					// Word 1 becomes the loot table only when the placed block's tile entity is a
					// TileEntityLockableLoot. The seed is drawn from rand.
					TileEntity te = world.func_175625_s(entry.getKey());
					if(te != null && te instanceof TileEntityLockableLoot){
						((TileEntityLockableLoot)te).func_189404_a(new ResourceLocation(data[1]), rand.nextLong());
					}
				}catch(Exception e){
					getLogger().catching(e);
				}
			}
			
			// This is true once the template is placed, even if some markers failed.
			return true;
		}
		return false;
	}
	
	/**
	 * Tests only the four corners at the template's size offsets, turned as the placement turns
	 * them, not the ground in between.
	 */
	public static boolean canSpawnHere(Template template, World world, BlockPos pos, PlacementSettings settings){
		// check corners
		return isCornerValid(world, pos)
				&& isCornerValid(world, pos.func_177971_a(Template.func_186266_a(settings, new BlockPos(template.func_186259_a().func_177958_n(), 0, 0))))
				&& isCornerValid(world, pos.func_177971_a(Template.func_186266_a(settings, new BlockPos(template.func_186259_a().func_177958_n(), 0, template.func_186259_a().func_177952_p()))))
				&& isCornerValid(world, pos.func_177971_a(Template.func_186266_a(settings, new BlockPos(0, 0, template.func_186259_a().func_177952_p()))));
	}

	/**
	 * Because the natural-ground scan returns -1 on water or when nothing matches, a corner over
	 * water fails at any pos.y of 1 or more.
	 */
	public static boolean isCornerValid(World world, BlockPos pos){
		int groundY = getGroundFromAbove(world, pos.func_177958_n(), pos.func_177952_p());
		return groundY  > pos.func_177956_o() - VARIATION && groundY < pos.func_177956_o() + VARIATION;
	}
	
	/**
	 * Scans down from the top of the world for the target block (any solid, non-liquid block for air).
	 */
	public static int getGroundFromAbove(World world, int x, int z, boolean ignoreWater, Block targetBlock){
		// The post-decrement makes 254 the first height read and 0 the last. When nothing matches,
		// the loop exits with y at -1.
		int y = 255;
		boolean foundGround = false;
		while(!foundGround && y-- > 0){
			Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
			// Reaching one of these two blocks ends the scan. It returns -1 when ignoreWater is
			// true and 0 otherwise.
			if(block != Blocks.field_150355_j && block != Blocks.field_150358_i){
				if(targetBlock == Blocks.field_150350_a){
					// With an air target, any block counts except air and the four excluded liquid
					// blocks.
					foundGround = block != Blocks.field_150350_a && block  != Blocks.field_150355_j && block  != Blocks.field_150358_i && block  != Blocks.field_150353_l && block  != Blocks.field_150356_k;
				}else{
					foundGround = block == targetBlock;
				}
			}else{
				if(ignoreWater){
					y = -1;
				}else{
					y = 0;
				}
				break;
			}
		}
		return y;
	}
	
	/**
	 * Scans down from the top of the world for natural ground; returns -1 on water.
	 */
	public static int getGroundFromAbove(World world, int x, int z){
		// This is the same downward scan as above but with a fixed set of ground blocks. It
		// returns -1 both on water and when no listed block exists in the column.
		int y = 255;
		boolean foundGround = false;
		while(!foundGround && y-- > 0){
			Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
			
			if(block == Blocks.field_150355_j || block == Blocks.field_150358_i){
				y = -1;
				break;
			}
			foundGround = 
					block == Blocks.field_150349_c || //grass
					block == Blocks.field_150354_m || //sand
					block == Blocks.field_150433_aE || //snow
					block == Blocks.field_150431_aC || //snow layer
					block == Blocks.field_150391_bh || //mycelium
					block == Blocks.field_150348_b; //stone
			
		}
		return y;
	}
	
	public static Logger getLogger(){
		// The logger is created on the first call and the same instance is returned afterwards.
		return logger == null ? logger = LogManager.getFormatterLogger("golemist") : logger;
	}
	
}
