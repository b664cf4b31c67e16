package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The map: the world, ticked and painted every frame with its camera on the player.
 */
public final class MapScreen extends Widget {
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
