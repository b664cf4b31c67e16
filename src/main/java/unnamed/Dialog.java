package unnamed;

import java.util.Vector;

/**
 * A choice box over an item list: entries are the items on offer, selected the one picked, and
 * confirmed is set once the player has agreed.
 */
public class Dialog extends Widget {
  public static Vector entries = new Vector();
  public static Packet2 selected;

  public byte type;
  public boolean closable;
  public Notifier owner;
  public boolean confirmed;
  public boolean ready;
  public boolean sellable;
  public int choice;
  public int savedChoice;
  public int mode;
  public int stage;
  public int state;
  public String[] labels;
  public Action menu;
  public Object target;
  public Object primaryTarget;
  public Object secondaryTarget;
  public Widget view;
  public Holder holder;

  public void init(byte type, boolean closable) {
    this.type = type;
    this.closable = closable;
    this.confirmed = false;
    this.choice = 0;
  }

  public void open(Notifier owner) {
    this.owner = owner;
    this.show();
  }

  /** Starts the next stage of the choice. */
  public void activate() {
    ++this.stage;
    this.ready = true;
  }

  public void refresh() {
    this.ready = false;
    Game.refresh();
  }

  public static boolean hasItems(Dialog dialog) {
    return entries.size() > 0;
  }

  /** The entries are handed over: the list empties. */
  public static void consumeItems(Dialog dialog) {
    entries.removeAllElements();
    selected = null;
  }
}
