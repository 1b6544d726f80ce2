/*
 * A thrown catalyst projectile that, on impact, applies the potion effect copied from a catalyst
 * item to nearby living entities. setProperty must be called after construction: it copies the
 * effect fields and stores the item in the synced data parameter. On the server, func_70184_a
 * broadcasts status byte 3, which makes clients spawn smoke in func_70103_a, then runs onEffect
 * and removes the entity. onEffect filters nearby entities through isTarget and applies the effect
 * either at once or as a timed effect.
 */
package obviria.golemist.common.entity.Item;

import java.util.List;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.item.catalyst.CatalystBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityCatalyst extends EntityThrowable {

    /**
     * Registered with the ItemStack serializer so the thrown item is synced from server to client;
     * func_70088_a gives it an empty stack as its starting value.
     */
    private static final DataParameter<ItemStack> THROWN_ITEM = EntityDataManager.<ItemStack>func_187226_a(EntityCatalyst.class, DataSerializers.field_187196_f);

	EntityLivingBase target; // target entity
	/**
	 * The effect fields below are plain instance fields filled by setProperty; only the item
	 * itself goes through the data manager.
	 */
	public boolean isInstant; // is effect instant?
	public boolean forEnemy; // is effect for enemy?
	public boolean heal; // is effect heal?
	public Potion effect; // Potion effect type
	public int duration; // effect duration
	public int amplifier; // effect level

    public EntityCatalyst(World worldIn) {
        super(worldIn);
    }

    public EntityCatalyst(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
    }

    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(THROWN_ITEM,ItemStack.field_190927_a);
    }

    public ItemStack getThrownItem() {
        return (ItemStack)this.field_70180_af.func_187225_a(THROWN_ITEM);
    }

    public void setThrownItem(ItemStack t_item) {
		this.field_70180_af.func_187227_b(THROWN_ITEM, t_item);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70103_a(byte id) {
		// Status 3 is the byte the server sends in func_70184_a just before the entity is removed,
		// so each impact shows eight large smoke particles at the entity's position.
		if (id == 3) {
			for (int i = 0; i < 8; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0D, 0D, 0D, new int[0]);
			}
		}
	}

	public void setProperty(ItemStack throwItem) {
		// copy the effect properties from the catalyst item
		CatalystBase catalyst = (CatalystBase) throwItem.func_77973_b();
		this.isInstant = catalyst.isInstant;
		this.forEnemy = catalyst.forEnemy;
		this.heal = catalyst.heal;
		this.effect = catalyst.effect;
		this.duration = catalyst.duration;
		this.amplifier = catalyst.amplifier;
		this.setThrownItem(throwItem);
	}
	
	// applies the effect on impact
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if(!(this.field_70192_c instanceof EntityPlayer)){
			if(result.field_72308_g != null && result.field_72308_g == this.target) {
				
			}else {
				if (RayTraceResult.Type.BLOCK == null) {
					this.func_184185_a(SoundEvents.field_187825_fO, 1.0F, 1.0F);
					return;
				}
			}
			
			// World changes happen only on the server; the client learns of the impact through
			// status byte 3.
			if(!this.field_70170_p.field_72995_K){
				this.field_70170_p.func_72960_a(this, (byte)3);
				this.onEffect();
				this.func_70106_y(); 
			}
		}else {
			if(!this.field_70170_p.field_72995_K){
				this.field_70170_p.func_72960_a(this, (byte)3);
				this.onEffect();
				this.func_70106_y(); 
			}
		}
		// The impact sound is played on both sides, outside the server check.
		this.func_184185_a(SoundEvents.field_187825_fO, 1.0F, 1.0F);
	}
	
	protected void onEffect() {
		PotionEffect potionEffetct = new PotionEffect(this.effect, this.duration, this.amplifier, false, false);
		// The search box is the entity's box grown by 4 blocks on x and z and by 2 on y; the
		// distance check below then trims it to a radius of 4.
		AxisAlignedBB area = func_174813_aQ().func_72314_b(4D, 2D, 4D);
		List<EntityLivingBase> targets = field_70170_p.func_72872_a(EntityLivingBase.class, area);
		double scale = 1.0;

		if (!targets.isEmpty()) {
			for (EntityLivingBase entity : targets) {
				if (isTarget(entity) && entity.func_184603_cC()) {
					double distSq = func_70068_e(entity);
					// 16 is 4 squared, so only entities closer than 4 blocks are affected: one 3
					// blocks away (9) is hit, but one at a box corner offset 4, 0, 4 (32) is not.
					if (distSq < 16D) {
						if (isInstant) {
							// Instant effects act once through the potion itself, with this entity
							// as the direct source and the thrower as the indirect source.
							potionEffetct.func_188419_a().func_180793_a(this, func_85052_h(), entity, potionEffetct.func_76458_c(),
									scale);
						} else {
							// scale is fixed at 1.0, so ticks is the duration rounded: a duration
							// of 200 gives 200.5, cast to 200.
							int ticks = (int) ((double) (scale * potionEffetct.func_76459_b()) + 0.5D);
							// Effects of 20 ticks or less are skipped, so a catalyst with a
							// duration of 20 applies nothing.
							if (ticks > 20) {
								entity.func_70690_d(new PotionEffect(potionEffetct.func_188419_a(), ticks,
										potionEffetct.func_76458_c(), potionEffetct.func_82720_e(), potionEffetct.func_188418_e()));
							}
						}
					}
				}
			}
		}
	}

	// 指定したEntityが効果の対象かを判断する
	public boolean isTarget(EntityLivingBase target) {
		// Enemy catalysts hit every living entity except golems and players.
		if (forEnemy) {
			if (target instanceof EntityGolemBase) {
				return false;
			} else if (target instanceof EntityPlayer) {
				return false;
			} else {
				return true;
			}
		} else {
			// Ally effects hit golems and players; a heal catalyst also hits undead entities, which
			// take harm from healing.
			if (target instanceof EntityGolemBase || target instanceof EntityPlayer) {
				return true;
			}
		}
		// Reached only when forEnemy is false, so undead entities are hit only by heal catalysts
		// on the ally path.
		return heal && target.func_70662_br();
	}

	// gravity
	@Override
	protected float func_70185_h() {
		// Subtracted from the vertical motion each tick, so the catalyst drops along an arc.
		return 0.05F;
	}

 }
