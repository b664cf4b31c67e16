package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A non-player character on the map (a shop keeper, a trainer). Selecting it and pressing fire
 * opens its menu from the server.
 */
public final class Npc extends Entity {
    public Npc(short id, String name, short x, short y) {
        this.id = id;
        this.name = name;
        this.x = x;
        this.y = y;
        this.category = 1;
    }

    public void moveTo(short x, short y) {
        this.x = x;
        this.y = y;
    }

    public void render(Graphics g) {
        // A figure box and the name; the art comes with the resources.
        g.setColor(0x202020);
        g.fillArc(this.x - 10, this.y - 4, 20, 8, 0, 360);
        g.setColor(0xe0c040);
        g.fillRect(this.x - 6, this.y - 30, 12, 28);
        if (this.name != null) {
            g.setColor(0xffff80);
            g.drawString(this.name, this.x, this.y - 32, Graphics.HCENTER | Graphics.BOTTOM);
        }
        super.render(g);
    }
}
