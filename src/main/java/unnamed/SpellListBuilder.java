/*
 * Builds a menu of eleven entries for one of fifteen tier numbers and hands it to the shared game
 * menu. Each entry pairs a worker class's static label with a fresh instance of that class. The
 * tier is fixed at construction and read only in execute. execute walks a chain of inequality
 * tests to pick one of fifteen argument sets, all drawn from a static ten-entry int table that the
 * class initializer fills before any instance can run. After showing the list, execute clears the
 * static Game.dialog field.
 */
package unnamed;

import java.util.Vector;

/**
 * Acts as an Action: its execute method builds and shows the list. The static getLabel supplies a
 * label for this action in the same way each worker class's getLabel supplies the text for its own
 * menu entry.
 */
public class SpellListBuilder implements Action {
   // Constructor arguments shared by the spell entries: 0, 6, 101, 136, 1, 2, 3, 4, 73, 108
   private static int[] indexTable;
   /**
    * Selects which argument set execute uses; only values 1 through 15 produce entries. The field
    * is public and not final, so code holding the instance can change it between construction and
    * execute, and execute reads whatever value is current.
    */
   public int tier;

   /**
    * Stores the tier with no range check. A value such as 0 or 16 is accepted here and only shows
    * its effect later, when execute finds no matching branch and shows an empty list.
    */
   public SpellListBuilder(int tier) {
      this.tier = tier;
   }

   // Builds the spell entries for the selected tier and opens them; any other tier opens an empty list.
   @Override
   public final void execute() {
      // A new Vector is made on each call, so running execute twice never stacks entries from the
      // first run onto the second. Every branch appends the same eleven classes in the same order;
      // only the six constructor arguments differ between tiers.
      Vector<MenuItem> list = new Vector<MenuItem>();
      // Each passing test leads one level deeper, so tier N is reached after N comparisons and its
      // entries sit in the else branch of the test against N. For example, tier 3 differs from 1
      // and 2, equals 3, and takes that else branch with arguments 0, 6, 101, 136, 1, 2. Across
      // all branches the last two arguments follow fifth = (tier - 1) / 5 + 1 and sixth = (tier -
      // 1) % 5 with integer division.
      if (notEqual(this.tier, 1)) {
         if (notEqual(this.tier, 2)) {
            if (notEqual(this.tier, 3)) {
               if (notEqual(this.tier, 4)) {
                  if (notEqual(this.tier, 5)) {
                     if (notEqual(this.tier, 6)) {
                        if (notEqual(this.tier, 7)) {
                           if (notEqual(this.tier, 8)) {
                              if (notEqual(this.tier, 9)) {
                                 if (notEqual(this.tier, 10)) {
                                    if (notEqual(this.tier, 11)) {
                                       if (notEqual(this.tier, 12)) {
                                          if (notEqual(this.tier, 13)) {
                                             if (notEqual(this.tier, 14)) {
                                                // This test is negated, unlike the fourteen above
                                                // it, so only tier 15 adds entries here. Any tier
                                                // that reaches this point unequal to 15, such as 0,
                                                // a negative number or 16, falls through with the
                                                // list still empty.
                                                if (!notEqual(this.tier, 15)) {
                                                   // Tier 15 uses arguments 0, 6, 101, 136, 3, 4. This
                                                   // is the last step of the third group of five tiers:
                                                   // (15 - 1) / 5 + 1 = 3 and (15 - 1) % 5 = 4.
                                                   list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                   list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[7])));
                                                }
                                             } else {
                                                // Tier 14 uses arguments 0, 6, 101, 136, 3, 3, with
                                                // slot 6 supplying both of the last two. By the
                                                // rule, (14 - 1) / 5 + 1 = 3 and (14 - 1) % 5 = 3.
                                                list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                                list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[6])));
                                             }
                                          } else {
                                             // Tier 13 uses arguments 0, 6, 101, 136, 3, 2. The
                                             // sixth value comes from slot 5, which holds 2,
                                             // matching (13 - 1) % 5 = 2.
                                             list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                             list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[5])));
                                          }
                                       } else {
                                          // Tier 12 uses arguments 0, 6, 101, 136, 3, 1. The sixth
                                          // value comes from slot 4, which holds 1; for example,
                                          // (12 - 1) / 5 + 1 = 3 and (12 - 1) % 5 = 1.
                                          list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                          list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[4])));
                                       }
                                    } else {
                                       // Tier 11 opens the third group, with arguments 0, 6, 101,
                                       // 136, 3, 0. It reuses the third and fourth values of tiers
                                       // 1 to 5 but raises the fifth to 3. The sixth argument is
                                       // read from slot 0, the same slot as the first argument.
                                       list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                       list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[6], indexTable[0])));
                                    }
                                 } else {
                                    // Tier 10 uses arguments 0, 6, 73, 108, 2, 4 and closes the
                                    // second group. Its sixth value comes from slot 7, the only
                                    // slot that holds 4.
                                    list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                    list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[7])));
                                 }
                              } else {
                                 // Tier 9 uses arguments 0, 6, 73, 108, 2, 3. The sixth value
                                 // comes from slot 6, which also feeds the fifth argument of tiers
                                 // 11 to 15.
                                 list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                                 list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[6])));
                              }
                           } else {
                              // Tier 8 uses arguments 0, 6, 73, 108, 2, 2, with slot 5 supplying
                              // both of the last two. This mirrors tier 2 and tier 14, where the
                              // fifth and sixth values are also equal.
                              list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                              list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[5])));
                           }
                        } else {
                           // Tier 7 uses arguments 0, 6, 73, 108, 2, 1. The sixth value comes from
                           // slot 4, the same slot that feeds the fifth argument of tiers 1 to 5.
                           list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                           list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[4])));
                        }
                     } else {
                        // Tier 6 opens the second group, with arguments 0, 6, 73, 108, 2, 0. Tiers
                        // 6 to 10 are the only ones that take their third and fourth arguments
                        // from slots 8 and 9 instead of slots 2 and 3.
                        list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                        list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[8], indexTable[9], indexTable[5], indexTable[0])));
                     }
                  } else {
                     // Tier 5 uses arguments 0, 6, 101, 136, 1, 4 and closes the first group. By
                     // the rule, (5 - 1) / 5 + 1 = 1 and (5 - 1) % 5 = 4.
                     list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                     list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[7])));
                  }
               } else {
                  // Tier 4 uses arguments 0, 6, 101, 136, 1, 3. The sixth value comes from slot 6,
                  // which holds 3.
                  list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
                  list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[6])));
               }
            } else {
               // Tier 3 uses arguments 0, 6, 101, 136, 1, 2. This is the worked case traced at the
               // top of the chain.
               list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
               list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[5])));
            }
         } else {
            // Tier 2 uses arguments 0, 6, 101, 136, 1, 1, with slot 4 supplying both of the last
            // two.
            list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
            list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[4])));
         }
      } else {
         // Tier 1 is the first test in the chain and uses arguments 0, 6, 101, 136, 1, 0. The
         // sixth value comes from slot 0, so the first and last arguments are equal here, as they
         // are for tiers 6 and 11.
         list.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
         list.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(indexTable[0], indexTable[1], indexTable[2], indexTable[3], indexTable[4], indexTable[0])));
      }

      // The list is passed whether or not any branch filled it, so an out-of-range tier still
      // reaches this call with zero entries. The second argument is slot 6, which holds 3, and it
      // is the same for every tier.
      Game.menu.show(list, indexTable[6]);
      // Game.dialog is cleared only after the menu call returns. If show throws, the field keeps
      // its previous value.
      Game.dialog = null;
   }

   /**
    * Returns a fixed text and needs no instance, just like the getLabel methods called on each
    * worker class when its menu entry is built.
    */
   public static String getLabel() {
      return "Ma pháp (nữ)";
   }

   /**
    * Returns true exactly when the two ints differ, which is the same as first != second. The tier
    * chain relies on this for fourteen of its tests and negates it at the tier 15 test.
    */
   private static boolean notEqual(int first, int second) {
      // Both paths assign result before the single return, so the local is definitely assigned and
      // needs no initial value.
      boolean result;
      if (first != second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   static {
      // Runs once when the class is initialized. The JVM does this before any static method or
      // constructor of this class runs, so execute always finds the table filled rather than null.
      initTable();
   }

   /**
    * Allocates a new array and fills all ten slots. It is called only from the static block, so
    * the table is set up once per class load and later instances share it.
    */
   private static void initTable() {
      // Ten slots are needed because the highest index read anywhere in execute is 9.
      indexTable = new int[10];
      // Slot 0 is read in every branch as the first argument, and also as the sixth argument for
      // tiers 1, 6 and 11.
      indexTable[0] = 0;
      // Slot 1 is read in every branch as the second argument and is never used elsewhere.
      indexTable[1] = 6;
      // Slots 2 and 3 are read together as the third and fourth arguments for tiers 1 to 5 and 11
      // to 15.
      indexTable[2] = 101;
      indexTable[3] = 136;
      // Slots 4 through 7 hold 1, 2, 3 and 4. Together with slot 0 they supply the sixth
      // argument's five values, and slots 4 to 6 also supply the fifth argument's three group
      // values.
      indexTable[4] = 1;
      indexTable[5] = 2;
      indexTable[6] = 3;
      indexTable[7] = 4;
      // Slots 8 and 9 are read together only by tiers 6 to 10, in place of slots 2 and 3.
      indexTable[8] = 73;
      indexTable[9] = 108;
   }
}
