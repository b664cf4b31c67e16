/*
 * Draws one board menu entry: an icon followed by the entry's name from Game.session, clipped to a
 * cell centred on the given point. The Board supplies the cell and panel sizes, the current
 * selection and a shared scroll offset. Only the selected item advances that offset as it paints,
 * so a long name slides left a little on each repaint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class MenuItemView extends MenuItem {

    private static int[] constants;

    static {
      initConstants();
    }
    
    private static void initConstants() {
      constants = new int[9];
      constants[0] = " ".length() << " ".length();
      constants[1] = (125 ^ 100) << ("   ".length() << " ".length());
      constants[2] = (113 ^ 80) << (" ".length() << " ".length()) ^ 44 + 66 - 20 + 51;
      constants[3] = ((76 ^ 85) << " ".length() ^ (57 ^ 28)) & (115 + 18 - 40 + 62 ^ (0x3 ^ 0x20) << (" ".length() << " ".length()) ^ -" ".length());
      constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[5] = (0xF ^ 74 ^ (0xD ^ 40) << " ".length()) << " ".length();
      constants[6] = -((0x90 ^ 189) << (" ".length() << " ".length()) ^ (0x67 ^ 98) << (0x2F ^ 42));
      constants[7] = (0x6D ^ 100) << " ".length();
      // Values in index order: 2, 1600, 9, 0, 16, 30, -20, 18 and 20.
      constants[8] = (0xBD ^ 184) << (" ".length() << " ".length());
  }


    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    private static boolean isZero(final int n) {
        return n == 0;
    }
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
   private static boolean isNegative(final int n) {
       return n < 0;
   }


  public Board menuItem;
  public final int iconIndex;
  public final int selectedId;

  public MenuItemView(Board menuItem, String text, Action action, int iconIndex, int selectedId) {
    super(text, action);
    this.menuItem = menuItem;
    this.iconIndex = iconIndex;
    this.selectedId = selectedId;
  }

  public final void paint(Graphics graphics, int n, int n2) {
    graphics.setClip(n - this.menuItem.cellWidth / constants[0], n2 - this.menuItem.cellHeight / constants[0], this.menuItem.cellWidth, this.menuItem.cellHeight);
    // The icon index is iconIndex plus 1600, drawn 9 px in from the cell's left edge.
    Painter2.drawIcon(graphics, (short)(this.iconIndex + constants[1]), n - this.menuItem.cellWidth / constants[0] + constants[2], n2);
    int n3 = constants[3];
    // Scroll the text of the selected item when it is too wide
    if (isEqual(this.selectedId, this.menuItem.selectedIndex) && isZero(this.menuItem.scrollLocked ? 1 : 0)) {
      final int n4;
      // With cellWidth 40 and panelWidth 100, a name wider than 100 - (20 + 16) = 64 px scrolls by
      // 2 px per paint.
      if (isGreater(n4 = Fonts.normal.stringWidth(Game.session.entries[this.iconIndex].name), this.menuItem.panelWidth - (this.menuItem.cellWidth / constants[0] + constants[4]))) {
        this.menuItem.scrollOffset += constants[0];
        if (isGreater(this.menuItem.scrollOffset, n4 - (this.menuItem.cellWidth / constants[0] + constants[5]))) {
          // For a 120 px name and cellWidth 40, an offset past 120 - 50 = 70 restarts at -20.
          // Negative values draw as 0, so the text rests at its start for about ten paints before
          // moving again.
          this.menuItem.scrollOffset = constants[6];
        }
      }
      n3 = this.menuItem.scrollOffset;
      if (isNegative(this.menuItem.scrollOffset)) {
        n3 = constants[3];
      }
    }
    // The text is clipped to a strip that starts 18 px into the cell and is 20 px narrower than
    // the cell.
    graphics.setClip(n - this.menuItem.cellWidth / constants[0] + constants[7], n2 - this.menuItem.cellHeight / constants[0], this.menuItem.cellWidth - constants[8], this.menuItem.cellHeight);
    // Shifting the start left by the offset produces the scroll. Subtracting half the font height
    // centres the text vertically on n2.
    Fonts.normal.drawString(graphics, Game.session.entries[this.iconIndex].name, n - this.menuItem.cellWidth / constants[0] + constants[7] - n3, n2 - Fonts.normal.getHeight() / constants[0], constants[3]);
  }
}
