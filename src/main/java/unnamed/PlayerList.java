package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A list of players (friends, enemies, messages): one label per entry, a cursor and a scroll
 * offset. Session fills entries and labels side by side; the row actions act on the entry at
 * selectedIndex.
 */
public class PlayerList extends Widget {
    public static int selectedIndex;
    public static int scrollOffset;
    public Vector entries = new Vector();
    public Vector labels = new Vector();
    public String title = "";

    public static int rowHeight(PlayerList list) {
        return Font.getDefaultFont().getHeight() + 4;
    }

    /** The height of the rows' area: the screen less the title and the soft-key bar. */
    public static int viewHeight(PlayerList list) {
        return Game.bottomY - rowHeight(list);
    }

    /** Keeps the cursor inside the list and in view. */
    public static void refresh(PlayerList list) {
        if (selectedIndex >= list.labels.size()) {
            selectedIndex = list.labels.size() - 1;
        }
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        int top = selectedIndex * rowHeight(list);
        if (top < scrollOffset) {
            scrollOffset = top;
        } else if (top + rowHeight(list) > scrollOffset + viewHeight(list)) {
            scrollOffset = top + rowHeight(list) - viewHeight(list);
        }
        Game.refresh();
    }

    public void onShow() {
        if (Game.keyPressed[2]) {
            Game.keyPressed[2] = false;
            selectedIndex--;
            refresh(this);
        } else if (Game.keyPressed[8]) {
            Game.keyPressed[8] = false;
            selectedIndex++;
            refresh(this);
        }
        super.onShow();
    }

    public void paint(Graphics g) {
        Game.paintBackground(g);
        Font font = Font.getDefaultFont();
        int row = rowHeight(this);
        g.setFont(font);
        g.setColor(0xffffff);
        g.drawString(this.title, Game.screenWidth / 2, 2, Graphics.TOP | Graphics.HCENTER);
        g.setClip(0, row, Game.screenWidth, viewHeight(this));
        for (int i = 0; i < this.labels.size(); i++) {
            int y = row + i * row - scrollOffset;
            if (i == selectedIndex) {
                g.setColor(0xa1adce);
                g.fillRect(0, y, Game.screenWidth, row);
            }
            g.setColor(0xffffff);
            g.drawString(String.valueOf(this.labels.elementAt(i)), 4, y + 2, Graphics.TOP | Graphics.LEFT);
        }
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        super.paint(g);
    }
}
