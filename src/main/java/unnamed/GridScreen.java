/*
 * Scrollable grid of square cells whose selection, item list and geometry are static and shared
 * through the lazily created singleton. onShow moves the selection on key flags 2, 8, 4 and 6 and
 * scrolls to the selected row. update lets the scroll state override the selection and recomputes
 * the row count. paint draws the frame, the highlight, the items and the cell outlines.
 * openSelected shows the selected item's text.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class GridScreen extends Widget {

    public static GridScreen instance;
    public ScrollState grid = new ScrollState();
    public static int selectedIndex, columns = 8, rows;
    public static short itemCount = 32;
    public static Vector items = new Vector();
    public int cellHeight = 20;

    public Widget overlay;
    public static int originX, originY, width, height;

    public GridScreen() {
        // The 170-pixel-wide box starts 90 pixels left of the screen centre; with screenWidth 240,
        // originX is 30.
        originX = Game.screenWidth / 2 - 80 - 10;
        originY = Game.screenHeight - 40 - 10;
        width = 170;
        height = 90;
    }


    public final void show() {
        super.show();
        leftCommand = new MenuItem("Ch\u1ecdn", new ClearAction2(this));
        centerCommand = new MenuItem("Quay s\u1ed1", new SpinAction(this));
        rightCommand = new MenuItem("\u0110\u00f3ng", new ResetAction3(this));
        grid.reset();
    }

    public final void reset() {
        grid.reset();
        items = new Vector();
        itemCount = 32;
        selectedIndex = 0;
    }

    public final void onShow() {
        if (Game.keyPressed[2]) {
            Game.keyPressed[2] = false;
            // A selection in the first row snaps to index 0; otherwise it moves up one row, e.g.
            // 13 becomes 5 with 8 columns.
            if (selectedIndex >= 0 && selectedIndex < columns) {
                selectedIndex = 0;
            } else if (selectedIndex - columns >= 0) {
                selectedIndex -= columns;
            }
            // The scroll offset is the top of the selected row: index 13 is row 1, so the offset
            // is 20 pixels.
            grid.updateOffset((selectedIndex / columns) * cellHeight);
        } else if (Game.keyPressed[8]) {
            Game.keyPressed[8] = false;
            // Moves down only if that cell exists: with 32 items, index 25 would become 33, so it
            // stays put.
            if (selectedIndex + columns <= itemCount - 1) {
                selectedIndex += columns;
            }
            grid.updateOffset((selectedIndex / columns) * cellHeight);
        } else if (Game.keyPressed[4]) {
            Game.keyPressed[4] = false;
            selectedIndex--;
            // Stepping left from index 0 wraps to the last item, 31 by default.
            if (selectedIndex < 0) selectedIndex = itemCount - 1;
            grid.updateOffset((selectedIndex / columns) * cellHeight);
        } else if (Game.keyPressed[6]) {
            Game.keyPressed[6] = false;
            selectedIndex++;
            // wrap around after the last item
            if (selectedIndex > itemCount - 1) selectedIndex = 0;
            grid.updateOffset((selectedIndex / columns) * cellHeight);
        }

        super.onShow();
    }

    public final void update() {
        if (overlay != null) {
            overlay.update();
        }
        if (Game.dialog == null) {
            StateFlags flags = grid.buildFrame();
            // When the scroll frame reports enabled or active, its level replaces the key-driven
            // selection.
            if (flags.enabled || flags.active) {
                selectedIndex = flags.level;
            }
            // Integer division drops a partial last row: 30 items in 8 columns give 3 rows.
            rows = itemCount / columns;
            grid.step();
        }
        super.update();
    }

    public static void openSelected() {
        // Bounds are checked against the vector, which can hold fewer entries than itemCount.
        if (selectedIndex >= items.size() || selectedIndex < 0) return;
        GridItem selectedSetting = (GridItem) items.elementAt(selectedIndex);
        // Only items with status 1 open; their lines are preferred, with the single text as a
        // fallback.
        if (selectedSetting.status != 1) return;
        String[] display = selectedSetting.lines;
        if (display == null) {
            display = new String[]{selectedSetting.text};
        }
        Game.showText(display);
    }

    public final void paint(Graphics g) {
        if (overlay != null) {
            overlay.paint(g);
        }

        Game.paintOverlay(g);
        Painter2.drawFrame(g, originX, originY, width, height);

        grid.configure(itemCount / columns, cellHeight, originX + 5, originY + 5, width, height - 5, true, 8);
        grid.applyClip(g, originX + 5, originY + 5, width, height - 3);

        int selectedRow = selectedIndex / columns;
        // Index 13 gives row 1, column 5, so the highlight is drawn at originX + 105.
        int selectedCol = selectedIndex - (selectedRow * columns);

        g.setColor(0xA1ADCE);
        g.fillRect(originX + (selectedCol * cellHeight) + 5, originY + (selectedRow * cellHeight) + 5, cellHeight, cellHeight);

        // items are laid out row by row until the first one that is not shown
        byte x = 0, y = 0;
        for (int k = 0; k < items.size(); k++) {
            GridItem setting = (GridItem) items.elementAt(k);
            if (setting.status != 1) break;
            // Cells are cellHeight wide as well as tall, and each item is drawn at its cell's
            // centre.
            setting.draw(g, originX + x * cellHeight + (cellHeight / 2) + 5,
                    originY + y * cellHeight + (cellHeight / 2) + 5);
            x++;
            if (x >= columns) {
                x = 0;
                y++;
            }
        }

        // rows is set in update, so no outlines are drawn until it has run once.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                g.setColor(0x848282);
                g.drawRect(originX + j * cellHeight + 5, originY + i * cellHeight + 5, cellHeight, cellHeight);
            }
        }

        super.paint(g);
    }

    public static GridScreen getInstance() {
        if (instance == null) {
            instance = new GridScreen();
        }
        return instance;
    }
}
