package unnamed;

import java.util.Vector;

/**
 * A list screen with two soft commands. While a drag is in progress its selection and scroll
 * are kept so that the list can be rebuilt under the finger; parentScreen is where it returns.
 */
public class MenuScreen extends Widget {
  public Vector items = new Vector();
  public int selection;
  public int scroll;
  public int savedSelection;
  public int savedScroll;
  public boolean dragging;
  public MenuScreen listView = this;
  public MenuScreen parentScreen;

  public static int getSelectedIndex(MenuScreen screen) {
    return screen.selection;
  }

  public static boolean isDragging(MenuScreen screen) {
    return screen.dragging;
  }

  public static void setDragging(MenuScreen screen, boolean dragging) {
    screen.dragging = dragging;
  }

  /** Rebuilds the list at the kept selection and scroll. */
  public void reload() {
    this.selection = this.items.size() == 0 ? 0 : Math.min(this.savedSelection, this.items.size() - 1);
    this.scroll = this.savedScroll;
  }

  public void refresh() {
    Game.refresh();
  }

  public void open() {
    this.show();
  }
}
