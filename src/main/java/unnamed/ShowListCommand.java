/*
 * Builds a menu with one entry per three-short group in data, labelling each entry with a fixed
 * prefix plus the suffix. Every entry shares the whole array, and its SendDataCommand picks the
 * triple from the menu selection.
 */
package unnamed;

import java.util.Vector;

public class ShowListCommand
  implements Action
{
  private static int[] constants;
  public String suffix;
  public short[] data;
  public static String[] sharedNames = StringTable.strings;
  /**
   * Prefixes by group index: an empty string first, then string-table entries 27 to 30, giving
   * five prefixes.
   */
  public final String[] labels = new String[] { new String(), sharedNames[27], sharedNames[28], sharedNames[29], sharedNames[30] };
  
  public void execute()
  {
    Vector menuItems = new Vector();
    int i = constants[0];
    // A 9-short array yields 3 entries, and integer division drops any trailing partial group.
    for (; i < this.data.length / constants[1]; i++)
    {
      String label = String.valueOf(this.labels[i]).concat(String.valueOf(this.suffix));
      menuItems.addElement(new MenuItem(label, new SendDataCommand(label, this.data)));
    }
    Game.menu.show(menuItems, constants[1]);
  }
  
  public ShowListCommand(String suffix, short[] data)
  {
    this.suffix = suffix;
    this.data = data;
  }
  
  static
  {
    int[] values = new int[10];
    values[0] = 0;
    values[1] = 3;
    values[2] = 5;
    values[3] = 1;
    values[4] = 27;
    values[5] = 2;
    values[6] = 28;
    values[7] = 29;
    values[8] = 4;
    values[9] = 30;
    constants = values;
  }
}
