/*
 * Builds a menu of eleven action entries and shows it through Game.menu. Each entry gets the same
 * six int constructor arguments, and those arguments depend on a tier number from 1 to 15. An
 * instance stores its tier at construction. Later, execute reads that tier, runs one case of its
 * switch, builds one MenuItem per action class from that class's static getLabel text and a new
 * instance, and passes the list to Game.menu.show before clearing Game.dialog. Every argument
 * value comes from one private static int array that is filled once when the class is initialized,
 * so all instances and all calls read the same ten numbers.
 */
package unnamed;

import java.util.Vector;

/**
 * Implements Action through execute alone. The only per-instance state is the tier field, and
 * every other value execute uses lives in the static constants array or on Game.
 */
public class MagicSpellTable implements Action {
    
    /**
     * Read only when execute runs, not at construction, and it is public and mutable. Assigning a
     * new value after construction therefore changes the next menu that is built. Values 1 to 15
     * select a case. Any other value, such as 0, 16 or a negative number, matches no case, so
     * Game.menu.show receives an empty Vector.
     */
    public int tier;
    
    /**
     * Takes the tier number that execute later switches on. No range check is made here, so an
     * out-of-range tier only shows up later, as an empty menu.
     */
    public MagicSpellTable(int tiercount){
        // Stored as given. For example, new MagicSpellTable(16) constructs normally, and its
        // execute shows a menu with zero entries.
        tier = tiercount;
    }
    
    /**
     * Replaces the whole menu and clears Game.dialog. The first two arguments of every
     * entry are always 0 and 7. The fifth is 1 for tiers 1–5, 2 for tiers 6–10 and 3 for tiers
     * 11–15, i.e. (tier - 1) / 5 + 1. The sixth is (tier - 1) % 5, running 0 to 4 within each
     * band. For example, tier 8 gives (0, 7, 73, 108, 2, 2) and tier 13 gives (0, 7, 101, 136, 3,
     * 2).
     */
    @Override
    public final void execute(){
		// A new Vector on each call, so every execute hands Game.menu its own list, and all eleven
		// action objects in it are new instances rather than ones reused from an earlier call.
		Vector<MenuItem> entries = new Vector<>();
        
        // Fifteen explicit cases and no default. Each case adds the same eleven classes in the
        // same order, so a class keeps its menu position whatever the tier. Only the third to
        // sixth constructor arguments change between cases, and they are always read from the
        // constants array by index, never written as literals.
        switch (tier){
        // Tier 1 is the first band and offset 0. Every entry gets (0, 7, 101, 136, 1, 0): the
        // sixth argument reads index 0, the same slot that supplies the first argument.
        case 1:
            // Each action object is constructed here, while the menu is built, not when the user
            // picks it. The label comes from the class's static getLabel, so the text never
            // depends on the arguments passed to the instance.
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 0])));
            break;
        // Tier 2 gives (0, 7, 101, 136, 1, 1). Index 4 supplies both the fifth and the sixth
        // argument here, so editing constants[4] changes both positions for this tier at once.
        case 2:
            // The sixth argument reads constants[4] for offset 1. This is the same slot that gives
            // the band value 1 in tiers 1 to 5.
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 4])));
            break;
        // Tier 3 gives (0, 7, 101, 136, 1, 2). The sixth argument reads index 5, which is also the
        // band value used as the fifth argument in tiers 6 to 10.
        case 3:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 5])));
            break;
        // Tier 4 gives (0, 7, 101, 136, 1, 3). The sixth argument reads index 6, which also
        // supplies the band value in tiers 11 to 15 and the second argument to Game.menu.show.
        case 4:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 6])));
            break;
        // Tier 5 gives (0, 7, 101, 136, 1, 4), the last tier of the first band. Index 7 is read
        // only as the sixth argument for offset 4, in tiers 5, 10 and 15, so editing it affects
        // exactly those three tiers.
        case 5:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 4],constants[ 7])));
            break;
        // Tier 6 opens the second band and gives (0, 7, 73, 108, 2, 0). Only tiers 6 to 10 read
        // indexes 8 and 9 for the third and fourth arguments, while every other tier reads indexes
        // 2 and 3.
        case 6:
            // The third and fourth arguments switch to constants[8] and constants[9] here, and the
            // fifth reads constants[5]. Together these make the band-two values 73, 108 and 2.
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 0])));
            break;
        // Tier 7 gives (0, 7, 73, 108, 2, 1). The offset value 1 is read from index 4, the slot
        // that is otherwise the first band's fifth argument.
        case 7:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 4])));
            break;
        // Tier 8 reads index 5 for both the fifth and the sixth argument, so both positions change
        // together if constants[5] is edited.
        case 8:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 5])));
            break;
        // Tier 9 gives (0, 7, 73, 108, 2, 3). The sixth argument reads index 6, the same slot
        // whose value 3 is passed to Game.menu.show.
        case 9:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 6])));
            break;
        // Tier 10 gives (0, 7, 73, 108, 2, 4), the last tier of the second band, with the sixth
        // argument read from index 7.
        case 10:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 8],constants[ 9],constants[ 5],constants[ 7])));
            break;
        // Tier 11 opens the third band and gives (0, 7, 101, 136, 3, 0). It goes back to indexes 2
        // and 3 for the third and fourth arguments, so it matches tier 1 in every argument except
        // the fifth.
        case 11:
            // The fifth argument reads constants[6] for the third band. This is the slot that also
            // appears as the sixth argument in tiers 4, 9 and 14 and as the second argument to
            // Game.menu.show.
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 0])));
            break;
        // Tier 12 gives (0, 7, 101, 136, 3, 1). The offset value 1 again comes from index 4.
        case 12:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 4])));
            break;
        // Tier 13 reads index 6 for the fifth argument and index 5 for the sixth. Reading the
        // slots in this order is what gives the values 3 and 2.
        case 13:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 5])));
            break;
        // Tier 14 gives (0, 7, 101, 136, 3, 3). Index 6 supplies both the fifth and the sixth
        // argument, so both positions change together if constants[6] is edited.
        case 14:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 6])));
            break;
        // Tier 15 gives (0, 7, 101, 136, 3, 4), the highest tier any case accepts.
        case 15:
            entries.addElement(new MenuItem( AutoSkillThread.getLabel(),new AutoSkillThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( CycleActionThreadAlt.getLabel(),new CycleActionThreadAlt(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( SlotCycleWorker.getLabel(),new SlotCycleWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( AttackLoop.getLabel(),new AttackLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( DebuffLoop.getLabel(),new DebuffLoop(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( OrderedStepWorker.getLabel(),new OrderedStepWorker(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( OrderedStepWorkerB.getLabel(),new OrderedStepWorkerB(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( ReduceStatThread.getLabel(),new ReduceStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( ReflectStatThread.getLabel(),new ReflectStatThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( RotationWorkerThread.getLabel(),new RotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            entries.addElement(new MenuItem( AltRotationWorkerThread.getLabel(),new AltRotationWorkerThread(constants[ 0],constants[ 1],constants[ 2],constants[ 3],constants[ 6],constants[ 7])));
            break;
        }
        // Runs for every tier value, including out-of-range ones that leave entries empty. The
        // second argument reads constants[6], which is 3, so editing that slot also changes the
        // band-three fifth argument and the offset-3 sixth argument.
        Game.menu.show(entries, constants[ 6]);
		// Game.dialog is cleared only after show returns. If show throws, the exception skips this
		// line and Game.dialog keeps its previous value.
		Game.dialog = null;
        
    }
    
    // Shared constructor arguments for the entries
    private static int[] constants;
    
    static {
        // Runs once, when the class is initialized. Creating an instance triggers class
        // initialization, so the array is filled before any execute can read it.
        initConstants();
    }
    
    /**
     * Fills every slot with a fixed literal. Several slots are read in more than one argument
     * position by execute, so editing one value can change several positions in many tiers at
     * once.
     */
    private static void initConstants() {
        // Ten slots, indexes 0 to 9, and execute reads every one of them. Any index of 10 or more
        // in execute would throw ArrayIndexOutOfBoundsException.
        constants = new int[10];
        // Read as the first argument of every entry and as the sixth argument for offset 0, in
        // tiers 1, 6 and 11.
        constants[0] = 0;
        // Read only as the second argument of every entry in every tier.
        constants[1] = 7;
        // Read as the third argument in tiers 1 to 5 and 11 to 15. Tiers 6 to 10 read index 8 in
        // its place.
        constants[2] = 101;
        // Read as the fourth argument in tiers 1 to 5 and 11 to 15, paired with index 2. Tiers 6
        // to 10 read index 9 in its place.
        constants[3] = 136;
        // Serves two roles: the fifth argument for tiers 1 to 5 and the sixth argument for offset
        // 1, in tiers 2, 7 and 12.
        constants[4] = 1;
        // Serves two roles: the fifth argument for tiers 6 to 10 and the sixth argument for offset
        // 2, in tiers 3, 8 and 13.
        constants[5] = 2;
        // Serves three roles: the fifth argument for tiers 11 to 15, the sixth argument for offset
        // 3 in tiers 4, 9 and 14, and the second argument to Game.menu.show.
        constants[6] = 3;
        // Read only as the sixth argument for offset 4, in tiers 5, 10 and 15.
        constants[7] = 4;
        // Read only as the third argument in tiers 6 to 10.
        constants[8] = 73;
        // Read only as the fourth argument in tiers 6 to 10, paired with index 8.
        constants[9] = 108;
    }
    
    public static String getLabel() { return "Ma ph\u00e1p (nam)"; }
}
