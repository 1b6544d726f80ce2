/*
 * Declares the mod's player-tunable settings through Forge's annotation config. With type INSTANCE
 * under modid golemist, Forge reads and writes the public static fields of GolemistConfig, and
 * each field's object becomes a category whose public fields are its entries. Each @Config.Comment
 * string becomes the text beside its entry in the file, and the initializers give the values used
 * when the file has no entry. Settings are reached as static paths such as
 * GolemistConfig.first.parachute, so these nested objects are state shared across the mod. Entries
 * are keyed by field name, so renaming a field drops any value a player saved under the old name.
 */
package obviria.golemist;

import net.minecraftforge.common.config.Config;

@Config(modid = "golemist", type = Config.Type.INSTANCE)
public class GolemistConfig
{

	@Config.Comment("General")
	public static General general = new General();

	public static MagiicalCreatureCapabilities golemsCapabilities = new MagiicalCreatureCapabilities();

	@Config.Comment("Spawn weight")
	public static Spawns spawns = new Spawns();

	@Config.Comment("Golems Common")
	public static Golems golems = new Golems();

	@Config.Comment("First Golem")
	public static First first = new First();

	@Config.Comment("Wolf Golem")
	public static Wolf wolf = new Wolf();

	@Config.Comment("Iron Golem")
	public static Iron iron = new Iron();

	@Config.Comment("Prismarine Golem")
	public static Prismarine prismarine = new Prismarine();

	@Config.Comment("Stone Golem")
	public static Stone stone = new Stone();

	@Config.Comment("Sandstone Golem")
	public static Sandstone sandstone = new Sandstone();

	@Config.Comment("Wood Golem")
	public static Wood wood = new Wood();

	@Config.Comment("Clay Golem")
	public static Clay clay = new Clay();

	@Config.Comment("SupplyCube")
	public static SupplyCube supplyCube = new SupplyCube();

	@Config.Comment("Llama Golem")
	public static LlamaGolem llamaGolem = new LlamaGolem();

	@Config.Comment("Cow Golem")
	public static CowGolem cowGolem = new CowGolem();

	@Config.Comment("Runes")
	public static Runes runes = new Runes();

	public static class General{

		@Config.Comment({"Enable no exclusive potion effects for Magical creatures in this mod.","default: false"})
		public boolean noExclusivePotionEffects = false;

	}

	/**
	 * Unlike the other categories, its two fields are static, so they belong to the class and
	 * every path to them, including golemsCapabilities, sees the same values.
	 */
	public static class MagiicalCreatureCapabilities{

		public static double baseHealth = 100D;
		public static double baseAttack = 7D;

	}

	public static class Spawns{

		public int spawnFreezeWeight = 50;

	}

	public static class Golems{

		@Config.Comment({"Permission of the teleporting of golem following","default: true"})
		public boolean followTeleport = true;

		@Config.Comment({"Setting of the natural revival of defeated golem.","false = Use Items only","true = When health is max","default: true"})
		public boolean autoRecovery = true;

		/**
		 * Ticks run at 20 per second, so the 2400 set here is two minutes; the key's comment makes
		 * 0 turn the timer off.
		 */
		@Config.Comment({"The time that natural revival of the golems take.","0 = false","default: 24000 ticks"})
		public int autoRecoveryTime = 2400;

		@Config.Comment({"Setting of the natural despawn of defeated golems(not tamed).","first, wolf and horse are not included","default: false"})
		public boolean otherGolemsAutoDeath = false;

		/**
		 * 24000 ticks is 20 minutes, one full day-night cycle; this timer and the tamed one below
		 * both take 0 to disable, per their comments.
		 */
		@Config.Comment({"The time that natural despawn of the golems take(not tamed).","0 = disable","first, wolf and horse are not included","default: 24000 ticks"})
		public int otherGolemsDeathiTime = 24000;

		@Config.Comment({"Setting of the natural despawn of defeated golems(tamed).","first, wolf and horse are not included","default: false"})
		public boolean tamedGolemsAutoDeath = false;

		@Config.Comment({"The time that natural despawn of the golems take(tamed).","0 = disable","first, wolf and horse are not included","default: 24000 ticks"})
		public int tamedGolemsDeathiTime = 24000;

		/**
		 * Heal amounts are in health points, where 1.0F is half a heart, so the beetroot default
		 * of 4.0F is two hearts; 0.0F turns that item's heal off.
		 */
		@Config.Comment({"When use Slimeball heal amount.","[0.0F = disable]","default: 1.0F"})
		public float slimeballHealAmount = 1.0F;

		@Config.Comment({"When use Beetroot Soup or Bottled Beetroot heal amount.","[0.0F = disable]","default: 4.0F"})
		public float beetrootItemsHealAmount = 4.0F;

		/**
		 * For this item and the pumpkin soul below, 0.0F does not disable the item: per the
		 * comments it still revives and only the heal is dropped.
		 */
		@Config.Comment({"When use Botlled Life Essence heal amount.","[0.0F = Revival only]","default: 10.0F"})
		public float lifeEssenceHealAmount = 10.0F;

		@Config.Comment({"When use Bottled Pumpkin Soul heal amount.","[0.0F = Revival only]","default: 25.0F"})
		public float pumpkinSoulHealAmount = 25.0F;

		@Config.Comment({"When kill slimes heal amount.","[0.0F = disable]","default: 1.0F"})
		public float killSlimeHealAmount = 1.0F;

		@Config.Comment({"When kill spiders heal amount.","[0.0F = disable]","default: 0.0F"})
		public float killSpiderHealAmount = 0.0F;

	}

	public static class First{

		/**
		 * The one comment covers this field and the next: health gained is tied to the number of
		 * distinct enemy kinds killed, and the default pairs 1.0F health with a ratio of 5.
		 */
		@Config.Comment({"A ratio and amount of the increase in health by the number of kinds of the enemy who made kill.", "[increaseHealth / increaseRatio]", "default: 1.0F / 5"})
		public float increaseHealth = 1.0F;
		public int increaseRatio = 5;

		/**
		 * 6000 ticks is five minutes, so at the defaults 1.0F health comes back once every five
		 * minutes; the cushion interval below is half that.
		 */
		@Config.Comment({"Time to take though health is restored.","[0 = disable]","default: 6000 ticks"})
		public int autoHealingTicks = 6000;
		@Config.Comment({"values of restore health."})
		public float autoHealingAmount = 1.0F;

		@Config.Comment({"Time to take though health when golem sits down on a cushion is restored.","[0 = disable]","default: 3000 ticks"})
		public int cushionHealingTicks = 3000;
		@Config.Comment({"values of restore health."})
		public float cushionHealingAmount = 1.0F;

		@Config.Comment({"Addition of the parachute of the first golem.","default: true"})
		public boolean parachute = true;

		/**
		 * RangeDouble makes Forge hold this value between 0 and 100; at 20, a target with 40 max
		 * health caps the bonus at 8.
		 */
		@Config.Comment({"The upper limit of the damage increase by the number of the target kill.","[n % of target max health]","[0 = disable]","default: 20"})
		@Config.RangeDouble(min = 0D, max = 100D)
		public double killCountDamageLimit = 20D;
		/**
		 * The bonus is the kill count divided by this, so 100 kills of one target give 100 / 20 =
		 * 5 before the cap above applies.
		 */
		@Config.Comment({"Ratio of damage bonus by the number of the target kill.","[count / n]","default: 20"})
		public int killCountDamageBonusRatio = 20;

		/**
		 * Like the weapon skill pair below, this bonus stops growing at limit over ratio: 1500 /
		 * 300 = 5; for weapon skill, 2500 / 500 = 5.
		 */
		@Config.Comment({"The upper limit of the count of the number of the total kill.","default: 1500"})
		public int totalKillCountLimit = 1500;
		@Config.Comment({"Ratio of damage bonus by the number of the total kill.","[count / n]","[0 = disable]","default: 300"})
		public int totalKillCountDamageBonusRatio = 300;

		@Config.Comment({"The upper limit of the count of the number of the weapon skill.","[0 = disable]","default: 2500"})
		public int weaponSkillCountLimit = 2500;
		@Config.Comment({"Ratio of damage bonus by the number of the weapon skill.","[count / n]","[min = 1]","default: 500"})
		public int weaponSkillDamageBonusRatio = 500;

		@Config.Comment("Basic value of the motion probability of the guard with the shield. [n %] default: 10")
		public int shieldGuardChance = 10;

		/**
		 * At the cap of 2500, the ratio below gives 2500 / 100 = 25 on the documented shield skill
		 * / n scale.
		 */
		@Config.Comment("The count upper limit of the skill of the shield guard.  default: 2500")
		public int shieldSkillCountLimit = 2500;
		@Config.Comment("Probability of the shield guard. [shield skill / n] default: 100")
		public int probabilityShiledSkillRatio = 100;

		@Config.Comment({"Setting to display information such as the number of the kill in log when defeated time and the entity which golem attacks.","If true, a change is possible by shift + right-click by hold PumpkinRod and NoteBlock."," default: true"})
		public boolean golemInfo = true;

	}

	public static class Wolf{
		/**
		 * 12000 ticks is ten minutes; the assist cooldown below, at 6000, is half that.
		 */
		@Config.Comment({"Time before a pet picking up an item.","[0 = disable]","default: 12000 ticks"})
		public int itemPickingUpTime = 12000;

		@Config.Comment({"The re-cast of the ability for assist of the pet.","[0 = disable]","default: 6000 ticks"})
		public int assistBarkCoolTime = 6000;
	}

	/**
	 * Has no fields, so this category carries no entries; Clay below is the same.
	 */
	public static class Iron{
	}

	public static class Prismarine{
		@Config.Comment({"When it is new and started a world, Prismarine golem comes to the rescue with a boat when the start spot of the player is the biome of the ocean.","It is tamed."," default: true"})
		public boolean rescueWithBoat = true;
	}

	public static class Stone{

		/**
		 * Per the two comments, the chance is upperRankChance plus upperRankChanceBonus times
		 * difficulty: Peaceful gives 15 %, and Hard gives 15 + 5 × 3 = 30 %.
		 */
		@Config.Comment({"The chance that becomes the upper rank when stone golem does spawn.","[Chance % = n + upperRankChanceBonus]","default: 15"})
		public int upperRankChance = 15;
		@Config.Comment({"The chance that becomes the upper rank when stone golem does spawn.","[n * difficultyId(from 0 to 3)]","[Peaceful = 0]","[Hard = 3]","default: 5"})
		public int upperRankChanceBonus = 5;

		/**
		 * Added once per rank, so at the top rank of 3 the default adds 3 × 1.0 = 3.0 attack.
		 */
		@Config.Comment({"Value of the offensive ability of stone golem increasing depending on ranks.","[n * Rank(from 0 to 3)]","default: 1.0"})
		public double stoneGolemAttackBonus = 1.0D;

		@Config.Comment({"The maximum of the rank of the fighting spirit.","default: 5"})
		public int upperFightingSpiritLimit = 5;
		/**
		 * Kills needed for the next rank are this value times rank plus one: rank 0 needs 2, rank
		 * 4 needs 10, and the limit above stops at rank 5.
		 */
		@Config.Comment({"Scale of the kill count necessary for an upswing in fighting spirit.","[n * (fighting spirit rank + 1)]","default: 2"})
		public int increaseFightingSpiritiRatio = 2;

	}

	public static class Sandstone{

		@Config.Comment({"Time to be about to restore health when there is SandstoneGolem on sand.","default: 1200 ticks"})
		public int sandstoneGolemHealTicks = 1200;
	}

	public static class Wood{

		/**
		 * 12000 ticks is ten minutes; per the key's comment, 0 stops the generation.
		 */
		@Config.Comment({"Time to take though Wood golem generates life essence.","[0 = disable]","default: 12000 ticks"})
		public int essenceGenerationTime = 12000;

		@Config.Comment({"Magnification of the amount of heal.","default: 1.0D"})
		public double healMagnification = 1.0D;
	}

	public static class Clay{
	}

	public static class SupplyCube{

		/**
		 * One bucket is ten uses, so the default of 1 holds 10 uses.
		 */
		@Config.Comment({"The liquid unit that the cube can maintain.","[1 = 1 Bucket]","[1 Bucket = 10 times]","default: 1"})
		public int liquidUnit = 1;

		@Config.Comment({"Magnification of the amount of heal.","default: 1.0D"})
		public double healMagnification = 1.0D;
	}

	public static class LlamaGolem{

		/**
		 * The comment counts 1 + n buckets, so the 3 set here gives 4 buckets, or 40 uses.
		 */
		@Config.Comment({"The liquid unit that the LlamaGolem can maintain.","[default = 1 + n Bucket]","[1 = 1 Bucket]","[1 Bucket = 10 times]","default: 2"})
		public int liquidUnit = 3;

		@Config.Comment({"Magnification of the amount of heal.","default: 1.0D"})
		public double healMagnification = 1.0D;
	}

	public static class CowGolem{

		@Config.Comment({"The liquid unit that the LlamaGolem can maintain.","[1 = 1 Bucket]","[1 Bucket = 10 times]","default: 2"})
		public int liquidUnit = 2;
	}

	public static class Runes{

		/**
		 * The chance is out of 10,000, so 500 is a 5 % chance per gravel block.
		 */
		@Config.Comment({"The probability that rune drops from a gravel block.","default: 500 / 10,000"})
		public int dropRuneChance = 500;
	}

}
