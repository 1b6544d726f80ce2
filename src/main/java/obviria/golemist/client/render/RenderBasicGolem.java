/*
 * Renders SimpleHumanoid entities with a ModelBasicGolem, picking a texture from the entity's
 * material and, for clay, from its dye colour. func_110775_a delegates to the package-private
 * static getTexture, which reads getCreatureMaterial, and only for CLAY also reads isDyed and
 * getColor; any case it does not match ends at STONE. func_77041_b calls func_179152_a twice:
 * first with 0.999 on every axis, then with the scale taken from getCreatureSize. func_177087_b
 * narrows the inherited model getter to ModelBasicGolem, so callers can reach its members without
 * a cast.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelBasicGolem;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.entity.SimpleHumanoid;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderBasicGolem extends RenderLiving<SimpleHumanoid>
{
	/**
	 * There is one texture for each of the eight non-clay materials, one for undyed clay, and
	 * sixteen dyed clay variants, all under the golemist namespace.
	 */
	private static final ResourceLocation ANDESITE = new ResourceLocation("golemist:textures/entity/golem_andesite.png");
	private static final ResourceLocation DIORITE = new ResourceLocation("golemist:textures/entity/golem_diorite.png");
	private static final ResourceLocation GRANITE = new ResourceLocation("golemist:textures/entity/golem_granite.png");
	private static final ResourceLocation IRON = new ResourceLocation("golemist:textures/entity/golem_iron.png");
	private static final ResourceLocation PRISMARINE = new ResourceLocation("golemist:textures/entity/golem_prismarine.png");
	private static final ResourceLocation SANDSTONE = new ResourceLocation("golemist:textures/entity/golem_sandstone.png");
	private static final ResourceLocation STONE = new ResourceLocation("golemist:textures/entity/golem_stone.png");
	private static final ResourceLocation WOOD = new ResourceLocation("golemist:textures/entity/golem_wood.png");
	private static final ResourceLocation CLAY = new ResourceLocation("golemist:textures/entity/golem_clay.png");
	/**
	 * The sixteen dyed clay textures correspond one-to-one with the cases of getTexture's colour
	 * switch.
	 */
	private static final ResourceLocation CLAY_WHITE  = new ResourceLocation("golemist:textures/entity/golem_clay_white.png");
	private static final ResourceLocation CLAY_ORANGE = new ResourceLocation("golemist:textures/entity/golem_clay_orange.png");
	private static final ResourceLocation CLAY_MAGENTA = new ResourceLocation("golemist:textures/entity/golem_clay_magenta.png");
	private static final ResourceLocation CLAY_LIGHT_BLUE = new ResourceLocation("golemist:textures/entity/golem_clay_light_blue.png");
	private static final ResourceLocation CLAY_YELLOW = new ResourceLocation("golemist:textures/entity/golem_clay_yellow.png");
	private static final ResourceLocation CLAY_LIME = new ResourceLocation("golemist:textures/entity/golem_clay_lime.png");
	private static final ResourceLocation CLAY_PINK = new ResourceLocation("golemist:textures/entity/golem_clay_pink.png");
	private static final ResourceLocation CLAY_GRAY = new ResourceLocation("golemist:textures/entity/golem_clay_gray.png");
	private static final ResourceLocation CLAY_SILVER = new ResourceLocation("golemist:textures/entity/golem_clay_silver.png");
	private static final ResourceLocation CLAY_CYAN = new ResourceLocation("golemist:textures/entity/golem_clay_cyan.png");
	private static final ResourceLocation CLAY_PURPLE = new ResourceLocation("golemist:textures/entity/golem_clay_purple.png");
	private static final ResourceLocation CLAY_BLUE = new ResourceLocation("golemist:textures/entity/golem_clay_blue.png");
	private static final ResourceLocation CLAY_BROWN = new ResourceLocation("golemist:textures/entity/golem_clay_brown.png");
	private static final ResourceLocation CLAY_GREEN = new ResourceLocation("golemist:textures/entity/golem_clay_green.png");
	private static final ResourceLocation CLAY_RED = new ResourceLocation("golemist:textures/entity/golem_clay_red.png");
	private static final ResourceLocation CLAY_BLACK = new ResourceLocation("golemist:textures/entity/golem_clay_black.png");

	private static final ResourceLocation PROVOKE_BEAM_TEXTURE = new ResourceLocation("golemist:textures/entity/golem_beam.png");

	public RenderBasicGolem(RenderManager renderManager)
	{
		// Each renderer builds its own ModelBasicGolem, and func_177087_b later casts the model
		// back to that type.
		super(renderManager, new ModelBasicGolem(), 0.5F);
	}


	/**
	 * Returns the location of an entity's texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(SimpleHumanoid entity) {
		return getTexture(entity);
	}

	/**
	 * The texture by material (and a clay golem's dye); RenderSecondGolem uses it too.
	 */
	static ResourceLocation getTexture(MaterialCreature entity) {
		// The material is read once. A null material fails the CLAY comparison and then makes the
		// enum switch in the else branch throw a NullPointerException.
		MaterialCreature.CreatureMaterial material = entity.getCreatureMaterial();
		if(material == MaterialCreature.CreatureMaterial.CLAY) {
			// An undyed clay entity returns CLAY at once, without consulting getColor.
			if(!entity.isDyed()) {
				return CLAY;
			}
			// A colour with no case here leaves the switch and reaches the STONE fallback, not
			// CLAY. So a dyed clay golem whose colour matched none of the sixteen cases would be
			// drawn with the stone texture.
			switch(entity.getColor()) {
			case WHITE:
				return CLAY_WHITE;
			case ORANGE:
				return CLAY_ORANGE;
			case MAGENTA:
				return CLAY_MAGENTA;
			case LIGHT_BLUE:
				return CLAY_LIGHT_BLUE;
			case YELLOW:
				return CLAY_YELLOW;
			case LIME:
				return CLAY_LIME;
			case PINK:
				return CLAY_PINK;
			case GRAY:
				return CLAY_GRAY;
			case SILVER:
				return CLAY_SILVER;
			case CYAN:
				return CLAY_CYAN;
			case PURPLE:
				return CLAY_PURPLE;
			case BLUE:
				return CLAY_BLUE;
			case BROWN:
				return CLAY_BROWN;
			case GREEN:
				return CLAY_GREEN;
			case RED:
				return CLAY_RED;
			case BLACK:
				return CLAY_BLACK;
			}
		} else {
		// Any material constant other than CLAY and the eight listed also leaves this switch and
		// falls through to STONE.
		switch(material) {
		case IRON:
			return IRON;
		case PRISMARINE:
			return PRISMARINE;
		case WOOD:
			return WOOD;
		case STONE:
			return STONE;
		case SANDSTONE:
			return SANDSTONE;
		case ANDESITE:
			return ANDESITE;
		case DIORITE:
			return DIORITE;
		case GRANITE:
			return GRANITE;
		}
		}


		// Both switches share this fallback, so STONE serves both as the stone material's texture
		// and as the default.
		return STONE;
	}

	@Override
	public ModelBasicGolem func_177087_b() {
		// The cast holds because the constructor hands super a ModelBasicGolem.
		return (ModelBasicGolem) super.func_177087_b();
	}

    @Override
	protected void func_77041_b(SimpleHumanoid golem, float partialTickTime)
    {
        // partialTickTime is not read. getCreatureSize must not return null, because getScale is
        // called on its result directly.
        float f1 = 0.999F;
        GlStateManager.func_179152_a(f1, f1, f1);
        float f2 = golem.getCreatureSize().getScale();
        GlStateManager.func_179152_a(f2, f2, f2);
    }

}
