/*
 * Lists golem ideas as enum constants, each holding a name, a premise golem name, a required
 * premise count and whether line of sight is needed, all read back through plain getters.
 */
package obviria.golemist.util.golems;

public class UniqueGolemIdeas {
	
	public enum EnumIdeas {
		
		/**
		 * STICK has no premise and requires zero of it.
		 */
		STICK ("Stick",null,0,true);
		
		private final String name;
		private final String premise; // 前提条件ゴーレム
		private final int requirePremise; // 前提条件個数
		private final boolean needSee;		//視線が通る必要があるか否か
		
		EnumIdeas(String name,String premise,int requirePremise,boolean needSee) {
			this.name = name;
			this.premise = premise;
			this.requirePremise = requirePremise;
			this.needSee = needSee;
		}
		
		
		public String getName() { return this.name; }
		public String getpremiseName() { return this.premise; }
		public int getRequirePremise() { return this.requirePremise; }
		public boolean getNeedSee() { return this.needSee; }
		
	}

}
