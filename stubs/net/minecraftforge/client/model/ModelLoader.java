// Stand-in for Forge's net.minecraftforge.client.model.ModelLoader: keeps the item models, mesh definitions and state mappers the mod sets, in plain maps; not Forge's code.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

public final class ModelLoader
{
	private static final Map<Item, Map<Integer, ModelResourceLocation>> MODELS = new HashMap<Item, Map<Integer, ModelResourceLocation>>();
	private static final Map<Item, ItemMeshDefinition> MESHES = new HashMap<Item, ItemMeshDefinition>();
	private static final Map<Block, IStateMapper> STATE_MAPPERS = new HashMap<Block, IStateMapper>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
	{
		Map<Integer, ModelResourceLocation> byMeta = MODELS.get(item);
		if (byMeta == null)
		{
			byMeta = new HashMap<Integer, ModelResourceLocation>();
			MODELS.put(item, byMeta);
		}
		byMeta.put(metadata, model);
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) { MESHES.put(item, meshDefinition); }

	public static void setCustomStateMapper(Block block, IStateMapper mapper) { STATE_MAPPERS.put(block, mapper); }

	/** The model set for an item and metadata, or null. */
	public static ModelResourceLocation getModel(Item item, int metadata)
	{
		Map<Integer, ModelResourceLocation> byMeta = MODELS.get(item);
		return byMeta == null ? null : byMeta.get(metadata);
	}

	/** Every item that has a model set. */
	public static Map<Item, Map<Integer, ModelResourceLocation>> getModels() { return MODELS; }

	public static ItemMeshDefinition getMeshDefinition(Item item) { return MESHES.get(item); }

	public static IStateMapper getStateMapper(Block block) { return STATE_MAPPERS.get(block); }
}
