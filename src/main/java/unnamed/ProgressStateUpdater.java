package unnamed;

/**
 * The stage checks of the weapon refine threads (the ones of the equipment threads are in
 * BonusApplier). After each stage the thread reads the item again: when the materials ran out or
 * the item shows the thread's target line, the thread is switched OFF; otherwise its next stage is
 * marked due. The last stage only checks.
 */
public final class ProgressStateUpdater {

    // ---- AttackBoostThread: "Tăng tấn công 9%" ----

    public static void applyBoostStatF(Packet2 e) {
        if (!stopAttackBoost(e)) AttackBoostThread.primaryDone = true;
    }

    public static void applyBoostStatC(Packet2 e) {
        if (!stopAttackBoost(e)) AttackBoostThread.secondaryDone = true;
    }

    public static void applyBoostStatE(Packet2 e) {
        if (!stopAttackBoost(e)) AttackBoostThread.tertiaryDone = true;
    }

    public static void applyBoostStatG(Packet2 e) {
        stopAttackBoost(e);
    }

    private static boolean stopAttackBoost(Packet2 e) {
        if (!BonusApplier.finished(e, BonusApplier.ATTACK_9, null)) return false;
        AttackBoostThread.index = 0;
        AttackBoostThread.paused = true;
        return true;
    }

    // ---- MagicReduceThread: "Giảm st ma 8%" ----

    public static void applyReductionStatC(Packet2 e) {
        if (!stopMagicReduce(e)) MagicReduceThread.primaryDone = true;
    }

    public static void applyReductionStatB(Packet2 e) {
        if (!stopMagicReduce(e)) MagicReduceThread.secondaryDone = true;
    }

    public static void applyReductionStatK(Packet2 e) {
        if (!stopMagicReduce(e)) MagicReduceThread.tertiaryDone = true;
    }

    public static void applyReductionStatI(Packet2 e) {
        stopMagicReduce(e);
    }

    private static boolean stopMagicReduce(Packet2 e) {
        if (!BonusApplier.finished(e, BonusApplier.MAGIC, null)) return false;
        MagicReduceThread.index = 0;
        MagicReduceThread.paused = true;
        return true;
    }

    // ---- CommandThread: "Giảm st ma 9%" ----

    public static void applyReductionStatL(Packet2 e) {
        if (!stopCommand(e)) CommandThread.stepTwo = true;
    }

    public static void applyReductionStatE(Packet2 e) {
        if (!stopCommand(e)) CommandThread.stepThree = true;
    }

    public static void applyReductionStatF(Packet2 e) {
        if (!stopCommand(e)) CommandThread.stepFour = true;
    }

    public static void applyReductionStatO(Packet2 e) {
        stopCommand(e);
    }

    private static boolean stopCommand(Packet2 e) {
        if (!BonusApplier.finished(e, BonusApplier.MAGIC_9, null)) return false;
        CommandThread.modeIndex = 0;
        CommandThread.paused = true;
        return true;
    }

    // ---- ItemReductionThread: "Giảm st vật 8%" ----

    public static void applyReductionStatG(Packet2 e) {
        if (!stopItemReduction(e)) ItemReductionThread.pendingFirst = true;
    }

    public static void applyReductionStatD(Packet2 e) {
        if (!stopItemReduction(e)) ItemReductionThread.pendingSecond = true;
    }

    public static void applyReductionStatH(Packet2 e) {
        if (!stopItemReduction(e)) ItemReductionThread.pendingThird = true;
    }

    public static void applyReductionStatN(Packet2 e) {
        stopItemReduction(e);
    }

    private static boolean stopItemReduction(Packet2 e) {
        if (!BonusApplier.finished(e, BonusApplier.PHYSICAL, null)) return false;
        ItemReductionThread.stateIndex = 0;
        ItemReductionThread.paused = true;
        return true;
    }

    // ---- ProgressSender: "Giảm st vật 9%" ----

    public static void applyReductionStatA(Packet2 e) {
        if (!stopProgressSender(e)) ProgressSender.pendingFirst = true;
    }

    public static void applyReductionStatM(Packet2 e) {
        if (!stopProgressSender(e)) ProgressSender.pendingSecond = true;
    }

    public static void applyReductionStatP(Packet2 e) {
        if (!stopProgressSender(e)) ProgressSender.pendingThird = true;
    }

    public static void applyReductionStatJ(Packet2 e) {
        stopProgressSender(e);
    }

    private static boolean stopProgressSender(Packet2 e) {
        if (!BonusApplier.finished(e, BonusApplier.PHYSICAL_9, null)) return false;
        ProgressSender.stateIndex = 0;
        ProgressSender.active = true;
        return true;
    }

    // ---- StatusThread: "Phản st 8%" ----

    public static void applyCounterStatA(Packet2 e) {
        if (!stopStatus(e)) StatusThread.secondStepPending = true;
    }

    public static void applyCounterStatD(Packet2 e) {
        if (!stopStatus(e)) StatusThread.thirdStepPending = true;
    }

    public static void applyCounterStatB(Packet2 e) {
        if (!stopStatus(e)) StatusThread.fourthStepPending = true;
    }

    public static void applyCounterStatE(Packet2 e) {
        stopStatus(e);
    }

    private static boolean stopStatus(Packet2 e) {
        if (!BonusApplier.finished(e, BonusApplier.REFLECT, null)) return false;
        StatusThread.stage = 0;
        StatusThread.running = true;
        return true;
    }

    // ---- SequenceSenderThread: "Phản st 9%" ----

    public static void applyCounterStatG(Packet2 e) {
        if (!stopSequenceSender(e)) SequenceSenderThread.pendingFirst = true;
    }

    public static void applyCounterStatC(Packet2 e) {
        if (!stopSequenceSender(e)) SequenceSenderThread.pendingSecond = true;
    }

    public static void applyCounterStatF(Packet2 e) {
        if (!stopSequenceSender(e)) SequenceSenderThread.pendingThird = true;
    }

    public static void applyCounterStatH(Packet2 e) {
        stopSequenceSender(e);
    }

    private static boolean stopSequenceSender(Packet2 e) {
        if (!BonusApplier.finished(e, BonusApplier.REFLECT_9, null)) return false;
        SequenceSenderThread.stateIndex = 0;
        SequenceSenderThread.sendBlocked = true;
        return true;
    }
}
