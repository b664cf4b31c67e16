/*
 * Paints one board menu entry as an icon plus a label clipped to the entry's cell. The label of
 * the selected entry marquee-scrolls when it is too wide. The scroll offset lives in the owning
 * board, so it advances once per paint and is shared by whichever entry is currently selected.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class MenuItemDraw
  extends MenuItem
{
  public final int index;
  public final int kind;
  public Board owner;
  private static int[] constants;
  
  public MenuItemDraw(Board battle, String label, Action action, int index, int kind)
  {
    super(label, action);
    this.owner = battle;
    this.index = index;
    this.kind = kind;
  }
  
  public final void paint(Graphics g, int x, int y)
  {
    // Clips to the whole cell, centred on (x, y).
    g.setClip(x - this.owner.cellWidth / constants[0], y - this.owner.cellHeight / constants[0], this.owner.cellWidth, this.owner.cellHeight);
    // Icon ids start at 1600, one per label index, and are drawn 9 pixels inside the cell's left
    // edge.
    Painter2.drawIcon(g, (short)(this.index + constants[1]), x - this.owner.cellWidth / constants[0] + constants[2], y);
    int i;
    if ((this.kind == this.owner.selectedIndex) && (!this.owner.scrollLocked))
    {
      // scroll the text of the selected entry when it is wider than the view
      int j = Fonts.normal.stringWidth(Game.world.labels[this.index].text);
      if (j > this.owner.panelWidth - (this.owner.cellWidth / constants[0] + constants[4]))
      {
        Board itemDetail = this.owner;
        // Advances 2 pixels per paint. Example: with cellWidth 40 and a 120-pixel label, the
        // offset drops to -20 once it passes 120 - 50 = 70.
        itemDetail.scrollOffset += constants[0];
        if (this.owner.scrollOffset > j - (this.owner.cellWidth / constants[0] + constants[5])) {
          this.owner.scrollOffset = constants[6];
        }
      }
      i = this.owner.scrollOffset;
      // Negative offsets clamp to 0, so after a reset the label rests at its start for ten paints
      // before moving again.
      if (this.owner.scrollOffset < constants[3]) {
        i = constants[3];
      }
    }
    else
    {
      i = constants[3];
    }
    // The text area starts 18 pixels in and is 20 pixels narrower than the cell, which keeps the
    // scrolled text clear of the icon.
    g.setClip(x - this.owner.cellWidth / constants[0] + constants[7], y - this.owner.cellHeight / constants[0], this.owner.cellWidth - constants[8], this.owner.cellHeight);
    Fonts.normal.drawString(g, Game.world.labels[this.index].text, x - this.owner.cellWidth / constants[0] + constants[7] - i, y - Fonts.normal.getHeight() / constants[0], constants[3]);
  }
  
  static {

    constants = new int[9];
    constants[0] = 2;
    constants[1] = 1600;
    constants[2] = 9;
    constants[3] = 0;
    constants[4] = 16;
    constants[5] = 30;
    constants[6] = -20;
    constants[7] = 18;
    constants[8] = 20;
  }
}
