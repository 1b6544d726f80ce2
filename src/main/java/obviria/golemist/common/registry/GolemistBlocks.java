/*
 * Declares the mod's block objects as static constants and registers them, along with matching
 * block items, with Forge by reflecting over this class's own fields when the registry events
 * fire. Because both handlers scan every declared field, a new static Block, Block[] or
 * BlockBase[] constant is picked up without editing the handlers. Only BlockBase instances whose
 * shouldRegisterItem returns true get an item, and model registration is tied to that item step.
 * Tile entities are not event-driven and are registered only through an explicit call to
 * registerTileEntities.
 */
package obviria.golemist.common.registry;

import java.lang.reflect.Field;

import obviria.golemist.client.render.IHasModel;
import obviria.golemist.common.block.BlockBase;
import obviria.golemist.common.block.BlockFlowerPots;
import obviria.golemist.common.block.BlockFluid;
import obviria.golemist.common.block.BlockPumpkinLantern;
import obviria.golemist.common.block.BrickCauldron;
import obviria.golemist.common.block.tile.TileBrickCauldron;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber(modid = "golemist")
public class GolemistBlocks {

    //Basic Blocks
    public static final Block BLOCK_FLOWER_POTS = new BlockFlowerPots("block_flower_pots", Material.field_151594_q, false, false);
    public static final Block BLOCK_PUMPKIN_LANTERN = new BlockPumpkinLantern("block_pumpkin_lantern", Material.field_151594_q, false, false);
    public static final Block BRICK_CAULDRON = new BrickCauldron("brick_cauldron", Material.field_151573_f, true, false);
    //others
    public static final Block FLUID_BEETROOT = new BlockFluid("fluid_beetroot", GolemistFluids.FLUID_BEETROOT, Material.field_151586_h);
    public static final Block FLUID_LIFE_ESSENCE = new BlockFluid("fluid_life_essence", GolemistFluids.FLUID_LIFE_ESSENCE, Material.field_151586_h);


    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        try {
            // field.get(null) works only because every field here is static; an instance field
            // would make it throw a NullPointerException.
            for (Field field : GolemistBlocks.class.getDeclaredFields()) {
                Object obj = field.get(null);
                // A single block without a registry name is skipped, while blocks inside an array
                // are registered without that check.
                if (obj instanceof Block && ((Block) obj).getRegistryName() != null) {
                    Block block = (Block) obj;
                    event.getRegistry().register(block);
                } else if (obj instanceof Block[]) {
                    for (Block block : (Block[]) obj) {
                        event.getRegistry().register(block);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // An inaccessible field aborts the registration event with an unchecked exception
            // instead of silently leaving blocks unregistered.
            throw new RuntimeException(e);
        }
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        try {
            for (Field field : GolemistBlocks.class.getDeclaredFields()) {
                Object obj = field.get(null);
                if (obj instanceof BlockBase) {
                    BlockBase blockBase = (BlockBase) obj;
                    if (blockBase.shouldRegisterItem()) {
                        ItemBlock itemBlock = new ItemBlock((Block) obj);
                        // The item takes the block's registry name, so the block and its item
                        // share one id.
                        itemBlock.setRegistryName(blockBase.getRegistryName());
                        event.getRegistry().register(itemBlock);
                        // Models are registered only for blocks that also received an item.
                        if (blockBase instanceof IHasModel) {
                            ((IHasModel)blockBase).registerModels();
                        }
                    }
                } else if (obj instanceof BlockBase[]) {
                    // A plain Block[] field gets blocks registered above but no items here, since
                    // only BlockBase[] arrays reach this loop.
                    for (BlockBase blockBase : (BlockBase[]) obj) {
                        if (blockBase.shouldRegisterItem()) {
                            ItemBlock itemBlock = new ItemBlock(blockBase);
                            itemBlock.setRegistryName(blockBase.getRegistryName());
                            event.getRegistry().register(itemBlock);
                            if (blockBase instanceof IHasModel) {
                                ((IHasModel)blockBase).registerModels();
                            }
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    //Tile Entity Registry
    public static void registerTileEntities() {
        // This is not an event handler, so the cauldron tile entity is registered only when this
        // method is called explicitly.
        registerTileEntity(TileBrickCauldron.class, "tile_brick_cauldron");
    }
    
    private static void registerTileEntity(Class<? extends TileEntity> clazz, String name) {
        GameRegistry.registerTileEntity(clazz, "golemist" + name);
    }
}
