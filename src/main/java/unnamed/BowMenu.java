/*
 * Builds and opens a bow menu of twelve entries. Each entry pairs a label, read from a static
 * method of a thread class, with a fresh instance of that class. Every instance receives the same
 * five integers from the static values table, which the class initializer fills once, before
 * execute can run. The sixth integer goes to Game.menu.show, and Game.dialog is set to null
 * afterwards.
 */
package unnamed;

import java.util.Vector;

public class BowMenu implements Action 
{
	/**
	 * Indexes 0 to 4 become constructor arguments (4, 80, 129, 1, 0) and index 5, which is 3, is
	 * passed to Game.menu.show.
	 */
	private static int[] values;

	static {
		initValues();
	}
	
	@Override
	public final void execute() {
		// The list and all thread objects are rebuilt on every call, so the static label methods
		// are queried again each time the menu opens.
		final Vector<MenuItem> threads = new Vector<MenuItem>();
		threads.addElement(new MenuItem(SkillRotationThread.describeToggle(), new SkillRotationThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(CycleActionThread.describeState(), new CycleActionThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(ActionThread.getLabel(), new ActionThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(AttackThread.getLabel(), new AttackThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(AttackBoostThread.describeStatus(), new AttackBoostThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(MagicReduceThread.describeStatus(), new MagicReduceThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(CommandThread.describeStatus(), new CommandThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(ItemReductionThread.describeState(), new ItemReductionThread(values[0], values[1], 
				values[2], values[3], values[4])));
		threads.addElement(new MenuItem(ProgressSender.getStatus(), new ProgressSender(values[0], values[1], 
				values[2], values[3], values[4])));
		threads.addElement(new MenuItem(StatusThread.describe(), new StatusThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(SequenceSenderThread.getStatus(), new SequenceSenderThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(CycleWorker.describe(), new CycleWorker(values[0], values[1], 
				values[2], values[3], values[4])));
		Game.menu.show(threads, values[5]);
		// Runs only after show returns, so the shared dialog reference is cleared after the menu
		// has been handed its items.
		Game.dialog = null;
	}
	
	public static String getLabel() {
		return "Cung";
	}
	
	private static void initValues() {
		(values = new int[6])[0] = (" ".length() << (" ".length() << " ".length()));
		// 175 ^ 138 = 37, and 40 ^ 45 = 5 gives 1 << 5 = 32; 37 ^ 32 = 5, and 5 << 4 = 80.
		values[1] = ((((175 ^ 138 ^ (" ".length() << (40 ^ 45))) << (" ".length() << (" ".length() << " ".length())))));
		values[2] = 74 + 35 - 56 + 76;
		values[3] = " ".length();
		// Shift binds tighter than XOR, so this is 44 & ~108; every bit of 44 is also set in 108,
		// so the result is 0.
		values[4] = (((19 ^ 24) << (" ".length() << " ".length())) & ((61 ^ 38) << (" ".length() << " ".length()) ^ -" ".length()));
		values[5] = "   ".length();
	}
}
