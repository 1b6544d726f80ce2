/*
 * Draws up to two copies of a block item on the birch cow golem's body, and the entity's solar
 * value sets the count. Each copy gets its own pushed matrix and follows the body part through the
 * renderer's model. It is then rotated, shifted and shrunk before the item renderer draws it.
 */
package obviria.golemist.client.render.layer;

import obviria.golemist.client.render.RenderCowGolem;
import obviria.golemist.common.entity.EntityBirchWoodCowGolem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerCowGolemHeldItem implements LayerRenderer<EntityBirchWoodCowGolem> {

	private final RenderCowGolem golemRenderer;

	public LayerCowGolemHeldItem(RenderCowGolem golemRendererIn) {
		this.golemRenderer = golemRendererIn;
	}

	@Override
	public void func_177141_a(EntityBirchWoodCowGolem golem, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		
		// Solar 0 or below draws nothing, 1 draws one copy, and 2 or more draws both.
		if(golem.getSolar() >= 1) {
			ItemStack solar = new ItemStack(Item.func_150898_a(Blocks.field_150453_bW));
	
			// Each push here is matched by a pop, so the first copy's offsets do not carry into
			// the second copy or later layers.
			GlStateManager.func_179094_E();
	
			//offset with body
			this.golemRenderer.func_177087_b().body.func_78794_c(0.0625F);
	
			// Turns the item 90 degrees about X after the body transform, which is applied at
			// 0.0625 so model pixel units become block units; the translate and scale that follow
			// act in this rotated frame.
			GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
	
			GlStateManager.func_179109_b(0F, 0.15F, 0.15F);
			GlStateManager.func_179152_a(0.25F, 0.25F, 0.25F);
			Minecraft.func_71410_x().func_175597_ag().func_178099_a(golem, solar,
					ItemCameraTransforms.TransformType.HEAD);
			GlStateManager.func_179121_F();
			
			if(golem.getSolar() >= 2) {
	
				GlStateManager.func_179094_E();
		
				//offset with body
				this.golemRenderer.func_177087_b().body.func_78794_c(0.0625F);
		
				GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
		
				// Same steps as the first copy except the Z offset, -0.1F instead of 0.15F, which
				// sets the two items 0.25 apart along that axis.
				GlStateManager.func_179109_b(0F, 0.15F, -0.1F);
				GlStateManager.func_179152_a(0.25F, 0.25F, 0.25F);
				Minecraft.func_71410_x().func_175597_ag().func_178099_a(golem, solar,
						ItemCameraTransforms.TransformType.HEAD);
				GlStateManager.func_179121_F();
				
			}
			
		}
		
	}

	@Override
	public boolean func_177142_b() {
		// Returning false means the parent renderer does not apply its damage tint while drawing
		// this layer.
		return false;
	}
}
