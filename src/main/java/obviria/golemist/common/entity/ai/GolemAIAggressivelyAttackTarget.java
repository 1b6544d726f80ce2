/*
 * Chooses what a humanoid golem attacks from its runes and wisdom. Nothing is searched unless the
 * golem can attack and holds the UR rune. func_75250_a gathers EntityLiving instances around the
 * golem, filters them into mobs with leaveAppropriateMobs and picks one with suitableMob; only
 * when no mob is left and FEOH is present does it fall back to animals through
 * leaveAppropriateAnimals and suitableAnimal. The choice is kept in attackTarget, and func_75249_e
 * passes it to func_70624_b.
 */
package obviria.golemist.common.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.util.math.AxisAlignedBB;

public class GolemAIAggressivelyAttackTarget extends EntityAITarget
{
	EntityGolemHumanoid golem;
	EntityLiving attackTarget;

	public GolemAIAggressivelyAttackTarget(EntityGolemHumanoid golem, boolean checkSight)
	{
		this(golem, checkSight, true);
	}

	public GolemAIAggressivelyAttackTarget(EntityGolemHumanoid golem, boolean checkSight, boolean onlyNearby)
	{
		super(golem, checkSight, onlyNearby);
		this.golem = golem;
		this.func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		EntityGolemHumanoid golem = this.golem;
		if (!golem.canAttackEntity())
		{
			return false;
		}
		if (!golem.hasRune(RuneBase.Rune.UR))
		{
			return false;
		}

		List<EntityLiving> list = new ArrayList<EntityLiving>();
		// Rune flags are read once per search and handed to the static helpers as plain booleans.
		boolean feoh = golem.hasRune(RuneBase.Rune.FEOH);

		boolean thorn = golem.hasRune(RuneBase.Rune.THORN);
		boolean ken = golem.hasRune(RuneBase.Rune.KEN);
		boolean sigel = golem.hasRune(RuneBase.Rune.SIGEL);
		boolean mann = golem.hasRune(RuneBase.Rune.MANN);
		int wisdom = golem.getWisdom();

		list = golem.field_70170_p.func_72872_a(EntityLiving.class, this.getTargetableArea(golem.getSenseRange()));

		if (!list.isEmpty())
		{
			List<EntityMob> listMobs = GolemAIAggressivelyAttackTarget.leaveAppropriateMobs(golem, list, thorn, ken, mann, wisdom);

			if (!listMobs.isEmpty())
			{
				EntityMob appropriateMob = GolemAIAggressivelyAttackTarget.suitableMob(listMobs, wisdom);
				this.attackTarget = appropriateMob;
				return true;
			}
			else if (feoh)
			{
				// Animals are considered only when the mob list came out empty, so FEOH never
				// overrides a mob target.
				List<EntityAnimal> listAnimals = GolemAIAggressivelyAttackTarget.leaveAppropriateAnimals(golem, list, sigel, thorn, wisdom);

				if (!listAnimals.isEmpty())
				{
					EntityAnimal entityAppropriateAnimal = GolemAIAggressivelyAttackTarget.suitableAnimal(listAnimals, wisdom);
					this.attackTarget = entityAppropriateAnimal;
					return true;
				}
			}
		}

		return false;
	}

	protected AxisAlignedBB getTargetableArea(double range)
	{
		return this.golem.func_174813_aQ().func_72314_b(range, range / 2.0D, range);
	}

	public void func_75249_e()
	{
		this.golem.func_70624_b(this.attackTarget);
		super.func_75249_e();
	}

	/**
	 * Keeps a visible EntityMob unless a rule drops it: the wither and guardian always go; without
	 * KEN the pig zombie, blaze and wither skeleton go; with THORN the creeper also goes and
	 * higher wisdom adds more exclusions. Without THORN nothing beyond the KEN rule applies,
	 * whatever the wisdom.
	 */
	private final static List<EntityMob> leaveAppropriateMobs(EntityGolemHumanoid golem, List<EntityLiving> list, boolean thorn, boolean ken, boolean mann, int wisdom)
	{
		EntityLiving entityLiving = null;
		List<EntityMob> filteredList = new ArrayList<EntityMob>();
		Iterator<EntityLiving> iteratorLiving = list.iterator();

		while (iteratorLiving.hasNext())
		{
			entityLiving = iteratorLiving.next();
			boolean add = true;

			if (!golem.func_70685_l(entityLiving))
			{
				add = false;
			}
			else
			{
				if (!(entityLiving instanceof EntityMob) || entityLiving instanceof EntityWither || entityLiving instanceof EntityGuardian)
				{
					add = false;
				}
				else
				{
					// When this test matches, the chain ends, so the THORN checks below only see
					// entities that passed it.
					if (!ken && (entityLiving instanceof EntityPigZombie || entityLiving instanceof EntityBlaze || entityLiving instanceof EntityWitherSkeleton))
					{
						add = false;
					}
					else if (thorn)
					{
						// The ken && blaze test can only matter here, since without KEN a blaze
						// was already dropped above.
						if (entityLiving instanceof EntityCreeper || (ken && entityLiving instanceof EntityBlaze))
						{
							add = false;
						}
						else if (wisdom >= 1)
						{
							if (entityLiving instanceof EntityEnderman || (ken && entityLiving instanceof EntityWitherSkeleton))
							{
								add = false;
							}
							// Not an else branch: it runs even after the wisdom-1 test dropped the
							// entity, which changes nothing because add only ever goes from true
							// to false.
							if (wisdom >= 2)
							{
								// Example: with THORN and wisdom 2, a golem whose func_110143_aJ
								// is 30 drops a mob at 20 because 30 < 40, but keeps one at 15
								// because 30 is not below 30.
								if (golem.func_110143_aJ() < entityLiving.func_110143_aJ() * 2 || entityLiving instanceof EntityVindicator || (ken && entityLiving instanceof EntityPigZombie))
								{
									add = false;
								}
								else if (mann && entityLiving instanceof EntityZombieVillager)
								{
									add = false;
								}
							}
						}
					}
				}
			}

			if (add)
			{
				filteredList.add((EntityMob) entityLiving);
			}
		}

		return filteredList;
	}

	/**
	 * Keeps visible EntityAnimal instances, except func_70631_g_ ones under SIGEL, polar bears
	 * under THORN, and, with wisdom of at least 1, any EntityTameable or AbstractHorse.
	 */
	private final static List<EntityAnimal> leaveAppropriateAnimals(EntityGolemHumanoid golem, List<EntityLiving> list, boolean sigel, boolean thorn, int wisdom)
	{
		EntityLiving entityLiving = null;
		List<EntityAnimal> filteredList = new ArrayList<EntityAnimal>();
		Iterator<EntityLiving> iteratorLiving = list.iterator();

		while (iteratorLiving.hasNext())
		{
			entityLiving = iteratorLiving.next();
			boolean add = true;

			if (!golem.func_70685_l(entityLiving))
			{
				add = false;
			}
			else
			{
				if (!(entityLiving instanceof EntityAnimal))
				{
					add = false;
				}
				else
				{
					if (sigel && entityLiving.func_70631_g_())
					{
						add = false;
					}
					else if (thorn && entityLiving instanceof EntityPolarBear)
					{
						add = false;
					}
					else if (wisdom >= 1)
					{
						if (entityLiving instanceof EntityTameable || entityLiving instanceof AbstractHorse)
						{
							add = false;
						}
					}
				}
			}

			if (add)
			{
				filteredList.add((EntityAnimal) entityLiving);
			}
		}
		return filteredList;
	}

	/**
	 * Scans in list order: with wisdom 1 or more the first witch is returned at once; otherwise
	 * the first mob is held, and with wisdom 2 or more a later one replaces it only if its
	 * func_110143_aJ value is strictly lower. Example with zombie 20, skeleton 12, witch 26:
	 * wisdom 2 holds zombie, then skeleton, then returns the witch; wisdom 1 returns the witch;
	 * wisdom 0 returns the zombie.
	 */
	private final static EntityMob suitableMob(List<EntityMob> list, int wisdom)
	{
		EntityMob suitableMob = null;
		EntityMob currentMob = null;
		Iterator<EntityMob> iteratorLiving = list.iterator();

		while (iteratorLiving.hasNext())
		{
			currentMob = iteratorLiving.next();

			if (currentMob instanceof EntityWitch && wisdom >= 1)
			{
				return currentMob;
			}
			else if (suitableMob == null)
			{
				suitableMob = currentMob;
			}
			else if (wisdom >= 2)
			{
				if (suitableMob.func_110143_aJ() > currentMob.func_110143_aJ())
				{
					suitableMob = currentMob;
				}
			}
		}

		return suitableMob;
	}

	private final static EntityAnimal suitableAnimal(List<EntityAnimal> list, int wisdom)
	{
		EntityAnimal currentAnimal = null;
		Iterator<EntityAnimal> iteratorLiving = list.iterator();

		int chicken = 0;
		int cow = 0;
		int pig = 0;
		int rabbit = 0;
		int sheep = 0;

		while (iteratorLiving.hasNext())
		{
			currentAnimal = iteratorLiving.next();

			// With wisdom below 1 the first animal is returned on the first step, before any
			// counting.
			if (wisdom < 1)
			{
				return currentAnimal;
			}

			// Animals outside these five kinds are counted nowhere, so the second pass never
			// chooses them.
			if (currentAnimal instanceof EntityChicken)
			{
				chicken += 1;
			}
			else if (currentAnimal instanceof EntityCow)
			{
				cow += 1;
			}
			else if (currentAnimal instanceof EntityPig)
			{
				pig += 1;
			}
			else if (currentAnimal instanceof EntityRabbit)
			{
				rabbit += 1;
			}
			else if (currentAnimal instanceof EntitySheep)
			{
				sheep += 1;
			}
		}

		EntityAnimal suitableAnimal = null;
		iteratorLiving = list.iterator();
		while (iteratorLiving.hasNext())
		{
			currentAnimal = iteratorLiving.next();

			// Only kinds with more than wisdom * 2 members qualify. Example: wisdom 1 gives a
			// minimum of 2, so with three cows and two pigs only the cows qualify; if no kind
			// qualifies, null is returned.
			int minimum = wisdom * 2;
			
			// All five branches apply the same rule: the first qualifying animal is taken, and
			// with wisdom 2 or more one with a strictly lower func_110143_aJ value replaces it.
			if (currentAnimal instanceof EntityChicken && chicken > minimum)
			{
				if (suitableAnimal == null)
				{
					suitableAnimal = currentAnimal;
				}
				else if (wisdom >= 2)
				{
					if (suitableAnimal.func_110143_aJ() > currentAnimal.func_110143_aJ())
					{
						suitableAnimal = currentAnimal;
					}
				}
			}
			else if (currentAnimal instanceof EntityCow && cow > minimum)
			{
				if (suitableAnimal == null)
				{
					suitableAnimal = currentAnimal;
				}
				else if (wisdom >= 2)
				{
					if (suitableAnimal.func_110143_aJ() > currentAnimal.func_110143_aJ())
					{
						suitableAnimal = currentAnimal;
					}
				}
			}
			else if (currentAnimal instanceof EntityPig && pig > minimum)
			{
				if (suitableAnimal == null)
				{
					suitableAnimal = currentAnimal;
				}
				else if (wisdom >= 2)
				{
					if (suitableAnimal.func_110143_aJ() > currentAnimal.func_110143_aJ())
					{
						suitableAnimal = currentAnimal;
					}
				}
			}
			else if (currentAnimal instanceof EntityRabbit && rabbit > minimum)
			{
				if (suitableAnimal == null)
				{
					suitableAnimal = currentAnimal;
				}
				else if (wisdom >= 2)
				{
					if (suitableAnimal.func_110143_aJ() > currentAnimal.func_110143_aJ())
					{
						suitableAnimal = currentAnimal;
					}
				}
			}
			else if (currentAnimal instanceof EntitySheep && sheep > minimum)
			{
				if (suitableAnimal == null)
				{
					suitableAnimal = currentAnimal;
				}
				else if (wisdom >= 2)
				{
					if (suitableAnimal.func_110143_aJ() > currentAnimal.func_110143_aJ())
					{
						suitableAnimal = currentAnimal;
					}
				}
			}
		}
		return suitableAnimal;
	}
}
