/*
 * Builds fixed lookup tables from a pool of integer slots at class load, then uses them to step a
 * Player through short animation sequences and spawn visual effects. The static methods read
 * player.state and, when it reaches that method's end value, reset state, layer and timer to slot
 * 1. Otherwise they pick animFrame and timer for the state and may add effects around the player
 * or its target through EffectList. The two-argument-plus onPrepare runs updateShape first and, at
 * one state, applies a hit to the target and shows damage or message text through Game.world.
 * Instance hooks are empty defaults that subclasses of this abstract class can override.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

public abstract class TileRules {
	
	/**
	 * Holds every number the class uses, as array length, array index or stored value; it is null
	 * until initConstants runs, so nothing below may read it earlier.
	 */
	private static int constantPool[]; 
	
	/**
	 * Four tables, each sized by slot 5 and filled in the static initializer; final fixes the
	 * array reference, but entries stay writable.
	 */
	public final static byte stateKindA[];
	public final static byte stateKindB[];
	public final static byte stateKindC[];
	public final static byte stateKindD[];
	/**
	 * Indexed by input.facing in updateFlags to place effects beside the player, so facing must
	 * lie within the slot 5 length or the access throws ArrayIndexOutOfBoundsException.
	 */
	public static byte dirOffsetX[];
	public static byte dirOffsetY[];
	/**
	 * Facing-indexed offsets used only by updateShape for its periodic back effect.
	 */
	public static byte dirOffsetXAlt[];
	public static byte dirOffsetYAlt[];
	/**
	 * Indexed by input.state in updateSpeed, which guards state below slot 9, the same value that
	 * sizes this array, so a non-negative state stays in bounds.
	 */
	public static byte xOffsetByState[];
	public static byte yOffsetByState[];
	public static int stateTable[];
	static {
		// Must come first: every index and value below reads constantPool, and a null pool would
		// throw during class initialization and leave the class unusable.
		initConstants();
		// Entries not assigned below keep Java's default of zero.
		int[] iArray = new int[constantPool[0]];
		iArray[constantPool[1]] = constantPool[2];
		iArray[constantPool[3]] = constantPool[2];
		iArray[constantPool[4]] = constantPool[2];
		iArray[constantPool[2]] = constantPool[2];
		iArray[constantPool[5]] = constantPool[5];
		iArray[constantPool[6]] = constantPool[5];
		iArray[constantPool[7]] = constantPool[6];
		iArray[constantPool[8]] = constantPool[7];
		iArray[constantPool[9]] = constantPool[8];
		iArray[constantPool[10]] = constantPool[9];
		iArray[constantPool[11]] = constantPool[9];
		TileRules.stateTable = iArray;
		// Values are narrowed with a byte cast, so any pool value outside -128 to 127 would wrap
		// instead of failing.
		byte[] byArray = new byte[constantPool[5]];
		byArray[constantPool[1]] = (byte)constantPool[12];
		byArray[constantPool[3]] = (byte)constantPool[4];
		byArray[constantPool[4]] = (byte)constantPool[13];
		byArray[constantPool[2]] = (byte)constantPool[14];
		stateKindA = byArray;
		byArray = new byte[constantPool[5]];
		byArray[constantPool[1]] = (byte)constantPool[15];
		byArray[constantPool[3]] = (byte)constantPool[15];
		byArray[constantPool[4]] = (byte)constantPool[15];
		byArray[constantPool[2]] = (byte)constantPool[15];
		stateKindB = byArray;
		byArray = new byte[constantPool[5]];
		byArray[constantPool[1]] = (byte)constantPool[12];
		byArray[constantPool[3]] = (byte)constantPool[4];
		byArray[constantPool[4]] = (byte)constantPool[16];
		byArray[constantPool[2]] = (byte)constantPool[9];
		stateKindC = byArray;
		byArray = new byte[constantPool[5]];
		byArray[constantPool[1]] = (byte)constantPool[17];
		byArray[constantPool[3]] = (byte)constantPool[15];
		byArray[constantPool[4]] = (byte)constantPool[17];
		byArray[constantPool[2]] = (byte)constantPool[17];
		stateKindD = byArray;
		byArray = new byte[constantPool[5]];
		byArray[constantPool[1]] = (byte)constantPool[12];
		byArray[constantPool[3]] = (byte)constantPool[4];
		byArray[constantPool[4]] = (byte)constantPool[18];
		byArray[constantPool[2]] = (byte)constantPool[19];
		TileRules.dirOffsetX = byArray;
		byArray = new byte[constantPool[5]];
		byArray[constantPool[1]] = (byte)constantPool[12];
		byArray[constantPool[3]] = (byte)constantPool[20];
		byArray[constantPool[4]] = (byte)constantPool[17];
		byArray[constantPool[2]] = (byte)constantPool[17];
		TileRules.dirOffsetY = byArray;
		byArray = new byte[constantPool[5]];
		byArray[constantPool[1]] = (byte)constantPool[17];
		byArray[constantPool[3]] = (byte)constantPool[11];
		byArray[constantPool[4]] = (byte)constantPool[11];
		byArray[constantPool[2]] = (byte)constantPool[17];
		TileRules.dirOffsetXAlt = byArray;
		byArray = new byte[constantPool[5]];
		byArray[constantPool[1]] = (byte)constantPool[15];
		byArray[constantPool[3]] = (byte)constantPool[21];
		byArray[constantPool[4]] = (byte)constantPool[15];
		byArray[constantPool[2]] = (byte)constantPool[15];
		TileRules.dirOffsetYAlt = byArray;
		// Sized by slot 9 rather than slot 5 because it is indexed by state, not facing;
		// unassigned indices stay zero.
		byArray = new byte[constantPool[9]];
		byArray[constantPool[1]] = (byte)constantPool[15];
		byArray[constantPool[3]] = (byte)constantPool[22];
		byArray[constantPool[2]] = (byte)constantPool[23];
		byArray[constantPool[5]] = (byte)constantPool[24];
		byArray[constantPool[6]] = (byte)constantPool[23];
		byArray[constantPool[8]] = (byte)constantPool[22];
		TileRules.xOffsetByState = byArray;
		byArray = new byte[constantPool[9]];
		byArray[constantPool[3]] = (byte)constantPool[25];
		byArray[constantPool[4]] = (byte)constantPool[13];
		byArray[constantPool[2]] = (byte)constantPool[25];
		byArray[constantPool[6]] = (byte)constantPool[26];
		byArray[constantPool[7]] = (byte)constantPool[14];
		byArray[constantPool[8]] = (byte)constantPool[26];
		TileRules.yOffsetByState = byArray;
	}
	
	/**
	 * Default does nothing; subclasses override to react each tick.
	 */
	public void onTick(int state) { }
	
	public void onAttached(Creature actor) { }
	
	/**
	 * Default priority is slot 3; subclasses may return another value.
	 */
	public int getPriority() { return constantPool[3]; }
	
	/**
	 * With no target, the sequence restarts at slot 1 and the timer is set to slot 27; animFrame
	 * is set to slot 5 whether or not a target exists.
	 */
	public void onPrepare(Player player) {
		if (isNull(player.target)) {
			// Chained assignment stores the byte in layer, then widens that same byte into state,
			// so both end up equal.
			player.state = (short) (player.layer = (byte) constantPool[1]);
			player.timer = (short) constantPool[27];
		}
		player.animFrame = (byte) constantPool[5];
	}
	
	/**
	 * Runs updateShape first, passing y as its layer argument, so the shape step and any reset it
	 * makes happen before the state test below; the hit logic runs only when state then equals
	 * slot 25.
	 */
	public final void onPrepare(Player cursor, boolean effect, int x, int y) {
		TileRules.updateShape(cursor, y);
		if (isEqual(cursor.state, constantPool[25])) {
			// Seeded from the clock, so two calls within the same millisecond produce the same
			// shake.
			final Random random = new Random(System.currentTimeMillis());
			// random shake offset applied to the effects around the target
			int shakeX = constantPool[1];
			int shakeY = constantPool[1];
			if (isNonZero((effect) ? 1 : 0)) {
				// Java's remainder keeps the sign of nextInt, so the shake can be negative or
				// positive with magnitude below slot 13, and both axes start equal.
				shakeY = shakeX = random.nextInt() % constantPool[13];
			}
			// Keeps shake on one axis only: X is cleared when facing is nonzero and not slot 3, or
			// when effect is false; otherwise Y is cleared.
			if (isNonZero(cursor.facing) && !isEqual(cursor.facing, constantPool[3]) || !isNonZero((effect) ? 1 : 0)) {
				shakeX = constantPool[1];
			}
			else {
				shakeY = constantPool[1];
				"".length();
				if (((0x9e ^ 0xb9 ^ (0x20 ^ 0x2b) << (" ".length() << " ".length())) & (0x45 ^ 0x3c ^ (0x4c ^ 0x75) << " ".length() ^ -" ".length())) > 0) {
					return;
				}
			}
			if (isNotNull(cursor.target)) {
				// Only a target whose actorClass is slot 3 is cast to Creature; any other target
				// skips the reactions but still gets idleTime set below.
				if (isEqual(cursor.target.actorClass, constantPool[3])) {
					// messageIndex selects the reaction: zero adds a back effect of kind slot 0
					// and resets the creature, slot 4 adds kind slot 32 and cancels its jump.
					if (isZero(cursor.messageIndex)) {
						EffectList.addBackEffect(cursor.target.x + shakeX, cursor.target.y - constantPool[11] + shakeY, constantPool[0]);
						((Creature) cursor.target).resetState();
						"".length();
						if (-"   ".length() > 0) {
							return;
						}
					}
					else if (isEqual(cursor.messageIndex, constantPool[4])) {
						EffectList.addBackEffect(cursor.target.x + shakeX, cursor.target.y - constantPool[11] + shakeY, constantPool[32]);
						((Creature) cursor.target).cancelJump();
					}
				}
				cursor.target.idleTime = constantPool[4];
			}
			// Reads cursor.target without the null check used above, so the target must be set
			// whenever y is zero; the three effects sit left, right and above a point near the
			// target.
			if (isZero(y)) {
				EffectList.addFrontEffect(cursor.target.x - constantPool[11] + shakeX, cursor.target.y - constantPool[33] + shakeY, constantPool[19]);
				EffectList.addFrontEffect(cursor.target.x + constantPool[11] + shakeX, cursor.target.y - constantPool[33] + shakeY, constantPool[19]);
				EffectList.addFrontEffect(cursor.target.x + shakeX, cursor.target.y - constantPool[33] - constantPool[11] + shakeY, constantPool[19]);
			}
			// Damage is split by x with integer division, so x must not be zero; for example
			// damage 7 and x 2 shows "-3". A damage of zero or equal to slot 34 shows no text.
			if (isNonZero(cursor.damageValue) && isNotEqual(cursor.damageValue, constantPool[34])) {
				Game.world.showText(new StringBuffer("-").append(cursor.damageValue / x).toString(), constantPool[1], cursor.target.x, cursor.target.y - constantPool[23], constantPool[27], constantPool[12]);
			}
			// Index zero and indices past the end of Messages.messages are skipped, so only valid
			// non-zero entries are shown.
			if (isNonZero(cursor.messageIndex) && isLessThan(cursor.messageIndex, Messages.messages.length)) {
				Game.world.showText(Messages.messages[cursor.messageIndex], constantPool[1], cursor.target.x, cursor.target.y - constantPool[23], constantPool[4], constantPool[12]);
			}
		}
	}
	
	/**
	 * Called once per step; the slot 9 state ends the sequence and resets it. Other states fall
	 * into pairs ({slot 8, slot 7}, {slot 6, slot 5}, {slot 2, slot 4}), each pair mapped to its
	 * own animFrame and timer, with a default for the rest.
	 */
	public static void updateMotion(Player input) {
		if (isEqual(input.state, constantPool[9])) {
			input.state = (short) (input.layer = (byte) constantPool[1]);
			input.timer = (short) constantPool[1];
			return;
		}
		// A negated isNotEqual is the same as isEqual, so each branch tests whether state matches
		// either of two values.
		if (! isNotEqual(input.state, constantPool[8]) || isEqual(input.state, constantPool[7])) {
			input.animFrame = (byte) constantPool[6];
			input.timer = (short) constantPool[8];
		}
		else if (! isNotEqual(input.state, constantPool[6]) || isEqual(input.state, constantPool[5])) {
			input.animFrame = (byte) constantPool[6];
			input.timer = (short) constantPool[7];
		}
		else if (!isNotEqual(input.state, constantPool[2]) || isEqual(input.state, constantPool[4])) {
			input.animFrame = (byte) constantPool[5];
			input.timer = (short) constantPool[6];
		}
		else {
			input.animFrame = (byte) constantPool[5];
			input.timer = (short) constantPool[5];
		}
	}
	
	/**
	 * Same ending and mapping scheme as updateMotion, but the first group is the whole range from
	 * slot 7 up to, not including, slot 9.
	 */
	public static void updateFacing(Player input) {
		if (isEqual(input.state, constantPool[9])) {
			input.layer = (byte) constantPool[1];
			input.state =  (short) constantPool[1];
			input.timer = (short) constantPool[1];
			return;
		}
		// The upper bound excludes slot 9 because that state has already returned above.
		if (isAtLeast(input.state, constantPool[7]) && isLessThan(input.state, constantPool[9])) {
			input.animFrame = (byte) constantPool[6];
			input.timer = (short) constantPool[8];
			return;
		}
		if (isNotEqual(input.state, constantPool[6]) && !isEqual(input.state, constantPool[5])) {
			if (isNotEqual(input.state, constantPool[2]) && !isEqual(input.state, constantPool[4])) {
				input.animFrame = (byte) constantPool[5];
				input.timer = (short) constantPool[5];
			}
			else {
				input.animFrame = (byte) constantPool[5];
				input.timer = (short) constantPool[6];
			}
		}
		else {
			input.animFrame = (byte) constantPool[6];
			input.timer = (short) constantPool[7];
		}
	}
	
	/**
	 * The slot 13 state ends the sequence; states matching slots 28 to 31, slots 23 or 19, or
	 * slots 25 or 32 each get a fixed frame and timer, and every other state runs the effect
	 * branch.
	 */
	public static void updateShape(Player input, int layer) {
		if (isEqual(input.state, constantPool[13])) {
			input.state = (short) (input.layer = (byte) constantPool[1]);
			input.timer = (short) constantPool[1];
		}
		else if (isNotEqual(input.state, constantPool[28]) && isNotEqual(input.state, constantPool[29]) && isNotEqual(input.state, constantPool[30]) && !isEqual(input.state, constantPool[31])) {
			if (isNotEqual(input.state, constantPool[23]) && !isEqual(input.state, constantPool[19])) {
				if (isNotEqual(input.state, constantPool[25]) && !isEqual(input.state, constantPool[32])) {
					input.animFrame = (byte) constantPool[5];
                    input.timer = (short) constantPool[5];
					// Below slot 7, three effects are placed at distance (slot 13 minus state)
					// from the player, so they draw inward as state rises; when layer equals slot
					// 3 the world yOffset is set and four more ring the target, which must then be
					// non-null.
					if (isLessThan(input.state, constantPool[7])) {
						EffectList.addFrontEffect(input.x - (constantPool[13] - input.state), input.y - constantPool[5],  constantPool[5]);
						EffectList.addFrontEffect(input.x + (constantPool[13] - input.state), input.y - constantPool[5],  constantPool[5]);
						EffectList.addFrontEffect(input.x,  input.y - constantPool[5] + (constantPool[13] - input.state),  constantPool[5]);
						if (isEqual(layer, constantPool[3])) {
							Game.world.yOffset = constantPool[13];
							EffectList.addFrontEffect(input.target.x - (constantPool[13] - input.state), input.target.y - constantPool[5], constantPool[5]);
							EffectList.addFrontEffect(input.target.x + (constantPool[13] - input.state), input.target.y - constantPool[5], constantPool[5]);
							EffectList.addFrontEffect(input.target.x, input.target.y - constantPool[5] - (constantPool[13] - input.state), constantPool[5]);
							EffectList.addFrontEffect(input.target.x, input.target.y - constantPool[5] + (constantPool[13] - input.state), constantPool[5]);
						}
					}
					// Every state that is a multiple of slot 2 also adds a back effect offset by
					// facing.
					if (isZero(input.state % constantPool[2])) {
						EffectList.addBackEffect(input.x + dirOffsetXAlt[input.facing], input.y + dirOffsetYAlt[input.facing], constantPool[0]);
					}
				}
				else {
					input.animFrame = (byte) constantPool[5];
					input.timer = (short) constantPool[6];
				}
			}
			else {
				input.animFrame = (byte) constantPool[6];
				input.timer = (short) constantPool[7];
			}
		}
		else {
			input.animFrame = (byte) constantPool[6];
			input.timer = (short) constantPool[8];
		}
	}
	
	/**
	 * The slot 29 state ends the sequence; states from slot 19 below slot 29 share one frame and
	 * timer, and slots 25, 32, 0 and 11 get their own.
	 */
	public static void updateSpeed(Player input) {
		if (isEqual(input.state, constantPool[29])) {
			input.layer = (byte) constantPool[1];
			input.state = (short) constantPool[1];
			input.timer = (short) constantPool[1];
			return;
		}
		if (isAtLeast(input.state, constantPool[19]) && isLessThan(input.state, constantPool[29])) {
			input.animFrame = (byte) constantPool[6];
			input.timer = (short) constantPool[8];
		}
		else if (isNotEqual(input.state, constantPool[25]) && !isEqual(input.state, constantPool[32])) {
			if (isNotEqual(input.state, constantPool[0]) && !isEqual(input.state, constantPool[11])) {
				// Lower states draw the state-indexed effect behind the player and states from
				// slot 5 up to slot 9 draw it in front, using the same offset tables.
				if (isLessThan(input.state, constantPool[5])) {
					EffectList.addBackEffect(input.x + xOffsetByState[input.state], input.y - constantPool[11] + yOffsetByState[input.state], constantPool[23]);
					"".length();
					if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
						return;
					}
				}
				else if (isLessThan(input.state, constantPool[9])) {
					EffectList.addFrontEffect(input.x + xOffsetByState[input.state], input.y - constantPool[11] + yOffsetByState[input.state], constantPool[23]);
				}
				input.animFrame = (byte) constantPool[5];
				input.timer = (short) constantPool[5];
			}
			else {
				input.animFrame = (byte) constantPool[5];
				input.timer = (short) constantPool[6];
			}
		}
		else {
			input.animFrame = (byte) constantPool[6];
			input.timer = (short) constantPool[7];
		}
	}
	
	/**
	 * The slot 23 state ends the sequence; among the remaining states, multiples of slot 6 add a
	 * back effect and multiples of slot 8 add four front effects around a point offset by facing.
	 */
	public static void updateFlags(Player input) {
		if (isEqual(input.state, constantPool[23])) {
			input.state = (short) (input.layer = (byte) constantPool[1]);
			input.timer = (short) constantPool[1];
			return;
		}
		if (isNotEqual(input.state, constantPool[19]) && !isEqual(input.state, constantPool[25])) {
			if (isNotEqual(input.state, constantPool[32]) && !isEqual(input.state, constantPool[0])) {
				if (isNotEqual(input.state, constantPool[11]) && !isEqual(input.state, constantPool[10])) {
					if ((isZero(input.state % constantPool[6]))) {
						EffectList.addBackEffect(input.x + dirOffsetX[input.facing], input.y + dirOffsetY[input.facing], constantPool[29]);
					}
					if (isZero(input.state % constantPool[8])) {
						// The four effects sit at plus and minus (slot 24 minus state) along each
						// axis, so they close in on the point as state grows.
						EffectList.addFrontEffect((input.x + dirOffsetX[input.facing] + constantPool[24]) - input.state, input.y + dirOffsetY[input.facing], constantPool[28]);
						EffectList.addFrontEffect((input.x + dirOffsetX[input.facing] - constantPool[24]) + input.state, input.y + dirOffsetY[input.facing], constantPool[28]);
						EffectList.addFrontEffect(input.x + dirOffsetX[input.facing], (input.y + dirOffsetY[input.facing] + constantPool[24]) - input.state, constantPool[28]);
						EffectList.addFrontEffect(input.x + dirOffsetX[input.facing], (input.y + dirOffsetY[input.facing] - constantPool[24]) + input.state, constantPool[28]);
					}
					input.animFrame = (byte) constantPool[5];
					input.timer = (short) constantPool[5];
				}
				else {
					input.animFrame = (byte) constantPool[5];
					input.timer = (short) constantPool[6];
				}
			}
			else {
				input.animFrame = (byte) constantPool[6];
				input.timer = (short) constantPool[7];
			}
		}
		else {
			input.animFrame = (byte) constantPool[6];
			input.timer = (short) constantPool[8];
		}
	}
	
	/**
	 * Default ignores removal notices; subclasses override to react.
	 */
	public void onItemsRemoved(Vector states) { }
	
	public void onListUpdate(Vector states) { }
	
	/**
	 * Small predicates wrapping single primitive comparisons, used by every branch above.
	 */
	private static boolean isNull(final Object o) { return o == null; }
	private static boolean isNotNull(final Object o) { return o != null; }
	private static boolean isNonZero(final int n) { return n != 0; }
	private static boolean isNotEqual(final int n, final int n2) { return n != n2; }
	private static boolean isEqual(final int n, final int n2) { return n == n2; }
	private static boolean isZero(final int n) { return n == 0; }
	private static boolean isLessThan(final int n, final int n2) { return n < n2; }
	private static boolean isAtLeast(final int n, final int n2) { return n >= n2; }
	
	/**
	 * Allocates all 35 slots and computes each once at class load; it is called only from the
	 * static initializer, before any table is built.
	 */
	private static void initConstants() {
		 TileRules.constantPool = new int[35];
		 TileRules.constantPool[0] = 0x6a ^ 0x61;
		 TileRules.constantPool[1] = (0x35 ^ 0x12) << " ".length() & ~((0x7d ^ 0x5a) << " ".length());
		 TileRules.constantPool[2] = "   ".length();
		 TileRules.constantPool[3] = " ".length();
		 TileRules.constantPool[4] = " ".length() << " ".length();
		 TileRules.constantPool[5] = " ".length() << (" ".length() << " ".length());
		 TileRules.constantPool[6] = 0x19 ^ 0x2e ^ (0x4d ^ 0x54) << " ".length();
		 TileRules.constantPool[7] = "   ".length() << " ".length();
		 TileRules.constantPool[8] = 0xcf ^ 0xa4 ^ (0xab ^ 0xb0) << (" ".length() << " ".length());
		 TileRules.constantPool[9] = " ".length() << "   ".length();
		TileRules.constantPool[10] = 0x5a ^ 0x53;
		TileRules.constantPool[11] = ((0x5d ^ 0x7c) << " ".length() ^ (0x65 ^ 0x22)) << " ".length();
		TileRules.constantPool[12] = -"  ".length();
		TileRules.constantPool[13] = (0x4d ^ 0x48) << (" ".length() << " ".length());
		TileRules.constantPool[14] = -(0x96 ^ 0xb7 ^ (0x4d ^ 0x78));
		TileRules.constantPool[15] = -(83 + 112 - 73 + 63 ^ 5 + 83 - 26 + 105);
		TileRules.constantPool[16] = -(0x4f ^ 0x47);
		TileRules.constantPool[17] = -(0xb5 ^ 0xbf);
		TileRules.constantPool[18] = -((0x55 ^ 0x1a) << " ".length() ^ (0xcd ^ 0xc4) << (" ".length() << (" ".length() << " ".length())));
		TileRules.constantPool[19] = (0x86 ^ 0x81) << " ".length();
		TileRules.constantPool[20] = -(0x7d ^ 0x61);
		TileRules.constantPool[21] = -(0xe2 ^ 0xad ^ (0xd7 ^ 0x82));
		TileRules.constantPool[22] = -(0x48 ^ 0x47);
		TileRules.constantPool[23] = " ".length() << (" ".length() << " ".length()) ^ (0x2b ^ 0x20);
		TileRules.constantPool[24] = ((0x1f ^ 0x2e) << " ".length() ^ (0xd5 ^ 0xb8)) << " ".length();
		TileRules.constantPool[25] = 0xaf ^ 0xa2;
		TileRules.constantPool[26] = -(0x3d ^ 0x30);
		TileRules.constantPool[27] = -" ".length();
		TileRules.constantPool[28] = 0x48 ^ 0x59;
		TileRules.constantPool[29] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		TileRules.constantPool[30] = (0x37 ^ 0x3e) << " ".length();
		TileRules.constantPool[31] = 34 + 51 - 44 + 124 ^ (0x6c ^ 0x37) << " ".length();
		TileRules.constantPool[32] = "   ".length() << (" ".length() << " ".length());
		TileRules.constantPool[33] = (0x9a ^ 0x91) << " ".length() ^ (0xab ^ 0xa4);
		TileRules.constantPool[34] = (1300 + 2159 - 2723 + 1801 << " ".length()) + (4461 + 2284 - 1071 + 2031 << " ".length()) - (1151 + 106 - -392 + 792 << (" ".length() << " ".length())) + (3852 + 2912 - 4469 + 2610) 
			<< ((0x4d ^ 0x44) << " ".length() ^ (0x31 ^ 0x24));
	}
}
