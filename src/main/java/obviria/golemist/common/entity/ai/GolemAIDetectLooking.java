/*
 * Tracks what the golem's owner looks at while the owner is sneaking. It first looks for a living
 * entity within the golem's sense range that lies close to the owner's line of sight and is
 * visible to them. Otherwise it takes the block hit by an 8-block ray from the owner's eyes. The
 * first target found is remembered in seenEntity or seenPos, and later start checks succeed only
 * while the owner stays on that same entity or position; reset forgets both. Once running, update
 * counts ticks and after 40 of them inspects both of the owner's hands for the pumpkin rod.
 */
package obviria.golemist.common.entity.ai;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class GolemAIDetectLooking extends EntityAITarget {

	private EntityGolemHumanoid golem;
	
	private EntityLivingBase seenEntity;
	private BlockPos seenPos;
	private int seenTime = 0;
	
	public GolemAIDetectLooking(EntityGolemHumanoid golemIn, boolean checkSight) {
		this(golemIn, checkSight, false);
		golem = golemIn;
	}
	
	public GolemAIDetectLooking(EntityGolemHumanoid golemIn, boolean checkSight, boolean onlyNearby) {
		super(golemIn, checkSight, onlyNearby);
		golem = golemIn;
		this.func_75248_a(1);
	}
	
	public boolean func_75250_a() {
		// The owner must be a player or null for this cast to succeed.
		EntityPlayer owner = (EntityPlayer) golem.getOwner();
		boolean othel = true;
		
		if (owner == null) return false;
		if (!owner.func_70093_af()) return false;
		
		if(owner != null) {
			List<EntityLivingBase> list = this.golem.field_70170_p.func_72872_a(EntityLivingBase.class, this.getTargetableArea(owner, golem.getSenseRange()));
			EntityLivingBase seenEntity;
			if((seenEntity = this.getEntityPlayerLooking(owner, list)) != null) {
				// An entity match replaces a remembered block, but an entity different from the
				// remembered one falls through to false.
				if(this.seenEntity == null) {
					this.seenEntity = seenEntity;
					if(seenPos != null) seenPos = null;
					return true;
				} else if(this.seenEntity == seenEntity) {
					if(seenPos != null) seenPos = null; return true;
				}
			} else {
				RayTraceResult result;
				if((result = getLookBlock(owner, false, true, 8.0D)) != null && result.field_178784_b != null && result.field_72307_f != null) {
					if(seenPos == null) {
						seenPos = result.func_178782_a();
						if(this.seenEntity != null) this.seenEntity = null;
						return true;
					} else {
						// This is a reference comparison of two BlockPos objects, not a comparison
						// of coordinates.
						if(seenPos == result.func_178782_a()) {
							if(this.seenEntity != null) this.seenEntity = null;
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}
	
	public void func_75249_e() {
		seenTime = 0;
	}
	
	public void func_75251_c() {
		seenEntity = null;
		seenPos = null;
	}

	public void func_75246_d() {
		EntityPlayer owner = (EntityPlayer) golem.getOwner();
		if(owner != null) {
			seenTime++;
			// seenTime is reset on each start, so the checks below wait 40 ticks into a run.
			if(seenTime < 40) return;
			
			if (seenEntity != null) {
				if (owner.func_184614_ca().func_77973_b() == GolemistItems.PUMPKIN_ROD) {
					if (owner.func_184592_cb().func_77973_b() == GolemistItems.PUMPKIN_ROD) {
					}
				}
			} else if (seenPos != null){
				if (owner.func_184614_ca().func_77973_b() == GolemistItems.PUMPKIN_ROD) {
					if (owner.func_184592_cb().func_77973_b() == GolemistItems.PUMPKIN_ROD) {
					}}
			}
		}
	}
	
	// you may make subclass to override
	protected AxisAlignedBB getTargetableArea(EntityPlayer owner, double range) {
		// The box is grown by range along x and z and by half of it vertically on every side; for
		// example, range 16 adds 16 blocks sideways and 8 up and down.
		return owner.func_174813_aQ().func_72314_b(range, range/2D, range);
	}
	
	//--------------------------------------------------Utils
	private static final EntityLivingBase getEntityPlayerLooking(EntityPlayer owner, List<EntityLivingBase> list) {
		Iterator<EntityLivingBase> itLivingBase = list.iterator();
		EntityLivingBase livingBase = null;
		
		// The list is scanned in order and the first match is returned, which need not be the
		// nearest.
		while(itLivingBase.hasNext()) {
			livingBase = (EntityLivingBase)itLivingBase.next();
			Vec3d vec3d = owner.func_70676_i(1.0F).func_72432_b(); Vec3d vec3d1;
			vec3d1 = new Vec3d(livingBase.field_70165_t - owner.field_70165_t,
					livingBase.func_174813_aQ().field_72338_b -
					(owner.field_70163_u + (double)owner.func_70047_e()),
					livingBase.field_70161_v - owner.field_70161_v);
			double distance = vec3d1.func_72433_c();
			vec3d1 = vec3d1.func_72432_b();
			// Both vectors are normalised, so dot is the cosine of the angle between the look
			// direction and the line from the owner's eyes to the target's feet. It must exceed 1
			// - 0.025/distance; at 5 blocks that is 0.995, about 5.7 degrees. The owner also needs
			// line of sight to the target.
			double dot = vec3d.func_72430_b(vec3d1);
			if(dot > 1.0D - 0.025D / distance ? owner.func_70685_l(livingBase) : false) {
				return livingBase;
			}
		}
		
		return null;
	}
	
	@Nullable
	private static RayTraceResult getLookBlock(Entity entity, boolean stopTraceOnLiquids, boolean ignoreBlockWithoutBoundingBox, double range)
	{
		float pitch = entity.field_70125_A;
		float yaw = entity.field_70177_z;
		Vec3d vec3d = new Vec3d(entity.field_70165_t, entity.field_70163_u + (double)entity.func_70047_e(), entity.field_70161_v);
		float f2 = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
		float f3 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
		float f4 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float f5 = MathHelper.func_76126_a(-pitch * 0.017453292F);
		float f6 = f3 * f4;
		float f7 = f2 * f4;
		Vec3d vec3d1 = vec3d.func_72441_c((double)f6 * range, (double)f5 * range, (double)f7 * range);
		// The flags are stop on liquids, ignore blocks without a bounding box, and false for
		// returning the last uncollidable block.
		RayTraceResult raytraceresult = entity.func_130014_f_().func_147447_a(vec3d, vec3d1, stopTraceOnLiquids, ignoreBlockWithoutBoundingBox, false);
		// A miss and any hit that is not a block both give null.
		if (raytraceresult == null || raytraceresult.field_72313_a != RayTraceResult.Type.BLOCK)
		{
			return null;
		}
		return raytraceresult;
	}
	
	
}
