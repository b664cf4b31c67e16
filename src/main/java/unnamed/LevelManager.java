package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The screen shown while the player changes map: sendLevelUpdate records the map and the start
 * position asked for, and show puts this screen up until the map's messages arrive and the game
 * screen is shown again.
 */
public final class LevelManager extends Widget {
    public static LevelManager instance;
    public int mapId;
    public int startX;
    public int startY;

    public static LevelManager getInstance() {
        if (instance == null) {
            instance = new LevelManager();
        }
        return instance;
    }

    public void setParams(int mapId, int startX, int startY) {
        this.mapId = mapId;
        this.startX = startX;
        this.startY = startY;
    }

    public void show() {
        Game.closeMenu();
        Game.closeDialog();
        super.show();
    }

    public void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        g.setFont(Font.getDefaultFont());
        g.setColor(0xffffff);
        // Three dots that grow with the frame counter show that the game is still waiting.
        String dots = "...".substring(0, Game.tick / 5 % 4);
        g.drawString("Đang tải bản đồ" + dots, Game.centerX, Game.centerY, Graphics.BASELINE | Graphics.HCENTER);
        super.paint(g);
    }
}
