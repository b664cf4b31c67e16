package unnamed;

/**
 * Toggleable background loop with the same flow as the attack loop. All toggle and pending state
 * is static and shared across instances.
 */
public final class DebuffLoop extends Thread implements Action {
	public int mapX;
	public static boolean cleared;
	public int level;
	public static boolean firstPending;
	private static int[] constants;
	public int mapY;
	public static boolean thirdPending;
	public int skillId;
	public static int stateIndex;
	public int extra;
	public int mode;
	public static boolean cancelled;
	public static boolean secondPending;
	public static String[] stateNames;

	public final void execute() {
		// The index alternates 0 and 1 because stateNames has two entries. The screen mode is
		// forced to 3 on each toggle.
		stateIndex += constants[2];
        if (stateIndex >= stateNames.length) {
            stateIndex = constants[1];
        }
		Game.menu.selected = constants[3];
		// Only turning ON resets the pending and cancel flags and starts the thread. Turning OFF
		// is noticed by run() at its next loop check.
		if (stateIndex == constants[2]) {
			TextFetcher.loadedFlag = constants[2] != 0;
            firstPending = constants[1] != 0;
            secondPending = constants[1] != 0;
            thirdPending = constants[1] != 0;
            cancelled = constants[1] != 0;
			start();
		}
	}
	/**
	 * Leaves stateNames null, so getLabel, advance and run fail until cinitclone restores it.
	 */
	public static void cleazs() {
		stateIndex = constants[1];
		stateNames = null;
		cleared = constants[1] != 0;
	}
	public static String getLabel() {
		return new StringBuffer("Giảm st ma 8%:").append(stateNames[stateIndex]).toString();
	}
	public static void cinitclone() {
		stateIndex = constants[1];
		stateNames = new String[constants[0]];
		stateNames[constants[1]] = "OFF";
		stateNames[constants[2]] = "ON";
	}
    public DebuffLoop(final int mapXIn, final int mapYIn, final int skillIdIn, final int levelIn, final int modeIn, final int extraIn) {
        mapX = constants[1];
		this.mapX = mapXIn;
		mapY = mapYIn;
		skillId = skillIdIn;
		level = levelIn;
		mode = modeIn;
		extra = extraIn;
	}
	public final void run() {
        // The thread keeps working only while the index is 1 and loadedFlag is set. Resetting
        // either ends it after the current pass.
        while (stateIndex != 0 && stateIndex < stateNames.length && TextFetcher.loadedFlag) {
			// spins until the state is switched to ON
			if (stateIndex == constants[2]) {
				Packet2 entry1 = null, entry2 = null;
				// the mode decides the value sent in slot 5
				switch (mode) {
                    // Handled modes each send five code -8 commands, to slots 3, 4, 5, 6 and 11,
                    // with slot 5 set to 0, 1 or 2 for modes 1, 2 and 3. Other modes send none.
                    default:
                        break;
                    case 1:
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], mapX);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], extra);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], constants[1]);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], mapY);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[0]);
                        break;
                    case 2:
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], mapX);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], extra);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], constants[2]);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], mapY);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[0]);
                        break;
                    case 3:
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[3], mapX);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[5], extra);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[6], constants[0]);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[7], mapY);
                        MessageSender.getInstance().sendShortByteInt(constants[4], (byte) constants[8], constants[0]);
				}
                DecodeUtil.sleep(250L);
                // The middle argument numbers the stage: 1 here, then 2, 3 and 4 in the pending
                // blocks.
                BonusApplier.routeItems(skillId, constants[2], level);
                TextFetcher.settingsJe.refresh();
				MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                Packet2 firstEntry = BonusApplier.getCurrentEntry();
				BonusApplier.applyEvasionBonus(firstEntry);
                DecodeUtil.sleep(300L);
                // Each later stage sends code 10 with the index of the previous stage's entry.
                // entry1 and entry2 exist only if the earlier stage ran in this pass.
                if (firstPending && !cancelled) {
					MessageSender.getInstance().sendBytePair(constants[9], firstEntry.index);
					MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[1], constants[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(skillId, constants[0], level);
                    TextFetcher.settingsJe.refresh();
					MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    entry1 = BonusApplier.getCurrentEntry();
					BonusApplier.scanReduceCodeStat(entry1);
                    DecodeUtil.sleep(300L);
                    // The flag is cleared so the stage runs once per request.
                    firstPending = constants[1] != 0;
				}
                if (secondPending && !cancelled) {
					MessageSender.getInstance().sendBytePair(constants[9], entry1.index);
					MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[1], constants[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(skillId, constants[3], level);
                    TextFetcher.settingsJe.refresh();
					MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    entry2 = BonusApplier.getCurrentEntry();
					BonusApplier.scanReduceCodeStatB(entry2);
                    DecodeUtil.sleep(300L);
                    secondPending = constants[1] != 0;
				}
                if (thirdPending && !cancelled) {
					MessageSender.getInstance().sendBytePair(constants[9], entry2.index);
					MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[1], constants[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(skillId, constants[5], level);
                    TextFetcher.settingsJe.refresh();
					MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    Packet2 thirdEntry = BonusApplier.getCurrentEntry();
					BonusApplier.applyEntriesA(thirdEntry);
					thirdPending = constants[1] != 0;
				}
				// Interrupts are ignored here. Only the state index or loadedFlag ends the loop.
				try {
					Thread.sleep(300L);
				} catch (Exception e) {
				}
			}
		}
	}

    static {
        // This must come before the array setup, which takes its size and indices from constants.
        initConstants();
		stateNames = new String[constants[0]];
		stateNames[constants[1]] = "OFF";
		stateNames[constants[2]] = "ON";
	}
    private static void initConstants() {
        // Slots 0 to 2 (2, 0, 1) give the state count and the OFF and ON indices. Slots 4 and 10
        // hold the command codes -8 and -502. Slot 9 holds the value code 10.
        constants = new int[11];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = -8;

        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 11;
        constants[9] = 10;
        constants[10] = -502;

    }
}
