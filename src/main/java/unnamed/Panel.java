package unnamed;

import java.util.Vector;

/**
 * A list over one of the shared item groups: groups holds a Vector of Packet2 per group, and
 * selected is the row in this panel's group.
 */
public class Panel extends Widget {
  public static Vector groups = new Vector();
  public int group;
  public int selected = -1;
  // Cleared when a menu is opened over the panel.
  public boolean selecting;
  // What the last activate asked for, and on which item.
  public int action;
  public Packet2 item;

  public static int groupIndexOf(Panel panel) {
    return panel.group;
  }

  public static void incrementIndex(Panel panel, int step) {
    int size = ((Vector) groups.elementAt(panel.group)).size();
    panel.selected = size == 0 ? -1 : (panel.selected + step) % size;
  }

  public static void decrementIndex(Panel panel, int step) {
    int size = ((Vector) groups.elementAt(panel.group)).size();
    panel.selected = size == 0 ? -1 : ((panel.selected - step) % size + size) % size;
  }

  public void activate(int action, Packet2 item) {
    this.action = action;
    this.item = item;
  }
}
