/*
 * Keeps five name lists in record stores "autone1" to "autone5" and offers a form to edit them.
 * The static initializer loads each stored string, or an empty one when absent, into auto1..auto5
 * and splits it into autoNames. The constructor builds text fields seeded from those statics, and
 * commandAction writes the edited text back to the statics and to storage. Each load or save
 * overwrites autoNames, so it ends up holding the pieces of the fifth list. show() displays the
 * form, and both save and cancel return to Game.instance.
 */
package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class NameSettingsForm2 implements CommandListener {

	public Form form;

	public TextField player1Field;

	public TextField player2Field;

	public TextField player3Field;

	public TextField player4Field;

	public TextField player5Field;

	/**
	 * Current text of list 1, loaded at class init and replaced on save; auto2 to auto5 follow the
	 * same pattern.
	 */
	public static String auto1;

	public static String auto2;

	public static String auto3;

	public static String auto4;

	public static String auto5;

	public Command saveCommand;

	public Command cancelCommand;

	/**
	 * Pieces of the most recently split list, which after class init or a save is list 5.
	 */
	public static String[] autoNames;

	public final void show() {
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	/**
	 * Splits on every occurrence of delimiter, first adding one at the end so the last piece is
	 * kept; e.g. "a/nb" becomes "a/nb/n" and yields "a", "b". Adjacent delimiters give empty
	 * pieces, "" yields one empty piece, and str must not be null.
	 */
	public static String[] split(String str, String delimiter) {
		Vector nodes = new Vector();
		String separator = delimiter;
		if (isZero(str.endsWith(delimiter) ? 1 : 0)) {
			str = str + delimiter;
		}
		int start = constants[1];
		int index = str
				.indexOf(delimiter);
		// constants[5] is -1, the value indexOf returns when no further delimiter exists, which
		// ends the loop.
		while (!isEqual(index,
				constants[5])) {
			nodes.addElement(str.substring(start, index));
			start = index + separator.length();
			index = str.indexOf(
					separator, start);
		}
		String returnStr[] = new String[nodes.size()];
		nodes.copyInto(returnStr);
		return returnStr;
	}

	/**
	 * One save press runs all five blocks in order, storing each field and then returning to the
	 * game screen; cancel only returns, without storing.
	 */
	public void commandAction(Command c, Displayable d) {
		if (isSame(c, saveCommand)) {
			auto1 = player1Field.getString();
			Storage.getInstance().saveText(
					"autone1", auto1);
			// The delimiter is the two characters "/n", not a newline.
			autoNames = split(auto1, "/n");
		}
		if (isSame(c, saveCommand)) {
			auto2 = player2Field.getString();
			Storage.getInstance().saveText(
					"autone2", auto2);
			autoNames = split(auto2, "/n");
		}
		if (isSame(c, saveCommand)) {
			auto3 = player3Field.getString();
			Storage.getInstance().saveText(
					"autone3", auto3);
			autoNames = split(auto3, "/n");
		}
		if (isSame(c, saveCommand)) {
			auto4 = player4Field.getString();
			Storage.getInstance().saveText(
					"autone4", auto4);
			autoNames = split(auto4, "/n");
		}
		if (isSame(c, saveCommand)) {
			auto5 = player5Field.getString();
			Storage.getInstance().saveText(
					"autone5", auto5);
			autoNames = split(auto5, "/n");
			Display.getDisplay(GameMidlet.instance)
					.setCurrent(Game.instance);
		}
		if (isSame(c, cancelCommand)) {
			Display.getDisplay(GameMidlet.instance)
					.setCurrent(Game.instance);
		}
	}

	public NameSettingsForm2() {
		form = new Form("-- Danh S\u00e1ch N\u00e9 --");
		form.append("* L\u01b0u \u00fd: Nh\u1eadp \u0111\u00fang ch\u00ednh t\u1ea3 kh\u00f4ng \u0111\u01b0\u1ee3c vi\u1ebft hoa *");
		// Each field accepts up to 5000 characters with constraint 0, which is TextField.ANY.
		player1Field = new TextField(
				"Nh\u00e2n v\u1eadt n\u00e9 1:",
				auto1, constants[0],
				constants[1]);
		form.append(player1Field);
		player2Field = new TextField(
				"Nh\u00e2n v\u1eadt n\u00e9 2:",
				auto2, constants[0],
				constants[1]);
		form.append(player2Field);
		player3Field = new TextField(
				"Nh\u00e2n v\u1eadt n\u00e9 3:",
				auto3, constants[0],
				constants[1]);
		form.append(player3Field);
		player4Field = new TextField(
				"Nh\u00e2n v\u1eadt n\u00e9 4:",
				auto4, constants[0],
				constants[1]);
		form.append(player4Field);
		player5Field = new TextField(
				"Nh\u00e2n v\u1eadt n\u00e9 5:",
				auto5, constants[0],
				constants[1]);
		form.append(player5Field);
		// Command type 4 is Command.OK, with priority 1.
		saveCommand = new Command(
				"L\u01b0u",
				constants[2],
				constants[3]);
		form.addCommand(saveCommand);
		// Type 0x36 ^ 0x31 = 7 is Command.EXIT.
		cancelCommand = new Command(
				"H\u1ee7y",
				constants[4],
				constants[3]);
		form.addCommand(cancelCommand);
		// Registering this object routes both commands to commandAction.
		form.setCommandListener(this);
	}

	private static boolean isZero(final int a) {
		return a == 0;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	private static boolean isSame(final Object a, final Object b) {
		return a == b;
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 5000;
		constants[1] = 0;
		constants[2] = (" ".length() << (" ".length() << " ".length()));
		constants[3] = (" ".length());
		constants[4] = (0x36 ^ 0x31);
		constants[5] = (-" ".length());
	}

	// --- Clinit stub ---
	static {
		// constants must be set before split runs below, since split reads constants[1] and
		// constants[5].
		initConstants();
		final String auto1Text = "";
		// loadText returns null when the store or its first record is missing, and the list then
		// starts empty.
		auto1 = (isNotNull(
				Storage.getInstance().loadText("autone1")))
						? Storage.getInstance().loadText("autone1")
						: auto1Text;
		autoNames = split(auto1, "/n");
		final String auto2Text = "";
		auto2 = (isNotNull(
				Storage.getInstance().loadText("autone2")))
						? Storage.getInstance().loadText("autone2")
						: auto2Text;
		autoNames = split(auto2, "/n");
		final String auto3Text = "";
		auto3 = (isNotNull(
				Storage.getInstance().loadText("autone3")))
						? Storage.getInstance().loadText("autone3")
						: auto3Text;
		autoNames = split(auto3, "/n");
		final String auto4Text = "";
		auto4 = (isNotNull(
				Storage.getInstance().loadText("autone4")))
						? Storage.getInstance().loadText("autone4")
						: auto4Text;
		autoNames = split(auto4, "/n");
		final String auto5Text = "";
		auto5 = (isNotNull(Storage.getInstance().loadText("autone5")))
				? Storage.getInstance().loadText("autone5")
				: auto5Text;
		autoNames = split(auto5,
				"/n");
	}
}
