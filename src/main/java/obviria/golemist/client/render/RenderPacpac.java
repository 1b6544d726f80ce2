/*
 * Draws the Pacpac entity with its own model, picking one of sixteen textures from the entity's
 * color and adding a layer that draws its off-hand item. The texture lookup runs for each frame,
 * and the held-item layer reaches back through the typed model getter to find the part it attaches
 * to. Every texture path is built once as a static constant, so the per-frame lookup only selects
 * among them.
 */
package obviria.golemist.client.render;

import obviria.golemist.client.model.ModelPacpac;
import obviria.golemist.client.render.layer.LayerPacPacHeldItem;
import obviria.golemist.common.entity.EntityPacpac;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderPacpac extends RenderLiving<EntityPacpac> {

	/**
	 * One texture per color, each keyed in the switch below, so a new color needs both a constant
	 * here and a case there.
	 */
	private static final ResourceLocation WHITE = new ResourceLocation("golemist:textures/entity/pac_pac_white.png");
    private static final ResourceLocation ORANGE = new ResourceLocation("golemist:textures/entity/pac_pac_orange.png");
    private static final ResourceLocation MAGENTA = new ResourceLocation("golemist:textures/entity/pac_pac_magenta.png");
    private static final ResourceLocation LIGHTBLUE = new ResourceLocation("golemist:textures/entity/pac_pac_lightblue.png");
    private static final ResourceLocation YELLOW = new ResourceLocation("golemist:textures/entity/pac_pac_yellow.png");
    private static final ResourceLocation LIME = new ResourceLocation("golemist:textures/entity/pac_pac_lime.png");
    private static final ResourceLocation PINK = new ResourceLocation("golemist:textures/entity/pac_pac_pink.png");
    private static final ResourceLocation GRAY = new ResourceLocation("golemist:textures/entity/pac_pac_gray.png");
    private static final ResourceLocation SILVER = new ResourceLocation("golemist:textures/entity/pac_pac_silver.png");
    private static final ResourceLocation CYAN = new ResourceLocation("golemist:textures/entity/pac_pac_cyan.png");
    private static final ResourceLocation PURPLE = new ResourceLocation("golemist:textures/entity/pac_pac_purple.png");
    private static final ResourceLocation BLUE = new ResourceLocation("golemist:textures/entity/pac_pac_blue.png");
    private static final ResourceLocation BROWN = new ResourceLocation("golemist:textures/entity/pac_pac_brown.png");
    private static final ResourceLocation GREEN = new ResourceLocation("golemist:textures/entity/pac_pac_green.png");
    private static final ResourceLocation RED = new ResourceLocation("golemist:textures/entity/pac_pac_red.png");
    private static final ResourceLocation BLACK = new ResourceLocation("golemist:textures/entity/pac_pac_black.png");
	
	
	public RenderPacpac(RenderManager manager) {
		// The model passed here is the one the typed getter casts back, and 0.2F is a smaller
		// shadow size than the 0.5F the golem renderers pass.
		super(manager, new ModelPacpac(), 0.2F);
		// Added after the model is set, so the layer can read model parts when it draws.
		this.func_177094_a(new LayerPacPacHeldItem(this));
	}

	@Override
    protected ResourceLocation func_110775_a(EntityPacpac entity) {
        // Maps the entity's color case by case to its texture; for example LIGHT_BLUE selects the
        // lightblue file.
        switch(entity.getColor()) {
        	case WHITE: return WHITE;
        	case ORANGE: return ORANGE;
        	case MAGENTA: return MAGENTA;
        	case LIGHT_BLUE: return LIGHTBLUE;
        	case YELLOW: return YELLOW;
        	case LIME: return LIME;
        	case PINK: return PINK;
        	case GRAY: return GRAY;
        	case SILVER: return SILVER;
        	case CYAN: return CYAN;
        	case PURPLE: return PURPLE;
        	case BLUE: return BLUE;
        	case BROWN: return BROWN;
        	case GREEN: return GREEN;
        	case RED: return RED;
        	case BLACK: return BLACK;
        }
        // Reached only when the color matches none of the cases above, and then no texture
        // location is returned.
        return null;
    }

	@Override
	public ModelPacpac func_177087_b() {
		// Narrows the inherited model to ModelPacpac so the held-item layer can reach its Base
		// part; the cast holds because the constructor supplied that model.
		return (ModelPacpac) super.func_177087_b();
	}
}
