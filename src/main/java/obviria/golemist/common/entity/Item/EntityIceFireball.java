/*
 * A small fireball projectile that deals 5 points of fireball damage to the entity it hits and is
 * removed on any impact. Every constructor sets the same 0.3125 size. It cannot be collided with
 * or damaged, and impact handling runs only on the server.
 */
package obviria.golemist.common.entity.Item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.util.DamageSource;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityIceFireball extends EntityFireball {

	public EntityIceFireball(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	public EntityIceFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	public EntityIceFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	public static void registerFixesIceFireball(DataFixer fixer) {
		// Registers data fixes for saved entities under the name IceFireball.
		EntityFireball.func_189743_a(fixer, "IceFireball");
	}

	@Override
	protected boolean func_184564_k() {
		return false;
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				boolean hit = result.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, this.field_70235_a),
						5.0F);
				if (hit) {
					// Enchantment effects are applied only when the attack actually dealt damage.
					this.func_174815_a(this.field_70235_a, result.field_72308_g);
				}
			}

			// Removal runs for block hits and entity hits alike.
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Returning false here and from func_70067_L keeps attacks and collisions from affecting
		// the fireball.
		return false;
	}
}
