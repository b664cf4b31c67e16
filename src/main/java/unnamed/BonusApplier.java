package unnamed;

import java.util.Vector;

/**
 * The helper's upgrade steps. The worker threads (AttackLoop, SkillCycle, X66, roman7,
 * Enhancement ...) repeat a refine in up to four stages on the item the player chose in the
 * upgrade panel. Before each stage routeItems queues the stage's materials in the panel
 * (TextFetcher.settingsJe), the thread sends them, and after it one of the checks below reads the
 * item again: when the server reports that the materials ran out, or the item shows the thread's
 * target line, the thread is switched OFF; otherwise the next stage of that thread is marked due.
 */
public final class BonusApplier {

    /** The server's text when the materials ran out. */
    public static final String OUT_OF_MATERIALS = "Không đủ nguyên";

    /** Target lines, as the item's option lines read (label, value and "%"). */
    public static final String ATTACK = "Tăng tấn công";
    public static final String ATTACK_9 = "Tăng tấn công: 9%";
    public static final String MAGIC = "Giảm st ma";
    public static final String MAGIC_9 = "Giảm st ma: 9%";
    public static final String PHYSICAL = "Giảm st vật";
    public static final String PHYSICAL_9 = "Giảm st vật: 9%";
    public static final String REFLECT = "Phản st";
    public static final String REFLECT_9 = "Phản st: 9%";
    public static final String PIERCE = "Xuyên giáp";

    private static final String DONE = "Done \\n -Kestrel-";

    /**
     * The item being upgraded, as it is now: the bag's copy of the item kept in
     * TextFetcher.cacheKv (the server replaces the bag item after each step), or the kept item
     * itself when the bag does not hold it.
     */
    public static Packet2 getCurrentEntry() {
        panel();
        Packet2 kept = TextFetcher.cacheKv;
        if (kept == null) {
            return kept;
        }
        Vector items = Player.inventory;
        for (int i = 0; i < items.size(); i++) {
            Packet2 item = (Packet2) items.elementAt(i);
            if (item.id == kept.id) {
                return item;
            }
        }
        return kept;
    }

    /**
     * Queues the materials of one stage in the panel, in place of the last stage's: every panel
     * slot holding material {@code second} once, and every slot holding material {@code first}
     * once per stage number, so later stages take more of the main material.
     */
    public static void routeItems(int first, int stage, int second) {
        panel().selectedSlots = new Vector();
        queue(second, 1);
        queue(first, stage);
    }

    /** Queues every material the panel offers, one of each (the lock and skill fixes). */
    public static void roman1() {
        Board panel = panel();
        panel.selectedSlots = new Vector();
        for (int i = 0; i < panel.slots.size(); i++) {
            select((Item) panel.slots.elementAt(i), 1);
        }
    }

    /** Queues the first material the panel offers (the attribute fix takes one stone). */
    public static void roman2() {
        Board panel = panel();
        panel.selectedSlots = new Vector();
        if (panel.slots.size() > 0) {
            select((Item) panel.slots.elementAt(0), 1);
        }
    }

    /**
     * The panel the helper threads fill and send: the upgrade panel, unless one was set already.
     * The threads reach it through TextFetcher.settingsJe after one of the calls above.
     */
    public static Board panel() {
        if (TextFetcher.settingsJe == null) {
            TextFetcher.settingsJe = GameContext.getInstance();
        }
        return TextFetcher.settingsJe;
    }

    private static void queue(int id, int count) {
        Board panel = TextFetcher.settingsJe;
        for (int i = 0; i < panel.slots.size(); i++) {
            Item slot = (Item) panel.slots.elementAt(i);
            if (slot.id == id) {
                select(slot, count);
            }
        }
    }

    private static void select(Item slot, int count) {
        // As in Enhancement.applyGroupFilter, the slot's price field carries the count to use.
        slot.price = count;
        Board panel = panel();
        if (panel.selectedSlots == null) {
            panel.selectedSlots = new Vector();
        }
        panel.selectedSlots.addElement(slot);
    }

    /**
     * The refine menu's setup for an equipment worker (modes 1-3, as AttackLoop sends it): menu
     * -8, options 3, 4, 5, 6 and 11. Any other mode sends nothing.
     */
    public static void sendEquipmentSetup(int kind, int part, int mode, int grade) {
        if (mode < 1 || mode > 3) {
            return;
        }
        MessageSender out = MessageSender.getInstance();
        out.sendShortByteInt(-8, (byte) 3, kind);
        out.sendShortByteInt(-8, (byte) 4, grade);
        out.sendShortByteInt(-8, (byte) 5, mode - 1);
        out.sendShortByteInt(-8, (byte) 6, part);
        out.sendShortByteInt(-8, (byte) 11, 2);
    }

    /**
     * The refine menu's setup for a weapon worker (setup forms 1-6, as AttackBoostThread sends
     * it). Any other form sends nothing.
     */
    public static void sendWeaponSetup(int unitId, int stage, int level) {
        MessageSender out = MessageSender.getInstance();
        if (stage == 1) {
            out.sendShortByteInt(-8, (byte) 1, unitId);
            out.sendShortByteInt(-8, (byte) 2, 3);
            out.sendShortByteInt(-8, (byte) 11, 2);
        } else if (stage >= 2 && stage <= 6) {
            out.sendShortByteInt(-8, (byte) 3, unitId);
            out.sendShortByteInt(-8, (byte) 4, level);
            out.sendShortByteInt(-8, (byte) 5, stage + 1);
            out.sendShortByteInt(-8, (byte) 6, 3);
            out.sendShortByteInt(-8, (byte) 11, 2);
        }
    }

    /**
     * One pass of up to four refine stages, the way the sibling threads run them: route the
     * stage's materials, send them, read the item; from the second stage on, the item the last
     * stage returned is picked first (code 10, then menu -502 option 0). Returns true when the run
     * must stop: the target is reached, the materials ran out, or no item is chosen.
     */
    public static boolean refinePass(int first, int second, String target, String other) {
        MessageSender out = MessageSender.getInstance();
        Packet2 entry = null;
        for (int stage = 1; stage <= 4; stage++) {
            if (entry != null) {
                out.sendBytePair(10, entry.id);
                out.sendShortByteInt(-502, (byte) 0, 2);
                pause(250L);
            }
            routeItems(first, stage, second);
            TextFetcher.settingsJe.refresh();
            out.sendByteArrays((short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            pause(175L);
            entry = getCurrentEntry();
            if (entry == null || finished(entry, target, other)) {
                return true;
            }
            pause(300L);
        }
        return false;
    }

    /**
     * The forge request (cmd -68, sub 5) for the item and the two stones kept from the upgrade
     * panel ("Bỏ vào"), laid out as PowerModeThread sends it. False when nothing is kept yet.
     */
    public static boolean sendForge() {
        Packet2 item = TextFetcher.cacheKv;
        Item first = TextFetcher.tertiaryStore;
        Item second = TextFetcher.secondaryStore;
        if (item == null || first == null || second == null) {
            return false;
        }
        DataPacket packet = new DataPacket((byte) -68);
        try {
            packet.getOutput().writeByte(5);
            packet.getOutput().writeShort(item.id);
            packet.getOutput().writeShort(first.id);
            packet.getOutput().writeByte(first.owned ? 1 : 0);
            packet.getOutput().writeShort(second.id);
            packet.getOutput().writeByte(second.owned ? 1 : 0);
        } catch (Exception e) {
            // A write into the packet's own buffer does not fail in practice.
        }
        MessageSender.getInstance().connection.enqueue(packet);
        return true;
    }

    public static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // an interrupt only cuts the pause short
        }
    }

    /** The item's option lines as one text, built as UpgradeResultChecks builds it. */
    public static String describe(Packet2 entry) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < entry.entries.size(); i++) {
            ValueEntry line = (ValueEntry) entry.entries.elementAt(i);
            text.append(Packet2.combine(line.formatLabel(entry.context) + line.formatValue()
                    + (line.isAvailable() ? "%" : ""), String.valueOf(line.getLevel(false))));
        }
        return text.toString();
    }

    /** The server's last message says the materials ran out. */
    public static boolean outOfMaterials() {
        return TextFetcher.errorText != null && TextFetcher.errorText.indexOf(OUT_OF_MATERIALS) != -1;
    }

    /**
     * True when a run must stop: the materials ran out, or the item shows {@code target} (or
     * {@code other}, when not null). A reached target is announced.
     */
    public static boolean finished(Packet2 entry, String target, String other) {
        if (outOfMaterials()) {
            return true;
        }
        if (entry == null) {
            return false;
        }
        String text = describe(entry);
        if (text.indexOf(target) != -1 || (other != null && text.indexOf(other) != -1)) {
            Notifier.notify(DONE);
            return true;
        }
        return false;
    }

    // ---- roman7 ("Lia": fix attribute / lock / fix skill) and Enhancement ----

    public static void sucmanh(Packet2 entry) {
        stopRoman7(finished(entry, "Sức mạnh", null));
    }

    public static void k21(Packet2 entry) {
        stopRoman7(finished(entry, "21%", null));
    }

    /** The skill fix stops on success ("thành công") or when the materials ran out. */
    public static void skill(Packet2 entry) {
        stopRoman7(outOfMaterials() || TextFetcher.errorText != null
                && TextFetcher.errorText.indexOf("thành công") != -1);
    }

    private static void stopRoman7(boolean stop) {
        if (stop) {
            roman7.labelIndex = 0;
        }
    }

    /** Enhancement: stops once the item's level reaches the chosen target (70, 75 or 80). */
    public static void applyVipRank(Packet2 entry) {
        boolean reached = entry != null && entry.getLevel() >= Enhancement.values[Enhancement.mode];
        if (reached) {
            Notifier.notify(DONE);
        }
        if (reached || outOfMaterials()) {
            Enhancement.stateIndex = 0;
        }
    }

    // ---- AttackLoop: "Tăng tấn công 9%" ----

    public static void applyStage45(Packet2 e) {
        if (!stopAttackLoop(e)) AttackLoop.firstPending = true;
    }

    public static void runRomanStage1(Packet2 e) {
        if (!stopAttackLoop(e)) AttackLoop.secondPending = true;
    }

    public static void scanAttackBuff(Packet2 e) {
        if (!stopAttackLoop(e)) AttackLoop.thirdPending = true;
    }

    public static void findAttackMatch(Packet2 e) {
        stopAttackLoop(e);
    }

    private static boolean stopAttackLoop(Packet2 e) {
        if (!finished(e, ATTACK_9, null)) return false;
        AttackLoop.stateIndex = 0;
        AttackLoop.cancelled = true;
        return true;
    }

    // ---- DebuffLoop: "Giảm st ma 8%" ----

    public static void applyEvasionBonus(Packet2 e) {
        if (!stopDebuffLoop(e)) DebuffLoop.firstPending = true;
    }

    public static void scanReduceCodeStat(Packet2 e) {
        if (!stopDebuffLoop(e)) DebuffLoop.secondPending = true;
    }

    public static void scanReduceCodeStatB(Packet2 e) {
        if (!stopDebuffLoop(e)) DebuffLoop.thirdPending = true;
    }

    public static void applyEntriesA(Packet2 e) {
        stopDebuffLoop(e);
    }

    private static boolean stopDebuffLoop(Packet2 e) {
        if (!finished(e, MAGIC, null)) return false;
        DebuffLoop.stateIndex = 0;
        DebuffLoop.cancelled = true;
        return true;
    }

    // ---- ReduceStatThread: "Giảm st vật 9%" ----

    public static void applyCriticalBonus(Packet2 e) {
        if (!stopReduceStat(e)) ReduceStatThread.skipFirst = true;
    }

    public static void applyEntriesB(Packet2 e) {
        if (!stopReduceStat(e)) ReduceStatThread.skipSecond = true;
    }

    public static void applyEntriesBFlagF(Packet2 e) {
        if (!stopReduceStat(e)) ReduceStatThread.skipThird = true;
    }

    public static void scanReduceItemStatPercent(Packet2 e) {
        stopReduceStat(e);
    }

    private static boolean stopReduceStat(Packet2 e) {
        if (!finished(e, PHYSICAL_9, null)) return false;
        ReduceStatThread.index = 0;
        ReduceStatThread.cancelled = true;
        return true;
    }

    // ---- ReflectStatThread: "Phản st 8%" ----

    public static void scanCounterAttack(Packet2 e) {
        if (!stopReflectStat(e)) ReflectStatThread.skipFirst = true;
    }

    public static void applyEntriesC(Packet2 e) {
        if (!stopReflectStat(e)) ReflectStatThread.skipSecond = true;
    }

    public static void findFirstMatch(Packet2 e) {
        if (!stopReflectStat(e)) ReflectStatThread.skipThird = true;
    }

    public static void runRomanStage8(Packet2 e) {
        stopReflectStat(e);
    }

    private static boolean stopReflectStat(Packet2 e) {
        if (!finished(e, REFLECT, null)) return false;
        ReflectStatThread.index = 0;
        ReflectStatThread.cancelled = true;
        return true;
    }

    // ---- AutoSkillThreadAlt: "Giảm vật 9% or Tăng tấn công 9%" ----

    public static void applyEntriesEFlagF(Packet2 e) {
        if (!stopAutoSkillAlt(e)) AutoSkillThreadAlt.firstPending = true;
    }

    public static void applyEntriesE(Packet2 e) {
        if (!stopAutoSkillAlt(e)) AutoSkillThreadAlt.secondPending = true;
    }

    public static void findStatItemMatch(Packet2 e) {
        if (!stopAutoSkillAlt(e)) AutoSkillThreadAlt.thirdPending = true;
    }

    public static void tryFinishAlt(Packet2 e) {
        stopAutoSkillAlt(e);
    }

    private static boolean stopAutoSkillAlt(Packet2 e) {
        if (!finished(e, PHYSICAL_9, ATTACK_9)) return false;
        AutoSkillThreadAlt.index = 0;
        AutoSkillThreadAlt.enabled = true;
        return true;
    }

    // ---- AutoSkillThread and SkillCycle: "Giảm ma 9% or Tăng tấn công 9%". The two share
    // their later stages; each check acts on whichever of them is ON. ----

    public static void applyFirstStage(Packet2 e) {
        if (!stopAutoSkill(e)) AutoSkillThread.firstPending = true;
    }

    public static void applyStage53(Packet2 e) {
        if (!stopSkillCycle(e)) SkillCycle.slot2Enabled = true;
    }

    public static void scanReducedMagic(Packet2 e) {
        if (AutoSkillThread.index == 1 && !stopAutoSkill(e)) AutoSkillThread.secondPending = true;
        if (SkillCycle.index == 1 && !stopSkillCycle(e)) SkillCycle.slot3Enabled = true;
    }

    public static void runRomanStage7(Packet2 e) {
        if (AutoSkillThread.index == 1 && !stopAutoSkill(e)) AutoSkillThread.thirdPending = true;
        if (SkillCycle.index == 1 && !stopSkillCycle(e)) SkillCycle.slot4Enabled = true;
    }

    public static void findDualMatch(Packet2 e) {
        if (AutoSkillThread.index == 1) stopAutoSkill(e);
        if (SkillCycle.index == 1) stopSkillCycle(e);
    }

    private static boolean stopAutoSkill(Packet2 e) {
        if (!finished(e, MAGIC_9, ATTACK_9)) return false;
        AutoSkillThread.index = 0;
        AutoSkillThread.enabled = true;
        return true;
    }

    private static boolean stopSkillCycle(Packet2 e) {
        if (!finished(e, MAGIC_9, ATTACK_9)) return false;
        SkillCycle.index = 0;
        SkillCycle.stopped = true;
        return true;
    }

    // ---- AttackCycle and SkillRotationThread: "Giảm ma 9% or Tăng tấn công 9%", sharing
    // their middle stages in the same way ----

    public static void tryFinish(Packet2 e) {
        if (!stopAttackCycle(e)) AttackCycle.slot2Enabled = true;
    }

    public static void tryFinishRotation(Packet2 e) {
        if (!stopSkillRotation(e)) SkillRotationThread.castSkill1 = true;
    }

    public static void runRomanStage2(Packet2 e) {
        if (AttackCycle.index == 1 && !stopAttackCycle(e)) AttackCycle.slot3Enabled = true;
        if (SkillRotationThread.countTime == 1 && !stopSkillRotation(e)) SkillRotationThread.castSkill2 = true;
    }

    public static void applyDamageBonus(Packet2 e) {
        if (AttackCycle.index == 1 && !stopAttackCycle(e)) AttackCycle.slot4Enabled = true;
        if (SkillRotationThread.countTime == 1 && !stopSkillRotation(e)) SkillRotationThread.castSkill3 = true;
    }

    public static void tryFinishAgain(Packet2 e) {
        stopAttackCycle(e);
    }

    public static void tryFinishRotationAgain(Packet2 e) {
        stopSkillRotation(e);
    }

    private static boolean stopAttackCycle(Packet2 e) {
        if (!finished(e, MAGIC_9, ATTACK_9)) return false;
        AttackCycle.index = 0;
        AttackCycle.stopped = true;
        return true;
    }

    private static boolean stopSkillRotation(Packet2 e) {
        if (!finished(e, MAGIC_9, ATTACK_9)) return false;
        SkillRotationThread.countTime = 0;
        SkillRotationThread.isInterruped = true;
        return true;
    }

    // ---- X66 and X77: "Giảm ma 9% or Giảm vật 9%" ----

    public static void applyEntriesF(Packet2 e) {
        if (!stopX66(e)) X66.pendingA = true;
    }

    public static void runRomanStage3(Packet2 e) {
        if (!stopX66(e)) X66.pendingB = true;
    }

    public static void findReduceMatch(Packet2 e) {
        if (!stopX66(e)) X66.pendingC = true;
    }

    public static void tryFinishX66(Packet2 e) {
        stopX66(e);
    }

    private static boolean stopX66(Packet2 e) {
        if (!finished(e, MAGIC_9, PHYSICAL_9)) return false;
        X66.stateIndex = 0;
        X66.active = true;
        return true;
    }

    public static void applyStage77(Packet2 e) {
        if (!stopX77(e)) X77.pendingA = true;
    }

    public static void scanCodeAndItemStat(Packet2 e) {
        if (!stopX77(e)) X77.pendingB = true;
    }

    public static void scanReducedItem(Packet2 e) {
        if (!stopX77(e)) X77.pendingC = true;
    }

    public static void applyStage77Stock(Packet2 e) {
        stopX77(e);
    }

    private static boolean stopX77(Packet2 e) {
        if (!finished(e, MAGIC_9, PHYSICAL_9)) return false;
        X77.stateIndex = 0;
        X77.active = true;
        return true;
    }
}
