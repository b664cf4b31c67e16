package unnamed;

/**
 * Toggleable background loop. All toggle and pending state is static, so every instance shares one
 * ON/OFF state.
 */
public final class AttackLoop extends Thread implements Action {
	public static boolean cleared;
	public static String[] stateNames;
	public static int stateIndex;
    public int mapX, extra, level, mode, skillId, mapY;
	public static boolean firstPending, secondPending, thirdPending, cancelled;

    private static int[] constants;
	public final void execute() {
		// With two state names the index alternates 0 and 1 (OFF, ON). Game.menu.selected is set to
		// 3 on every toggle.
		stateIndex += constants[2];
        if (stateIndex >= stateNames.length) {
            stateIndex = constants[1];
        }
		Game.menu.selected = constants[3];
		// Only the switch to ON clears the pending and cancel flags and starts the thread. The
		// switch to OFF only lets run() leave its loop on the next check.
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
	 * After this, stateNames is null, so getLabel, advance and run throw until cinitclone
	 * rebuilds the array.
	 */
	public static void cleazs() {
		stateIndex = constants[1];
		stateNames = null;
		cleared = constants[1] != 0;
	}
	public AttackLoop(final int mapXIn, final int mapYIn, final int skillIdIn, final int levelIn, final int modeIn, final int extraIn) {
        mapX = constants[1];
		this.mapX = mapXIn;
		mapY = mapYIn;
		skillId = skillIdIn;
		level = levelIn;
		mode = modeIn;
		extra = extraIn;
	}
	public final void run() {
        // The loop continues only while the index is 1 and loadedFlag stays set. Setting the index
        // back to 0 or clearing loadedFlag ends the thread after the current pass.
        while (stateIndex != 0 && stateIndex < stateNames.length && TextFetcher.loadedFlag) {
			// spins until the state is switched to ON
			if (stateIndex == constants[2]) {
				Packet2 entry1 = null;
				Packet2 entry2 = null;
				// the mode decides the value sent in slot 5
				switch (mode) {
                    // Every handled mode sends five code -8 commands, to slots 3, 4, 5, 6 and 11.
                    // Slot 5 gets 0, 1 or 2 for modes 1, 2 and 3. Any other mode sends nothing.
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
                // The second argument is the stage number. It is 1 here, then 2, 3 and 4 in the
                // pending blocks below.
                BonusApplier.routeItems(skillId, constants[2], level);
                TextFetcher.settingsJe.refresh();
				MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                Packet2 firstEntry = BonusApplier.getCurrentEntry();
				BonusApplier.applyStage45(firstEntry);
                DecodeUtil.sleep(300L);
                // Each pending stage sends code 10 with the index of the entry picked by the stage
                // before it. entry1 and entry2 are assigned only when that earlier stage ran in
                // the same pass.
                if (firstPending && !cancelled) {
					MessageSender.getInstance().sendBytePair(constants[9], firstEntry.index);
					MessageSender.getInstance().sendShortByteInt(constants[10], (byte) constants[1], constants[0]);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(skillId, constants[0], level);
                    TextFetcher.settingsJe.refresh();
					MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    entry1 = BonusApplier.getCurrentEntry();
					BonusApplier.runRomanStage1(entry1);
                    DecodeUtil.sleep(300L);
                    // Clearing the flag runs this stage once. It repeats only after the flag is
                    // set again from outside.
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
					BonusApplier.scanAttackBuff(entry2);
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
					BonusApplier.findAttackMatch(thirdEntry);
                    thirdPending = constants[1] != 0;
				}
				// An interrupt is swallowed here, so it does not stop the loop. Only the state
				// index or loadedFlag does.
				try {
					Thread.sleep(300L);
				} catch (Exception e) {
				}
			}
		}
	}
	public static void cinitclone() {
		stateIndex = constants[1];
		stateNames = new String[constants[0]];
		stateNames[constants[1]] = "OFF";
		stateNames[constants[2]] = "ON";
	}

	public static String getLabel() {
		return new StringBuffer("Tăng tấn công 9%:").append(stateNames[stateIndex]).toString();
	}

    static {
        // This must run first, because the array size and indices below are read from constants.
        initConstants();
        stateNames = new String[constants[0]];
        stateNames[constants[1]] = "OFF";
        stateNames[constants[2]] = "ON";
    }
    private static void initConstants() {
        // Slots 0 to 2 (2, 0, 1) serve as the state count and the OFF and ON indices. Slots 4 and
        // 10 are the command codes -8 and -502. Slot 9 is the value code 10.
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
