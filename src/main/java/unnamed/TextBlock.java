/*
 * Wraps a text into lines at 100 px and works out the box height and width needed to show them. It
 * also writes the total line height to the static Notifier.textHeight, so the last block set wins
 * there. The id, position and tag are stored for callers. set can be called again to rewrap with
 * new text.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Holds a block of wrapped text lines together with its size and position.
 */
public final class TextBlock {
  public int id;
  public String[] lines;
  public int x;
  public int y;
  public int height;
  public int maxWidth;
  public static Image frameImage;
  public static Image cornerImage;
  public int tag;

  public TextBlock(int m, String text, int tag) {
    set(m, text);
    this.tag = tag;
  }
    private static int[] constants;

    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[7];
        constants[0] = (199 ^ 222) << (" ".length() << " ".length());
        constants[1] = "   ".length();
        constants[2] = ("   ".length() << (" ".length() << " ".length()) ^ (65 ^ 74)) << " ".length();
        constants[3] = " ".length() << (" ".length() << " ".length());
        constants[4] = ((125 ^ 78) << " ".length() ^ (244 ^ 157)) << " ".length();
        constants[5] = ((237 ^ 192) << (" ".length() << " ".length()) ^ 96 + 39 - 116 + 170) << "   ".length() & ((0x0 ^ 0x43 ^ (157 ^ 184) << " ".length()) << "   ".length() ^ -" ".length());
        // Values in index order: 100, 3, 14, 4, 30, 0 and 5.
        constants[6] = (18 ^ 5) << "   ".length() ^ 28 + 97 - -15 + 49;
    }
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }


  public final void setPosition(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public void set(int m, String text) {
    this.lines = Fonts.normal.wrap(text, constants[0]);
    // Eight pixels per line, so three lines give 24.
    Notifier.textHeight = this.lines.length << constants[1];
    // Allows 14 px per line plus 4 above and 4 below, so three lines give 50.
    this.height = constants[2] * this.lines.length + constants[3] + constants[3];
    // Starts at a 30 px minimum. Each line's width plus 5 can raise it, so lines of 40, 88 and 20
    // px give 93.
    this.maxWidth = constants[4];

    // Widen the block to fit the longest line
    for (int n = constants[5]; !isGreaterOrEqual(n, this.lines.length); ++n) {
      int n2;
      if (isGreater(n2 = Fonts.normal.stringWidth(this.lines[n]) + constants[6], this.maxWidth)) {
        this.maxWidth = n2;
      }
    }

    this.id = m;
  }

  /**
   * Leaves lines null and all sizes zero until set is called.
   */
  public TextBlock() {
  }
}
