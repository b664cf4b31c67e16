package unnamed;

public final class AnimatedSpriteEffect extends TileRules {
	private static boolean isZero( final int a ) {
		return a == 0;
	}
	private static boolean isNotEqual( final int a, final int b ) {
		return a != b;
	}
	
	private static boolean isGreater( final int a, final int b ) {
		return a > b;
	}
	private static boolean isLess( final int a, final int b ) {
		return a < b;
	}
	private static boolean isEqual( final int a, final int b ) {
		return a == b;
	}
	
	private static boolean isAtMost( final int a, final int b ) {
		return a <= b;
	}
	
	private static boolean isAtLeast( final int a, final int b ) {
		return a >= b;
	}

	static {
		initConstants();
	}
	
	public void onTick(final int level) {
		this.level = level;
	}
	private static int[] constants;
	public int counter;
	/**
	 * Starts at 1 (constants[0]), so damage is not reduced until getPriority replaces it. A stored
	 * 0 would make the integer divisions in onPrepare throw ArithmeticException.
	 */
	public byte scale = (byte) AnimatedSpriteEffect.constants[0];
	public byte column;
	public int level;
	public byte tick;
	/**
	 * serial is not stored. counter starts at 0, which enables the frame-table spawn path and
	 * disables the projectile path, since that path needs counter 1.
	 */
	public AnimatedSpriteEffect( final int serial ) {
		this.counter = AnimatedSpriteEffect.constants[1];
	}

	/**
	 * Caches the table entry in scale, narrowed to byte, and returns the unnarrowed int. level
	 * must be a valid index into TileRules.stateTable.
	 */
	public int getPriority() {
		scale = (byte) TileRules.stateTable[level];
		return TileRules.stateTable[level];
	}

	public void onAttached(final Creature creature) {
	}

	public void onPrepare(final Player player) {
		super.onPrepare(player);
		// A layer of 0 skips everything, including the state increment, so the sequence stays
		// where it is.
		if ( isZero(player.layer) ) {
			return;
		}
		// State 8 (constants[2]) rewinds the frame column and the tick counter to 0.
		if ( isEqual(player.state, this.constants[2]) ) {
			this.column = (byte) this.constants[1];
			this.tick = (byte) this.constants[1];
		}
		TileRules.updateFacing(player);
		// State 3 (constants[3]) is the spawn step, and it only runs while counter is 0.
		if ( isEqual(player.state, this.constants[3]) && isZero(this.counter) ) {
			// frame ids per facing, indexed by column
			final short[][] frames;
			// Builds a 4 by 11 table each time state 3 is reached. The index constants resolve to
			// 0 through 10, so every slot of rows 0 to 2 is filled.
			final short[][] rows0 = frames = new short[this.constants[4]][];
			final int index0 = this.constants[1];
			final short[] row0 = new short[this.constants[5]];
			row0[this.constants[1]] = (short) this.constants[6];
			row0[this.constants[0]] = (short) this.constants[7];
			row0[this.constants[8]] = (short) this.constants[9];
			row0[this.constants[3]] = (short) this.constants[10];
			row0[this.constants[4]] = (short) this.constants[7];
			row0[this.constants[11]] = (short) this.constants[9];
			row0[this.constants[12]] = (short) this.constants[6];
			row0[this.constants[13]] = (short) this.constants[7];
			row0[this.constants[2]] = (short) this.constants[9];
			row0[this.constants[14]] = (short) this.constants[7];
			row0[this.constants[15]] = (short) this.constants[9];
			rows0[index0] = row0;
			final short[][] rows1 = frames;
			final int index1 = this.constants[0];
			final short[] row1 = new short[this.constants[5]];
			row1[this.constants[1]] = (short) this.constants[10];
			row1[this.constants[0]] = (short) this.constants[16];
			row1[this.constants[8]] = (short) this.constants[17];
			row1[this.constants[3]] = (short) this.constants[6];
			row1[this.constants[4]] = (short) this.constants[16];
			row1[this.constants[11]] = (short) this.constants[17];
			row1[this.constants[12]] = (short) this.constants[10];
			row1[this.constants[13]] = (short) this.constants[16];
			row1[this.constants[2]] = (short) this.constants[17];
			row1[this.constants[14]] = (short) this.constants[16];
			row1[this.constants[15]] = (short) this.constants[17];
			rows1[index1] = row1;
			final short[][] rows2 = frames;
			final int index2 = this.constants[8];
			final short[] row2 = new short[this.constants[5]];
			row2[this.constants[1]] = (short) this.constants[18];
			row2[this.constants[0]] = (short) this.constants[17];
			row2[this.constants[8]] = (short) this.constants[7];
			row2[this.constants[3]] = (short) this.constants[18];
			row2[this.constants[4]] = (short) this.constants[17];
			row2[this.constants[11]] = (short) this.constants[7];
			row2[this.constants[12]] = (short) this.constants[18];
			row2[this.constants[13]] = (short) this.constants[17];
			row2[this.constants[2]] = (short) this.constants[7];
			row2[this.constants[14]] = (short) this.constants[17];
			row2[this.constants[15]] = (short) this.constants[7];
			rows2[index2] = row2;
			final short[][] rows3 = frames;
			final int index3 = this.constants[3];
			// Row 3 leaves columns 0, 3 and 6 at their default value of 0.
			final short[] row3 = new short[this.constants[5]];
			row3[this.constants[0]] = (short) this.constants[16];
			row3[this.constants[8]] = (short) this.constants[9];
			row3[this.constants[4]] = (short) this.constants[16];
			row3[this.constants[11]] = (short) this.constants[9];
			row3[this.constants[13]] = (short) this.constants[16];
			row3[this.constants[2]] = (short) this.constants[9];
			row3[this.constants[14]] = (short) this.constants[16];
			row3[this.constants[15]] = (short) this.constants[9];
			rows3[index3] = row3;
			final short[][] frameTable = frames;
			// Only the upper end is checked. facing must be at most the last index of stateKindC,
			// stateKindD and the frame table, and column at most 10. If not, nothing spawns, but
			// column still advances.
			if ( isAtMost(player.facing, TileRules.stateKindC.length - this.constants[0])
					&& isAtMost(player.facing, TileRules.stateKindD.length - this.constants[0])
					&& isAtMost(player.facing, frameTable.length - this.constants[0]) && isAtMost(this.column,
							frameTable[player.facing].length - this.constants[0]) ) {
				// Effect id 3 is spawned one step ahead of the player, along the stateKindC and
				// stateKindD offsets for its facing.
				final int effectId = this.constants[3];
				final Actor2 owner = player.actor;
				final int spawnX = player.x + TileRules.stateKindC[player.facing];
				final int spawnY = player.y + TileRules.stateKindD[player.facing];
				int effectDamage;
				// Damage is divided by scale unless it equals constants[19], which passes through
				// undivided. For example, damage 90 with scale 3 gives 30 per spawn.
				if ( isNotEqual(player.damage, this.constants[19]) ) {
					effectDamage = player.damage / this.scale;
				}
				else {
					effectDamage = player.damage;
				}
				World.spawn(effectId, player, owner, spawnX, spawnY, effectDamage, player.extra, frameTable[player.facing]
						[this.column]);
			}
			final AnimatedSpriteEffect animatedSpriteEffect = this;
			// Column rises by 1 per spawn. While it is still below scale, state is set to 0, and
			// the +1 at the end makes it 1, so the sequence climbs back to state 3 and spawns
			// again. With scale 3 there are three spawns, at columns 0, 1 and 2.
			animatedSpriteEffect.column += (byte) this.constants[0];
			if ( isLess(this.column, this.scale) ) {
				player.state = (short) this.constants[1];
			}
		}
		// Projectile path: it runs only with counter 1, and only when tick is even (constants[8]
		// is 2).
		if ( isZero(this.tick % this.constants[8]) && isEqual(this.counter, this.constants[0]) ) {
			int count = this.constants[0];
			// count is 1 up to level 3, 2 for levels 4 to 6, and 4 from level 7 (constants[13]).
			// For example, level 5 spawns two projectiles.
			if ( isLess(this.level, this.constants[13]) && isGreater(this.level, this.constants[3]) ) {
				count = this.constants[8];
			}
			else
				if ( isAtLeast(this.level, this.constants[13]) ) {
					count = this.constants[4];
				}
			int i = this.constants[1];
			while ( !isAtLeast(i, count) ) {
				// Each projectile starts 200 (constants[20]) above the actor and takes the same
				// damage split. Each one also adds a back effect with argument 23, 15 above the
				// player.
				final ProjectileEffect projectileEffect = new ProjectileEffect(this,
						player.actor.x, player.actor.y - this.constants[20], player.actor);
				if ( isNotEqual(player.damage, this.constants[19]) ) {
					projectileEffect.damage = player.damage / this.scale;
				}
				else {
					projectileEffect.damage = player.damage;
				}
				EffectList.backEffects.addElement(projectileEffect);
				EffectList.addBackEffect(player.x, player.y - this.constants[21], this.constants[22]);
				++i;
			}
		}
		final Player player2 = player;
		// State advances by 1 on every call that passes the layer check. tick advances only when
		// counter is 1, and it drives the even-tick gate above.
		player2.state += (short) this.constants[0];
		if ( isEqual(this.counter, this.constants[0]) ) {
			final AnimatedSpriteEffect animatedSpriteEffect2 = this;
			animatedSpriteEffect2.tick += (byte) this.constants[0];
		}
	}
	
	private static void initConstants() {
		(AnimatedSpriteEffect.constants = new int[23])[0] = " ".length();
		AnimatedSpriteEffect.constants[1] = (0x2C ^ 0x15) & ~(0x8C ^ 0xB5);
		AnimatedSpriteEffect.constants[2] = " ".length() << "   ".length();
		AnimatedSpriteEffect.constants[3] = "   ".length();
		AnimatedSpriteEffect.constants[4] = " ".length() << (" ".length() << " ".length());
		AnimatedSpriteEffect.constants[5] = 0x1F ^ 0x14;
		AnimatedSpriteEffect.constants[6] = (0x5F ^ 0x72) << " ".length();
		AnimatedSpriteEffect.constants[7] = 4 + 238 - 128 + 201;
		AnimatedSpriteEffect.constants[8] = " ".length() << " ".length();
		AnimatedSpriteEffect.constants[9] = 223 + 115 - 168 + 55;
		AnimatedSpriteEffect.constants[10] = (0x1F ^ 0x76) + (0x23 ^ 0) - (0xBB ^ 0x92)
				+ ((0xCF ^ 0xC6) << (" ".length() << " ".length())) << " ".length();
		AnimatedSpriteEffect.constants[11] = (0x91 ^ 0xC4) << " ".length() ^ 73 + 167 - 111 + 46;
		AnimatedSpriteEffect.constants[12] = "   ".length() << " ".length();
		AnimatedSpriteEffect.constants[13] = 0x5F ^ 0x7C ^ (0x1C ^ 0x15) << (" ".length() << " ".length());
		AnimatedSpriteEffect.constants[14] = 8 ^ 1;
		AnimatedSpriteEffect.constants[15] = (0xAF ^ 0xAA) << " ".length();
		AnimatedSpriteEffect.constants[16] = ((0xA3 ^ 0x92) << " ".length()) + ((0x19 ^ 0x14) << " ".length())
				- (0x26 ^ 0x2B) + ("   ".length() << "   ".length());
		AnimatedSpriteEffect.constants[17] = 0xB8 ^ 0x95;
		AnimatedSpriteEffect.constants[18] = (34 + 78 - 53 + 180 ^ (0x60 ^ 1) << " ".length())
				<< (" ".length() << " ".length());
		AnimatedSpriteEffect.constants[19] = (251 + 74 - -525 + 279 << "   ".length()) + (7444 + 329 - 6664 + 11824)
				- (19538 + 4027 - 10058 + 7034) + (2763 + 3920 - -4654 + 2864)
				<< ((0x1B ^ 0x30) << (" ".length() << " ".length()) ^ 28 + 38 - 62 + 167);
		AnimatedSpriteEffect.constants[20] = (" ".length() << (0x24 ^ 0x21) ^ (0x59 ^ 0x60)) << "   ".length();
		AnimatedSpriteEffect.constants[21] = 0x2F ^ 0x20;
		AnimatedSpriteEffect.constants[22] = 0x88 ^ 0x9F;
	}
}
