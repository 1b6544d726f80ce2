/*
 * Picks a living entity for a humanoid golem with the EOLH rune to attack on behalf of its owner,
 * villagers (MANN rune) or animals (FEOH rune). func_75250_a queries every EntityLiving in a box
 * around the golem and hands the list to one of two static searches. With THORN it uses
 * getAdversary, which looks for entities whose func_70638_az is someone protected; otherwise it
 * uses getAggressor, which reads func_70643_av from the protected side. The result is stored in
 * enemy and passed to the golem by func_75249_e. That method also saves the owner's func_142015_aE
 * value in timestamp, so func_75250_a refuses to restart against the same owner attacker while
 * that value is unchanged.
 */
package obviria.golemist.common.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityMule;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySkeletonHorse;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.passive.EntityZombieHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Targets entities that threaten the owner, villagers or animals.
 *
 */
public class GolemAIProtectOthers extends EntityAITarget
{
	private EntityGolemHumanoid golem;
	/**
	 * Set by func_75250_a whenever a search finds someone and read by func_75249_e; a later search
	 * that finds nothing does not clear it.
	 */
	private EntityLiving enemy;
	private EntityLivingBase protectTarget;

	/**
	 * Owner's func_142015_aE value captured in func_75249_e; it starts at 0.
	 */
	private int timestamp;

	public GolemAIProtectOthers(EntityGolemHumanoid golemist, boolean checkSight)
	{
		// Delegates with onlyNearby set to false.
		this( golemist, checkSight, false);
	}

	public GolemAIProtectOthers(EntityGolemHumanoid golemist, boolean checkSight, boolean onlyNearby)
	{
		super(golemist, checkSight, onlyNearby);
		this.golem = golemist;
		// 1 shares its low bit with the 3 passed by GolemAIPlaceBlock and GolemAIReturnHome.
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a()
	{
		if( !this.golem.hasRune(RuneBase.Rune.EOLH) ){
			return false;
		}

		if( !this.golem.canAttackEntity() ){
			return false;
		}

		List<EntityLivingBase> list = new ArrayList<EntityLivingBase>();

		// The rune flags and wisdom are read once per call and passed into the searches.
		boolean feoh = this.golem.hasRune(RuneBase.Rune.FEOH);
		boolean thorn = this.golem.hasRune(RuneBase.Rune.THORN);
		boolean mann	 = this.golem.hasRune(RuneBase.Rune.MANN);
		int wisdom = this.golem.getWisdom();
		int i = 0;

		// The owner is cast to EntityPlayer; with no owner this AI never starts.
		EntityPlayer owner = (EntityPlayer) this.golem.getOwner();
		if (owner == null) return false;
		EntityLiving enemy = null;

		// Only EntityLiving instances are queried, which is why getAdversary can cast every
		// element to EntityLiving.
		list = this.golem.field_70170_p.func_72872_a(EntityLiving.class, this.getTargetableArea( this.golem.getSenseRange() ));

		// With THORN, a target is chosen by whom nearby entities are aiming at; without it, by who
		// last hurt the owner, a villager or an animal.
		if( thorn ){
			// attacker -> owner
			// attacker -> animal
			// attacker -> villager

			enemy = getAdversary(golem, owner, list, feoh, mann, wisdom);

			if( enemy != null ){
				this.enemy = enemy;
				// i holds the owner's current func_142015_aE value, compared below with the value
				// saved at the last start.
				i = owner.func_142015_aE();
			}

		}else {

			// owner <- attacker
			// animal <- attacker
			// villager <- attacker

			enemy = getAggressor(golem, owner, list, feoh, mann);

			if( enemy != null ){
				this.enemy = enemy;
				i = owner.func_142015_aE();
			}
		}

		// Without a current threat the AI does not start. When the enemy is the owner's last
		// attacker and the owner time equals the one saved in func_75249_e, the AI does not start.
		// Otherwise the stored enemy must pass the target suitability check and the golem must
		// still be able to attack.
		if( enemy == null ){
			return false;
		}
		return ( enemy == owner.func_70643_av() && i == this.timestamp ) ? false : (this.func_75296_a(this.enemy, false) && this.golem.canAttackEntity() );
	}

	/**
	 * Return the AABB where the golem will detect threat.
	 * 
	 * @param range
	 * @return range of the target
	 */
	protected AxisAlignedBB getTargetableArea(double range)
	{
		// func_72314_b grows the golem's bounding box by range on x and z but by half of it on y;
		// for example, range 16 gives 16 each way horizontally and 8 vertically.
		return this.golem.func_174813_aQ().func_72314_b(range,  range/2, range);
	}

	@Override
	public void func_75249_e()
	{
		// The golem receives the enemy before the timestamp is saved, and the superclass start
		// runs last.
		this.golem.func_70624_b(this.enemy);
		EntityPlayer owner = (EntityPlayer) this.golem.getOwner();
		if (owner != null) {
			this.timestamp = owner.func_142015_aE();
		}
		super.func_75249_e();
	}


	private final static EntityLiving getAdversary(EntityGolemHumanoid me, EntityPlayer owner, List<EntityLivingBase> list, boolean feoh, boolean mann, int wisdom)
	{
		EntityLivingBase protectTarget = null;
		EntityLiving attacker = null, feohTarget = null, mannTarget = null, enemy = null;
		List<EntityLiving> nearbyLivings = new ArrayList<EntityLiving>();
		Iterator<EntityLivingBase> iteratorLivingBase = list.iterator();
		Iterator<EntityLiving> iteratorLiving = null;

		// count animal
		Class suitableClass = null;
		// Counts, per species, of the animals being targeted; they are filled only with FEOH and
		// wisdom 1 or more and feed the rarest-species choice below.
		int horse = 0, skeletonHorse = 0, zombieHorse = 0, donky = 0, llama = 0, mule = 0,
				chicken = 0, cow = 0, mooshroom = 0, pig = 0, rabbit = 0, sheep = 0, ocelot = 0, parrot = 0, wolf = 0;

		while( iteratorLivingBase.hasNext() ){

			attacker = (EntityLiving) iteratorLivingBase.next();

			// Only entities the golem can see by func_70685_l are considered.
			if( protectTarget == null && me.func_70685_l(attacker) ){

				if( attacker.func_70638_az() instanceof EntityPlayer ){

					EntityPlayer player = (EntityPlayer) attacker.func_70638_az();

					// Finding an entity aimed at the owner ends the scan with protectTarget set,
					// which skips every stage below, since they run only while protectTarget is
					// null.
					if( player == owner ){
						//owner is under attack
						protectTarget = player;
						break;
					}


				}else if( attacker.func_70638_az() != null && attacker.func_70638_az() instanceof EntityLiving ){

					// nearbyLivings collects each visible entity aiming at a non-player
					// EntityLiving, and all later stages work from it.
					nearbyLivings.add( attacker );

					if( feoh && wisdom >= 1 ){
						feohTarget = (EntityLiving) attacker.func_70638_az();

						// The chain is tested in this order and each entity counts once, under the
						// first type it matches.
						if( feohTarget instanceof EntityHorse ){
							horse++;
						}else if( feohTarget instanceof EntitySkeletonHorse ){
							skeletonHorse++;
						}else if( feohTarget instanceof EntityZombieHorse ){
							zombieHorse++;
						}else if( feohTarget instanceof EntityDonkey ){
							donky++;
						}else if( feohTarget instanceof EntityLlama ){
							llama++;
						}else if( feohTarget instanceof EntityMule ){
							mule++;
						}else if( feohTarget instanceof EntityChicken ){
							chicken++;
						}else if( feohTarget instanceof EntityCow ){
							cow++;
						}else if( feohTarget instanceof EntityMooshroom ){
							mooshroom++;
						}else if( feohTarget instanceof EntityPig ){
							pig++;
						}else if( feohTarget instanceof EntityRabbit ){
							rabbit++;
						}else if( feohTarget instanceof EntitySheep ){
							sheep++;
						}else if( feohTarget instanceof EntityOcelot ){
							ocelot++;
						}else if( feohTarget instanceof EntityParrot ){
							parrot++;
						}else if( feohTarget instanceof EntityWolf ){
							wolf++;
						}
					}
				}
			}
		}

		// there is no attacker to owner.
		if( !nearbyLivings.isEmpty() && protectTarget == null ){

			iteratorLiving = nearbyLivings.iterator();

			// With MANN, villagers are tried first: the first targeted villager is kept, and with
			// wisdom 2 or more a later one replaces it when its func_110143_aJ value is lower.
			if( mann ){

				while( iteratorLiving.hasNext() ){

					attacker = iteratorLiving.next();

					if( attacker.func_70638_az() != null && attacker.func_70638_az() instanceof EntityLiving ){

						mannTarget = (EntityLiving) attacker.func_70638_az();

						if( mannTarget instanceof EntityVillager ){

							if( protectTarget == null ){
								protectTarget = mannTarget;
							}else if( wisdom >= 2 ){
								if( protectTarget.func_110143_aJ() > mannTarget.func_110143_aJ() ){
									protectTarget = mannTarget;
								}
							}
						}
					}
				}
			}

			if( feoh && protectTarget == null ){
				iteratorLiving = nearbyLivings.iterator();

				// Below wisdom 1 no counts were taken, so the first targeted EntityAnimal is used.
				if( wisdom < 1 ){
					while( iteratorLiving.hasNext() ){

						attacker = iteratorLiving.next();

						if( attacker.func_70638_az() != null && attacker.func_70638_az() instanceof EntityAnimal ){

							feohTarget = (EntityLiving) attacker.func_70638_az();

							protectTarget = feohTarget;
							break;

						}
					}
				}else{

					// select the most rare animal.
					int latestNumber = 0;

					// Example: cow 3, pig 1 and sheep 1 leave pig chosen, since pig has the lowest
					// count and sheep ties but does not replace it because the test is strict.
					if( horse >= 1 ){
						suitableClass = EntityHorse.class;
						latestNumber = horse;
					}

					if( skeletonHorse >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntitySkeletonHorse.class;
							latestNumber = skeletonHorse;
						}else if( latestNumber > skeletonHorse ){
							suitableClass = EntitySkeletonHorse.class;
							latestNumber = skeletonHorse;
						}
					}

					if( zombieHorse >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityZombieHorse.class;
							latestNumber = zombieHorse;
						}else if( latestNumber > zombieHorse ){
							suitableClass = EntityZombieHorse.class;
							latestNumber = zombieHorse;
						}
					}

					if( donky >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityDonkey.class;
							latestNumber = donky;
						}else if( latestNumber > donky ){
							suitableClass = EntityDonkey.class;
							latestNumber = donky;
						}
					}

					if( llama >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityLlama.class;
							latestNumber = llama;
						}else if( latestNumber > llama ){
							suitableClass = EntityLlama.class;
							latestNumber = llama;
						}
					}

					if( mule >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityMule.class;
							latestNumber = mule;
						}else if( latestNumber > mule ){
							suitableClass = EntityMule.class;
							latestNumber = mule;
						}
					}

					if( chicken >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityChicken.class;
							latestNumber = chicken;
						}else if( latestNumber > chicken ){
							suitableClass = EntityChicken.class;
							latestNumber = chicken;
						}
					}

					if( cow >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityCow.class;
							latestNumber = cow;
						}else if( latestNumber > cow ){
							suitableClass = EntityCow.class;
							latestNumber = cow;
						}
					}

					if( mooshroom >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityMooshroom.class;
							latestNumber = mooshroom;
						}else if( latestNumber > mooshroom ){
							suitableClass = EntityMooshroom.class;
							latestNumber = mooshroom;
						}
					}

					if( pig >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityPig.class;
							latestNumber = pig;
						}else if( latestNumber > pig ){
							suitableClass = EntityPig.class;
							latestNumber = pig;
						}
					}

					if( rabbit >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityRabbit.class;
							latestNumber = rabbit;
						}else if( latestNumber > rabbit ){
							suitableClass = EntityRabbit.class;
							latestNumber = rabbit;
						}
					}

					if( sheep >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntitySheep.class;
							latestNumber = sheep;
						}else if( latestNumber > sheep ){
							suitableClass = EntitySheep.class;
							latestNumber = sheep;
						}
					}

					if( ocelot >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityOcelot.class;
							latestNumber = ocelot;
						}else if( latestNumber > ocelot ){
							suitableClass = EntityOcelot.class;
							latestNumber = ocelot;
						}
					}

					if( parrot >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityParrot.class;
							latestNumber = parrot;
						}else if( latestNumber > parrot ){
							suitableClass = EntityParrot.class;
							latestNumber = parrot;
						}
					}

					if( wolf >= 1 ){
						if( latestNumber <= 0 ){
							suitableClass = EntityWolf.class;
							latestNumber = wolf;
						}else if( latestNumber > wolf ){
							suitableClass = EntityWolf.class;
							latestNumber = wolf;
						}
					}


					// rare animal
					while( iteratorLiving.hasNext() ){

						attacker = iteratorLiving.next();

						if( attacker.func_70638_az() != null && attacker.func_70638_az() instanceof EntityAnimal ){

							feohTarget = (EntityLiving) attacker.func_70638_az();
							
							// The exact class must equal suitableClass, so subclasses of the
							// chosen type do not match.
							if( feohTarget.getClass() == suitableClass ){
								if( protectTarget == null ){
									protectTarget = feohTarget;
								}else if( wisdom >= 2 ){
									if( protectTarget.func_110143_aJ() > feohTarget.func_110143_aJ() ){
										protectTarget = feohTarget;
									}
								}
							}
						}
					}
				}
			}


			// extract attacker
			if( protectTarget != null ){
				// The first collected entity aiming at protectTarget becomes the enemy; with no
				// match the method returns null.
				iteratorLiving = nearbyLivings.iterator();

				while( iteratorLiving.hasNext() ){
					attacker = iteratorLiving.next();

					if( attacker.func_70638_az() == protectTarget ){
						enemy = attacker;
						break;
					}
				}
			}

		}

		if( enemy == null ){
			return null;
		}else{
			return enemy;
		}

	}

	private final static EntityLiving getAggressor(EntityGolemHumanoid me, EntityPlayer owner, List<EntityLivingBase> list, boolean feoh, boolean mann)
	{
		EntityLivingBase target = null;
		EntityLiving attacker = null, targetLiving = null, enemy = null;
		List<EntityLiving> nearbyLivings = new ArrayList<EntityLiving>();
		Iterator<EntityLivingBase> iteratorLiving = list.iterator();

		// The owner is a player, not an EntityLiving, so it is checked directly, not from the list.
		if( owner != null && me.func_70685_l(owner) && owner.func_70643_av() instanceof EntityLiving ){
			return (EntityLiving) owner.func_70643_av();
		}

		// After the owner's attacker, villagers (with MANN) are tried before animals (with FEOH);
		// each loop returns the first visible one in list order whose func_70643_av is an
		// EntityLiving, and null means none was found.
		if( mann ){

			iteratorLiving = list.iterator();

			while( iteratorLiving.hasNext() ){

				target = iteratorLiving.next();

				if( me.func_70685_l(target) && target instanceof EntityVillager ){

					if( target.func_70643_av() == null ){
						continue;

					}else if( target.func_70643_av() instanceof EntityLiving ){

						enemy = (EntityLiving) target.func_70643_av();
						return enemy;
					}

				}
			}

		}

		if( feoh ){

			iteratorLiving = list.iterator();

			while( iteratorLiving.hasNext() ){

				target = iteratorLiving.next();

				if( me.func_70685_l(target) && target instanceof EntityAnimal){

					if( target.func_70643_av() == null ){
						continue;

					}else if( target.func_70643_av() instanceof EntityLiving ){

						enemy = (EntityLiving) target.func_70643_av();
						return enemy;
					}
				}
			}

		}

		return null;
	}
}
