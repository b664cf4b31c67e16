package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Settings form with one exclusive choice list. The OK command stores savedValue under
 * MenuText.autoChatKey.
 */
public final class SettingsScreen
  implements CommandListener
{
  public static String[] splitValues;
  public static ChoiceGroup optionChoices;
  public static ChoiceGroup listGroup;
  public Command confirmCommand;
  public Command cancelCommand;
  public Form mainForm = new Form(MenuText.creditFooterLine);
  public static String savedValue;
  public static int savedIndex;
  private static int[] constants;
  
  private static boolean intEquals(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }
  
  public final void showForm()
  {
    Display.getDisplay(GameMidlet.instance).setCurrent(this.mainForm);
  }
  
  private static boolean refEquals(Object paramObject1, Object paramObject2)
  {
    return paramObject1 == paramObject2;
  }
  
  public SettingsScreen()
  {
    // Type 1 is Choice.EXCLUSIVE, so exactly one entry is selected. The static optionChoices is
    // replaced by every new instance.
    optionChoices =  new ChoiceGroup(MenuText.chooseMenuTitle, constants[0]);
    optionChoices.append(MenuText.autoEquipMenuTitle, null);
    optionChoices.append(MenuText.robMenuTitle, null);
    optionChoices.append(MenuText.attackCityMenuTitle, null);
    optionChoices.append(MenuText.trainMenuTitle, null);
    optionChoices.append(MenuText.quickMarkMenuTitle, null);
    optionChoices.append(MenuText.cityEquipMenuTitle, null);
    optionChoices.append(MenuText.helpMonsterMenuTitle, null);
    optionChoices.append(MenuText.pkMenuTitle, null);
    mainForm.append(optionChoices);
    // Type 4 is Command.OK, with priority 1.
    this.confirmCommand = new Command(MenuText.saveLabel, constants[1], constants[0]);
    Command localCommand = this.confirmCommand;
    ((Displayable) this.mainForm).addCommand(localCommand);
    ((Displayable) this.mainForm).setCommandListener(this);
    // Restores the selection: savedIndex 1..8 selects entry savedIndex-1. Any other value leaves
    // the group's default.
    if (intEquals(savedIndex, constants[0])) {
      optionChoices.setSelectedIndex(constants[2], constants[0] != 0);
    }
    if (intEquals(savedIndex, constants[3])) {
      optionChoices.setSelectedIndex(constants[0], constants[0] != 0);
    }
    if (intEquals(savedIndex, constants[4])) {
      optionChoices.setSelectedIndex(constants[3], constants[0] != 0);
    }
    if (intEquals(savedIndex, constants[1])) {
      optionChoices.setSelectedIndex(constants[4], constants[0] != 0);
    }
    if (intEquals(savedIndex, constants[5])) {
      optionChoices.setSelectedIndex(constants[1], constants[0] != 0);
    }
    if (intEquals(savedIndex, constants[6])) {
      optionChoices.setSelectedIndex(constants[5], constants[0] != 0);
    }
    if (intEquals(savedIndex, constants[7])) {
      optionChoices.setSelectedIndex(constants[6], constants[0] != 0);
    }
    if (intEquals(savedIndex, constants[8])) {
      optionChoices.setSelectedIndex(constants[7], constants[0] != 0);
    }
  }
  
  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }
  
  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }
  
  static
  {
    initConstants();
    String str;
    // A stored value wins. Otherwise MenuText.creditBottomLine is used, and it is not written
    // until OK is pressed.
    if (isNotNull(RecordManager.getInstance().readString(MenuText.autoChatKey)))
    {
      str = RecordManager.getInstance().readString(MenuText.autoChatKey);
      "".length();
      if (" ".length() << " ".length() >= 0)
      {
        savedValue = str;
        splitValues = split(savedValue, MenuText.separator);
      }
    }
    else
    {
      str = MenuText.creditBottomLine;
      savedValue = str;
      splitValues = split(savedValue, MenuText.separator);
    }
  }
  
  private static void initConstants()
  {
    // Values: [0]=1, [1]=4, [2]=0, [3]=2, [4]=3, [5]=5, [6]=6, [7]=7, [8]=8, [9]=-1 (indexOf "not
    // found").
    constants = new int[10];
    constants[0] = (" ".length() << " ".length() >>> " ".length() | " ".length());
    constants[1] = (" ".length() << " ".length() << " ".length());
    constants[2] = ((0xd8 ^ 0x9b) & ~(0xc8 ^ 0x8b));
    constants[3] = (" ".length() << " ".length());
    constants[4] = "   ".length();
    constants[5] = ((0x21 ^ 0xa) << (" ".length() << " ".length()) ^ 105 + 85 - 163 + 142);
    constants[6] = ("   ".length() << " ".length());
    constants[7] = (0x87 ^ 0x80);
    constants[8] = (" ".length() << "   ".length());
    constants[9] = -" ".length();
  }
  
  public void commandAction(Command paramCommand, Displayable paramDisplayable)
  {
    if (refEquals(paramCommand, this.confirmCommand))
    {
      // Persists first, then re-splits so splitValues matches what was stored, then returns to the
      // game screen.
      RecordManager.getInstance().writeString(MenuText.autoChatKey, savedValue);
      splitValues = split(savedValue, MenuText.separator);
      Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
      if (refEquals(paramCommand, this.confirmCommand))
      {
        optionChoices.isSelected(constants[2]);
        optionChoices.isSelected(constants[0]);
        optionChoices.isSelected(constants[3]);
        optionChoices.isSelected(constants[4]);
        optionChoices.isSelected(constants[1]);
        optionChoices.isSelected(constants[5]);
        optionChoices.isSelected(constants[6]);
        optionChoices.isSelected(constants[7]);
        if (refEquals(paramCommand, this.cancelCommand)) {
          Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
        }
      }
    }
  }
  
  /**
   * Splits at every occurrence of the separator. Example: ("a,,b", ",") gives ["a", "", "b"], and
   * a trailing separator adds no extra empty piece.
   */
  public static String[] split(String paramString1, String paramString2)
  {
    Vector localObject = new Vector();
    String str = paramString2;
    // Appending a final separator lets the loop emit the last piece. An empty string becomes [""].
    if (isZero(paramString1.endsWith(paramString2) ? 1 : 0)) {
      paramString1 = new StringBuffer(String.valueOf(paramString1))
        .append(paramString2).toString();
    }
    // Start offset 0.
    int i = ((0x35 ^ 0x17) >>> " ".length() << " ".length() << " ".length() & " ".length() << " ".length());
    int j = paramString1.indexOf(paramString2);
    "".length();
    if (((0x8c ^ 0xa1) << " ".length() & ~((0x57 ^ 0x7a) << " ".length())) != 0) {
      return null;
    }
    // The separator must be non-empty, because an empty one is found at the same offset forever.
    // Both arguments must be non-null.
    while (!intEquals(j, constants[9]))
    {
      ((Vector)localObject).addElement(paramString1.substring(i, j));
      i = j + str.length();
      j = paramString1.indexOf(str, i);
    }
    String[] arrayOfString = new String[((Vector)localObject).size()];
    ((Vector)localObject).copyInto(arrayOfString);
    return arrayOfString;
  }
}
