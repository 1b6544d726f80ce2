package obviria.golemist.common.entity;

import obviria.golemist.common.entity.ai.GolemAIFollowPartner;
import obviria.golemist.common.entity.ai.MCAILookIdle;
import obviria.golemist.common.entity.ai.MCAIWatchClosest;
import obviria.golemist.common.entity.ai.WolfGolemAIBeg;
import obviria.golemist.common.entity.gui.InventoryWolfGolem;
import obviria.golemist.common.item.golems.GolemAttachment;
import obviria.golemist.common.library.LibraryEntities;
import obviria.golemist.common.registry.GolemistItems;
import obviria.golemist.util.golems.GolemEquipmentSlot;

import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * The unique golem's wolf partner. It follows the golem, begs at a player holding a bone, shakes
 * itself dry after a swim, and keeps ropes, wedges and what hangs on them in its inventory.
 */
public class EntityWolfGolem extends EntityGolemBase {
	/**
	 * Synced so the client can tilt the head while the begging task runs on the server.
	 */
	private static final DataParameter<Boolean> BEGGING = EntityDataManager.<Boolean>func_187226_a(EntityWolfGolem.class, DataSerializers.field_187198_h);
	
	private final InventoryWolfGolem golemInventory;
	
	/** Head tilt from 0 to 1, and its value one tick earlier. */
	private float interest;
	private float prevInterest;
	
	private boolean wet;
	private boolean shaking;
	/** Shake progress from 0 to 2, and its value one tick earlier. */
	private float shakeTime;
	private float prevShakeTime;
	
	public EntityWolfGolem(World worldIn) {
		super(worldIn);
		this.setCreatureMaterial(MaterialCreature.CreatureMaterial.UNIQUE);
		this.setCreatureSize(MaterialCreature.CreatureSize.SMALL);
		reApplyEntityAttributes(this);
		this.func_70105_a(0.6F, 0.85F);
		this.golemInventory = new InventoryWolfGolem(this, "Wolf");
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(AITask.SWIM.getPriority(), new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(AITask.FOLLOW_PARTNER.getPriority(), new GolemAIFollowPartner(this, 1.0D, 5.0F, 2.0F));
		// Begging shares the look bit with the watch and look tasks and ranks just above them.
		this.field_70714_bg.func_75776_a(AITask.WONDER.getPriority(), new WolfGolemAIBeg(this, 8.0F));
		this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(AITask.WATCH_LOOK.getPriority(), new MCAILookIdle(this));
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(BEGGING, false);
	}
	
	public InventoryWolfGolem getGolemInventory() {
		return this.golemInventory;
	}
	
	public void setBegging(boolean begging) {
		// Written on the server and read every tick by the tilt update below.
		this.field_70180_af.func_187227_b(BEGGING, begging);
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Written as a list under "Inventory"; the read below must use the same key.
		compound.func_74782_a("Inventory", this.golemInventory.writeToNBT(new NBTTagList()));
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Type 10 is a compound tag; a save without the key leaves the inventory empty.
		this.golemInventory.readFromNBT(compound.func_150295_c("Inventory", 10));
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// Without sneaking, the owner's pumpkin rod opens the inventory screen, as it does for the
		// unique golem. The screen opens on the server only, while the wolf is active.
		if (this.isOwner(player) && !player.func_70093_af() && player.func_184614_ca().func_77973_b() == GolemistItems.PUMPKIN_ROD) {
			if (!this.field_70170_p.field_72995_K && this.isActivate()) {
				player.openGui("golemist", LibraryEntities.WOLF_GOLEM_GUI, this.field_70170_p, this.func_145782_y(), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
			}
			// True on both sides and even when inactive, so the rod never reaches the handling
			// below.
			return true;
		}
		
		// The owner's rope or wedge goes into the first empty entry of its kind.
		ItemStack held = player.func_184586_b(hand);
		if (this.isOwner(player) && held.func_77973_b() instanceof GolemAttachment) {
			// A rope goes to the rope entries; every other attachment goes to the wedge entries.
			NonNullList<ItemStack> entries = ((GolemAttachment)held.func_77973_b()).slotType == GolemEquipmentSlot.SlotType.ROPE ? this.golemInventory.ropeInventory : this.golemInventory.wedgeInventory;
			for (int i = 0; i < entries.size(); ++i) {
				if (entries.get(i).func_190926_b()) {
					// The client returns true without changing anything; only the server fills the
					// entry.
					if (!this.field_70170_p.field_72995_K) {
						// A copy of one item fills the entry, so the held stack keeps its other
						// items.
						ItemStack one = held.func_77946_l();
						one.func_190920_e(1);
						entries.set(i, one);
						// Players in creative mode keep the item.
						if (!player.field_71075_bZ.field_75098_d) {
							held.func_190918_g(1);
						}
					}
					return true;
				}
			}
		}
		
		// Items with every entry of their kind full also end up here.
		return super.func_184645_a(player, hand);
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		// The head tilts toward 1 while begging and back toward 0 otherwise.
		this.prevInterest = this.interest;
		float target = this.field_70180_af.func_187225_a(BEGGING) ? 1.0F : 0.0F;
		// The tilt closes 40% of the gap each tick: 0, 0.4, 0.64, 0.784, nearing 1 without
		// reaching it.
		this.interest += (target - this.interest) * 0.4F;
		
		// Water or rain makes the wolf wet. Out of it and on the ground, it shakes itself dry over
		// 40 ticks.
		if (this.func_70026_G()) {
			// Each wet tick cancels a shake in progress, so a shake only starts once it is out of
			// the water.
			this.wet = true;
			this.shaking = false;
			this.shakeTime = 0.0F;
			this.prevShakeTime = 0.0F;
		} else if (this.wet && !this.shaking && this.field_70122_E) {
			this.shaking = true;
			this.shakeTime = 0.0F;
			this.prevShakeTime = 0.0F;
		}
		
		if (this.shaking) {
			this.prevShakeTime = this.shakeTime;
			// At 0.05 a tick, shakeTime reaches about 2 after 40 ticks.
			this.shakeTime += 0.05F;
			
			// Testing the earlier value lets one tick draw the shake at its end before the reset.
			if (this.prevShakeTime >= 2.0F) {
				this.wet = false;
				this.shaking = false;
				this.shakeTime = 0.0F;
				this.prevShakeTime = 0.0F;
			}
		}
	}
	
	/**
	 * Tail pitch: low when untamed; for a tamed wolf it drops from 0.55 pi at full health to 0.15
	 * pi at none.
	 */
	public float getTailRotation() {
		if (!this.isTamed()) {
			// One fifth of pi, that is 0.2 pi.
			return (float)Math.PI / 5.0F;
		}
		// Example: 10 of 20 health gives 0.55 - 0.4 × 0.5 = 0.35 pi.
		return (0.55F - 0.4F * (this.func_110138_aP() - this.func_110143_aJ()) / this.func_110138_aP()) * (float)Math.PI;
	}
	
	/**
	 * True from leaving the water until the shake is over.
	 */
	public boolean isWolfWet() {
		return this.wet;
	}
	
	/**
	 * Brightness factor while wet: 0.75 before the shake, rising to 1 as the shake ends.
	 */
	public float getShadingWhileWet(float partialTicks) {
		// Example: shakeTime 1 gives 0.75 + 0.5 × 0.25 = 0.875; at 2 it reaches 1.
		return 0.75F + (this.prevShakeTime + (this.shakeTime - this.prevShakeTime) * partialTicks) / 2.0F * 0.25F;
	}
	
	/**
	 * Roll of one body part during the shake. A negative offset starts that part later, so the
	 * shake runs from head to tail; outside a shake the angle is 0.
	 */
	public float getShakeAngle(float partialTicks, float offset) {
		// Dividing by 1.8 makes the roll of a part with offset 0 run through while shakeTime goes
		// from 0 to 1.8.
		float progress = (this.prevShakeTime + (this.shakeTime - this.prevShakeTime) * partialTicks + offset) / 1.8F;
		// Clamped to 0 to 1, where both sines are 0, so before and after its window a part does
		// not roll.
		progress = MathHelper.func_76131_a(progress, 0.0F, 1.0F);
		return MathHelper.func_76126_a(progress * (float)Math.PI) * MathHelper.func_76126_a(progress * (float)Math.PI * 11.0F) * 0.15F * (float)Math.PI;
	}
	
	/**
	 * Head roll while begging, up to 0.15 pi.
	 */
	public float getInterestedAngle(float partialTicks) {
		// interest runs from 0 to 1, so the roll runs from 0 to 0.15 pi.
		return (this.prevInterest + (this.interest - this.prevInterest) * partialTicks) * 0.15F * (float)Math.PI;
	}
}
