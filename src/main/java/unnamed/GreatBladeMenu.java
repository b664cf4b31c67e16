/*
 * Builds and opens a great-blade menu of twelve thread entries, each pairing a static label with a
 * fresh instance. The static table has only five slots, so index 0 is passed both as the first and
 * the fourth constructor argument. That makes every instance receive (1, 94, 115, 1, 0). The menu
 * is shown with values[4], which is 3, and Game.dialog is then set to null.
 */
package unnamed;

import java.util.Vector;

public class GreatBladeMenu implements Action
{
	/**
	 * The slots hold 1, 94, 115, 0 and 3; index 3 is the fifth constructor argument, and index 4
	 * goes to the menu.
	 */
	private static int[] values;
	
	static {
		initValues();
	}
	
	private static void initValues() {
		(values = new int[5])[0] = " ".length();
		// 31 ^ 116 = 107 and 17 << 2 = 68; 107 ^ 68 = 47, and 47 << 1 = 94.
		values[1] = (((31 ^ 116) ^ ((77 ^ 92) << " ".length() << " ".length())) << " ".length());
		// 71 ^ 6 = 65 and (174 ^ 183) << 1 = 50; 65 ^ 50 = 115.
		values[2] = ((71 ^ 6) ^ ((174 ^ 183) << " ".length()));
		// 152 ^ 129 = 25, and bit 1 of 25 is clear, so 2 & 25 = 0; shifting 0 still gives 0.
		values[3] = ((" ".length() << " ".length()) & (152 ^ 129)) << " ".length() << " ".length();
		values[4] = "   ".length();
	}

	public static String getLabel() {
		return "\u0110\u1ea1i \u0111ao";
	}

	@Override
	public final void execute() {
		final Vector<MenuItem> threads = new Vector<MenuItem>();
		threads.addElement(new MenuItem(SkillRotationThread.describeToggle(), new SkillRotationThread(values[0], values[1],                                values[2], values[0], values[3])));
		threads.addElement(new MenuItem(CycleActionThread.describeState(),    new CycleActionThread(values[0], 
				values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(ActionThread.getLabel(), new ActionThread(values[0], values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(AttackThread.getLabel(), new AttackThread(values[0], values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(AttackBoostThread.describeStatus(),                        new AttackBoostThread(values[0], 
				values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(MagicReduceThread.describeStatus(),                        new MagicReduceThread(values[0], 
				values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(CommandThread.describeStatus(), new CommandThread(values[0], values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(ItemReductionThread.describeState(),                        new ItemReductionThread(values[0], 
				values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(ProgressSender.getStatus(), new ProgressSender(values[0], values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(StatusThread.describe(), new StatusThread(values[0], values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(SequenceSenderThread.getStatus(),                        new SequenceSenderThread(values[0], 
				values[1], values[2], values[0], values[3])));
		threads.addElement(new MenuItem(CycleWorker.describe(), new CycleWorker(values[0], values[1], values[2], values[0], values[3])));
		Game.menu.show(threads, values[4]);
		Game.dialog = null;
	}
}
