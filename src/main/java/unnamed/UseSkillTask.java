package unnamed;

final class UseSkillTask implements Action {
	private static boolean isPositive( final int a ) {
		return a > 0;
	}
	
	public Board host;
	public final boolean enabled;

	/**
	 * Skills whose level in Player.skillLevels is 0 or below are not applied; only a message is
	 * shown.
	 */
	public void execute() {
		if ( isPositive(Player.skillLevels[this.host.selectedSkill]) ) {
			this.host.assignSkill(this.host.selectedSkill, this.enabled);
		}
		else {
			Game.showMessage("Chưa học kỹ năng này");
		}
	}

	public UseSkillTask( final Board battle, final boolean enabled ) {
		this.host = battle;
		this.enabled = enabled;
	}
}
