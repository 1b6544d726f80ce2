/*
 * Stores up to five rune item stacks on a golem as synced entity data and uses which runes are
 * present to decide whether it attacks, wanders, plays answer sounds, and what flag its ground
 * navigator gets. Slots 1 to 5 are read and written only through getRune and setRune. Every
 * setRune call re-checks for an OTHEL rune and passes the result to func_179688_b on the
 * navigator. Runes are saved under the keys Rune1 to Rune5 and restored through setRune, and the
 * owner can insert or remove a rune by hand only in slot 5.
 */
package obviria.golemist.common.entity;

import obviria.golemist.common.item.RuneBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Subclasses supply the AI tasks and any starting runes, as EntityGraniteGolem does for slots 1 to
 * 4.
 */
public abstract class EntityGolemHumanoid extends HumanoidBase
{
	
	/**
	 * One synced item-stack parameter per rune slot, all keyed to this class. They are registered
	 * with a default in func_70088_a and then read and written through getRune and setRune.
	 */
	private static final DataParameter<ItemStack> RUNE_1 = EntityDataManager.<ItemStack>func_187226_a(EntityGolemHumanoid.class, DataSerializers.field_187196_f);
	private static final DataParameter<ItemStack> RUNE_2 = EntityDataManager.<ItemStack>func_187226_a(EntityGolemHumanoid.class, DataSerializers.field_187196_f);
	private static final DataParameter<ItemStack> RUNE_3 = EntityDataManager.<ItemStack>func_187226_a(EntityGolemHumanoid.class, DataSerializers.field_187196_f);
	private static final DataParameter<ItemStack> RUNE_4 = EntityDataManager.<ItemStack>func_187226_a(EntityGolemHumanoid.class, DataSerializers.field_187196_f);
	private static final DataParameter<ItemStack> RUNE_5 = EntityDataManager.<ItemStack>func_187226_a(EntityGolemHumanoid.class, DataSerializers.field_187196_f);
	public EntityGolemHumanoid(World worldIn)
	{
		super(worldIn);
		// Every humanoid golem starts SMALL with wisdom level 1. A subclass constructor then sets
		// its own material and runes.
		setCreatureSize(MaterialCreature.CreatureSize.SMALL);
		wisdom = true;
		this.setWisdom(1);
	}
	
	@Override
	protected void func_70088_a()
	{
		// The five rune parameters are registered after the parent's entries, each defaulting to
		// ItemStack.field_190927_a. This lets hasRune test every slot even before any rune is
		// placed.
		super.func_70088_a();
		this.field_70180_af.func_187214_a(RUNE_1, ItemStack.field_190927_a);
		this.field_70180_af.func_187214_a(RUNE_2, ItemStack.field_190927_a);
		this.field_70180_af.func_187214_a(RUNE_3, ItemStack.field_190927_a);
		this.field_70180_af.func_187214_a(RUNE_4, ItemStack.field_190927_a);
		this.field_70180_af.func_187214_a(RUNE_5, ItemStack.field_190927_a);
	}
	@Override
	public boolean canAttackEntity()
	{
		// Attacking needs all four conditions: the golem is activated, a TIR rune is in any slot,
		// the stack from func_184592_cb is empty, and the golem is not carrying.
		return this.isActivate() && hasRune(RuneBase.Rune.TIR) && func_184592_cb().func_190926_b() && !this.isCarry();
	}
	
	
	
	@Override
	public boolean shouldWonder()
	{
		// Wandering needs activation plus a RAD rune in any slot.
		return this.isActivate() && hasRune(RuneBase.Rune.RAD);
	}

	/**
	 * Humanoid golems never take orders and are never captain, because both methods return false
	 * unconditionally.
	 */
	public boolean shouldReceiveOrders()
	{
		return false;
	}
	public boolean isCaptain()
	{
		return false;
	}
	
	@Override
	protected void playAnswerSound(boolean follow)
	{
		// Without an ANSUR rune the golem stays silent. With it, both answers use the same sound
		// and differ only in the last argument: 1.0 for follow and 0.0 otherwise.
		if (this.hasRune(RuneBase.Rune.ANSUR))
		{
			if (follow)
			{
				this.func_184185_a(SoundEvents.field_193807_ew, 1.0F, 1.0F);
			}
			else
			{
				this.func_184185_a(SoundEvents.field_193807_ew, 1.0F, 0.0F);
			}
		}
	}
	
	@Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);

        // Every slot is written, including empty ones, so the read side has to filter out empty
        // tags.
        compound.func_74782_a("Rune1", this.getRune(1).func_77955_b(new NBTTagCompound()));
        compound.func_74782_a("Rune2", this.getRune(2).func_77955_b(new NBTTagCompound()));
        compound.func_74782_a("Rune3", this.getRune(3).func_77955_b(new NBTTagCompound()));
        compound.func_74782_a("Rune4", this.getRune(4).func_77955_b(new NBTTagCompound()));
        compound.func_74782_a("Rune5", this.getRune(5).func_77955_b(new NBTTagCompound()));
    }
	
	@Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        NBTTagCompound rune1Tag = compound.func_74775_l("Rune1");
        NBTTagCompound rune2Tag = compound.func_74775_l("Rune2");
        NBTTagCompound rune3Tag = compound.func_74775_l("Rune3");
        NBTTagCompound rune4Tag = compound.func_74775_l("Rune4");
        NBTTagCompound rune5Tag = compound.func_74775_l("Rune5");
        // A null or empty tag leaves that slot as the constructor set it. Each non-empty tag is
        // rebuilt into a stack and passed through setRune, so the OTHEL navigator check runs again
        // on load.
        if (rune1Tag != null && !rune1Tag.func_82582_d())
        {
            this.setRune(1, new ItemStack(rune1Tag));
        }
        
        if (rune2Tag != null && !rune2Tag.func_82582_d())
        {
            this.setRune(2, new ItemStack(rune2Tag));
        }
        
        if (rune3Tag != null && !rune3Tag.func_82582_d())
        {
            this.setRune(3, new ItemStack(rune3Tag));
        }
        
        if (rune4Tag != null && !rune4Tag.func_82582_d())
        {
            this.setRune(4, new ItemStack(rune4Tag));
        }
        
        if (rune5Tag != null && !rune5Tag.func_82582_d())
        {
            this.setRune(5, new ItemStack(rune5Tag));
        }
    }

	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		// Only the owner can change runes, and only slot 5. A RuneBase item fills an empty slot 5,
		// and Items.field_151123_aH empties a filled one. Every other case, including non-owners,
		// goes to the parent.
		ItemStack eitherHand = player.func_184586_b(hand);
		
		if (isOwner(player))
		{
			if (this.getRune(5).func_190926_b())
			{
				// 5ルーンなし
				if (eitherHand.func_77973_b() instanceof RuneBase)
				{
					// A copy of one rune goes into the slot. The held stack is shrunk by one only
					// for players who are not in creative mode.
					ItemStack rune = eitherHand.func_77946_l();
					rune.func_190920_e(1);
					// Both sides report the click as handled, but stacks and the slot change only
					// where field_72995_K is false.
					if (!this.field_70170_p.field_72995_K)
					{
						if (!player.field_71075_bZ.field_75098_d)
						{
							eitherHand.func_190918_g(1);
						}
						this.setRune(5, rune);
						this.func_184185_a(SoundEvents.field_187620_cL, 1.0F, 1.0F);
					}
					return true;
				}
			}
			else
			{
				if (eitherHand.func_77973_b() == Items.field_151123_aH)
				{
					// The held item is shrunk by one, and a copy of the rune is offered to the
					// inventory first. If the inventory refuses it, the copy goes into the
					// main-hand slot when the held stack just ran out, and otherwise it is passed
					// to func_71019_a. When field_75098_d is set, no copy is handed out and the
					// slot is simply cleared.
					if (!this.field_70170_p.field_72995_K)
					{
						if (!player.field_71075_bZ.field_75098_d)
						{
							// The copy is taken before slot 5 is cleared below, so the player
							// receives the rune that was in the slot.
							ItemStack rune = this.getRune(5).func_77946_l();
							eitherHand.func_190918_g(1);
							if (!player.field_71071_by.func_70441_a(rune))
			                {
								if (eitherHand.func_190926_b())
								{
									player.func_184201_a(EntityEquipmentSlot.MAINHAND, rune);
								}
								else
								{
									player.func_71019_a(rune, false);
								}
			                }
			                else if (player instanceof EntityPlayerMP)
			                {
			                    ((EntityPlayerMP)player).func_71120_a(player.field_71069_bz);
			                }
						}
						this.setRune(5, ItemStack.field_190927_a);
						this.func_184185_a(SoundEvents.field_187629_cO, 1.0F, 1.0F);
					}
					
					return true;
				}
			}
		}
        return super.func_184645_a(player, hand);
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
        // The attack first sets attackTimer to 10 and sends the SWING status number through
        // func_72960_a. When there is an owner, two zero-damage hits come next, one from the golem
        // and one from the owner. The final hit comes from the golem, with getDamage truncated to
        // int. The returned flag holds only the last hit's result.
        this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte) MagicalCreature.Status.SWING.getNumber());
        
        EntityPlayer owner = (EntityPlayer) this.getOwner();
        boolean flag = false;
        if (owner != null)
        {
        	flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), 0.0F);
        	flag = entityIn.func_70097_a(DamageSource.func_76365_a(owner), 0.0F);
        }
        flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int) this.getDamage(this));

        return flag;
    }

	public boolean hasRune(RuneBase.Rune rune)
	{
		// Matching is by rune number rather than by item identity, so any RuneBase item with the
		// same number counts. Slots holding other items are skipped, and the scan returns at the
		// first match.
		for (int slot = 1; slot <= 5; slot++)
		{
			if (!this.getRune(slot).func_190926_b() && this.getRune(slot).func_77973_b() instanceof RuneBase)
			{
				RuneBase runeBase = (RuneBase) this.getRune(slot).func_77973_b();
				if (runeBase.getRuneNumber() == rune.getRuneNumber())
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Slots are numbered from 1, and any number outside 1 to 5 returns null. hasRune never passes
	 * such a number because it loops from 1 to 5.
	 */
	public ItemStack getRune(int number)
	{
		switch(number)
		{
			case 1:
				return (ItemStack)this.field_70180_af.func_187225_a(RUNE_1);
				
			case 2:
				return (ItemStack)this.field_70180_af.func_187225_a(RUNE_2);
				
			case 3:
				return (ItemStack)this.field_70180_af.func_187225_a(RUNE_3);
				
			case 4:
				return (ItemStack)this.field_70180_af.func_187225_a(RUNE_4);
				
			case 5:
				return (ItemStack)this.field_70180_af.func_187225_a(RUNE_5);
			
		}
			return null;
	
	}
	
	public void setRune(int number, ItemStack rune)
	{
		// An out-of-range number stores nothing but still runs the OTHEL check below.
		switch(number)
		{
		case 1:
			this.field_70180_af.func_187227_b(RUNE_1, rune);
			break;
			
		case 2:
			this.field_70180_af.func_187227_b(RUNE_2, rune);
			break;
			
		case 3:
			this.field_70180_af.func_187227_b(RUNE_3, rune);
			break;
			
		case 4:
			this.field_70180_af.func_187227_b(RUNE_4, rune);
			break;
			
		case 5:
			this.field_70180_af.func_187227_b(RUNE_5, rune);
			break;
		
		}
		// The check runs after the write so that the new stack is counted. For example, putting
		// OTHEL in slot 5 passes true, and clearing it passes false unless another slot still
		// holds OTHEL. The cast expects func_70661_as to return a PathNavigateGround.
		if (hasRune(RuneBase.Rune.OTHEL))
		{
			((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
		}
		else
		{
			((PathNavigateGround)this.func_70661_as()).func_179688_b(false);
		}
	}
	
	
}
