/*
 * Keeps five persisted name strings under the record keys autone1 to autone5. A static block loads
 * them into name1 to name5 at class load, with a missing record becoming an empty string. The form
 * shows one text field per name. Save writes each field back to the store in order and returns the
 * display to Game.instance, and Cancel returns without saving. nameList is rebuilt by splitString
 * after each assignment, so it ends up holding the pieces of name5.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

// Character Setting Form
public final class NameSettingsForm implements CommandListener
{
    public static String[] nameList;
    public static String name1;
    public static String name2;
    public static String name3;
    public static String name4;
    public static String name5;
    public TextField field1;
    public TextField field2;
    public TextField field3;
    public TextField field4;
    public TextField field5;
    public Command saveCommand;
    public Command cancelCommand;
    public Form form;
    private static int[] constants;


    public NameSettingsForm()
    {
        // Fields are filled from the static names, so the form shows whatever was last loaded or
        // saved, even across instances.
        form = new Form(("-" + "-" + " Danh Sách Né " + "-" + "-"));
        form.append(("* Lưu ý: Nhập đúng chính tả không được viết hoa *"));
        // constants[0] works out to (89 + 570 - 299 + 265) << 3 = 5000 characters maximum, and
        // constants[1] is 0, the TextField ANY constraint.
        field1 = new TextField(("Nhân vật né 1:"), name1, constants[0], constants[1]);
        form.append(field1);
        field2 = new TextField(("Nhân vật né 2:"), name2, constants[0], constants[1]);
        form.append(field2);
        field3 = new TextField(("Nhân vật né 3:"), name3, constants[0], constants[1]);
        form.append(field3);
        field4 = new TextField(("Nhân vật né 4:"), name4, constants[0], constants[1]);
        form.append(field4);
        field5 = new TextField(("Nhân vật né 5:"), name5, constants[0], constants[1]);
        form.append(field5);
        // Command type constants[2] is 1 << 2 = 4 (Command.OK) and priority constants[3] is 1;
        // Cancel below uses type 70 ^ 65 = 7 (Command.EXIT).
        saveCommand = new Command(("Lưu"), constants[2], constants[3]);
        form.addCommand((Command) saveCommand);
        cancelCommand = new Command(("Hủy"), constants[4], constants[3]);
        form.addCommand((Command) cancelCommand);
        form.setCommandListener((CommandListener) this);
    }

    
    /**
     * Splits on the literal token. A trailing token is appended first, so the last piece is still
     * found before indexOf returns -1 (constants[5]). Example: "ab/ncd" becomes "ab/ncd/n", giving
     * ["ab", "cd"]. An empty input yields one empty string.
     */
    public static String[] splitString(String string, String token)
    {
        Vector strings = new Vector();
        String arg = token;
        // The ternary turns endsWith into 0 or 1, so the token is added only when the string does
        // not already end with it.
        if (isZero(string.endsWith(token) ? 1 : 0))
        {
            string = String.valueOf(string) + token;
        }
        int i = constants[1];
        int j = string.indexOf(token);
        while (!isEqual(j, constants[5]))
        {
            strings.addElement((String) string.substring(i, j));
            // The search resumes just past the token, so consecutive tokens produce empty pieces
            // rather than being merged.
            i = j + arg.length();
            j = string.indexOf(arg, i);
        }
        String[] ss = new String[strings.size()];
        strings.copyInto((Object[]) ss);
        String[] s2 = (String[]) ss;
        return s2;
    }

    
    public void commandAction(Command command, Displayable displayable2)
    {
        // The nested checks all test the same command, so on Save every field is read and stored
        // in order, from 1 to 5, before the screen switches.
        if (isSame(command, saveCommand))
        {
            name1 = field1.getString();
            RecordStoreManager.getInstance().saveString(("autone1"), name1);
            // The separator is the two characters slash and n, not a newline escape.
            nameList = splitString(name1, ("/" + "n"));
            if (isSame(command, saveCommand))
            {
                name2 = field2.getString();
                RecordStoreManager.getInstance().saveString(("autone2"), name2);
                nameList = splitString(name2, ("/" + "n"));
                if (isSame(command, saveCommand))
                {
                    name3 = field3.getString();
                    RecordStoreManager.getInstance().saveString(("autone3"), name3);
                    nameList = splitString(name3, ("/" + "n"));
                    if (isSame(command, saveCommand))
                    {
                        name4 = field4.getString();
                        RecordStoreManager.getInstance().saveString(("autone4"), name4);
                        nameList = splitString(name4, ("/" + "n"));
                        if (isSame(command, saveCommand))
                        {
                            name5 = field5.getString();
                            RecordStoreManager.getInstance().saveString(("autone5"), name5);
                            nameList = splitString(name5, ("/" + "n"));
                            // The screen switches only after all five values have been saved.
                            Display.getDisplay(game.GameMidlet.instance).setCurrent((Displayable) Game.instance);
                        }
                    }
                }
            }
        }
        // Cancel leaves the static names and the store untouched, so the next form built shows the
        // old values.
        if (isSame(command, cancelCommand))
        {
            Display.getDisplay(game.GameMidlet.instance).setCurrent((Displayable) Game.instance);
        }
    }

    
    private static boolean isNotNull(Object string)
    {
        return string != null;
    }

    
    private static void initConstants()
    {
        constants = new int[6];
        // Evaluated with + before << and with the parentheses first: 89 + (285 << 1) - 299 + 265 =
        // 625, then 625 << 3 = 5000.
        constants[0] = (38 ^ 0x7F) + (50 + 93 - 4 + 146 << " ".length()) - (259 + 243 - 210 + 7) + (167 + 256 - 406 + 248) << "   ".length();
        // 24 & ~24 is always 0.
        constants[1] = "   ".length() << "   ".length() & (~("   ".length() << "   ".length()));
        constants[2] = " ".length() << (" ".length() << " ".length());
        constants[3] = " ".length();
        constants[4] = 70 ^ 65;
        // -1 is the value indexOf returns when no further token exists, and it ends the split
        // loop.
        constants[5] = -" ".length();
    }

    
    /**
     * This block comes before the loading block below, so constants is ready when splitString runs
     * during class initialisation.
     */
    static
    {
        initConstants();
    }

    public final void show()
    {
        Display.getDisplay(game.GameMidlet.instance).setCurrent((Displayable) form);
    }
    
    static
    {
        // loadString is called twice per key, once for the null test and once for the value; null
        // becomes "".
        name1 = (isNotNull(RecordStoreManager.getInstance().loadString(("autone1")))) ? RecordStoreManager.getInstance().loadString(("autone1")) : "";
        nameList = splitString(name1, ("/" + "n"));
        name2 = (isNotNull(RecordStoreManager.getInstance().loadString(("autone2")))) ? RecordStoreManager.getInstance().loadString(("autone2")) : "";
        nameList = splitString(name2, ("/" + "n"));
        name3 = (isNotNull(RecordStoreManager.getInstance().loadString(("autone3")))) ? RecordStoreManager.getInstance().loadString(("autone3")) : "";
        nameList = splitString(name3, ("/" + "n"));
        name4 = (isNotNull(RecordStoreManager.getInstance().loadString(("autone4")))) ? RecordStoreManager.getInstance().loadString(("autone4")) : "";
        nameList = splitString(name4, ("/" + "n"));
        name5 = (isNotNull(RecordStoreManager.getInstance().loadString(("autone5")))) ? RecordStoreManager.getInstance().loadString(("autone5")) : "";
        nameList = splitString(name5, ("/" + "n"));
    }

    
    private static boolean isZero(int value)
    {
        return value == 0;
    }

    
    private static boolean isEqual(int index, int lastIndex)
    {
        return index == lastIndex;
    }

    
    private static boolean isSame(Object command, Object saveCommand2)
    {
        return command == saveCommand2;
    }
}
