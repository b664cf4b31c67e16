/*
 * Lets the user edit five stored text values. Each is saved through NickStore under its own key,
 * omquetchoi1 to omquetchoi5. The static initializer loads each value and uses an empty string
 * when nothing is stored. It reassigns nickList after each load, so when it finishes nickList
 * holds the split of the fifth value only. The form shows the five values in text fields. Saving
 * writes all five in order and returns to Game.instance; cancel returns without writing anything.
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

public final class NickNameForm implements CommandListener {
	public static String nick1, nick2, nick3, nick4, nick5;
	public static String[] nickList;
	static {
		String var;
		// loadText returns null when the key's store or record is missing; a second call fetches
		// the value.
		if (NickStore.getInstance().loadText("omquetchoi1") != null) {
			var = NickStore.getInstance().loadText("omquetchoi1");
		} else {
			var = "";
		}
		nick1 = var;
		// Each of the five reassignments replaces nickList, so only the split of nick5 survives
		// this block.
		nickList = split(nick1, "/n");
		String var1;
		if (NickStore.getInstance().loadText("omquetchoi2") != null) {
			var1 = NickStore.getInstance().loadText("omquetchoi2");
		} else {
			var1 = "";
		}
		nick2 = var1;
		nickList = split(nick2, "/n");
		String var6;
		if (NickStore.getInstance().loadText("omquetchoi3") != null) {
			var6 = NickStore.getInstance().loadText("omquetchoi3");
		} else {
			var6 = "";
		}
		nick3 = var6;
		nickList = split(nick3, "/n");
		String var12;
		if (NickStore.getInstance().loadText("omquetchoi4") != null) {
			var12 = NickStore.getInstance().loadText("omquetchoi4");
		} else {
			var12 = "";
		}
		nick4 = var12;
		nickList = split(nick4, "/n");
		String var18;
		if (NickStore.getInstance().loadText("omquetchoi5") != null) {
			var18 = NickStore.getInstance().loadText("omquetchoi5");
		} else {
			var18 = "";
		}
		nick5 = var18;
		nickList = split(nick5, "/n");
	}
	public Form form;
	/**
	 * Fields 1 to 3 and 4 to 5 are declared apart but are filled and saved the same way.
	 */
	public TextField nickField1, nickField2, nickField3;
	public Command saveCommand, cancelCommand;
	public TextField nickField4, nickField5;
	public NickNameForm() {
		super();
		this.form = new Form("-- Chọn Nick Quet Chổi --");
		form.append("* Lưu ý: Tên nhân vật không được viết hoa *");
		// Each field starts from the value loaded in the static block and accepts up to 5000
		// characters.
		this.nickField1 = new TextField("Nhân vật chọn 1:", nick1, 5000, TextField.ANY);
		form.append(nickField1);
		this.nickField2 = new TextField("Nhân vật chọn 2:", nick2, 5000, TextField.ANY);
		form.append(nickField2);
		this.nickField3 = new TextField("Nhân vật chọn 3:", nick3, 5000, TextField.ANY);
		form.append(nickField3);
		this.nickField4 = new TextField("Nhân vật chọn 4:", nick4, 5000, TextField.ANY);
		form.append(nickField4);
		this.nickField5 = new TextField("Nhân vật chọn 5:", nick5, 5000, TextField.ANY);
		form.append(nickField5);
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
		// The nested conditions repeat the outer test, so once save is chosen all five keys are
		// written in order 1 to 5. Each write opens and closes its own record store.
		if (cmd == saveCommand) {
			nick1 = nickField1.getString();
			NickStore.getInstance().saveText("omquetchoi1", nick1);
			nickList = split(nick1, "/n");
			if (cmd == saveCommand) {
				nick2 = nickField2.getString();
				NickStore.getInstance().saveText("omquetchoi2", nick2);
				nickList = split(nick2, "/n");
				if (cmd == saveCommand) {
					nick3 = nickField3.getString();
					NickStore.getInstance().saveText("omquetchoi3", nick3);
					nickList = split(nick3, "/n");
					if (cmd == saveCommand) {
						nick4 = nickField4.getString();
						NickStore.getInstance().saveText("omquetchoi4", nick4);
						nickList = split(nick4, "/n");
						if (cmd == saveCommand) {
							nick5 = nickField5.getString();
							NickStore.getInstance().saveText("omquetchoi5", nick5);
							// After the five saves nickList holds the split of nick5 only, the
							// same state the static initializer leaves.
							nickList = split(nick5, "/n");
							// The display returns to the game only after the fifth value is
							// written.
							Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
						}
					}
				}
			}
		}
		if (cmd == cancelCommand) {
			Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
		}
	}
	// Splits text on the literal delimiter; a trailing delimiter is appended when missing.
	public static String[] split(String text, String s) {
		Vector vector = new Vector();
		String token = s;
		// An empty value becomes "/n" and splits to one empty string, so nickList is never a
		// zero-length array.
		if (!text.endsWith(s)) {
			text = new StringBuffer(String.valueOf(text)).append(s).toString();
		}
		int lasti = 0;
		int i = text.indexOf(s);
		while (i != -1) {
			vector.addElement(text.substring(lasti, i));
			// Moving past the full delimiter keeps its characters out of the next piece. For
			// example, "x/ny" gives "x" then "y".
			lasti = i + token.length();
			i = text.indexOf(token, lasti);
		}
		String[] result = new String[vector.size()];
		vector.copyInto(result);
		return result;
	}
}
