package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The account's characters after the login: up and down choose a character, left and right the
 * button under the list, fire presses it. Session fills characters and the buttons (their
 * actions are CharacterActionHandler for delete/restore, ExitAction2 to leave).
 */
public class CharacterScreen extends Widget implements Action {
    public Player[] characters = new Player[0];
    public int selectedIndex;
    public Vector buttons = new Vector();
    public MenuItem focusedButton;

    /** "Vào game": the chosen character enters the map (kind 1 of the character order). */
    public void execute() {
        Game.showWaiting("Xin chờ..", false);
        MessageSender.getInstance().sendIntByte(this.characters[this.selectedIndex].id, 1);
    }

    public void onOpen() {
        // Keys typed on the login screen are still marked pressed: they must not act on the list.
        Game.reset();
        if (this.focusedButton == null && this.buttons.size() > 0) {
            this.focusedButton = (MenuItem) this.buttons.elementAt(0);
        }
    }

    public void onShow() {
        if (Game.keyPressed[2]) {
            Game.keyPressed[2] = false;
            if (this.selectedIndex > 0) {
                this.selectedIndex--;
            }
        } else if (Game.keyPressed[8]) {
            Game.keyPressed[8] = false;
            if (this.selectedIndex < this.characters.length - 1) {
                this.selectedIndex++;
            }
        } else if (Game.keyPressed[4] || Game.keyPressed[6]) {
            int step = Game.keyPressed[4] ? -1 : 1;
            Game.keyPressed[4] = Game.keyPressed[6] = false;
            int n = this.buttons.size();
            if (n > 0) {
                int at = this.buttons.indexOf(this.focusedButton);
                this.focusedButton = (MenuItem) this.buttons.elementAt((at + step + n) % n);
            }
        } else if (Game.keyPressed[5]) {
            Game.keyPressed[5] = false;
            // Vào game, Xóa and Khôi phục act on the chosen character; Tạo and Thoát need none.
            Action action = this.focusedButton != null ? this.focusedButton.action : null;
            if (action != null && (this.characters.length > 0 || action != this && !(action instanceof CharacterActionHandler))) {
                action.execute();
            }
        }
        super.onShow();
    }

    public void paint(Graphics g) {
        Game.paintBackground(g);
        Font font = Font.getDefaultFont();
        int row = font.getHeight() + 6;
        g.setFont(font);
        for (int i = 0; i < this.characters.length; i++) {
            int y = 10 + i * row;
            if (i == this.selectedIndex) {
                g.setColor(0xa1adce);
                g.fillRect(8, y - 2, Game.screenWidth - 16, row);
            }
            g.setColor(0xffffff);
            Player p = this.characters[i];
            g.drawString(p.name + " (" + p.level + ")" + (p.dead ? " - đã xóa" : ""), 12, y, Graphics.TOP | Graphics.LEFT);
        }
        int x = 8;
        int y = Game.bottomY - row;
        for (int i = 0; i < this.buttons.size(); i++) {
            MenuItem b = (MenuItem) this.buttons.elementAt(i);
            g.setColor(b == this.focusedButton ? 0xffff00 : 0xffffff);
            g.drawString(b.label, x, y, Graphics.TOP | Graphics.LEFT);
            x += font.stringWidth(b.label) + 12;
        }
        super.paint(g);
    }
}
