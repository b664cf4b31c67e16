package unnamed;

public final class ShieldEffect extends TileRules {
	
	private static boolean isEqual( final int a, final int b ) {
		return a == b;
	}
	
	private static boolean isZero( final int a ) {
		return a == 0;
	}
	static {
		initConstants();
	}
	
	private static int[] constants;

	public void onAttached(final Creature creature) {
		// The offset is indexed by creature.radius, not by a facing, and the last argument is byte
		// 0.
		World.spawn(ShieldEffect.constants[0], creature, creature.owner,
				creature.x + TileRules.stateKindC[creature.radius],
				creature.y + TileRules.stateKindD[creature.radius], creature.spawnIndex,
				(byte) ShieldEffect.constants[1]);
	}

	public void onPrepare(final Player player) {
		super.onPrepare(player);
		if ( isZero(player.layer) ) {
			return;
		}
		// Facing is updated first, so the state 3 spawn uses the current direction. Layer 0 skips
		// this step and the state increment.
		TileRules.updateFacing(player);
		if ( isEqual(player.state, ShieldEffect.constants[0]) ) {
			World.spawn(ShieldEffect.constants[0], player, player.actor,
					player.x + TileRules.stateKindC[player.facing],
					player.y + TileRules.stateKindD[player.facing], player.damage, player.extra);
		}
		final Player player2 = player;
		player2.state += ShieldEffect.constants[2];
	}
	
	private static void initConstants() {
		(ShieldEffect.constants = new int[3])[0] = "   ".length();
		ShieldEffect.constants[1] = (0xC ^ 7) << " ".length() & ~((0x3B ^ 0x30) << " ".length());
		ShieldEffect.constants[2] = " ".length();
	}
}
