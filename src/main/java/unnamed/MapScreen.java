package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The map: the world, ticked and painted every frame with its camera on the player. The left
 * soft key opens the game menu.
 */
public final class MapScreen extends Widget implements Action {
    public MapScreen() {
        this.leftCommand = new MenuItem("Menu", this);
    }

    /** The game menu: an entry per part of the game the player reaches from the map. */
    public void execute() {
        Vector items = new Vector();
        // world and combat
        // items, shop and trade
        // chat, friends, clan, settings, top-up, help
        // helper layer
        items.addElement(new MenuItem("Đăng xuất", new LogoutAction()));
        Game.menu.show(items, 0);
    }

    public void update() {
        if (Game.world != null) {
            Game.world.update();
        }
    }

    public void paint(Graphics g) {
        if (Game.world != null) {
            Game.world.paint(g);
        }
        super.paint(g);
    }
}
