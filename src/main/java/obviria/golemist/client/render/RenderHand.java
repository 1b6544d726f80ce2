/*
 * Draws EntityHand entities with a ModelHand and a held-item layer, picking one of seventeen
 * textures: a default for undyed hands and one for each dye colour. func_110775_a checks isDyed
 * before calling getColor, so an undyed hand's colour never matters. func_177087_b exposes the
 * model as ModelHand.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelHand;
import obviria.golemist.client.render.layer.LayerHandHeldItem;
import obviria.golemist.common.entity.EntityHand;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderHand extends RenderLiving<EntityHand>
{
    private static final ResourceLocation NORMAL = new ResourceLocation("golemist:textures/entity/hand.png");
    private static final ResourceLocation WHITE = new ResourceLocation("golemist:textures/entity/hand_white.png");
    private static final ResourceLocation ORANGE = new ResourceLocation("golemist:textures/entity/hand_orange.png");
    private static final ResourceLocation MAGENTA = new ResourceLocation("golemist:textures/entity/hand_magenta.png");
    /**
     * This constant is LIGHTBLUE with no underscore, while the matching enum case below is
     * LIGHT_BLUE.
     */
    private static final ResourceLocation LIGHTBLUE = new ResourceLocation("golemist:textures/entity/hand_lightblue.png");
    private static final ResourceLocation YELLOW = new ResourceLocation("golemist:textures/entity/hand_yellow.png");
    private static final ResourceLocation LIME = new ResourceLocation("golemist:textures/entity/hand_lime.png");
    private static final ResourceLocation PINK = new ResourceLocation("golemist:textures/entity/hand_pink.png");
    private static final ResourceLocation GRAY = new ResourceLocation("golemist:textures/entity/hand_gray.png");
    private static final ResourceLocation SILVER = new ResourceLocation("golemist:textures/entity/hand_silver.png");
    private static final ResourceLocation CYAN = new ResourceLocation("golemist:textures/entity/hand_cyan.png");
    private static final ResourceLocation PURPLE = new ResourceLocation("golemist:textures/entity/hand_purple.png");
    private static final ResourceLocation BLUE = new ResourceLocation("golemist:textures/entity/hand_blue.png");
    private static final ResourceLocation BROWN = new ResourceLocation("golemist:textures/entity/hand_brown.png");
    private static final ResourceLocation GREEN = new ResourceLocation("golemist:textures/entity/hand_green.png");
    private static final ResourceLocation RED = new ResourceLocation("golemist:textures/entity/hand_red.png");
    private static final ResourceLocation BLACK = new ResourceLocation("golemist:textures/entity/hand_black.png");

    public RenderHand(RenderManager renderManager)
    {
        super(renderManager, new ModelHand(), 0.5F);
        // The layer is added once, at construction, and receives this renderer.
        this.func_177094_a(new LayerHandHeldItem(this));
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityHand hand)
    {
    	// NORMAL is returned when the hand is undyed or when its colour has no case in the switch.
    	// For example, a dyed hand reporting RED returns RED, while an undyed hand returns NORMAL
    	// even if getColor would report RED. Unlike getTexture in RenderBasicGolem, an unmatched
    	// colour here falls back to the plain texture.
    	ResourceLocation texture = NORMAL;
		if(hand.isDyed()) {
			switch(hand.getColor()) {
			case WHITE:
				return WHITE;
			case ORANGE:
				return ORANGE;
			case MAGENTA:
				return MAGENTA;
			case LIGHT_BLUE:
				return LIGHTBLUE;
			case YELLOW:
				return YELLOW;
			case LIME:
				return LIME;
			case PINK:
				return PINK;
			case GRAY:
				return GRAY;
			case SILVER:
				return SILVER;
			case CYAN:
				return CYAN;
			case PURPLE:
				return PURPLE;
			case BLUE:
				return BLUE;
			case BROWN:
				return BROWN;
			case GREEN:
				return GREEN;
			case RED:
				return RED;
			case BLACK:
				return BLACK;
			}
		}
		return texture;
    }

	@Override
	public ModelHand func_177087_b() {
		// The cast holds because the constructor hands super a ModelHand.
		return (ModelHand) super.func_177087_b();
	}

}
