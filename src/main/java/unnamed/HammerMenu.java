/*
 * Builds and opens a hammer menu of twelve thread entries, each a static label paired with a new
 * instance. Every instance receives (3, 94, 115, 1, 0) from the static table, which the class
 * initializer fills. Unlike the menus with a separate slot for it, this one passes values[0] (3)
 * to Game.menu.show, and then sets Game.dialog to null.
 */
package unnamed;

import java.util.Vector;

public class HammerMenu implements Action
{
	private static int[] values;

	static {
		initValues();
	}
	
	public static String getLabel() {
		return "B\u00faa";
	}

	private static void initValues() {
		(values = new int[5])[0] = "   ".length();
		// 167 ^ 136 = 47, and 47 << 1 = 94.
		values[1] = (167 ^ 136) << " ".length();
		// 119 ^ 38 = 81 and 17 << 1 = 34; 81 ^ 34 = 115.
		values[2] = ((119 ^ 38) ^ ((208 ^ 193) << " ".length()));
		values[3] = " ".length();
		// The left side is ((17 << 2) ^ 75) << 1 = 15 << 1 = 30, and the right side is (15 << 1) ^
		// -1 = ~30, so the AND is 0.
		values[4] = ((((130 ^ 147) << " ".length() << " ".length()) ^ (223 ^ 148)) << " ".length()) & (((131 ^ 140) << " ".length()) ^ -" ".length());
	}

	@Override
	public final void execute() {
		final Vector<MenuItem> threads = new Vector<MenuItem>();
		threads.addElement(new MenuItem(SkillRotationThread.describeToggle(), new SkillRotationThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(CycleActionThread.describeState(), new CycleActionThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(ActionThread.getLabel(), new ActionThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(AttackThread.getLabel(), new AttackThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(AttackBoostThread.describeStatus(), new AttackBoostThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(MagicReduceThread.describeStatus(), new MagicReduceThread(values[0],                                   values[1], 
				values[2], values[3], values[4])));
		threads.addElement(new MenuItem(CommandThread.describeStatus(), new CommandThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(ItemReductionThread.describeState(), new ItemReductionThread(values[0], 
				values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(ProgressSender.getStatus(), new ProgressSender(values[0], values[1], 
				values[2], values[3], values[4])));
		threads.addElement(new MenuItem(StatusThread.describe(), new StatusThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(SequenceSenderThread.getStatus(),                                           new SequenceSenderThread(values[0], 
				values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(CycleWorker.describe(), new CycleWorker(values[0], values[1], values[2], values[3], values[4])));
		// index 0 (3) serves both as the first constructor argument and as the menu's second
		// argument.
		Game.menu.show(threads, values[0]);
		Game.dialog = null;
	}
}
