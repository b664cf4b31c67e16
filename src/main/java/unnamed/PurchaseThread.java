/*
 * Runs a repeated purchase on its own thread after the player types a quantity. execute sets the
 * static state to 1 and starts the thread. run reads the number in Game.messageScreen. For mode 11
 * it stores the number and opens the shop menu; for other modes it sends one mode-specific byte
 * per unit, 35 ms apart, and reports progress. state is static, so every instance and both reset
 * methods share it, and run stops looping once it returns to 0.
 */
package unnamed;

public final class PurchaseThread extends Thread implements Action {

	/**
	 * 0 means idle and 1 means a purchase is pending. run loops while it is non-zero.
	 */
	public static int state;
	/**
	 * Index 0 holds "ON" and index 1 holds "OFF".
	 */
	public static String[] labels;
	/**
	 * Selects what run does: 11 opens the shop, while 1 through 10 each choose the byte sent per
	 * unit.
	 */
	public int mode;
	public static boolean enabled;
	private static int[] CONSTANTS;

	// Fills the table of integer constants used below
	private static void initConstants() {
		// The values used below include 11 (shop mode), 501 (quantity limit), 45 (key threshold),
		// 0 (idle state) and 70 (third argument of progress notices).
		CONSTANTS = new int[26];
		CONSTANTS[0] = " ".length();
		CONSTANTS[1] = "   ".length();
		CONSTANTS[2] = 0x48 ^ 0x2F ^ (0xA2 ^ 0xB9) << (" ".length() << " ".length());
		CONSTANTS[3] = 300 + 230 - 233 + 204;
		CONSTANTS[4] = "   ".length() << (" ".length() << " ".length());
		CONSTANTS[5] = (0x2C ^ 0x21) << " ".length() & ~((0x34 ^ 0x39) << " ".length());
		CONSTANTS[6] = 0x22 ^ 0xF;
		CONSTANTS[7] = 0xD0 ^ 0xA5;
		CONSTANTS[8] = " ".length() << " ".length();
		CONSTANTS[9] = 0x10 ^ 0x67;
		CONSTANTS[10] = 0xF8 ^ 0x81;
		CONSTANTS[11] = " ".length() << (" ".length() << " ".length());
		CONSTANTS[12] = 0x1D ^ 0x6C ^ (0xF ^ 0xA) << " ".length();
		CONSTANTS[13] = 124 + 17 - 50 + 86 ^ (0x5C ^ 0x71) << (" ".length() << " ".length());
		CONSTANTS[14] = (0xA4 ^ 0xB9) << (" ".length() << " ".length());
		CONSTANTS[15] = "   ".length() << " ".length();
		CONSTANTS[16] = (0xFE ^ 0xC5) << " ".length();
		CONSTANTS[17] = 0x6C ^ 0x6B;
		CONSTANTS[18] = (0x9B ^ 0x94) << "   ".length();
		CONSTANTS[19] = " ".length() << "   ".length();
		CONSTANTS[20] = ((0xB8 ^ 0xB3) << "   ".length() ^ (0x7C ^ 0x19)) << " ".length();
		CONSTANTS[21] = 115 + 74 - 183 + 125 ^ (0x26 ^ 0x63) << " ".length();
		CONSTANTS[22] = (0x7B ^ 0x0 ^ (0x8E ^ 0x97) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		CONSTANTS[23] = (0x10 ^ 0x15) << " ".length();
		CONSTANTS[24] = 0x52 ^ 0x4D ^ (9 ^ 0x38) << " ".length();
		CONSTANTS[25] = (0xE7 ^ 0xAC ^ (0x3D ^ 0x30) << "   ".length()) << " ".length();
	}

	static {
		initConstants();
		// Starts idle until execute marks a purchase pending.
		PurchaseThread.state = PurchaseThread.CONSTANTS[5];
		final String[] labels = new String[PurchaseThread.CONSTANTS[8]];
		labels[PurchaseThread.CONSTANTS[5]] = "ON";
		labels[PurchaseThread.CONSTANTS[0]] = "OFF";
		PurchaseThread.labels = labels;
	}

	/**
	 * Returns to idle and turns enabled off.
	 */
	public static void cleazs() {
		PurchaseThread.state = PurchaseThread.CONSTANTS[5];
		PurchaseThread.enabled = (PurchaseThread.CONSTANTS[5] != 0);
	}

	/**
	 * Returns to idle without touching enabled. A running thread sees 0 at its next loop check and
	 * leaves.
	 */
	public static void cinitclone() {
		PurchaseThread.state = PurchaseThread.CONSTANTS[5];
	}

	public PurchaseThread(final int mode) {
		this.mode = mode;
	}

	@Override
	public final void run() {
		while (isNonZero(PurchaseThread.state)) {
			if (notEqual(PurchaseThread.state, " ".length())) {
				"".length();
				if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
					return;
				}
			} else {
				final int quantity;
				try {
					// A non-number shows a warning and ends the thread while state is still 1.
					quantity = Integer.parseInt(Game.messageScreen.layout.getText());
				} catch (NumberFormatException ex) {
					Game.showMessage("Chỉ được nhập số.");
					return;
				}
				// Mode 11 only stores the entered quantity and opens the shop menu
				if (isEqual(this.mode, PurchaseThread.CONSTANTS[2])) {
					// Quantities of 501 or more are refused, so 500 is the largest accepted.
					if (atLeast(quantity, PurchaseThread.CONSTANTS[3])) {
						Game.showMessage("MAX 500");
						return;
					}
					// The quantity reaches the shop through roman8.sl before the menu opens.
					roman8.sl = quantity;
					Game.closeMenu();
					final ShopMenu shopMenu = new ShopMenu(PurchaseThread.CONSTANTS[4]);
					shopMenu.showPurchaseMenu();
					// Back to idle before returning, so the shared state no longer reads as
					// pending.
					PurchaseThread.state = PurchaseThread.CONSTANTS[5];
					return;
				} else if (isPositive(quantity)) {
					// The buying notice appears only when the player has more than 45 keys.
					if (isGreater(Game.player.keyCount, PurchaseThread.CONSTANTS[6])
							&& notEqual(this.mode, PurchaseThread.CONSTANTS[2])) {
						Notifier.notify("Đang mua........");
					}
					int i = PurchaseThread.CONSTANTS[5];
					while (isLess(i, quantity) && notEqual(this.mode, PurchaseThread.CONSTANTS[2])) {
						// Keys are checked before every send. The run stops with a warning as soon
						// as the count is 45 or less, even part-way through.
						if (atMost(Game.player.keyCount, PurchaseThread.CONSTANTS[6])) {
							Notifier.notify("Không đủ lượng khóa.......");
							"".length();
							if (" ".length() << " ".length() != " ".length() << " ".length()) {
								return;
							}
							break;
						} else {
							// Modes 1 to 10 each send one byte: 117, 119, 121, 123, 116, 118, 120,
							// 122, 124 and 125, in mode order. Other modes send nothing but still
							// count progress.
							if (isEqual(this.mode, PurchaseThread.CONSTANTS[0])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[7]);
								// Each unit waits 35 ms before the next send.
								DecodeUtil.sleep(35L);
								"".length();
								if (-"  ".length() > 0) {
									return;
								}
							} else if (isEqual(this.mode, PurchaseThread.CONSTANTS[8])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[9]);
								DecodeUtil.sleep(35L);
								"".length();
								if (((0xEA ^ 0xC5) << " ".length() & ~((0xEA ^ 0xC5) << " ".length())) < 0) {
									return;
								}
							} else if (isEqual(this.mode, PurchaseThread.CONSTANTS[1])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[10]);
								DecodeUtil.sleep(35L);
								"".length();
								if (-"   ".length() >= 0) {
									return;
								}
							} else if (isEqual(this.mode, PurchaseThread.CONSTANTS[11])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[12]);
								DecodeUtil.sleep(35L);
								"".length();
								if (((0x66 ^ 0x3 ^ (0x75 ^ 0x6E) << (" ".length() << " ".length()))
										& (103 + 124 - 182 + 82 ^ (0x22 ^ 0x19) << " ".length() ^ -" ".length())) >= " ".length() << (" ".length() << " ".length())) {
									return;
								}
							} else if (isEqual(this.mode, PurchaseThread.CONSTANTS[13])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[14]);
								DecodeUtil.sleep(35L);
								"".length();
								if ("   ".length() < " ".length() << " ".length()) {
									return;
								}
							} else if (isEqual(this.mode, PurchaseThread.CONSTANTS[15])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[16]);
								DecodeUtil.sleep(35L);
								"".length();
								if ("   ".length() <= -" ".length()) {
									return;
								}
							} else if (isEqual(this.mode, PurchaseThread.CONSTANTS[17])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[18]);
								DecodeUtil.sleep(35L);
								"".length();
								if (null != null) {
									return;
								}
							} else if (isEqual(this.mode, PurchaseThread.CONSTANTS[19])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[20]);
								DecodeUtil.sleep(35L);
								"".length();
								if (-" ".length() >= "   ".length()) {
									return;
								}
							} else if (isEqual(this.mode, PurchaseThread.CONSTANTS[21])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[22]);
								DecodeUtil.sleep(35L);
								"".length();
								if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
									return;
								}
							} else if (isEqual(this.mode, PurchaseThread.CONSTANTS[23])) {
								MessageSender.getInstance().sendByteC(PurchaseThread.CONSTANTS[24]);
								DecodeUtil.sleep(35L);
							}
							// Progress counts from 1. For example, a quantity of 5 shows "Buying:
							// 1/5" on the first pass and "Buying: 5/5" on the last.
							Notifier.show(Game.player, new StringBuilder().append("Buying: ").append(i + PurchaseThread.CONSTANTS[0]).append("/").append(quantity).toString(), PurchaseThread.CONSTANTS[25]);
							// Only the final pass, where i equals quantity minus 1, reports
							// completion.
							if (notEqual(i, quantity - PurchaseThread.CONSTANTS[0])) {
								"".length();
								if (null != null) {
									return;
								}
							} else {
								Notifier.notify("Đã xong.....");
								Notifier.show(Game.player, "Done", PurchaseThread.CONSTANTS[25]);
							}
							++i;
							"".length();
							if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
								return;
							}
							continue;
						}
					}
					// Reached after all units or a key shortfall. Idle state makes the outer loop
					// exit after the pause.
					PurchaseThread.state = PurchaseThread.CONSTANTS[5];
				}
				try {
					// The 50 ms pause spaces out the rereads of the input when the quantity was
					// not positive.
					Thread.sleep(50L);
				} catch (Exception ex) {
					// If the sleep is interrupted, the number warning shows and control goes
					// straight back to the state check.
					Game.showMessage("Chỉ được nhập số.");
					continue;
				}
				"".length();
				if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
					return;
				}
			}
			"".length();
			if (" ".length() < -" ".length()) {
				return;
			}
		}
	}

	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}

	private static boolean notEqual(final int left, final int right) {
		return left != right;
	}

	private static boolean isLess(final int left, final int right) {
		return left < right;
	}

	private static boolean atLeast(final int left, final int right) {
		return left >= right;
	}

	private static boolean atMost(final int left, final int right) {
		return left <= right;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	@Override
	public final void execute() {
		// Marks a purchase pending before start, so run's loop condition holds on entry.
		PurchaseThread.state = PurchaseThread.CONSTANTS[0];
		Game.menu.selected = PurchaseThread.CONSTANTS[1];
		// This is true right after the assignment, so every call starts the thread. A Thread can
		// be started only once, so each purchase needs a new instance.
		if (isEqual(PurchaseThread.state, PurchaseThread.CONSTANTS[0])) {
			this.start();
			Game.refresh();
		}
	}
}
