package unnamed;

final class LearnSkillTask implements Action {

	private static boolean isZero( final int a ) {
		return a == 0;
	}
	private static boolean isLess( final int a, final int b ) {
		return a < b;
	}

	static {
		initConstants();
	}

	public Board battle;
	private static int[] constants;

	public void execute() {
		if ( isZero(Game.world.player.skillPoints) ) {
			Game.showMessage("Đã hết điểm kỹ năng để cộng. Xin đánh lên level để có điểm kỹ năng.");
		}
		else {
			// The required level is looked up for the skill and its current rank in
			// Player.skillLevels.
			if ( isLess(Game.world.player.level,
					Behaviors.requiredLevel(this.battle.selectedSkill, Player.skillLevels[this.battle.selectedSkill])) ) {
				Game.showMessage("Chưa đủ cấp độ để cộng. Xin đánh lên level yêu cầu để có thể cộng.");
			}
			else {
				MessageSender.getInstance().sendByteM(this.battle.selectedSkill);
				// constants[0] is 1, so the waiting flag passed is true.
				Game.showWaiting("Xin chờ..", constants[0] != 0);
			}
		}
	}

	public LearnSkillTask( final Board battle ) {
		this.battle = battle;
	}
	
	private static void initConstants() {
		(LearnSkillTask.constants = new int[1])[0] = " ".length();
	}
}
