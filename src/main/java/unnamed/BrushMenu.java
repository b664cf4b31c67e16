/*
 * Builds and opens a brush menu of twelve thread entries. They are built in the same way as the
 * other weapon menus, each from a label method and a fresh instance. All instances share the five
 * integers (2, 80, 129, 1, 0) from the static values table, which is filled once by the class
 * initializer. After showing the menu with the sixth value, it sets Game.dialog to null.
 */
package unnamed;

import java.util.Vector;

public class BrushMenu implements Action 
{
	/**
	 * The array is sized 6: indexes 0 to 4 are constructor arguments, and index 5 is the second
	 * argument to Game.menu.show.
	 */
	private static int[] values;
	
	
	static {
		initValues();
	}
	
	private static void initValues() {
		(values = new int[6])[0] = " ".length() << " ".length();
		// 145 ^ (37 << 2) = 145 ^ 148 = 5, and 5 << 4 = 80.
		values[1] = ((71 + 55 - 44 + 63 ^ ((82 ^ 119) << "  ".length())) << (" ".length() << (" ".length() << " ".length())));
		// The double minus adds the 8, so 15 + 25 + 8 + 81 = 129.
		values[2] = (62 ^ 49) + (155 ^ 130) - -(98 ^ 106) + (199 ^ 150);
		values[3] = " ".length();
		// 2 & (2 ^ -1) is 2 & ~2, which is 0 for any value.
		values[4] = ((" ".length() << " ".length()) & ("  ".length() ^ -" ".length()));
		values[5] = "   ".length();
	}
	
	@Override
	public final void execute() {
		final Vector<MenuItem> threads = new Vector<MenuItem>();
		threads.addElement(new MenuItem(SkillRotationThread.describeToggle(), new SkillRotationThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(CycleActionThread.describeState(), new CycleActionThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(ActionThread.getLabel(), new ActionThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(AttackThread.getLabel(), new AttackThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(AttackBoostThread.describeStatus(), new AttackBoostThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(MagicReduceThread.describeStatus(), new MagicReduceThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(CommandThread.describeStatus(), new CommandThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(ItemReductionThread.describeState(), new ItemReductionThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(ProgressSender.getStatus(), new ProgressSender(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(StatusThread.describe(), new StatusThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(SequenceSenderThread.getStatus(), new SequenceSenderThread(values[0], values[1], values[2], values[3], values[4])));
		threads.addElement(new MenuItem(CycleWorker.describe(), new CycleWorker(values[0], values[1], values[2], values[3], values[4])));
		Game.menu.show(threads, values[5]);
		Game.dialog = null;
	}

	public static String getLabel() {
		return "B\u00fat";
	}
}
