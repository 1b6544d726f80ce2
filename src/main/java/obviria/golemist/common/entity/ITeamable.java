package obviria.golemist.common.entity;

/**
 * Entity which can follow other Entity.
 */
public interface ITeamable {
	/**
	 * Getter to group leader.
	 */
	public EntityAndesiteGolem getCaptain();
	
	/**
	 * Getter to change follow leader or not.
	 */
	public boolean canChangeFollow();
}
