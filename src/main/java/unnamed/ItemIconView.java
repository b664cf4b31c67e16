package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemIconView extends MenuItem {

  public final Packet2 item;
  
  private static int[] constants;

  static {
    initConstants();
  }
  
  private static void initConstants() {
    constants = new int[1];
    // Fixed base added to each item's iconId to select that item's icon.
    constants[0] = (90 ^ 127) + ((178 ^ 149) << ("   ".length()))
            - -(135 + 120 - 178 + 106) + (286 + 727 - 805 + 635)
            << (" ".length() << " ".length());
 }
  

  public ItemIconView(Board board, String text, Action action, Packet2 item) {
    super(text, action);

    this.item = item;
  }

  public final void paint(Graphics g, int x, int y) {
    // item.itemId must be the id of a received item definition. The short cast wraps sums beyond short range.
    Painter2.drawIcon(g, (short)(constants[0] + Item.findById(this.item.itemId).iconId), x, y);
  }
}
