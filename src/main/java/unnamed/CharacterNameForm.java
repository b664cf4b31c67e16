/*
 * Keeps five editable text entries that persist across runs. The static initializer reads them
 * from SettingsStore2 under the keys "autochon1" to "autochon5", and the constructor seeds one
 * TextField per entry from those values. commandAction writes each field back to the store on
 * save, and both save and cancel hand the display back to Game.instance. Every load or save also
 * re-splits the entry on the literal "/n" into the shared static nameList, so nameList always
 * reflects whichever entry was processed last.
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

public final class CharacterNameForm implements CommandListener {
  public TextField name2Field;
  /**
   * The five savedName fields are static, so every form instance built later starts from the last
   * loaded or saved text.
   */
  public static String savedName1;
  public static String savedName5;
  public TextField name5Field;
  public Command cancelCommand;
  public static String savedName4;
  public TextField name3Field;
  public static String savedName3;
  public static String savedName2;
  /**
   * Index 0 is 5000, the TextField maximum size. Index 1 is 0, used both as TextField.ANY and as
   * split's start offset. Indexes 2 and 4 (4 and 7) are the Command types OK and EXIT, and index 3
   * (1) is their priority. Index 5 (-1) is the indexOf "not found" result.
   */
  private static int[] constants;
  public Form form = new Form("-- Danh S\u00e1ch Ch\u1ecdn --");
  public Command saveCommand;
  /**
   * Each split reassigns this array, so after loading or saving it holds only the pieces of the
   * fifth entry.
   */
  public static String[] nameList;
  public TextField name4Field;
  public TextField name1Field;

  static {
    // This must run before any split call, because split reads constants[1] and constants[5].
    initConstants();
    String str = "";
    // A missing record makes loadString return null, and the entry then falls back to "". Each
    // present key is read from the record store twice.
    if (isNotNull(SettingsStore2.getInstance().loadString("autochon1"))) {
      str = SettingsStore2.getInstance().loadString("autochon1");
    }
    savedName1 = str;
    // An empty entry becomes "/n" inside split and yields one empty string, never an empty array.
    nameList = split(savedName1, "/n");
    String str2 = "";
    if (isNotNull(SettingsStore2.getInstance().loadString("autochon2"))) {
      str2 = SettingsStore2.getInstance().loadString("autochon2");
    }
    savedName2 = str2;
    nameList = split(savedName2, "/n");
    String str3 = "";
    if (isNotNull(SettingsStore2.getInstance().loadString("autochon3"))) {
      str3 = SettingsStore2.getInstance().loadString("autochon3");
    }
    savedName3 = str3;
    nameList = split(savedName3, "/n");
    String str4 = "";
    if (isNotNull(SettingsStore2.getInstance().loadString("autochon4"))) {
      str4 = SettingsStore2.getInstance().loadString("autochon4");
    }
    savedName4 = str4;
    nameList = split(savedName4, "/n");
    String str5 = "";
    if (isNotNull(SettingsStore2.getInstance().loadString("autochon5"))) {
      str5 = SettingsStore2.getInstance().loadString("autochon5");
    }
    savedName5 = str5;
    nameList = split(savedName5, "/n");
  }

  private static void initConstants() {
    constants = new int[6];
    constants[0] = 5000;
    constants[1] = 0;
    constants[2] = 4;
    constants[3] = 1;
    constants[4] = 7;
    constants[5] = -1;
  }

  /**
   * The form is shown on the Display of GameMidlet.instance, and commandAction later switches
   * back.
   */
  public final void show() {
    Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
  }

  private static boolean isNotNull(Object obj) {
    if (obj != null) {
      return true;
    }
    return false;
  }

  /**
   * Save writes all five fields in order and leaves nameList as the split of the fifth. Save and
   * cancel both return to Game.instance.
   */
  public void commandAction(Command cmd, Displayable formRef) {
    // saveString swallows its own failures, so a failed write for one key does not stop the later
    // fields from being read and written.
    if (isSameRef(cmd, this.saveCommand)) {
      savedName1 = this.name1Field.getString();
      SettingsStore2.getInstance().saveString("autochon1", savedName1);
      nameList = split(savedName1, "/n");
      if (isSameRef(cmd, this.saveCommand)) {
        savedName2 = this.name2Field.getString();
        SettingsStore2.getInstance().saveString("autochon2", savedName2);
        nameList = split(savedName2, "/n");
        if (isSameRef(cmd, this.saveCommand)) {
          savedName3 = this.name3Field.getString();
          SettingsStore2.getInstance().saveString("autochon3", savedName3);
          nameList = split(savedName3, "/n");
          if (isSameRef(cmd, this.saveCommand)) {
            savedName4 = this.name4Field.getString();
            SettingsStore2.getInstance().saveString("autochon4", savedName4);
            nameList = split(savedName4, "/n");
            if (isSameRef(cmd, this.saveCommand)) {
              savedName5 = this.name5Field.getString();
              SettingsStore2.getInstance().saveString("autochon5", savedName5);
              nameList = split(savedName5, "/n");
              Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
            }
          }
        }
      }
    }
    // Cancel leaves both the store and the static fields untouched. The TextFields keep whatever
    // was typed, so showing this same instance again shows the unsaved text.
    if (isSameRef(cmd, this.cancelCommand)) {
      Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
    }
  }

  /**
   * Splits on str2 as a literal substring. For "ab/ncd", the trailing separator is added first,
   * giving "ab/ncd/n". indexOf then finds 2, producing "ab" with i=4, and finds 6, producing "cd"
   * with i=8. The next search returns -1 and the loop stops. Consecutive separators produce empty
   * entries.
   */
  public static String[] split(String str, String str2) {
    Vector vector = new Vector();
    // A separator is appended when missing so the last entry is picked up too
    if (isZero(str.endsWith(str2) ? 1 : 0)) {
      str = new StringBuffer().append(str).append(str2).toString();
    }
    // i marks the start of the current piece and moves just past each separator that is found.
    int i = constants[1];
    int indexOf = str.indexOf(str2);
    for (int i2 = indexOf; !isEqualInt(i2, constants[5]); i2 = str.indexOf(str2, i)) {
      vector.addElement(str.substring(i, i2));
      i = i2 + str2.length();
    }
    String[] strArr = new String[vector.size()];
    vector.copyInto(strArr);
    return strArr;
  }

  private static boolean isZero(int i) {
    if (i == 0) {
      return true;
    }
    return false;
  }

  /**
   * Each field gets its saved text, a 5000-character limit and no input constraint. Both commands
   * share priority 1.
   */
  public CharacterNameForm() {
    this.form.append("* L\u01b0u \u00fd: T\u00ean nh\u00e2n v\u1eadt kh\u00f4ng \u0111\u01b0\u1ee3c vi\u1ebft hoa *");
    this.name1Field = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 1:", savedName1, constants[0], constants[1]);
    this.form.append(this.name1Field);
    this.name2Field = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 2:", savedName2, constants[0], constants[1]);
    this.form.append(this.name2Field);
    this.name3Field = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 3:", savedName3, constants[0], constants[1]);
    this.form.append(this.name3Field);
    this.name4Field = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 4:", savedName4, constants[0], constants[1]);
    this.form.append(this.name4Field);
    this.name5Field = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 5:", savedName5, constants[0], constants[1]);
    this.form.append(this.name5Field);
    this.saveCommand = new Command("L\u01b0u", constants[2], constants[3]);
    this.form.addCommand(this.saveCommand);
    this.cancelCommand = new Command("H\u1ee7y", constants[4], constants[3]);
    this.form.addCommand(this.cancelCommand);
    // Without this registration, commandAction would never receive the save or cancel presses.
    this.form.setCommandListener(this);
  }

  private static boolean isEqualInt(int a, int b) {
    if (a == b) {
      return true;
    }
    return false;
  }

  private static boolean isSameRef(Object a, Object b) {
    if (a == b) {
      return true;
    }
    return false;
  }
}
