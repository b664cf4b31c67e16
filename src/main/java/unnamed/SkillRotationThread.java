/*
 * Runs a toggleable background loop that drives a chain of up to four stages through
 * MessageSender, BonusApplier and TextFetcher. The toggle state (arrayOfString labels plus the
 * countTime index) is static, so all instances share it: execute() advances it, and switching to
 * "ON" starts this thread, whose run() repeats passes until the index returns to 0 or
 * TextFetcher.loadedFlag goes false. Each pass sends mode-specific setup messages and runs stage
 * 1, and runs the later stages only when static castSkill flags are set and isInterruped is false.
 * arrayOfString must be filled, by the static block or cinitclone(), before execute(), run() or
 * describeToggle() is used.
 */
package unnamed;

public final class SkillRotationThread extends Thread implements Action
{
    public static boolean isActive = false;
    /**
     * The castSkill flags are static and one-shot: execute() clears them when toggling on, and
     * run() clears each after its stage, so something else must set one again for that stage to
     * repeat.
     */
    public static boolean castSkill1 = false;
    public static boolean castSkill2 = false;
    public static boolean castSkill3 = false;
    /**
     * Blocks only the follow-up stages; stage 1 still runs every pass while this is set.
     */
    public static boolean isInterruped = false;

    /**
     * heroId, subgroup, petNumber, mode and level are per instance and fixed by the constructor;
     * run() reads them on every pass.
     */
    public int heroId;

    public int subgroup;

    public int petNumber;

    public int mode;

    public int level;

    /**
     * Toggle labels indexed by countTime; index 0 means stopped and index 1 means running.
     */
    public static String[] arrayOfString;
    public static int countTime;

    public static String describeToggle()
    {
        // Shows the label at the current index, e.g. "ON" while the loop is active.
        return "Gi\u1ea3m ma 9% or T\u0103ng t\u1ea5n c\u00f4ng 9%: " + arrayOfString[countTime];
    }

    @Override
    public void execute() {
        // With the two labels, 0 becomes 1 (on), and 1 becomes 2, which wraps to 0 (off); off also
        // ends run()'s loop at its next check.
        countTime += 1;
        if (countTime >= arrayOfString.length) {
            countTime = 0;
        }

        Game.menu.selected = 3;
        // Only the switch to "ON" resets the flags and starts the thread; switching off just
        // changes the index that run() polls.
        if (countTime == 1) {
            // Set before start() so run()'s loop condition holds on its first check.
            TextFetcher.loadedFlag = true;
            castSkill1 = false;
            castSkill2 = false;
            castSkill3 = false;
            isInterruped = false;
            start();

        }
    }

    @Override
    public void run()
    {
        while (countTime != 0 && countTime < arrayOfString.length && TextFetcher.loadedFlag)
        {
            // Any state other than "ON" keeps the loop spinning without sending anything.
            if (countTime == 1) {
                Packet2 secondEntry = null;
                Packet2 thirdEntry = null;
                // Mode 1 sends three setup messages built from heroId; modes 2 to 6 send five,
                // where the key-5 value is mode + 1 (mode 2 sends 3, mode 6 sends 7). Any other
                // mode sends no setup but still runs the stages.
                int i = mode;

                if (i == 1) {
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 1, heroId);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 2, 3);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 11, 2);
                } else if (i == 2) {
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 3, heroId);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 4, level);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 5, 3);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 6, 3);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 11, 2);
                } else if (i == 3) {
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 3, heroId);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 4, level);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 5, 4);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 6, 3);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 11, 2);
                } else if (i == 4) {
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 3, heroId);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 4, level);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 5, 5);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 6, 3);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 11, 2);
                } else if (i == 5) {
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 3, heroId);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 4, level);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 5, 6);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 6, 3);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 11, 2);
                } else if (i == 6) {
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 3, heroId);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 4, level);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 5, 7);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 6, 3);
                    MessageSender.getInstance().sendShortByteInt(-8, (byte) 11, 2);
                }

                // Every stage follows the same pattern: route items for that stage number, refresh
                // the settings, send the page blocks with the entry count, then read the current
                // entry; the sleeps give about 725 ms per stage.
                DecodeUtil.sleep(250L);
                BonusApplier.routeItems(subgroup, 1, petNumber);
                TextFetcher.settingsJe.refresh();
                MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                DecodeUtil.sleep(175L);
                Packet2 ex1 = BonusApplier.getCurrentEntry();
                // ex1 supplies the id sent at the start of stage 2.
                BonusApplier.tryFinishRotation(ex1);
                DecodeUtil.sleep(300L);
                if (castSkill1 && !isInterruped) {
                    MessageSender.getInstance().sendBytePair(10, ex1.id);
                    MessageSender.getInstance().sendShortByteInt(-502, (byte) 0, 2);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(subgroup, 2, petNumber);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    secondEntry = BonusApplier.getCurrentEntry();
                    BonusApplier.runRomanStage2(secondEntry);
                    DecodeUtil.sleep(300L);
                    castSkill1 = false;
                }

                // Needs secondEntry from this same pass, so stage 3 runs only if stage 2 ran
                // first.
                if (castSkill2 && !isInterruped && secondEntry != null) {
                    MessageSender.getInstance().sendBytePair(10, secondEntry.id);
                    MessageSender.getInstance().sendShortByteInt(-502, (byte) 0, 2);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(subgroup, 3, petNumber);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    thirdEntry = BonusApplier.getCurrentEntry();
                    BonusApplier.applyDamageBonus(thirdEntry);
                    DecodeUtil.sleep(300L);
                    castSkill2 = false;
                }

                // thirdEntry is set only by stage 3 in this pass, so stage 4 always follows stage
                // 3.
                if (castSkill3 && !isInterruped && thirdEntry != null) {
                    MessageSender.getInstance().sendBytePair(10, thirdEntry.id);
                    MessageSender.getInstance().sendShortByteInt(-502, (byte) 0, 2);
                    DecodeUtil.sleep(250L);
                    BonusApplier.routeItems(subgroup, 4, petNumber);
                    TextFetcher.settingsJe.refresh();
                    MessageSender.getInstance().sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
                    DecodeUtil.sleep(175L);
                    Packet2 ex2 = BonusApplier.getCurrentEntry();
                    BonusApplier.tryFinishRotationAgain(ex2);
                    castSkill3 = false;
                }

                try {
                    // Pause between passes; an interrupt during it is swallowed and the loop
                    // condition is checked again.
                    Thread.sleep(300L);
                }
                catch (Exception ex) {
                }
            }
        }
    }

    public static void cleazs()
    {
        // Resets the toggle to "OFF" and drops the labels, so cinitclone() has to run before the
        // toggle is used again.
        countTime = 0;
        // After this, run() and describeToggle() fail on arrayOfString.length until cinitclone runs.
        arrayOfString = null;
        isActive = false;
    }

    public static void cinitclone()
    {
        countTime = 0;
        // Rebuilds the same two labels the static block creates and resets the index, so the
        // toggle starts at "OFF".
        String[] states = new String[2];
        states[0] = "OFF";
        states[1] = "ON";
        arrayOfString = states;
    }

    public SkillRotationThread(int heroId, int subgroup, int petNumber, int mode, int level)
    {
        this.heroId = heroId;
        this.subgroup = subgroup;
        this.petNumber = petNumber;
        this.mode = mode;
        this.level = level;
    }

    static
    {
        // Initial toggle state at class load: two labels with the index at "OFF".
        arrayOfString = new String[2];
        arrayOfString[0] = "OFF";
        arrayOfString[1] = "ON";

        countTime = 0;
    }
}
