package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A lasting effect on an actor (a stun, a poison, a buff) until its end time. An actor keeps one per
 * key (GameObject.addEffect). Its mark starts at the body and rises above the head after a few ticks.
 */
public final class Effect2 {
    public int key;
    public long endTime;
    public boolean expired;
    public int ticks;
    public int x;
    public int y;

    public Effect2(int key, long endTime) {
        this.key = key;
        this.endTime = endTime;
    }

    public void update() {
        ++this.ticks;
        if (System.currentTimeMillis() >= this.endTime) {
            this.expired = true;
        }
    }

    // The first ticks show the hit at the body; after that the mark sits above the head.
    public boolean isFinished() {
        return this.ticks > 4;
    }

    public void setPosition(short x, int y) {
        this.x = x;
        this.y = y;
    }

    public void render(Graphics g) {
        // A small mark in the effect's colour; the icons come with the resources.
        g.setColor(0x8040ff + (this.key & 7) * 0x102000);
        g.fillRect(this.x - 2, this.y - 44, 5, 5);
    }
}
