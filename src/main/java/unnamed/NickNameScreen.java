/*
 * Lets the player edit five nickname strings on an LCDUI form and keeps them in the record store
 * under keys chidaupk1 to chidaupk5. The static initializer loads all five into the savedNick
 * fields, and the constructor uses them to fill the form's text fields. commandAction writes every
 * field back on save, and on save or cancel it returns the display to Game.instance. After each
 * load or save, nickArray holds the "/n"-separated pieces of the nickname just handled, so the
 * last one wins.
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

public final class NickNameScreen
    implements CommandListener {

    public Form form;
    public TextField nick1Field, nick2Field, nick3Field, nick4Field, nick5Field;
    public Command saveCommand;
    public Command cancelCommand;
    public static String savedNick1;
    public static String savedNick2;
    public static String savedNick3;
    public static String savedNick4;
    public static String savedNick5;
    /**
     * Overwritten after each of the five loads and saves, so in the end it holds the pieces of the
     * fifth nickname only.
     */
    public static String[] nickArray;
    /**
     * Filled by initConstants with the text field size and constraints, the save command's type
     * and priority, and split's start index and not-found value.
     */
    private static int[] constants;


static {
    String nick1;
    // Has to run before the first split call, because split reads constants[1] and constants[5]
    // and would fail on a null array.
    initConstants();
    // A null read becomes "", so the text fields and split never receive null.
    if(isNotNull(((RecordStoreHelper.getInstance()).readString("chidaupk1")))) {
        nick1 = (RecordStoreHelper.getInstance()).readString("chidaupk1");
    } else {
        nick1 = "";
    }
    savedNick1 = nick1;
    nickArray = split(savedNick1, "/n");

    String nick2;
    if(isNotNull(((RecordStoreHelper.getInstance()).readString("chidaupk2")))) {
        nick2 = (RecordStoreHelper.getInstance()).readString("chidaupk2");
    } else {
        nick2 = "";
    }
    savedNick2 = nick2;
    nickArray = split(savedNick2, "/n");


    String nick3;
    if(isNotNull(((RecordStoreHelper.getInstance()).readString("chidaupk3")))) {
        nick3 = (RecordStoreHelper.getInstance()).readString("chidaupk3");
    } else {
        nick3 = "";
    }
    savedNick3 = nick3;
    nickArray = split(savedNick3, "/n");

    String nick4;
    if(isNotNull(((RecordStoreHelper.getInstance()).readString("chidaupk4")))) {
        nick4 = (RecordStoreHelper.getInstance()).readString("chidaupk4");
    } else {
        nick4 = "";
    }
    savedNick4 = nick4;
    nickArray = split(savedNick4, "/n");

    // The fifth key is handled like the others, but the assignments and the split sit inside both
    // branches.
    String nick5;
    if(isNotNull(((RecordStoreHelper.getInstance()).readString("chidaupk5")))) {
        nick5 = (RecordStoreHelper.getInstance()).readString("chidaupk5");
        savedNick5 = nick5;
        nickArray = split(savedNick5, "/n");
    } else {
        nick5 = "";
        savedNick5 = nick5;
        nickArray = split(savedNick5, "/n");
    }
}

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static void initConstants() {
        // Where used, these match MIDP values: 0 is TextField.ANY, 4 is Command.OK, 1 is the
        // command priority, and -1 is what indexOf returns when nothing is found; 5000 is the
        // fields' maximum length.
        constants = (new int[] {
                    5000, 0, 0x4, 0x1, 7, -1
                });
    }

    public NickNameScreen() {
        form = new Form("-- Ch\u1ECDn Nick Ch\u1EC9 \u0110\u1EA7u --");
        form.append("* L\u01B0u \u00FD: T\u00EAn nh\u00E2n v\u1EADt kh\u00F4ng \u0111\u01B0\u1EE3c vi\u1EBFt hoa *");
        // Each field starts with the value loaded at class init, and all five share a maximum size
        // of 5000 with no input constraint.
        nick1Field = new TextField("Nh\u00E2n v\u1EADt ch\u1ECDn 1:", savedNick1, constants[0], constants[1]);
        form.append(nick1Field);
        nick2Field = new TextField("Nh\u00E2n v\u1EADt ch\u1ECDn 2:", savedNick2, constants[0], constants[1]);
        form.append(nick2Field);
        nick3Field = new TextField("Nh\u00E2n v\u1EADt ch\u1ECDn 3:", savedNick3, constants[0], constants[1]);
        form.append(nick3Field);
        nick4Field = new TextField("Nh\u00E2n v\u1EADt ch\u1ECDn 4:", savedNick4, constants[0], constants[1]);
        form.append(nick4Field);
        nick5Field = new TextField("Nh\u00E2n v\u1EADt ch\u1ECDn 5:", savedNick5, constants[0], constants[1]);
        form.append(nick5Field);
        saveCommand = new Command("L\u01B0u", constants[2], constants[3]);
        form.addCommand(saveCommand);
        // Cancel uses Command.EXIT directly instead of an entry from constants.
        cancelCommand = new Command("H\u1EE7y", Command.EXIT, constants[3]);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public final void showForm() {
        // Needs GameMidlet.instance to be set; the constructor has already attached the commands
        // and this listener, so key presses on the form reach commandAction.
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public static String[] split(String source, String separator) {
        Vector vector;
        vector = new Vector();
        String sep = separator;

        // Appending the separator makes the last piece terminated too: "ab/ncd" becomes "ab/ncd/n"
        // and yields {"ab","cd"}, "ab/n" yields {"ab"}, and "" yields {""}; source must not be
        // null, or endsWith throws.
        if(isZero(source.endsWith(separator) ? 1 : 0)) {
            source = new StringBuffer(String.valueOf(source)).append(separator).toString();
        }
        int index = constants[1];
        // Each pass copies the text between index and the next separator, then moves index past
        // the separator; the loop stops when indexOf returns -1.
        for(int endIndex = source.indexOf(separator);!isEqual(endIndex, constants[5]); endIndex = source.indexOf(sep, index)) {
            vector.addElement(source.substring(index, endIndex));
            index = endIndex + sep.length();
        }

        String parts[] = new String[vector.size()];
        vector.copyInto(parts);
        return parts;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    public void commandAction(Command cmd, Displayable displayable) {
        // Save writes all five fields in order, each to its own key; the nested checks repeat the
        // same test, so all five writes run together.
        if(isSame(cmd, saveCommand)) {
            savedNick1 = nick1Field.getString();
            (RecordStoreHelper.getInstance()).saveString("chidaupk1", savedNick1);
            nickArray = split(savedNick1, "/n");

            if(isSame(cmd, saveCommand)) {
                savedNick2 = nick2Field.getString();
                (RecordStoreHelper.getInstance()).saveString("chidaupk2", savedNick2);
                nickArray = split(savedNick2, "/n");

                if(isSame(cmd, saveCommand)) {
                    savedNick3 = nick3Field.getString();
                    (RecordStoreHelper.getInstance()).saveString("chidaupk3", savedNick3);
                    nickArray = split(savedNick3, "/n");

                    if(isSame(cmd, saveCommand)) {
                        savedNick4 = nick4Field.getString();
                        (RecordStoreHelper.getInstance()).saveString("chidaupk4", savedNick4);
                        nickArray = split(savedNick4, "/n");

                        if(isSame(cmd, saveCommand)) {
                            savedNick5 = nick5Field.getString();
                            (RecordStoreHelper.getInstance()).saveString("chidaupk5", savedNick5);
                            nickArray = split(savedNick5, "/n");
                            // The display goes back to the game only after the fifth write.
                            Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);

                        }
                    }
                }
            }
        }
        // Cancel leaves the record store and the saved values as they were.
        if(isSame(cmd, cancelCommand))
            Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
    }
}
