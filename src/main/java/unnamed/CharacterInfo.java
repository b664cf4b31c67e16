package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The character's information screen: the character's name and level over its equipment grid
 * (screen). current is the character shown; QuitAction clears it.
 */
public class CharacterInfo extends Widget {
    public static CharacterInfo instance;
    public static Player current;
    public Board screen = new Board();

    public CharacterInfo() {
        this.leftCommand = new MenuItem("Làm mới", new RefreshAction(this));
        this.rightCommand = new MenuItem("Thoát", new QuitAction(this));
        // The embedded grid draws no soft keys of its own.
        this.screen.leftCommand = null;
        this.screen.rightCommand = null;
    }

    public static CharacterInfo getInstance() {
        if (instance == null) {
            instance = new CharacterInfo();
        }
        return instance;
    }

    public void show() {
        if (current == null) {
            current = Game.player;
        }
        this.screen.equipment = Player.inventory;
        this.screen.refresh(0);
        super.show();
    }

    public void onShow() {
        this.screen.onShow();
        super.onShow();
    }

    public void paint(Graphics g) {
        this.screen.paint(g);
        if (current != null) {
            g.setColor(0xffffff);
            g.drawString(current.name + " (" + current.level + ")", 4, 2, Graphics.TOP | Graphics.LEFT);
        }
        super.paint(g);
    }
}
