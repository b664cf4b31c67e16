package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * The "Nội dung" of "Tên Nick Giao Thẻ" (SettingsMenu3): one text kept in the record store
 * "giaothe", whose lines (separated by the literal "/n", as in the other name forms) TipRotator2
 * shows and sends in turn while the setting is on.
 */
public final class TipData implements CommandListener {
    public static String text;
    public static String[] messages;

    static {
        String saved = RecordStoreUtil2.readString("giaothe");
        text = saved != null ? saved : "";
        messages = split(text, "/n");
    }

    public final Form form = new Form("Tên Nick Giao Thẻ");
    public final TextField field = new TextField("Nội dung:", text, 5000, TextField.ANY);
    public final Command saveCommand = new Command("Lưu", Command.OK, 1);
    public final Command cancelCommand = new Command("Hủy", Command.EXIT, 1);

    public TipData() {
        this.form.append(this.field);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
    }

    public void open() {
        this.field.setString(text);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == this.saveCommand) {
            text = this.field.getString();
            RecordStoreUtil2.writeString("giaothe", text);
            messages = split(text, "/n");
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
    }

    /** "a/nb" and "a/nb/n" give {"a", "b"}; an empty text gives {""}. */
    public static String[] split(String value, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int end;
        while ((end = value.indexOf(separator, start)) >= 0) {
            parts.addElement(value.substring(start, end));
            start = end + separator.length();
        }
        if (start < value.length() || parts.size() == 0) {
            parts.addElement(value.substring(start));
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
