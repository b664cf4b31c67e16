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
 * Form for up to five chosen character names. Each field is stored under its own record key,
 * "autochon1" to "autochon5", and all five are loaded once in the static block.
 */
public final class AutoChooseForm implements CommandListener {

    public Form form = new Form("-- Danh S\u00e1ch Ch\u1ecdn --");
    public TextField nameField1;
    public TextField nameField2;
    public TextField nameField3;
    public TextField nameField4;
    public TextField nameField5;

    public Command cancelCommand;
    public Command saveCommand;
    public static String[] nameList;
    public static String savedName1;
    public static String savedName2;
    public static String savedName3;
    public static String savedName4;
    public static String savedName5;
    private static int[] constants;

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    // splits on the separator, appending it first so the last part is kept
    public static String[] split(String sequence, String splitBy) {
        Vector elements = new Vector();
        // Input that already ends with the separator is left as is, so "a/n" gives {"a"} and not
        // {"a", ""}. Empty input becomes "/n" and gives {""}.
        if (sequence.endsWith(splitBy) == false) {
            sequence = (new StringBuffer()).append(sequence).append(splitBy).toString();
        }

        int startIndex = 0;
        int endOfLine = sequence.indexOf(splitBy);
        // Each match adds the text before it. Two separators in a row add an empty element, so
        // "a/n/nb" gives {"a", "", "b"}.
        while (endOfLine != -1) {
            String text = sequence.substring(startIndex, endOfLine);
            elements.addElement(text);
            // This skips the whole separator rather than one character, so the two-character "/n"
            // is never partly matched again.
            startIndex = endOfLine + splitBy.length();
            endOfLine = sequence.indexOf(splitBy, startIndex);

        }

        String[] result = new String[elements.size()];
        elements.copyInto(result);

        return result;
    }

    public void commandAction(Command c, Displayable d) {
        // Save writes all five fields in order. Each split overwrites nameList, so it ends up
        // holding only the fifth field's entries.
        if (isSame(c, this.saveCommand)) {
            savedName1 = nameField1.getString();
            RecordStorage.getInstance().writeString("autochon1",
                    savedName1);
            nameList = split(savedName1, "/n");


            if (isSame(c, this.saveCommand)) {
                savedName2 = nameField2.getString();
                RecordStorage.getInstance().writeString(
                        "autochon2", savedName2);
                nameList = split(savedName2, "/n");

            }

            if (isSame(c, this.saveCommand)) {
                savedName3 = nameField3.getString();
                RecordStorage.getInstance().writeString(
                        "autochon3", savedName3);
                nameList = split(savedName3, "/n");

            }

            if (isSame(c, this.saveCommand)) {
                savedName4 = nameField4.getString();
                RecordStorage.getInstance().writeString(
                        "autochon4", savedName4);
                nameList = split(savedName4, "/n");

            }

            if (isSame(c, this.saveCommand)) {
                savedName5 = nameField5.getString();
                RecordStorage.getInstance().writeString(
                        "autochon5", savedName5);
                nameList = split(savedName5, "/n");
                // The form is closed only after the fifth field has been written.
                Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
            }

        }

        // Cancel returns to the game screen without writing any field to storage.
        if (isSame(c, this.cancelCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
        }

    }

    /**
     * The fields start from the values the static block loaded, which are never null because a
     * missing record falls back to "".
     */
    public AutoChooseForm() {
        this.form.append("* L\u01b0u \u00fd: T\u00ean nh\u00e2n v\u1eadt không đ\u01b0\u1ee3c vi\u1ebft hoa *");
        this.nameField1 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 1:", savedName1, constants[0],
                constants[1]);
        this.form.append(this.nameField1);
        this.nameField2 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 2:", savedName2, constants[0],
                constants[1]);
        this.form.append(this.nameField2);
        this.nameField3 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 3:", savedName3, constants[0],
                constants[1]);
        this.form.append(this.nameField3);
        this.nameField4 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 4:", savedName4, constants[0],
                constants[1]);
        this.form.append(this.nameField4);
        this.nameField5 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 5:", savedName5, constants[0],
                constants[1]);
        this.form.append(this.nameField5);
        this.saveCommand = new Command("L\u01b0u", constants[2], constants[3]);
        this.form.addCommand(this.saveCommand);
        this.cancelCommand = new Command("H\u1ee7y", constants[4], constants[3]);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 262 + 267 - -83 + 13 << "   ".length();
        constants[1] = (75 ^ 100 ^ (104 ^ 115) << " ".length()) << " ".length()
                & (((216 ^ 157) << " ".length() ^ 91 + 14 - 82 + 124) << " ".length() ^ -" ".length());
        constants[2] = " ".length() << (" ".length() << " ".length());
        constants[3] = " ".length();
        constants[4] = 180 ^ 179;
        constants[5] = -" ".length();
    }

    static {
        initConstants();
        // A missing record becomes an empty string, so the text fields and split never receive
        // null.
        if (isNotNull(RecordStorage.getInstance().readString("autochon1"))) {
            savedName1 = RecordStorage.getInstance().readString(
                    "autochon1");
        } else {
            savedName1 = "";
        }
        nameList = split(savedName1, "/n");
        if (isNotNull(RecordStorage.getInstance().readString("autochon2"))) {
            savedName2 = RecordStorage.getInstance().readString(
                    "autochon2");
        } else {
            savedName2 = "";
        }
        nameList = split(savedName2, "/n");
        if (isNotNull(RecordStorage.getInstance().readString("autochon3"))) {
            savedName3 = RecordStorage.getInstance().readString(
                    "autochon3");
        } else {
            savedName3 = "";
        }
        nameList = split(savedName3, "/n");
        if (isNotNull(RecordStorage.getInstance().readString("autochon4"))) {
            savedName4 = RecordStorage.getInstance().readString(
                    "autochon4");
        } else {
            savedName4 = "";
        }
        nameList = split(savedName4, "/n");
        if (isNotNull(RecordStorage.getInstance().readString("autochon5"))) {
            savedName5 = RecordStorage.getInstance().readString(
                    "autochon5");
        } else {
            savedName5 = "";
        }
        nameList = split(savedName5, "/n");
    }
}
