package unnamed;

public final class BuffSkillEffect extends TileRules {
	
	private static boolean isEqual( final int a, final int b ) {
		return a == b;
	}
	
	private static boolean isZero( final int a ) {
		return a == 0;
	}
	private static boolean isNotEqual( final int a, final int b ) {
		return a != b;
	}
	
	private static boolean isAtLeast( final int a, final int b ) {
		return a >= b;
	}
	private static boolean isLess( final int a, final int b ) {
		return a < b;
	}
	
	public BuffSkillEffect() {
	}

	static {
		initConstants();
	}
	
	private static int[] constants;

	public void onAttached(final Creature creature) {
	}

	public void onPrepare(final Player player) {
		super.onPrepare(player);
		// Layer 0 returns before the increment, so a finished timeline stays idle.
		if ( isZero(player.layer) ) {
			return;
		}
		// The constants resolve to 18, 0, 6, 5, 7, 4, 3, 2 and 1. States 0-1 use row 4 frame 4,
		// states 2-3 use row 4 frame 5, states 4-5 use row 5 frame 6, states 6-17 use row 5 frame
		// 7, and state 18 ends the timeline.
		if ( isEqual(player.state, BuffSkillEffect.constants[0]) ) {
			// Setting state to 0 plus the final increment leaves state at 1, but layer 0 blocks
			// the next call.
			player.layer = (byte) BuffSkillEffect.constants[1];
			player.state = (short) BuffSkillEffect.constants[1];
			player.frame = (short) BuffSkillEffect.constants[1];
		}
		else if ( isAtLeast(player.state, BuffSkillEffect.constants[2])
				&& isLess(player.state, BuffSkillEffect.constants[0]) ) {
			player.animRow = (byte) BuffSkillEffect.constants[3];
			player.frame = (short) BuffSkillEffect.constants[4];
		}
		else if ( isNotEqual(player.state, BuffSkillEffect.constants[3])
				&& !isEqual(player.state, BuffSkillEffect.constants[5]) ) {
			if ( isNotEqual(player.state, BuffSkillEffect.constants[6])
					&& !isEqual(player.state, BuffSkillEffect.constants[7]) ) {
				player.animRow = (byte) BuffSkillEffect.constants[5];
				player.frame = (short) BuffSkillEffect.constants[5];
			}
			else {
				player.animRow = (byte) BuffSkillEffect.constants[5];
				player.frame = (short) BuffSkillEffect.constants[3];
			}
		}
		else {
			player.animRow = (byte) BuffSkillEffect.constants[3];
			player.frame = (short) BuffSkillEffect.constants[2];
		}
		// Spawns one step ahead along the facing offsets, passing the player's own damage and
		// extra unchanged.
		if ( isEqual(player.state, BuffSkillEffect.constants[6]) ) {
			World.spawn(BuffSkillEffect.constants[1], player, player.actor,
					player.x + TileRules.stateKindC[player.facing],
					player.y + TileRules.stateKindD[player.facing], player.damage, player.extra);
		}
		final Player player2 = player;
		player2.state += BuffSkillEffect.constants[8];
	}

	private static void initConstants() {
		(BuffSkillEffect.constants = new int[9])[0] = (0x53 ^ 0x5A) << " ".length();
		BuffSkillEffect.constants[1] = " ".length() << (" ".length() << " ".length())
				& (" ".length() << (" ".length() << " ".length()) ^ -" ".length());
		BuffSkillEffect.constants[2] = "   ".length() << " ".length();
		BuffSkillEffect.constants[3] = (5 ^ 0xE) << "   ".length() ^ (0x70 ^ 0x2D);
		BuffSkillEffect.constants[4] = 0x7D ^ 0x7A;
		BuffSkillEffect.constants[5] = " ".length() << (" ".length() << " ".length());
		BuffSkillEffect.constants[6] = "   ".length() << " ".length() - " ".length();
		BuffSkillEffect.constants[7] = " ".length() << " ".length();
		BuffSkillEffect.constants[8] = " ".length();
	}
}
