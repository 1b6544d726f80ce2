/*
 * Registers the mod's custom entities with Forge's EntityRegistry in one pass when init is called,
 * giving each a network id from LibraryEntities and a tracking range. Mobs go through a private
 * helper that builds a "golemist:" resource location, optionally adds a spawn egg with two colours
 * and, for a positive weight, a natural spawn. Projectiles use a public overload that takes the
 * full resource location, the mod instance and its own update rate. The pumpkin cube goes through
 * the mob helper even though its class sits with the projectile ones.
 */
package obviria.golemist.common.registry;

import obviria.golemist.Golemist;
import obviria.golemist.GolemistConfig;
import obviria.golemist.common.entity.EntityAndesiteGolem;
import obviria.golemist.common.entity.EntityBirchWoodCowGolem;
import obviria.golemist.common.entity.EntityClayGolem;
import obviria.golemist.common.entity.EntityDioriteGolem;
import obviria.golemist.common.entity.EntityFreeze;
import obviria.golemist.common.entity.EntityGraniteGolem;
import obviria.golemist.common.entity.EntityHand;
import obviria.golemist.common.entity.EntityHorseGolem;
import obviria.golemist.common.entity.EntityIronGolem;
import obviria.golemist.common.entity.EntityNetherBrickLlamaGolem;
import obviria.golemist.common.entity.EntityPacpac;
import obviria.golemist.common.entity.EntityPaperParrotGolem;
import obviria.golemist.common.entity.EntityPrismarineGolem;
import obviria.golemist.common.entity.EntityPrismarineLlamaGolem;
import obviria.golemist.common.entity.EntitySandstoneGolem;
import obviria.golemist.common.entity.EntityStoneGolem;
import obviria.golemist.common.entity.EntityStoneSupplyCube;
import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.entity.EntityWoodGolem;
import obviria.golemist.common.entity.Item.EntityCatalyst;
import obviria.golemist.common.entity.Item.EntityIceFireball;
import obviria.golemist.common.entity.Item.EntityLlamaGolemSpit;
import obviria.golemist.common.entity.Item.EntityPumpkinCube;
import obviria.golemist.common.entity.Item.EntityThrownItem;
import obviria.golemist.common.entity.SimpleHumanoid;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.library.LibraryEntities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class GolemistEntities {
    
    public static void init(){

        // These three get a tracking range of 100 instead of 50, no spawn egg and no natural
        // spawn.
        registerEntity("golem", EntityGolem.class, LibraryEntities.GOLEM_ID, 100, 11820100, 11820100, 0, 0, 0, false);
        registerEntity("wolf", EntityWolfGolem.class, LibraryEntities.WOLF_ID, 100, 11820100, 11820100, 0, 0, 0, false);
        registerEntity("horse", EntityHorseGolem.class, LibraryEntities.HORSE_ID, 100, 11820100, 11820100, 0, 0, 0, false);

        // The trailing 0, 1, 1 means weight zero, so no natural spawn is added and the group sizes
        // are never used; true adds a spawn egg.
        registerEntity("iron_golem", EntityIronGolem.class, LibraryEntities.IRON_ID, 50, 11967628, 7960696, 0, 1, 1, true);
        registerEntity("prismarine_golem", EntityPrismarineGolem.class, LibraryEntities.PRISMARINE_ID, 50, 8174763, 3959892, 0, 1, 1, true);
        registerEntity("wood_golem", EntityWoodGolem.class, LibraryEntities.WOOD_ID, 50, 11439959, 3943452, 0, 1, 1, true);
        registerEntity("stone_golem", EntityStoneGolem.class, LibraryEntities.STONE_ID, 50, 9211020, 5000268, 0, 1, 1, true);
        registerEntity("sandstone_golem", EntitySandstoneGolem.class, LibraryEntities.SANDSTONE_ID, 50, 14933155, 13937788, 0, 1, 1, true);

        registerEntity("andesite_golem", EntityAndesiteGolem.class, LibraryEntities.ANDESITE_ID, 50, 9213076, 8947840, 0, 1, 1, true);
        registerEntity("diorite_golem", EntityDioriteGolem.class, LibraryEntities.DIORITE_ID, 50, 14737632, 11579568, 0, 1, 1, true);
        registerEntity("granite_golem", EntityGraniteGolem.class, LibraryEntities.GRANITE_ID, 50, 10119767, 12815989, 0, 1, 1, true);
        // Clay golem and the later simple humanoid are the other mobs registered without a spawn
        // egg.
        registerEntity("clay_golem", EntityClayGolem.class, LibraryEntities.CLAY_ID, 50, 11820100, 12611688, 0, 0, 0, false);

        registerEntity("stone_supply_cube", EntityStoneSupplyCube.class, LibraryEntities.STONE_CUBE_ID, 50, 5000268, 9211020, 0, 0, 0, true);
        registerEntity("prismarine_llama_golem", EntityPrismarineLlamaGolem.class, LibraryEntities.PRISMARINE_LLAMA_ID, 50, 8174763, 3959892, 0, 1, 1, true);
        registerEntity("nether_brick_llama_golem", EntityNetherBrickLlamaGolem.class, LibraryEntities.NETHER_BRICK_LLAMA_ID, 50, 8174763, 3959892, 0, 1, 1, true);
        registerEntity("birch_cow_golem", EntityBirchWoodCowGolem.class, LibraryEntities.BIRCH_COW_ID, 50, 14142349, 4865579, 0, 1, 1, true);
        registerEntity("paper_parrot_golem", EntityPaperParrotGolem.class, LibraryEntities.PAPER_PARROT_ID, 50, 5000268, 15132390, 0, 1, 1, true);

        registerEntity("hand", EntityHand.class, LibraryEntities.HAND_ID, 50, 12355688, 6571068, 0, 0, 0, true);
        registerEntity("pac_pac", EntityPacpac.class, LibraryEntities.PAC_PAC_ID, 50, 12355688, 6571068, 0, 0, 0, true);
        registerEntity("simple", SimpleHumanoid.class, LibraryEntities.SIMPLE_ID, 50, 11820100, 12611688, 0, 0, 0, false);
        // This is the only call whose spawn weight comes from config; for example a weight of 10
        // adds monster spawns in groups of 1 to 2, while 0 adds none.
        registerEntity("freeze", EntityFreeze.class, LibraryEntities.FREEZE_ID, 50, 3959892, 8174763, GolemistConfig.spawns.spawnFreezeWeight, 1, 2, true);

        //thrown items
        registerEntity(EntityThrownItem.class, new ResourceLocation("golemist", "thrown_item"), LibraryEntities.THROWN_ITES, Golemist.instance, 64, 20, true);

        //Catalyst
        registerEntity(EntityCatalyst.class, new ResourceLocation("golemist", "catalyst"), LibraryEntities.CATALYST, Golemist.instance, 64, 20, true);

        //Ice Fireball
        registerEntity(EntityIceFireball.class, new ResourceLocation("golemist", "ice_fireball"), LibraryEntities.ICE_BALL, Golemist.instance, 64, 20, true);

        //Golem spit
        registerEntity(EntityLlamaGolemSpit.class, new ResourceLocation("golemist", "golem_spit"), LibraryEntities.LLAMA_SPIT, Golemist.instance, 64, 20, true);

        //Obj
        registerEntity("pumpkin_cube", EntityPumpkinCube.class, LibraryEntities.PUMPKIN_CUBE, 50, 12611688, 11820100, 0, 0, 0, true);
    }

    /**
     * range becomes the tracking range; the update frequency is fixed at 1 and velocity updates
     * are always sent.
     */
    private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range, int color1, int color2, int weight, int min, int max, boolean egg) {

        if (egg) {
            // color1 and color2 become the spawn egg's primary and secondary colours.
            EntityRegistry.registerModEntity(new ResourceLocation("golemist:" + name), entity, name, id, Golemist.instance, range, 1, true, color1, color2);
        } else {
            EntityRegistry.registerModEntity(new ResourceLocation("golemist:" + name), entity, name, id, Golemist.instance, range, 1, true);
        }
        // A positive weight adds a monster spawn in every biome tagged SNOWY, with groups between
        // min and max.
        if (weight > 0) EntityRegistry.addSpawn(EntityFreeze.class, weight, min, max, EnumCreatureType.MONSTER, BiomeDictionary.getBiomes(BiomeDictionary.Type.SNOWY).toArray(new Biome[0]));
    }
 
    public static void registerEntity(Class<? extends Entity> entityClass, ResourceLocation entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)//Send Velocity update は　基本はtrueなので、trueでお願いします。
    {
        // The entity name passed is the whole location string, for example "golemist:catalyst",
        // whereas the helper passes the bare name such as "freeze".
        EntityRegistry.registerModEntity(entityName, entityClass, entityName.toString(), id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
    }
}
