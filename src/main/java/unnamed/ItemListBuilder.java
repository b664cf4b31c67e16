/*
 * Builds an eleven-entry list whose contents depend on an integer level from 1 to 15, and hands
 * that list to Game.menu. The constructor only stores the level. When execute runs, it reads the
 * level, picks one of fifteen switch cases and creates one new object of each of eleven worker
 * types, each given six ints read from a shared static table. The menu then receives the vector
 * together with another slot of that same table, and Game.dialog is cleared afterwards. The static
 * initializer fills the table once, before any instance can run, and no code in this class writes
 * it afterwards.
 */
package unnamed;

import java.util.Vector;

/**
 * As an Action, the class lets a caller trigger the list build through execute without knowing
 * which level it carries. The level is chosen when the object is built, but because the field is
 * public, the level actually used is whatever the field holds at the moment execute runs.
 */
public class ItemListBuilder implements Action {
    /**
     * Selects the switch case in execute. Values 1 to 15 each produce eleven entries. Any other
     * value, including 0 and negatives, matches no case and yields an empty list that is still
     * passed to the menu. No range check is made at construction or in execute.
     */
    public int level;
    /**
     * Shared by all instances and filled exactly once by initLookupTable during class
     * initialization. Execute reads indices 0 to 11, all twelve slots, and never writes them.
     * Reading any index at 12 or above would throw ArrayIndexOutOfBoundsException, so a new
     * argument pattern must stay within the twelve slots or the table must grow to match.
     */
    private static int[] lookupTable;

    static {
        // Runs when the class is first initialized, which the JVM guarantees happens before any
        // constructor or static method of this class can run. So execute never sees a null table.
        // Moving this call into the constructor would refill the shared array on every
        // construction.
        ItemListBuilder.initLookupTable();
    }

    /**
     * Builds a new vector on each call, fills it by level, shows it, then clears Game.dialog. For
     * one of the fifteen known levels the eleven entries are always added in the same type order:
     * AutoSkillThreadAlt first, AltRotationWorkerThread last. Only the table slots passed as the
     * third to sixth constructor arguments differ between levels.
     */
    @Override
    public final void execute() {
        // A fresh vector per call, so entries from an earlier call never carry over. The menu
        // receives this exact object. Any later change the menu makes to it affects only this
        // call's list.
        Vector<MenuItem> entries = new Vector<MenuItem>();
        // Levels without a case below show an empty list
        switch (this.level) {
            // Levels 1 to 5 share one pattern: slots 2 and 3 as the third and fourth arguments and
            // slot 0 as the fifth. Across the fifteen cases, the group (level minus 1) divided by
            // 5 picks the third, fourth and fifth slots: (2,3,0), then (8,9,5), then (10,11,6).
            // The remainder (level minus 1) mod 5 picks the sixth slot from 4, 0, 5, 6, 7.
            // Example, level 13: the group is 12/5 = 2, giving slots 10, 11, 6. The remainder is
            // 12 mod 5 = 2, giving slot 5. That matches case 13's 0, 1, 10, 11, 6, 5.
            case 1: {
                // Becomes element 0 of the vector. It is the only entry whose label comes from
                // getStatusText instead of getLabel. That label is fetched when this line runs, so
                // a later change in what getStatusText returns shows up only after execute is
                // called again. Here the sixth argument is slot 4, the remainder-0 choice.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 1. Its label comes from the static getLabel of its own type, so it does
                // not vary with level. Only the constructor arguments differ between cases.
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 2. It takes the same six slots as elements 0 and 1: 0, 1, 2, 3, 0, 4. In
                // every case, all eleven rows currently share one argument list. Editing one row
                // alone would be the first place a case treats its entries differently.
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 3. Slot 0 is passed twice here, as the first and the fifth argument.
                // That holds throughout levels 1 to 5, whose group uses slot 0 for the fifth
                // argument.
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 4. A new instance is constructed on every execute call and nothing is
                // cached. Two calls with the same level therefore produce distinct objects with
                // identical arguments.
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 5. OrderedStepWorker and the OrderedStepWorkerB row after it receive
                // identical arguments. Only their types and labels tell them apart in the list.
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 6. Inserting a new row above this one would shift every later element's
                // position in the vector by one.
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 7. This row and the ReflectStatThread row that follows are built with
                // the same six table reads as the rest of the case.
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 8. Like every row, it reads the shared static table directly. A change
                // to initLookupTable therefore affects all fifteen cases at once, not just this
                // level.
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 9. The RotationWorkerThread and AltRotationWorkerThread rows are always
                // adjacent and always get matching arguments.
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Element 10, the last of the eleven. After this row the vector's size is 11 for
                // level 1, as it is for every handled level.
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[4]
                        )
                ));
                // Without this break, control would fall into case 2 and append its eleven entries
                // too, giving twenty-two rows that mix sixth arguments from slot 4 and slot 0.
                break;
            }
            // Level 2 is group 0, remainder 1, so the sixth argument is slot 0. Combined with the
            // group's first and fifth arguments, every row here passes slot 0 three times: 0, 1,
            // 2, 3, 0, 0.
            case 2: {
                // As in every case, the first row's label comes from getStatusText. Only the sixth
                // argument, slot 0, separates this row from its level 1 counterpart.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                // Identical to the level 1 row except for the final argument. That final argument
                // is the only difference between levels 1 and 2.
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                // Position 6 again. Across levels 1 to 5, the six arguments of each position
                // differ only in the last one.
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[0]
                        )
                ));
                // Ends level 2. Falling through would append level 3's rows, whose sixth argument
                // is slot 5.
                break;
            }
            // Level 3 is group 0, remainder 2, so the sixth argument is slot 5. Slot 5 is also the
            // fifth argument for levels 6 to 10, but here the fifth argument stays at the group 0
            // choice, slot 0.
            case 3: {
                // Arguments 0, 1, 2, 3, 0, 5. The label is again read fresh from getStatusText
                // when this line runs.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                // Element 3 for level 3. It follows the same single-slot change from the level 2
                // case as the other ten rows.
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[5]
                        )
                ));
                // Ends level 3. Each break keeps the vector at exactly eleven rows for its level.
                break;
            }
            // Level 4 is group 0, remainder 3, so the sixth argument is slot 6. Slot 6 is also
            // passed to Game.menu.show as its second argument after the switch, so for this level
            // the same table value reaches both the workers and the menu.
            case 4: {
                // Arguments 0, 1, 2, 3, 0, 6 for the first entry. The other ten rows of this case
                // repeat the same slots.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                // Element 4. Its sixth argument, slot 6, is the value that also goes to the menu
                // call below.
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[6]
                        )
                ));
                // Ends level 4. Without it, the level 5 rows with slot 7 would be appended.
                break;
            }
            // Level 5 is group 0, remainder 4, the last position in the first group, so the sixth
            // argument is slot 7. Level 6 starts the next group and returns to slot 4 for the
            // sixth argument.
            case 5: {
                // Arguments 0, 1, 2, 3, 0, 7. Slot 7 is read only by the sixth argument, in levels
                // 5, 10 and 15.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                // Element 6, with the same six slots as its neighbours in this case.
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[2],
                                lookupTable[3],
                                lookupTable[0],
                                lookupTable[7]
                        )
                ));
                // Ends level 5, the last case that passes slots 2 and 3.
                break;
            }
            // Level 6 opens group 1. The third, fourth and fifth arguments become slots 8, 9 and
            // 5, and the remainder is 0, so the sixth argument is slot 4 again. Compared with
            // level 1, only the third to fifth arguments change. Slots 8 and 9 appear only in
            // levels 6 to 10.
            case 6: {
                // Arguments 0, 1, 8, 9, 5, 4. This is the first row where the fifth argument is no
                // longer slot 0.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                // Element 4 for level 6. It differs from the level 1 element 4 in three arguments,
                // not one.
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[4]
                        )
                ));
                // Ends level 6. Falling through would mix in level 7's sixth argument, slot 0.
                break;
            }
            // Level 7 is group 1, remainder 1, so the sixth argument is slot 0 and every row
            // passes 0, 1, 8, 9, 5, 0. Here slot 0 appears as the first and the last argument,
            // while the fifth is slot 5.
            case 7: {
                // The first row again takes its label from getStatusText. It reads the label when
                // this line executes, not when the object is constructed.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                // Element 5 for level 7, still the OrderedStepWorker row directly above the
                // OrderedStepWorkerB row.
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[0]
                        )
                ));
                // Ends level 7.
                break;
            }
            // Level 8 is group 1, remainder 2, so the sixth argument is slot 5. The group's fifth
            // argument is also slot 5, so each row passes 0, 1, 8, 9, 5, 5 with the same table
            // value twice in a row.
            case 8: {
                // Element 0 with slot 5 as both the fifth and sixth arguments.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                // Element 7 for level 8. Like the others in this case, it repeats slot 5 at the
                // end of its argument list.
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[5]
                        )
                ));
                // Ends level 8. Without it, level 9's rows, using slot 6 last, would follow.
                break;
            }
            // Level 9 is group 1, remainder 3, so the sixth argument is slot 6, giving 0, 1, 8, 9,
            // 5, 6. As for level 4, the sixth argument matches the slot later passed to the menu.
            case 9: {
                // Element 0 with slot 6 in the last position, the same slot Game.menu.show
                // receives.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                // Element 7, unchanged from level 8 apart from the final slot.
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[6]
                        )
                ));
                // Ends level 9.
                break;
            }
            // Level 10 is group 1, remainder 4, the last position of the middle group, so the
            // sixth argument is slot 7. Each row gets 0, 1, 8, 9, 5, 7.
            case 10: {
                // First row for level 10. Its label call runs once per execute, like every other
                // row's.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                // Element 6 for level 10, with the same six slots as the rest of the case.
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[8],
                                lookupTable[9],
                                lookupTable[5],
                                lookupTable[7]
                        )
                ));
                // Ends level 10, the last case using slots 8 and 9.
                break;
            }
            // Level 11 opens group 2. The third, fourth and fifth arguments become slots 10, 11
            // and 6, and the remainder is 0, so the sixth argument is slot 4. These are the only
            // cases that read slots 10 and 11. Because of them, initLookupTable must allocate
            // twelve slots.
            case 11: {
                // Arguments 0, 1, 10, 11, 6, 4. Slot 6 is now the fifth argument rather than the
                // sixth.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                // Element 4 for level 11. It shares slot 4 as its last argument with levels 1 and
                // 6.
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[4]
                        )
                ));
                // Ends level 11. Falling through would add level 12's rows, where the last
                // argument is slot 0.
                break;
            }
            // Level 12 is group 2, remainder 1, so each row gets 0, 1, 10, 11, 6, 0. As in levels
            // 2 and 7, slot 0 reappears as the last argument.
            case 12: {
                // Element 0 for level 12, with slot 0 at both ends of the argument list.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                // Element 5 for level 12, identical to its level 11 counterpart except for the
                // last argument.
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[0]
                        )
                ));
                // Ends level 12.
                break;
            }
            // Level 13 is group 2, remainder 2, so the sixth argument is slot 5. This is the
            // worked example in the level 1 case: (13-1)/5 = 2 selects slots 10, 11, 6, and (13-1)
            // mod 5 = 2 selects slot 5.
            case 13: {
                // First row for level 13, built with 0, 1, 10, 11, 6, 5.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                // Element 7 for level 13.
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[5]
                        )
                ));
                // Ends level 13.
                break;
            }
            // Level 14 is group 2, remainder 3, so the sixth argument is slot 6, the same as the
            // group's fifth argument. Each row passes 0, 1, 10, 11, 6, 6, and the menu call also
            // receives slot 6. So for this level, one table value appears three times across the
            // rows and the menu.
            case 14: {
                // Element 0 with slot 6 as both the fifth and sixth arguments, matching what
                // Game.menu.show is given.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                // Element 8 for level 14, still with slot 6 repeated at the end.
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[6]
                        )
                ));
                // Ends level 14.
                break;
            }
            // Level 15 is the last handled level: group 2, remainder 4, so each row gets 0, 1, 10,
            // 11, 6, 7. Level 16 would compute group 3, which has no case, so it falls to the
            // empty-list path.
            case 15: {
                // First row for level 15, with slot 7 in the sixth position as in levels 5 and 10.
                entries.addElement(new MenuItem(
                        AutoSkillThreadAlt.getStatusText(),
                        new AutoSkillThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        CycleActionThreadAlt.getLabel(),
                        new CycleActionThreadAlt(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        SlotCycleWorker.getLabel(),
                        new SlotCycleWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        AttackLoop.getLabel(),
                        new AttackLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        DebuffLoop.getLabel(),
                        new DebuffLoop(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorker.getLabel(),
                        new OrderedStepWorker(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        OrderedStepWorkerB.getLabel(),
                        new OrderedStepWorkerB(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReduceStatThread.getLabel(),
                        new ReduceStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        ReflectStatThread.getLabel(),
                        new ReflectStatThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                entries.addElement(new MenuItem(
                        RotationWorkerThread.getLabel(),
                        new RotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                // Element 10, the final row of the final case.
                entries.addElement(new MenuItem(
                        AltRotationWorkerThread.getLabel(),
                        new AltRotationWorkerThread(
                                lookupTable[0],
                                lookupTable[1],
                                lookupTable[10],
                                lookupTable[11],
                                lookupTable[6],
                                lookupTable[7]
                        )
                ));
                // Ends the final case. Nothing follows inside the switch, so removing this break
                // would change nothing today. It only keeps a later added case from receiving
                // these eleven rows as well.
                break;
            }
        }
        // Reached for every level. For an unhandled level the vector is empty but is still shown.
        // The second argument is always slot 6, whatever the level, so it does not follow the
        // per-level choices made above.
        Game.menu.show(entries, lookupTable[6]);
        // Cleared only after the list is handed to the menu, and on every path, including an
        // unknown level. If show reads Game.dialog, it still sees the value from
        // before this call, and moving this line above show would change that.
        Game.dialog = null;
    }

    /**
     * Stores the value as given, without checking it. An out-of-range level is accepted here and
     * only shows up later as an empty list when execute runs.
     */
    public ItemListBuilder(int level) {
        this.level = level;
    }

    /**
     * Allocates exactly twelve slots, matching the highest index read in execute, 11. Each slot is
     * computed from string lengths and bitwise XOR, AND, NOT and shift on int literals. Java's
     * precedence is shift, then &, then ^, which matters in several lines below. Parentheses are
     * therefore part of each value, and changing them changes the result.
     */
    private static void initLookupTable() {
        lookupTable = new int[12];
        // Slot 0 is the length of a one-space string. It is read as the first constructor argument
        // in every case.
        lookupTable[0] = " ".length();
        // An XOR of two int literals, a compile-time constant. Execute passes it as every row's
        // second argument.
        lookupTable[1] = 0x4e ^ 0x49;
        // The shift amount is itself built from nested shifts of string lengths. Because << is
        // left-associative, dropping the inner parentheses would regroup the shifts and yield a
        // different number.
        lookupTable[2] = (0x69 ^ 0x6c) << (" ".length() << (" ".length() << " ".length()));
        // A constant XOR of two literals. It is read only as the fourth argument for levels 1 to
        // 5.
        lookupTable[3] = 0x27 ^ 0x54;
        // Both XORs are evaluated inside their parentheses first. The ~ then inverts all 32 bits
        // of the second result, so the & keeps only those bits of the first result that are clear
        // in the second.
        lookupTable[4] = (0x54 ^ 0x69) & ~(0x14 ^ 0x29);
        // Shifts a string length by a string length. The result is read as the fifth argument for
        // levels 6 to 10 and as the sixth for remainder 2.
        lookupTable[5] = " ".length() << " ".length();
        // The length of a three-space string. This slot is read by the menu call and by several
        // cases.
        lookupTable[6] = "   ".length();
        // The inner parentheses compute the shift amount before the outer shift is applied.
        // Without them the left-to-right grouping of << would change the value.
        lookupTable[7] = " ".length() << (" ".length() << " ".length());
        // An XOR of two literals, read only as the third argument for levels 6 to 10.
        lookupTable[8] = 0x21 ^ 0x68;
        // Inside the outer parentheses, << binds tighter than ^, so the first shift is done, then
        // XORed with the parenthesised literal pair. Only then is the whole result shifted by the
        // outer amount.
        lookupTable[9] = (" ".length() << (" ".length() << " ".length()) ^ (0x69 ^ 0x76)) << (" ".length() << " ".length());
        // << binds tighter than ^, so only the parenthesised group is shifted. The result is then
        // XORed, left to right, with the XOR of the two leading literals.
        lookupTable[10] = 0x99 ^ 0xbe ^ (0x30 ^ 0x11) << " ".length();
        // The inner shift is applied first, then the XOR with the literal pair, and finally the
        // whole result is shifted by the length of a three-space string. This slot is read only as
        // the fourth argument for levels 11 to 15.
        lookupTable[11] = ((0xa5 ^ 0xa2) << (" ".length() << " ".length()) ^ (0x53 ^ 0x5e)) << "   ".length();
    }

    /**
     * Static and fixed: the same text is returned whatever level any instance holds, and it reads
     * no instance or table state.
     */
    public static String getLabel() {
        return "Vật lý (nam)";
    }
}
