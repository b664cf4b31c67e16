package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Base of every screen, box and menu: the hooks Game calls and the soft-key commands;
 * subclasses override only what they need.
 */
public class Widget {
    // Height of the soft-key bar at the bottom, where paint draws the commands' labels.
    public static int barHeight = Font.getDefaultFont().getHeight() + 4;
    // Run by the left and right soft keys and by fire, and by a tap on their place in the bar.
    public MenuItem leftCommand;
    public MenuItem rightCommand;
    public MenuItem centerCommand;
    // Set when the screen mode changes; Game then lays the current screen out again.
    public boolean needsRedraw;

    public void handleKey(int key) {
    }

    /** Returning true keeps the soft keys and fire from running the commands. */
    public boolean consumesKey(int keyCode) {
        return false;
    }

    /** Makes this the current screen. */
    public void show() {
        Game.currentScreen = this;
    }

    public void show(Widget previous) {
        Game.currentScreen = this;
    }

    /** Runs once when this becomes the current screen. */
    public void onOpen() {
    }

    /** Runs every frame while this is the topmost widget: a tap on the bar runs a command. */
    public void onShow() {
        if (Game.pointerReleased && Game.pointerY >= Game.bottomY && Game.pointerY < Game.bottomY + barHeight) {
            MenuItem command;
            if (Game.pointerX < Game.screenWidth / 3) {
                command = this.leftCommand;
            } else if (Game.pointerX >= Game.screenWidth - Game.screenWidth / 3) {
                command = this.rightCommand;
            } else {
                command = this.centerCommand;
            }
            if (command != null && command.action != null) {
                Game.pointerReleased = false;
                command.action.execute();
            }
        }
    }

    /** Lays the widget out for the screen size; Game calls it after a size change. */
    public void onHide() {
    }

    public void update() {
    }

    /**
     * Clears what the widget holds for its next use. A screen under another one (the map under
     * the lottery grid, GridScreen.overlay) holds nothing of its own: it comes to the front again.
     */
    public void clear() {
        this.show();
    }

    public void paint(Graphics g) {
        if (this.leftCommand == null && this.rightCommand == null && this.centerCommand == null) {
            return;
        }
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, Game.screenWidth, Game.bottomY + barHeight);
        g.setColor(0x101010);
        g.fillRect(0, Game.bottomY, Game.screenWidth, barHeight);
        g.setColor(0xffffff);
        g.setFont(Font.getDefaultFont());
        int y = Game.bottomY + 2;
        if (this.leftCommand != null) {
            g.drawString(this.leftCommand.label, 2, y, Graphics.TOP | Graphics.LEFT);
        }
        if (this.centerCommand != null) {
            g.drawString(this.centerCommand.label, Game.centerX, y, Graphics.TOP | Graphics.HCENTER);
        }
        if (this.rightCommand != null) {
            g.drawString(this.rightCommand.label, Game.screenWidth - 2, y, Graphics.TOP | Graphics.RIGHT);
        }
    }
}
