/*
 * Ties each Knowledges constant to a weapon type kept in a private final field, and lists
 * PLAYER_ATTACK as the only Triggers constant.
 */
package obviria.golemist.common.entity.unique;

import obviria.golemist.util.golems.GolemistEnums;

public class UniqueGolemLearning
{
	public static enum Knowledges
	{
		STICK(GolemistEnums.WeaponType.STICK);

		private final GolemistEnums.WeaponType type;
		private Knowledges(GolemistEnums.WeaponType type)
		{
			this.type = type;
		}
	}

	private static enum Triggers
	{
		PLAYER_ATTACK;

		private Triggers()
		{

		}
	}
}
