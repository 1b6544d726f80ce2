// Stand-in for the game's net.minecraft.client.renderer.entity.RenderLivingBase: a model plus layers; rendering runs the model's animation and every layer, drawing nothing; not the game's code.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
	protected ModelBase mainModel;
	protected final List<LayerRenderer<T>> layers = new ArrayList<LayerRenderer<T>>();
	public final float shadowSize;

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize)
	{
		super(renderManager);
		this.mainModel = model;
		this.shadowSize = shadowSize;
	}

	/** getMainModel */
	public ModelBase func_177087_b() { return mainModel; }

	/** addLayer */
	@SuppressWarnings("unchecked")
	public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer)
	{
		return layers.add((LayerRenderer<T>) layer);
	}

	/** preRenderCallback */
	protected void func_77041_b(T entity, float partialTickTime) {}

	/** handleRotationFloat: the age passed to the model */
	protected float func_77044_a(T entity, float partialTicks)
	{
		return entity.field_70173_aa + partialTicks;
	}

	/** Runs the model's animation, render and every layer, with no limb swing. */
	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// This is plain linear interpolation with no wrap. The game's renderer wraps the yaw
		// change into -180..180 first, so a turn across the ±180 line gives a different angle
		// here.
		float bodyYaw = entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
		float headYaw = entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks;
		float headPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
		float age = this.func_77044_a(entity, partialTicks);
		float scale = 0.0625F;
		this.func_77041_b(entity, partialTicks);
		ModelBase model = this.func_177087_b();
		model.func_78086_a(entity, 0.0F, 0.0F, partialTicks);
		model.func_78087_a(0.0F, 0.0F, age, headYaw - bodyYaw, headPitch, scale, entity);
		this.func_180548_c(entity);
		model.func_78088_a(entity, 0.0F, 0.0F, age, headYaw - bodyYaw, headPitch, scale);
		for (LayerRenderer<T> layer : layers)
		{
			layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, age, headYaw - bodyYaw, headPitch, scale);
		}
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
