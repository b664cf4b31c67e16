package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * List of menu items showing at most four rows, with eased scrolling, key navigation and
 * drag-to-scroll by pointer.
 */
public final class Menu extends Widget {
    public int scrollOffset;
    public int scrollTarget;
    public int maxScroll;
    public int selected;
    public int velocity;
    public int width;
    public int height;
    public int savedScroll = 0;
    public int x;
    public int y;
    public int anchorY;
    public int delta;
    public Vector items;
    public boolean dragging;
    public boolean scrollable;

    public void draw(Graphics g) {
        Game.paintOverlay(g);

        // ease the scroll offset toward the target
        if (scrollOffset != scrollTarget) {
            // Fixed-point easing with 4 fractional bits: each frame moves a quarter of the
            // remaining distance. Example: offset 0, target 40 moves 10, then 7 (remainder 8
            // carried in velocity).
            delta = scrollTarget - scrollOffset << 2;
            velocity += delta;
            scrollOffset += velocity >> 4;
            // Keeps only the sub-pixel remainder. For negatives it pairs with the floor shift,
            // e.g. -120 gives step -8 and remainder 8.
            velocity &= 15;
            // Only the lower bound is clamped here; the upper bound relies on scrollTarget already
            // being clamped to maxScroll.
            if (scrollOffset < 0) {
                scrollOffset = 0;
            }
        }

        g.setColor(0xb5b5b5);
        g.fillRect(x - 2, anchorY - 2, width + 4, height + 5);
        g.setColor(0x21494a);
        g.fillRect(x, y, width, height);

        g.setClip(x - 2, anchorY, width + 5, height + 3);
        // Rows are drawn relative to the list's top-left plus padding; pointer hit math uses the
        // same y + 2.
        g.translate(x + 5, y + 2);
        int i = 0;
        while (true) {
            if (i >= items.size()) break;
            Fonts font = Fonts.normal;
            if (selected != -1 && i == selected) {
                g.setColor(0xaf6700);
                g.fillRect(-3, i * GameScreen2.itemHeight - scrollOffset, width - 4, GameScreen2.itemHeight);
                font = Fonts.fonts[0];
            }
            if (Game.focused != false) {
                Fonts.title.drawString(
                        g,
                        ((MenuItem) items.elementAt(i)).label,
                        Game.textX,
                        i * GameScreen2.itemHeight - scrollOffset + 3,
                        2
                );
            } else {
                font.drawString(g, ((MenuItem) items.elementAt(i)).label, 0, i * GameScreen2.itemHeight - scrollOffset + 3, 0);
            }
            i++;
        }

        super.paint(g);
    }

    public void show(Vector items, int anchor) {
        // An empty vector is ignored, and the previous items and layout stay as they were.
        if (items.size() <= 0) return;
        this.items = items;
        width = 0;
        height = 0;
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = (MenuItem) items.elementAt(i);
            int itemWidth = Fonts.fonts[0].stringWidth(item.label);
            if (itemWidth > width) {
                width = itemWidth;
            }
            height += GameScreen2.itemHeight;
        }

        // Width is the widest label plus 10, but never under 100.
        width += 10;
        if (width < 100) {
            width = 100;
        }
        // Shows at most four rows; longer lists scroll.
        if (height > GameScreen2.itemHeight * 4) {
            height = GameScreen2.itemHeight * 4;
        }
        height += 4;

        anchorY = Game.screenHeight - 27 - height;

        if (anchor == 0) {
            x = 2;
        } else if (anchor == 1) {
            x = Game.screenWidth - width - 2;
        } else if (anchor == 2) {
            x = (Game.screenWidth >> 1) - (width >> 1);
            // Shift binds after subtraction: (screenHeight - height) / 2, so the list is centred
            // vertically.
            anchorY = Game.screenHeight - height >> 1;
        } else {
            x = (Game.screenWidth >> 1) - (width >> 1);
        }

        if (Game.screenHeight < 200) {
            anchorY += 10;
        }
        // Starts near the bottom of the screen rather than at anchorY.
        y = Game.screenHeight - GameScreen2.itemHeight;
        scrollable = true;
        selected = 0;
        // With four visible rows, the last row can scroll up to the bottom. Example: 6 items at
        // height 20 give 40.
        maxScroll = (this.items.size() - 4) * GameScreen2.itemHeight;
        if (maxScroll < 0) {
            maxScroll = 0;
        }
        selected = 0;
        scrollOffset = 0;
        scrollTarget = 0;
        if (Game.focused != false) {
            Game.reset();
        }
    }

    public void smoothScroll() {
        int step;
        if (y > anchorY) {
            step = y - anchorY >> 1;
            if (step < 1) {
                step = 1;
            }
            y -= step;
        }
        y = anchorY;
    }

    public void scrollBy(int steps) {
        selected += steps;
        if (selected < 0) {
            // Selection wraps at both ends.
            selected = items.size() - 1;
        }
        if (selected > items.size() - 1) {
            selected = 0;
        }
        // Keeps the selected row two rows below the top, clamped to [0, maxScroll]. Example: row
        // 5, height 20 gives 60.
        scrollTarget = selected * GameScreen2.itemHeight - (GameScreen2.itemHeight << 1);
        if (scrollTarget < 0) {
            scrollTarget = 0;
        }
        if (scrollTarget > maxScroll) {
            scrollTarget = maxScroll;
        }
    }

    public void processInput() {
        int itemIndex;
        if (Game.isKeyPressed(2) != false) {
            scrollBy(-1);
        } else if (Game.isKeyPressed(8) != false) {
            scrollBy(1);
        }

        // dragging inside the list scrolls it; a short tap on release selects
        if (Game.pointerDown != false && Game.isPointerInside(x, anchorY, width, height) != false) {
            if (dragging == false) {
                // On first contact, remember where the drag began and stop any easing in progress.
                savedScroll = scrollOffset;
                dragging = true;
                scrollOffset = scrollTarget;
            }
            itemIndex = (scrollTarget + Game.pointerY - (y + 2)) / GameScreen2.itemHeight;
            if (itemIndex < 0) {
                itemIndex = 0;
            }
            if (itemIndex > items.size() - 1) {
                itemIndex = items.size() - 1;
            }
            selected = itemIndex;
            // Any vertical movement turns the press into a drag; selection is cleared so no row is
            // highlighted.
            if (Math.abs(Game.pointerStartY - Game.pointerY) != 0) {
                scrollTarget = savedScroll + (Game.pointerStartY - Game.pointerY);
                if (scrollTarget < 0) {
                    scrollTarget = 0;
                }
                if (scrollTarget > maxScroll) {
                    scrollTarget = maxScroll;
                }
                selected = -1;
            }
        }

        if (Game.pointerReleased != false) {
            dragging = false;
            if (Game.isPointerInside(x, anchorY, width, height) != false) {
                // The release is consumed here when it lands inside the list.
                Game.pointerReleased = false;
                itemIndex = (scrollTarget + Game.pointerY - (y + 2)) / GameScreen2.itemHeight;
                if (itemIndex < 0) {
                    itemIndex = 0;
                }
                if (itemIndex > items.size() - 1) {
                    itemIndex = items.size() - 1;
                }
                // A tap counts only if the pointer moved at most 10 pixels and scrolling has
                // settled.
                if (Math.abs(Game.pointerStartY - Game.pointerY) <= 10 && scrollOffset == scrollTarget) {
                    selected = itemIndex;
                    if (selected != -1 && centerCommand != null) {
                        centerCommand.action.execute();
                    }
                }
            }
        }

        super.onShow();
    }

    public void randomSelect() {
        if (items == null) return;
        selected = Painter2.random(items.size());
        // Same centring and clamping as scrollBy.
        scrollTarget = selected * GameScreen2.itemHeight - (GameScreen2.itemHeight << 1);
        if (scrollTarget < 0) {
            scrollTarget = 0;
        }
        if (scrollTarget > maxScroll) {
            scrollTarget = maxScroll;
        }
    }

    public Menu() {
        scrollOffset = 0;
        maxScroll = 0;
        leftCommand = new MenuItem("Chọn", new ClearSelectionTask2(this));
        // Tapping a row runs the same action as the select item.
        centerCommand = new MenuItem("", leftCommand.action);
        rightCommand = new MenuItem("Đóng", new ResetFlagTask2(this));
    }

    /** Shows the menu again with the items it had. */
    public void show() {
        scrollable = true;
    }
}
