/*
 * Builds and opens a sword menu of twelve thread entries, each a static label paired with a fresh
 * instance. The table has five slots, and index 0, which is 0, is passed as both the first and the
 * fifth constructor argument. That gives each thread (0, 94, 115, 1, 0). The menu is shown with
 * values[4] = 3, and then Game.dialog is set to null.
 */
package unnamed;

import java.util.Vector;

public class SwordMenu implements Action 
{
	private static int[] values;
	
	
	public static String getLabel() {
		return "Ki\u1ebfm";
	}

	@Override
	public final void execute() {
		final Vector<MenuItem> threads = new Vector<MenuItem>();
		// The fifth argument comes from values[0], not values[4]; changing index 0 changes two
		// arguments at once.
		threads.addElement(new MenuItem(SkillRotationThread.describeToggle(), new SkillRotationThread(values[0], values[1] , values[2], values[3], values[0])));
		threads.addElement(new MenuItem(CycleActionThread.describeState(),                        new CycleActionThread(values[0], values[1], 
				values[2], values[3], values[0])));
		threads.addElement(new MenuItem(ActionThread.getLabel(), new ActionThread(values[0], values[1], values[2], values[3], values[0])));
		threads.addElement(new MenuItem(AttackThread.getLabel(), new AttackThread(values[0], values[1], values[2], values[3], values[0])));
		threads.addElement(new MenuItem(AttackBoostThread.describeStatus(), new AttackBoostThread(values[0], values[1], values[2], values[3], values[0])));
		threads.addElement(new MenuItem(MagicReduceThread.describeStatus(), new MagicReduceThread(values[0], values[1],
				values[2], values[3], values[0])));
		threads.addElement(new MenuItem(CommandThread.describeStatus(), new CommandThread(values[0], values[1], values[2], values[3], values[0])));
		threads.addElement(new MenuItem(ItemReductionThread.describeState(), new ItemReductionThread(values[0], values[1], values[2], values[3], 
				values[0])));
		threads.addElement(new MenuItem(ProgressSender.getStatus(),                                new ProgressSender(values[0], 
				values[1], values[2], values[3], values[0])));
		threads.addElement(new MenuItem(StatusThread.describe(), new StatusThread(values[0], values[1], values[2], values[3], values[0])));
		threads.addElement(new MenuItem(SequenceSenderThread.getStatus(),                        new SequenceSenderThread(values[0], 
				values[1], values[2], values[3], values[0])));
		threads.addElement(new MenuItem(CycleWorker.describe(), new CycleWorker(values[0], values[1], values[2], values[3], values[0])));
		Game.menu.show(threads, values[4]);
		Game.dialog = null;
	}
	
	private static void initValues() {
		(values = new int[5])[0] = ((139 ^ 188) & ~(168 ^ 159));
		// 166 ^ 137 = 47, and 47 << 1 = 94.
		values[1] = (166 ^ 137) << " ".length();
		values[2] = 70 ^ 53;
		values[3] = " ".length();
		values[4] = "   ".length();
	}
	
	static {
		initValues();
	}
}
