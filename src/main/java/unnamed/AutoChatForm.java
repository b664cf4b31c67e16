/*
 * Keeps one block of user-edited text, stores it through SettingsStore under the key auto_chat,
 * and keeps the text split into lines in chatLines. The static initializer loads the stored text
 * before any form is built, so the text field opens with the saved value. If nothing is stored, it
 * uses a fixed sample instead. Saving stores the text, splits it again and returns the display to
 * Game.instance. Cancel returns to the game without changing anything.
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

public final class AutoChatForm implements CommandListener {
	public static String auto_chat;
	public static String[] chatLines;
	static {
		String var;
		// loadText returns null when no store or record exists; the second call reads the store
		// again to get the value.
		if (SettingsStore.getInstance().loadText("auto_chat") != null) {
			var = SettingsStore.getInstance().loadText("auto_chat");
		} else {
			var = "--SampleNick--";
		}
		auto_chat = var;
		// The delimiter is the literal two characters "/n", not a newline, so "a/nb" yields {"a",
		// "b"}.
		chatLines = split(auto_chat, "/n");
	}
	public Form form;
	public TextField textField;
	public Command saveCommand, cancelCommand;
	public AutoChatForm() {
		super();
		this.form = new Form("Ghi lại bãi up của bạn");
		// 5000 is the maximum number of characters the field accepts.
		textField = new TextField("Nhập tên khu và tọa độ:", auto_chat, 5000, TextField.ANY);
		form.append(textField);
		form.append("* Lưu ý: sẽ hiện trên màn hình sau khi bạn lưu");
		this.saveCommand = new Command("Lưu", Command.OK, 1);
		form.addCommand(saveCommand);
		this.cancelCommand = new Command("Hủy", Command.EXIT, 1);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
	}
	public final void show() {
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}
	public void commandAction(Command cmd, Displayable dis) {
		if (cmd == saveCommand) {
			auto_chat = textField.getString();
			SettingsStore.getInstance().saveText("auto_chat", auto_chat);
			// Splitting again keeps chatLines in step with the text just saved.
			chatLines = split(auto_chat, "/n");
			Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
		}
		if (cmd == cancelCommand) {
			Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
		}
	}
	// Splits text on the literal delimiter; a trailing delimiter is appended when missing.
	public static String[] split(String text, String s) {
		Vector vector = new Vector();
		String token = s;
		// Appending the delimiter makes the last piece end at a delimiter. For example, "a/nb"
		// becomes "a/nb/n" and yields "a" and "b". An empty text becomes "/n" and yields one empty
		// string, so the result always has at least one element.
		if (!text.endsWith(s)) {
			text = new StringBuffer(String.valueOf(text)).append(s).toString();
		}
		int lasti = 0;
		int i = text.indexOf(s);
		while (i != -1) {
			vector.addElement(text.substring(lasti, i));
			// Skipping the whole delimiter starts the next search after it; two delimiters in a
			// row yield an empty entry, as in "a/n/nb" giving "a", "", "b".
			lasti = i + token.length();
			i = text.indexOf(token, lasti);
		}
		String[] result = new String[vector.size()];
		vector.copyInto(result);
		return result;
	}
}
